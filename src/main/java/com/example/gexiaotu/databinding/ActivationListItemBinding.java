/*
 * Gives typed access to the views of the activation_list_item layout, whose root is a
 * RelativeLayout. Both inflate methods inflate the layout and then call bind; callers holding an
 * already inflated row can call bind directly. bind looks up each required child by id in a fixed
 * order and throws on the first one missing. Only when every child is found does it build the
 * immutable holder through the private constructor.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Every public field is non-null because bind refuses to construct the holder when any child is
 * absent.
 */
public final class ActivationListItemBinding implements ViewBinding {
    /**
     * Private, read through getRoot, which exposes it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    /**
     * The LinearLayout holding the three image views, kept so callers can address the group as a
     * whole as well as each image.
     */
    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPhoto;

    /**
     * Only bind calls this, after each view has been found, so no argument can be null.
     */
    private ActivationListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull LinearLayout llPhoto, @NonNull TextView tvConfirm, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPhoto) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.llPhoto = llPhoto;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPhoto = tvPhoto;
    }

    /**
     * Returns RelativeLayout rather than View, so callers can use layout-specific methods without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the row's root carries no parent-resolved layout
     * parameters.
     */
    @NonNull
    public static ActivationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static ActivationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater size the root from it, while attaching later keeps
        // root pointing at the row itself rather than the parent.
        View root = inflater.inflate(R.layout.activation_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout inflated from this layout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ActivationListItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The checks run in declaration order, so with image2 and tv_num both absent, only
            // image2 is reported.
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

            id = R.id.ll_photo;
            LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            // Reached only after all lookups found their view.
            return new ActivationListItemBinding((RelativeLayout) rootView, btnConfirm, image1,
                    image2, image3, llPhoto, tvConfirm, tvName, tvNum, tvPhoto);
        }
        // Converts the failing id into its resource name so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
