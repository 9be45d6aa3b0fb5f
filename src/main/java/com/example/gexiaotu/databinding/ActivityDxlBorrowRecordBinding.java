/*
 * Gives typed, non-null references to the views of the activity_dxl_borrow_record layout. Both
 * inflate overloads end in bind, and a caller may also pass an already inflated root straight to
 * bind. bind looks up fourteen child ids in a fixed order and wraps the titleBar child in its own
 * LayoutTitleBinding. Only when every lookup succeeds does it call the private constructor, so no
 * returned binding has an unset field; otherwise a NullPointerException names the first id not
 * found.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.MyDrawerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDxlBorrowRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout czLayout;

  @NonNull
  public final LinearLayout dlMain;

  @NonNull
  public final MyDrawerLayout drawerLayout;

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

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way an instance is made, and bind has already null-checked every
   * argument.
   */
  private ActivityDxlBorrowRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout czLayout,
      @NonNull LinearLayout dlMain, @NonNull MyDrawerLayout drawerLayout,
      @NonNull RelativeLayout okLayout, @NonNull RecyclerView rvBox,
      @NonNull RecyclerView rvRentBox, @NonNull SmartRefreshLayout srlClientList,
      @NonNull RelativeLayout time1Layout, @NonNull TextView time1Tv,
      @NonNull RelativeLayout time2Layout, @NonNull TextView time2Tv,
      @NonNull LayoutTitleBinding titleBar, @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.czLayout = czLayout;
    this.dlMain = dlMain;
    this.drawerLayout = drawerLayout;
    this.okLayout = okLayout;
    this.rvBox = rvBox;
    this.rvRentBox = rvRentBox;
    this.srlClientList = srlClientList;
    this.time1Layout = time1Layout;
    this.time1Tv = time1Tv;
    this.time2Layout = time2Layout;
    this.time2Tv = time2Tv;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxlBorrowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxlBorrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dxl_borrow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxlBorrowRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views below rootView and yields null for an absent id; a
      // view of another class under this id would fail the implicit cast instead.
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

      id = R.id.drawerLayout;
      MyDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the raw titleBar view.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor, since several arguments share a type, such
      // as four RelativeLayouts and two TextViews, and a swap would still compile.
      return new ActivityDxlBorrowRecordBinding((LinearLayout) rootView, bottomLayout, czLayout,
          dlMain, drawerLayout, okLayout, rvBox, rvRentBox, srlClientList, time1Layout, time1Tv,
          time2Layout, time2Tv, binding_titleBar, view);
    }
    // getResourceName expands the int into the full resource name; for example, a missing time1_tv
    // gives a message ending in id/time1_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
