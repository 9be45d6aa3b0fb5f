/*
 * Binds the month_day_list_item layout, a LinearLayout root holding six TextViews, to typed
 * fields. Both inflate overloads create the view tree and pass it to bind. bind looks up tv_money1
 * through tv_money4, then tv_no and tv_time, stopping at the first one absent. It then throws a
 * NullPointerException with that ID's resource name; the private constructor runs only once all
 * six are found.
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

public final class MonthDayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the sole creator and always supplies all six views.
   */
  private MonthDayListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney1,
      @NonNull TextView tvMoney2, @NonNull TextView tvMoney3, @NonNull TextView tvMoney4,
      @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the addView below does it when asked, and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.month_day_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthDayListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss: if tv_money3 is absent, tv_money1 and tv_money2 have been
      // found, tv_no and tv_time are never looked up, and the message names tv_money3.
      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money4;
      TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new MonthDayListItemBinding((LinearLayout) rootView, tvMoney1, tvMoney2, tvMoney3,
          tvMoney4, tvNo, tvTime);
    }
    // getResourceName turns the failing ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
