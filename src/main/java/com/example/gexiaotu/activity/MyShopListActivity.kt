/*
 * Shows a paged, searchable list of shops split into two tabs, "my" shops and team shops, and lets
 * each row open related screens or bind a scanned device code. Pages come from the server as
 * encrypted JSON, which is decrypted, parsed with Gson, appended to mList and handed to the
 * adapter. A tab change, a search, a successful bind and a BankCardEvent each reset the page
 * counter and list, then reload page 1. Load-more moves forward while the last page was full.
 * listGeneration stamps each page-1 reload so that responses from an earlier list are dropped.
 * Event bus registration happens in onStart and is removed in onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MyShopListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopListBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.model.MyShopListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopListNumModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyShopListActivity : BaseActivity<ActivityShopListBinding>() {

    /**
     * 店铺类型 0:我的店铺 1：团队店铺
     */
    private var shopType = 0

    /**
     * Holds every row loaded so far across pages. It is cleared before each page-1 reload, and
     * this same list is passed to the adapter.
     */
    internal val mList = ArrayList<MyShopListModel>()
    internal var mAdapter = MyShopListAdapter()
    /**
     * True when the last page held exactly 10 rows, the requested page size, so more rows may
     * exist. When false, load-more ends instead of requesting another page.
     */
    internal var start = true
    /**
     * The 1-based page index sent as pageIndex. It is rolled back by one when a later page fails,
     * so a retry asks for the same page again.
     */
    private var count = 1
    /**
     * Increases each time page 1 is requested. Callbacks capture its value and ignore their
     * response if a newer reload has started since.
     */
    private var listGeneration = 0

    /**
     * Holds the id of the row whose bind button was tapped. The scan result callback has no row
     * context and reads it from here.
     */
    internal var shopId = ""
    private var shopName = ""

    // Register the launcher and result handler
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->

        if (result.contents == null) {
            // A null contents value means no code was read. A null originalIntent means the user
            // left the scanner without scanning.
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                ToastUtil.showShort(context, "取消扫码")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                ToastUtil.showShort(context, "Cancelled due to missing camera permission")
            }
        } else {
            val contents = result.contents
            // The code is the text after the first "=". For example "abc=123" gives "123", and
            // "a=b=c" gives "b", since only the second piece is used.
            val list = contents.split("=")
            // 扫码内容需为 "xxx=code" 格式
            if (list.size < 2) return@registerForActivityResult
            // The bind request is sent only after the user confirms in this dialog.
            ViewUtils.showBindCodeDialog(context, false, list[1], object : ViewUtils.OnTipsDialogClickCallback{
                override fun clickOk() {
                    bindShopQrcode(shopId, list[1])
                }
            })

        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopListBinding
        = ActivityShopListBinding::inflate

    override fun initData() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = "我的店铺"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        // The adapter's type string always mirrors shopType, so rows render for the tab that is
        // currently selected.
        mAdapter.setType(shopType.toString())

        // The tab counts are fetched independently of the first page, so the two requests may
        // finish in either order.
        myShopListNums()
        loadData()

        initListener()
    }

    private fun initListener() {
        binding.tvSearch.setOnClickListener {
            // A search keeps the current tab and restarts at page 1 with the new name filter.
            shopName = binding.etSearch.text.toString().trim()
            count = 1
            mList.clear()
            loadData()
        }

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                count = 1
                mList.clear()

                // The tab position becomes shopType, so position 0 loads GetMyShopList and any
                // other position loads GetTeamShopList.
                shopType = tab.position
                mAdapter.setType(shopType.toString())

                loadData()

                // These views exist only after myShopListNums has set the custom tab layout.
                // Before that, customView is null and these safe calls do nothing.
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#333333"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_null)
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Only views registered here trigger the child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_shop_add, R.id.iv_shop_edit, R.id.iv_shop_bind, R.id.btn_shop_share, R.id.tv_shop_money, R.id.btn_share_splits)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= mList.size) return@setOnItemChildClickListener
            when(view.id){
                R.id.iv_shop_add ->{ // 添加成员
                    startActivity(Intent(context, UserAddShopActivity::class.java).putExtra("shop_id", mList[position].id))
                }
                R.id.iv_shop_edit -> {
                    startActivity(Intent(context, SetRightsActivity::class.java).putExtra("s_id", mList[position].id))
                }
                R.id.btn_shop_share -> { // 分享佣金
                    startActivity(Intent(context, ShareCommissionActivity::class.java).putExtra("s_id", mList[position].id))
                }
                R.id.tv_shop_money -> { // 图表
                    startActivity(Intent(context, ChartActivity::class.java).putExtra("s_id", mList[position].id))
                }
                R.id.iv_shop_bind -> { // 绑定设备

                    // The shop id is kept for the scan callback, which later passes it to
                    // bindShopQrcode.
                    shopId = mList[position].id.toString()

                    val options = ScanOptions()
                        .setOrientationLocked(false)
                        .setCaptureActivity(CustomScannerActivity::class.java)
                    barcodeLauncher.launch(options)
                }
                R.id.btn_share_splits -> { // 拆分
                    startActivity(Intent(context, PartakeActivity::class.java).putExtra("shop_id", mList[position].id))
                }
            }
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                loadData()
            } else {
                // Signals the adapter that there are no more pages, so it stops asking for
                // load-more.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    // 我的店铺/团队店铺 数量
    private fun myShopListNums() {
        val params = OkClient.paramsInstance.params
        // A missing context or missing params ends the call silently, with no request sent.
        val context = context ?: return
        if (params==null) return
        OkClient.instance?.post2(params, "UserInfo/MyShopListNums", object :
            OkClient.EntityCallBack<NewServiceModel>("MyShopListNums", context, NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null && "1" == body.status) {

                    val jsonData: String = EncryptUtil.httpdecrypt(body.data)
                    val data = Gson().fromJson(jsonData, ShopListNumModel::class.java)

                    // Gives every tab the tab_text layout. Index 0 shows the own-shop count in the
                    // selected style, and every other index shows the team count.
                    for (index in 0 until binding.tlTab.tabCount){
                        binding.tlTab.getTabAt(index)?.let {
                            it.setCustomView(R.layout.tab_text)
                            if (index == 0){
                                it.customView?.findViewById<TextView>(R.id.tab_text)?.text = "我的商家(" + data.nums_my + ")"
                                it.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                                it.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#333333"))
                            }else{
                                it.customView?.findViewById<TextView>(R.id.tab_text)?.text = "团队商家(" + data.nums_team + ")"
                            }
                        }
                    }

                }
            }

        })
    }

    /**
     * Sends the scanned code and the shop id. A success status shows a toast and reloads the list
     * from page 1. Any other status only closes the loading dialog.
     */
    internal fun bindShopQrcode(shopId: String, sqId: String) {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        if (params != null) params.put("qrcode", sqId)
        if (params != null) params.put("shop_id", shopId)
        val context = context ?: return
        if (params==null) return
        OkClient.instance?.post2(params, "Shop/BindQrcodeByCode", object :
            OkClient.EntityCallBack<NewServiceModel>("BindQrcodeByCode", context, NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                loadingDialog?.dismiss()
                val body = response!!.body()
                if (body != null && "1" == body.status) {
                    ToastUtil.showShort(this@MyShopListActivity.context, "绑定成功")
                    count = 1
                    mList.clear()
                    loadData()
                }
            }

            override fun onError(response: Response<NewServiceModel>) {
                super.onError(response)
                loadingDialog?.dismiss()
            }

        })
    }

    internal fun loadData() {
        // The endpoint is chosen by shopType, and the same name doubles as the callback's tag.
        val url = if (shopType==0) "GetMyShopList" else "GetTeamShopList"
        val params = OkClient.paramsInstance.params
        // The page size of 10 must match the size check in onSuccess that decides whether more
        // pages exist.
        if (params != null) params.put("pageCount", "10")
        if (params != null) {
            params.put("pageIndex", count)
        }
        if (params != null) {
            params.put("shop_name", shopName)
        }
        val context = context ?: return
        if (params==null) return
        // Only page-1 requests bump the generation. Load-more pages share it, so a reset also
        // discards any load-more response still in flight.
        if (count == 1) listGeneration++
        val generation = listGeneration
        OkClient.instance?.post2(params, "UserInfo/$url", object :
            OkClient.EntityCallBack<NewServiceModel>(url, context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                // Drops responses belonging to a list that has since been cleared, so they never
                // append rows into the new list.
                if (generation != listGeneration) return
                val body = response!!.body()
                if (body != null && "1" == body.status) {
                    val jsonData: String = EncryptUtil.httpdecrypt(body.data)
                    val data: Array<MyShopListModel> =
                        Gson().fromJson(jsonData, Array<MyShopListModel>::class.java)
                    mList.addAll(data.toMutableList())
                    // For example, 10 rows keep load-more going, while 7 rows set start false and
                    // the next load-more ends the list.
                    start = data.size == 10
                    mAdapter.setList(mList)
                } else if (count > 1) {
                    count--
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onError(response: Response<NewServiceModel>) {
                super.onError(response)
                if (generation != listGeneration) return
                // Page 1 keeps count at 1. Either way the adapter is told that loading failed.
                if (count > 1) count--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })



    }

    /**
     * A BankCardEvent reloads the list from page 1, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BankCardEvent?) {
        count = 1
        mList.clear()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, so this check prevents registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)// 注册
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onStart, so events stop arriving after the screen is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
