/*
 * Binds the activity_x5 layout: a ConstraintLayout root holding a WebView and an included title
 * bar. The inflate overloads hand the inflated tree to bind. bind finds both views, wraps the
 * title bar in a LayoutTitleBinding, and throws a NullPointerException naming the first missing
 * id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityX5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The WebView type comes from com.tencent.smtt.sdk, not android.webkit, so the forum_context
   * view in the layout must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final WebView forumContext;

  /**
   * Unlike the other bindings here, this title bar is looked up under the rl_title id, not
   * titleBar.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  private ActivityX5Binding(@NonNull ConstraintLayout rootView, @NonNull WebView forumContext,
      @NonNull LayoutTitleBinding rlTitle) {
    this.rootView = rootView;
    this.forumContext = forumContext;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the root for bind; a true attachToParent adds it with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.forum_context;
      WebView forumContext = ViewBindings.findChildViewById(rootView, id);
      if (forumContext == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      return new ActivityX5Binding((ConstraintLayout) rootView, forumContext, binding_rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
