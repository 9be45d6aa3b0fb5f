/*
 * Gives typed access to the views of the shopcar_name_item layout, whose LinearLayout root holds
 * TextViews, ImageViews, a nested LinearLayout, an EditText and a DrawLineTextView. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by id in a
 * fixed order, throws on the first one missing, and otherwise fills the final fields through the
 * private constructor. References read from the fields belong to the root returned by getRoot()
 * and stay valid for as long as that view is in use.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.DrawLineTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ShopcarNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as EditText, so text the user enters can be read back through this field.
   */
  @NonNull
  public final EditText tvEditNum;

  /**
   * tvItemPlus and tvItemSub are declared as ImageView, not TextView, so only ImageView methods
   * are available on them.
   */
  @NonNull
  public final ImageView tvItemPlus;

  @NonNull
  public final ImageView tvItemSub;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * If the layout declares a class other than DrawLineTextView for tv_y_price, the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvYPrice;

  private ShopcarNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull ImageView ivType,
      @NonNull LinearLayout llNum, @NonNull TextView tvDesc, @NonNull EditText tvEditNum,
      @NonNull ImageView tvItemPlus, @NonNull ImageView tvItemSub, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull DrawLineTextView tvYPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivType = ivType;
    this.llNum = llNum;
    this.tvDesc = tvDesc;
    this.tvEditNum = tvEditNum;
    this.tvItemPlus = tvItemPlus;
    this.tvItemSub = tvItemSub;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvYPrice = tvYPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopcarNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopcarNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind receives this layout's root rather than the parent.
    // The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.shopcar_name_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all ten ids; otherwise this throws
   * NullPointerException for a missing id, or ClassCastException at the final cast.
   */
  @NonNull
  public static ShopcarNameItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // iv_product and tv_product_name are ids also looked up by other bindings; the search runs
      // only below this root, so they resolve to this item's own views.
      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      EditText tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_item_plus;
      ImageView tvItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlus == null) {
        break missingId;
      }

      id = R.id.tv_item_sub;
      ImageView tvItemSub = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSub == null) {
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

      id = R.id.tv_y_price;
      DrawLineTextView tvYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ShopcarNameItemBinding((LinearLayout) rootView, ivProduct, ivType, llNum, tvDesc,
          tvEditNum, tvItemPlus, tvItemSub, tvPrice, tvProductName, tvYPrice);
    }
    // With tv_edit_num absent, the four lookups before it succeed, id is left at R.id.tv_edit_num,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
