/*
 * Gives callers typed references to every view of the add-shop layout, so they need no lookups of
 * their own. The inflate overloads build the view tree from R.layout.activity_add_shop and pass
 * its root to bind. bind looks up each ID under that root in a fixed order and hands the results
 * to the private constructor. getRoot returns the ConstraintLayout root, ready to be set as
 * content. All fields are final, so each instance stays tied to the single view tree it was bound
 * to.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityAddShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText tvAddressDetail;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final View viewAll;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever null.
   */
  private ActivityAddShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etShopName, @NonNull ImageView iv1, @NonNull LinearLayout llAll,
      @NonNull NestedScrollView scrollView, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvAddress, @NonNull EditText tvAddressDetail, @NonNull TextView tvClass,
      @NonNull TextView tvEndTime, @NonNull TextView tvMap, @NonNull TextView tvSubsidy,
      @NonNull TextView tvTimeStart, @NonNull View viewAll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShopName = etShopName;
    this.iv1 = iv1;
    this.llAll = llAll;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvClass = tvClass;
    this.tvEndTime = tvEndTime;
    this.tvMap = tvMap;
    this.tvSubsidy = tvSubsidy;
    this.tvTimeStart = tvTimeStart;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is inflated without parent layout params and left
    // detached; the caller attaches it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot is always false here and attaching is done by hand below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.activity_add_shop, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the missing
    // view. Lookups run in a fixed order, so only the first missing view is reported: if both
    // et_name and tv_map are absent, the error names et_name.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches below rootView, skips the root itself, and returns null when no
      // view has the ID. The assignment casts to the declared type, so a view of another class
      // fails here with a ClassCastException.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view was null-checked just above, so LayoutTitleBinding.bind always receives a
      // view that was found.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      EditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root cast here is what fixes
      // getRoot's ConstraintLayout type.
      return new ActivityAddShopBinding((ConstraintLayout) rootView, btnAdd, etContent, etName,
          etPhone, etShopName, iv1, llAll, scrollView, binding_title, tvAddress, tvAddressDetail,
          tvClass, tvEndTime, tvMap, tvSubsidy, tvTimeStart, viewAll);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // com.example.gexiaotu:id/et_phone, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
