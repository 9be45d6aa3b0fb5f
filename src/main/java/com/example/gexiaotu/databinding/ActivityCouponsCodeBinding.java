/*
 * Holds typed references to the views of the activity_coupons_code layout, so callers can reach
 * them without repeated findViewById calls. The two inflate methods create the layout and then
 * pass its root to bind. bind can also be called directly on a root that was inflated elsewhere.
 * bind looks up every required child by id and throws if any is absent, so a built instance never
 * holds a null view. All fields are final and set once by the private constructor, which ties the
 * binding to the single view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityCouponsCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as llBg, because bind
   * assigns both from the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityCouponsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivSave, @NonNull ConstraintLayout llBg, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull ImageView shopLogo,
      @NonNull TextView tvContent, @NonNull TextView tvCouponsName, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.llBg = llBg;
    this.llTop = llTop;
    this.rlLayoutBackground = rlLayoutBackground;
    this.shopLogo = shopLogo;
    this.tvContent = tvContent;
    this.tvCouponsName = tvCouponsName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done separately below, so when attachToParent is true the parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_coupons_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the id of the lookup in progress, so the message names the first required view that was not
    // found, in the order the lookups appear here.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // The root itself is used here instead of a child lookup. The cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast again for the private
      // rootView field, so clBg through tvTitle are all non-null here.
      return new ActivityCouponsCodeBinding((ConstraintLayout) rootView, clBg, ivAvatar, ivBack,
          ivSave, llBg, llTop, rlLayoutBackground, shopLogo, tvContent, tvCouponsName, tvName,
          tvTitle);
    }
    // Converts the numeric id into its resource name so the message is readable. A
    // NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
