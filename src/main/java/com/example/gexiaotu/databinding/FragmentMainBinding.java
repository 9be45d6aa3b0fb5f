/*
 * Wraps the fragment_main layout in a holder of typed references to its child views, so callers
 * never call findViewById themselves. Calls run in one order: inflate builds the view tree, hands
 * its root to bind, and bind finds each required child by ID. Once every child is found, bind
 * passes them all to the private constructor, which stores them in final fields. If any lookup
 * comes back empty, bind stops at that view and throws a NullPointerException that names the
 * missing resource. getRoot later returns the same root view that bind received.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Every field is final and set once in the private constructor, so a binding always points at one
 * view tree. The only way to get an instance is through bind, directly or through inflate. Field
 * names are the layout IDs in camel case with underscores dropped. For example, tv_left_1 becomes
 * tvLeft1 and chartView_2 style IDs follow the same rule.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class. It reaches
   * callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order of their layout IDs. The constructor parameters and
   * the lookups in bind use the same order, which makes it easier to check that all three lists
   * still line up after an edit.
   */
  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnNewMain;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ImageView iconRule;

  @NonNull
  public final ImageView iconTask;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRe;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivType;

  /**
   * The ll_1 to ll_4 IDs map to ll1 to ll4. The underscore before each digit is lost in the field
   * name.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * MarqueeView is the app's own class from its myUtils.marqueeView package, not an Android
   * framework widget. The layout must declare exactly that class for this field's type to match.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MarqueeView marqueeView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerBot;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. A layout change that swaps it for
   * another container would also need this field's type changed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView switcher;

  /**
   * tv_day_money1 to tv_day_money6 have no underscore before the digit, so these names map
   * directly to tvDayMoney1 to tvDayMoney6.
   */
  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvDayMoney3;

  @NonNull
  public final TextView tvDayMoney4;

  @NonNull
  public final TextView tvDayMoney5;

  @NonNull
  public final TextView tvDayMoney6;

  @NonNull
  public final TextView tvHandoff;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvMainFail;

  @NonNull
  public final TextView tvMineJf;

  @NonNull
  public final TextView tvMineQuan;

  @NonNull
  public final TextView tvMonthAll;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvMonthOrder;

  @NonNull
  public final TextView tvMonthPeople;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * These three fields are typed as plain View. Callers can use only View methods on them unless
   * they cast to a narrower type.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewClick2;

  @NonNull
  public final View viewOval;

  /**
   * Private, so bind is the only caller. Many parameters share a type, such as the many TextViews,
   * so the argument order in bind must match this list exactly. Swapping two TextView arguments
   * would still compile but would wire each field to the other's view.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMain,
      @NonNull TextView btnNewMain, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTask,
      @NonNull ImageView iconRule, @NonNull ImageView iconTask, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRe, @NonNull ImageView ivRight,
      @NonNull ImageView ivType, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout llNotice,
      @NonNull MarqueeView marqueeView, @NonNull MarqueeView marqueeView2,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerBot,
      @NonNull RecyclerView recyclerHome, @NonNull RecyclerView recyclerTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView switcher,
      @NonNull TextView tvDayMoney1, @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3,
      @NonNull TextView tvDayMoney4, @NonNull TextView tvDayMoney5, @NonNull TextView tvDayMoney6,
      @NonNull TextView tvHandoff, @NonNull TextView tvLeft1, @NonNull TextView tvLeft2,
      @NonNull TextView tvLeftNum, @NonNull TextView tvMainFail, @NonNull TextView tvMineJf,
      @NonNull TextView tvMineQuan, @NonNull TextView tvMonthAll, @NonNull TextView tvMonthMoney,
      @NonNull TextView tvMonthOrder, @NonNull TextView tvMonthPeople, @NonNull TextView tvName,
      @NonNull TextView tvNoticeNum, @NonNull TextView tvPercent, @NonNull TextView tvRightNum,
      @NonNull TextView tvStatus, @NonNull View viewClick, @NonNull View viewClick2,
      @NonNull View viewOval) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnNewMain = btnNewMain;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTask = clTask;
    this.iconRule = iconRule;
    this.iconTask = iconTask;
    this.ivAvatar = ivAvatar;
    this.ivLeft = ivLeft;
    this.ivRe = ivRe;
    this.ivRight = ivRight;
    this.ivType = ivType;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llNotice = llNotice;
    this.marqueeView = marqueeView;
    this.marqueeView2 = marqueeView2;
    this.progressBar = progressBar;
    this.recyclerBot = recyclerBot;
    this.recyclerHome = recyclerHome;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
    this.switcher = switcher;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvDayMoney3 = tvDayMoney3;
    this.tvDayMoney4 = tvDayMoney4;
    this.tvDayMoney5 = tvDayMoney5;
    this.tvDayMoney6 = tvDayMoney6;
    this.tvHandoff = tvHandoff;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvLeftNum = tvLeftNum;
    this.tvMainFail = tvMainFail;
    this.tvMineJf = tvMineJf;
    this.tvMineQuan = tvMineQuan;
    this.tvMonthAll = tvMonthAll;
    this.tvMonthMoney = tvMonthMoney;
    this.tvMonthOrder = tvMonthOrder;
    this.tvMonthPeople = tvMonthPeople;
    this.tvName = tvName;
    this.tvNoticeNum = tvNoticeNum;
    this.tvPercent = tvPercent;
    this.tvRightNum = tvRightNum;
    this.tvStatus = tvStatus;
    this.viewClick = viewClick;
    this.viewClick2 = viewClick2;
    this.viewOval = viewOval;
  }

  /**
   * Returns the exact view passed to bind, already narrowed to ConstraintLayout. No cast is
   * needed, and repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. LayoutInflater then has no parent to build the
   * root's layout parameters from, so any layout_width and layout_height set on the root in XML
   * are not applied at this point.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root even when attachToParent is
   * false. Passing true together with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller wants the view attached. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. So if bind throws over a missing child, the root stays
      // attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView
   * rather than rootView itself. The method returns the first view found with each ID.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, and the error message is built from it.
    int id;
    // Labelled block: any missing view jumps past the return to the throw at the end. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_main;
      TextView btnMain = ViewBindings.findChildViewById(rootView, id);
      // Lookups run top to bottom. Only the first missing ID is reported, even if several views
      // are absent.
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_new_main;
      TextView btnNewMain = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMain == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.icon_rule;
      ImageView iconRule = ViewBindings.findChildViewById(rootView, id);
      if (iconRule == null) {
        break missingId;
      }

      id = R.id.icon_task;
      ImageView iconTask = ViewBindings.findChildViewById(rootView, id);
      if (iconTask == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_re;
      ImageView ivRe = ViewBindings.findChildViewById(rootView, id);
      if (ivRe == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeView2;
      MarqueeView marqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_bot;
      RecyclerView recyclerBot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBot == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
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

      id = R.id.switcher;
      ImageView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv_day_money1;
      TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_day_money2;
      TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_day_money3;
      TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_day_money4;
      TextView tvDayMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_day_money5;
      TextView tvDayMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_day_money6;
      TextView tvDayMoney6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney6 == null) {
        break missingId;
      }

      id = R.id.tv_handoff;
      TextView tvHandoff = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoff == null) {
        break missingId;
      }

      id = R.id.tv_left_1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left_2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_main_fail;
      TextView tvMainFail = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFail == null) {
        break missingId;
      }

      id = R.id.tv_mine_jf;
      TextView tvMineJf = ViewBindings.findChildViewById(rootView, id);
      if (tvMineJf == null) {
        break missingId;
      }

      id = R.id.tv_mine_quan;
      TextView tvMineQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvMineQuan == null) {
        break missingId;
      }

      id = R.id.tv_month_all;
      TextView tvMonthAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAll == null) {
        break missingId;
      }

      id = R.id.tv_month_money;
      TextView tvMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_month_order;
      TextView tvMonthOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrder == null) {
        break missingId;
      }

      id = R.id.tv_month_people;
      TextView tvMonthPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPeople == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice_num;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_click2;
      View viewClick2 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick2 == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = ViewBindings.findChildViewById(rootView, id);
      if (viewOval == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not with the missing-view
      // error.
      return new FragmentMainBinding((ConstraintLayout) rootView, btnMain, btnNewMain, clLeft,
          clRight, clTask, iconRule, iconTask, ivAvatar, ivLeft, ivRe, ivRight, ivType, ll1, ll2,
          ll3, ll4, llNotice, marqueeView, marqueeView2, progressBar, recyclerBot, recyclerHome,
          recyclerTop, refreshLayout, switcher, tvDayMoney1, tvDayMoney2, tvDayMoney3, tvDayMoney4,
          tvDayMoney5, tvDayMoney6, tvHandoff, tvLeft1, tvLeft2, tvLeftNum, tvMainFail, tvMineJf,
          tvMineQuan, tvMonthAll, tvMonthMoney, tvMonthOrder, tvMonthPeople, tvName, tvNoticeNum,
          tvPercent, tvRightNum, tvStatus, viewClick, viewClick2, viewOval);
    }
    // getResourceName turns the int ID into its full name, such as
    // "com.example.gexiaotu:id/btn_main" for btn_main. The error message then shows a readable ID
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a binding
    // with a field left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
