/*
 * Gives typed access to the views of the activity_shop_manage layout: an add button, a bottom bar,
 * a list, a TabLayout and a title included as its own LayoutTitleBinding. inflate builds the tree
 * and calls bind; bind resolves every child by id, stops at the first one not found, and only then
 * builds the instance. getRoot returns the ConstraintLayout root.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityShopManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so whatever view carries btn_add must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TabLayout tlTab;

  private ActivityShopManageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding title, @NonNull TabLayout tlTab) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.title = title;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the inflated root, not parent, goes on to bind, and
    // addView attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopManageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early by break skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Found as a plain View because only LayoutTitleBinding.bind needs it; the binding that call
      // returns is what gets stored.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityShopManageBinding((ConstraintLayout) rootView, btnAdd, llBottom, recycler,
          binding_title, tlTab);
    }
    // Looks up the name of the id that failed, for example one ending in id/tl_tab if only the tab
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
