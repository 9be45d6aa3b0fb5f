/*
 * Wraps R.layout.new_code_list_item: a LinearLayout root holding eight views. These are a nested
 * ConstraintLayout, three ImageViews, a LinearLayout and three TextViews. The inflate overloads
 * build the tree and call bind, which resolves the eight ids in order. bind constructs the binding
 * only once each view has been found, and otherwise throws a NullPointerException with the
 * resource name of the first one that was not.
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

public final class NewCodeListItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout and clBg is a ConstraintLayout inside it; getRoot returns the outer
   * LinearLayout, not clBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDefaultCode;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubsidy;

  /**
   * ivCode, ivDefaultCode and shopLogo share the ImageView type, and shopName, tvCode and
   * tvSubsidy share TextView. The compiler therefore cannot catch these arguments being swapped in
   * the call from bind.
   */
  private NewCodeListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivCode, @NonNull ImageView ivDefaultCode,
      @NonNull LinearLayout llShopInfo, @NonNull ImageView shopLogo, @NonNull TextView shopName,
      @NonNull TextView tvCode, @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCode = ivCode;
    this.ivDefaultCode = ivDefaultCode;
    this.llShopInfo = llShopInfo;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.tvCode = tvCode;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root. The parent is still passed so
    // that the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.new_code_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCodeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_bg;
      // The ConstraintLayout type is enforced by the cast inside this generic lookup, so a view
      // with cl_bg of another class throws ClassCastException here.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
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

      id = R.id.ll_shop_info;
      LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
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

      // Reached only after all eight lookups returned non-null views.
      return new NewCodeListItemBinding((LinearLayout) rootView, clBg, ivCode, ivDefaultCode,
          llShopInfo, shopLogo, shopName, tvCode, tvSubsidy);
    }
    // If ll_shop_info were the first id not found, the break would land here with id equal to
    // R.id.ll_shop_info. The message would then end with a name of the form
    // package:id/ll_shop_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
