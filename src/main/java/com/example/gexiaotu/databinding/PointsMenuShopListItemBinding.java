/*
 * Wraps the views of the points_menu_shop_list_item layout, whose root is a LinearLayout, in typed
 * final fields so a caller can reach them without its own lookups. Either inflate overload builds
 * the view tree from that layout and passes it to bind, which finds each required child by id in a
 * fixed order. bind returns a binding only when every child was found; otherwise it throws, naming
 * the first id it could not find.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.DrawLineTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class PointsMenuShopListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as ll, because bind fills both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivProduct;

  /**
   * Not looked up by id: bind casts the root into this field, so ll and getRoot() are one view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final DrawLineTextView tvDraw;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * Private, so bind is the only way to create a binding, and every field is non-null once one
   * exists.
   */
  private PointsMenuShopListItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivProduct, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTop, @NonNull TextView name, @NonNull RecyclerView rvTag,
      @NonNull TextView tvBt, @NonNull DrawLineTextView tvDraw, @NonNull TextView tvMon,
      @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ll = ll;
    this.llTop = llTop;
    this.name = name;
    this.rvTag = rvTag;
    this.tvBt = tvBt;
    this.tvDraw = tvDraw;
    this.tvMon = tvMon;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsMenuShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsMenuShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root stays the inflated layout's root; with true,
    // LayoutInflater would return the parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.points_menu_shop_list_item, parent, false);
    // Passing true needs a non-null parent, since the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsMenuShopListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block before the return and falls through to the throw, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_product;
      QMUIRadiusImageView2 ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than found; a
      // layout whose root is not a LinearLayout fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      DrawLineTextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_mon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      return new PointsMenuShopListItemBinding((LinearLayout) rootView, ivProduct, ll, llTop, name,
          rvTag, tvBt, tvDraw, tvMon, tvPrice, tvSale);
    }
    // For example, if iv_product is found but ll_top is not, id still holds R.id.ll_top,
    // getResourceName gives a name of the form package:id/ll_top, and the lookups from name to
    // tv_sale never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
