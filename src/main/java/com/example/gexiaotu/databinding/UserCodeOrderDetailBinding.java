/*
 * Gives typed access to the views of the user_code_order_detail layout, so screens read and fill
 * the order details through final fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the rl_header child in a LayoutTitleBinding, and hands everything to the
 * private constructor. A missing id stops the lookups and raises an exception naming that id, so
 * an instance exists only when every view was found.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Each public field matches one id that bind requires; exposing another view takes a field, a
 * constructor parameter and a lookup step in bind, kept in the same order as the constructor call.
 */
public final class UserCodeOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout, not a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final ConstraintLayout clUse;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout llBottomPay;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the LayoutTitleBinding built from the rl_header view rather than the view itself; this
   * is the only field that is not a widget.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferentialMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvResell;

  private UserCodeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecord, @NonNull ConstraintLayout clUse, @NonNull ImageView ivCode,
      @NonNull RelativeLayout llBottomPay, @NonNull ConstraintLayout llCode,
      @NonNull LinearLayout llIntegral, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding rlHeader, @NonNull TextView tvAddress,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllNum, @NonNull TextView tvCancel,
      @NonNull TextView tvCode, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvPreferentialMoney,
      @NonNull TextView tvRealMoney, @NonNull TextView tvResell) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.clUse = clUse;
    this.ivCode = ivCode;
    this.llBottomPay = llBottomPay;
    this.llCode = llCode;
    this.llIntegral = llIntegral;
    this.recycler = recycler;
    this.rlHeader = rlHeader;
    this.tvAddress = tvAddress;
    this.tvAllMoney = tvAllMoney;
    this.tvAllNum = tvAllNum;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPreferentialMoney = tvPreferentialMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvResell = tvResell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root, and nothing is attached.
   */
  @NonNull
  public static UserCodeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCodeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while still using parent, when given, to build layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.user_code_order_detail, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after any addView, so a layout missing a required id throws here with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, but the root must be a ConstraintLayout and every
   * required id must sit among its descendants, because ViewBindings.findChildViewById searches
   * the root's children and never matches the root itself.
   */
  @NonNull
  public static UserCodeOrderDetailBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block to the error path after it; reaching the
    // return inside the block means all lookups succeeded.
    missingId: {
      id = R.id.btn_record;
      // Lookups run in a fixed order and stop at the first null, so only one missing id is
      // reported: if tv_cancel and tv_pay were both absent, the message would name tv_cancel.
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cl_use;
      ConstraintLayout clUse = ViewBindings.findChildViewById(rootView, id);
      if (clUse == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      RelativeLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ConstraintLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Looked up as a plain View because it is kept only through the LayoutTitleBinding built
      // from it, not stored directly.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_preferential_money;
      TextView tvPreferentialMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_resell;
      TextView tvResell = ViewBindings.findChildViewById(rootView, id);
      if (tvResell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every id was found.
      return new UserCodeOrderDetailBinding((ConstraintLayout) rootView, btnRecord, clUse, ivCode,
          llBottomPay, llCode, llIntegral, recycler, binding_rlHeader, tvAddress, tvAllMoney,
          tvAllNum, tvCancel, tvCode, tvIntegral, tvName, tvOrderMoney, tvOrderNo, tvOrderTime,
          tvPay, tvPhone, tvPreferentialMoney, tvRealMoney, tvResell);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns that int into its package:id/name form, so a missing tv_code gives a message ending in
    // id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so a caller that wants
    // to handle an incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
