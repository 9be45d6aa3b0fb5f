/*
 * Wraps the code_layout tree, whose LinearLayout root must hold a FrameLayout with id frame_view.
 * inflate builds the tree from the layout and delegates to bind, which finds that FrameLayout.
 * frame_view is the only lookup, so it is the only id the error can name.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class CodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameView;

  /**
   * Private, so frameView is never null in an instance, because bind checks it before calling
   * here.
   */
  private CodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameView) {
    this.rootView = rootView;
    this.frameView = frameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_view;
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type fails with
      // ClassCastException, not with the missing-view error.
      return new CodeLayoutBinding((LinearLayout) rootView, frameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
