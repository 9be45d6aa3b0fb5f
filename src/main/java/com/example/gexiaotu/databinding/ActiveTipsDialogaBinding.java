/*
 * Gives typed access to the views of the active_tips_dialoga layout, whose root is a
 * RelativeLayout. Inflating through either inflate method ends in bind, which finds each image
 * view and the bottom container by id. If any is missing, bind throws, naming the first one;
 * otherwise it builds the holder through the private constructor, whose final fields then always
 * refer to that one tree.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Fields are non-null because bind never constructs an instance while a lookup has failed.
 */
public final class ActiveTipsDialogaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as an ImageView even though its name reads as a button, so click handling goes
     * through the image view itself.
     */
    @NonNull
    public final ImageView btnConfirm;

    @NonNull
    public final ImageView ivBig;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSmall;

    @NonNull
    public final ImageView ivTop;

    /**
     * A ConstraintLayout nested inside the RelativeLayout root; callers get it typed, so they can
     * change its constraints without a cast.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    private ActiveTipsDialogaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnConfirm,
            @NonNull ImageView ivBig, @NonNull ImageView ivClose, @NonNull ImageView ivSmall,
            @NonNull ImageView ivTop, @NonNull ConstraintLayout llBottom) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivBig = ivBig;
        this.ivClose = ivClose;
        this.ivSmall = ivSmall;
        this.ivTop = ivTop;
        this.llBottom = llBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActiveTipsDialogaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActiveTipsDialogaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, which bind requires;
        // the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.active_tips_dialoga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout from this layout, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static ActiveTipsDialogaBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            id = R.id.btn_confirm;
            ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_big;
            ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
            if (ivBig == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_small;
            ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivSmall == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Only reached when each lookup above returned a view.
            return new ActiveTipsDialogaBinding((RelativeLayout) rootView, btnConfirm, ivBig,
                    ivClose, ivSmall, ivTop, llBottom);
        }
        // The resource name replaces the bare integer id in the message, so a failure names the
        // view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
