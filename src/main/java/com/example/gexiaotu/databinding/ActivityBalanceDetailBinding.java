/*
 * Binds activity_balance_detail, handing out its RecyclerView, the title bar binding and three
 * TextViews: tvAll, tvGet and tvUse. inflate creates the tree and passes the root to bind, which
 * resolves recycler, title_bar, tv_all, tv_get and tv_use in that order. The instance is built
 * only when all five resolve. Otherwise bind throws with the resource name of the first missing
 * one.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_balance_detail. bind requires every view below, and the root must
 * be a LinearLayout.
 */
public final class ActivityBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvUse;

  private ActivityBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvAll,
      @NonNull TextView tvGet, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvGet = tvGet;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional parent is used only for layout params, and attachment
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each assignment to id precedes its search, so the throw below
    // can name the view that was not found.
    missingId: {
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
      // A failure in LayoutTitleBinding.bind stops binding before the three TextViews are checked.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new ActivityBalanceDetailBinding((LinearLayout) rootView, recycler, binding_titleBar,
          tvAll, tvGet, tvUse);
    }
    // Example: with tv_get absent, tv_all has already passed, id holds R.id.tv_get, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
