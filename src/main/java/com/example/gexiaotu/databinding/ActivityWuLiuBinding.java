/*
 * Binds the activity_wu_liu layout, whose root is a RelativeLayout, to four text views, a
 * RecyclerView and an included title bar. Both inflate overloads lead into bind. bind resolves
 * each id below the root in the order company_name_tv, oid_tv, phone_tv, recycler, titleBar,
 * wuliu_status_tv and stops at the first one that is absent. When all are present the private
 * constructor stores them, so every public field of an instance is non-null.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityWuLiuBinding implements ViewBinding {
  /**
   * getRoot returns this with the RelativeLayout type, so callers can use RelativeLayout methods
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView oidTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView wuliuStatusTv;

  private ActivityWuLiuBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyNameTv,
      @NonNull TextView oidTv, @NonNull TextView phoneTv, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView wuliuStatusTv) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.oidTv = oidTv;
    this.phoneTv = phoneTv;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.wuliuStatusTv = wuliuStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself for bind; attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wu_liu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuLiuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If, say, oid_tv and wuliu_status_tv were both missing, the break at oid_tv means only
      // oid_tv appears in the error.
      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.oid_tv;
      TextView oidTv = ViewBindings.findChildViewById(rootView, id);
      if (oidTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is handed to LayoutTitleBinding.bind before the last lookup; whatever
      // that call throws leaves this method unchanged.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.wuliu_status_tv;
      TextView wuliuStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (wuliuStatusTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityWuLiuBinding((RelativeLayout) rootView, companyNameTv, oidTv, phoneTv,
          recycler, binding_titleBar, wuliuStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
