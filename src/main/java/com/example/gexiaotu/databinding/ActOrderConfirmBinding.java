/*
 * Binds the act_order_confirm layout to one object whose final fields hold 25 of its child views,
 * so callers can reach them without calling findViewById themselves. Both inflate overloads lead
 * to bind. bind looks up each view by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. A missing view makes bind throw a NullPointerException that names
 * that view's id. The rl_header child is wrapped in a nested LayoutTitleBinding rather than stored
 * as a plain view.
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
 * Every field is final and set once in the private constructor, so a binding's references never
 * change after bind returns. To point at another view tree, build a new binding.
 */
public final class ActOrderConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView iconWl;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final RelativeLayout llBottomPay;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final LinearLayout llYf;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlAddress;

  /**
   * Holds a nested binding rather than a View, because bind wraps the rl_header view with
   * LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUseQuan;

  @NonNull
  public final TextView tvWlAddress;

  @NonNull
  public final TextView tvWlPhone;

  @NonNull
  public final TextView tvYf;

  /**
   * Private, so bind is the only way a binding is built. Arguments are stored without checks and
   * rely on bind having already rejected nulls.
   */
  private ActOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPurchase,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView iconWl, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheck2, @NonNull RelativeLayout llBottomPay,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llReceiver,
      @NonNull ConstraintLayout llRight, @NonNull LinearLayout llYf, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rlAddress, @NonNull LayoutTitleBinding rlHeader,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddress, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllNum, @NonNull TextView tvName, @NonNull TextView tvOffers,
      @NonNull TextView tvPhone, @NonNull TextView tvTotalMoney, @NonNull TextView tvUseQuan,
      @NonNull TextView tvWlAddress, @NonNull TextView tvWlPhone, @NonNull TextView tvYf) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clAddress = clAddress;
    this.iconWl = iconWl;
    this.ivCheck = ivCheck;
    this.ivCheck2 = ivCheck2;
    this.llBottomPay = llBottomPay;
    this.llLeft = llLeft;
    this.llReceiver = llReceiver;
    this.llRight = llRight;
    this.llYf = llYf;
    this.recycler = recycler;
    this.rlAddress = rlAddress;
    this.rlHeader = rlHeader;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvAllMoney = tvAllMoney;
    this.tvAllNum = tvAllNum;
    this.tvName = tvName;
    this.tvOffers = tvOffers;
    this.tvPhone = tvPhone;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUseQuan = tvUseQuan;
    this.tvWlAddress = tvWlAddress;
    this.tvWlPhone = tvWlPhone;
    this.tvYf = tvYf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   * The caller places it, for example through setContentView.
   */
  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params.
    // Attaching happens on the next lines, which keeps root pointing at the layout's own root and
    // not at the parent.
    View root = inflater.inflate(R.layout.act_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Walks the views in a fixed order, and the first one not found ends the walk, so only that id
   * is reported. For example, if icon_wl and tv_yf are both absent, btn_purchase and cl_address
   * pass, id becomes R.id.icon_wl, and the message names icon_wl.
   */
  @NonNull
  public static ActOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.btn_purchase;
      // findChildViewById is generic, so its result is cast to the variable's declared type at
      // this assignment. A view with this id but of another class fails here with
      // ClassCastException.
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.icon_wl;
      ImageView iconWl = ViewBindings.findChildViewById(rootView, id);
      if (iconWl == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      RelativeLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.ll_left;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_yf;
      LinearLayout llYf = ViewBindings.findChildViewById(rootView, id);
      if (llYf == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_address;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this header binding is thrown away if a later view
      // turns out to be missing.
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offers;
      TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_use_quan;
      TextView tvUseQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvUseQuan == null) {
        break missingId;
      }

      id = R.id.tv_wl_address;
      TextView tvWlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWlAddress == null) {
        break missingId;
      }

      id = R.id.tv_wl_phone;
      TextView tvWlPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWlPhone == null) {
        break missingId;
      }

      id = R.id.tv_yf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast requires the root to be a
      // ConstraintLayout, so any other root type throws ClassCastException here.
      return new ActOrderConfirmBinding((ConstraintLayout) rootView, btnPurchase, clAddress,
          iconWl, ivCheck, ivCheck2, llBottomPay, llLeft, llReceiver, llRight, llYf, recycler,
          rlAddress, binding_rlHeader, tvAddAddress, tvAddress, tvAllMoney, tvAllNum, tvName,
          tvOffers, tvPhone, tvTotalMoney, tvUseQuan, tvWlAddress, tvWlPhone, tvYf);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
