/*
 * Wraps the fragment_message layout, whose root is a LinearLayout, holding two chart views and a
 * set of text views. Calls run in the same order as the other bindings: inflate creates the tree,
 * bind finds each required child by ID, and the private constructor stores them. bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;

/**
 * Instances can only be created through bind. All fields are final, so each binding stays tied to
 * the one tree it was built from.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A layout whose root has
   * another class fails in that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AAChartView is a class from the AAChartModel charting library. The layout must declare that
   * class for both chart lookups to fit these field types.
   */
  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final AAChartView chartView2;

  @NonNull
  public final TextView tvAddPeople;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPeople;

  @NonNull
  public final TextView tvComePeople;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayPeople;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSeven2;

  /**
   * Like the other bindings, several parameters share the TextView type. The argument order in
   * bind must therefore match this list, since a swap compiles without error.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull AAChartView chartView,
      @NonNull AAChartView chartView2, @NonNull TextView tvAddPeople, @NonNull TextView tvAll,
      @NonNull TextView tvAllPeople, @NonNull TextView tvComePeople, @NonNull TextView tvDay,
      @NonNull TextView tvDayPeople, @NonNull TextView tvMonth, @NonNull TextView tvMonth2,
      @NonNull TextView tvMore, @NonNull TextView tvMore2, @NonNull TextView tvSeven,
      @NonNull TextView tvSeven2) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.chartView2 = chartView2;
    this.tvAddPeople = tvAddPeople;
    this.tvAll = tvAll;
    this.tvAllPeople = tvAllPeople;
    this.tvComePeople = tvComePeople;
    this.tvDay = tvDay;
    this.tvDayPeople = tvDayPeople;
    this.tvMonth = tvMonth;
    this.tvMonth2 = tvMonth2;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
    this.tvSeven = tvSeven;
    this.tvSeven2 = tvSeven2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent at
   * inflation time.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns the layout root itself. Attaching is done separately
    // below, which means a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each ID, in the order written. The first lookup that returns null
   * decides which ID appears in the error.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.chartView;
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chartView_2;
      AAChartView chartView2 = ViewBindings.findChildViewById(rootView, id);
      if (chartView2 == null) {
        break missingId;
      }

      id = R.id.tv_add_people;
      TextView tvAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPeople == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_people;
      TextView tvAllPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPeople == null) {
        break missingId;
      }

      id = R.id.tv_come_people;
      TextView tvComePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvComePeople == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_people;
      TextView tvDayPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPeople == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_seven_2;
      TextView tvSeven2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast then requires the root to be a
      // LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, chartView, chartView2, tvAddPeople,
          tvAll, tvAllPeople, tvComePeople, tvDay, tvDayPeople, tvMonth, tvMonth2, tvMore, tvMore2,
          tvSeven, tvSeven2);
    }
    // Converts the numeric ID into its resource name, such as "...:id/tv_all". The thrown message
    // then names the view in terms that match the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
