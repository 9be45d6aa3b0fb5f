/*
 * Binds the layout R.layout.activity_dxl_activation to typed view references for the screen code.
 * The inflate overloads create the tree and always finish in bind. bind looks up all fifteen child
 * ids one after another and stops at the first missing one. Only a full set reaches the private
 * constructor, which stores them in final fields, while getRoot gives back the LinearLayout root.
 * This layout has no nested binding: every field is a direct view reference.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDxlActivationBinding implements ViewBinding {
  /**
   * Set only by the constructor from the view bind received; bind casts that view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The local in bind carries this EditText type, so a differently typed view under et_search
   * fails with ClassCastException rather than a null check.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any element carrying view_one satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Arguments are positional and several share a type (tv1, tv2, tv3 and tvTitle; viewOne,
   * viewThree and viewTwo), so a change to their order still compiles but fills the wrong fields;
   * bind passes them in this exact order.
   */
  private ActivityDxlActivationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSao, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvTitle, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSao = ivSao;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root as passed to bind, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityDxlActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxlActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachToRoot
    // stays false so the root itself comes back and is attached below if asked.
    View root = inflater.inflate(R.layout.activity_dxl_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance from either overload goes through the same id checks.
    return bind(root);
  }

  @NonNull
  public static ActivityDxlActivationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order, not layout order; et_search is the first id tried and reported
      // when several are missing.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = ViewBindings.findChildViewById(rootView, id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // A later lookup runs only if every earlier one succeeded, so each missing id is found only
      // after those before it are fixed.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // view_three is looked up before view_two, so if both are absent the error names view_three.
      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only with all fifteen references non-null; the root cast is the last point that
      // can fail.
      return new ActivityDxlActivationBinding((LinearLayout) rootView, etSearch, ivBack, ivSao,
          ll1, ll2, ll3, recycler, rlLayoutBackground, tv1, tv2, tv3, tvTitle, viewOne, viewThree,
          viewTwo);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
