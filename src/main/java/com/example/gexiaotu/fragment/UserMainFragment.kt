/*
 * Drives the user home screen: it builds a task pager, a group-buying list, a banner and an
 * announcement marquee, fills them from the server, and routes taps to other activities. initData
 * sets up the views, fires the startup requests and then installs the listeners. Each request
 * method takes the shared parameter object from OkClient.paramsInstance and adds any keys it
 * needs. It returns without posting when it has no context or no params. On a reply with status
 * "1" it decrypts the data with EncryptUtil.httpdecrypt and parses it with Gson or fastjson.
 * Paging of the group-buying list is shared among count, start, shopLint, the refresh listeners
 * and getShopList.
 */
package com.example.gexiaotu.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.CustomScannerActivity
import com.example.gexiaotu.activity.GetCouponsActivity
import com.example.gexiaotu.activity.MainShopDetailActivity
import com.example.gexiaotu.activity.MainTaskActivity
import com.example.gexiaotu.activity.PayCashActivity
import com.example.gexiaotu.activity.PinListActivity
import com.example.gexiaotu.activity.PinShopDetailActivity
import com.example.gexiaotu.activity.SelectActivity
import com.example.gexiaotu.activity.ShopBuyOrderActivity
import com.example.gexiaotu.activity.TbShopActivity
import com.example.gexiaotu.activity.UserRuleDetailActivity
import com.example.gexiaotu.activity.X5WebViewActivity
import com.example.gexiaotu.adapter.ImageAdapter
import com.example.gexiaotu.adapter.MainTaskAdapter
import com.example.gexiaotu.adapter.PinShopListAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentUserMainBinding
import com.example.gexiaotu.model.BannerModel
import com.example.gexiaotu.model.BroadListModel
import com.example.gexiaotu.model.CheckTaobaoModel
import com.example.gexiaotu.model.LiveModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.model.PinListModel
import com.example.gexiaotu.model.UserMainTaskModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.HorizontalPageLayoutManager
import com.example.gexiaotu.myUtils.PagingScrollHelper
import com.example.gexiaotu.myUtils.PermissionInterceptor
import com.example.gexiaotu.myUtils.PermissionSetPageManagement
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.hjq.permissions.XXPermissions
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.lzy.okgo.model.Response
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.Banner
import com.youth.banner.indicator.RoundLinesIndicator

/**
 * The fields below are shared between the listeners set up in initListener and the asynchronous
 * request callbacks, and those callbacks update the views through binding.
 */
class UserMainFragment : BaseFragment<FragmentUserMainBinding>() {

    /**
     * True while the last shop page added a full 10 new items. The load-more listener requests
     * another page only while this is true; otherwise it just closes the footer.
     */
    internal var start = true
    /**
     * The 1-based page index sent as pageIndex to GroupBuying/HotGroupBuying. It is raised before
     * a load-more, reset to 1 on pull-to-refresh, and lowered again when a later page fails.
     */
    private var count = 1
    /**
     * The address opened by ll7. getActiveUrl fills it from the describe of the first typeid 5
     * banner entry, so a tap before that reply arrives opens the initial value.
     */
    internal var activeUrl = ""

    /**
     * Holds every task page received. getRebateTask appends to it and hands the whole list to
     * taskAdapter.
     */
    internal var taskModel = ArrayList<UserMainTaskModel>()
    /**
     * Group-buying items shown in recyclerShop, in arrival order and with no repeated ids. Item
     * clicks index into it by adapter position, so it must stay the list given to shopAdapter.
     */
    internal var shopLint = ArrayList<PinListModel>()
    /**
     * Banner picture addresses, one for each entry of the filtered banner list and in the same
     * order, so a banner index also indexes that list.
     */
    internal val imageViews: MutableList<String> = ArrayList()

    internal var taskAdapter = MainTaskAdapter()
    internal var shopAdapter = PinShopListAdapter()

    /**
     * These three values are passed unchanged to AlibcTrade.openByUrl in checkScPublisher.
     */
    var taokeParams: AlibcTaokeParams = AlibcTaokeParams("", "", "")
    var showParams: AlibcShowParams = AlibcShowParams()
    var trackParams: HashMap<String, String> = HashMap()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserMainBinding {
        return FragmentUserMainBinding.inflate(inflater, container, false)
    }


    /**
     * Order matters here: the refresh header and footer and both recycler views are set up before
     * any request is fired, because the callbacks write straight into them. loadData and
     * initListener run after the five content requests.
     */
    override fun initData(v: View) {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(hostActivity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(hostActivity))

        // The paging helper is attached to recyclerTask before the layout manager and adapter are
        // set below.
        val helper = PagingScrollHelper()
        helper.setUpRecycleView(binding.recyclerTask)
        helper.updateLayoutManger()
        helper.scrollToPosition(0)

        val manager = HorizontalPageLayoutManager(1, 1)
        binding.recyclerTask.layoutManager = manager
        binding.recyclerTask.adapter = taskAdapter

        binding.recyclerShop.isNestedScrollingEnabled = false
        binding.recyclerShop.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerShop.adapter = shopAdapter

        getWordDrawBroad()
        getRebateTask()
        getShopList()
        getIndexBanner()
        getActiveUrl()

        loadData()
        initListener()
    }

    /**
     * Only registers listeners; nothing is requested until a view is tapped or the list is pulled.
     */
    private fun initListener() {
        binding.llSearch.setOnClickListener {
            startActivity(Intent(hostActivity, SelectActivity::class.java))
        }

        // The page address carries the stored uid as u_id, read from StorageAppInfoUtil at the
        // moment of the tap.
        binding.ivAi.setOnClickListener {
            startActivity(
                Intent(hostActivity, X5WebViewActivity::class.java)
                    .putExtra(
                        "url", "https://service.example/dist/common/example/iat/deepseek.html?u_id=" +
                                StorageAppInfoUtil.getInfo("uid", requireContext())
                    )
                    .putExtra("title", "DeepSeek")
            )
        }

        // ll1 to ll3 differ only in the productType passed to loginFree, and the server's reply
        // decides which page opens.
        binding.ll1.setOnClickListener { loginFree("mt_waimai") }

        binding.ll2.setOnClickListener { loginFree("dp_canyin") }

        binding.ll3.setOnClickListener { loginFree("mt_maicai") }

        binding.iv2.setOnClickListener {
            startActivity(Intent(hostActivity, UserRuleDetailActivity::class.java).putExtra("code", "1332"))
        }

        // ll4 first asks the server whether a relation id exists; checkScPublisher handles both
        // outcomes.
        binding.ll4.setOnClickListener { checkScPublisher() }

        // The camera permission is requested first, and the scanner starts only once it is
        // granted.
        binding.ivSao.setOnClickListener { requestPermission() }

        binding.ivMoreTask.setOnClickListener { startActivity(Intent(hostActivity, MainTaskActivity::class.java)) }

        binding.ll5.setOnClickListener { startActivity(Intent(hostActivity, PinListActivity::class.java)) }
        binding.ll6.setOnClickListener { ToastUtil.showShort(hostActivity, "敬请期待") }
        // Opens whatever activeUrl holds at the moment of the tap.
        binding.ll7.setOnClickListener {
            startActivity(
                Intent(hostActivity, X5WebViewActivity::class.java)
                    .putExtra("url", activeUrl)
                    .putExtra("title", "集字活动")
            )
        }

        // On pull-up, count is raised before getShopList runs so the request carries the next
        // index. For example, with count at 2 the request asks for page 3.
        binding.refreshLayout.setOnLoadMoreListener {
            if (start) {
                count++
                getShopList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // On pull-down, shopLint is cleared first so the fresh page 1 passes the duplicate-id
        // filter in getShopList. Without the clear, page 1 would be dropped as duplicates instead
        // of replacing the old list.
        binding.refreshLayout.setOnRefreshListener {
            shopLint.clear()
            count = 1
            getShopList()
        }

        // i is the adapter position and indexes shopLint. The item's id goes through
        // checkProdLimited before any detail screen opens.
        shopAdapter.setOnItemClickListener { _, _, i -> checkProdLimited(shopLint[i].id.toString()) }
    }

    /**
     * When the permission is refused, a long toast is shown, the user is sent to the settings
     * page, and the scanner is not started.
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request { _, allGranted ->
                if (!allGranted) {
                    ToastUtil.showLong(
                        hostActivity,
                        "请在应用权限中打开相机权限,否则会影响功能的正常使用"
                    )
                    PermissionSetPageManagement.goToSetting(requireActivity())
                } else {
                    // The capture screen is CustomScannerActivity, and it may rotate because
                    // orientation is not locked.
                    val options = ScanOptions()
                        .setOrientationLocked(false)
                        .setCaptureActivity(CustomScannerActivity::class.java)
                    barcodeLauncher.launch(options)
                }
            }
    }

    /**
     * The launcher is registered as a property initializer, because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            // 处理扫描结果
            if (result.contents == null) {
                // A null result means no code was read. Only a cancel caused by a missing camera
                // permission is reported; other cancels are silent.
                val originalIntent = result.originalIntent
                if (originalIntent != null && originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    ToastUtil.showShort(hostActivity, "Cancelled due to missing camera permission")
                }
            } else {
                val contents = result.contents
                val uri = Uri.parse(contents)
                // The checks run in this order and the first substring that matches wins,
                // case-sensitively. For example, contents holding both "Order" and "product" go to
                // ShopBuyOrderActivity. Contents matching none of the four are ignored, and a
                // query parameter missing from the Uri gives a null extra.
                if (contents.contains("userstore")) {
                    startActivity(
                        Intent(hostActivity, PayCashActivity::class.java)
                            .putExtra("type", "2")
                            .putExtra("trade_dh", uri.getQueryParameter("trade_dh"))
                            .putExtra("s_id", uri.getQueryParameter("s_id"))
                    )
                } else if (contents.contains("Order")) {
                    startActivity(
                        Intent(hostActivity, ShopBuyOrderActivity::class.java).putExtra("type", "2").putExtra("code", uri.getQueryParameter("code"))
                    )
                } else if (contents.contains("Voucher")) {
                    startActivity(
                        Intent(hostActivity, GetCouponsActivity::class.java).putExtra("c_id", uri.getQueryParameter("c_id"))
                    )
                } else if (contents.contains("product")) {
                    startActivity(
                        Intent(hostActivity, MainShopDetailActivity::class.java).putExtra("s_id", uri.getQueryParameter("id"))
                    )
                }
            }
        }


    /**
     * Posts the product id and opens PinShopDetailActivity with the same id only when the status
     * is "1". Any other status leads to no navigation in this method.
     */
    private fun checkProdLimited(id: String) {
        val params = OkClient.paramsInstance.params
        params?.put("id", id)
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "GroupBuying/CheckProdLimited",
            object : OkClient.EntityCallBack<NewServiceModel>("CheckProdLimited", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let { if ("1" == it.status) startActivity(Intent(hostActivity, PinShopDetailActivity::class.java).putExtra("id", id)) }
                }
            }
        )
    }

    /**
     * Shared by ll1 to ll3 and by banner entries whose param1 is set and is not GroupBuying. On
     * status "1" the decrypted data is used as the page address.
     */
    internal fun loginFree(productType: String) {
        val params = OkClient.paramsInstance.params
        params?.put("productType", productType)
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "MeiTuan/LoginFree",
            object : OkClient.EntityCallBack<NewServiceModel>("LoginFree", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            if (null != decrypted) {
                                // The first and last characters of the decrypted text are dropped
                                // before use; for example, a 12-character result yields the 10
                                // characters between them.
                                startActivity(
                                    Intent(hostActivity, X5WebViewActivity::class.java).putExtra("url", decrypted.substring(1, decrypted.length - 1))
                                        .putExtra("title", "美团")
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    private fun getAccessToken() {
        val params = OkClient.paramsInstance.params
        params?.put("liveid", "1")
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "Live/GetWatchFromEnvUrl",
            object : OkClient.EntityCallBack<NewServiceModel>("GetWatchFromEnvUrl", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            if (null != decrypted) {
                                val model = Gson().fromJson(decrypted, LiveModel::class.java)
                                startActivity(
                                    Intent(hostActivity, X5WebViewActivity::class.java).putExtra("url", model.url).putExtra("title", model.title)
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks for page 1 with 5 tasks and is called only from initData; a repeated call would append
     * the same tasks to taskModel again.
     */
    private fun getRebateTask() {
        val params = OkClient.paramsInstance.params
        params?.put("pageIndex", "1")
        params?.put("pageCount", "5")
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "UserInfo/GetRebateTask",
            object : OkClient.EntityCallBack<NewServiceModel>("GetRebateTask", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val list: List<UserMainTaskModel> =
                                JSONArray.parseArray(EncryptUtil.httpdecrypt(it.data), UserMainTaskModel::class.java)

                            // An empty list hides the pager and shows tvEmpty in its place; a
                            // non-empty list brings the pager back.
                            if (list.isEmpty()) {
                                binding.recyclerTask.visibility = View.GONE
                                binding.tvEmpty.visibility = View.VISIBLE
                            } else {
                                binding.recyclerTask.visibility = View.VISIBLE
                                binding.tvEmpty.visibility = View.GONE
                                taskModel.addAll(list)
                                taskAdapter.setList(taskModel)
                            }
                        }
                    }
                }
            }
        )
    }


    /**
     * Sends only the shared params. A status "1" reply is parsed as CheckTaobaoModel. A null or
     * empty relationId leads to the SDK login and then the authorization page; any other value
     * opens TbShopActivity directly. Other statuses do nothing here.
     */
    private fun checkScPublisher() {
        val params = OkClient.paramsInstance.params
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "Rebate/CheckScPublisher",
            object : OkClient.EntityCallBack<NewServiceModel>("CheckScPublisher", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            val model = Gson().fromJson(decrypted, CheckTaobaoModel::class.java)
                            if (model.relationId.isNullOrEmpty()) {
                                // The authorization page opens only after the SDK login succeeds,
                                // and its state parameter carries the stored uid.
                                AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
                                    override fun onSuccess(result: Int, userId: String, nick: String) {
                                        AlibcTrade.openByUrl(
                                            hostActivity,
                                            "",
                                            "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_TAOBAO_APP_KEY&redirect_uri=https://service.example/Alipay/Notifys/TaobaoOAuth.aspx&state=" +
                                                    StorageAppInfoUtil.getInfo("uid", hostActivity!!) +
                                                    "&view=wap&from_site=fuwu",
                                            null,
                                            WebViewClient(),
                                            WebChromeClient(),
                                            showParams,
                                            taokeParams,
                                            trackParams,
                                            object : AlibcTradeCallback {
                                                override fun onTradeSuccess(tradeResult: AlibcTradeResult) = Unit
                                                override fun onFailure(code: Int, msg: String) {
                                                    AlibcLogger.e("MainActivity", "code=$code, msg=$msg")
                                                    // Every trade failure is logged, but only code -1 is
                                                    // shown to the user as a toast.
                                                    if (code == -1) Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show()
                                                }
                                            }
                                        )
                                        // This toast appears right after openByUrl is called, not
                                        // when the opened page finishes.
                                        ToastUtil.showShort(hostActivity, "登录成功")
                                    }

                                    override fun onFailure(i: Int, s: String) {
                                        AlibcLogger.e("MainActivity", "code=$i, msg=$s")
                                        ToastUtil.showShort(hostActivity, "登录失败")
                                    }
                                })
                            } else {
                                startActivity(Intent(hostActivity, TbShopActivity::class.java))
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Uses the same endpoint as getIndexBanner but with typeid 5, and keeps only the first entry's
     * describe as activeUrl. An empty array leaves activeUrl unchanged.
     */
    private fun getActiveUrl() {
        val params = OkClient.paramsInstance.params
        params?.put("typeid", "5")
        // Checks hostActivity instead of context, unlike the other request methods.
        val context = hostActivity
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "Index/GetIndexBanner",
            object : OkClient.EntityCallBack<NewServiceModel>("GetIndexBanner", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            val list = Gson().fromJson(decrypted, Array<BannerModel>::class.java).toMutableList()
                            if (list.size > 0) activeUrl = list[0].describe.toString()
                        }
                    }
                }
            }
        )
    }

    /**
     * Fetches the typeid 1 banners, keeps only entries that have a picture, and sets up the banner
     * with those pictures and a click handler.
     */
    private fun getIndexBanner() {
        val params = OkClient.paramsInstance.params
        params?.put("typeid", "1")
        val context = context
        if (context == null || params == null) return

        OkClient.instance?.post2(
            params,
            "Index/GetIndexBanner",
            object : OkClient.EntityCallBack<NewServiceModel>("GetIndexBanner", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            // Filtering before collecting the pictures gives list and imageViews
                            // the same length and order, provided imageViews starts empty, so
                            // banner index i refers to list[i].
                            val list = JSONArray.parseArray(decrypted, BannerModel::class.java).filter { m -> m.ad_pic != null }
                            for (model in list) {
                                model.ad_pic?.let { url -> imageViews.add(url) }
                            }

                            @Suppress("UNCHECKED_CAST")
                            (binding.banner as Banner<String, ImageAdapter>).run {
                                addBannerLifecycleObserver(this@UserMainFragment)
                                setBannerRound(0f)
                                setIndicatorHeight(0)
                                setIndicator(RoundLinesIndicator(this.context))
                                setAdapter(ImageAdapter(imageViews))
                                // With no param1, describe is opened as a web page when present,
                                // and nothing happens otherwise. A param1 of GroupBuying opens
                                // PinListActivity, and any other param1 is passed to loginFree as
                                // the productType.
                                setOnBannerListener { _, i ->
                                    if (list[i].param1.isNullOrEmpty()) {
                                        if (!list[i].describe.isNullOrEmpty()) {
                                            val intent = Intent(this.context, X5WebViewActivity::class.java)
                                            intent.putExtra("url", list[i].describe)
                                            intent.putExtra("title", "美团")
                                            startActivity(intent)
                                        }
                                    } else {
                                        if (list[i].param1.toString() == "GroupBuying") startActivity(Intent(this.context, PinListActivity::class.java)) else
                                            loginFree(
                                                list[i].param1.toString()
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Requests page count with 10 items. Both callbacks close the refresh header and footer first,
     * so the spinner stops whatever the outcome.
     */
    private fun getShopList() {
        val params = OkClient.paramsInstance.params
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "GroupBuying/HotGroupBuying",
            object : OkClient.EntityCallBack<NewServiceModel>("HotGroupBuying", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            val list = Gson().fromJson(decrypted, Array<PinListModel>::class.java).toMutableList()
                            // Items whose id is already in shopLint are dropped, so a page that
                            // overlaps the previous one adds only its new items.
                            val newList = list.filter { item -> shopLint.none { existing -> existing.id == item.id } }

                            shopLint.addAll(newList)
                            // start turns false as soon as a page adds fewer than 10 new items.
                            // For example, 10 received with 2 duplicates gives 8 and ends
                            // load-more paging.
                            start = newList.size == 10
                            shopAdapter.setList(shopLint)
                        }
                    }
                }

                override fun onError(response: Response<NewServiceModel>) {
                    super.onError(response)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // A failed page is requested again on the next pull-up.
                    if (count > 1) count--
                }
            }
        )
    }

    /**
     * Fills the announcement marquee, hiding llNotice when the server returns no entries; it also
     * closes the refresh header and footer on success.
     */
    private fun getWordDrawBroad() {
        val params = OkClient.paramsInstance.params
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "Active/GetWordDrawBroad",
            object : OkClient.EntityCallBack<NewServiceModel>("GetWordDrawBroad", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            val list = Gson().fromJson(decrypted, Array<BroadListModel>::class.java).toMutableList()
                            if (list.isEmpty()) {
                                binding.llNotice.visibility = View.GONE
                            } else {
                                binding.llNotice.visibility = View.VISIBLE
                                fillMarquee(list)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the marquee lines from the non-null contents. If none remain, for example when 3
     * entries all lack content, one placeholder line is shown instead of an empty marquee.
     */
    internal fun fillMarquee(list: MutableList<BroadListModel>) {
        val marqueeListData: MutableList<Any> = ArrayList()
        for (broadListModel in list) {
            if (broadListModel.content != null) marqueeListData.add(broadListModel.content!!)
        }
        if (marqueeListData.size == 0) marqueeListData.add("暂无播报")
        binding.marqueeView.setSingleLine(true)
        binding.marqueeView.startWithList(marqueeListData, R.anim.anim_bottom_in, R.anim.anim_top_out)
    }

    class JsInterface(val context: Context) {
        @JavascriptInterface
        fun closeWebView(){
            ToastUtil.showShort(context,"123")
        }
    }

    /**
     * Fetches the user info only to decide whether ivAi is shown.
     */
    private fun loadData() {
        val params = OkClient.paramsInstance.params
        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(
            params,
            "LoginRegist/GetUserInfo",
            object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response?.body()?.let {
                        if ("1" == it.status) {
                            val decrypted = EncryptUtil.httpdecrypt(it.data)
                            val model = Gson().fromJson(decrypted, NewUserInfo::class.java)
                            // ivAi is visible only when deepSeek_show equals "1"; a missing
                            // m_UserInfo or any other value hides it.
                            binding.ivAi.visibility = if ("1" == model.m_UserInfo?.deepSeek_show) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        )
    }

}
