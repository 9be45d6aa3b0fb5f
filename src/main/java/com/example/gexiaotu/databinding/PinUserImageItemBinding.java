/*
 * Binds pin_user_image_item, a layout made of a single QMUIRadiusImageView. bind does no child
 * lookups: the root and the only field iv are the same object.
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

public final class PinUserImageItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  @NonNull
  public final QMUIRadiusImageView iv;

  private PinUserImageItemBinding(@NonNull QMUIRadiusImageView rootView,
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
  public static PinUserImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinUserImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_user_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinUserImageItemBinding bind(@NonNull View rootView) {
    // Explicit null check in place of the child lookups the other bindings use; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a QMUIRadiusImageView.
    QMUIRadiusImageView iv = (QMUIRadiusImageView) rootView;

    return new PinUserImageItemBinding((QMUIRadiusImageView) rootView, iv);
  }
}
