/*
 * Binds the activity_service layout, which exposes only an image view and the included title bar
 * besides the LinearLayout root. The inflate overloads inflate the layout and pass the result to
 * bind, which resolves both views or throws naming the missing one.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Two lookups in order. If iv_code is missing, id stays R.id.iv_code and titleBar is never
    // searched.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included title view so its children are reachable through titleBar's fields.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityServiceBinding((LinearLayout) rootView, ivCode, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
