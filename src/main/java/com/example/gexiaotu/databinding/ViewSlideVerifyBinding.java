/*
 * Gives typed access to the view_slide_verify layout: a FrameLayout root with two ImageViews,
 * image_view and slider. Both inflate overloads end in bind, which finds image_view first and
 * slider second and throws a NullPointerException naming the first one absent, so every instance
 * holds both views.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ViewSlideVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView slider;

  private ViewSlideVerifyBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView slider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns this layout's root rather than parent, with
    // LayoutParams built for parent when one is given.
    View root = inflater.inflate(R.layout.view_slide_verify, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when both views exist; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ViewSlideVerifyBinding((FrameLayout) rootView, imageView, slider);
    }
    // Turns the id into its package:id/entry name, for example ending in "id/slider" when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
