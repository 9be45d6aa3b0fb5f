/*
 * Maps the activity_prize_pools layout to typed fields. inflate produces the tree, and bind finds
 * three ImageViews, two RecyclerViews and the title view in that order, wrapping the title in a
 * LayoutTitleBinding. The holder is built only when all six are present.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityPrizePoolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final RecyclerView rvPrize2;

  /**
   * Nested binding built by LayoutTitleBinding.bind from the view with id title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  private ActivityPrizePoolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrize,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRule, @NonNull RecyclerView rvPrize,
      @NonNull RecyclerView rvPrize2, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.rvPrize = rvPrize;
    this.rvPrize2 = rvPrize2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizePoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizePoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not the parent, is bound; attachment is done afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prize_pools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizePoolsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view; only the return
    // skips the throw.
    missingId: {
      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rv_prize;
      RecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
      if (rvPrize == null) {
        break missingId;
      }

      id = R.id.rv_prize2;
      RecyclerView rvPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPrize2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only after the title view was found, so bind never sees null here.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityPrizePoolsBinding((ConstraintLayout) rootView, ivPrize, ivRecord, ivRule,
          rvPrize, rvPrize2, binding_title);
    }
    // Example: with rv_prize2 missing, four lookups pass, id equals R.id.rv_prize2 at the break,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
