/*
 * Gives typed access to the views of the activity_edit_card layout. A caller either inflates the
 * layout through one of the inflate overloads, which hand the new root to bind, or passes an
 * already inflated root to bind directly. bind looks up every required child by id, wraps the
 * included title bar in its own LayoutTitleBinding, and only then builds the object. The result
 * holds final references that are set once and never reassigned, with getRoot giving back the
 * LinearLayout the lookups started from. If any id is absent from the hierarchy, no binding is
 * returned and bind throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.RadiuImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances exist only through bind, because the constructor is private, so each public field of a
 * returned binding points at a real view found under the same root.
 */
public final class ActivityEditCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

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
   * These six EditText fields are the editable inputs of the screen, while the many TextView
   * fields below only share the TextView type and expose no editing-specific API through their
   * declared type.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPost;

  /**
   * The avatar and background images use three different declared types, so a caller can only use
   * QMUIRadiusImageView methods on ivAvatar1, ivAvatar4, ivAvatar5, ivAvatarBg and ivBg,
   * RadiuImageView methods on ivAvatar3, and plain ImageView methods on ivAvatar2.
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
  public final QMUIRadiusImageView ivAvatarBg;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final LinearLayout llNamePost4;

  /**
   * Holds a nested binding rather than a view, so the included title bar's children are reached
   * through this object's own fields instead of through this class.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  /**
   * The text views come in five numbered series, one per suffix 1 to 5, for address, company,
   * name, phone and post, each series being a separate set of fields that a caller has to update
   * individually.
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
  public final TextView tvPost2;

  @NonNull
  public final TextView tvPost3;

  @NonNull
  public final TextView tvPost4;

  @NonNull
  public final TextView tvPost5;

  @NonNull
  public final TextView tvRemark;

  /**
   * Declared as plain View, so only generic View operations such as visibility are available on
   * the two line views without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine4;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each parameter be
   * non-null. Most parameters share the TextView type, so the argument order in bind must match
   * this list exactly: swapping two of them would still compile but wire the wrong views to the
   * fields.
   */
  private ActivityEditCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout clUserCard, @NonNull ConstraintLayout clUserCard1,
      @NonNull ConstraintLayout clUserCard2, @NonNull ConstraintLayout clUserCard3,
      @NonNull ConstraintLayout clUserCard4, @NonNull ConstraintLayout clUserCard5,
      @NonNull EditText etAddress, @NonNull EditText etCompany, @NonNull EditText etIntroduce,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPost,
      @NonNull QMUIRadiusImageView ivAvatar1, @NonNull ImageView ivAvatar2,
      @NonNull RadiuImageView ivAvatar3, @NonNull QMUIRadiusImageView ivAvatar4,
      @NonNull QMUIRadiusImageView ivAvatar5, @NonNull QMUIRadiusImageView ivAvatarBg,
      @NonNull QMUIRadiusImageView ivBg, @NonNull LinearLayout llNamePost4,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress2, @NonNull TextView tvAddress3, @NonNull TextView tvAddress4,
      @NonNull TextView tvAddress5, @NonNull TextView tvCompany1, @NonNull TextView tvCompany2,
      @NonNull TextView tvCompany3, @NonNull TextView tvCompany4, @NonNull TextView tvCompany5,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvPhone1,
      @NonNull TextView tvPhone2, @NonNull TextView tvPhone3, @NonNull TextView tvPhone4,
      @NonNull TextView tvPhone5, @NonNull TextView tvPost1, @NonNull TextView tvPost2,
      @NonNull TextView tvPost3, @NonNull TextView tvPost4, @NonNull TextView tvPost5,
      @NonNull TextView tvRemark, @NonNull View vLine1, @NonNull View vLine4) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clUserCard = clUserCard;
    this.clUserCard1 = clUserCard1;
    this.clUserCard2 = clUserCard2;
    this.clUserCard3 = clUserCard3;
    this.clUserCard4 = clUserCard4;
    this.clUserCard5 = clUserCard5;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etIntroduce = etIntroduce;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPost = etPost;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.llNamePost4 = llNamePost4;
    this.titleBar = titleBar;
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
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvPhone4 = tvPhone4;
    this.tvPhone5 = tvPhone5;
    this.tvPost1 = tvPost1;
    this.tvPost2 = tvPost2;
    this.tvPost3 = tvPost3;
    this.tvPost4 = tvPost4;
    this.tvPost5 = tvPost5;
    this.tvRemark = tvRemark;
    this.vLine1 = vLine1;
    this.vLine4 = vLine4;
  }

  /**
   * Returns the same LinearLayout that bind received, the ancestor from which every field in this
   * binding was found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes from the XML
   * are not applied against any parent by LayoutInflater.
   */
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent; a non-null parent still lets LayoutInflater build matching layout params
    // for the root. Attaching is done by hand afterwards, and with attachToParent true and a null
    // parent the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attaching, so if an id is missing the root has already been added
    // to the parent when bind throws.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing every id below; otherwise it throws rather
   * than returning a partial binding.
   */
  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    // id is assigned before every lookup so that, when a break leaves the block, it still holds
    // the id that failed. The only normal exit is the return at the end of the block, so the code
    // after it runs only on failure. Reordering an assignment relative to its lookup would make
    // the error name the wrong view.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById is generic and its result type comes from the variable, so a view of an
      // incompatible type under this id fails with a ClassCastException at the assignment instead
      // of taking the missing-id path.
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

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_post;
      EditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      QMUIRadiusImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      // Declared as ImageView, so any ImageView subclass placed under this id passes the lookup.
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      // Needs a RadiuImageView, or a subclass of it, under this id; a QMUIRadiusImageView here
      // would fail the implicit cast.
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

      id = R.id.iv_avatar_bg;
      QMUIRadiusImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_name_post_4;
      LinearLayout llNamePost4 = ViewBindings.findChildViewById(rootView, id);
      if (llNamePost4 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is only handed to LayoutTitleBinding.bind, not stored
      // directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups,
      // so any exception thrown by LayoutTitleBinding.bind leaves this method directly and not
      // through the missing-id message below.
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Plain View lookups accept a view of any type under the id, so only the absence of the id
      // can stop the binding at this step.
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

      // The cast to LinearLayout happens only after all lookups succeed, so a layout whose root is
      // another type gets past every id check and then fails here with a ClassCastException.
      return new ActivityEditCardBinding((LinearLayout) rootView, btnAdd, clUserCard, clUserCard1,
          clUserCard2, clUserCard3, clUserCard4, clUserCard5, etAddress, etCompany, etIntroduce,
          etName, etPhone, etPost, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivAvatar5,
          ivAvatarBg, ivBg, llNamePost4, binding_titleBar, tvAddress1, tvAddress2, tvAddress3,
          tvAddress4, tvAddress5, tvCompany1, tvCompany2, tvCompany3, tvCompany4, tvCompany5,
          tvName1, tvName2, tvName3, tvName4, tvName5, tvPhone1, tvPhone2, tvPhone3, tvPhone4,
          tvPhone5, tvPost1, tvPost2, tvPost3, tvPost4, tvPost5, tvRemark, vLine1, vLine4);
    }
    // Reached only after a break, and turns the failing numeric id into its full resource name in
    // package:type/entry form, for example com.example.gexiaotu:id/et_name when the name field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, with the resource name, so the failure points
    // at the missing view instead of surfacing later as a null field; callers cannot receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
