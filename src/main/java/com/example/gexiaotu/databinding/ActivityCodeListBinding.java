/*
 * Binds activity_code_list, exposing btnAdd, a RecyclerView and the included title layout as a
 * nested binding. inflate builds the tree and passes its root to bind, which finds btn_add,
 * recycler and title. The instance is built only when all three are present. Otherwise bind throws
 * with the resource name of the first missing id.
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
 * Binding for R.layout.activity_code_list. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityCodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Here the included title is found under the id title rather than title_bar, so the layout must
   * use that id.
   */
  @NonNull
  public final LayoutTitleBinding title;

  private ActivityCodeListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Attaching below is manual and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.activity_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view for the error
    // below.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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
      // Wrapped last, so a failure inside LayoutTitleBinding.bind can occur only after btn_add and
      // recycler were found.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new ActivityCodeListBinding((LinearLayout) rootView, btnAdd, recycler, binding_title);
    }
    // Example: with title absent, the first two lookups pass and the message ends with the
    // resource name of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
