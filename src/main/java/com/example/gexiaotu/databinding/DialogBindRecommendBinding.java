/*
 * Gives typed, non-null access to the views of one dialog layout. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which looks up each required child in field order, casts the root and builds
 * the object through the private constructor. After that the object only holds references, so its
 * fields stay tied to the one view tree they came from. A layout missing any looked-up ID makes
 * bind throw rather than return a partly filled object.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.dialog_bind_recommend. bind requires every view below, and the root must be
 * a LinearLayout.
 */
public final class DialogBindRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btExchange;

  @NonNull
  public final EditText etRecommendCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recyclerArea;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvUser;

  private DialogBindRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView btExchange,
      @NonNull EditText etRecommendCode, @NonNull ImageView ivClose, @NonNull ImageView ivUser,
      @NonNull LinearLayout llUser, @NonNull RecyclerView recyclerArea,
      @NonNull TextView tvDelivery, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.etRecommendCode = etRecommendCode;
    this.ivClose = ivClose;
    this.ivUser = ivUser;
    this.llUser = llUser;
    this.recyclerArea = recyclerArea;
    this.tvDelivery = tvDelivery;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attach is always false
    // because inflate would then return the parent instead of the layout root, which bind needs.
    // This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just tried, so a break leaves it naming the first missing view in
    // lookup order. A layout lacking both iv_close and tv_user reports iv_close.
    missingId: {
      id = R.id.bt_exchange;
      TextView btExchange = ViewBindings.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.et_recommend_code;
      EditText etRecommendCode = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.recycler_area;
      RecyclerView recyclerArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Throws ClassCastException here when the root is some other ViewGroup.
      return new DialogBindRecommendBinding((LinearLayout) rootView, btExchange, etRecommendCode,
          ivClose, ivUser, llUser, recyclerArea, tvDelivery, tvUser);
    }
    // getResourceName gives the package:type/entry form of the failing ID, ending in
    // id/bt_exchange for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
