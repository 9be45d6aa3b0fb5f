/*
 * Binds the client-list screen, whose root is a LinearLayout, to typed fields: a search box and
 * icons, a client RecyclerView inside a SmartRefreshLayout, a filter label, two divider views and
 * a nested title-bar binding. Both inflate overloads funnel into bind. bind resolves each child by
 * id in a fixed order and wraps the title-bar view in its own binding. The first id it cannot find
 * aborts the whole bind with a NullPointerException naming that id, so no partly filled binding is
 * ever returned.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDxlClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddClient;

  @NonNull
  public final ImageView ivClientText;

  @NonNull
  public final ImageView ivClientText2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvClientList;

  @NonNull
  public final SmartRefreshLayout srlClientList;

  /**
   * Unlike the other fields, this holds a nested binding for the title-bar sub-tree, not a plain
   * view, so its children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvFilter;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private FragmentDxlClientBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivAddClient, @NonNull ImageView ivClientText,
      @NonNull ImageView ivClientText2, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvClientList, @NonNull SmartRefreshLayout srlClientList,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvFilter, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddClient = ivAddClient;
    this.ivClientText = ivClientText;
    this.ivClientText2 = ivClientText2;
    this.ivSearch = ivSearch;
    this.rvClientList = rvClientList;
    this.srlClientList = srlClientList;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxlClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false: the root is returned detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_dxl_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxlClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and id always holds the last id tried, which is
      // what the error path reports.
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

      id = R.id.ivClientText;
      ImageView ivClientText = ViewBindings.findChildViewById(rootView, id);
      if (ivClientText == null) {
        break missingId;
      }

      id = R.id.ivClientText2;
      ImageView ivClientText2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClientText2 == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvClientList;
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
      // The title bar is first found as a plain View, because it is the root of an included layout
      // and is converted to a binding on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it is called even when a later view
      // such as tvFilter is missing and the outer bind then throws.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Both divider lookups accept any View subclass, so these two checks only test that the id
      // exists somewhere below the root.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a missing child
      // is reported before a root of the wrong class would cause a ClassCastException.
      return new FragmentDxlClientBinding((LinearLayout) rootView, etSearch, ivAddClient,
          ivClientText, ivClientText2, ivSearch, rvClientList, srlClientList, binding_titleBar,
          tvFilter, viewLine, viewLine2);
    }
    // The failing id becomes a "package:id/name" string. For example, if viewLine2 alone is
    // absent, the exception ends with "com.example.gexiaotu:id/viewLine2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
