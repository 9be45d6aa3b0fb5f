/*
 * Gives callers typed access to the views of the act_shop_order_detail layout, so they need no
 * repeated id lookups. Either inflate method inflates the layout and hands the new tree to bind; a
 * caller can also pass an already inflated tree straight to bind. bind resolves each required view
 * and the header include in a fixed order, then calls the private constructor. So an instance
 * exists only when all of them were found. All fields are final and set once, so a binding always
 * refers to the one view tree it was built from.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Every public field is annotated non-null, and that holds because bind throws instead of building
 * an instance when any of them is absent.
 */
public final class ActShopOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the ConstraintLayout type that
     * bind's cast established.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnPurchase;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerPhoto;

    /**
     * Not a plain view but a nested binding over the included title layout, so the header's own
     * children are reached as rlHeader's fields.
     */
    @NonNull
    public final LayoutTitleBinding rlHeader;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPreferentialMoney;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRealMoney;

    @NonNull
    public final TextView tvRefundContent;

    @NonNull
    public final TextView tvRefundMoney;

    @NonNull
    public final TextView tvRefundNo;

    @NonNull
    public final TextView tvRefundTime;

    /**
     * Private, so bind is the only caller; it passes views that have already passed their null
     * checks, in parameter order.
     */
    private ActShopOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPurchase,
            @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerPhoto,
            @NonNull LayoutTitleBinding rlHeader, @NonNull TextView tvAddress, @NonNull TextView tvName,
            @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
            @NonNull TextView tvPhone, @NonNull TextView tvPreferentialMoney, @NonNull TextView tvPrice,
            @NonNull TextView tvRealMoney, @NonNull TextView tvRefundContent, @NonNull TextView tvRefundMoney,
            @NonNull TextView tvRefundNo, @NonNull TextView tvRefundTime) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.recycler = recycler;
        this.recyclerPhoto = recyclerPhoto;
        this.rlHeader = rlHeader;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvPhone = tvPhone;
        this.tvPreferentialMoney = tvPreferentialMoney;
        this.tvPrice = tvPrice;
        this.tvRealMoney = tvRealMoney;
        this.tvRefundContent = tvRefundContent;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundNo = tvRefundNo;
        this.tvRefundTime = tvRefundTime;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast, for
     * example when passing it to an activity's setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a parent and
     * stays detached until the caller places it.
     */
    @NonNull
    public static ActShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it and a null parent would throw a NullPointerException there.
     */
    @NonNull
    public static ActShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout parameters are resolved
        // against it. Attaching is deferred (false) so that inflate returns the layout's own root
        // rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.act_shop_order_detail, parent, false);
        // Adding the view by hand after inflating keeps the value passed to bind the layout root,
        // whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout. rootView must itself be a ConstraintLayout, or
     * the cast in the return statement throws ClassCastException.
     */
    @NonNull
    public static ActShopOrderDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            // Lookups stop at the first miss, so if tv_name and tv_phone were both absent, the
            // error would name only tv_name.
            id = R.id.btn_purchase;
            TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_photo;
            RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPhoto == null) {
                break missingId;
            }

            id = R.id.rl_header;
            // Fetched as a plain View because only the include's binding is kept. It is wrapped by
            // LayoutTitleBinding.bind right after its null check, before any later view is looked
            // up.
            View rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }
            LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_money;
            TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_preferential_money;
            TextView tvPreferentialMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferentialMoney == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_real_money;
            TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRealMoney == null) {
                break missingId;
            }

            id = R.id.tv_refund_content;
            TextView tvRefundContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundContent == null) {
                break missingId;
            }

            id = R.id.tv_refund_money;
            TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMoney == null) {
                break missingId;
            }

            id = R.id.tv_refund_no;
            TextView tvRefundNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundNo == null) {
                break missingId;
            }

            id = R.id.tv_refund_time;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded.
            return new ActShopOrderDetailBinding((ConstraintLayout) rootView, btnPurchase, recycler,
                    recyclerPhoto, binding_rlHeader, tvAddress, tvName, tvOrderMoney, tvOrderNo,
                    tvOrderTime, tvPhone, tvPreferentialMoney, tvPrice, tvRealMoney, tvRefundContent,
                    tvRefundMoney, tvRefundNo, tvRefundTime);
        }
        // Turns the numeric id into its full resource name, so the message says which view the
        // layout lacks rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no catch clause, and no half-filled binding ever
        // escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
