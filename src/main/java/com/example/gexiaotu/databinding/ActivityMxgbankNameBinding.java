/*
 * Gives typed access to the views of R.layout.activity_mxgbank_name. inflate builds the hierarchy
 * and hands its root to bind, which finds the edit text, list, search image and title area by id
 * and stores them in final fields. The title area is kept as a LayoutTitleBinding, and bind throws
 * if any of the four children is missing.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityMxgbankNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LayoutTitleBinding titleBar;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ActivityMxgbankNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText nameEditText, @NonNull RecyclerView recycler, @NonNull ImageView searchImg,
      @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.recycler = recycler;
    this.searchImg = searchImg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMxgbankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMxgbankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while the returned
    // view stays the inflated root rather than parent; attaching happens next, only if asked.
    View root = inflater.inflate(R.layout.activity_mxgbank_name, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. The cast below runs only once all four lookups succeed, so
   * missing children are reported before a type mismatch.
   */
  @NonNull
  public static ActivityMxgbankNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is fetched as a plain View, and only the nested binding built from it is stored
      // in the field.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      return new ActivityMxgbankNameBinding((RelativeLayout) rootView, nameEditText, recycler,
          searchImg, binding_titleBar);
    }
    // Resolves the id left by the failed lookup into its resource name; for example, a missing
    // search_img gives a message ending in id/search_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
