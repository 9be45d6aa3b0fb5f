/*
 * Holds typed references to the activity_store_classify layout: a button text view, a bottom
 * container, a list and an included title. The inflate overloads inflate the layout and delegate
 * to bind, which finds each child by id in order. bind returns a binding only when all four are
 * present, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityStoreClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding title;

  private ActivityStoreClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so that bind gets the layout root and not the parent;
    // the parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_store_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its search, so a break leaves id on the first missing view. For
    // example, if btn_add is present but ll_bottom is not, the message names ll_bottom.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is bound through its own binding, which may throw if its inner views
      // are absent.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // Expects a ConstraintLayout root; any other root type ends in a ClassCastException.
      return new ActivityStoreClassifyBinding((ConstraintLayout) rootView, btnAdd, llBottom,
          recycler, binding_title);
    }
    // Reached only by a break; it builds the message from the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
