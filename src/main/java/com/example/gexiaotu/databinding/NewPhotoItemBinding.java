/*
 * Wraps R.layout.new_photo_item: a LinearLayout root with an ImageView cha and a
 * QMUIRadiusImageView2 image. bind resolves both after either inflate overload builds the tree,
 * and throws a NullPointerException naming the first id it cannot find.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class NewPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cha;

  @NonNull
  public final QMUIRadiusImageView2 image;

  private NewPhotoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cha,
      @NonNull QMUIRadiusImageView2 image) {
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
  public static NewPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. Attachment happens in the next step so that bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.new_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cha;
      ImageView cha = ViewBindings.findChildViewById(rootView, id);
      if (cha == null) {
        break missingId;
      }

      id = R.id.image;
      // R.id.image is also a plain ImageView in the other photo item layouts, but here the generic
      // lookup casts it to QMUIRadiusImageView2. A layout whose image is a different class throws
      // ClassCastException at this line.
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new NewPhotoItemBinding((LinearLayout) rootView, cha, image);
    }
    // If cha is absent, the image lookup never runs and the message ends with a name of the form
    // package:id/cha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
