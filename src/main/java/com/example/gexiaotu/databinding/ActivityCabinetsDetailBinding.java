/*
 * Inflates the activity_cabinets_detail layout and binds its views into one holder with a public
 * final field per view, rooted at a LinearLayout. Inflation in either overload ends in bind. bind
 * finds every required child by id, one after another, and reaches the private constructor only if
 * none is missing. The included title layout is wrapped into a LayoutTitleBinding on the way, and
 * a missing id ends in an exception naming that id.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityCabinetsDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found as a child of the root, distinct from the root itself, which here is
   * a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final QMUIRadiusImageView2 ivLogo;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llDeviceCount;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * Held as a LayoutTitleBinding built from the view with id titleBar, not as that raw view.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvCabinetModel;

  /**
   * Looked up separately from tvCabinetModel; bind requires both ids, so removing either one from
   * the layout makes binding fail.
   */
  @NonNull
  public final TextView tvCabinetModelValue;

  @NonNull
  public final TextView tvCabinetNo;

  @NonNull
  public final TextView tvCabinetNoValue;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvDeviceInUse;

  @NonNull
  public final TextView tvDeviceTotal;

  @NonNull
  public final TextView tvPopUp;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentRecord;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnBind;

  /**
   * Only bind calls this, with all views already found; the constructor stores the references as
   * given and validates nothing.
   */
  private ActivityCabinetsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShopInfo, @NonNull ImageView ivCode,
      @NonNull QMUIRadiusImageView2 ivLogo, @NonNull ImageView ivOnline,
      @NonNull LinearLayout llDeviceCount, @NonNull RecyclerView rvDeviceList,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvCabinetModel,
      @NonNull TextView tvCabinetModelValue, @NonNull TextView tvCabinetNo,
      @NonNull TextView tvCabinetNoValue, @NonNull TextView tvCallBack,
      @NonNull TextView tvDeviceInUse, @NonNull TextView tvDeviceTotal, @NonNull TextView tvPopUp,
      @NonNull TextView tvRefresh, @NonNull TextView tvRent, @NonNull TextView tvRentRecord,
      @NonNull TextView tvShopName, @NonNull TextView tvTips, @NonNull TextView tvType,
      @NonNull TextView tvUnBind) {
    this.rootView = rootView;
    this.clShopInfo = clShopInfo;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.ivOnline = ivOnline;
    this.llDeviceCount = llDeviceCount;
    this.rvDeviceList = rvDeviceList;
    this.titleBar = titleBar;
    this.tvCabinetModel = tvCabinetModel;
    this.tvCabinetModelValue = tvCabinetModelValue;
    this.tvCabinetNo = tvCabinetNo;
    this.tvCabinetNoValue = tvCabinetNoValue;
    this.tvCallBack = tvCallBack;
    this.tvDeviceInUse = tvDeviceInUse;
    this.tvDeviceTotal = tvDeviceTotal;
    this.tvPopUp = tvPopUp;
    this.tvRefresh = tvRefresh;
    this.tvRent = tvRent;
    this.tvRentRecord = tvRentRecord;
    this.tvShopName = tvShopName;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvUnBind = tvUnBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root has no parent-derived
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCabinetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cabinets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in the order below decides the message. With clShopInfo through ivLogo
   * present but ivOnline absent, id is R.id.ivOnline at the break, and views after it, such as
   * rvDeviceList or tvUnBind, are never looked up.
   */
  @NonNull
  public static ActivityCabinetsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.clShopInfo;
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      QMUIRadiusImageView2 ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.llDeviceCount;
      LinearLayout llDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCount == null) {
        break missingId;
      }

      id = R.id.rvDeviceList;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a generic View because it is the root of the included title layout; it is bound
      // through LayoutTitleBinding in the next step before tvCabinetModel is searched.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from LayoutTitleBinding.bind propagates from here unchanged, ahead of the
      // checks for the remaining ids.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tvCabinetModel;
      TextView tvCabinetModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetModel == null) {
        break missingId;
      }

      id = R.id.tvCabinetModelValue;
      TextView tvCabinetModelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetModelValue == null) {
        break missingId;
      }

      id = R.id.tvCabinetNo;
      TextView tvCabinetNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetNo == null) {
        break missingId;
      }

      id = R.id.tvCabinetNoValue;
      TextView tvCabinetNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetNoValue == null) {
        break missingId;
      }

      id = R.id.tvCallBack;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tvDeviceInUse;
      TextView tvDeviceInUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInUse == null) {
        break missingId;
      }

      id = R.id.tvDeviceTotal;
      TextView tvDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTotal == null) {
        break missingId;
      }

      id = R.id.tvPopUp;
      TextView tvPopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPopUp == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvRentRecord;
      TextView tvRentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRentRecord == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      // Runs only after all lookups returned views; the cast to LinearLayout throws a
      // ClassCastException if bind was handed a root of another type.
      return new ActivityCabinetsDetailBinding((LinearLayout) rootView, clShopInfo, ivCode, ivLogo,
          ivOnline, llDeviceCount, rvDeviceList, binding_titleBar, tvCabinetModel,
          tvCabinetModelValue, tvCabinetNo, tvCabinetNoValue, tvCallBack, tvDeviceInUse,
          tvDeviceTotal, tvPopUp, tvRefresh, tvRent, tvRentRecord, tvShopName, tvTips, tvType,
          tvUnBind);
    }
    // getResourceName maps the int id to its resource name so the message identifies which view is
    // absent; the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
