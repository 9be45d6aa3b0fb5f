/*
 * Gives typed references for the activity_agency layout: a LinearLayout root with one TextView and
 * five ImageViews. inflate builds the view tree and passes it to bind. bind finds each child by ID
 * and hands them to the private constructor. The object holds only these final references and
 * needs no further setup.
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

public final class ActivityAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFaceCheck;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCheck;

  /**
   * Private, so bind is the only source of instances, and no field can be null.
   */
  private ActivityAgencyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivFace, @NonNull ImageView ivFaceCheck,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareCheck) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.ivFaceCheck = ivFaceCheck;
    this.ivShare = ivShare;
    this.ivShareCheck = ivShareCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind
    // requires. The parent still provides its layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six IDs are checked in declaration order, and id always holds the one being checked. For
   * example, if iv_face_check is the only view missing, btn_add, iv_back and iv_face pass first,
   * then the break leaves id set to iv_face_check.
   */
  @NonNull
  public static ActivityAgencyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_face_check;
      ImageView ivFaceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceCheck == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_check;
      ImageView ivShareCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCheck == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAgencyBinding((LinearLayout) rootView, btnAdd, ivBack, ivFace, ivFaceCheck,
          ivShare, ivShareCheck);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
