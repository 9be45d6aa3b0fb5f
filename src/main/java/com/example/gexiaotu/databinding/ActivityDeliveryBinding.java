/*
 * Binds the activity_delivery layout: an address area, a product image with its text fields, and
 * several action views, all held as typed final fields. Both inflate overloads end in bind, which
 * searches for thirteen required children one after another and builds the binding only when all
 * of them exist. If one is missing, bind throws, naming the first missing id. The child under
 * titleBar becomes a nested LayoutTitleBinding, and getRoot exposes the LinearLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityDeliveryBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the view it receives to LinearLayout, so any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ImageView iconWl;

    /**
     * Comes from the QMUI library; the view declared under iv_product must be this class, because
     * the found view is cast to the declared type when it is assigned.
     */
    @NonNull
    public final QMUIRadiusImageView ivProduct;

    @NonNull
    public final RelativeLayout rlAddressAdd;

    @NonNull
    public final RelativeLayout rlAddressManager;

    /**
     * Wraps the included title layout; the view under titleBar is passed to
     * LayoutTitleBinding.bind.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRedeemConfirm;

    /**
     * Private and reached only from bind, so every argument has already passed its null check.
     */
    private ActivityDeliveryBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAddress, @NonNull ImageView iconWl,
            @NonNull QMUIRadiusImageView ivProduct, @NonNull RelativeLayout rlAddressAdd,
            @NonNull RelativeLayout rlAddressManager,
            @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressTitle, @NonNull TextView tvNum, @NonNull TextView tvPhone,
            @NonNull TextView tvPrice, @NonNull TextView tvProductName,
            @NonNull TextView tvRedeemConfirm) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.iconWl = iconWl;
        this.ivProduct = ivProduct;
        this.rlAddressAdd = rlAddressAdd;
        this.rlAddressManager = rlAddressManager;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvNum = tvNum;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvRedeemConfirm = tvRedeemConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: the root is not attached and gets no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root, which
        // bind needs; attaching is done separately below. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any missing view into a single exit: break jumps past the return
        // to the throw, with id left at the lookup that failed.
        missingId: {
            id = R.id.cl_address;
            // Returns null when no descendant of the root carries the id; the root itself is not
            // checked.
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.icon_wl;
            ImageView iconWl = ViewBindings.findChildViewById(rootView, id);
            if (iconWl == null) {
                break missingId;
            }

            id = R.id.iv_product;
            QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.rl_address_add;
            RelativeLayout rlAddressAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAddressAdd == null) {
                break missingId;
            }

            id = R.id.rl_address_manager;
            RelativeLayout rlAddressManager = ViewBindings.findChildViewById(rootView, id);
            if (rlAddressManager == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The binding is built only after the null check above, so LayoutTitleBinding.bind
            // never receives null.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_redeem_confirm;
            TextView tvRedeemConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemConfirm == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the order of the arguments must
            // match the constructor's parameters.
            return new ActivityDeliveryBinding((LinearLayout) rootView, clAddress, iconWl, ivProduct,
                    rlAddressAdd, rlAddressManager, binding_titleBar, tvAddress, tvAddressTitle,
                    tvNum, tvPhone, tvPrice, tvProductName, tvRedeemConfirm);
        }
        // For example, if tv_phone is absent, every earlier lookup passed, id holds tv_phone, and
        // the message reads "Missing required view with ID: " followed by a name of the form
        // package:id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
