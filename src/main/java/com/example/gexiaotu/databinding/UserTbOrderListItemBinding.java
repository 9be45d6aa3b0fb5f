/*
 * Holds typed references to the views of the user_tb_order_list_item layout: a QMUIRadiusImageView
 * and nine TextViews under a LinearLayout root. Both inflate overloads end in bind, which is the
 * only caller of the private constructor, so every instance has all ten child views found and
 * non-null. bind looks the children up by id in a fixed order and stops at the first missing one,
 * throwing an exception that names that id instead of returning a partial binding. Callers then
 * read the public final fields and show getRoot.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class UserTbOrderListItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvDayMoney3;

  @NonNull
  public final TextView tvDayMoney4;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductShop;

  @NonNull
  public final TextView type;

  private UserTbOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull TextView tvDayMoney1,
      @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3, @NonNull TextView tvDayMoney4,
      @NonNull TextView tvNo, @NonNull TextView tvOrderTime, @NonNull TextView tvProductName,
      @NonNull TextView tvProductShop, @NonNull TextView type) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvDayMoney3 = tvDayMoney3;
    this.tvDayMoney4 = tvDayMoney4;
    this.tvNo = tvNo;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvProductShop = tvProductShop;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTbOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the view stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTbOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false here, so the root gets LayoutParams matching parent while the
    // inflater returns the item view itself rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.user_tb_order_list_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTbOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent only the first in this
      // sequence is reported: with both tv_no and type missing, the block is left while id holds
      // tv_no.
      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_day_money1;
      TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_day_money2;
      TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_day_money3;
      TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_day_money4;
      TextView tvDayMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_shop;
      TextView tvProductShop = ViewBindings.findChildViewById(rootView, id);
      if (tvProductShop == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new UserTbOrderListItemBinding((LinearLayout) rootView, ivProduct, tvDayMoney1,
          tvDayMoney2, tvDayMoney3, tvDayMoney4, tvNo, tvOrderTime, tvProductName, tvProductShop,
          type);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads for example "Missing required view with ID: package:id/tv_order_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
