/*
 * Binds activity_auth, giving typed access to a confirm TextView, two EditText fields and the
 * included title bar. inflate produces the view tree, and bind resolves btn_confirm, et_id,
 * et_name and title_bar in that order beneath the root. Only a fully resolved tree yields an
 * instance. Otherwise bind throws, naming the first id it could not find.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_auth. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etId = etId;
    this.etName = etName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a supplied parent still shapes the
    // root's layout params. Manual attachment below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so breaking out leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // title_bar is checked and wrapped before the constructor runs, so the instance only ever
      // receives a fully built title binding.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityAuthBinding((LinearLayout) rootView, btnConfirm, etId, etName,
          binding_titleBar);
    }
    // Example: if et_name is absent, id still holds R.id.et_name, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
