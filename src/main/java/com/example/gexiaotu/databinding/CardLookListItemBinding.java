/*
 * Binds the card_look_list_item layout, whose root is a single QMUIRadiusImageView with no
 * children. bind therefore only checks and casts the root, and iv and getRoot() return the same
 * object.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CardLookListItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  @NonNull
  public final QMUIRadiusImageView iv;

  private CardLookListItemBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, as it is added to below.
    View root = inflater.inflate(R.layout.card_look_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLookListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    QMUIRadiusImageView iv = (QMUIRadiusImageView) rootView;

    return new CardLookListItemBinding((QMUIRadiusImageView) rootView, iv);
  }
}
