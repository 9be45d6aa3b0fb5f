/*
 * Binds the mine_level_item layout, a ConstraintLayout root holding an ImageView and a TextView,
 * to the typed fields ivProduct and tvLevelItem. inflate builds the views and passes the root to
 * bind. bind checks both IDs in order and, if either is absent, throws a NullPointerException with
 * its resource name.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class MineLevelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvLevelItem;

  /**
   * Private, so every instance comes from bind with both views already checked.
   */
  private MineLevelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvLevelItem) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvLevelItem = tvLevelItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, since attachment is done by addView below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLevelItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // iv_product is checked before tv_level_item, so if both are absent, the message names
      // iv_product.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_level_item;
      TextView tvLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelItem == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MineLevelItemBinding((ConstraintLayout) rootView, ivProduct, tvLevelItem);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
