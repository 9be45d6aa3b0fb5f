/*
 * Binds the sixteen views of the points_refund_order_detail layout, which sits under a
 * ConstraintLayout root, to public final fields that a screen can fill in directly. Control takes
 * one path: either inflate overload inflates the layout and calls bind, or a caller hands an
 * inflated root straight to bind. bind searches for every view in a fixed order and builds the
 * instance only when all sixteen are found. Otherwise it throws on the first one missing, so a
 * partly bound object is never produced. The class keeps no state beyond these references, and it
 * neither changes nor listens to any view.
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

public final class PointsRefundOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomPay;

  @NonNull
  public final LinearLayout llDeliveryTime;

  /**
   * This class binds only the view. It never sets an adapter or layout manager on this or on
   * recyclerPhoto, so the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvResell;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDetail;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private PointsRefundOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottomPay,
      @NonNull LinearLayout llDeliveryTime, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerPhoto, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPoint, @NonNull TextView tvRealMoney, @NonNull TextView tvResell,
      @NonNull TextView tvShopName, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvTypeDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottomPay = llBottomPay;
    this.llDeliveryTime = llDeliveryTime;
    this.recycler = recycler;
    this.recyclerPhoto = recyclerPhoto;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.tvPoint = tvPoint;
    this.tvRealMoney = tvRealMoney;
    this.tvResell = tvResell;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeDetail = tvTypeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root keeps no
    // parent-derived layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and attaching happens through addView below, which throws NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.points_refund_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRefundOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing view share one error path. id is reassigned before
    // each search, so on break it holds the ID of the first view not found. If ll_delivery_time is
    // absent, for example, the later thirteen searches never run and the message names
    // ll_delivery_time.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // The order of these searches decides which ID the error reports when several views are
      // missing, not whether binding fails.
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

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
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

      // The cast to ConstraintLayout assumes the layout root has that type; any other root throws
      // ClassCastException here instead of the missing-view exception.
      return new PointsRefundOrderDetailBinding((ConstraintLayout) rootView, ivBack, llBottomPay,
          llDeliveryTime, recycler, recyclerPhoto, rlLayoutBackground, tvOrderMoney, tvOrderTime,
          tvPayType, tvPoint, tvRealMoney, tvResell, tvShopName, tvTitle, tvType, tvTypeDetail);
    }
    // getResourceName turns the integer ID into a readable name for the message. It would itself
    // throw if the ID had no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
