/*
 * Gives typed access to the views of the user_consume_order_detail layout through final fields, so
 * callers fill in the screen without doing their own id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind checks each of the forty required ids in a fixed
 * order, wraps the rl_header child in a LayoutTitleBinding, and hands all forty results to the
 * private constructor. The first id that is not found aborts with an exception naming it. No
 * instance is ever built with a view missing, and no field changes after construction.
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

/**
 * Field order, constructor parameter order and lookup order in bind all match. The constructor
 * call at the end of bind is positional, so reordering one list without the others would put
 * same-typed views into the wrong fields with no error.
 */
public final class UserConsumeOrderDetailBinding implements ViewBinding {
  /**
   * Private, read through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final ImageView ivCopyOrderNo;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * ll1 through ll9, and tv1 through tv9 further down, are nine separate fields bound to separate
   * ids ll_1 to ll_9 and tv_1 to tv_9, not an indexed group; code that treats them as a series
   * must name each field.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final RelativeLayout llBottomPay;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMtOrder;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * The only non-widget field: the LayoutTitleBinding built from the rl_header view, not the view
   * itself.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMtMore;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRefundMore;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after each argument passed its null check; with so many same-typed
   * parameters, argument position alone decides which view lands in which field.
   */
  private UserConsumeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecord, @NonNull ImageView ivCopyOrderNo, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7, @NonNull LinearLayout ll8, @NonNull LinearLayout ll9,
      @NonNull RelativeLayout llBottomPay, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llMtOrder, @NonNull LinearLayout llRefund,
      @NonNull LayoutTitleBinding rlHeader, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAppraise, @NonNull TextView tvCancel, @NonNull TextView tvIntegral,
      @NonNull TextView tvMtMore, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvRealMoney, @NonNull TextView tvRefundMore,
      @NonNull TextView tvShopName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.ivCopyOrderNo = ivCopyOrderNo;
    this.ivShopLogo = ivShopLogo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llBottomPay = llBottomPay;
    this.llIntegral = llIntegral;
    this.llMtOrder = llMtOrder;
    this.llRefund = llRefund;
    this.rlHeader = rlHeader;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAppraise = tvAppraise;
    this.tvCancel = tvCancel;
    this.tvIntegral = tvIntegral;
    this.tvMtMore = tvMtMore;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRealMoney = tvRealMoney;
    this.tvRefundMore = tvRefundMore;
    this.tvShopName = tvShopName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params derived from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UserConsumeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConsumeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root rather than
    // parent, while parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_consume_order_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the root already attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any root view, for example one already inflated by other code, as long as it is a
   * ConstraintLayout whose descendants hold all forty required ids; the root's own id is not
   * searched.
   */
  @NonNull
  public static UserConsumeOrderDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each break jumps to the error code after this block; the only normal exit is the return at
    // its end.
    missingId: {
      id = R.id.btn_record;
      // Lookups go one at a time, in the order of the constructor's parameters, and the first null
      // stops the rest: if tv_5 and tv_type were both absent, only tv_5 would be reported.
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_copy_order_no;
      ImageView ivCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_9;
      LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      RelativeLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_mt_order;
      LinearLayout llMtOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMtOrder == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Fetched as a plain View because it is stored only as the LayoutTitleBinding built from it.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header binding is built here, between lookups, so anything it throws comes before any
      // id after rl_header is checked.
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_appraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mt_more;
      TextView tvMtMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMtMore == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_more;
      TextView tvRefundMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for any other root type, even with
      // all forty views present.
      return new UserConsumeOrderDetailBinding((ConstraintLayout) rootView, btnRecord, ivCopyOrderNo,
          ivShopLogo, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, llBottomPay, llIntegral,
          llMtOrder, llRefund, binding_rlHeader, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
          tvAppraise, tvCancel, tvIntegral, tvMtMore, tvOrderMoney, tvOrderNo, tvOrderTime, tvPay,
          tvPayTime, tvPayType, tvRealMoney, tvRefundMore, tvShopName, tvType);
    }
    // Reached only by a break; id still holds the failed lookup, and getResourceName gives its
    // package:id/name form, so a missing ll_refund yields a message ending in id/ll_refund.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting NullPointerException is how an incomplete layout is reported; callers handling
    // that case must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
