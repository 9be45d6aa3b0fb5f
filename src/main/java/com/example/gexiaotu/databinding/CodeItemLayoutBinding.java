/*
 * Binds the code_item_layout views. inflate builds the tree, and bind pulls out a Button and a
 * TextView by id, keeping them with the LinearLayout root in a holder whose fields are final. bind
 * throws if either id is absent or if the root is not a LinearLayout.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class CodeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView textView;

  private CodeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned root is
    // the layout's own top view and not the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.code_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btn_delete is looked up before text_view, so when both are missing the message names
    // btn_delete.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CodeItemLayoutBinding((LinearLayout) rootView, btnDelete, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
