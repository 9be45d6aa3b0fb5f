/*
 * Binds the views of the activity_shop_coupons_quota layout to typed fields. Inflation goes
 * through bind, which checks eight required ids in turn and builds the binding only when all are
 * present. A missing id ends the lookups early and is reported by its resource name in a
 * NullPointerException.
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

public final class ActivityShopCouponsQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so an instance exists only once bind has found every view, and each field then holds
   * a real view.
   */
  private ActivityShopCouponsQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAll, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvAll, @NonNull TextView tvGet,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvAll = tvAll;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCouponsQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCouponsQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. The parent, when given, is only used
    // to make layout params here.
    View root = inflater.inflate(R.layout.activity_shop_coupons_quota, parent, false);
    // With attachToParent true, a null parent would fail at this call, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCouponsQuotaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break from this block means some view was missing, and control then reaches the throw with
    // id still set.
    missingId: {
      // The ids are checked in declaration order, and the first absent one decides the error
      // message.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout must have a ConstraintLayout at its top.
      return new ActivityShopCouponsQuotaBinding((ConstraintLayout) rootView, ivBack, llAll,
          recycler, rlLayoutBackground, tvAll, tvGet, tvTitle, tvUse);
    }
    // Example: if tv_get is missing, the lookups stop at that step and id holds R.id.tv_get, whose
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
