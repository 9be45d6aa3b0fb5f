/*
 * Binds the activity_pin_detail layout to typed references for its thirteen child views, so
 * callers avoid repeated id lookups. Both inflate overloads inflate the layout and pass the new
 * root to bind. Callers may also call bind directly with a root that is already inflated. bind
 * looks up every id in a fixed order and builds an instance only if all of them are found.
 * Otherwise it reports the first missing id by name in a NullPointerException. An instance holds
 * only these final references and has no other state.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityPinDetailBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot. bind casts the supplied view to ConstraintLayout
   * after all lookups succeed, so a root of another type fails with a ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout llStoreInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStoreType;

  private ActivityPinDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull ImageView ivRule,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout llStoreInfo,
      @NonNull RecyclerView recycler, @NonNull ImageView topImageView, @NonNull TextView tvBackHome,
      @NonNull TextView tvGroupNum, @NonNull TextView tvPeriod, @NonNull TextView tvPoints,
      @NonNull TextView tvProductName, @NonNull TextView tvStoreType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.ivRule = ivRule;
    this.ivShare = ivShare;
    this.llStoreInfo = llStoreInfo;
    this.recycler = recycler;
    this.topImageView = topImageView;
    this.tvBackHome = tvBackHome;
    this.tvGroupNum = tvGroupNum;
    this.tvPeriod = tvPeriod;
    this.tvPoints = tvPoints;
    this.tvProductName = tvProductName;
    this.tvStoreType = tvStoreType;
  }

  /**
   * The covariant return type lets callers use the ConstraintLayout root without a cast while
   * still meeting ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the View returned is the layout root
    // itself and not the parent. A non-null parent still supplies layout params. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_pin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityPinDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // This labeled block acts as a shared exit: a null result from any lookup breaks to the error
    // path below, and only a complete run reaches the return.
    missingId: {
      id = R.id.iv_back;
      // Searches rootView's children for the id. A null result means the layout lacks a view with
      // that id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_store_info;
      ConstraintLayout llStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStoreInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityPinDetailBinding((ConstraintLayout) rootView, ivBack, ivProduct, ivRule,
          ivShare, llStoreInfo, recycler, topImageView, tvBackHome, tvGroupNum, tvPeriod, tvPoints,
          tvProductName, tvStoreType);
    }
    // Example: if iv_back and iv_product are found but iv_rule is not, id equals R.id.iv_rule
    // here. getResourceName turns it into a name ending in id/iv_rule, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
