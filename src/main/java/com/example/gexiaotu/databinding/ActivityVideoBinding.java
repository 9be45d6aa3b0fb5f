/*
 * Binds the activity_video layout, whose root is a FrameLayout that holds another FrameLayout, a
 * progress bar, an included title bar and a WebView. inflate produces the tree, and bind collects
 * the four views by id, nesting the title bar in LayoutTitleBinding. The binding is built only
 * when all four are found.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_video. bind requires every view below, and the root must be a
 * FrameLayout.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout rather than a View; bind casts the root to
   * match.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Separate from rootView: fullVideo is a child FrameLayout found by the id full_video, while the
   * root is the inflated view itself.
   */
  @NonNull
  public final FrameLayout fullVideo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final WebView webView;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fullVideo,
      @NonNull ProgressBar progress, @NonNull LayoutTitleBinding titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fullVideo = fullVideo;
    this.progress = progress;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params; the root is attached below only on request,
    // and a null parent must go with attachToParent false.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the id that was not found.
    missingId: {
      id = R.id.full_video;
      FrameLayout fullVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullVideo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.web_view;
      // web_view is looked up last, so the error names it only when the three earlier views exist.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityVideoBinding((FrameLayout) rootView, fullVideo, progress, binding_titleBar,
          webView);
    }
    // The message gives the full resource name, for example com.example.gexiaotu:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
