/*
 * Wraps the views of the points_order_detail layout, whose root is a ConstraintLayout, in
 * thirty-nine typed final fields: text views, image views, linear layouts, a nested
 * ConstraintLayout, a RelativeLayout and a RecyclerView. Either inflate overload builds the tree
 * from that layout and hands it to bind. bind looks up every field by id, one after another in a
 * fixed order, and returns a binding only when all of them were found. At the first missing id it
 * stops and throws with that id's resource name. No field here is taken from the root itself, so
 * each one needs a matching id below the root in the layout.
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

public final class PointsOrderDetailBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind casts the view it is given into this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so whatever view carries btn_record in the layout must be a TextView
   * or a subclass of it, or bind fails at that assignment.
   */
  @NonNull
  public final TextView btnRecord;

  /**
   * A ConstraintLayout nested below the root; it is found by id like any other child, not taken
   * from the root.
   */
  @NonNull
  public final ConstraintLayout clWl;

  @NonNull
  public final ImageView iconWl;

  /**
   * Bound to icon_wl_1, an id distinct from icon_wl and icon_wl_right; the field name drops the
   * underscore before the digit.
   */
  @NonNull
  public final ImageView iconWl1;

  @NonNull
  public final ImageView iconWlRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyOrderNo;

  @NonNull
  public final LinearLayout llBottomPay;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llYf;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so a caller must supply them
   * before any rows can show.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The one RelativeLayout here; like clWl, it must carry its own id below the root.
   */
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
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvKd;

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
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRReason;

  @NonNull
  public final TextView tvRTitle;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRefund;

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

  private PointsOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRecord,
      @NonNull ConstraintLayout clWl, @NonNull ImageView iconWl, @NonNull ImageView iconWl1,
      @NonNull ImageView iconWlRight, @NonNull ImageView ivBack, @NonNull ImageView ivCopyOrderNo,
      @NonNull LinearLayout llBottomPay, @NonNull LinearLayout llDeliveryTime,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llRemark, @NonNull LinearLayout llYf,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull TextView tvAddress, @NonNull TextView tvAllMoney, @NonNull TextView tvAllNum,
      @NonNull TextView tvCancel, @NonNull TextView tvDeliveryTime, @NonNull TextView tvIntegral,
      @NonNull TextView tvKd, @NonNull TextView tvKdMoney, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvPhone, @NonNull TextView tvPoint,
      @NonNull TextView tvRReason, @NonNull TextView tvRTitle, @NonNull TextView tvRealMoney,
      @NonNull TextView tvRefund, @NonNull TextView tvResell, @NonNull TextView tvTitle,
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
    this.llDeliveryTime = llDeliveryTime;
    this.llIntegral = llIntegral;
    this.llRemark = llRemark;
    this.llYf = llYf;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvAddress = tvAddress;
    this.tvAllMoney = tvAllMoney;
    this.tvAllNum = tvAllNum;
    this.tvCancel = tvCancel;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvIntegral = tvIntegral;
    this.tvKd = tvKd;
    this.tvKdMoney = tvKdMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvRReason = tvRReason;
    this.tvRTitle = tvRTitle;
    this.tvRealMoney = tvRealMoney;
    this.tvRefund = tvRefund;
    this.tvResell = tvResell;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeDetail = tvTypeDetail;
    this.tvWlTime = tvWlTime;
    this.tvWlType = tvWlType;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, because
    // with attachToRoot true LayoutInflater returns the parent and bind would then search from the
    // wrong view.
    View root = inflater.inflate(R.layout.points_order_detail, parent, false);
    // Passing true needs a non-null parent, since the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup leaves this labelled block, skips the return and lands on the throw
    // with id naming that lookup.
    missingId: {
      id = R.id.btn_record;
      // findChildViewById returns whatever type is assigned to, so a view of another class under
      // this id throws ClassCastException here rather than yielding null.
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cl_wl;
      // Views inside clWl are still found by the later lookups, since each search covers every
      // descendant of the root, not only its direct children.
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
      LinearLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.ll_delivery_time;
      LinearLayout llDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_yf;
      LinearLayout llYf = ViewBindings.findChildViewById(rootView, id);
      if (llYf == null) {
        break missingId;
      }

      id = R.id.recycler;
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

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_kd;
      TextView tvKd = ViewBindings.findChildViewById(rootView, id);
      if (tvKd == null) {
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

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_r_reason;
      TextView tvRReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRReason == null) {
        break missingId;
      }

      id = R.id.tv_r_title;
      TextView tvRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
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

      // Arguments must follow the constructor's parameter order; most are TextViews, so swapping
      // two of them would still compile but bind each field to the other's view.
      return new PointsOrderDetailBinding((ConstraintLayout) rootView, btnRecord, clWl, iconWl,
          iconWl1, iconWlRight, ivBack, ivCopyOrderNo, llBottomPay, llDeliveryTime, llIntegral,
          llRemark, llYf, recycler, rlLayoutBackground, tvAddress, tvAllMoney, tvAllNum, tvCancel,
          tvDeliveryTime, tvIntegral, tvKd, tvKdMoney, tvOrderMoney, tvOrderNo, tvOrderTime, tvPay,
          tvPayType, tvPhone, tvPoint, tvRReason, tvRTitle, tvRealMoney, tvRefund, tvResell,
          tvTitle, tvType, tvTypeDetail, tvWlTime, tvWlType);
    }
    // For example, if the first seventeen lookups succeed and tv_cancel is missing, id holds
    // R.id.tv_cancel, the message ends in a name of the form package:id/tv_cancel, and the
    // remaining twenty-one lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
