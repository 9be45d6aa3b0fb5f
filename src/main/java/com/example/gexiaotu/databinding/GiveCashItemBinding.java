/*
 * Binds the give_cash_item layout, whose root is a ConstraintLayout, to an ImageView and two
 * TextViews. Either inflate overload ends in bind, which resolves iv, tv_cash and tv_give_cash in
 * that order and builds the binding only if all three are found; otherwise it throws with the
 * missing id's name.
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

public final class GiveCashItemBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGiveCash;

  private GiveCashItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCash, @NonNull TextView tvGiveCash) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCash = tvCash;
    this.tvGiveCash = tvGiveCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a parent only lends layout params; the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.give_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveCashItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the current lookup so that a break leaves it pointing at the absent view; if
    // tv_cash is missing, the message names tv_cash.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_give_cash;
      TextView tvGiveCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCash == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new GiveCashItemBinding((ConstraintLayout) rootView, iv, tvCash, tvGiveCash);
    }
    // Resolves the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
