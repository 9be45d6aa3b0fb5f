/*
 * Holds typed references to the views of the points_order_mid_item layout, so callers can fill
 * them in without repeated ID lookups. Both inflate methods end in bind, and a caller with an
 * already inflated root can call bind directly. bind finds all five child views by ID before the
 * private constructor runs, so a finished instance never holds a null field. getRoot returns the
 * ConstraintLayout that the caller places in its own hierarchy.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PointsOrderMidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private PointsOrderMidItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull TextView tvGg, @NonNull TextView tvNum,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsOrderMidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the XML layout parameters on the root have no
    // parent to be built against and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsOrderMidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always refused here and done below with addView instead, so attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.points_order_mid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsOrderMidItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and the first null result breaks out with id
    // still holding that ID. For example, if tv_gg is absent, tv_num, tv_price and tv_product_name
    // are never searched and the message names tv_gg.
    missingId: {
      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new PointsOrderMidItemBinding((ConstraintLayout) rootView, ivProduct, tvGg, tvNum,
          tvPrice, tvProductName);
    }
    // Turns the numeric ID into its resource name, so the exception text names the view instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
