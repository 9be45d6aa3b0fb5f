/*
 * Shows the signed-in user's orders as a paged list, filtered by tabs, and sends each order to a
 * detail, payment, review or cancel screen depending on its order_type. initData sets the starting
 * tab from the "type" extra, loads the first page and then attaches listeners. getOrderSettleList
 * is the only loader: it appends each decrypted page to mList and pushes it to the adapter. The
 * type, count, start and mList fields are shared by the tab listener, the load-more listener, the
 * cancel call and the three EventBus handlers. Each of these resets to page 1 with an empty list
 * before reloading.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.UserOrderListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserOrderBinding
import com.example.gexiaotu.event.AppraiseEvent
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopOrderDetailModel
import com.example.gexiaotu.model.UserOrderModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserOrderActivity : BaseActivity<ActivityUserOrderBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserOrderBinding
        = ActivityUserOrderBinding::inflate

    /**
     * Filter sent to the server as o_zt; tab 0 uses "", and tabs 1 to 4 use "0", "1", "3" and "4".
     */
    var type = ""
    /**
     * True when the last page held exactly 10 orders; load-more only requests another page while
     * this holds.
     */
    private var start = true
    /**
     * 1-based page index sent as pageIndex; every reset sets it back to 1.
     */
    private var count = 1
    /**
     * All pages loaded so far; click handlers look orders up by adapter position here, so it must
     * match what the adapter shows.
     */
    private val mList = mutableListOf<UserOrderModel>()
    private var orderListAdapter = UserOrderListAdapter()
    override fun initData() {
        binding.titleBar.tvTitle.text = "我的订单"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = orderListAdapter
        // The launching Intent must carry a "type" string extra; the !! throws if it is missing.
        type = intent.getStringExtra("type")!!
        // Matches the incoming filter to its tab; any other value, including "4", leaves the
        // layout's default selection.
        when (type) {
            "" -> {
                binding.tlTab.getTabAt(0)!!.select()
            }
            "0" -> {
                binding.tlTab.getTabAt(1)!!.select()
            }
            "1" -> {
                binding.tlTab.getTabAt(2)!!.select()
            }
            "3" -> {
                binding.tlTab.getTabAt(3)!!.select()
            }
        }
        // The tab is selected above before initListener attaches the tab listener, so this
        // explicit call is the only first-page request.
        getOrderSettleList()
        initListener()
    }

    private fun initListener() {
        // Child clicks only reach setOnItemChildClickListener for view ids registered here.
        orderListAdapter.addChildClickViewIds(R.id.tv_confirm)
        orderListAdapter.addChildClickViewIds(R.id.tv_resell)
        orderListAdapter.addChildClickViewIds(R.id.tv_pay)
        orderListAdapter.addChildClickViewIds(R.id.tv_cancel)

        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        // Example: page 1 returns 10 orders, so start is true and this increments count to 2 and
        // fetches; if page 2 returns 7, start becomes false and the next trigger only ends
        // load-more.
        orderListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getOrderSettleList()
            } else {
                orderListAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // Routes by order_type. "1" needs a server lookup before choosing a screen, and "2",
        // "0"/"3" and "4" open their detail activities directly. Any other type does nothing.
        orderListAdapter.setOnItemClickListener { adapter, view, position ->
            when (mList[position].order_type) {
                "1" -> {
                    getOnLineOrderView(mList[position].o_dh.toString())
                }
                "2" -> {
                    startActivity(
                        Intent(context, PointsOrderDetailActivity::class.java)
                            .putExtra("o_dh", mList[position].o_dh.toString())
                    )
                }
                "0" ,"3"-> {
                    startActivity(
                        Intent(
                            context,
                            UserConsumeOrderDetailActivity::class.java
                        ).putExtra("o_dh", mList[position].o_dh.toString())
                    )
                }
                "4" -> {
                    startActivity(
                        Intent(
                            context,
                            PinOrderDetailActivity::class.java
                        ).putExtra("o_dh", mList[position].o_dh.toString())
                    )
                }
            }
        }

        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_confirm -> {
                    // Reviews are only offered for order types "1" and "2"; other types ignore
                    // this button.
                    if (mList[position].order_type == "1" || mList[position].order_type == "2") {
                        startActivity(
                            Intent(context, AppraiseActivity::class.java)
                                .putExtra("o_dh", mList[position].o_dh.toString())
                                .putExtra("logo", mList[position].shop_logo)
                                .putExtra("name", mList[position].shop_name)
                        )
                    }
                }
                // Uses the same routing by order_type as a tap on the whole row.
                R.id.tv_resell -> {
                    when (mList[position].order_type) {
                        "1" -> {
                            getOnLineOrderView(mList[position].o_dh.toString())
                        }
                        "2" -> {
                            startActivity(
                                Intent(context, PointsOrderDetailActivity::class.java)
                                    .putExtra("o_dh", mList[position].o_dh.toString())
                            )
                        }
                        "0" , "3"-> {
                            startActivity(
                                Intent(
                                    context,
                                    UserConsumeOrderDetailActivity::class.java
                                ).putExtra("o_dh", mList[position].o_dh.toString())
                            )
                        }
                        "4" -> {
                            startActivity(
                                Intent(
                                    context,
                                    PinOrderDetailActivity::class.java
                                ).putExtra("o_dh", mList[position].o_dh.toString())
                            )
                        }
                    }
                }
                // o_dh is passed without toString here, unlike the other branches, so PayActivity
                // receives whatever type the model field has.
                R.id.tv_pay -> {
                    startActivity(
                        Intent(context, PayActivity::class.java)
                            .putExtra("s_id", mList[position].shop_id)
                            .putExtra("o_dh", mList[position].o_dh)
                    )
                }
                // Cancels through the shared operation endpoint; on success the list reloads from
                // page 1.
                R.id.tv_cancel -> {
                    operOnLineOrder(mList[position].o_dh.toString(), "cancel")
                }
            }
        }

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Same mapping as in initData, plus tab 4 for "4"; a null tab keeps the current
                // type.
                when (tab?.position) {
                    0 -> {
                        type = ""
                    }
                    1 -> {
                        type = "0"
                    }
                    2 -> {
                        type = "1"
                    }
                    3 -> {
                        type = "3"
                    }
                    4 -> {
                        type = "4"
                    }
                }
                // Clearing the list and resetting the page before reloading keeps orders from the
                // old filter out of the new one.
                mList.clear()
                count = 1
                getOrderSettleList()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

    }

    /**
     * Loads one order's details only to read sendType, then opens a different detail screen for
     * the same o_dh; nothing happens unless status is "1".
     */
    private fun getOnLineOrderView(o_dh: String) {
        // If the client, context or params object is null, no request is sent and no screen opens.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", o_dh)
        if (OkClient.instance != null && context != null&&params!=null) {
            OkClient.instance!!.post2(
                params,
                "Shop/GetOnLineOrderView",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetOnLineOrderView",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val result = response!!.body()
                        if (result != null) {
                            if (result.status == "1") {
                                val orderModel = JSONObject.parseObject(
                                    EncryptUtil.httpdecrypt(result.data),
                                    ShopOrderDetailModel::class.java
                                )
                                // sendType 1 opens UserCodeOrderDetailActivity; every other value
                                // opens UserShopOrderDetailActivity.
                                if (orderModel.sendType == 1) {
                                    startActivity(
                                        Intent(
                                            context,
                                            UserCodeOrderDetailActivity::class.java
                                        ).putExtra("o_dh", o_dh)
                                    )
                                } else {
                                    startActivity(
                                        Intent(
                                            context,
                                            UserShopOrderDetailActivity::class.java
                                        ).putExtra("o_dh", o_dh)
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Requests page `count` (size 10) for filter `type`, and appends the result to mList instead
     * of replacing it, so callers must clear mList and set count to 1 for a fresh list.
     */
    fun getOrderSettleList() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        // The page size here must match the 10 in the full-page check below, or load-more stops
        // early or never stops.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("o_zt", type)
        if (OkClient.instance != null && context != null&&params!=null) {
            OkClient.instance!!.post2(
                params,
                "Order/GetOrderSettleList",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetOrderSettleList",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val result = response!!.body()
                        if (result != null) {
                            if (result.status == "1") {
                                // data is passed through EncryptUtil.httpdecrypt and then parsed
                                // by Gson as a JSON array of orders.
                                val orderModel =
                                    Gson().fromJson(
                                        EncryptUtil.httpdecrypt(result.data),
                                        Array<UserOrderModel>::class.java
                                    ).toMutableList()
                                mList.addAll(orderModel)
                                // Example: a page of 10 keeps paging open, while a page of 0 to 9
                                // closes it, even if it is page 1.
                                start = orderModel.size == 10
                                // The adapter is given the whole accumulated list each time, not
                                // just the new page.
                                orderListAdapter.setList(mList)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sends operation `op` for order o_dh; only "cancel" is used here, and the success toast
     * reports a cancellation.
     */
    private fun operOnLineOrder(o_dh: String, op: String) {
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", o_dh)
        params?.put("op", op)
        if (OkClient.instance != null && context != null&&params!=null) {
            OkClient.instance!!.post2(
                params,
                "Order/OperOrder",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "OperOrder",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val result = response!!.body()
                        if (result != null) {
                            if (result.status == "1") {
                                ToastUtil.showShort(context, "取消成功")
                                // A successful cancel reloads from page 1 so the changed order
                                // shows its new state under the current filter.
                                mList.clear()
                                count = 1
                                getOrderSettleList()
                            }
                        }
                    }
                })
        }
    }

    //评价成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppraiseEvent?) {
        // A review posted elsewhere changes order states, so the list is rebuilt from page 1 under
        // the current filter.
        mList.clear()
        count = 1
        getOrderSettleList()
    }

    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent?) {
        // Same full reload after a payment completes.
        mList.clear()
        count = 1
        getOrderSettleList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent?) {
        // Same full reload for any OrderEvent.
        mList.clear()
        count = 1
        getOrderSettleList()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again; the check keeps a second
        // register call from running.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from the first onStart until the activity is destroyed, so events
        // arriving while it is in the background still reload the list.
        EventBus.getDefault().unregister(this)
    }
}
