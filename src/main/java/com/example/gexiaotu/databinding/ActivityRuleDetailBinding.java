/*
 * Binds the activity_rule_detail layout to typed fields: it finds the title view and the WebView
 * by id under a ConstraintLayout root and wraps the title in a LayoutTitleBinding. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. As a result,
 * every instance that is returned holds non-null views.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityRuleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final WebView webView;

  private ActivityRuleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so the parent only supplies the root's
    // layout params and the next line does the adding. With attachToParent true, the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title entry is found as a plain View and handed to LayoutTitleBinding.bind, so the
      // field is that binding rather than a single widget.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRuleDetailBinding((ConstraintLayout) rootView, binding_title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
