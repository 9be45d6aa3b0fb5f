/*
 * Binds the dividends detail layout, a LinearLayout root holding a RecyclerView and an included
 * title bar. Both inflate overloads inflate R.layout.activity_dividends_detail and pass the root
 * to bind. bind checks both ids before the private constructor stores the results, so any instance
 * holds all three references.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDividendsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The nested binding made from the included title view, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityDividendsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDividendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDividendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only lets the inflater derive layout params; attaching is done by
    // addView below, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_dividends_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDividendsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // recycler is checked first, so when both views are absent the error names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the title view has been found, so bind is never handed null.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      return new ActivityDividendsDetailBinding((LinearLayout) rootView, recycler,
          binding_titleBar);
    }
    // The id left over from the failed lookup is turned into its full resource name, for example
    // package:id/titleBar when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
