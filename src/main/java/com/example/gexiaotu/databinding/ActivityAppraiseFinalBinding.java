/*
 * Binds the activity_appraise_final layout, exposing one TextView and the nested title bar
 * binding. inflate creates the tree and delegates to bind, which finds back_home and then
 * title_bar beneath the root. If either is absent, bind fails with an exception naming the first
 * absent id. The resulting object only stores final references.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_appraise_final. bind requires every view below, and the root must
 * be a LinearLayout.
 */
public final class ActivityAppraiseFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityAppraiseFinalBinding(@NonNull LinearLayout rootView, @NonNull TextView backHome,
      @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens afterwards only when requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appraise_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseFinalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure path after the block knows which view was
    // missing.
    missingId: {
      id = R.id.back_home;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar root is found as a plain View and wrapped by its own binding, so a failure
      // inside LayoutTitleBinding.bind stops binding here too.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // Casting to LinearLayout throws ClassCastException if the root is another type.
      return new ActivityAppraiseFinalBinding((LinearLayout) rootView, backHome, binding_titleBar);
    }
    // Example: without back_home the break fires at the first check and the message ends with the
    // resource name of back_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
