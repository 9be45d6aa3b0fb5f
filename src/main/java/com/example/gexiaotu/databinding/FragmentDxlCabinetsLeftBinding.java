/*
 * Binds the fragment_dxl_cabinets_left layout, whose root is a ConstraintLayout, to public fields.
 * These cover a search EditText and ImageView, two LinearLayout sections, a RecyclerView inside a
 * SmartRefreshLayout, and four TextViews. bind takes the root itself as drawerLayout, then finds
 * ten children by id in field order, throwing on the first one absent. The root therefore appears
 * twice: as the private rootView returned by getRoot, and as the public drawerLayout field.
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

public final class FragmentDxlCabinetsLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so drawerLayout and getRoot() always
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvBox;

  /**
   * Typed to the scwang SmartRefreshLayout. A different view class under R.id.srlClientList throws
   * a ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout srlClientList;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvUnBind;

  /**
   * Positional parameters, mostly TextViews and LinearLayouts. Same-typed arguments can be swapped
   * without a compile error, so their order must stay matched to the call at the end of bind.
   */
  private FragmentDxlCabinetsLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvBox, @NonNull SmartRefreshLayout srlClientList,
      @NonNull TextView tvBind, @NonNull TextView tvPut, @NonNull TextView tvSelected,
      @NonNull TextView tvUnBind) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvBox = rvBox;
    this.srlClientList = srlClientList;
    this.tvBind = tvBind;
    this.tvPut = tvPut;
    this.tvSelected = tvSelected;
    this.tvUnBind = tvUnBind;
  }

  /**
   * Returns the concrete ConstraintLayout type, the same instance held by drawerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxlCabinetsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlCabinetsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false for the inflater. Attachment happens only through addView, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dxl_cabinets_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxlCabinetsLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken directly from rootView because the lookups below search only under the root, not the
      // root itself. No null check is needed since it is the argument. A root of another type
      // throws a ClassCastException before any child is checked.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      // Ten child lookups follow, from etSearch to tvUnBind, each leaving the block at the first
      // null.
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // The refresh container is resolved after the list it wraps, so a layout missing both
      // reports rvBox first.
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

      id = R.id.tvPut;
      TextView tvPut = ViewBindings.findChildViewById(rootView, id);
      if (tvPut == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field. It is the same object already
      // stored as drawerLayout.
      return new FragmentDxlCabinetsLeftBinding((ConstraintLayout) rootView, drawerLayout, etSearch,
          ivSearch, llBottom, llTop, rvBox, srlClientList, tvBind, tvPut, tvSelected, tvUnBind);
    }
    // Example: with all views present except tvSelected, the break leaves id as R.id.tvSelected.
    // The message then names that resource, even though tvUnBind was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
