/*
 * Binds the activity_delivery_voucher_detail layout, whose root is a ConstraintLayout, to
 * twenty-six typed child fields covering product, receiver, code, order and usage views. Both
 * inflate overloads create the tree and hand it to bind. bind looks up every child in a fixed
 * order and builds the binding only after all of them are found; the first missing id ends the
 * search and is reported in a NullPointerException. The header child, found under rl_header, is
 * wrapped in a nested LayoutTitleBinding, and getRoot returns the ConstraintLayout.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityDeliveryVoucherDetailBinding implements ViewBinding {
    /**
     * Unlike the other screens' bindings, the root here is a ConstraintLayout; bind casts to it,
     * so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clUse;

    /**
     * The avatar and code images use QMUIRadiusImageView2 while the product image uses
     * QMUIRadiusImageView; these are distinct classes, and each id must hold the class declared
     * for it.
     */
    @NonNull
    public final QMUIRadiusImageView2 ivCode;

    @NonNull
    public final ImageView ivCopyOrderNo;

    @NonNull
    public final QMUIRadiusImageView ivProduct;

    @NonNull
    public final QMUIRadiusImageView2 ivReceiverAvatar;

    /**
     * The field type, not the ll prefix, reflects the view: this one is a RelativeLayout, and
     * llCode below is a ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout llBottomPay;

    @NonNull
    public final ConstraintLayout llCode;

    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final LinearLayout llUseTime;

    @NonNull
    public final LinearLayout llUseWay;

    /**
     * Nested binding for the included title layout; here it sits under the rl_header id rather
     * than titleBar, so callers reach the title views through rlHeader.
     */
    @NonNull
    public final LayoutTitleBinding rlHeader;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLogisticsStatus;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvReceiverAddress;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvReceiverPhone;

    @NonNull
    public final TextView tvRedeem;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTimeType;

    @NonNull
    public final TextView tvUseTime;

    @NonNull
    public final TextView tvUseWay;

    /**
     * Private; bind is the only caller and passes twenty-six children, all checked for null, in
     * the same order as the fields.
     */
    private ActivityDeliveryVoucherDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clUse, @NonNull QMUIRadiusImageView2 ivCode,
            @NonNull ImageView ivCopyOrderNo, @NonNull QMUIRadiusImageView ivProduct,
            @NonNull QMUIRadiusImageView2 ivReceiverAvatar, @NonNull RelativeLayout llBottomPay,
            @NonNull ConstraintLayout llCode, @NonNull LinearLayout llOrderInfo,
            @NonNull LinearLayout llUseTime, @NonNull LinearLayout llUseWay,
            @NonNull LayoutTitleBinding rlHeader, @NonNull TextView tvCode,
            @NonNull TextView tvLogisticsStatus, @NonNull TextView tvNum,
            @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPrice,
            @NonNull TextView tvProductName, @NonNull TextView tvReceiverAddress,
            @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverPhone,
            @NonNull TextView tvRedeem, @NonNull TextView tvSend, @NonNull TextView tvTimeType,
            @NonNull TextView tvUseTime, @NonNull TextView tvUseWay) {
        this.rootView = rootView;
        this.clUse = clUse;
        this.ivCode = ivCode;
        this.ivCopyOrderNo = ivCopyOrderNo;
        this.ivProduct = ivProduct;
        this.ivReceiverAvatar = ivReceiverAvatar;
        this.llBottomPay = llBottomPay;
        this.llCode = llCode;
        this.llOrderInfo = llOrderInfo;
        this.llUseTime = llUseTime;
        this.llUseWay = llUseWay;
        this.rlHeader = rlHeader;
        this.tvCode = tvCode;
        this.tvLogisticsStatus = tvLogisticsStatus;
        this.tvNum = tvNum;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvRedeem = tvRedeem;
        this.tvSend = tvSend;
        this.tvTimeType = tvTimeType;
        this.tvUseTime = tvUseTime;
        this.tvUseWay = tvUseWay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container LayoutParams and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root, which bind needs;
        // attaching is done separately, and a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_delivery_voucher_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryVoucherDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break from any of the twenty-six checks leaves
        // id on the failed lookup, and the throw after the block reports exactly that one. The
        // checks stop at the first missing view, so later gaps surface only after earlier ones are
        // resolved.
        missingId: {
            id = R.id.cl_use;
            // findChildViewById searches the root's descendants and returns null when none carries
            // the id; a view of another type fails with ClassCastException when it is assigned.
            ConstraintLayout clUse = ViewBindings.findChildViewById(rootView, id);
            if (clUse == null) {
                break missingId;
            }

            id = R.id.iv_code;
            // Assigned to QMUIRadiusImageView2, so the view under iv_code must be that class
            // rather than QMUIRadiusImageView.
            QMUIRadiusImageView2 ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_copy_order_no;
            ImageView ivCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyOrderNo == null) {
                break missingId;
            }

            id = R.id.iv_product;
            QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_receiver_avatar;
            QMUIRadiusImageView2 ivReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiverAvatar == null) {
                break missingId;
            }

            id = R.id.ll_bottom_pay;
            RelativeLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
            if (llBottomPay == null) {
                break missingId;
            }

            id = R.id.ll_code;
            ConstraintLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.ll_use_time;
            LinearLayout llUseTime = ViewBindings.findChildViewById(rootView, id);
            if (llUseTime == null) {
                break missingId;
            }

            id = R.id.ll_use_way;
            LinearLayout llUseWay = ViewBindings.findChildViewById(rootView, id);
            if (llUseWay == null) {
                break missingId;
            }

            id = R.id.rl_header;
            // Found as a plain View because the included layout's root type is left to
            // LayoutTitleBinding.bind.
            View rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }
            // Runs only after the null check, so LayoutTitleBinding.bind always receives the found
            // view.
            LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_logistics_status;
            TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsStatus == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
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

            id = R.id.tv_receiver_address;
            TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverAddress == null) {
                break missingId;
            }

            id = R.id.tv_receiver_name;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_receiver_phone;
            TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverPhone == null) {
                break missingId;
            }

            id = R.id.tv_redeem;
            TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeem == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_time_type;
            TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeType == null) {
                break missingId;
            }

            id = R.id.tv_use_time;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }

            id = R.id.tv_use_way;
            TextView tvUseWay = ViewBindings.findChildViewById(rootView, id);
            if (tvUseWay == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded; the argument order must match
            // the constructor's parameter list, since several neighboring parameters share the
            // TextView type and a swap would still compile.
            return new ActivityDeliveryVoucherDetailBinding((ConstraintLayout) rootView, clUse, ivCode,
                    ivCopyOrderNo, ivProduct, ivReceiverAvatar, llBottomPay, llCode, llOrderInfo,
                    llUseTime, llUseWay, binding_rlHeader, tvCode, tvLogisticsStatus, tvNum, tvOrderNo,
                    tvOrderTime, tvPrice, tvProductName, tvReceiverAddress, tvReceiverName,
                    tvReceiverPhone, tvRedeem, tvSend, tvTimeType, tvUseTime, tvUseWay);
        }
        // For example, if only tv_receiver_phone is absent, every lookup before it passes, id
        // holds its value, and the message ends in a name of the form
        // package:id/tv_receiver_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
