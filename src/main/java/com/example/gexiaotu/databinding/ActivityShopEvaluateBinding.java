/*
 * Wraps the root of the activity_shop_evaluate layout, which has no child views to bind, so the
 * binding holds only its ConstraintLayout root.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.gexiaotu.R;

public final class ActivityShopEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityShopEvaluateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopEvaluateBinding bind(@NonNull View rootView) {
    // With no lookups to fail, null is checked explicitly here, and the exception message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root to be a ConstraintLayout, and the cast throws ClassCastException
    // for any other type.
    return new ActivityShopEvaluateBinding((ConstraintLayout) rootView);
  }
}
