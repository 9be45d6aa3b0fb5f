/*
 * Holds the views of one inflated user_order_list_item layout: a product image, four LinearLayout
 * sections and ten text views, all found once under a root LinearLayout. inflate builds the view
 * tree and hands it to bind. bind looks up every required child in a fixed order and reaches the
 * private constructor only when all of them are present, so no public field is ever null. A caller
 * that already has a root inflated from this layout can call bind directly. The root has no field
 * of its own apart from getRoot().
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

public final class UserOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLogisticsOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvResell;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, after checking every argument for null. Its parameter order must match
   * the argument list at the end of bind, so adding a view to the layout means changing the
   * fields, this signature and that call together.
   */
  private UserOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMid, @NonNull LinearLayout llReal,
      @NonNull LinearLayout llTop, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvLogisticsOrder, @NonNull TextView tvMoney, @NonNull TextView tvNo,
      @NonNull TextView tvPay, @NonNull TextView tvRealMoney, @NonNull TextView tvResell,
      @NonNull TextView tvTime, @NonNull TextView type) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llBottom = llBottom;
    this.llMid = llMid;
    this.llReal = llReal;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLogisticsOrder = tvLogisticsOrder;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvPay = tvPay;
    this.tvRealMoney = tvRealMoney;
    this.tvResell = tvResell;
    this.tvTime = tvTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout params from parent without attaching
    // the view. The actual attach happens through addView below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first missing view stops the chain. If both
      // ll_mid and tv_pay were absent, only ll_mid would be named in the exception, because its
      // break comes first.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but a different class fails here with ClassCastException instead of the
      // missing-view error.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_real;
      LinearLayout llReal = ViewBindings.findChildViewById(rootView, id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order;
      TextView tvLogisticsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_resell;
      TextView tvResell = ViewBindings.findChildViewById(rootView, id);
      if (tvResell == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type;
      // The type id is looked up like every other id; a missing view here reports the id type.
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout passes every lookup above
      // and then fails with ClassCastException.
      return new UserOrderListItemBinding((LinearLayout) rootView, ivProduct, llBottom, llMid,
          llReal, llTop, tvCancel, tvConfirm, tvLogisticsOrder, tvMoney, tvNo, tvPay, tvRealMoney,
          tvResell, tvTime, type);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    // getResourceName turns that integer into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
