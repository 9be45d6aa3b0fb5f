/*
 * Gives typed access to the child views of the shop_list_item layout, a LinearLayout root holding
 * a QMUIRadiusImageView, a nested LinearLayout and several TextViews. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up every child by id, throws on the
 * first one it cannot find, and otherwise passes them all to the private constructor. Once an
 * instance exists, every field is final and points at a view inside getRoot(), so the binding can
 * be kept with the row view and reused without further lookups.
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

public final class ShopListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view.
   */
  private ShopListItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull LinearLayout llProduct,
      @NonNull TextView tvDelete, @NonNull TextView tvDetail, @NonNull TextView tvEdit,
      @NonNull TextView tvLook, @NonNull TextView tvProductName, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvSpecification, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llProduct = llProduct;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvLook = tvLook;
    this.tvProductName = tvProductName;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSpecification = tvSpecification;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, already cast to LinearLayout, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, inflate would return the parent and bind would
    // search the wrong view. The parent is still passed so the root gets layout params generated
    // by it.
    View root = inflater.inflate(R.layout.shop_list_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but its root must be a LinearLayout holding every required
   * id. A root of another type passes all lookups and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ShopListItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both tv_edit and tv_up are absent, only tv_edit
      // reaches the error message.
      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      return new ShopListItemBinding((LinearLayout) rootView, ivProduct, llProduct, tvDelete,
          tvDetail, tvEdit, tvLook, tvProductName, tvSellingPrice, tvSpecification, tvUp);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its package:type/entry
    // name; an absent tv_detail yields a name ending in id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
