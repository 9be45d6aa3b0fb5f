/*
 * Holds typed references to the views of the activity_shop_goods_detail layout so callers can
 * reach them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree they already have. bind
 * looks up each required child by id in a fixed order and passes them all to the private
 * constructor, so an instance exists only if every listed view was found. The header child is
 * wrapped in its own LayoutTitleBinding, and getRoot returns the ConstraintLayout the lookups
 * started from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.DrawLineTextView;

public final class ActivityShopGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout ivAddCar;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final ImageView ivSubNum;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView orderOval1;

  /**
   * A LayoutTitleBinding built from the view with id rl_header, not the raw view, so callers go
   * through that binding's fields to reach the header's contents.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final RecyclerView rvGoodsDetail;

  @NonNull
  public final TextView tvENum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Declared as DrawLineTextView, so the view at tv_yj must be of that class or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvYj;

  private ActivityShopGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull LinearLayout ivAddCar, @NonNull ImageView ivAddNum,
      @NonNull ImageView ivShopCar, @NonNull ImageView ivSubNum,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView orderOval1,
      @NonNull LayoutTitleBinding rlHeader, @NonNull RecyclerView rvGoodsDetail,
      @NonNull TextView tvENum, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvSales,
      @NonNull DrawLineTextView tvYj) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAddCar = ivAddCar;
    this.ivAddNum = ivAddNum;
    this.ivShopCar = ivShopCar;
    this.ivSubNum = ivSubNum;
    this.layoutBottom = layoutBottom;
    this.orderOval1 = orderOval1;
    this.rlHeader = rlHeader;
    this.rvGoodsDetail = rvGoodsDetail;
    this.tvENum = tvENum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvYj = tvYj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root; attaching here would return parent instead, and
    // bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_shop_goods_detail, parent, false);
    // parent is dereferenced on this branch, so a caller asking for attachment must pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopGoodsDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the error message names the
    // first view that was not found.
    int id;
    // Every lookup leaves this block on null; reaching the return at its end means all required
    // views were present.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_add_car;
      LinearLayout ivAddCar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCar == null) {
        break missingId;
      }

      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.iv_sub_num;
      ImageView ivSubNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSubNum == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.order_oval_1;
      TextView orderOval1 = ViewBindings.findChildViewById(rootView, id);
      if (orderOval1 == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Kept as a plain View because it is handed to LayoutTitleBinding.bind rather than stored
      // directly.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutTitleBinding.bind throws ends this
      // method before later ids are checked.
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.rv_goods_detail;
      RecyclerView rvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_e_num;
      TextView tvENum = ViewBindings.findChildViewById(rootView, id);
      if (tvENum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      DrawLineTextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after every child was already found.
      return new ActivityShopGoodsDetailBinding((ConstraintLayout) rootView, banner, ivAddCar,
          ivAddNum, ivShopCar, ivSubNum, layoutBottom, orderOval1, binding_rlHeader, rvGoodsDetail,
          tvENum, tvName, tvNum, tvPay, tvPrice, tvSales, tvYj);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing tv_name gives a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, so a layout without one of these ids fails
    // at once instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
