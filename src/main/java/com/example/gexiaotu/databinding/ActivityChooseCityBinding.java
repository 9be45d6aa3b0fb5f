/*
 * Binds the activity_choose_city layout: a search EditText, a RecyclerView, an included title bar
 * wrapped in LayoutTitleBinding, and two TextViews. The inflate overloads build the view tree and
 * hand it to bind. bind resolves the ids in a fixed order and either returns a binding whose
 * fields are all non-null or throws for the first missing view.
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

public final class ActivityChooseCityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvHotCity;

  @NonNull
  public final TextView tvLocation;

  private ActivityChooseCityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvCityList, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvHotCity, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvCityList = rvCityList;
    this.titleBar = titleBar;
    this.tvHotCity = tvHotCity;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; adding the view is
    // decided below.
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View, so that its absence is reported under R.id.titleBar before
      // LayoutTitleBinding is involved.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_hot_city;
      TextView tvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ActivityChooseCityBinding((LinearLayout) rootView, etSearch, rvCityList,
          binding_titleBar, tvHotCity, tvLocation);
    }
    // Converts the failing id into its resource name for the exception message, for example
    // com.example.gexiaotu:id/rv_city_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
