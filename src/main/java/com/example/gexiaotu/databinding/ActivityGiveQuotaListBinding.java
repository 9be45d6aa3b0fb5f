/*
 * Holds typed references to the thirteen child views of the activity_give_quota_list layout, so
 * callers can reach them without repeated lookups. A binding comes either from inflate, which
 * builds the layout and passes its root to bind, or from bind alone on a view that already exists.
 * bind resolves every child id in a fixed order and creates the instance only when each one is
 * found. The fields are final and are set once in the constructor.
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

/**
 * <p>赠送配额列表</p>
 */
public final class ActivityGiveQuotaListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot. bind casts the
   * supplied view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llMid;

  /**
   * The list container found at id recycler. This binding only stores it, and attaches no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order matches the field order.
   */
  private ActivityGiveQuotaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAmount, @NonNull ImageView ivBack, @NonNull ImageView ivRule,
      @NonNull ImageView ivTop, @NonNull LinearLayout llAmount, @NonNull LinearLayout llMid,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull TextView tvAmount, @NonNull TextView tvDetail, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivAmount = ivAmount;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.ivTop = ivTop;
    this.llAmount = llAmount;
    this.llMid = llMid;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvAmount = tvAmount;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveQuotaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveQuotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater build layout params
    // for the root from the parent, while the flag below controls attaching.
    View root = inflater.inflate(R.layout.activity_give_quota_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. If attachToParent is true and parent
      // is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveQuotaListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block at the first null, skipping construction and
    // falling through to the error below; later ids are then not checked. For example, if
    // iv_amount is found but iv_back is not, the message names iv_back even when tv_top is also
    // missing.
    missingId: {
      id = R.id.iv_amount;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it.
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityGiveQuotaListBinding((ConstraintLayout) rootView, ivAmount, ivBack, ivRule,
          ivTop, llAmount, llMid, recycler, rlLayoutBackground, tvAmount, tvDetail, tvMoney,
          tvTitle, tvTop);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
