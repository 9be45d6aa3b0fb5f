/*
 * Gives typed references for the activity_address_add layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each required child in a fixed
 * order, reuses the root itself as llContainer, and wraps the titleBar include in a
 * LayoutTitleBinding before it builds the instance. The result holds only final references and has
 * no other state.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddressSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAddressDetailNo;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final EditText etAddressPhone;

  /**
   * Not a separate child. bind assigns the cast root view here, so this is the same object that
   * getRoot returns and it is never reported missing.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlAddressArea;

  /**
   * Nested binding for the included title bar. bind creates it from the view whose ID is titleBar.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvAddressTxt;

  @NonNull
  public final TextView tvArea;

  /**
   * Private, so bind is the only way to create an instance, and every argument arrives already
   * checked for null.
   */
  private ActivityAddressAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddressSave, @NonNull EditText etAddressDetail,
      @NonNull EditText etAddressDetailNo, @NonNull EditText etAddressName,
      @NonNull EditText etAddressPhone, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlAddressArea, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvAddressTxt, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.btnAddressSave = btnAddressSave;
    this.etAddressDetail = etAddressDetail;
    this.etAddressDetailNo = etAddressDetailNo;
    this.etAddressName = etAddressName;
    this.etAddressPhone = etAddressPhone;
    this.llContainer = llContainer;
    this.rlAddressArea = rlAddressArea;
    this.titleBar = titleBar;
    this.tvAddressTxt = tvAddressTxt;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind. The parent still
    // supplies its layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first failure ends the search. For example, if both
   * et_address_name and tv_area are absent, the break at et_address_name fires first, so only that
   * ID appears in the exception.
   */
  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_address_save;
      Button btnAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressSave == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_address_detail_no;
      EditText etAddressDetailNo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetailNo == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      EditText etAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddressPhone == null) {
        break missingId;
      }

      // Cast directly, with no lookup, so it cannot break out. A root that is not a LinearLayout
      // throws ClassCastException here instead.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_address_area;
      RelativeLayout rlAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressArea == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binds the included title layout immediately, so the constructor receives a typed nested
      // binding rather than the raw view.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_address_txt;
      TextView tvAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTxt == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      return new ActivityAddressAddBinding((LinearLayout) rootView, btnAddressSave, etAddressDetail,
          etAddressDetailNo, etAddressName, etAddressPhone, llContainer, rlAddressArea,
          binding_titleBar, tvAddressTxt, tvArea);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // NullPointerException message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
