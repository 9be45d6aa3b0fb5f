/*
 * Holds the views of the flow_list_item layout: a LinearLayout root with a nested RecyclerView and
 * a date TextView. bind only locates the RecyclerView. Its adapter and layout manager are left for
 * the caller to set through rvFlow, before the list can show anything.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class FlowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final TextView tvDate;

  private FlowListItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFlow,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvFlow = rvFlow;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root, not the
    // parent, as the view handed to bind. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.flow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // rvFlow is checked before tvDate, so a layout missing both reports rvFlow in the exception.
    missingId: {
      id = R.id.rvFlow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new FlowListItemBinding((LinearLayout) rootView, rvFlow, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
