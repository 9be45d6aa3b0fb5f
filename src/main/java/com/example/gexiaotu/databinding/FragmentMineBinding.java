/*
 * Wraps the fragment_mine layout so callers reach its seventeen required child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves every id under that root and hands the results to the
 * private constructor; bind can also be called directly on a tree inflated elsewhere. If any view
 * is absent, bind throws rather than return a partly filled binding, so every public field is
 * non-null on any instance that exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind and exposed only through getRoot; a
   * tree whose root is another type fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llBindBank;

  @NonNull
  public final LinearLayout llDividends;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llHandoff;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Typed SmartRefreshLayout, so the view at srl_refresh must be that class or a subclass; the
   * unchecked result of findChildViewById is cast when bind assigns it, and any other type throws
   * ClassCastException there.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrograms;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so bind is the only way to get an instance; it receives views that bind has already
   * checked for null and stores them without further checks.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llBind, @NonNull LinearLayout llBindBank,
      @NonNull LinearLayout llDividends, @NonNull LinearLayout llEdit, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llHandoff, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llVip,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvFans, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrograms, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.llBind = llBind;
    this.llBindBank = llBindBank;
    this.llDividends = llDividends;
    this.llEdit = llEdit;
    this.llFans = llFans;
    this.llHandoff = llHandoff;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llVip = llVip;
    this.srlRefresh = srlRefresh;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrograms = tvPrograms;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root, which bind needs, instead of
    // the parent it would return after attaching; the parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from fragment_mine or any tree with the same ids; each id is searched
   * for under rootView, and the first one that resolves to null aborts binding.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the failing id; only the return inside the block avoids the throw.
    missingId: {
      // Lookups run in field-name order, so when several views are missing the message names the
      // earliest; with both tv_phone and tv_vip absent, the block breaks at tv_phone and tv_vip is
      // never searched.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_bind_bank;
      LinearLayout llBindBank = ViewBindings.findChildViewById(rootView, id);
      if (llBindBank == null) {
        break missingId;
      }

      id = R.id.ll_dividends;
      LinearLayout llDividends = ViewBindings.findChildViewById(rootView, id);
      if (llDividends == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_handoff;
      LinearLayout llHandoff = ViewBindings.findChildViewById(rootView, id);
      if (llHandoff == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_programs;
      TextView tvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (tvPrograms == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Each local here has passed its null check, which is what lets every constructor parameter
      // be NonNull.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivAvatar, ivEdit, llBind,
          llBindBank, llDividends, llEdit, llFans, llHandoff, llSetting, llShare, llVip, srlRefresh,
          tvFans, tvName, tvPhone, tvPrograms, tvVip);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended; the caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
