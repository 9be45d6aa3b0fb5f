/*
 * Binds the share-commission layout, whose root is a ConstraintLayout. inflate loads
 * R.layout.activity_share_commission, then bind finds the add button, bottom bar, RecyclerView and
 * total text by id and wraps the included title view as a LayoutTitleBinding. Either all of them
 * are found and one immutable holder is built, or a NullPointerException names the first missing
 * id in lookup order.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityShareCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * The title include here is found under the id layout_title, not titleBar as on the settings and
   * settlement screens, so the field carries that name.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTotalCommission;

  private ActivityShareCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull TextView tvTotalCommission) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.tvTotalCommission = tvTotalCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; attachToParent
    // true with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_share_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCommissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add;
      // btnAdd is typed TextView, and the lookup casts to the assigned type, so a view of another
      // type under btn_add fails with ClassCastException.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_total_commission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      // The ConstraintLayout cast waits until all five lookups have passed, so a wrong root type
      // shows up only for a layout whose required views are all present.
      return new ActivityShareCommissionBinding((ConstraintLayout) rootView, btnAdd,
          binding_layoutTitle, llBottom, recycler, tvTotalCommission);
    }
    // For example, with btn_add and layout_title present but ll_bottom absent, id was last set to
    // R.id.ll_bottom, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
