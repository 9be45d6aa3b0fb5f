/*
 * Binds the activity_vip_list layout: a search field, a search text view, a RecyclerView and an
 * included title bar, under a LinearLayout root. Both inflate overloads end in bind, which checks
 * the four ids in order, wraps the title bar view and builds the instance from the views it found.
 * If an id is absent, bind reports it by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_vip_list. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etSearch and tvSearch are separate views with separate ids, et_search and tv_search.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityVipListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false resolves layout params without adding the view; the
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here, leaving id set to the id that was not found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // R.id.recycler is one int shared by every layout that uses that name, but the search is
      // limited to rootView, so only this tree's list is found.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All four views exist at this point; the cast to LinearLayout throws ClassCastException if
      // the root has another type.
      return new ActivityVipListBinding((LinearLayout) rootView, etSearch, recycler,
          binding_titleBar, tvSearch);
    }
    // The id is turned into a readable name such as com.example.gexiaotu:id/et_search for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
