/*
 * Wraps R.layout.new_photo_list_item: a LinearLayout root with two ImageViews, cha and image. bind
 * looks both up by id after either inflate overload builds the tree, and constructs the binding
 * only when both are found.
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

public final class NewPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cha;

  @NonNull
  public final ImageView image;

  private NewPhotoListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cha,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cha = cha;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_photo_list_item, parent, false);
    // parent must be non-null here; only the three-argument overload can reach this line with
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhotoListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cha;
      // The search covers only rootView's descendants, so R.id.cha inside other inflated items
      // cannot be picked up.
      ImageView cha = ViewBindings.findChildViewById(rootView, id);
      if (cha == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new NewPhotoListItemBinding((LinearLayout) rootView, cha, image);
    }
    // With cha present but image absent, id holds R.id.image and the message ends with a name of
    // the form package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
