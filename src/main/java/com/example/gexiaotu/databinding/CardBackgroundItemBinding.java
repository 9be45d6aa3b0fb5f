/*
 * Gives typed access to the card_background_item layout, whose ConstraintLayout root holds a
 * QMUIRadiusImageView and two ImageViews. bind is the single point where views are resolved;
 * inflate only produces a root and forwards it, so lookup and validation are the same for both
 * entry points.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CardBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDiy;

  private CardBackgroundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView iv, @NonNull ImageView ivCheck, @NonNull ImageView ivDiy) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.ivDiy = ivDiy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.card_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBackgroundItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv, iv_check, iv_diy; each failure breaks out with id at that lookup, so only
    // the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.iv;
      QMUIRadiusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_diy;
      ImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new CardBackgroundItemBinding((ConstraintLayout) rootView, iv, ivCheck, ivDiy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
