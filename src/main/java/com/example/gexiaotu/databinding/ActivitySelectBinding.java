/*
 * Wraps the activity_select layout so callers reach its views through typed fields. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up the search field, both
 * FlowLayout containers, the included title bar and the two text views, then hands them to the
 * private constructor. A returned instance therefore has every field set; otherwise bind throws.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.FlowLayout;

public final class ActivitySelectBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to LinearLayout to
   * match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flKeyword;

  @NonNull
  public final FlowLayout flKeyword2;

  /**
   * Holds a nested binding rather than a raw view, so the title layout's own children are
   * reachable as titleBar's fields.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FlowLayout flKeyword, @NonNull FlowLayout flKeyword2,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvClean, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flKeyword = flKeyword;
    this.flKeyword2 = flKeyword2;
    this.titleBar = titleBar;
    this.tvClean = tvClean;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can use it for layout params
    // without adding the view. Attaching happens below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Any null lookup breaks out with id still holding that view's id. For example, if et_search
    // is found but fl_keyword is not, id is R.id.fl_keyword and the message names it.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_keyword;
      FlowLayout flKeyword = ViewBindings.findChildViewById(rootView, id);
      if (flKeyword == null) {
        break missingId;
      }

      id = R.id.fl_keyword2;
      FlowLayout flKeyword2 = ViewBindings.findChildViewById(rootView, id);
      if (flKeyword2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound as soon as it is found, before tv_clean and tv_search are checked.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivitySelectBinding((LinearLayout) rootView, etSearch, flKeyword, flKeyword2,
          binding_titleBar, tvClean, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
