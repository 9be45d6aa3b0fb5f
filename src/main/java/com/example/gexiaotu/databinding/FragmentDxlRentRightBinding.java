/*
 * Holds typed references to the views of the fragment_dxl_rent_right layout, whose root is a
 * MyDrawerLayout. Either inflate method builds the layout and passes the root to bind. bind looks
 * up fifteen child ids in a fixed order and throws on the first one it cannot find, calling the
 * private constructor only when all succeed. The ids match those of FragmentDxlRentLeftBinding
 * except that two RecyclerViews, rvLine and rvRentLine, take the place of rvBox and rvRentBox.
 * drawerLayout is the root itself cast to MyDrawerLayout, not a looked-up child.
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

public final class FragmentDxlRentRightBinding implements ViewBinding {
  /**
   * Top view of the layout; bind stores the same MyDrawerLayout instance here and in drawerLayout.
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
   * Identical to rootView, because bind fills it by casting the root instead of searching for an
   * id.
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
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvRentLine;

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
   * Typed only as View, so any view class with this id satisfies bind and callers receive no
   * narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Private, leaving bind as the single entry point; each argument has been null-checked there,
   * and rootView and drawerLayout are passed the same reference.
   */
  private FragmentDxlRentRightBinding(
      @NonNull com.example.gexiaotu.viewone.MyDrawerLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout czLayout,
      @NonNull LinearLayout dlMain,
      @NonNull com.example.gexiaotu.viewone.MyDrawerLayout drawerLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llFilter,
      @NonNull RelativeLayout okLayout, @NonNull RecyclerView rvLine,
      @NonNull RecyclerView rvRentLine, @NonNull SmartRefreshLayout srlClientList,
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
    this.rvLine = rvLine;
    this.rvRentLine = rvRentLine;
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
  public static FragmentDxlRentRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so its layout_*
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlRentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it supplies the root's layout params, but attachToRoot is false
    // so the root itself comes back; attachToParent true then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_dxl_rent_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view whose class differs from the field type makes the typed assignment throw
   * ClassCastException, which is separate from the missing-id exception at the end.
   */
  @NonNull
  public static FragmentDxlRentRightBinding bind(@NonNull View rootView) {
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

      // The lookups search beneath the root and never return the root, so it is cast directly. If
      // the root is not a MyDrawerLayout, ClassCastException is thrown here, but only after
      // bottom_layout, cz_layout and dlMain were found, since those checks come first.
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

      // rvLine and rvRentLine are the two lookups that set this binding apart from the left-hand
      // one; both must be RecyclerViews.
      id = R.id.rvLine;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rvRentLine;
      RecyclerView rvRentLine = ViewBindings.findChildViewById(rootView, id);
      if (rvRentLine == null) {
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

      // Final check; with a plain View field, only presence under this id is required.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups found a view; the root is cast again
      // for rootView, yielding the same object as drawerLayout.
      return new FragmentDxlRentRightBinding((com.example.gexiaotu.viewone.MyDrawerLayout) rootView,
          bottomLayout, czLayout, dlMain, drawerLayout, etSearch, ivSearch, llFilter, okLayout,
          rvLine, rvRentLine, srlClientList, time1Layout, time1Tv, time2Layout, time2Tv, view);
    }
    // Example: if all views before time1_tv are present but time1_tv is missing, the break leaves
    // R.id.time1_tv in id, and the message ends with that id's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
