/*
 * Binds the dxl_cabinets_list_item layout, a LinearLayout root with three ImageViews, a nested
 * LinearLayout and three TextViews. The inflate overloads build the tree and delegate to bind.
 * bind looks up all seven children in order before calling the private constructor, so a returned
 * binding has every field set. The first id it cannot find stops the lookups and is named in the
 * exception it throws.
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

public final class DxlCabinetsListItemBinding implements ViewBinding {
    /**
     * This is the root that bind casts to LinearLayout. getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowImg;

    @NonNull
    public final ImageView ivDb;

    /**
     * This is a LinearLayout child found by id, distinct from the root even though it has the same
     * type.
     */
    @NonNull
    public final LinearLayout layoutShopName;

    @NonNull
    public final ImageView statusImg;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDeviceSize;

    @NonNull
    public final TextView tvShopName;

    /**
     * The constructor is private, so instances come only from bind. All seven views are already
     * checked for null when they arrive here.
     */
    private DxlCabinetsListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowImg, @NonNull ImageView ivDb,
            @NonNull LinearLayout layoutShopName, @NonNull ImageView statusImg,
            @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceSize,
            @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.arrowImg = arrowImg;
        this.ivDb = ivDb;
        this.layoutShopName = layoutShopName;
        this.statusImg = statusImg;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceSize = tvDeviceSize;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DxlCabinetsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DxlCabinetsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the item root. addView below attaches it
        // when the caller asks for that.
        View root = inflater.inflate(R.layout.dxl_cabinets_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DxlCabinetsListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each id is stored before its lookup, so a break reports the first missing view. Example:
        // if status_img is absent, arrow_img, iv_db and layoutShopName are found, id is
        // R.id.status_img at the break, and the three TextView ids are never searched.
        missingId: {
            id = R.id.arrow_img;
            ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowImg == null) {
                break missingId;
            }

            id = R.id.iv_db;
            ImageView ivDb = ViewBindings.findChildViewById(rootView, id);
            if (ivDb == null) {
                break missingId;
            }

            id = R.id.layoutShopName;
            // The nested LinearLayout is looked up among the root's descendants, like the other
            // views.
            LinearLayout layoutShopName = ViewBindings.findChildViewById(rootView, id);
            if (layoutShopName == null) {
                break missingId;
            }

            id = R.id.status_img;
            ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
            if (statusImg == null) {
                break missingId;
            }

            id = R.id.tvDeviceId;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tvDeviceSize;
            TextView tvDeviceSize = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSize == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // All seven lookups succeeded. The cast fails if the root is not a LinearLayout.
            return new DxlCabinetsListItemBinding((LinearLayout) rootView, arrowImg, ivDb,
                    layoutShopName, statusImg, tvDeviceId, tvDeviceSize, tvShopName);
        }
        // The resource name of the missing id is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
