/*
 * Shows the user's group-buy orders as a paged list, with tabs that filter by status. initData
 * attaches the adapter, loads page 1 and installs the listeners. Each fetch sends the page index
 * in count and the filter in type, decrypts the reply, appends it to mList and gives the whole
 * list to the adapter. Tab switches, a successful order operation and the three EventBus events
 * all clear mList, reset count to 1 and fetch again. Load-more asks for a further page only while
 * start says the last page was full.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PinOrderListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPinOrderBinding
import com.example.gexiaotu.event.AppraiseEvent
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PinOrderModel
import com.example.gexiaotu.model.ShopOrderDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 拼团订单
 */
class PinOrderActivity : BaseActivity<ActivityPinOrderBinding>() {
    /**
     * Status filter sent as zt: "" for the first tab and "1", "2" or "3" for the others.
     */
    var type = ""
    /**
     * True when the last response held exactly 10 items, so load-more may ask for another page.
     */
    private var start = true
    /**
     * One-based page index sent as pageIndex. It is reset to 1 each time the list is rebuilt.
     */
    private var count = 1
    /**
     * Holds every page loaded for the current filter. Item positions in the click listeners index
     * into it, so it must match what the adapter shows.
     */
    private val mList = ArrayList<PinOrderModel>()
    private var orderListAdapter = PinOrderListAdapter()
    override fun initData() {
        binding.titleBar.tvTitle.text = "拼团订单"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = orderListAdapter
        // Loads page 1 with the initial empty filter, the same filter the first tab sets.
        getOrderSettleList()
        initListener()
    }

    private fun initListener() {
        // Registering a child view id is what routes its clicks to setOnItemChildClickListener
        // below. Only tv_resell and tv_cancel have a branch there.
        orderListAdapter.addChildClickViewIds(R.id.tv_confirm)
        orderListAdapter.addChildClickViewIds(R.id.tv_resell)
        orderListAdapter.addChildClickViewIds(R.id.tv_pay)
        orderListAdapter.addChildClickViewIds(R.id.tv_cancel)
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        orderListAdapter.loadMoreModule.setOnLoadMoreListener {
            // A full page of 10 keeps start true, so count goes from 1 to 2 and page 2 is
            // requested. A page of 7 sets start false, and the next load-more call ends loading
            // instead.
            if (start) {
                count++
                getOrderSettleList()
            } else {
                orderListAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // The position maps directly onto mList because setList is always given mList.
        orderListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    context,
                    PinOrderDetailActivity::class.java
                ).putExtra("o_dh", mList[position].o_dh.toString())
            )
        }
        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_resell -> startActivity(
                    Intent(
                        context,
                        PinDetailActivity::class.java
                    ).putExtra("id", mList[position].gid.toString())
                )
                // The !! and [0] throw if user_order is null or empty.
                R.id.tv_cancel -> startActivity(
                    Intent(context, PinShopDetailActivity::class.java).putExtra(
                        "id",
                        mList[position].user_order!![0].p_id.toString()
                    )
                )
            }
        }
        // Any tab selection discards the loaded pages and starts again at page 1 with the new zt.
        // A position outside 0 to 3 leaves type as it was. Reselecting a tab does nothing.
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        type = ""
                    }
                    1 -> {
                        type = "1"
                    }
                    2 -> {
                        type = "2"
                    }
                    3 -> {
                        type = "3"
                    }
                }
                mList.clear()
                count = 1
                getOrderSettleList()

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }


    /**
     * Fetches one order's detail and picks the screen to open. A sendType of 1 opens
     * UserCodeOrderDetailActivity and any other value opens UserShopOrderDetailActivity. Both
     * receive the same o_dh.
     */
    private fun getOnLineOrderView(o_dh: String) {
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", o_dh)
        val context = context ?: return
        if (params == null) return
        val tag = "GetOnLineOrderView"
        OkClient.instance?.post2(
            params,
            "Shop/GetOnLineOrderView",
            object : OkClient.EntityCallBack<NewServiceModel>(
                tag, context, NewServiceModel::class.java
            ) {
                // requireNotNull throws if the callback is handed a null response.
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null && "1" == body.status) {
                        // body.data is decrypted with EncryptUtil.httpdecrypt before it is parsed
                        // as JSON.
                        val data = JSONObject.parseObject(
                            EncryptUtil.httpdecrypt(body.data),
                            ShopOrderDetailModel::class.java
                        )
                        startActivity(
                            Intent(
                                this@PinOrderActivity.context,
                                if (data.sendType == 1) {
                                    UserCodeOrderDetailActivity::class.java
                                } else {
                                    UserShopOrderDetailActivity::class.java
                                }
                            ).putExtra("o_dh", o_dh)
                        )
                    }
                }

            })
    }

    //获取我的订单
    fun getOrderSettleList() {
        // The dialog is shown before the null checks below, and it is dismissed only in onSuccess.
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        // The page size of 10 must agree with the newList.size == 10 test in the callback.
        // Otherwise start would be computed wrongly.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("zt", type)
        val context = context ?: return
        if (params == null) return
        val tag = "GetMyOrderByZT_Group"
        OkClient.instance?.post2(
            params,
            "GroupBuying/GetMyOrderByZT_Group",
            object : OkClient.EntityCallBack<NewServiceModel>(
                tag, context, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    this@PinOrderActivity.loadingDialog?.dismiss()
                    val body = response.body()
                    // Only a status of "1" counts as success. Any other status leaves mList, count
                    // and start unchanged.
                    if (body != null && "1" == body.status) {
                        val newList = Gson().fromJson(
                            EncryptUtil.httpdecrypt(body.data), Array<PinOrderModel>::class.java
                        ).toMutableList()
                        // New items are appended, and setList then receives the whole accumulated
                        // list, not just the new page.
                        mList.addAll(newList)
                        start = newList.size == 10
                        orderListAdapter.setList(mList)
                    }
                }
            })
    }

    /**
     * Posts an operation code for an order. On success it shows a toast and reloads the list from
     * page 1.
     */
    private fun operOnLineOrder(o_dh: String, op: String) {
        val params = OkClient.paramsInstance.params
        params?.put("o_dh", o_dh)
        params?.put("op", op)
        val context = context ?: return
        if (params == null) return
        val tag = "OperOrder"
        OkClient.instance?.post2(
            params,
            "Order/OperOrder",
            object : OkClient.EntityCallBack<NewServiceModel>(
                tag, context, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null && "1" == body.status) {
                        ToastUtil.showShort(this@PinOrderActivity.context, "取消成功")
                        mList.clear()
                        count = 1
                        getOrderSettleList()
                    }
                }
            })
    }

    /**
     * Each of the three event handlers runs the same clear, reset and reload, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppraiseEvent) {
        mList.clear()
        count = 1
        getOrderSettleList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        mList.clear()
        count = 1
        getOrderSettleList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent) {
        mList.clear()
        count = 1
        getOrderSettleList()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen returns to the foreground. The guard keeps EventBus
        // from registering the same subscriber twice, which it rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPinOrderBinding {
        return ActivityPinOrderBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onStart, so events stop reaching the activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
