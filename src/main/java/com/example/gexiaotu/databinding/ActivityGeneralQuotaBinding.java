/*
 * Holds typed references to the views of the activity_general_quota layout: a ConstraintLayout
 * root plus twelve required children, namely three ImageViews, a RecyclerView, a RelativeLayout
 * and seven TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id and only then calls the private constructor, so every instance comes through
 * bind with no null fields. If a child is absent, bind throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityGeneralQuotaBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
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

  /**
   * Private, so instances are made only by bind after it has found every argument.
   */
  private ActivityGeneralQuotaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRule, @NonNull ImageView ivTop, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvAll,
      @NonNull TextView tvDetail, @NonNull TextView tvGet, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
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
  public static ActivityGeneralQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is always false
    // here and is done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_general_quota, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflate and bind report a missing view in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralQuotaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break skips the return and falls through to the throw below. Lookups run in this
    // order, so only the first missing id is reported, even when several are absent.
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

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityGeneralQuotaBinding((ConstraintLayout) rootView, ivBack, ivRule, ivTop,
          recycler, rlLayoutBackground, tvAll, tvDetail, tvGet, tvMoney, tvTitle, tvTop, tvUse);
    }
    // getResourceName turns the int id into its package-qualified name, such as
    // "com.example.gexiaotu:id/iv_back", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
