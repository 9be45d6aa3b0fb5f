/*
 * Binds the activity_voucher_detail layout: an included title bar plus five text views for coupon
 * name, shop name and three counts. bind checks title_bar first, wraps it in LayoutTitleBinding,
 * then looks up the text views and returns a new instance when all of them exist. inflate only
 * creates the tree, attaches it if asked, and leaves every check to bind. A layout edit that
 * removes or renames one of these ids therefore shows up as an exception at bind time, not as a
 * null field later.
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

/**
 * Binding for R.layout.activity_voucher_detail. bind requires every view below, and the root must
 * be a LinearLayout.
 */
public final class ActivityVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the title_bar view.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUseNum;

  /**
   * Private; only bind calls it, after every view has been checked for null.
   */
  private ActivityVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvAllNum,
      @NonNull TextView tvCouponsName, @NonNull TextView tvGetNum, @NonNull TextView tvShopName,
      @NonNull TextView tvUseNum) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvCouponsName = tvCouponsName;
    this.tvGetNum = tvGetNum;
    this.tvShopName = tvShopName;
    this.tvUseNum = tvUseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here, but the view is not attached during inflation.
    View root = inflater.inflate(R.layout.activity_voucher_detail, parent, false);
    // attachToParent true with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null, with id still set to the failing id.
    missingId: {
      // title_bar is checked first, so a layout missing both it and any text view reports
      // title_bar.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_use_num;
      TextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root must really be a LinearLayout for this cast.
      return new ActivityVoucherDetailBinding((LinearLayout) rootView, binding_titleBar, tvAllNum,
          tvCouponsName, tvGetNum, tvShopName, tvUseNum);
    }
    // For example, a layout without tv_use_num fails with the name
    // com.example.gexiaotu:id/tv_use_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
