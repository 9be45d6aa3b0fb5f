/*
 * Binds the views of the activity_user_card layout to typed fields so callers can reach each
 * widget without their own findViewById calls. Callers get an instance in one of two ways: through
 * one of the inflate methods, which builds the tree from R.layout.activity_user_card and hands its
 * root to bind, or by calling bind on a view tree they already hold. bind looks up every required
 * child by resource ID in a fixed order. It throws a NullPointerException naming the first ID it
 * cannot find, and only when all are present does it pass them to the private constructor. Every
 * field is final and set once.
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
 * Instances hold one reference per required view of the layout, plus a nested binding for the
 * included title. getRoot exposes the ConstraintLayout at the top of the tree, and every other
 * field is a view found below it.
 */
public final class ActivityUserCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.btn_add. Like every public view field here, it cannot be null once an
   * instance exists, because bind refuses to build the object if any lookup fails.
   */
  @NonNull
  public final TextView btnAdd;

  /**
   * Field names follow the layout IDs: cl_user_card becomes clUserCard, and cl_user_card_1 becomes
   * clUserCard1.
   */
  @NonNull
  public final ConstraintLayout clUserCard;

  @NonNull
  public final ConstraintLayout clUserCard1;

  @NonNull
  public final ConstraintLayout clUserCard12;

  /**
   * The mapping is not purely positional: clUserCard2 comes from cl_user_card2 (no underscore
   * before the digit), while clUserCard21 comes from cl_user_card_2, so check bind before renaming
   * either ID in the layout.
   */
  @NonNull
  public final ConstraintLayout clUserCard2;

  @NonNull
  public final ConstraintLayout clUserCard21;

  @NonNull
  public final ConstraintLayout clUserCard22;

  @NonNull
  public final ConstraintLayout clUserCard3;

  @NonNull
  public final ConstraintLayout clUserCard32;

  @NonNull
  public final ConstraintLayout clUserCard4;

  @NonNull
  public final ConstraintLayout clUserCard42;

  @NonNull
  public final ConstraintLayout clUserCard5;

  @NonNull
  public final ConstraintLayout clUserCard52;

  /**
   * Each avatar field uses the exact widget class that bind assigns it to; the 1, 12, 4, 42, 5 and
   * 52 avatars are QMUIRadiusImageView, so switching one of them to another class in the layout
   * would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar1;

  @NonNull
  public final QMUIRadiusImageView ivAvatar12;

  /**
   * Declared as a plain ImageView, so ivAvatar2 and ivAvatar22 offer only ImageView methods
   * without a cast.
   */
  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar22;

  /**
   * RadiuImageView comes from the app's viewone package and is used for ivAvatar3 and ivAvatar32
   * only.
   */
  @NonNull
  public final RadiuImageView ivAvatar3;

  @NonNull
  public final RadiuImageView ivAvatar32;

  @NonNull
  public final QMUIRadiusImageView ivAvatar4;

  @NonNull
  public final QMUIRadiusImageView ivAvatar42;

  @NonNull
  public final QMUIRadiusImageView ivAvatar5;

  @NonNull
  public final QMUIRadiusImageView ivAvatar52;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final QMUIRadiusImageView ivBg2;

  @NonNull
  public final ImageView ivShareBg2;

  /**
   * The four LinearLayout fields are typed as LinearLayout, so moving one of their IDs to a
   * different container class in the layout would break the assignment in bind.
   */
  @NonNull
  public final LinearLayout llEditCard;

  @NonNull
  public final LinearLayout llNamePost4;

  @NonNull
  public final LinearLayout llNamePost42;

  @NonNull
  public final LinearLayout llStyleCard;

  /**
   * Only found here; an adapter and a layout manager still have to be set on it before it can show
   * any items.
   */
  @NonNull
  public final RecyclerView rvUserCard;

  /**
   * Unlike the other fields, this is a binding and not a View: bind finds the included view with
   * R.id.title and wraps it with LayoutTitleBinding.bind before storing it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * tvAddress1 to tvAddress5 are a numbered set, as are the tvCompany and tvPhone groups; only the
   * tvName and tvPost groups also have the 12, 22, 32, 42 and 52 variants.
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
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName12;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName22;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName32;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName42;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName52;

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
  public final TextView tvPost1;

  @NonNull
  public final TextView tvPost12;

  @NonNull
  public final TextView tvPost2;

  @NonNull
  public final TextView tvPost22;

  @NonNull
  public final TextView tvPost3;

  @NonNull
  public final TextView tvPost32;

  @NonNull
  public final TextView tvPost4;

  @NonNull
  public final TextView tvPost42;

  @NonNull
  public final TextView tvPost5;

  @NonNull
  public final TextView tvPost52;

  /**
   * vLine1, vLine12 and vLine4 are typed as plain View, so bind accepts any view class for these
   * three IDs.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine4;

  private ActivityUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout clUserCard, @NonNull ConstraintLayout clUserCard1,
      @NonNull ConstraintLayout clUserCard12, @NonNull ConstraintLayout clUserCard2,
      @NonNull ConstraintLayout clUserCard21, @NonNull ConstraintLayout clUserCard22,
      @NonNull ConstraintLayout clUserCard3, @NonNull ConstraintLayout clUserCard32,
      @NonNull ConstraintLayout clUserCard4, @NonNull ConstraintLayout clUserCard42,
      @NonNull ConstraintLayout clUserCard5, @NonNull ConstraintLayout clUserCard52,
      @NonNull QMUIRadiusImageView ivAvatar1, @NonNull QMUIRadiusImageView ivAvatar12,
      @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar22,
      @NonNull RadiuImageView ivAvatar3, @NonNull RadiuImageView ivAvatar32,
      @NonNull QMUIRadiusImageView ivAvatar4, @NonNull QMUIRadiusImageView ivAvatar42,
      @NonNull QMUIRadiusImageView ivAvatar5, @NonNull QMUIRadiusImageView ivAvatar52,
      @NonNull QMUIRadiusImageView ivBg, @NonNull QMUIRadiusImageView ivBg2,
      @NonNull ImageView ivShareBg2, @NonNull LinearLayout llEditCard,
      @NonNull LinearLayout llNamePost4, @NonNull LinearLayout llNamePost42,
      @NonNull LinearLayout llStyleCard, @NonNull RecyclerView rvUserCard,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAddress1, @NonNull TextView tvAddress2,
      @NonNull TextView tvAddress3, @NonNull TextView tvAddress4, @NonNull TextView tvAddress5,
      @NonNull TextView tvCompany1, @NonNull TextView tvCompany2, @NonNull TextView tvCompany3,
      @NonNull TextView tvCompany4, @NonNull TextView tvCompany5, @NonNull TextView tvLookAll,
      @NonNull TextView tvName1, @NonNull TextView tvName12, @NonNull TextView tvName2,
      @NonNull TextView tvName22, @NonNull TextView tvName3, @NonNull TextView tvName32,
      @NonNull TextView tvName4, @NonNull TextView tvName42, @NonNull TextView tvName5,
      @NonNull TextView tvName52, @NonNull TextView tvPhone1, @NonNull TextView tvPhone2,
      @NonNull TextView tvPhone3, @NonNull TextView tvPhone4, @NonNull TextView tvPhone5,
      @NonNull TextView tvPost1, @NonNull TextView tvPost12, @NonNull TextView tvPost2,
      @NonNull TextView tvPost22, @NonNull TextView tvPost3, @NonNull TextView tvPost32,
      @NonNull TextView tvPost4, @NonNull TextView tvPost42, @NonNull TextView tvPost5,
      @NonNull TextView tvPost52, @NonNull View vLine1, @NonNull View vLine12,
      @NonNull View vLine4) {
    // Arguments are stored with no further checks. The argument list in bind must follow this
    // parameter order exactly, since many neighbouring parameters share a type and a swap would
    // still compile.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clUserCard = clUserCard;
    this.clUserCard1 = clUserCard1;
    this.clUserCard12 = clUserCard12;
    this.clUserCard2 = clUserCard2;
    this.clUserCard21 = clUserCard21;
    this.clUserCard22 = clUserCard22;
    this.clUserCard3 = clUserCard3;
    this.clUserCard32 = clUserCard32;
    this.clUserCard4 = clUserCard4;
    this.clUserCard42 = clUserCard42;
    this.clUserCard5 = clUserCard5;
    this.clUserCard52 = clUserCard52;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar12 = ivAvatar12;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar22 = ivAvatar22;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar32 = ivAvatar32;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar42 = ivAvatar42;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar52 = ivAvatar52;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivShareBg2 = ivShareBg2;
    this.llEditCard = llEditCard;
    this.llNamePost4 = llNamePost4;
    this.llNamePost42 = llNamePost42;
    this.llStyleCard = llStyleCard;
    this.rvUserCard = rvUserCard;
    // Stores the nested binding, not the raw included view.
    this.title = title;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvAddress4 = tvAddress4;
    this.tvAddress5 = tvAddress5;
    this.tvCompany1 = tvCompany1;
    this.tvCompany2 = tvCompany2;
    this.tvCompany3 = tvCompany3;
    this.tvCompany4 = tvCompany4;
    this.tvCompany5 = tvCompany5;
    this.tvLookAll = tvLookAll;
    this.tvName1 = tvName1;
    this.tvName12 = tvName12;
    this.tvName2 = tvName2;
    this.tvName22 = tvName22;
    this.tvName3 = tvName3;
    this.tvName32 = tvName32;
    this.tvName4 = tvName4;
    this.tvName42 = tvName42;
    this.tvName5 = tvName5;
    this.tvName52 = tvName52;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvPhone4 = tvPhone4;
    this.tvPhone5 = tvPhone5;
    this.tvPost1 = tvPost1;
    this.tvPost12 = tvPost12;
    this.tvPost2 = tvPost2;
    this.tvPost22 = tvPost22;
    this.tvPost3 = tvPost3;
    this.tvPost32 = tvPost32;
    this.tvPost4 = tvPost4;
    this.tvPost42 = tvPost42;
    this.tvPost5 = tvPost5;
    this.tvPost52 = tvPost52;
    this.vLine1 = vLine1;
    this.vLine12 = vLine12;
    this.vLine4 = vLine4;
  }

  /**
   * Returns the stored root every time; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it passes a null parent and no attachment, so root
   * layout parameters in the XML that depend on a parent are not applied.
   */
  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when asked to attach. Passing false keeps root pointing at
    // the layout's own top view, which bind needs, while the parent still supplies layout
    // parameters for it.
    View root = inflater.inflate(R.layout.activity_user_card, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation and adds the root as the last child of parent.
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, and by then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, but rootView must be a
   * ConstraintLayout: the cast at the return throws ClassCastException otherwise, and only after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityUserCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labelled block lets each failed lookup jump straight past the return. The block itself
    // always ends in a return, so the code after it runs only when a break was taken.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the ID that failed;
      // for example, if btn_add is absent, id stays R.id.btn_add and the error message names that
      // entry.
      id = R.id.btn_add;
      // findChildViewById searches below rootView for the ID, and the result is cast to the
      // declared local type, here TextView.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_user_card;
      ConstraintLayout clUserCard = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard == null) {
        break missingId;
      }

      // Each step repeats the same three-part pattern: set id, look up the view, break on null; a
      // new required view needs all three parts, plus a constructor parameter and a field.
      id = R.id.cl_user_card_1;
      ConstraintLayout clUserCard1 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard1 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_12;
      ConstraintLayout clUserCard12 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard12 == null) {
        break missingId;
      }

      id = R.id.cl_user_card2;
      ConstraintLayout clUserCard2 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard2 == null) {
        break missingId;
      }

      // R.id.cl_user_card_2 fills clUserCard21, not clUserCard2; the names differ from the IDs
      // here.
      id = R.id.cl_user_card_2;
      ConstraintLayout clUserCard21 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard21 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_22;
      ConstraintLayout clUserCard22 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard22 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_3;
      ConstraintLayout clUserCard3 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard3 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_32;
      ConstraintLayout clUserCard32 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard32 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_4;
      ConstraintLayout clUserCard4 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard4 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_42;
      ConstraintLayout clUserCard42 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard42 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_5;
      ConstraintLayout clUserCard5 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard5 == null) {
        break missingId;
      }

      id = R.id.cl_user_card_52;
      ConstraintLayout clUserCard52 = ViewBindings.findChildViewById(rootView, id);
      if (clUserCard52 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      QMUIRadiusImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_12;
      QMUIRadiusImageView ivAvatar12 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar12 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_22;
      ImageView ivAvatar22 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar22 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      RadiuImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_32;
      RadiuImageView ivAvatar32 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar32 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_4;
      QMUIRadiusImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_42;
      QMUIRadiusImageView ivAvatar42 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar42 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_5;
      QMUIRadiusImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_52;
      QMUIRadiusImageView ivAvatar52 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar52 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      QMUIRadiusImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_share_bg2;
      ImageView ivShareBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg2 == null) {
        break missingId;
      }

      id = R.id.ll_edit_card;
      LinearLayout llEditCard = ViewBindings.findChildViewById(rootView, id);
      if (llEditCard == null) {
        break missingId;
      }

      id = R.id.ll_name_post_4;
      LinearLayout llNamePost4 = ViewBindings.findChildViewById(rootView, id);
      if (llNamePost4 == null) {
        break missingId;
      }

      id = R.id.ll_name_post_42;
      LinearLayout llNamePost42 = ViewBindings.findChildViewById(rootView, id);
      if (llNamePost42 == null) {
        break missingId;
      }

      id = R.id.ll_style_card;
      LinearLayout llStyleCard = ViewBindings.findChildViewById(rootView, id);
      if (llStyleCard == null) {
        break missingId;
      }

      id = R.id.rv_user_card;
      RecyclerView rvUserCard = ViewBindings.findChildViewById(rootView, id);
      if (rvUserCard == null) {
        break missingId;
      }

      // The included title is checked like any other required view before its own binding is
      // built.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs here, between the rv_user_card and tv_address_1 lookups, so
      // anything it throws appears before the remaining IDs are checked.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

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

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_12;
      TextView tvName12 = ViewBindings.findChildViewById(rootView, id);
      if (tvName12 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_22;
      TextView tvName22 = ViewBindings.findChildViewById(rootView, id);
      if (tvName22 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_32;
      TextView tvName32 = ViewBindings.findChildViewById(rootView, id);
      if (tvName32 == null) {
        break missingId;
      }

      id = R.id.tv_name_4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name_42;
      TextView tvName42 = ViewBindings.findChildViewById(rootView, id);
      if (tvName42 == null) {
        break missingId;
      }

      id = R.id.tv_name_5;
      TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name_52;
      TextView tvName52 = ViewBindings.findChildViewById(rootView, id);
      if (tvName52 == null) {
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

      id = R.id.tv_post_1;
      TextView tvPost1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost1 == null) {
        break missingId;
      }

      id = R.id.tv_post_12;
      TextView tvPost12 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost12 == null) {
        break missingId;
      }

      id = R.id.tv_post_2;
      TextView tvPost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost2 == null) {
        break missingId;
      }

      id = R.id.tv_post_22;
      TextView tvPost22 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost22 == null) {
        break missingId;
      }

      id = R.id.tv_post_3;
      TextView tvPost3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost3 == null) {
        break missingId;
      }

      id = R.id.tv_post_32;
      TextView tvPost32 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost32 == null) {
        break missingId;
      }

      id = R.id.tv_post_4;
      TextView tvPost4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost4 == null) {
        break missingId;
      }

      id = R.id.tv_post_42;
      TextView tvPost42 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost42 == null) {
        break missingId;
      }

      id = R.id.tv_post_5;
      TextView tvPost5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost5 == null) {
        break missingId;
      }

      id = R.id.tv_post_52;
      TextView tvPost52 = ViewBindings.findChildViewById(rootView, id);
      if (tvPost52 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_12;
      View vLine12 = ViewBindings.findChildViewById(rootView, id);
      if (vLine12 == null) {
        break missingId;
      }

      // vLine4 is the final check; reaching the return below means every required ID was found.
      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // binding_title, not the raw title view, fills the title slot; the remaining arguments
      // mirror the constructor's parameter order one for one.
      return new ActivityUserCardBinding((ConstraintLayout) rootView, btnAdd, clUserCard,
          clUserCard1, clUserCard12, clUserCard2, clUserCard21, clUserCard22, clUserCard3,
          clUserCard32, clUserCard4, clUserCard42, clUserCard5, clUserCard52, ivAvatar1, ivAvatar12,
          ivAvatar2, ivAvatar22, ivAvatar3, ivAvatar32, ivAvatar4, ivAvatar42, ivAvatar5,
          ivAvatar52, ivBg, ivBg2, ivShareBg2, llEditCard, llNamePost4, llNamePost42, llStyleCard,
          rvUserCard, binding_title, tvAddress1, tvAddress2, tvAddress3, tvAddress4, tvAddress5,
          tvCompany1, tvCompany2, tvCompany3, tvCompany4, tvCompany5, tvLookAll, tvName1, tvName12,
          tvName2, tvName22, tvName3, tvName32, tvName4, tvName42, tvName5, tvName52, tvPhone1,
          tvPhone2, tvPhone3, tvPhone4, tvPhone5, tvPost1, tvPost12, tvPost2, tvPost22, tvPost3,
          tvPost32, tvPost4, tvPost42, tvPost5, tvPost52, vLine1, vLine12, vLine4);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry, so a
    // missing btn_add is reported with an entry ending in id/btn_add, which is easier to trace
    // back to the layout than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind, and of both inflate
    // methods that call it, true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
