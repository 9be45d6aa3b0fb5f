/*
 * Binds the activity_shop_detail_detail layout, whose root is a LinearLayout, to a RecyclerView
 * and three TextViews. bind looks up the four ids in order and throws at the first missing one.
 * Both inflate overloads feed the inflated root into bind.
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

public final class ActivityShopDetailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvUse;

  private ActivityShopDetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvAll, @NonNull TextView tvGet,
      @NonNull TextView tvUse) {
    // All four views are found beneath this root, so they stay valid for as long as the root is in
    // use.
    this.rootView = rootView;
    this.recycler = recycler;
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
  public static ActivityShopDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root itself, because attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_shop_detail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order recycler, tv_all, tv_get, tv_use decides which id the error names when more than
      // one is missing.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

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

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ActivityShopDetailDetailBinding((LinearLayout) rootView, recycler, tvAll, tvGet,
          tvUse);
    }
    // Reached only through a break, so id is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
