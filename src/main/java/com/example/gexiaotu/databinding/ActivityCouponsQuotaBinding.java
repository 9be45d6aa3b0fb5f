/*
 * Collects the views of the activity_coupons_quota layout into one object, so callers can use them
 * by field instead of searching the tree. inflate creates the layout from a LayoutInflater and
 * hands the root to bind. bind walks a fixed list of twelve child ids, stopping at the first one
 * it cannot find, and then builds the instance through the private constructor. Because every
 * field is final and checked before construction, code that holds this binding can use any view,
 * including the RecyclerView, without null checks.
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

public final class ActivityCouponsQuotaBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It must be a ConstraintLayout, since bind casts
   * the incoming view to that type when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAll;

  /**
   * The list view is only located here. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUse;

  private ActivityCouponsQuotaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRule, @NonNull ImageView ivTop, @NonNull LinearLayout llAll,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull TextView tvAll, @NonNull TextView tvDetail, @NonNull TextView tvGet,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.ivTop = ivTop;
    this.llAll = llAll;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvAll = tvAll;
    this.tvDetail = tvDetail;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params without attaching.
    // The explicit addView below then does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_coupons_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsQuotaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on failure it still holds the id that was missing.
    // Lookups run in the listed order, and only the first absent view is reported even if several
    // are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Found the same way as the plain views. ViewBindings.findChildViewById returns it typed as
      // RecyclerView through its generic return type.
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

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // All twelve lookups succeeded at this point. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ActivityCouponsQuotaBinding((ConstraintLayout) rootView, ivBack, ivRule, ivTop,
          llAll, recycler, rlLayoutBackground, tvAll, tvDetail, tvGet, tvMoney, tvTitle, tvTop,
          tvUse);
    }
    // Builds an error naming the missing view by its resource name rather than its raw integer id.
    // No binding is returned in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
