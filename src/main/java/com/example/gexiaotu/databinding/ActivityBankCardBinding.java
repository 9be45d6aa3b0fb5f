/*
 * Binds activity_bank_card, exposing a TextView, a RecyclerView and the included title layout as a
 * nested binding. inflate builds the tree and hands the root to bind. bind finds add_card_tv,
 * recycler and rl_title, and builds the instance only when all three exist. Any absent view makes
 * bind throw with its resource name.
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

/**
 * Binding for R.layout.activity_bank_card. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCardTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The title is bound under the id rl_title here, so the layout must give the included title that
   * id.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  private ActivityBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView addCardTv,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding rlTitle) {
    this.rootView = rootView;
    this.addCardTv = addCardTv;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attaching below is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the error path with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.add_card_tv;
      TextView addCardTv = ViewBindings.findChildViewById(rootView, id);
      if (addCardTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Wrapping happens last, just before the constructor, so earlier failures are reported
      // without touching the title binding.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      // Throws ClassCastException if the root is any type other than LinearLayout.
      return new ActivityBankCardBinding((LinearLayout) rootView, addCardTv, recycler,
          binding_rlTitle);
    }
    // Example: a layout without recycler passes add_card_tv, breaks on recycler, and reports that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
