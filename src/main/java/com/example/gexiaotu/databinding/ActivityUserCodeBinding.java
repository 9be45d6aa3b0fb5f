/*
 * Binds the activity_user_code layout, whose root is a ConstraintLayout. inflate builds the views
 * from the layout resource, and bind finds four children by ID before constructing the instance.
 * Unlike the other fields, llBg is the root itself, so bind takes it by cast, not by lookup. A
 * missing child ID ends bind with a NullPointerException that names it.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityUserCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  /**
   * Refers to the same object as rootView, so getRoot() and llBg are interchangeable.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCode, @NonNull ConstraintLayout llBg,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.llBg = llBg;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // No lookup and no null check here: llBg is rootView cast, so it can never trigger the
      // missing-ID path. A root of another class throws ClassCastException at this point, before
      // rl_layout_background and tv_title are searched.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUserCodeBinding((ConstraintLayout) rootView, ivBack, ivCode, llBg,
          rlLayoutBackground, tvTitle);
    }
    // id holds the last ID looked up, always one of the four searched ones, because the llBg step
    // leaves id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
