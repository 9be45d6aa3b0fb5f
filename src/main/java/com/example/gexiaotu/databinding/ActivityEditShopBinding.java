/*
 * Inflates or wraps the activity_edit_shop layout and keeps final references to fifteen of its
 * views: eight TextViews, four EditTexts, an ImageView, a RecyclerView and the binding of an
 * included title layout. bind is the single place instances are made, and both inflate overloads
 * feed it a freshly inflated root. It checks every view before calling the private constructor, so
 * callers can use any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_edit_shop. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityEditShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final RecyclerView recycler;

  /**
   * Unlike the other fields this holds a binding object rather than a view, built from the view
   * found under R.id.title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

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

  private ActivityEditShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etShopName, @NonNull ImageView iv1, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvClass, @NonNull TextView tvEndTime,
      @NonNull TextView tvMap, @NonNull TextView tvSubsidy, @NonNull TextView tvTimeStart) {
    // Each parameter is stored as given; the constructor is private, so the non-null guarantee
    // rests on the checks in bind.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShopName = etShopName;
    this.iv1 = iv1;
    this.recycler = recycler;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvClass = tvClass;
    this.tvEndTime = tvEndTime;
    this.tvMap = tvMap;
    this.tvSubsidy = tvSubsidy;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for its layout params. attachToRoot stays false and the
    // explicit addView below does the attaching, so the returned binding's root is always the
    // inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_edit_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fifteen lookups run in the order the fields are declared, and each stores its id before
      // searching, so a break leaves the failing id in id. For example, with et_phone missing,
      // btn_add, et_content and et_name are found, the fourth lookup breaks, and the message names
      // R.id.et_phone; the eleven later views are never searched.
      id = R.id.btn_add;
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title layout is bound as soon as its view is found, before the later lookups;
      // anything LayoutTitleBinding.bind throws is not caught and ends this bind.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup has returned a view; the cast to LinearLayout is the last
      // check.
      return new ActivityEditShopBinding((LinearLayout) rootView, btnAdd, etContent, etName,
          etPhone, etShopName, iv1, recycler, binding_title, tvAddress, tvAddressDetail, tvClass,
          tvEndTime, tvMap, tvSubsidy, tvTimeStart);
    }
    // getResourceName yields the full name, such as package:id/entry, so the NullPointerException
    // message identifies the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
