/*
 * Binds the activity_license layout to one image and an included title bar. Inflate creates the
 * tree and hands the root to bind, which requires both ids and wraps the title view in its own
 * LayoutTitleBinding before building the holder.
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

public final class ActivityLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLicense;

  /**
   * Nested holder for the included title layout, built from the view found under R.id.title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  private ActivityLicenseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLicense,
      @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.imageLicense = imageLicense;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_license;
      ImageView imageLicense = ViewBindings.findChildViewById(rootView, id);
      if (imageLicense == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The inner bind is only reached once the title view exists. This holder is built only after
      // that call has returned.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      return new ActivityLicenseBinding((LinearLayout) rootView, imageLicense, binding_title);
    }
    // The id still holds whichever of image_license or title was checked last, so the message
    // names that first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
