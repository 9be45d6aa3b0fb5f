/*
 * Wraps an inflated game_record_list_item layout, whose root is a LinearLayout, and keeps direct
 * references to its seven required child views so callers can fill them without repeated lookups.
 * An instance comes either from inflate, which builds the view tree and then delegates to bind, or
 * from bind on a view that was inflated elsewhere. bind resolves every child by id and stops with
 * an exception naming the first id it cannot find, so a built instance never holds a null field.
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

public final class GameRecordListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands it back as the binding's root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGet;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGetType;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private GameRecordListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGet,
      @NonNull TextView tvDay, @NonNull TextView tvGet, @NonNull TextView tvGetType,
      @NonNull TextView tvPut, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llGet = llGet;
    this.tvDay = tvDay;
    this.tvGet = tvGet;
    this.tvGetType = tvGetType;
    this.tvPut = tvPut;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a given parent only supplies layout params; attaching
    // is done by hand below, and attachToParent set to true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.game_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRecordListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path still knows it: if ll_get is found but
    // tv_day is not, the break leaves id at tv_day and the message names tv_day.
    int id;
    missingId: {
      id = R.id.ll_get;
      LinearLayout llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_get_type;
      TextView tvGetType = ViewBindings.findChildViewById(rootView, id);
      if (tvGetType == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = ViewBindings.findChildViewById(rootView, id);
      if (tvPut == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GameRecordListItemBinding((LinearLayout) rootView, llGet, tvDay, tvGet, tvGetType,
          tvPut, tvTime, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
