/*
 * Inflates or wraps the fragment_user_main layout and exposes its views as typed final fields.
 * Both inflate overloads funnel into bind, which looks up twenty-two ids one after another below
 * the root. It stops at the first absent id and throws with that id's resource name. When all
 * lookups succeed it builds the object through the private constructor, so a caller gets either a
 * fully populated binding or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.myUtils.marqueeView.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentUserMainBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is checked for null in bind before construction, so callers can use them
   * without null checks.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final TextView ivMoreTask;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final ImageView ll5;

  @NonNull
  public final ImageView ll6;

  @NonNull
  public final ImageView ll7;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  private FragmentUserMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTop, @NonNull TextView etSearch, @NonNull ImageView iv2,
      @NonNull ImageView ivAi, @NonNull TextView ivMoreTask, @NonNull ImageView ivSao,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull ImageView ll5, @NonNull ImageView ll6,
      @NonNull ImageView ll7, @NonNull LinearLayout llNotice, @NonNull LinearLayout llSearch,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView recyclerShop,
      @NonNull RecyclerView recyclerTask, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.iv2 = iv2;
    this.ivAi = ivAi;
    this.ivMoreTask = ivMoreTask;
    this.ivSao = ivSao;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llNotice = llNotice;
    this.llSearch = llSearch;
    this.marqueeView = marqueeView;
    this.recyclerShop = recyclerShop;
    this.recyclerTask = recyclerTask;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent still supplies layout
    // params for the root, and the returned view stays the inflated root rather than the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_user_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as long as it is this layout's root; another root type
   * fails at the cast, and a missing id fails with the exception below.
   */
  @NonNull
  public static FragmentUserMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on failure it holds exactly the id that was not
      // found. For example, if banner and cl_top exist but et_search does not, id ends as
      // R.id.et_search and the nineteen later lookups never run.
      id = R.id.banner;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which the check below turns into a jump out of the block.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_more_task;
      TextView ivMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTask == null) {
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

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      ImageView ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      ImageView ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      ImageView ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recycler_shop;
      RecyclerView recyclerShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShop == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentUserMainBinding((ConstraintLayout) rootView, banner, clTop, etSearch, iv2,
          ivAi, ivMoreTask, ivSao, ll1, ll2, ll3, ll4, ll5, ll6, ll7, llNotice, llSearch,
          marqueeView, recyclerShop, recyclerTask, refreshLayout, tvEmpty, tvSearch);
    }
    // Turns the numeric id into its full resource name, so the message names the view (et_search
    // in the example above) instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller can receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
