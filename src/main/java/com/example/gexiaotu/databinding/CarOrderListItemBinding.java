/*
 * Binds the car_order_list_item layout: a LinearLayout root holding a QMUIRadiusImageView2 and
 * four TextViews. inflate inflates the layout and hands its root to bind. bind resolves the five
 * children by id in declaration order, then builds the instance through the private constructor,
 * so callers cannot create one with missing views.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class CarOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivProduct;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private CarOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivProduct, @NonNull TextView tvGg, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvGg = tvGg;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no container layout params for the root, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is attached only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.car_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands at the error path with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_product;
      // findChildViewById searches only the root's descendants, so the root itself never matches
      // one of these ids.
      QMUIRadiusImageView2 ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new CarOrderListItemBinding((LinearLayout) rootView, ivProduct, tvGg, tvNum, tvPrice,
          tvProductName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
