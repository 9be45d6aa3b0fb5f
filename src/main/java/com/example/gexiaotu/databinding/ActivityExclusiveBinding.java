/*
 * Inflates or wraps the activity_exclusive layout and keeps final references to ten of its views:
 * three ImageViews, two LinearLayouts, a RecyclerView and four TextViews. There is no nested
 * binding here. bind checks all ten ids in order and calls the private constructor only when every
 * one is found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_exclusive. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  /**
   * Typed as LinearLayout because bind assigns the generic lookup result to that type; a view of
   * another class under R.id.ll_amount would throw ClassCastException in bind instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ActivityExclusiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAmount,
      @NonNull ImageView ivBack, @NonNull ImageView ivRule, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler, @NonNull TextView tvDetail,
      @NonNull TextView tvGet, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAmount = ivAmount;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.llAmount = llAmount;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.tvDetail = tvDetail;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflate reads its layout params but does not attach. attachToParent then adds
    // the root explicitly, so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the ten searches, so when a break happens it holds the
    // failing one. For instance, with only tv_money absent, eight lookups succeed, the ninth
    // breaks, and the exception names R.id.tv_money while tv_time is never searched.
    missingId: {
      id = R.id.iv_amount;
      ImageView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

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

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityExclusiveBinding((LinearLayout) rootView, ivAmount, ivBack, ivRule,
          llAmount, llBottom, recycler, tvDetail, tvGet, tvMoney, tvTime);
    }
    // Resolved only on failure, so a successful bind does no resource-name lookup; the name comes
    // back in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
