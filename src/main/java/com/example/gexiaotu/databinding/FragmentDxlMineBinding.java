/*
 * Holds typed references to the views of the fragment_dxl_mine layout, so callers can reach them
 * without repeated id lookups. Either inflate method builds the layout and passes its root to
 * bind. bind looks up eleven child views by id in a fixed order and hands them to the private
 * constructor, so a binding exists only once every one of those views was found. The root must be
 * a LinearLayout, because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class FragmentDxlMineBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot; it is not looked up by id, since it is the
   * very view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llTool1;

  @NonNull
  public final LinearLayout llTool2;

  @NonNull
  public final LinearLayout llTool3;

  @NonNull
  public final LinearLayout llTool4;

  @NonNull
  public final LinearLayout llTool5;

  @NonNull
  public final LinearLayout llTool6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private FragmentDxlMineBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llTool1, @NonNull LinearLayout llTool2,
      @NonNull LinearLayout llTool3, @NonNull LinearLayout llTool4, @NonNull LinearLayout llTool5,
      @NonNull LinearLayout llTool6, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.llAvatar = llAvatar;
    this.llTool1 = llTool1;
    this.llTool2 = llTool2;
    this.llTool3 = llTool3;
    this.llTool4 = llTool4;
    this.llTool5 = llTool5;
    this.llTool6 = llTool6;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxlMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent supply layout params for
    // the root, and the inflater returns the root rather than the parent; attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dxl_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a view with a checked id exists but has another class, the typed assignment from the
   * generic lookup throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public static FragmentDxlMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView2 ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llTool1;
      LinearLayout llTool1 = ViewBindings.findChildViewById(rootView, id);
      if (llTool1 == null) {
        break missingId;
      }

      id = R.id.llTool2;
      LinearLayout llTool2 = ViewBindings.findChildViewById(rootView, id);
      if (llTool2 == null) {
        break missingId;
      }

      id = R.id.llTool3;
      LinearLayout llTool3 = ViewBindings.findChildViewById(rootView, id);
      if (llTool3 == null) {
        break missingId;
      }

      id = R.id.llTool4;
      LinearLayout llTool4 = ViewBindings.findChildViewById(rootView, id);
      if (llTool4 == null) {
        break missingId;
      }

      id = R.id.llTool5;
      LinearLayout llTool5 = ViewBindings.findChildViewById(rootView, id);
      if (llTool5 == null) {
        break missingId;
      }

      id = R.id.llTool6;
      LinearLayout llTool6 = ViewBindings.findChildViewById(rootView, id);
      if (llTool6 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if rootView is not a LinearLayout, which is the type getRoot promises.
      return new FragmentDxlMineBinding((LinearLayout) rootView, ivAvatar, ivEdit, llAvatar,
          llTool1, llTool2, llTool3, llTool4, llTool5, llTool6, tvName, tvPhone);
    }
    // Example: if ivAvatar and ivEdit are found but llAvatar is not, id still holds R.id.llAvatar,
    // so the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
