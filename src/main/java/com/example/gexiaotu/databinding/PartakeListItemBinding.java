/*
 * Holds typed references to the views of the partake_list_item layout: a check icon, a rounded
 * partner logo and three text views. inflate builds the view tree, may add it to a parent, then
 * hands it to bind. bind looks up each view by id and stops at the first one that is absent,
 * reporting its name. Callers then read the public final fields, and reach the ConstraintLayout
 * root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PartakeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final QMUIRadiusImageView ivPartnerLogo;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvPartnerDesc;

  @NonNull
  public final TextView tvPartnerName;

  private PartakeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull QMUIRadiusImageView ivPartnerLogo, @NonNull TextView tvBindStatus,
      @NonNull TextView tvPartnerDesc, @NonNull TextView tvPartnerName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPartnerLogo = ivPartnerLogo;
    this.tvBindStatus = tvBindStatus;
    this.tvPartnerDesc = tvPartnerDesc;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartakeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartakeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.partake_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartakeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      QMUIRadiusImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_partner_desc;
      TextView tvPartnerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerDesc == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PartakeListItemBinding((ConstraintLayout) rootView, ivCheck, ivPartnerLogo,
          tvBindStatus, tvPartnerDesc, tvPartnerName);
    }
    // Lookups run in field order, so only the first absent view is named, e.g.
    // com.example.gexiaotu:id/iv_check if the check icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
