/*
 * Binds activity_code_card, exposing btnConfirm, an ImageView and two more TextViews, with no
 * nested title binding. inflate creates the tree, and bind resolves btn_confirm, iv_back,
 * tv_business and tv_phone in that order. The instance is built only when all four exist. A
 * missing view ends in an exception carrying the resource name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_code_card. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityCodeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Held as a plain ImageView; this layout binds no LayoutTitleBinding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvPhone;

  private ActivityCodeCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivBack, @NonNull TextView tvBusiness, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.tvBusiness = tvBusiness;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only resolves layout params, and manual
    // attachment below requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_code_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure path after the block knows which view was
    // missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id name iv_back is also used by activity_code_brand. Both use the same R.id value, and
      // each binding searches only under its own root.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityCodeCardBinding((LinearLayout) rootView, btnConfirm, ivBack, tvBusiness,
          tvPhone);
    }
    // Example: if tv_business is absent, btn_confirm and iv_back pass, id holds R.id.tv_business,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
