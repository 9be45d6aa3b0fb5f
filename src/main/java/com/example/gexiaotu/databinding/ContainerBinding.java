/*
 * Binds the container layout, whose LinearLayout root holds two LinearLayout and TextView pairs, a
 * refresh ImageView, and the app's TextSeekbar and PictureVertifyView from the captcha package.
 * inflate builds the tree and delegates to bind, which finds all seven views by id and fails on
 * the first one absent. The holder only stores references; it adds no listeners and keeps no state
 * beyond its fields.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.captcha.PictureVertifyView;
import com.example.gexiaotu.viewone.captcha.TextSeekbar;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessFailed;

  @NonNull
  public final TextView accessFailedText;

  @NonNull
  public final LinearLayout accessRight;

  @NonNull
  public final TextView accessText;

  @NonNull
  public final ImageView refresh;

  /**
   * Declared with the app's own TextSeekbar type, so the view under id seekbar must be that class
   * or a subclass.
   */
  @NonNull
  public final TextSeekbar seekbar;

  @NonNull
  public final PictureVertifyView vertifyView;

  /**
   * Private; its only caller is bind, after every argument has passed its null check.
   */
  private ContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accessFailed,
      @NonNull TextView accessFailedText, @NonNull LinearLayout accessRight,
      @NonNull TextView accessText, @NonNull ImageView refresh, @NonNull TextSeekbar seekbar,
      @NonNull PictureVertifyView vertifyView) {
    this.rootView = rootView;
    this.accessFailed = accessFailed;
    this.accessFailedText = accessFailedText;
    this.accessRight = accessRight;
    this.accessText = accessText;
    this.refresh = refresh;
    this.seekbar = seekbar;
    this.vertifyView = vertifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the layout resource named container. Passing parent lets the root's layout attributes
    // resolve against it, but the view is not attached here.
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use camelCase names such as accessFailed, and each field has the same name as
      // its id.
      id = R.id.accessFailed;
      LinearLayout accessFailed = ViewBindings.findChildViewById(rootView, id);
      if (accessFailed == null) {
        break missingId;
      }

      id = R.id.accessFailedText;
      TextView accessFailedText = ViewBindings.findChildViewById(rootView, id);
      if (accessFailedText == null) {
        break missingId;
      }

      id = R.id.accessRight;
      LinearLayout accessRight = ViewBindings.findChildViewById(rootView, id);
      if (accessRight == null) {
        break missingId;
      }

      id = R.id.accessText;
      TextView accessText = ViewBindings.findChildViewById(rootView, id);
      if (accessText == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // findChildViewById is generic, so a view of another type under seekbar raises
      // ClassCastException on this assignment rather than giving a null result.
      TextSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.vertifyView;
      PictureVertifyView vertifyView = ViewBindings.findChildViewById(rootView, id);
      if (vertifyView == null) {
        break missingId;
      }

      return new ContainerBinding((LinearLayout) rootView, accessFailed, accessFailedText,
          accessRight, accessText, refresh, seekbar, vertifyView);
    }
    // Turns the failing id into its resource name for the message; for example, a missing
    // vertifyView gives a name ending in id/vertifyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
