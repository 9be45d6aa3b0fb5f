/*
 * Wraps an inflated activity_pay_code_detail view tree so callers reach its views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads end in bind. bind
 * resolves each required id under the root and passes the results to the private constructor, so
 * every field of an instance is set. The root must be a LinearLayout, and llBg is that same root
 * rather than a separate child. If an id is missing, construction stops with a
 * NullPointerException naming the resource, so a layout edit that drops or renames an id fails at
 * bind time.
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

/**
 * activity_pay_code_detail 布局的视图绑定类
 */
public final class ActivityPayCodeDetailBinding implements ViewBinding {

  /**
   * Root of the tree, kept private and exposed only through getRoot. It is typed LinearLayout
   * because bind casts the bound view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDefaultCode;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for an ll_bg
   * child, so changes made through llBg change the root itself.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPayCodeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivBack, @NonNull ImageView ivCode,
      @NonNull ImageView ivDefaultCode, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llShopInfo, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull ImageView shopLogo, @NonNull TextView shopName, @NonNull TextView tvCode,
      @NonNull TextView tvSubsidy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivDefaultCode = ivDefaultCode;
    this.llBg = llBg;
    this.llShopInfo = llShopInfo;
    this.rlLayoutBackground = rlLayoutBackground;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.tvCode = tvCode;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is attached manually below. This
    // means bind receives the inflated layout root rather than the parent, while a given parent
    // still supplies LayoutParams for the root. If attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_pay_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCodeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. id is assigned before
    // each lookup, so after a break it holds the id that was not found. For example, if iv_code is
    // absent, id equals R.id.iv_code when the break runs, and the message names that resource.
    missingId: {
      id = R.id.cl_bg;
      // findChildViewById searches under rootView, and its generic result is cast to the declared
      // type. A view with the right id but a different class therefore throws ClassCastException
      // instead of breaking out.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_default_code;
      ImageView ivDefaultCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultCode == null) {
        break missingId;
      }

      // Not looked up and not null-checked. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_shop_info;
      LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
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

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPayCodeDetailBinding((LinearLayout) rootView, clBg, ivBack, ivCode,
          ivDefaultCode, llBg, llShopInfo, rlLayoutBackground, shopLogo, shopName, tvCode,
          tvSubsidy, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
