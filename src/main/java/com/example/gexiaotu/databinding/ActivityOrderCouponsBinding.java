/*
 * Binds the six required views of activity_order_coupons to final fields on a ConstraintLayout
 * root: a bottom container, a RecyclerView, a nested title binding, a TabLayout and two TextViews.
 * inflate builds the view tree and passes its root to bind. bind checks the ids one after another
 * and either returns a complete binding or stops at the first missing one, throwing a
 * NullPointerException that names it.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderCouponsBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from layoutBottom, which is a ConstraintLayout found inside this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout, so the view under layout_bottom must be of that type.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityOrderCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding title, @NonNull TabLayout tlTab, @NonNull TextView tvConfirm,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.recycler = recycler;
    this.title = title;
    this.tlTab = tlTab;
    this.tvConfirm = tvConfirm;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent supplies only layout params; attaching is left to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookup order is layout_bottom, recycler, title, tl_tab, tv_confirm, tv_total_price. For
    // example, if tv_confirm and tv_total_price are both missing, the message names tv_confirm.
    missingId: {
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapping the raw title view gives callers typed access to its contents through the nested
      // binding.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // All six lookups succeeded to get here; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOrderCouponsBinding((ConstraintLayout) rootView, layoutBottom, recycler,
          binding_title, tlTab, tvConfirm, tvTotalPrice);
    }
    // id holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
