/*
 * Builds the shop owner's home screen, with the shop header, open/closed switch, approval-state
 * panels, tool grid, monthly and daily figures, bonus-task progress and two scrolling message
 * strips. Every network method follows the same path: take the params from OkClient, post to one
 * endpoint, continue only when the body's status is "1", then turn the data into JSON text with
 * EncryptUtil.httpdecrypt and parse it with Gson or fastjson into a model that fills views.
 * loadData is the hub. It sets the closeFlag, isDelete and shopId fields, prunes homeList by role,
 * and when approve_state is "2" it starts the monthly, daily and bonus-task requests. Click
 * handlers, the refresh gesture, onStart, the EventBus AddShopEvent and a successful open/close
 * update all lead back to loadData.
 */
package com.example.gexiaotu.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AddShopActivity
import com.example.gexiaotu.activity.CodeCardActivity
import com.example.gexiaotu.activity.CouponsActivity
import com.example.gexiaotu.activity.CustomScannerActivity
import com.example.gexiaotu.activity.DividendsActivity
import com.example.gexiaotu.activity.DxlHomeActivity
import com.example.gexiaotu.activity.EmployeeListActivity
import com.example.gexiaotu.activity.FinanceActivity
import com.example.gexiaotu.activity.HandoffActivity
import com.example.gexiaotu.activity.MyOrderActivity
import com.example.gexiaotu.activity.NewsListActivity
import com.example.gexiaotu.activity.RuleDetailActivity
import com.example.gexiaotu.activity.SaveActivity
import com.example.gexiaotu.activity.ShareCodeActivity
import com.example.gexiaotu.activity.ShopDataCenterActivity
import com.example.gexiaotu.activity.ShopPartakeActivity
import com.example.gexiaotu.activity.ShopStoreActivity
import com.example.gexiaotu.activity.VerificationActivity
import com.example.gexiaotu.adapter.BrokerImageAdapter
import com.example.gexiaotu.adapter.MainPageAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentMainBinding
import com.example.gexiaotu.event.AddShopEvent
import com.example.gexiaotu.model.DayDataModel
import com.example.gexiaotu.model.DefaultShopCodeModel
import com.example.gexiaotu.model.DxlUserInfo
import com.example.gexiaotu.model.GetPendingModel
import com.example.gexiaotu.model.HomePageBean
import com.example.gexiaotu.model.MainTaskModel
import com.example.gexiaotu.model.MonthDataModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NoticeModel
import com.example.gexiaotu.model.ShopTypeModel
import com.example.gexiaotu.model.SystemModel
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.jpush.android.ups.JPushUPSManager
import kotlin.math.roundToInt

/**
 * Network results are written straight into binding from the success callbacks, so the view must
 * still exist when a response arrives.
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {
    /**
     * Empty until a loadData response with approve_state "2" stores the server's shop_id.
     * realTimeDataMonthly from the refresh icon reuses this value.
     */
    private var shopId = ""
    /**
     * Filled only by getNoticeList and getSystemMsg. Both append with addAll, so each call adds
     * its page to whatever is already held.
     */
    private var noticeList = ArrayList<NoticeModel>()
    private var systemList = ArrayList<SystemModel>()
    /**
     * Starts with the eight default tiles from initData. loadData removes tiles from this same
     * list in place, so a tile removed once does not come back on later reloads.
     */
    var homeList = ArrayList<HomePageBean>()
    private val topAdapter by lazy {
        BrokerImageAdapter()
    }
    private val homeAdapter by lazy {
        MainPageAdapter()
    }
    /**
     * Holds is_splits_settle from the last loadData as a string and is forwarded to
     * FinanceActivity as the "show" extra. A null value from the server becomes the text "null"
     * through the string template.
     */
    private var isDelete = ""
    /**
     * Mirrors the server's closeFlag after each loadData. The switcher handler compares it with
     * "1" to decide which value to send, so any other text, including "null", counts as not "1".
     */
    private var closeFlag = "0"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * Wires the refresh header, the three lists and the default tiles, then fires the
     * pending-order, notice and system-message requests once. Shop data itself is loaded from
     * onStart and refresh, not here.
     */
    override fun initData(v: View) {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        val topManager = LinearLayoutManager(context)
        topManager.orientation = LinearLayoutManager.HORIZONTAL
        val botManager = LinearLayoutManager(context)
        botManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerTop.layoutManager = topManager
        binding.recyclerTop.adapter = topAdapter
        binding.recyclerBot.layoutManager = botManager
        // botAdapter is declared lower in the class. Because it is lazy, this first access creates
        // it here without relying on field order.
        binding.recyclerBot.adapter = botAdapter

        // Four columns, so the eight default tiles fill two rows (4 + 4). Fewer tiles remain after
        // the role checks in loadData.
        val homeManager = GridLayoutManager(context, 4)
        binding.recyclerHome.layoutManager = homeManager
        binding.recyclerHome.adapter = homeAdapter


        // Each bean carries an icon, a label, the id string that the click handler switches on,
        // and a second icon. Ids 6 and 8 are absent, so the when in initListener has no branches
        // for them.
        val homeData = listOf(
            HomePageBean(R.mipmap.main_tool_1, "收款码", "1",R.mipmap.main_tool_5),
            HomePageBean(R.mipmap.main_tool_3, "店铺商店", "2",R.mipmap.main_tool_7),
            HomePageBean(R.mipmap.main_tool_2, "店员管理", "3",R.mipmap.main_tool_6),
            HomePageBean(R.mipmap.main_tool_9, "优惠券", "4",R.mipmap.main_tool_10),
            HomePageBean(R.mipmap.main_tool_4, "财务中心", "5",R.mipmap.main_tool_8),
            HomePageBean(R.mipmap.main_tool_13, "用户储值", "7",R.mipmap.main_tool_14),
            HomePageBean(R.mipmap.main_tool_17, "分摊管理", "9",R.mipmap.main_tool_18),
            HomePageBean(R.mipmap.dxl_agent, "充电宝", "10",R.mipmap.dxl_agent)
        )
        // Adds to the existing list rather than replacing it, so the tiles would be duplicated if
        // initData ran twice on the same instance.
        homeList.addAll(homeData)

        // These three requests are independent and run in parallel. Each one fills its own views
        // when it answers, in whatever order the responses arrive.
        getPendingOrderInfo()

        getNoticeList()

        getSystemMsg()

        initListener()
    }

    /**
     * Every handler opens a screen or calls a request method. The tool-grid, refresh-icon and scan
     * actions depend on state set by loadData (adapter type, shopId, clickability).
     */
    private fun initListener() {
        binding.btnMain.setOnClickListener {
            startActivity(Intent(context, AddShopActivity::class.java))
        }
        binding.btnNewMain.setOnClickListener {
            startActivity(Intent(context, AddShopActivity::class.java))
        }
        binding.tvHandoff.setOnClickListener {
            startActivity(Intent(context, HandoffActivity::class.java))
        }
        binding.clLeft.setOnClickListener {
            startActivity(Intent(context, MyOrderActivity::class.java))
        }
        binding.clRight.setOnClickListener {
            // Orientation is unlocked and the custom capture screen is used. The scan result comes
            // back to barcodeLauncher's callback at the bottom of the class.
            val options = ScanOptions()
                .setOrientationLocked(false) // 关键：允许横屏
                .setCaptureActivity(CustomScannerActivity::class.java) // 关键：使用自定义窗口
            barcodeLauncher.launch(options)
        }

        // Taps do nothing unless the adapter's type, copied from approve_state in loadData, is
        // "2". Before the shop is approved, the grid is inert.
        homeAdapter.setOnItemClickListener { _, _, position ->
            if (homeAdapter.type == "2") {
                // The position is looked up in homeList, the same list given to the adapter, so
                // tile removals in loadData keep positions and ids aligned.
                when (homeList[position].id) {
                    "1" -> {
                        //收款码
                        getShopQrcodeState()
                    }

                    "2" -> {
                        //店铺商店
                        startActivity(Intent(context, ShopStoreActivity::class.java))
                    }

                    "3" -> {
                        //店员管理
                        startActivity(Intent(context, EmployeeListActivity::class.java))
                    }

                    "4" -> {
                        //优惠券
                        startActivity(Intent(context, CouponsActivity::class.java))
                    }

                    "5" -> {
                        //财务中心
                        startActivity(
                            Intent(context, FinanceActivity::class.java).putExtra(
                                "show",
                                isDelete
                            )
                        )
                    }

                    "7" -> {
                        //用户储值
                        startActivity(Intent(context, SaveActivity::class.java))
                    }

                    "9" -> {
                        //分摊管理
                        startActivity(Intent(context, ShopPartakeActivity::class.java))
                    }

                    "10" -> {
                        // The power-bank tile first logs in to the external agent service. Its
                        // screen only opens from that request's success callback.
                        dianXLLogin()
                    }
                }
            }
        }

        binding.llNotice.setOnClickListener {
            startActivity(Intent(context, NewsListActivity::class.java))
        }

        binding.viewClick.setOnClickListener {
            startActivity(Intent(context, DividendsActivity::class.java))
        }

        binding.viewClick2.setOnClickListener {
            startActivity(Intent(context,ShopDataCenterActivity::class.java))
        }

        binding.iconRule.setOnClickListener {
            startActivity(Intent(context, RuleDetailActivity::class.java))
        }

        // A pull refreshes the user info and the business state together. The spinner is stopped
        // inside loadData's success callback.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
            showBusinessState()
        }

        // Uses the shopId stored by the last approved loadData. The icon is only made clickable
        // when approve_state is "2", which is also the only case where shopId gets set.
        binding.ivRe.setOnClickListener {
            realTimeDataMonthly(shopId)
        }

        binding.switcher.setOnClickListener {
            // When closeFlag is "1", the handler asks for confirmation in a dialog and only then
            // sends "0". In every other state it sends "1" at once, with no dialog.
            if (closeFlag == "1") {
                ViewUtils.showTipsDialog(
                    context,
                    true,
                    "现在是正常营业时间，确定要打烊休假放飞一下吗？记得休息回来后，来这里重新开启哦…..",
                    object :
                        ViewUtils.OnTipsDialogClickCallback {
                        override fun clickOk() {
                            updaetShopCloseFlag("0")
                        }
                    })
            } else {
                updaetShopCloseFlag("1")
            }
        }
    }

    /**
     * DianXL 登录，保存账号信息后进入 DxlHomeActivity
     */
    private fun dianXLLogin() {
        // Both guards return silently, so no request is made when the params or the context are
        // missing.
        val params = OkClient.getParamsInstance().params ?: return
        val context = context ?: return
        OkClient.getInstance()?.post(
            params, "Agent/DianXLLogin",
            object :
                OkClient.EntityCallBack<NewServiceModel>("DianXLLogin", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // The body is null-checked, but the response is forced non-null, so a null
                    // response throws here.
                    val result = response!!.body() ?: return
                    //登录失败

                    if ("1" != result.status) {
                        // Any status other than "1" ends the login quietly, and DxlHomeActivity is
                        // not opened.
                        return
                    }

                    // The decrypted string is parsed as DxlUserInfo JSON. Its nested m_UserInfo
                    // supplies the three stored values.
                    val json = EncryptUtil.httpdecrypt(result.data)
                    val bean =
                        Gson().fromJson(json, DxlUserInfo::class.java)

                    // The id, token and pay flag are saved under the dxl_ keys before the activity
                    // starts, so DxlHomeActivity can read them on launch. Null fields are passed
                    // through as null.
                    StorageAppInfoUtil.putInfo(
                        this@MainFragment.context,
                        "dxl_uid",
                        bean.m_UserInfo?.id
                    )
                    StorageAppInfoUtil.putInfo(
                        this@MainFragment.context,
                        "dxl_token",
                        bean.m_UserInfo?.token
                    )

                    StorageAppInfoUtil.putInfo(
                        this@MainFragment.context, "dxl_flag_pwd",
                        bean.m_UserInfo?.pay_flag
                    )

                    // Reached only after the three values are stored.
                    startActivity(Intent(this@MainFragment.context,DxlHomeActivity::class.java))
                }
            }
        )
    }

    /**
     * Posts the current shopId with a fixed amount to Index/Test. The success callback checks
     * status and then returns without reading any data.
     */
    private fun test() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", shopId)
        params?.put("amount", "123.3")
        val context = context ?: return
        OkClient.getInstance()?.post(
            params ?: return, "Index/Test",
            object :
                OkClient.EntityCallBack<NewServiceModel>("Test", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return

                    if ("1" != result.status) {
                        return
                    }
                }
            }
        )
    }

    //获取店铺二维码
    private fun getShopQrcodeState() {
        // The decrypted data is parsed as DefaultShopCodeModel. Its sq_id decides which screen to
        // open.
        val params = OkClient.getParamsInstance().params ?: return
        val context = context ?: return
        OkClient.getInstance()?.post(
            params, "DtShop/GetDefaultShopQrCode",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetDefaultShopQrCode", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return

                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)
                    val bean = Gson().fromJson(json, DefaultShopCodeModel::class.java)

                    // Only an sq_id of exactly "0" opens CodeCardActivity. Any other value,
                    // including null, opens ShareCodeActivity with default set to true.
                    if ("0" == bean.sq_id){
                        startActivity(Intent(this@MainFragment.context, CodeCardActivity::class.java))
                    }else{
                        startActivity(Intent(this@MainFragment.context, ShareCodeActivity::class.java).putExtra("default",true))
                    }
                }
            }
        )
    }

    /**
     * Central refresh. It fetches the user info, then updates the header, push setting, switch,
     * approval panels and tile list, and when approve_state is "2" it starts the three shop-data
     * requests that need shopId.
     */
    internal fun loadData() {
        val params = OkClient.getParamsInstance().params ?: return
        val context = context ?: return
        OkClient.getInstance()?.post(
            params, "Agent/GetUserInfo",
            object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // Stops the refresh spinner before the body and status checks, so a failed or
                    // empty answer still ends the pull gesture.
                    binding.refreshLayout.finishRefresh()
                    val user = response!!.body() ?: return
                    if ("1" != user.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(user.data)
                    val userInfo = Gson().fromJson(json, UserInfo::class.java)
                    // A missing m_UserInfo stops here, and every view below keeps its previous
                    // content.
                    val bean = userInfo.m_UserInfo ?: return

                    //头像
                    if (!StringUtil.isEmpty(bean.shop_logo)) {
                        GlideUtils.loadAvatar(this@MainFragment.context, bean.shop_logo, binding.ivAvatar)
                    }
                    // Stored as text for the switcher handler. The views below read bean.closeFlag
                    // directly.
                    closeFlag = "${bean.closeFlag}"
                    // Push is turned off only when flag_push is exactly "0". Any other value, null
                    // included, turns it on. Both callbacks ignore their result.
                    if ("0" == bean.flag_push) {
                        JPushUPSManager.turnOffPush(this@MainFragment.context) { it ->
                            //关闭推送
                        }
                    } else {
                        JPushUPSManager.turnOnPush(this@MainFragment.context) { it ->
                            //开启推送
                        }
                    }
                    //是否可以分摊
                    isDelete = "${bean.is_splits_settle}"

                    //未读通知
                    binding.tvNoticeNum.text = bean.unreads + "条未读消息"
                    // The unread dot is hidden only for the exact text "0". A null count leaves it
                    // visible, and the label then starts with "null".
                    binding.viewOval.visibility =
                        if ("0" == bean.unreads) View.GONE else View.VISIBLE
                    // Icon and label follow closeFlag "1" versus anything else. The text colour
                    // instead checks "0": grey for "0", green for any other value, including null.
                    binding.switcher.setImageResource(if ("1" == bean.closeFlag) R.mipmap.switch_2 else R.mipmap.switch_1)
                    binding.tvStatus.text = if ("1" == bean.closeFlag) "开店营业" else "打烊休息"
                    binding.tvStatus.setTextColor(Color.parseColor(if ("0" == bean.closeFlag) "#999999" else "#25A367"))

                    //店铺名称
                    binding.tvName.text = bean.shop_name

                    // Gates the tool-grid click handler, which acts only when this value is "2".
                    homeAdapter.type = bean.approve_state

                    // Only a flag_leader of exactly "1" keeps the staff tile, id "3". For example,
                    // a non-leader gets 7 tiles, laid out as 4 + 3.
                    if ("1" != bean.flag_leader) {
                        homeList.removeAll(homeList.filter { it.id in listOf("3") })
                    }

                    // Similarly, the tile with id "9" survives only when is_splits_manager is "1".
                    // With both removals, 6 tiles remain in two rows of 4 + 2.
                    if ("1" != bean.is_splits_manager) {
                        homeList.removeAll(homeList.filter { it.id in listOf("9") })
                    }


                    // Hands the pruned list to the adapter after both removals, so the grid never
                    // shows a tile that this response rules out.
                    homeAdapter.setList(homeList)

                    // Exactly one of the four panels is visible for the states "0" to "3". Any
                    // other value hides all four, and the failure note is filled only for "3".
                    binding.ll1.visibility = if (bean.approve_state == "0") View.VISIBLE else View.GONE
                    binding.ll2.visibility = if (bean.approve_state == "1") View.VISIBLE else View.GONE
                    binding.ll3.visibility = if (bean.approve_state == "2") View.VISIBLE else View.GONE
                    binding.ll4.visibility = if (bean.approve_state == "3") View.VISIBLE else View.GONE
                    binding.tvMainFail.text = if (bean.approve_state == "3") bean.approve_note else ""
                    // The refresh icon, the order card and the scan card react only when approved.
                    // Their icons switch to the _2 variants in the same case.
                    binding.ivRe.isClickable = bean.approve_state == "2"
                    binding.clLeft.isClickable = bean.approve_state == "2"
                    binding.clRight.isClickable = bean.approve_state == "2"
                    binding.clTask.visibility = if (bean.approve_state == "2") View.VISIBLE else View.GONE
                    binding.ivRe.setImageResource(if (bean.approve_state == "2") R.mipmap.main_re_2 else R.mipmap.main_re)
                    binding.ivLeft.setImageResource(if (bean.approve_state == "2") R.mipmap.main_left_2 else R.mipmap.main_left)
                    binding.ivRight.setImageResource(if (bean.approve_state == "2") R.mipmap.main_right_2 else R.mipmap.main_right)
                    // shopId is only set on this path, and the monthly, daily and bonus-task
                    // requests all receive it from here.
                    if (bean.approve_state == "2") {
                        shopId = "${bean.shop_id}"
                        //营业额
                        realTimeDataMonthly(shopId)
                        //日数据
                        realTimeDataDaily(shopId)
                        getShopBonusTask(shopId)
                    }
                }
            }
        )
    }

    /**
     * 获取待处理订单信息
     */
    private fun getPendingOrderInfo() {
        val params = OkClient.getParamsInstance().params ?: return
        val context = context ?: return
        OkClient.getInstance()?.post(
            params, "DtShop/GetPendingOrderInfo",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetPendingOrderInfo", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return
                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)
                    val model = Gson().fromJson(json, GetPendingModel::class.java)

                    // The count is shown through a string template, so a missing m_PendingOrder
                    // shows the text "null".
                    binding.tvLeftNum.text = "${model.m_PendingOrder?.pending_orders}"
                }
            }
        )
    }

    /**
     * 获取奖励任务
     */
    internal fun getShopBonusTask(id: String) {
        // The id is added to the params before the context check. A null params object makes the
        // post return early.
        val params = OkClient.getParamsInstance().params
        params?.put("s_id", id)
        val context = context ?: return
        OkClient.getInstance()?.post(
            params ?: return, "DtShop/GetShopBonusTask",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetShopBonusTask", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return
                    //未获取到任务
                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)
                    val mainTaskModel = Gson().fromJson(json, MainTaskModel::class.java)
                    val list = ArrayList<String>()
                    val botList = ArrayList<String>()
                    binding.tvPercent.text = "${mainTaskModel.percent}%"
                    val percentage = mainTaskModel.percent?.toDouble()!!

                    // 四舍五入并确保为整数
                    val roundedPercentage = percentage.roundToInt()

                    // 创建动画
                    val animator = ObjectAnimator.ofInt(
                        binding.progressBar, // 目标视图
                        "progress",          // 属性名称
                        0,                   // 起始值
                        if (roundedPercentage == 0) 1 else roundedPercentage             // 结束值（取整后）
                    )
                    // The animation runs from 0 to the rounded value. For example, 42.6 rounds to
                    // 43, while anything that rounds to 0, such as 0.4, is raised to 1.
                    animator.duration = 500 // 动画时长 500ms
                    animator.start()

                    // Each character of my_jf becomes one list entry. For example, "1203" becomes
                    // ["1","2","0","3"], and a decimal point stays as its own entry. my_jf is
                    // forced non-null.
                    val jifenBro = mainTaskModel.my_jf!!
                    for (i in 0 until jifenBro.length){
                        list.add(jifenBro[i].toString())
                    }
                    topAdapter.setList(list)

                    // account_total is split the same way, one character per entry, for the lower
                    // adapter. It is forced non-null too.
                    val allBro = mainTaskModel.account_total!!
                    for (i in 0 until allBro.length){
                        botList.add(allBro[i].toString())
                    }
                    botAdapter.setList(botList)
                }
            }
        )
    }

    /**
     * 获取营业状态
     */
    internal fun showBusinessState() {
        // The decrypted data is parsed as ShopTypeModel. Only businessState "1" selects
        // main_type_1, and any other value shows main_type_2.
        val params = OkClient.getParamsInstance().params ?: return
        val context = context ?: return
        OkClient.getInstance()?.post(
            params, "DtShop/ShowBusinessState",
            object :
                OkClient.EntityCallBack<NewServiceModel>("ShowBusinessState", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return
                    //失败

                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)

                    val bean = Gson().fromJson(json, ShopTypeModel::class.java)

                    binding.ivType.setImageResource(if (bean.businessState == "1") R.mipmap.main_type_1 else R.mipmap.main_type_2)
                }
            }
        )
    }

    //获取公告列表
    private fun getNoticeList() {
        // Requests the first page, holding at most five notices as the params ask. It is called
        // once from initData.
        val params = OkClient.getParamsInstance().params
        params?.put("pageIndex", "1")
        params?.put("pageCount", "5")
        val context = context ?: return
        OkClient.getInstance()?.post(
            params ?: return, "Index/GetNoticeList",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetNoticeList", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return

                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)
                    // fastjson parses the JSON array into NoticeModel items, which are appended to
                    // noticeList before the whole list is passed to the marquee.
                    val dataList = JSONArray.parseArray(json, NoticeModel::class.java)
                    noticeList.addAll(dataList)

                    fillMarquee2(noticeList)
                }
            }
        )
    }

    //获取系统消息
    private fun getSystemMsg() {
        // Same paging as getNoticeList, but against the system-message endpoint, and its result
        // feeds the other marquee.
        val params = OkClient.getParamsInstance().params
        params?.put("pageIndex", "1")
        params?.put("pageCount", "5")
        val context = context ?: return
        OkClient.getInstance()?.post(
            params ?: return, "Index/GetSystemMsg",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetSystemMsg", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return

                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)
                    val dataList = JSONArray.parseArray(json, SystemModel::class.java)
                    systemList.addAll(dataList)

                    fillMarquee(systemList)
                }
            }
        )
    }

    /**
     * Builds the lines for the notice marquee from the item titles and starts it with bottom-in
     * and top-out animations.
     */
    internal fun fillMarquee2(list: List<NoticeModel>) {
        val infoList = ArrayList<String>()
        for (item in list) {
            // An item with a null title is skipped through continue instead of adding null.
            infoList.add(item.title ?: continue)
        }
        // When nothing usable remains, a single placeholder line is shown, so the marquee is never
        // started with an empty list.
        if (infoList.size == 0) {
            infoList.add("暂无公告")
        }

        // 设置单行
        binding.marqueeView2.setSingleLine(true)

        binding.marqueeView2.startWithList(infoList, R.anim.anim_bottom_in, R.anim.anim_top_out)
    }

    /**
     * Counterpart of fillMarquee2 for system messages. It has the same null-title skipping and a
     * placeholder when the list is empty.
     */
    internal fun fillMarquee(list: List<SystemModel>) {
        val infoList = ArrayList<String>()
        for (item in list) {
            infoList.add(item.title ?: continue)
        }

        if (infoList.size == 0) {
            infoList.add("暂无通知")
        }

        // 设置单行
        binding.marqueeView.setSingleLine(true)

        binding.marqueeView.startWithList(infoList, R.anim.anim_bottom_in, R.anim.anim_top_out)
    }

    /**
     * Sends the requested closeFlag, "0" or "1", and on success reloads both the user info and the
     * business state, so the switch and labels show the server's new value.
     */
    fun updaetShopCloseFlag(flag: String) {
        // The dialog is dismissed only in the success callback, before its body and status checks.
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("closeFlag", flag)
        val context = context ?: return
        OkClient.getInstance()?.post(
            params ?: return, "DtShop/UpdaetShopCloseFlag",
            object :
                OkClient.EntityCallBack<NewServiceModel>("UpdaetShopCloseFlag", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    loadingDialog?.dismiss()
                    val result = response!!.body() ?: return

                    if ("1" != result.status) {
                        return
                    }
                    // The views are not updated locally. They change only through these two
                    // follow-up requests.
                    loadData()
                    showBusinessState()
                }
            }
        )
    }

    /**
     * 获取本月实时数据
     */
    fun realTimeDataMonthly(id: String) {
        // Shows the loading dialog because the refresh icon calls this directly. The daily request
        // below does not show one.
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", id)
        val context = context ?: return
        OkClient.getInstance()?.post(
            params ?: return, "DtShop/RealTimeDataMonthly",
            object :
                OkClient.EntityCallBack<NewServiceModel>("RealTimeDataMonthly", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    loadingDialog?.dismiss()
                    val result = response!!.body() ?: return

                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)

                    val bean = Gson().fromJson(json, MonthDataModel::class.java)

                    // Each of the four fields is written as a possibly null string. A missing
                    // m_MontylyData sets all four labels to null.
                    binding.tvMonthMoney.text = bean.m_MontylyData?.proceeds
                    binding.tvMonthOrder.text = bean.m_MontylyData?.quantity
                    binding.tvMonthPeople.text = bean.m_MontylyData?.collects
                    binding.tvMonthAll.text = bean.m_MontylyData?.total_amount
                }
            }
        )
    }

    /**
     * 实时日数据
     */
    fun realTimeDataDaily(id: String) {
        // Called only from loadData for approved shops. It fills the six daily labels without a
        // loading dialog.
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", id)
        val context = context ?: return
        OkClient.getInstance()?.post(
            params ?: return, "DtShop/RealTimeDataDaily",
            object :
                OkClient.EntityCallBack<NewServiceModel>("RealTimeDataDaily", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val result = response!!.body() ?: return

                    if ("1" != result.status) {
                        return
                    }

                    val json = EncryptUtil.httpdecrypt(result.data)

                    val bean = Gson().fromJson(json, DayDataModel::class.java)

                    // A missing m_DailyData leaves all six labels set to null.
                    binding.tvDayMoney1.text = bean.m_DailyData?.proceeds
                    binding.tvDayMoney2.text = bean.m_DailyData?.quantity
                    binding.tvDayMoney3.text = bean.m_DailyData?.collects
                    binding.tvDayMoney4.text = bean.m_DailyData?.store_use
                    binding.tvDayMoney5.text = bean.m_DailyData?.yh_amount
                    binding.tvDayMoney6.text = bean.m_DailyData?.total_pay
                }
            }
        )
    }

    /**
     * An AddShopEvent posted anywhere reloads the user info on the main thread, so a new or
     * changed shop shows here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddShopEvent) {
        loadData()
    }


    /**
     * Each time the fragment starts, both the user info and the business state are reloaded.
     */
    override fun onStart() {
        super.onStart()
        loadData()
        showBusinessState()
        // The isRegistered check keeps repeated onStart calls from registering twice.
        // Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    //账户总额逐位显示
    private val botAdapter by lazy {
        // Used for the lower digit row, filled from account_total in getShopBonusTask.
        BrokerImageAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onStart.
        EventBus.getDefault().unregister(this)
    }

    //扫一扫
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents == null) {
            // A null result means the scan ended without content. A toast is shown only when the
            // returned intent carries the missing-camera-permission extra.
            val originalIntent = result.originalIntent
            if (originalIntent != null && originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                ToastUtil.showShort(context, "Cancelled due to missing camera permission")
            }
        } else {
            // Only content that contains the marker is accepted. Anything else shows the
            // wrong-code toast.
            if (result.contents.contains("o_dh")) {
                // Takes the text after the first marker and drops its first character. For
                // example, "ao_dh=123" splits into ["a", "=123"] and gives "123" as the order
                // number.
                val orderNo = result.contents.split("o_dh")[1].substring(1)
                startActivity(Intent(context, VerificationActivity::class.java).putExtra("o_dh", orderNo))
            } else {
                ToastUtil.showShort(context, "请扫描正确的二维码")
            }
        }
    }
}
