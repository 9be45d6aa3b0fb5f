/*
 * Holds typed references to the views of the fragment_dxl_rent_left layout, whose root is a
 * MyDrawerLayout. Either inflate method builds the layout and passes the root to bind. bind checks
 * fifteen child ids in a fixed order and throws on the first missing one, and it calls the private
 * constructor only when all are found. The drawerLayout field is not looked up by id: it is the
 * root view cast to MyDrawerLayout, so it holds the same object that getRoot returns.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDxlRentLeftBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object that is stored in drawerLayout; bind casts the passed
   * view to MyDrawerLayout for both.
   */
  @NonNull
  private final com.example.gexiaotu.viewone.MyDrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout czLayout;

  @NonNull
  public final LinearLayout dlMain;

  /**
   * Filled from the root cast in bind, not from an id lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final com.example.gexiaotu.viewone.MyDrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout okLayout;

  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final RecyclerView rvRentBox;

  @NonNull
  public final SmartRefreshLayout srlClientList;

  @NonNull
  public final RelativeLayout time1Layout;

  @NonNull
  public final TextView time1Tv;

  @NonNull
  public final RelativeLayout time2Layout;

  @NonNull
  public final TextView time2Tv;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get no
   * narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create a binding, and each argument has passed its null
   * check there first; rootView and drawerLayout arrive as the same reference.
   */
  private FragmentDxlRentLeftBinding(
      @NonNull com.example.gexiaotu.viewone.MyDrawerLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout czLayout,
      @NonNull LinearLayout dlMain,
      @NonNull com.example.gexiaotu.viewone.MyDrawerLayout drawerLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llFilter,
      @NonNull RelativeLayout okLayout, @NonNull RecyclerView rvBox,
      @NonNull RecyclerView rvRentBox, @NonNull SmartRefreshLayout srlClientList,
      @NonNull RelativeLayout time1Layout, @NonNull TextView time1Tv,
      @NonNull RelativeLayout time2Layout, @NonNull TextView time2Tv, @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.czLayout = czLayout;
    this.dlMain = dlMain;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.okLayout = okLayout;
    this.rvBox = rvBox;
    this.rvRentBox = rvRentBox;
    this.srlClientList = srlClientList;
    this.time1Layout = time1Layout;
    this.time1Tv = time1Tv;
    this.time2Layout = time2Layout;
    this.time2Tv = time2Tv;
    this.view = view;
  }

  @Override
  @NonNull
  public com.example.gexiaotu.viewone.MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxlRentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied, because the
    // inflater has no container to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlRentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned while the parent still
    // shapes the root's layout params; when attachToParent is true the parent must be non-null for
    // the manual addView.
    View root = inflater.inflate(R.layout.fragment_dxl_rent_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment from the generic lookup casts the found view, so a view with the right
   * id but the wrong class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentDxlRentLeftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cz_layout;
      RelativeLayout czLayout = ViewBindings.findChildViewById(rootView, id);
      if (czLayout == null) {
        break missingId;
      }

      id = R.id.dlMain;
      LinearLayout dlMain = ViewBindings.findChildViewById(rootView, id);
      if (dlMain == null) {
        break missingId;
      }

      // The root itself is used here, because the lookups search only beneath the root and would
      // not return it. A root of another class throws ClassCastException at this point. That
      // happens after the first three ids have been checked, so a missing bottom_layout is still
      // reported first.
      com.example.gexiaotu.viewone.MyDrawerLayout drawerLayout = (com.example.gexiaotu.viewone.MyDrawerLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      RelativeLayout okLayout = ViewBindings.findChildViewById(rootView, id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.rvBox;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.rvRentBox;
      RecyclerView rvRentBox = ViewBindings.findChildViewById(rootView, id);
      if (rvRentBox == null) {
        break missingId;
      }

      id = R.id.srlClientList;
      SmartRefreshLayout srlClientList = ViewBindings.findChildViewById(rootView, id);
      if (srlClientList == null) {
        break missingId;
      }

      id = R.id.time1_layout;
      RelativeLayout time1Layout = ViewBindings.findChildViewById(rootView, id);
      if (time1Layout == null) {
        break missingId;
      }

      id = R.id.time1_tv;
      TextView time1Tv = ViewBindings.findChildViewById(rootView, id);
      if (time1Tv == null) {
        break missingId;
      }

      id = R.id.time2_layout;
      RelativeLayout time2Layout = ViewBindings.findChildViewById(rootView, id);
      if (time2Layout == null) {
        break missingId;
      }

      id = R.id.time2_tv;
      TextView time2Tv = ViewBindings.findChildViewById(rootView, id);
      if (time2Tv == null) {
        break missingId;
      }

      // Last id checked; since the field is plain View, only its presence matters here, not its
      // class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root is cast once more for the
      // rootView argument, the same object as drawerLayout.
      return new FragmentDxlRentLeftBinding((com.example.gexiaotu.viewone.MyDrawerLayout) rootView,
          bottomLayout, czLayout, dlMain, drawerLayout, etSearch, ivSearch, llFilter, okLayout,
          rvBox, rvRentBox, srlClientList, time1Layout, time1Tv, time2Layout, time2Tv, view);
    }
    // Example: if every view up to rvRentBox is present but srlClientList is absent, id still
    // holds R.id.srlClientList when the break lands here, so the message names that id's resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
