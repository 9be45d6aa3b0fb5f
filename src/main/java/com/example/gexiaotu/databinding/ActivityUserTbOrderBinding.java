/*
 * Gives typed access to the views of the activity_user_tb_order layout: a LinearLayout root with
 * an EditText, a LinearLayout, a RecyclerView, a TabLayout, seven TextViews and an included title
 * bar wrapped in LayoutTitleBinding. inflate builds the tree and passes it to bind, which can also
 * be used on a tree built elsewhere. bind looks up the twelve ids in a fixed order and stops at
 * the first one missing, so no instance ever holds a null view.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityUserTbOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvClaim;

  /**
   * tvDayMoney1 to tvDayMoney5 are five separate fields resolved from tv_day_money1 through
   * tv_day_money5; they are not held in an array, so code that fills them touches each field by
   * name.
   */
  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvDayMoney3;

  @NonNull
  public final TextView tvDayMoney4;

  @NonNull
  public final TextView tvDayMoney5;

  /**
   * A TextView, distinct from the etSearch EditText declared above.
   */
  @NonNull
  public final TextView tvSearch;

  private ActivityUserTbOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout ll3, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding titleBar, @NonNull TabLayout tlTab, @NonNull TextView tvClaim,
      @NonNull TextView tvDayMoney1, @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3,
      @NonNull TextView tvDayMoney4, @NonNull TextView tvDayMoney5,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ll3 = ll3;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.tvClaim = tvClaim;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvDayMoney3 = tvDayMoney3;
    this.tvDayMoney4 = tvDayMoney4;
    this.tvDayMoney5 = tvDayMoney5;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTbOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own top view whatever attachToParent is, since attaching is done by
    // addView below rather than by inflate.
    View root = inflater.inflate(R.layout.activity_user_tb_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTbOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind for the message after the
    // block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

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
      // The nested binding is created as soon as the title bar is found, before tl_tab and later
      // ids are checked.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_day_money1;
      TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_day_money2;
      TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney2 == null) {
        break missingId;
      }

      // The five day-money lookups run in numeric order, so if tv_day_money3 and tv_day_money5 are
      // both missing the error names tv_day_money3.
      id = R.id.tv_day_money3;
      TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_day_money4;
      TextView tvDayMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_day_money5;
      TextView tvDayMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; the seven TextViews share a
      // type, so a swap would still compile.
      return new ActivityUserTbOrderBinding((LinearLayout) rootView, etSearch, ll3, recycler,
          binding_titleBar, tlTab, tvClaim, tvDayMoney1, tvDayMoney2, tvDayMoney3, tvDayMoney4,
          tvDayMoney5, tvSearch);
    }
    // A missing tv_search, the last lookup, gives a message ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
