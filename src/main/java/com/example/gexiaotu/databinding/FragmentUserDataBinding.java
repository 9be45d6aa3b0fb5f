/*
 * Binds the fragment_user_data layout to eighteen required child views under a ConstraintLayout
 * root, among them three RecyclerViews, a SmartRefreshLayout, an EditText, a nested
 * ConstraintLayout and a plain View. inflate builds the tree without attaching, adds it to a
 * parent only on request and passes the root to bind. bind resolves each id in field-name order,
 * stores the views through the private constructor, and throws naming the first id it cannot find.
 * Instances hold only final references, so every field is set once and is never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clAddressTips;

  /**
   * Typed EditText, so the view at et_search must be an EditText or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHouseInfo;

  @NonNull
  public final TextView tvGoodRank;

  @NonNull
  public final TextView tvHotRank;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewRank;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as plain View, so any view class at view_all passes; only its absence fails binding.
   */
  @NonNull
  public final View viewAll;

  /**
   * Private, so the only route to an instance is bind, which passes views it has already
   * null-checked.
   */
  private FragmentUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressTips, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivMore, @NonNull ImageView ivSao,
      @NonNull ImageView ivTips, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerHome, @NonNull RecyclerView recyclerShop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHouseInfo,
      @NonNull TextView tvGoodRank, @NonNull TextView tvHotRank, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvNewRank, @NonNull TextView tvSearch,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.clAddressTips = clAddressTips;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivSao = ivSao;
    this.ivTips = ivTips;
    this.llSearch = llSearch;
    this.recyclerHome = recyclerHome;
    this.recyclerShop = recyclerShop;
    this.refreshLayout = refreshLayout;
    this.rvHouseInfo = rvHouseInfo;
    this.tvGoodRank = tvGoodRank;
    this.tvHotRank = tvHotRank;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNewRank = tvNewRank;
    this.tvSearch = tvSearch;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; attaching is done below
    // instead, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id holding the failing id; the return at
    // its end is the only path that skips the throw.
    missingId: {
      id = R.id.cl_address_tips;
      ConstraintLayout clAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (clAddressTips == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.recycler_shop;
      RecyclerView recyclerShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShop == null) {
        break missingId;
      }

      // This id is written refreshLayout rather than with underscores, and the field takes the
      // same name; renaming it means changing both this lookup and the field.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_house_info;
      RecyclerView rvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_good_rank;
      TextView tvGoodRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRank == null) {
        break missingId;
      }

      id = R.id.tv_hot_rank;
      TextView tvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_rank;
      TextView tvNewRank = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRank == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // view_all is the eighteenth and last lookup, so it is reported missing only when all
      // seventeen before it were found.
      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast runs here, after the
      // lookups.
      return new FragmentUserDataBinding((ConstraintLayout) rootView, clAddressTips, etSearch,
          ivClose, ivMore, ivSao, ivTips, llSearch, recyclerHome, recyclerShop, refreshLayout,
          rvHouseInfo, tvGoodRank, tvHotRank, tvMore, tvName, tvNewRank, tvSearch, viewAll);
    }
    // Maps the numeric id to its full name, in the form package:id/entry, so the message names the
    // view, for example ending in id/tv_search when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the prefix and that name; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
