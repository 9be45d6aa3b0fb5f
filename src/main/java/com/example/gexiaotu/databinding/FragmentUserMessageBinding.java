/*
 * Wraps the fragment_user_message layout in an object whose twenty final fields point at its
 * views. Control enters through either inflate overload, which builds the view tree and hands its
 * root to bind. bind resolves twenty ids in a fixed sequence and either constructs the binding
 * through the private constructor or throws naming the first id it could not find. Nothing changes
 * after construction, so the fields stay tied to the tree that was bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Each instance belongs to one inflated tree; binding the same root twice yields two objects that
 * refer to the same views.
 */
public final class FragmentUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivToCar;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after confirming each argument is non-null, so the field annotations
   * hold for every instance.
   */
  private FragmentUserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTop, @NonNull TextView etSearch, @NonNull ImageView ivGame,
      @NonNull ImageView ivMore, @NonNull ImageView ivSao, @NonNull ImageView ivSign,
      @NonNull ImageView ivToCar, @NonNull ImageView ivToTop, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llMid, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerShop,
      @NonNull RecyclerView recyclerTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNum, @NonNull TextView tvOrder, @NonNull TextView tvRule,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivGame = ivGame;
    this.ivMore = ivMore;
    this.ivSao = ivSao;
    this.ivSign = ivSign;
    this.ivToCar = ivToCar;
    this.ivToTop = ivToTop;
    this.llLeft = llLeft;
    this.llMid = llMid;
    this.llSearch = llSearch;
    this.nestedScrollView = nestedScrollView;
    this.recyclerShop = recyclerShop;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvRule = tvRule;
    this.tvSearch = tvSearch;
  }

  /**
   * Satisfies ViewBinding with a ConstraintLayout return, the type the root was cast to in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no container: the root receives no layout params derived from a
   * parent and is not attached.
   */
  @NonNull
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to that
    // parent yet still return the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_user_message, parent, false);
    // With attachToParent true and a null parent, the addView call throws, so callers must supply
    // a container whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for twenty nested ifs: each failed lookup breaks out with id
    // still set to the view being sought.
    missingId: {
      id = R.id.banner;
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

      // Lookups run in declaration order. If every view except tv_rule were present, nineteen
      // lookups succeed, the tv_rule check breaks out, and tv_search is never searched for.
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = ViewBindings.findChildViewById(rootView, id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_to_car;
      ImageView ivToCar = ViewBindings.findChildViewById(rootView, id);
      if (ivToCar == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // A view that has this id but is of another class raises ClassCastException when the generic
      // result is assigned, before the null check runs.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_shop;
      RecyclerView recyclerShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShop == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new FragmentUserMessageBinding((ConstraintLayout) rootView, banner, clTop, etSearch,
          ivGame, ivMore, ivSao, ivSign, ivToCar, ivToTop, llLeft, llMid, llSearch, nestedScrollView,
          recyclerShop, recyclerTop, refreshLayout, tvNum, tvOrder, tvRule, tvSearch);
    }
    // Runs only after a break; getResourceName turns the id into the package-qualified name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the tv_rule case above produces a
    // message ending in tv_rule's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
