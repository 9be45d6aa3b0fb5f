/*
 * Maps the activity_bind_programs layout onto twelve typed fields plus the root. inflate builds
 * the tree and delegates to bind, which walks the ids in declaration order, stops at the first
 * absent one and otherwise passes every found view to the private constructor. The title include
 * becomes a nested LayoutTitleBinding during that walk. The inner ConstraintLayout cl is a
 * separate view from the root that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityBindProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout looked up by id, not the same object as rootView even though both
   * share a type.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView photoImg;

  /**
   * Declared as ImageView, so the view under pro_text must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView proText;

  /**
   * Nested binding for the include with id title; its own fields point into that subtree.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCode;

  /**
   * Arguments arrive in the same order as the lookups in bind; several share a type, so swapping
   * two of them, such as ivCode and photoImg, would still compile but bind the wrong views.
   */
  private ActivityBindProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etCode, @NonNull ImageView ivCode,
      @NonNull LinearLayout layout2, @NonNull LinearLayout llCode, @NonNull LinearLayout llMid,
      @NonNull TextView nickNameTv, @NonNull TextView okTv, @NonNull ImageView photoImg,
      @NonNull ImageView proText, @NonNull LayoutTitleBinding title, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.cl = cl;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.layout2 = layout2;
    this.llCode = llCode;
    this.llMid = llMid;
    this.nickNameTv = nickNameTv;
    this.okTv = okTv;
    this.photoImg = photoImg;
    this.proText = proText;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindProgramsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      // Each result is cast to the declared widget type at assignment, so a view of another class
      // under the id throws ClassCastException rather than being reported as missing.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.pro_text;
      ImageView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built right after the title view is found, ahead of the tv_code check; if tv_code is
      // absent the method throws and this object is discarded.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ActivityBindProgramsBinding((ConstraintLayout) rootView, cl, etCode, ivCode,
          layout2, llCode, llMid, nickNameTv, okTv, photoImg, proText, binding_title, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from id, the last lookup tried; for a missing ok_tv the message ends in
    // id/ok_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
