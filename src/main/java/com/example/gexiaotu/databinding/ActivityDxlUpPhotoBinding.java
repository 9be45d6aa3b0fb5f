/*
 * Gives typed, non-null access to the views of the activity_dxl_up_photo layout, whose root is
 * cast to LinearLayout. The inflate overloads produce the root and delegate to bind. bind checks
 * six ids in order and builds the binding only when every one is found, throwing
 * NullPointerException with the first missing id otherwise. The three image views are separate
 * fields rather than a collection, and the title bar is wrapped in its own LayoutTitleBinding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDxlUpPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so the view under btn_confirm must be a TextView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvNum;

    /**
     * Private and called only from bind once all six views are known to be non-null; image1,
     * image2 and image3 share a type, so their order here and in bind must agree.
     */
    private ActivityDxlUpPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.titleBar = titleBar;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDxlUpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no LayoutParams from a container until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDxlUpPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies LayoutParams, and
        // attaching, when requested, happens through addView below.
        View root = inflater.inflate(R.layout.activity_dxl_up_photo, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDxlUpPhotoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing.
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wrapped before tv_num is checked, so an exception from LayoutTitleBinding.bind
            // appears ahead of a missing tv_num report.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The LinearLayout cast of the root is checked only here, after all six lookups have
            // passed.
            return new ActivityDxlUpPhotoBinding((LinearLayout) rootView, btnConfirm, image1, image2,
                    image3, binding_titleBar, tvNum);
        }
        // Only a break reaches this line; the message carries the full package:type/entry name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
