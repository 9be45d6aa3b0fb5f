/*
 * Wraps an inflated activity_appraise layout and hands out typed references to its text, edit,
 * image and list views, plus a nested title bar binding. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up each required view by id and builds the
 * instance through the private constructor. The object holds only final references, so a bound
 * instance stays valid as long as its view tree does. Any missing view makes bind throw instead of
 * returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_appraise. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityAppraiseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * This is not a View but the nested binding for the included title layout, built in bind from
   * the view found under title_bar.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field can be
   * null.
   */
  private ActivityAppraiseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etContent, @NonNull ImageView ivShopLogo, @NonNull RecyclerView recycler,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvShopName, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etContent = etContent;
    this.ivShopLogo = ivShopLogo;
    this.recycler = recycler;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.titleBar = titleBar;
    this.tvShopName = tvShopName;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // given parent only supplies layout params. Attaching is then done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching. A break therefore leaves id
    // naming the first missing view, and the code after the block can report it.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // star_1 through star_5 are looked up one at a time in order, so if star_3 and star_4 are
      // both absent only star_3 is reported.
      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so any failure inside LayoutTitleBinding.bind
      // surfaces before tv_shop_name and tv_word_count are checked.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is some other type, even after all
      // children were found.
      return new ActivityAppraiseBinding((LinearLayout) rootView, btnAdd, etContent, ivShopLogo,
          recycler, star1, star2, star3, star4, star5, binding_titleBar, tvShopName, tvWordCount);
    }
    // Reached only through a break. getResourceName yields a name of the form package:type/entry,
    // so a missing tv_word_count produces a message ending in package:id/tv_word_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
