/*
 * Gives typed access to the views of the activity_shop_partake layout: a search field, a list, a
 * title bar bound as a LayoutTitleBinding and three text views that share one name with a number
 * suffix. Each inflate overload ends in bind, and bind resolves every child by id, breaking out at
 * the first absent one to throw with its resource name. Only a fully resolved tree yields an
 * instance, whose getRoot returns the LinearLayout root.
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

public final class ActivityShopPartakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvPartakeList;

  @NonNull
  public final LayoutTitleBinding titleBar;

  /**
   * The three numbered text views are separate ids in the layout (tv_day_money1 to tv_day_money3),
   * and bind requires each one to be present.
   */
  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvDayMoney3;

  private ActivityShopPartakeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvPartakeList, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvDayMoney1, @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvPartakeList = rvPartakeList;
    this.titleBar = titleBar;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvDayMoney3 = tvDayMoney3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopPartakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPartakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is inflated with parent supplying layout params only; this keeps bind
    // searching from that root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_shop_partake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPartakeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out from any step leaves the id of the
    // view that was missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_partake_list;
      RecyclerView rvPartakeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartakeList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // The three numbered views are checked in order 1, 2, 3, so if both 2 and 3 are absent the
      // message names tv_day_money2.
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

      id = R.id.tv_day_money3;
      TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney3 == null) {
        break missingId;
      }

      // Built only after all six children were found; the root must be a LinearLayout for the
      // cast.
      return new ActivityShopPartakeBinding((LinearLayout) rootView, etSearch, rvPartakeList,
          binding_titleBar, tvDayMoney1, tvDayMoney2, tvDayMoney3);
    }
    // The id that failed becomes its resource name, which is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
