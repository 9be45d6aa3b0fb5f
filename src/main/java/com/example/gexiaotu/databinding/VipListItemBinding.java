/*
 * Holds typed references to the views of the vip_list_item layout, so callers need no lookups by
 * id. Both inflate overloads end in bind. bind finds all six child views under the root and only
 * then calls the private constructor, so every field of a returned binding is non-null, and a
 * layout lacking any of them fails at once.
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

public final class VipListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind, after each child has been checked.
   */
  private VipListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
      @NonNull ImageView ivVip, @NonNull LinearLayout llMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvProductName, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivVip = ivVip;
    this.llMoney = llMoney;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's own
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Adding is
    // done by hand below, so attachToParent set to true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.vip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. If iv_product is found but iv_vip is not, id stays R.id.iv_vip,
    // the later four ids are never searched, and the error names iv_vip.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VipListItemBinding((ConstraintLayout) rootView, ivProduct, ivVip, llMoney, tvMoney,
          tvProductName, tvUser);
    }
    // getResourceName turns the numeric id into its full resource name, so the thrown message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
