/*
 * Binds the activity_dxl_distribution layout: a search EditText, four ImageViews, a RecyclerView
 * inside a SmartRefreshLayout, two plain line Views and the nested title bar. Both inflate
 * overloads funnel into bind. bind resolves ten ids one after another and builds the binding only
 * if none is missing. The first id it cannot find is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDxlDistributionBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddClient;

  @NonNull
  public final ImageView ivDistributionText;

  /**
   * Shares the ImageView type with three other fields, so only the id used in bind separates it
   * from ivDistributionText.
   */
  @NonNull
  public final ImageView ivDistributionText2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvClientList;

  @NonNull
  public final SmartRefreshLayout srlClientList;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private; every argument arrives already null-checked by bind.
   */
  private ActivityDxlDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivAddClient,
      @NonNull ImageView ivDistributionText, @NonNull ImageView ivDistributionText2,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvClientList,
      @NonNull SmartRefreshLayout srlClientList, @NonNull LayoutTitleBinding titleBar,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddClient = ivAddClient;
    this.ivDistributionText = ivDistributionText;
    this.ivDistributionText2 = ivDistributionText2;
    this.ivSearch = ivSearch;
    this.rvClientList = rvClientList;
    this.srlClientList = srlClientList;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxlDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ActivityDxlDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dxl_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxlDistributionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id on the lookup that failed and jumps to the error path
    // below.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAddClient;
      ImageView ivAddClient = ViewBindings.findChildViewById(rootView, id);
      if (ivAddClient == null) {
        break missingId;
      }

      id = R.id.ivDistributionText;
      ImageView ivDistributionText = ViewBindings.findChildViewById(rootView, id);
      if (ivDistributionText == null) {
        break missingId;
      }

      id = R.id.ivDistributionText2;
      ImageView ivDistributionText2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDistributionText2 == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvClientList;
      // Looked up on its own, not through srlClientList, since findChildViewById searches the
      // whole tree below rootView.
      RecyclerView rvClientList = ViewBindings.findChildViewById(rootView, id);
      if (rvClientList == null) {
        break missingId;
      }

      id = R.id.srlClientList;
      SmartRefreshLayout srlClientList = ViewBindings.findChildViewById(rootView, id);
      if (srlClientList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Stored as the nested binding rather than the raw View; the constructor takes the
      // LayoutTitleBinding.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly; four ImageViews and two Views sit side
      // by side and a swap would compile silently.
      return new ActivityDxlDistributionBinding((LinearLayout) rootView, etSearch, ivAddClient,
          ivDistributionText, ivDistributionText2, ivSearch, rvClientList, srlClientList,
          binding_titleBar, viewLine, viewLine2);
    }
    // For example, if viewLine2 is absent, every earlier lookup has passed and the message ends in
    // id/viewLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
