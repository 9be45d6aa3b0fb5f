/*
 * Binds the card_type_item layout: a ConstraintLayout root with two ImageViews found by id.
 * inflate inflates the layout detached and passes it to bind, which is also usable on a view
 * inflated elsewhere with the same ids.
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

public final class CardTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  private CardTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv is absent the message names iv even when iv_check is also missing, because id is
    // overwritten only after a lookup succeeds.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // ClassCastException here if the root type differs from ConstraintLayout.
      return new CardTypeItemBinding((ConstraintLayout) rootView, iv, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
