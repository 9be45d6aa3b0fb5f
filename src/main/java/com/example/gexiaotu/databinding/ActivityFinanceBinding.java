/*
 * Binds the finance screen's layout, R.layout.activity_finance, to typed fields. It holds nine
 * image views, one inner LinearLayout and three text views. The inflate methods build the tree and
 * hand the root to bind. bind resolves every id in a fixed order and passes the views to the
 * private constructor. The first id that does not resolve ends bind with a NullPointerException
 * carrying its resource name. Unlike the other screens here, it has no nested title binding.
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

public final class ActivityFinanceBinding implements ViewBinding {
  /**
   * Inflated root, cast to LinearLayout by bind and returned from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivJf;

  @NonNull
  public final ImageView ivPartake;

  @NonNull
  public final ImageView ivSettlement;

  @NonNull
  public final ImageView ivSurplus;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWithdrawal;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRewardBalance;

  @NonNull
  public final TextView tvVouchers;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null
   * views.
   */
  private ActivityFinanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBalance, @NonNull ImageView ivFans, @NonNull ImageView ivJf,
      @NonNull ImageView ivPartake, @NonNull ImageView ivSettlement, @NonNull ImageView ivSurplus,
      @NonNull ImageView ivTop, @NonNull ImageView ivWithdrawal, @NonNull LinearLayout llMid,
      @NonNull TextView tvBalance, @NonNull TextView tvRewardBalance, @NonNull TextView tvVouchers) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBalance = ivBalance;
    this.ivFans = ivFans;
    this.ivJf = ivJf;
    this.ivPartake = ivPartake;
    this.ivSettlement = ivSettlement;
    this.ivSurplus = ivSurplus;
    this.ivTop = ivTop;
    this.ivWithdrawal = ivWithdrawal;
    this.llMid = llMid;
    this.tvBalance = tvBalance;
    this.tvRewardBalance = tvRewardBalance;
    this.tvVouchers = tvVouchers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips any parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent contributes only layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the view that failed.
    // Lookups follow field-name order, so if iv_fans and tv_balance were both missing, iv_fans
    // would be reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_jf;
      ImageView ivJf = ViewBindings.findChildViewById(rootView, id);
      if (ivJf == null) {
        break missingId;
      }

      id = R.id.iv_partake;
      ImageView ivPartake = ViewBindings.findChildViewById(rootView, id);
      if (ivPartake == null) {
        break missingId;
      }

      id = R.id.iv_settlement;
      ImageView ivSettlement = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlement == null) {
        break missingId;
      }

      id = R.id.iv_surplus;
      ImageView ivSurplus = ViewBindings.findChildViewById(rootView, id);
      if (ivSurplus == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_withdrawal;
      ImageView ivWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawal == null) {
        break missingId;
      }

      // The inner container is looked up and kept like the other views, so a layout without ll_mid
      // fails here even though it is only a grouping view.
      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_reward_balance;
      TextView tvRewardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardBalance == null) {
        break missingId;
      }

      id = R.id.tv_vouchers;
      TextView tvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchers == null) {
        break missingId;
      }

      // Casts the root without checking, so anything other than a LinearLayout throws
      // ClassCastException.
      return new ActivityFinanceBinding((LinearLayout) rootView, ivBack, ivBalance, ivFans, ivJf,
          ivPartake, ivSettlement, ivSurplus, ivTop, ivWithdrawal, llMid, tvBalance,
          tvRewardBalance, tvVouchers);
    }
    // Builds the error text from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
