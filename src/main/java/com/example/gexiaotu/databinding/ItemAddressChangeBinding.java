/*
 * Wraps an inflated address-change row and holds typed references to its views, so callers avoid
 * repeated findViewById lookups. Both inflate overloads build the view tree from
 * R.layout.item_address_change and then hand the root to bind. bind resolves each child by id and
 * either returns a fully populated binding or throws, naming the first id it could not find. All
 * fields are final and are set once in the private constructor, so a binding always refers to one
 * view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ItemAddressChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly; bind casts the root to get it rather
   * than searching for it among the children.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view passed in.
   */
  private ItemAddressChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCheck, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llTop, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCheck = ivCheck;
    this.ivDefault = ivDefault;
    this.llTop = llTop;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params against parent without adding it. Attachment happens below only on request. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_address_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressChangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this sequence, iv_check, is reported.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemAddressChangeBinding((ConstraintLayout) rootView, clItem, ivCheck, ivDefault,
          llTop, tvAddress, tvName, tvPhone);
    }
    // getResourceName turns the integer id into its package:type/name form. For example, a missing
    // tv_phone yields a message ending in ":id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
