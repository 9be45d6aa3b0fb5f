/*
 * Holds typed references to the views of the activity_subsidy_wages layout: two image views, a
 * list, a background container and seven text views. Callers obtain an instance from inflate,
 * which inflates the layout and delegates to bind, or by calling bind on an existing root. bind
 * searches for each child by id in a fixed order and constructs the binding only when every one is
 * found. It throws a NullPointerException carrying the resource name of the first id that is
 * missing. No included layouts appear here, so every field is a plain view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivitySubsidyWagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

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

  private ActivitySubsidyWagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTop, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvAll,
      @NonNull TextView tvDetail, @NonNull TextView tvGet, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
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
  public static ActivitySubsidyWagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsidyWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachment so the call returns the layout's root, which bind needs. Attaching
    // happens below only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subsidy_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsidyWagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so a break out of this block leaves it on the
    // first absent view. With the order here, a layout missing both iv_top and tv_use reports
    // iv_top.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      // The root must be a ConstraintLayout for this cast; otherwise a ClassCastException is
      // thrown after all lookups have succeeded.
      return new ActivitySubsidyWagesBinding((ConstraintLayout) rootView, ivBack, ivTop, recycler,
          rlLayoutBackground, tvAll, tvDetail, tvGet, tvMoney, tvTitle, tvTop, tvUse);
    }
    // Only a break leads here; getResourceName gives the full resource name of the missing id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
