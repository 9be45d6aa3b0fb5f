/*
 * Binds the merchant-binding screen layout, which has a search field, a list and an included title
 * bar. inflate creates the layout without attaching it during inflation, then hands the root to
 * bind. bind looks up the three ids in order, wraps the title-bar view in its own
 * LayoutTitleBinding, and only then builds the instance. The nested binding is how callers reach
 * views inside the title bar.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_merchants_bind. bind requires every view below, and the root must
 * be a LinearLayout.
 */
public final class ActivityMerchantsBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the nested binding rather than a bare view, so the title bar's own children can be
   * reached as titleBar.<field>.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityMerchantsBindBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other inflate overloads, attaching is left for afterwards so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_merchants_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the include root is handed on to LayoutTitleBinding
      // rather than used directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTitleBinding.bind never receives null here;
      // any failure inside it is reported by that class, not by the missingId path.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      return new ActivityMerchantsBindBinding((LinearLayout) rootView, etSearch, recycler,
          binding_titleBar);
    }
    // Reached only through a break; id then holds whichever of et_search, recycler or title_bar
    // failed first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
