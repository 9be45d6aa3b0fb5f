/*
 * Collects the views of one dialog layout into public final fields, so a caller can wire them
 * without its own lookups. The three-argument inflate does the real work, and the one-argument
 * form only forwards to it with no parent. Either way the view tree goes to bind, and bind alone
 * resolves the nine child IDs in order, checks each, casts the root and calls the private
 * constructor. A bound instance never re-reads the tree, so replacing a child view later leaves
 * the field pointing at the old one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.dialog_buy_goods. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class DialogBuyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btExchange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvItemPlus;

  @NonNull
  public final TextView tvItemSub;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  private DialogBuyGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btExchange,
      @NonNull ImageView ivClose, @NonNull ImageView ivGoodsImg, @NonNull RecyclerView recycler,
      @NonNull TextView tvEditNum, @NonNull TextView tvItemPlus, @NonNull TextView tvItemSub,
      @NonNull TextView tvPrice, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.recycler = recycler;
    this.tvEditNum = tvEditNum;
    this.tvItemPlus = tvItemPlus;
    this.tvItemSub = tvItemSub;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root whose own layout_ attributes are dropped, since no parent is given to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. When
    // attachToParent is true, the root is added by hand next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_buy_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the ID just looked up, so the thrown
    // message names the first absent view. The checks run tvEditNum before tvItemPlus, so a layout
    // missing both names tv_edit_num.
    missingId: {
      id = R.id.bt_exchange;
      TextView btExchange = ViewBindings.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // recycler is a plain ID that dialog_buy_shop_goods also looks up. Each bind searches only
      // under its own root, so the shared name does not reach the other dialog's list.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_item_plus;
      TextView tvItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlus == null) {
        break missingId;
      }

      id = R.id.tv_item_sub;
      TextView tvItemSub = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSub == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new DialogBuyGoodsBinding((LinearLayout) rootView, btExchange, ivClose, ivGoodsImg,
          recycler, tvEditNum, tvItemPlus, tvItemSub, tvPrice, tvSize);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
