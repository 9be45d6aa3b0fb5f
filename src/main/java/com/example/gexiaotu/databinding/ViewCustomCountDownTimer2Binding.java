/*
 * Gives typed access to the views of the view_custom_count_down_timer2 layout: a LinearLayout root
 * and eight TextViews named as decade and unit pairs for day, hour, min and sec. Both inflate
 * overloads funnel into bind, the single caller of the private constructor, so an instance always
 * holds all eight TextViews. bind finds each child by id in field order and aborts on the first
 * missing one with a NullPointerException naming it. It looks up the same ids as the other
 * count-down bindings here but inflates its own layout resource.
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

public final class ViewCustomCountDownTimer2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the very view that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinDecade;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvSecDecade;

  @NonNull
  public final TextView tvSecUnit;

  private ViewCustomCountDownTimer2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDayDecade, @NonNull TextView tvDayUnit, @NonNull TextView tvHourDecade,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMinDecade, @NonNull TextView tvMinUnit,
      @NonNull TextView tvSecDecade, @NonNull TextView tvSecUnit) {
    this.rootView = rootView;
    this.tvDayDecade = tvDayDecade;
    this.tvDayUnit = tvDayUnit;
    this.tvHourDecade = tvHourDecade;
    this.tvHourUnit = tvHourUnit;
    this.tvMinDecade = tvMinDecade;
    this.tvMinUnit = tvMinUnit;
    this.tvSecDecade = tvSecDecade;
    this.tvSecUnit = tvSecUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomCountDownTimer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCountDownTimer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; passing parent only lets it build matching
    // LayoutParams, and the returned value stays the timer root rather than parent.
    View root = inflater.inflate(R.layout.view_custom_count_down_timer2, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCountDownTimer2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error only: if tv_min_unit and tv_sec_unit are both absent, the
      // block is left at tv_min_unit and only that id is reported.
      id = R.id.tv_day_decade;
      TextView tvDayDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDecade == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour_decade;
      TextView tvHourDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDecade == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_decade;
      TextView tvMinDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDecade == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_sec_decade;
      TextView tvSecDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvSecDecade == null) {
        break missingId;
      }

      id = R.id.tv_sec_unit;
      TextView tvSecUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecUnit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewCustomCountDownTimer2Binding((LinearLayout) rootView, tvDayDecade, tvDayUnit,
          tvHourDecade, tvHourUnit, tvMinDecade, tvMinUnit, tvSecDecade, tvSecUnit);
    }
    // getResourceName yields the package:id/entry form, so a missing tv_hour_unit gives a message
    // ending in "id/tv_hour_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
