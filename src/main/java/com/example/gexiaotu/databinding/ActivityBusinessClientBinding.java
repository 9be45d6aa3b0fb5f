/*
 * Inflates the activity_business_client layout and collects its views into one object with a
 * typed, final field per view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only after all of them are found, so a returned instance holds every view and never a partial
 * set. The included title layout is exposed as its own LayoutTitleBinding, not as a raw View.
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
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBusinessClientBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title layout, built from the view found under R.id.title, so callers
   * reach the title's children through this object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvClientNum;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpper;

  @NonNull
  public final View viewAll;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter; the
   * constructor only stores them and checks nothing.
   */
  private ActivityBusinessClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull QMUIRadiusImageView2 ivAvatar,
      @NonNull ImageView ivIncome, @NonNull ImageView ivShare, @NonNull LinearLayout llIncome,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutTitleBinding title,
      @NonNull TabLayout tlTab, @NonNull TextView tvClientNum, @NonNull TextView tvCoin,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvUpper,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAvatar = ivAvatar;
    this.ivIncome = ivIncome;
    this.ivShare = ivShare;
    this.llIncome = llIncome;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tlTab = tlTab;
    this.tvClientNum = tvClientNum;
    this.tvCoin = tvCoin;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvUpper = tvUpper;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityBusinessClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params; attaching happens
    // through addView below, and bind runs on the root either way. With attachToParent true the
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_business_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several ids are absent only the first is reported. A
   * layout lacking both et_search and tv_coin fails naming et_search. A layout that has every id
   * except tv_coin leaves id at R.id.tv_coin when the block is left.
   */
  @NonNull
  public static ActivityBusinessClientBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView2 ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View and wrapped on the next line; if LayoutTitleBinding.bind throws,
      // that failure comes out before any later id here is checked.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_client_num;
      TextView tvClientNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClientNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upper;
      TextView tvUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvUpper == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root given to bind to be a
      // ConstraintLayout, or a ClassCastException is thrown at this point.
      return new ActivityBusinessClientBinding((ConstraintLayout) rootView, etSearch, ivAvatar,
          ivIncome, ivShare, llIncome, llSearch, recycler, refreshLayout, binding_title, tlTab,
          tvClientNum, tvCoin, tvLevel, tvName, tvUpper, viewAll);
    }
    // Turns the int id back into its full resource name, so the message is the fixed prefix
    // followed by that name; the failure is a thrown NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
