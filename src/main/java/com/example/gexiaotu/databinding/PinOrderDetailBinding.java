/*
 * Holds typed references to the views of the pin_order_detail layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout and passes it to bind, or bind is called directly on a view that is already inflated. The
 * private constructor is reached only through bind. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so every
 * instance has all of its fields set. The title field is not a plain view but a LayoutTitleBinding
 * wrapped around an included layout.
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
import com.example.gexiaotu.viewone.CustomCountDownTimerView4;

public final class PinOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so the
   * layout's root must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clWl;

  @NonNull
  public final ImageView iconWl;

  @NonNull
  public final ImageView iconWlRight;

  @NonNull
  public final ImageView ivPinType;

  @NonNull
  public final RelativeLayout llBottomPay;

  @NonNull
  public final LinearLayout llPtMoney;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomCountDownTimerView4 timerView;

  /**
   * Binding for the included title layout, built from the view with id title, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKdMoney;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreMoney;

  @NonNull
  public final TextView tvPtMoney;

  @NonNull
  public final TextView tvResell;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDetail;

  @NonNull
  public final TextView tvWlTime;

  @NonNull
  public final TextView tvWlType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * parameter order follows the lookup order in bind.
   */
  private PinOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRecord,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clWl, @NonNull ImageView iconWl,
      @NonNull ImageView iconWlRight, @NonNull ImageView ivPinType,
      @NonNull RelativeLayout llBottomPay, @NonNull LinearLayout llPtMoney,
      @NonNull RecyclerView recycler, @NonNull CustomCountDownTimerView4 timerView,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAddress, @NonNull TextView tvAllMoney,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvKdMoney,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPhone, @NonNull TextView tvPreMoney,
      @NonNull TextView tvPtMoney, @NonNull TextView tvResell, @NonNull TextView tvType,
      @NonNull TextView tvTypeDetail, @NonNull TextView tvWlTime, @NonNull TextView tvWlType) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.clAddress = clAddress;
    this.clWl = clWl;
    this.iconWl = iconWl;
    this.iconWlRight = iconWlRight;
    this.ivPinType = ivPinType;
    this.llBottomPay = llBottomPay;
    this.llPtMoney = llPtMoney;
    this.recycler = recycler;
    this.timerView = timerView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAllMoney = tvAllMoney;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvKdMoney = tvKdMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvPreMoney = tvPreMoney;
    this.tvPtMoney = tvPtMoney;
    this.tvResell = tvResell;
    this.tvType = tvType;
    this.tvTypeDetail = tvTypeDetail;
    this.tvWlTime = tvWlTime;
    this.tvWlType = tvWlType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PinOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no LayoutParams built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. Attaching is done below with addView, which keeps the inflated layout as the
    // view handed to bind, rather than the parent.
    View root = inflater.inflate(R.layout.pin_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, including one inflated elsewhere; the
   * root itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static PinOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_record;
      // findChildViewById searches below rootView, so the root's own id never matches; a null
      // result means the id is absent from the tree.
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_wl;
      ConstraintLayout clWl = ViewBindings.findChildViewById(rootView, id);
      if (clWl == null) {
        break missingId;
      }

      id = R.id.icon_wl;
      ImageView iconWl = ViewBindings.findChildViewById(rootView, id);
      if (iconWl == null) {
        break missingId;
      }

      id = R.id.icon_wl_right;
      ImageView iconWlRight = ViewBindings.findChildViewById(rootView, id);
      if (iconWlRight == null) {
        break missingId;
      }

      id = R.id.iv_pin_type;
      ImageView ivPinType = ViewBindings.findChildViewById(rootView, id);
      if (ivPinType == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay;
      RelativeLayout llBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPay == null) {
        break missingId;
      }

      id = R.id.ll_pt_money;
      LinearLayout llPtMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPtMoney == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.timer_view;
      CustomCountDownTimerView4 timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View, because the included layout is wrapped by its own binding class in
      // the next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the title view is found, so LayoutTitleBinding.bind never receives null
      // from this method.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_kd_money;
      TextView tvKdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvKdMoney == null) {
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

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pre_money;
      TextView tvPreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMoney == null) {
        break missingId;
      }

      id = R.id.tv_pt_money;
      TextView tvPtMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPtMoney == null) {
        break missingId;
      }

      id = R.id.tv_resell;
      TextView tvResell = ViewBindings.findChildViewById(rootView, id);
      if (tvResell == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_detail;
      TextView tvTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDetail == null) {
        break missingId;
      }

      id = R.id.tv_wl_time;
      TextView tvWlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWlTime == null) {
        break missingId;
      }

      id = R.id.tv_wl_type;
      TextView tvWlType = ViewBindings.findChildViewById(rootView, id);
      if (tvWlType == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what lets each field be
      // @NonNull.
      return new PinOrderDetailBinding((ConstraintLayout) rootView, btnRecord, clAddress, clWl,
          iconWl, iconWlRight, ivPinType, llBottomPay, llPtMoney, recycler, timerView,
          binding_title, tvAddress, tvAllMoney, tvCancel, tvConfirm, tvKdMoney, tvOrderMoney,
          tvOrderNo, tvOrderStatus, tvOrderTime, tvPhone, tvPreMoney, tvPtMoney, tvResell, tvType,
          tvTypeDetail, tvWlTime, tvWlType);
    }
    // id still holds the id that failed. For example, a layout without tv_cancel leaves
    // R.id.tv_cancel here, and getResourceName turns it into a name of the form
    // package:id/tv_cancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because leaving the block skips the
    // later checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
