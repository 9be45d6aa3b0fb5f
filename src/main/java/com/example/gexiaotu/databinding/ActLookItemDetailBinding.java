/*
 * Gives typed access to the views of the act_look_item_detail layout, following the same
 * inflate-then-bind path. inflate creates the layout, and bind looks up each required child by id
 * in a fixed order, wraps rl_header in a LayoutTitleBinding, and passes everything to the private
 * constructor. Lookups stop at the first absent id and throw, so a returned binding always has
 * every field set.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActLookItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the banner id with ActItemDetailBinding, where it is a Banner. In this layout bind
   * reads it as an ImageView.
   */
  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final RecyclerView rvGoodsDetail;

  @NonNull
  public final TextView tvENum;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final Button tvItemPlus;

  @NonNull
  public final Button tvItemSub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final DrawLineTextView tvYj;

  @NonNull
  public final View viewAll;

  /**
   * Called only from bind, with arguments already checked for null. The order must match that
   * call, since several parameters share a type.
   */
  private ActLookItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull LinearLayout llSpec, @NonNull LayoutTitleBinding rlHeader,
      @NonNull RecyclerView rvGoodsDetail, @NonNull TextView tvENum, @NonNull TextView tvEditNum,
      @NonNull Button tvItemPlus, @NonNull Button tvItemSub, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull DrawLineTextView tvYj,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.banner = banner;
    this.llSpec = llSpec;
    this.rlHeader = rlHeader;
    this.rvGoodsDetail = rvGoodsDetail;
    this.tvENum = tvENum;
    this.tvEditNum = tvEditNum;
    this.tvItemPlus = tvItemPlus;
    this.tvItemSub = tvItemSub;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvYj = tvYj;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLookItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLookItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so the returned value is
    // always this layout's root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.act_look_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first missing id in lookup order. For example, with both tv_name and tv_sales
   * absent, the message names tv_name. The root must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActLookItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_spec;
      LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so a failure inside the header is raised before
      // later ids here are checked.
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

      id = R.id.tv_edit_num;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      id = R.id.tv_item_plus;
      Button tvItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlus == null) {
        break missingId;
      }

      id = R.id.tv_item_sub;
      Button tvItemSub = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSub == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ActLookItemDetailBinding((ConstraintLayout) rootView, banner, llSpec,
          binding_rlHeader, rvGoodsDetail, tvENum, tvEditNum, tvItemPlus, tvItemSub, tvName, tvPrice,
          tvSales, tvYj, viewAll);
    }
    // Resolves the kept id to its resource name for the message, and only the first missing view
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
