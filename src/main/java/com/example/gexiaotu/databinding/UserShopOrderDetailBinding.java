/*
 * Holds every view that a user_shop_order_detail screen needs from its layout: a ConstraintLayout
 * root, a nested ConstraintLayout section, image views, two RelativeLayouts, a LinearLayout, a
 * RecyclerView and nineteen text views. inflate creates the view tree and passes it to bind. bind
 * looks up all thirty required children in a fixed order, from btn_record to tv_wl_type, and stops
 * at the first one that is absent. The private constructor runs only after all lookups succeed, so
 * each public field is non-null once a binding exists. Nothing here sets text, listeners or
 * adapters; callers fill the views through these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class UserShopOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot() and is the same view that bind receives; unlike the item bindings, it
   * has no second public alias.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecord;

  /**
   * A ConstraintLayout nested under the root, found by id like any other child rather than taken
   * from the root.
   */
  @NonNull
  public final ConstraintLayout clWl;

  @NonNull
  public final ImageView iconWl;

  /**
   * Bound from the id icon_wl_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final ImageView iconWl1;

  @NonNull
  public final ImageView iconWlRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyOrderNo;

  /**
   * Declared as a RelativeLayout, so the view with id ll_bottom_pay must be a RelativeLayout or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottomPay;

  @NonNull
  public final LinearLayout llIntegral;

  /**
   * Only the view is held here. This binding sets no adapter or layout manager, so the caller must
   * attach those before items can appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvKdMoney;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferentialMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvResell;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDetail;

  @NonNull
  public final TextView tvWlTime;

  @NonNull
  public final TextView tvWlType;

  /**
   * Called only from bind, after all thirty children are found. The parameter order must match the
   * argument list at the end of bind; a mismatch between two views of the same type would compile
   * but bind the wrong views.
   */
  private UserShopOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecord, @NonNull ConstraintLayout clWl, @NonNull ImageView iconWl,
      @NonNull ImageView iconWl1, @NonNull ImageView iconWlRight, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopyOrderNo, @NonNull RelativeLayout llBottomPay,
      @NonNull LinearLayout llIntegral, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvAddress,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllNum, @NonNull TextView tvCancel,
      @NonNull TextView tvIntegral, @NonNull TextView tvKdMoney, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPay,
      @NonNull TextView tvPhone, @NonNull TextView tvPreferentialMoney,
      @NonNull TextView tvRealMoney, @NonNull TextView tvResell, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvTypeDetail, @NonNull TextView tvWlTime,
      @NonNull TextView tvWlType) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.clWl = clWl;
    this.iconWl = iconWl;
    this.iconWl1 = iconWl1;
    this.iconWlRight = iconWlRight;
    this.ivBack = ivBack;
    this.ivCopyOrderNo = ivCopyOrderNo;
    this.llBottomPay = llBottomPay;
    this.llIntegral = llIntegral;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvAddress = tvAddress;
    this.tvAllMoney = tvAllMoney;
    this.tvAllNum = tvAllNum;
    this.tvCancel = tvCancel;
    this.tvIntegral = tvIntegral;
    this.tvKdMoney = tvKdMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPreferentialMoney = tvPreferentialMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvResell = tvResell;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeDetail = tvTypeDetail;
    this.tvWlTime = tvWlTime;
    this.tvWlType = tvWlType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is done by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_shop_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShopOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null result breaks out at once. If both icon_wl
      // and tv_phone were missing, the exception names icon_wl, and later views are never looked
      // up.
      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cl_wl;
      // findChildViewById is generic, so the result is cast to ConstraintLayout on assignment. A
      // view with this id but another class throws ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout clWl = ViewBindings.findChildViewById(rootView, id);
      if (clWl == null) {
        break missingId;
      }

      id = R.id.icon_wl;
      ImageView iconWl = ViewBindings.findChildViewById(rootView, id);
      if (iconWl == null) {
        break missingId;
      }

      id = R.id.icon_wl_1;
      ImageView iconWl1 = ViewBindings.findChildViewById(rootView, id);
      if (iconWl1 == null) {
        break missingId;
      }

      id = R.id.icon_wl_right;
      ImageView iconWlRight = ViewBindings.findChildViewById(rootView, id);
      if (iconWlRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy_order_no;
      ImageView ivCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      // The same typed assignment applies here: the view with id ll_bottom_pay must be a
      // RelativeLayout to pass this line.
      RelativeLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is required like the plain views; a layout without the recycler id makes
      // bind throw.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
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

      id = R.id.tv_kd_money;
      TextView tvKdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvKdMoney == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_detail;
      TextView tvTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDetail == null) {
        break missingId;
      }

      id = R.id.tv_wl_time;
      TextView tvWlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWlTime == null) {
        break missingId;
      }

      id = R.id.tv_wl_type;
      TextView tvWlType = ViewBindings.findChildViewById(rootView, id);
      if (tvWlType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded. A
      // root of another type therefore fails late, with ClassCastException.
      return new UserShopOrderDetailBinding((ConstraintLayout) rootView, btnRecord, clWl, iconWl,
          iconWl1, iconWlRight, ivBack, ivCopyOrderNo, llBottomPay, llIntegral, recycler,
          rlLayoutBackground, tvAddress, tvAllMoney, tvAllNum, tvCancel, tvIntegral, tvKdMoney,
          tvOrderMoney, tvOrderNo, tvOrderTime, tvPay, tvPhone, tvPreferentialMoney, tvRealMoney,
          tvResell, tvTitle, tvType, tvTypeDetail, tvWlTime, tvWlType);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
