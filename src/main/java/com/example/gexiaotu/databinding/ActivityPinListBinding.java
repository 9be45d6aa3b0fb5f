/*
 * Binds the activity_pin_list layout to typed references for its nine child views, one of them a
 * SmartRefreshLayout. Both inflate overloads funnel into bind. bind looks up each id in a fixed
 * order and builds an instance only when all nine exist. The first id not found is named in a
 * NullPointerException. Instances keep no state other than these final references.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPinListBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts the root to ConstraintLayout,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivOrderTips;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPinList;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Only bind calls this, after confirming that no argument is null.
   */
  private ActivityPinListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivOrderTips,
      @NonNull ImageView ivRightArrow, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPinList, @NonNull ImageView topImageView,
      @NonNull TextView tvLeftTime, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLeftArrow = ivLeftArrow;
    this.ivOrderTips = ivOrderTips;
    this.ivRightArrow = ivRightArrow;
    this.refreshLayout = refreshLayout;
    this.rvPinList = rvPinList;
    this.topImageView = topImageView;
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the layout root. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name whichever view was
    // absent.
    int id;
    // Any failed lookup jumps past the constructor call to the exception at the end of the method.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_order_tips;
      ImageView ivOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTips == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup infers SmartRefreshLayout from the assignment target.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_pin_list;
      RecyclerView rvPinList = ViewBindings.findChildViewById(rootView, id);
      if (rvPinList == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Runs only if every one of the nine lookups found its view.
      return new ActivityPinListBinding((ConstraintLayout) rootView, ivBack, ivLeftArrow,
          ivOrderTips, ivRightArrow, refreshLayout, rvPinList, topImageView, tvLeftTime,
          tvRightTime);
    }
    // Example: with iv_back present and iv_left_arrow absent, id equals R.id.iv_left_arrow. The
    // message then ends with that id's resource name, which ends in id/iv_left_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
