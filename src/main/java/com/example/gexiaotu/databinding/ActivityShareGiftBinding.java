/*
 * Binds the share-gift layout to twelve typed view fields under a ConstraintLayout root. inflate
 * loads R.layout.activity_share_gift and passes the root to bind, which resolves six ImageViews,
 * one LinearLayout and five TextViews by id in a fixed order. If every lookup succeeds, the
 * private constructor stores them in final fields; otherwise bind throws, naming only the first id
 * that came back null. Unlike the share-commission layout, there is no nested title binding here,
 * so every view, the back image included, is a direct field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityShareGiftBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShareLeft;

  @NonNull
  public final ImageView ivShareRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvMoney5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way to get an instance is through bind, which passes in only views it has
   * found non-null.
   */
  private ActivityShareGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivRule, @NonNull ImageView ivShareLeft,
      @NonNull ImageView ivShareRight, @NonNull ImageView ivTop, @NonNull LinearLayout llMid,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoney3, @NonNull TextView tvMoney4,
      @NonNull TextView tvMoney5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.ivShareLeft = ivShareLeft;
    this.ivShareRight = ivShareRight;
    this.ivTop = ivTop;
    this.llMid = llMid;
    this.tvMoney1 = tvMoney1;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvMoney5 = tvMoney5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_share_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout lacking any of the twelve ids fails at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityShareGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_share;
      // Found beneath rootView only: an id set on the root view itself would not match, and an
      // absent id yields null, which breaks out below.
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.iv_share_left;
      ImageView ivShareLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLeft == null) {
        break missingId;
      }

      id = R.id.iv_share_right;
      ImageView ivShareRight = ViewBindings.findChildViewById(rootView, id);
      if (ivShareRight == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money4;
      TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_money5;
      TextView tvMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve locals are non-null; the ConstraintLayout cast is the one
      // remaining way this path can fail.
      return new ActivityShareGiftBinding((ConstraintLayout) rootView, btnShare, ivBack, ivRule,
          ivShareLeft, ivShareRight, ivTop, llMid, tvMoney1, tvMoney3, tvMoney4, tvMoney5, tvTitle);
    }
    // id names the failing lookup: if iv_top were absent after the five earlier ImageViews were
    // found, id would be R.id.iv_top and the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
