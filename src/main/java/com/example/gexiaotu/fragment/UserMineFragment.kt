/*
 * Shows the signed-in user's profile page: savings progress, totals, level badge, order counters
 * and a paged grid of account balances, plus many tiles that each open another screen. initData
 * sets up the lists and then starts two independent POST requests. getUserBonusTask fills the
 * progress bar and the two string rows. loadData fills the profile, the balance grid and the
 * agency row, and it alone ends the pull-to-refresh animation. Each response carries a status and
 * an encrypted data string that is decrypted and parsed with Gson before any view changes;
 * pull-to-refresh reruns both requests, while the two EventBus events rerun only loadData.
 */
package com.example.gexiaotu.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ApplyClerkActivity
import com.example.gexiaotu.activity.BusinessCenterActivity
import com.example.gexiaotu.activity.ClientShareImageActivity
import com.example.gexiaotu.activity.CouponsQuotaActivity
import com.example.gexiaotu.activity.DataCenterActivity
import com.example.gexiaotu.activity.DeliveryVoucherActivity
import com.example.gexiaotu.activity.ExclusiveActivity
import com.example.gexiaotu.activity.GeneralQuotaActivity
import com.example.gexiaotu.activity.GiveQuotaListActivity
import com.example.gexiaotu.activity.MainTaskActivity
import com.example.gexiaotu.activity.MyClientActivity
import com.example.gexiaotu.activity.MyCouponsActivity
import com.example.gexiaotu.activity.NewSettingActivity
import com.example.gexiaotu.activity.NoticeActivity
import com.example.gexiaotu.activity.PinOrderActivity
import com.example.gexiaotu.activity.PutRedPacketActivity
import com.example.gexiaotu.activity.RechargeMoneyActivity
import com.example.gexiaotu.activity.UserCardActivity
import com.example.gexiaotu.activity.UserDividendsActivity
import com.example.gexiaotu.activity.UserOrderActivity
import com.example.gexiaotu.activity.UserRuleDetailActivity
import com.example.gexiaotu.activity.UserSettingActivity
import com.example.gexiaotu.activity.UserTbOrderActivity
import com.example.gexiaotu.activity.X5WebViewActivity
import com.example.gexiaotu.adapter.BrokerImageAdapter
import com.example.gexiaotu.adapter.MineAccountAdapter
import com.example.gexiaotu.adapter.MineLevelAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentUserMineBinding
import com.example.gexiaotu.event.EditUserEvent
import com.example.gexiaotu.event.RedPacketEvent
import com.example.gexiaotu.model.MainTaskModel
import com.example.gexiaotu.model.MineAccountBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.HorizontalPageLayoutManager
import com.example.gexiaotu.myUtils.PagingScrollHelper
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 * Implements the page listener so that PagingScrollHelper can report which page of the balance
 * grid is showing; onPageChange swaps the arrow icon to match.
 */
class UserMineFragment : BaseFragment<FragmentUserMineBinding>(), PagingScrollHelper.onPageChangeListener {
    /**
     * Both BrokerImageAdapter instances receive string lists built in getUserBonusTask: this one
     * gets the my_jf entries, botAdapter gets the account_total entries.
     */
    private val topAdapter = BrokerImageAdapter()
    private val botAdapter = BrokerImageAdapter()
    /**
     * Receives l_agency straight from loadData.
     */
    private val levelAdapter = MineLevelAdapter()
    /**
     * Backs accountAdapter once loadData has called setList with it; the click handler reads
     * titles from the adapter's own data by position.
     */
    private val accountList: ArrayList<MineAccountBean> = ArrayList()
    /**
     * Shown in recyclerHome, which PagingScrollHelper pages horizontally; the items come from the
     * five-entry list built in loadData.
     */
    private val accountAdapter = MineAccountAdapter()
    /**
     * Starts empty and is overwritten with u_level as text on each successful loadData; the
     * service-center and client tiles read it at tap time. A null user info turns it into the text
     * "null" through the string template.
     */
    private var level = ""

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be attached
     * to only one RecyclerView at a time.
     */
    override fun initData(v: View) {
        binding.srlRefresh.setRefreshHeader(ClassicsHeader(baseContext))

        val layoutManager = LinearLayoutManager(baseContext)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        val botLayoutManager = LinearLayoutManager(baseContext)
        botLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerTop.layoutManager = layoutManager
        binding.recyclerTop.adapter = topAdapter
        binding.recyclerBot.layoutManager = botLayoutManager
        binding.recyclerBot.adapter = botAdapter
        val layoutManager2 = LinearLayoutManager(baseContext)
        layoutManager2.orientation = RecyclerView.HORIZONTAL
        binding.recyclerAgency.layoutManager = layoutManager2
        binding.recyclerAgency.adapter = levelAdapter


        // 实现滑动后的监听
        val mPagingScrollHelper = PagingScrollHelper()
        // 将RecyclerView的滚动方式设置为分页滚动
        mPagingScrollHelper.setUpRecycleView(binding.recyclerHome)
        // 为RecyclerView的滚动设置监听，用于在滚动后获知当前页数，设置页面指示器
        mPagingScrollHelper.setOnPageChangeListener(this)
        //告诉ScrollHelper 页面什么时候发生更新
        mPagingScrollHelper.updateLayoutManger()
        //设置回到第一页
        mPagingScrollHelper.scrollToPosition(0)

        // Pages of the balance grid are laid out by HorizontalPageLayoutManager(1, 4), attached
        // together with the adapter after the paging helper above.
        val linearLayoutManager = HorizontalPageLayoutManager(1, 4)
        binding.recyclerHome.layoutManager = linearLayoutManager
        binding.recyclerHome.adapter = accountAdapter

        // 获取数据
        getUserBonusTask()
        // The two requests do not wait for each other and may answer in either order; each writes
        // only its own views.
        loadData()

        // Listeners are attached after the requests start, so a tap before the responses arrive
        // sees the initial level and an empty balance grid.
        initListener()
    }

    /**
     * Every tap opens another activity from baseContext; extras carry either a fixed value or the
     * level last set by loadData.
     */
    private fun initListener() {
        // 下拉刷新
        binding.srlRefresh.setOnRefreshListener {
            // The list is emptied before the reload; loadData fills it again when the response
            // arrives.
            accountList.clear()
            // 获取数据
            getUserBonusTask()
            // getUserBonusTask never calls finishRefresh, so the spinner stops when GetUserInfo
            // answers, whether it succeeds or fails.
            loadData()
        }

        // 通知
        binding.ivEdit.setOnClickListener {
            startActivity(Intent(baseContext, NoticeActivity::class.java))
        }

        // 分红统计
        binding.viewClick.setOnClickListener {
            startActivity(Intent(baseContext, UserDividendsActivity::class.java))
        }

        // 数据中心
        binding.viewClick2.setOnClickListener {
            startActivity(Intent(baseContext, DataCenterActivity::class.java))
        }

        // 包赚规则
        binding.iconRule.setOnClickListener {
            startActivity(Intent(baseContext, UserRuleDetailActivity::class.java).putExtra("code", "1344"))
        }

        //使用优惠券
        binding.btnUseCoupon.setOnClickListener {
            startActivity(Intent(baseContext, CouponsQuotaActivity::class.java))
        }

        //领取红包
        binding.btnPutRedPacket.setOnClickListener {
            startActivity(Intent(baseContext, PutRedPacketActivity::class.java))
        }

        // 全部订单
        binding.clOrder1.setOnClickListener {
            // The four order tiles open the same screen and differ only in the type extra: blank
            // here, then "0", "1" and "3" below.
            startActivity(Intent(baseContext, UserOrderActivity::class.java).putExtra("type", ""))
        }

        //待付款
        binding.clOrder2.setOnClickListener {
            startActivity(Intent(baseContext, UserOrderActivity::class.java).putExtra("type", "0"))
        }

        //使用中
        binding.clOrder3.setOnClickListener {
            startActivity(Intent(baseContext, UserOrderActivity::class.java).putExtra("type", "1"))
        }

        //申请返点
        binding.clOrder4.setOnClickListener {
            startActivity(Intent(baseContext, UserOrderActivity::class.java).putExtra("type", "3"))
        }

        //服务商工作台
        binding.clTool1.setOnClickListener {
            // Shown only when u_level is not "0" (loadData swaps it with clTool9); level is read
            // at tap time, so it reflects the most recent successful response.
            startActivity(Intent(baseContext, BusinessCenterActivity::class.java).putExtra("level", level))
        }

        //我的客户
        binding.clTool2.setOnClickListener {
            startActivity(Intent(baseContext, MyClientActivity::class.java).putExtra("level", level))
        }

        //在线聊天窗
        binding.clTool3.setOnClickListener {
            // Opens the web view with a fixed chat address and a title extra.
            startActivity(
                Intent(
                    baseContext,
                    X5WebViewActivity::class.java
                ).putExtra("url", "https://YOUR_TENANT.cschat.antcloud.com.cn/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID")
                    .putExtra("title", "在线聊天窗")
            )
        }

        //分红
        binding.clTool4.setOnClickListener {
            startActivity(Intent(baseContext, UserDividendsActivity::class.java))
        }

        //优惠券
        binding.clTool5.setOnClickListener {
            startActivity(Intent(baseContext, MyCouponsActivity::class.java))
        }

        //任务大厅
        binding.clTool6.setOnClickListener {
            startActivity(Intent(baseContext, MainTaskActivity::class.java))
        }

        //推广二维码
        binding.clTool7.setOnClickListener {
            startActivity(Intent(baseContext, ClientShareImageActivity::class.java))
        }

        //设置
        binding.clTool8.setOnClickListener {
            startActivity(Intent(baseContext, NewSettingActivity::class.java))
        }

        //申请成为服务商
        binding.clTool9.setOnClickListener {
            // Visible only while u_level is "0"; loadData hides it for any other level.
            startActivity(Intent(baseContext, ApplyClerkActivity::class.java))
        }

        //淘宝订单管理
        binding.clTool10.setOnClickListener {
            startActivity(Intent(baseContext, UserTbOrderActivity::class.java))
        }

        //卡密
        binding.clTool11.setOnClickListener {
            startActivity(Intent(baseContext, UserCardActivity::class.java))
        }

        //拼单
        binding.clTool12.setOnClickListener {
            startActivity(Intent(baseContext, PinOrderActivity::class.java))
        }

        // 在线配券
        binding.clTool13.setOnClickListener {
            startActivity(Intent(baseContext, DeliveryVoucherActivity::class.java))
        }

        // 点击头像进入设置页面
        binding.llAvatar.setOnClickListener {
            // The avatar and the name both lead to the same settings screen.
            startActivity(Intent(baseContext, UserSettingActivity::class.java))
        }

        binding.llName.setOnClickListener {
            startActivity(Intent(baseContext, UserSettingActivity::class.java))
        }

        // Dispatch is by title text, so every title built in loadData must match one of these
        // strings exactly; an unmatched title does nothing. The position indexes the adapter's
        // own copy of the items handed to it in loadData.
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            when (accountAdapter.data[position].title) {
                "专享额度" -> {// 专享额度
                    startActivity(Intent(baseContext, ExclusiveActivity::class.java))
                }
                "赠送额度" -> {//赠送额度
                    startActivity(Intent(baseContext, GiveQuotaListActivity::class.java))
                }
                "通用额度" -> {//通用额度
                    startActivity(Intent(baseContext, GeneralQuotaActivity::class.java))
                }
                "充值金" -> {
                    startActivity(Intent(baseContext, RechargeMoneyActivity::class.java))
                }
                "优惠券" -> {
                    startActivity(Intent(baseContext, MyCouponsActivity::class.java))
                }
            }
        }
    }

    /**
     * 获取月省进度、历史累计省
     */
    private fun getUserBonusTask() {
        val params = OkClient.getParamsInstance().params
        // Nothing is sent when the shared params are null or the fragment is detached (context is
        // null); the views then keep their current values.
        context?.let { context ->
            if (params != null) {
                OkClient.getInstance()?.post2(params, "Index/GetUserBonusTask", object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetUserBonusTask",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Only status "1" is handled; any other status or a null body leaves the
                        // progress and both rows unchanged.
                        val bean: NewServiceModel? = response!!.body()

                        if (bean != null) {
                            if ("1" == bean.status) {// 请求成功
                                // Decrypts the data string, then parses it into MainTaskModel.
                                val dataStr: String = EncryptUtil.httpdecrypt(bean.data)
                                val dataBean: MainTaskModel = Gson().fromJson(dataStr, MainTaskModel::class.java)

                                val myJFList: MutableList<String> = mutableListOf()
                                val topList: MutableList<String> = mutableListOf()

                                // 月省
                                binding.tvPercent.text = "${dataBean.percent}%"
                                // The text keeps the raw value while the bar gets it rounded:
                                // "37.6" shows as "37.6%" and the bar animates from 0 to 38 over
                                // 500 ms. percent has to be non-null and parse as a number here.
                                val totalAmount = dataBean.percent?.toDouble()
                                ObjectAnimator.ofInt(binding.progressBar, "progress", 0, totalAmount!!.roundToInt()).apply {
                                    duration = 500
                                    start()
                                }

                                // 总省
                                for (index in dataBean.my_jf!!.indices) {
                                    myJFList.add("${dataBean.my_jf!![index]}")
                                }
                                topAdapter.setList(myJFList)
                                // 总计
                                for (index1 in dataBean.account_total!!.indices) {
                                    topList.add("${dataBean.account_total!![index1]}")
                                }
                                botAdapter.setList(topList)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun loadData() {
        val params = OkClient.getParamsInstance().params
        // Same guard as getUserBonusTask: no params or no attached context means no request, and
        // the refresh spinner is then left running.
        context?.let { context ->
            if (params != null) {
                OkClient.getInstance()?.post2(
                    params,
                    "LoginRegist/GetUserInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // The refresh ends before the body is examined, so the spinner stops
                            // even for a null body or a status other than "1".
                            binding.srlRefresh.finishRefresh()
                            val bean: NewServiceModel? = response!!.body()

                            if (bean != null) {
                                if ("1" == bean.status) {// 请求成功
                                    val dataStr: String = EncryptUtil.httpdecrypt(bean.data)
                                    val dataBean: NewUserInfo = Gson().fromJson(dataStr, NewUserInfo::class.java)

                                    /**
                                     * 级别
                                     */
                                    level = "${dataBean.m_UserInfo?.u_level}"

                                    // Any level other than "0" shows the badge, but only "1" to
                                    // "5" pick an image; for example level "6" or "null" leaves
                                    // the badge visible with whatever image it showed before.
                                    binding.ivLevel.visibility = if (level == "0") View.GONE else View.VISIBLE
                                    when (level) {
                                        "0" -> {}
                                        "1" -> binding.ivLevel.setImageResource(R.mipmap.level_1)
                                        "2" -> binding.ivLevel.setImageResource(R.mipmap.level_2)
                                        "3" -> binding.ivLevel.setImageResource(R.mipmap.level_3)
                                        "4" -> binding.ivLevel.setImageResource(R.mipmap.level_4)
                                        "5" -> binding.ivLevel.setImageResource(R.mipmap.level_5)
                                    }

                                    // Compares the raw u_level, not level; a null user info gives
                                    // null == "0", which is false, so clTool1 is shown and clTool9
                                    // hidden.
                                    if (dataBean.m_UserInfo?.u_level == "0") {
                                        binding.clTool1.visibility = View.GONE
                                        binding.clTool9.visibility = View.VISIBLE
                                    } else {
                                        binding.clTool1.visibility = View.VISIBLE
                                        binding.clTool9.visibility = View.GONE
                                    }

                                    binding.tvName.text = dataBean.m_UserInfo?.u_name
                                    binding.tvPhone.text = dataBean.m_UserInfo?.u_sj
                                    // 总额度
                                    binding.tvMoney.text = dataBean.m_UserInfo?.account_total
                                    // 剩余额度
                                    binding.tvMoney2.text = dataBean.m_UserInfo?.moneyLeft

                                    // Five items in a fixed order, which is the order the grid
                                    // shows; each amount may be null when m_UserInfo is null and
                                    // is passed on as it is.
                                    val accountList2 = listOf(
                                        MineAccountBean(dataBean.m_UserInfo?.aloneAmount, "专享额度"),
                                        MineAccountBean(dataBean.m_UserInfo?.giveAmount, "赠送额度"),
                                        MineAccountBean(dataBean.m_UserInfo?.store_left, "充值金"),
                                        MineAccountBean(dataBean.m_UserInfo?.public_left, "通用额度"),
                                        MineAccountBean(dataBean.m_UserInfo?.voucher, "优惠券")
                                    )
                                    // Clearing first keeps a repeated load from growing the grid
                                    // from five items to ten, whichever path triggered it.
                                    accountList.clear()
                                    accountList.addAll(accountList2)
                                    accountAdapter.setList(accountList)

                                    // 待付款订单
                                    if (dataBean.m_UserInfo?.nums_nopay != "0") {
                                        binding.orderOval2.visibility = View.VISIBLE
                                        binding.orderOval2.text = dataBean.m_UserInfo?.nums_nopay
                                    } else {
                                        binding.orderOval2.visibility = View.GONE
                                    }
                                    // 使用中订单
                                    if (dataBean.m_UserInfo?.nums_use != "0") {
                                        binding.orderOval3.visibility = View.VISIBLE
                                        binding.orderOval3.text = dataBean.m_UserInfo?.nums_use
                                    } else {
                                        binding.orderOval3.visibility = View.GONE
                                    }

                                    // 头像
                                    GlideUtils.loadAvatar(baseContext, dataBean.m_UserInfo?.u_headimgurl, binding.ivAvatar)

                                    // The agency row takes l_agency exactly as parsed.
                                    levelAdapter.setList(dataBean.m_UserInfo?.l_agency)
                                }
                            }
                        }

                        // A failed request still ends the pull-to-refresh animation; every view
                        // keeps its previous values.
                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            binding.srlRefresh.finishRefresh()
                        }
                    })
            }
        }
    }

    /**
     * Both events reload only the user info; the savings progress and the two rows from
     * getUserBonusTask stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RedPacketEvent) {// 领取红包
        // Cleared as on refresh; loadData fills it again when the response arrives.
        accountList.clear()
        // 获取数据
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditUserEvent) {// 编辑用户信息
        // Same reload as for RedPacketEvent.
        accountList.clear()
        // 获取数据
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times while the fragment lives, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here means events still arrive while the fragment is stopped but not
        // destroyed, and each one then runs loadData.
        EventBus.getDefault().unregister(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserMineBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentUserMineBinding.inflate(inflater, container, false)
    }

    /**
     * PagingScrollHelper calls this after each page change; index 0 is the first page, and every
     * later page shows the right-hand arrow.
     */
    override fun onPageChange(index: Int) {
        binding.ivMore.setImageResource(
            if (index == 0) {
                R.mipmap.mine_list_left
            } else {
                R.mipmap.mine_list_right
            }
        )
    }
}
