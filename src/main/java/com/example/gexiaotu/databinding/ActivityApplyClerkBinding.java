/*
 * Gives typed references for the activity_apply_clerk layout: a LinearLayout root holding a
 * TextView, an ImageView, a nested LinearLayout, a RecyclerView and an included title. inflate
 * builds the tree, and bind finds each child by ID and wraps the title include in a
 * LayoutTitleBinding. The instance then only carries those final references.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityApplyClerkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding for the included title layout, rather than a plain view. It is built in bind
   * from the view whose ID is title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ActivityApplyClerkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivTop, @NonNull LinearLayout llReason, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivTop = ivTop;
    this.llReason = llReason;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyClerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_apply_clerk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in the order btn_add, iv_top, ll_reason, recycler, title. For example, if
   * recycler and title are both absent, only recycler is reported, because its break fires first.
   */
  @NonNull
  public static ActivityApplyClerkBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title include is bound only after every other lookup has passed, so it is the last
      // step before the instance is created.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityApplyClerkBinding((LinearLayout) rootView, btnAdd, ivTop, llReason,
          recycler, binding_title);
    }
    // Reached only through a break. It turns the stored ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
