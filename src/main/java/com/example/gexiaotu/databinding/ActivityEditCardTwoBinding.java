/*
 * Holds typed references to every required view of the activity_edit_card_two layout, so callers
 * reach them as fields instead of repeated id lookups. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or directly through bind when a
 * root view already exists. bind resolves each id below the root and wraps the included title bar
 * in its own LayoutTitleBinding. Only then does it call the private constructor, so an instance
 * exists only when every view was found. An absent view ends instead in a NullPointerException
 * naming that id, and the root must be a LinearLayout.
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
import com.example.gexiaotu.viewone.RadiuImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was bound to; binding a different tree means calling bind again and getting a new
 * instance.
 */
public final class ActivityEditCardTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; its
   * LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * clUserCard is bound from cl_user_card and is separate from the five numbered containers that
   * follow; each numbered field maps to the id with the same number, e.g. clUserCard3 to
   * cl_user_card_3.
   */
  @NonNull
  public final ConstraintLayout clUserCard;

  @NonNull
  public final ConstraintLayout clUserCard1;

  @NonNull
  public final ConstraintLayout clUserCard2;

  @NonNull
  public final ConstraintLayout clUserCard3;

  @NonNull
  public final ConstraintLayout clUserCard4;

  @NonNull
  public final ConstraintLayout clUserCard5;

  /**
   * The five avatar fields are not of one type: 1, 4 and 5 are QMUIRadiusImageView, 2 is a plain
   * ImageView and 3 is RadiuImageView. Changing a view's class in the layout means changing the
   * matching field, constructor parameter and local in bind together, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final RadiuImageView ivAvatar3;

  @NonNull
  public final QMUIRadiusImageView ivAvatar4;

  @NonNull
  public final QMUIRadiusImageView ivAvatar5;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final ImageView ivShowPhoto;

  @NonNull
  public final LinearLayout llNamePost4;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final LinearLayout llShowPhoto;

  /**
   * Only the RecyclerView references are held here; nothing in this class configures them.
   */
  @NonNull
  public final RecyclerView recyclerBot;

  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included title
   * bar's root by id and passes it to LayoutTitleBinding.bind, so the title bar's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  /**
   * The text fields come in per-item sets suffixed 1 to 5 (address, company, name, phone, post),
   * and each set has a Show variant bound from the matching _show id, e.g. tvName2 from tv_name_2
   * and tvNameShow from tv_name_show.
   */
  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvAddress4;

  @NonNull
  public final TextView tvAddress5;

  @NonNull
  public final TextView tvAddressShow;

  @NonNull
  public final TextView tvAvatarShow;

  @NonNull
  public final TextView tvCompany1;

  @NonNull
  public final TextView tvCompany2;

  @NonNull
  public final TextView tvCompany3;

  @NonNull
  public final TextView tvCompany4;

  @NonNull
  public final TextView tvCompany5;

  @NonNull
  public final TextView tvCompanyShow;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvNameShow;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPhone3;

  @NonNull
  public final TextView tvPhone4;

  @NonNull
  public final TextView tvPhone5;

  @NonNull
  public final TextView tvPhoneShow;

  @NonNull
  public final TextView tvPost1;

  @NonNull
  public final TextView tvPost2;

  @NonNull
  public final TextView tvPost3;

  @NonNull
  public final TextView tvPost4;

  @NonNull
  public final TextView tvPost5;

  @NonNull
  public final TextView tvPostShow;

  /**
   * Only two line views are bound, from v_line_1 and v_line_4; they are typed as plain View, so
   * anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine4;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind exactly, and because many parameters share a type, swapping a pair such as tvName1 and
   * tvName2 would still compile but wire the wrong views.
   */
  private ActivityEditCardTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout clUserCard, @NonNull ConstraintLayout clUserCard1,
      @NonNull ConstraintLayout clUserCard2, @NonNull ConstraintLayout clUserCard3,
      @NonNull ConstraintLayout clUserCard4, @NonNull ConstraintLayout clUserCard5,
      @NonNull QMUIRadiusImageView ivAvatar1, @NonNull ImageView ivAvatar2,
      @NonNull RadiuImageView ivAvatar3, @NonNull QMUIRadiusImageView ivAvatar4,
      @NonNull QMUIRadiusImageView ivAvatar5, @NonNull QMUIRadiusImageView ivBg,
      @NonNull ImageView ivShowPhoto, @NonNull LinearLayout llNamePost4,
      @NonNull LinearLayout llShowInfo, @NonNull LinearLayout llShowPhoto,
      @NonNull RecyclerView recyclerBot, @NonNull RecyclerView recyclerTop,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress2, @NonNull TextView tvAddress3, @NonNull TextView tvAddress4,
      @NonNull TextView tvAddress5, @NonNull TextView tvAddressShow, @NonNull TextView tvAvatarShow,
      @NonNull TextView tvCompany1, @NonNull TextView tvCompany2, @NonNull TextView tvCompany3,
      @NonNull TextView tvCompany4, @NonNull TextView tvCompany5, @NonNull TextView tvCompanyShow,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvNameShow,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhone2, @NonNull TextView tvPhone3,
      @NonNull TextView tvPhone4, @NonNull TextView tvPhone5, @NonNull TextView tvPhoneShow,
      @NonNull TextView tvPost1, @NonNull TextView tvPost2, @NonNull TextView tvPost3,
      @NonNull TextView tvPost4, @NonNull TextView tvPost5, @NonNull TextView tvPostShow,
      @NonNull View vLine1, @NonNull View vLine4) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clUserCard = clUserCard;
    this.clUserCard1 = clUserCard1;
    this.clUserCard2 = clUserCard2;
    this.clUserCard3 = clUserCard3;
    this.clUserCard4 = clUserCard4;
    this.clUserCard5 = clUserCard5;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivBg = ivBg;
    this.ivShowPhoto = ivShowPhoto;
    this.llNamePost4 = llNamePost4;
    this.llShowInfo = llShowInfo;
    this.llShowPhoto = llShowPhoto;
    this.recyclerBot = recyclerBot;
    this.recyclerTop = recyclerTop;
    this.titleBar = titleBar;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvAddress4 = tvAddress4;
    this.tvAddress5 = tvAddress5;
    this.tvAddressShow = tvAddressShow;
    this.tvAvatarShow = tvAvatarShow;
    this.tvCompany1 = tvCompany1;
    this.tvCompany2 = tvCompany2;
    this.tvCompany3 = tvCompany3;
    this.tvCompany4 = tvCompany4;
    this.tvCompany5 = tvCompany5;
    this.tvCompanyShow = tvCompanyShow;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvNameShow = tvNameShow;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvPhone4 = tvPhone4;
    this.tvPhone5 = tvPhone5;
    this.tvPhoneShow = tvPhoneShow;
    this.tvPost1 = tvPost1;
    this.tvPost2 = tvPost2;
    this.tvPost3 = tvPost3;
    this.tvPost4 = tvPost4;
    this.tvPost5 = tvPost5;
    this.tvPostShow = tvPostShow;
    this.vLine1 = vLine1;
    this.vLine4 = vLine4;
  }

  /**
   * Returns the same view that bind received, already cast to LinearLayout, so it can be handed to
   * setContentView or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditCardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than the parent; the attach happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_edit_card_two, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required view is missing the exception is thrown while
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere;
   * ViewBindings.findChildViewById searches the descendants of rootView for each id.
   */
  @NonNull
  public static ActivityEditCardTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves the block before the return and lands on the throw at the end, with id still
    // holding the one that failed. Control cannot otherwise fall out of the block, because its
    // last statement returns.
    missingId: {
      // The lookup order decides which id is reported: if both btn_add and tv_name_3 were absent,
      // only btn_add would be named, since the first null breaks out.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_user_card;
      ConstraintLayout clUserCard = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard == null) {
        break missingId;
      }

      id = R.id.cl_user_card_1;
      ConstraintLayout clUserCard1 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard1 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_2;
      ConstraintLayout clUserCard2 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard2 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_3;
      ConstraintLayout clUserCard3 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard3 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_4;
      ConstraintLayout clUserCard4 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard4 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_5;
      ConstraintLayout clUserCard5 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      QMUIRadiusImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      RadiuImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_4;
      QMUIRadiusImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_5;
      QMUIRadiusImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_show_photo;
      ImageView ivShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name_post_4;
      LinearLayout llNamePost4 = ViewBindings.findChildViewById(rootView, id);
      if (llNamePost4 == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowInfo == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_bot;
      RecyclerView recyclerBot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBot == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      // The include is fetched as a plain View because the binding built from it is what gets
      // stored, not the view itself.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs as soon as the title bar is found, before the remaining tv_ and v_line ids are
      // checked, so this nested bind still happens when a later id turns out to be missing.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_address_1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address_2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_address_3;
      TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress3 == null) {
        break missingId;
      }

      id = R.id.tv_address_4;
      TextView tvAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress4 == null) {
        break missingId;
      }

      id = R.id.tv_address_5;
      TextView tvAddress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress5 == null) {
        break missingId;
      }

      id = R.id.tv_address_show;
      TextView tvAddressShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressShow == null) {
        break missingId;
      }

      id = R.id.tv_avatar_show;
      TextView tvAvatarShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarShow == null) {
        break missingId;
      }

      id = R.id.tv_company_1;
      TextView tvCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany1 == null) {
        break missingId;
      }

      id = R.id.tv_company_2;
      TextView tvCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.tv_company_3;
      TextView tvCompany3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany3 == null) {
        break missingId;
      }

      id = R.id.tv_company_4;
      TextView tvCompany4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany4 == null) {
        break missingId;
      }

      id = R.id.tv_company_5;
      TextView tvCompany5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany5 == null) {
        break missingId;
      }

      id = R.id.tv_company_show;
      TextView tvCompanyShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShow == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name_5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name_show;
      TextView tvNameShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShow == null) {
        break missingId;
      }

      id = R.id.tv_phone_1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_3;
      TextView tvPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_4;
      TextView tvPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone4 == null) {
        break missingId;
      }

      id = R.id.tv_phone_5;
      TextView tvPhone5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone5 == null) {
        break missingId;
      }

      id = R.id.tv_phone_show;
      TextView tvPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneShow == null) {
        break missingId;
      }

      id = R.id.tv_post_1;
      TextView tvPost1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost1 == null) {
        break missingId;
      }

      id = R.id.tv_post_2;
      TextView tvPost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost2 == null) {
        break missingId;
      }

      id = R.id.tv_post_3;
      TextView tvPost3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost3 == null) {
        break missingId;
      }

      id = R.id.tv_post_4;
      TextView tvPost4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost4 == null) {
        break missingId;
      }

      id = R.id.tv_post_5;
      TextView tvPost5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost5 == null) {
        break missingId;
      }

      id = R.id.tv_post_show;
      TextView tvPostShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPostShow == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; every other argument
      // is non-null, since each was checked above.
      return new ActivityEditCardTwoBinding((LinearLayout) rootView, btnAdd, clUserCard,
          clUserCard1, clUserCard2, clUserCard3, clUserCard4, clUserCard5, ivAvatar1, ivAvatar2,
          ivAvatar3, ivAvatar4, ivAvatar5, ivBg, ivShowPhoto, llNamePost4, llShowInfo, llShowPhoto,
          recyclerBot, recyclerTop, binding_titleBar, tvAddress1, tvAddress2, tvAddress3, tvAddress4,
          tvAddress5, tvAddressShow, tvAvatarShow, tvCompany1, tvCompany2, tvCompany3, tvCompany4,
          tvCompany5, tvCompanyShow, tvName1, tvName2, tvName3, tvName4, tvName5, tvNameShow, tvPhone1,
          tvPhone2, tvPhone3, tvPhone4, tvPhone5, tvPhoneShow, tvPost1, tvPost2, tvPost3, tvPost4,
          tvPost5, tvPostShow, vLine1, vLine4);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.example.gexiaotu:id/btn_add, so the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view surfaces at bind time rather than later as a null field
    // somewhere in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
