/*
 * Gives typed access to six text views of day_list_item under a LinearLayout root: four numbered
 * money fields plus tv_no and tv_time. inflate builds the tree and passes its root to bind. bind
 * checks the ids in order and either constructs the binding with all six or throws, so no
 * half-filled binding is returned.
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

public final class DayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four money fields are separate views, and each suffix matches its id, so tvMoney1 is bound
   * to tv_money1 and tvMoney4 to tv_money4.
   */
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

  private DayListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney1,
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
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the item itself for bind. Attaching is done by addView, which
    // requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.day_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id it was looked up by.
    int id;
    // Each lookup sets id before searching, so the break leaves id naming the view just missed. If
    // tv_money3 is absent, tv_money1 and tv_money2 have been found, the later ids are skipped, and
    // the message names tv_money3.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DayListItemBinding((LinearLayout) rootView, tvMoney1, tvMoney2, tvMoney3,
          tvMoney4, tvNo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
