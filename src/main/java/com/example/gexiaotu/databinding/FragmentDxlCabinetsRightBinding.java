/*
 * Wraps an inflated cabinets layout whose root is a ConstraintLayout and exposes typed fields for
 * a search box, a search icon, a top bar, a RecyclerView inside a SmartRefreshLayout, and two text
 * labels. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each child by id in field order and throws at the first id it cannot find. The binding only
 * keeps references, and the views stay owned by the layout hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and a built binding never holds a
 * null field.
 */
public final class FragmentDxlCabinetsRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root twice and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final SmartRefreshLayout srlClientList;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvUnBind;

  private FragmentDxlCabinetsRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llTop, @NonNull RecyclerView rvBox,
      @NonNull SmartRefreshLayout srlClientList, @NonNull TextView tvBind,
      @NonNull TextView tvUnBind) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.rvBox = rvBox;
    this.srlClientList = srlClientList;
    this.tvBind = tvBind;
    this.tvUnBind = tvUnBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxlCabinetsRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlCabinetsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params, and
    // attaching is done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dxl_cabinets_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxlCabinetsRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The drawer layout is the root itself, not a child, so it is taken by a cast and not by a
      // lookup. A root of another class throws ClassCastException here before any child is
      // searched.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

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

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvBox;
      RecyclerView rvBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.srlClientList;
      SmartRefreshLayout srlClientList = ViewBindings.findChildViewById(rootView, id);
      if (srlClientList == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      return new FragmentDxlCabinetsRightBinding((ConstraintLayout) rootView, drawerLayout, etSearch,
          ivSearch, llTop, rvBox, srlClientList, tvBind, tvUnBind);
    }
    // The last id tried becomes a "package:id/name" string. For example, if only tvUnBind is
    // absent, the message ends with "com.example.gexiaotu:id/tvUnBind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
