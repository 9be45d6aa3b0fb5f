/*
 * Binds activity_auth_final, exposing the title bar binding and two TextViews. inflate creates the
 * tree from the layout, and bind resolves title_bar first, then tv_id_card and tv_name. The
 * instance is built only when all three are found. A missing view ends in an exception carrying
 * the resource name of the first absent id.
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
 * Binding for R.layout.activity_auth_final. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityAuthFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; it is the first thing bind resolves.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  private ActivityAuthFinalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a given parent only resolves layout params, and attaching
    // below requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_auth_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthFinalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_bar is checked first, so its absence is reported before either text view is looked
      // at.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping it before the text views are found means a failure inside LayoutTitleBinding.bind
      // stops binding early.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAuthFinalBinding((LinearLayout) rootView, binding_titleBar, tvIdCard,
          tvName);
    }
    // Only reached via break. For example, a layout lacking tv_name gives a message ending in the
    // resource name for tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
