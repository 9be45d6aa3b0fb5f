/*
 * Shows the user's points-mall exchange records in two paged lists: orders filtered by status, and
 * refund records. initData attaches both adapters, fetches the first order page and wires the
 * listeners. Picking a tab sets the status filter, clears the matching list and reloads it from
 * page 1, while scrolling to the end fetches the next page. Each successful response is decrypted,
 * parsed, appended to the list and handed whole to the adapter. An OrderEvent from the EventBus,
 * or a successful confirm-receipt call, reloads a list from page 1.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PointsOrderListAdapter
import com.example.gexiaotu.adapter.RefundOrderListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPointsOrderBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PointsOrderModel
import com.example.gexiaotu.model.RefundListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response

import com.alibaba.fastjson.JSONArray

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PointsOrderActivity : BaseActivity<ActivityPointsOrderBinding>() {
    /**
     * Status filter sent as o_zt with order requests; an empty string is the first tab, and "5"
     * switches the screen to the refund list instead.
     */
    var type = ""
    /**
     * Stays true while the last order page came back with exactly 10 rows; load-more only fetches
     * while it is true.
     */
    var start = true
    /**
     * One-based page index sent as pageIndex; load-more raises it before the request and a failed
     * load-more lowers it back.
     */
    var count = 1
    val mList = ArrayList<PointsOrderModel>()
    /**
     * Raised by every getShopOrder call so its callbacks can spot that a newer request was sent
     * after them and ignore their own response.
     */
    private var orderRequestId = 0
    val orderListAdapter = PointsOrderListAdapter()

    /**
     * Same paging state as start and count, but for the refund list, which has no request-id
     * guard.
     */
    var start2 = true
    private var count2 = 1
    val refundList = ArrayList<RefundListModel>()
    val refundListAdapter = RefundOrderListAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPointsOrderBinding
        = ActivityPointsOrderBinding::inflate

    /**
     * The adapters are attached before the first fetch, so its response has somewhere to go; that
     * fetch uses type "" and page 1.
     */
    override fun initData() {
        binding.titleBar.tvTitle.text = "兑换记录"

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = orderListAdapter

        binding.recyclerRefund.layoutManager = LinearLayoutManager(context)
        binding.recyclerRefund.adapter = refundListAdapter

        getShopOrder()

        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // Fetches the next page only while the last page was full; otherwise the list's footer is
        // marked as having no more data.
        orderListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getShopOrder()
            } else {
                orderListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        refundListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start2) {
                count2++
                refundList()
            } else {
                refundListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        orderListAdapter.addChildClickViewIds(R.id.btn_purchase)
        orderListAdapter.addChildClickViewIds(R.id.btn_look)
        // btn_purchase posts op "dan" for that row's order number (the success toast reads as
        // confirmed receipt); btn_look opens logistics details with type "2".
        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_purchase -> {
                    operOrder(orderListAdapter.getItem(position).o_dh.toString(), "dan")
                }
                R.id.btn_look -> {
                    startActivity(Intent(context, WuliuDetailActivity::class.java)
                        .putExtra("o_dh", orderListAdapter.getItem(position).o_dh)
                        .putExtra("type", "2")
                    )
                }
            }
        }
        orderListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, PointsOrderDetailActivity::class.java)
                .putExtra("o_dh", orderListAdapter.getItem(position).o_dh)
            )
        }
        refundListAdapter.addChildClickViewIds(R.id.tv_shop_name)
        refundListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_shop_name -> {
                    startActivity(Intent(context, PointsShopActivity::class.java)
                        .putExtra("s_id", refundListAdapter.getItem(position).shop_id)
                    )
                }
            }
        }
        refundListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, PointsRefundOrderDetailActivity::class.java)
                .putExtra("id", refundListAdapter.getItem(position).id)
            )
        }
        // Only onTabSelected acts, so tapping the tab that is already selected does not reload.
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab position to order status filter; "5" shows the refund list
                when (tab?.position) {
                    0 -> {
                        type = ""
                    }
                    1 -> {
                        type = "2"
                    }
                    2 -> {
                        type = "3"
                    }
                    3 -> {
                        type = "6"
                    }
                    4 -> {
                        type = "5"
                    }
                }
                // Clearing the list and resetting the page before fetching makes the new filter
                // start from page 1 instead of appending to the old tab's rows.
                if ("5" == type) {
                    binding.recyclerRefund.visibility = View.VISIBLE
                    binding.recycler.visibility = View.GONE
                    refundList.clear()
                    count2 = 1
                    refundList()
                } else {
                    binding.recyclerRefund.visibility = View.GONE
                    binding.recycler.visibility = View.VISIBLE
                    mList.clear()
                    count = 1
                    getShopOrder()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    fun getShopOrder() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.getParams()
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("o_zt", type)
        // Example: page 2 is in flight with id 3 and a tab change sends id 4, so when id 3 answers
        // it sees 3 != 4 and returns without touching the list.
        val requestId = ++orderRequestId
        context?.run {
            if (params != null) {
                OkClient.getInstance()?.post2(params, "BusMall/GetMyOrderByZT", object : OkClient.EntityCallBack<NewServiceModel>("GetMyOrderByZT", this, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        // A stale response also leaves the loading dialog alone, so only the
                        // newest request's success dismisses it.
                        if (requestId != orderRequestId) return
                        loadingDialog?.dismiss()
                        val model = response.body()
                        if (null != model) {
                            if ("1" == model.status) {
                                val resultList = JSONArray.parseArray(EncryptUtil.httpdecrypt(model.data), PointsOrderModel::class.java)
                                if (null != resultList) {
                                    mList.addAll(resultList)
                                    // Example: 10 rows keep load-more going and 7 rows stop it; if
                                    // there are exactly 20 orders, page 3 returns 0 rows and that
                                    // stops it.
                                    start = resultList.size == 10
                                }
                                // The adapter gets the whole accumulated list; the click
                                // listeners read the rows it shows.
                                orderListAdapter.setList(mList)
                            } else if (count > 1) {
                                // A non-"1" status on a later page steps the index back, so the
                                // next load-more asks for the same page again; on page 1 nothing
                                // is rolled back.
                                count--
                                orderListAdapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        // Only the current request's error rolls back, and only for load-more
                        // pages.
                        if (requestId == orderRequestId && count > 1) {
                            count--
                            orderListAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
            }
        }
    }

    /**
     * Mirrors getShopOrder without a status filter or request id, so every refund response that
     * arrives, including an older one, appends its rows.
     */
    private fun refundList() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.getParams()
        params?.put("pageCount", "10")
        params?.put("pageIndex", count2)
        context?.run {
            if (params != null) {
                OkClient.getInstance()?.post2(params, "BusMall/RefundList", object : OkClient.EntityCallBack<NewServiceModel>("RefundList", this, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val model = response.body()
                        if (null != model) {
                            if ("1" == model.status) {
                                val resultList = JSONArray.parseArray(EncryptUtil.httpdecrypt(model.data), RefundListModel::class.java)
                                if (null != resultList) {
                                    refundList.addAll(resultList)
                                    start2 = resultList.size == 10
                                }
                                refundListAdapter.setList(refundList)
                            } else if (count2 > 1) {
                                count2--
                                refundListAdapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        if (count2 > 1) {
                            count2--
                            refundListAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
            }
        }
    }

    /**
     * Shows no loading dialog; on status "1" it reloads the order list from page 1 with the
     * current filter, and any other result is silent here.
     */
    private fun operOrder(o_dh: String, op: String) {
        val params = OkClient.paramsInstance.getParams()
        params?.put("o_dh", o_dh)
        params?.put("op", op)
        context?.run {
            if (params != null) {
                OkClient.getInstance()?.post2(params, "BusMall/OperOrder", object : OkClient.EntityCallBack<NewServiceModel>("OperOrder", this, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val model = response.body()
                        if (null != model) {
                            if ("1" == model.status) {
                                ToastUtil.showShort(this@PointsOrderActivity.context, "确认收货成功")
                                mList.clear()
                                count = 1
                                getShopOrder()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Delivered on the main thread. It reloads whichever list the current tab shows, using the
     * same clear, reset and fetch steps as a tab change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent) {
        if ("5" == type) {
            refundList.clear()
            count2 = 1
            refundList()
        } else {
            mList.clear()
            count = 1
            getShopOrder()
        }
    }

    /**
     * onStart runs each time the screen comes back into view, so the isRegistered check keeps it
     * from registering twice. It is unregistered only in onDestroy, so events that arrive while
     * the screen is stopped still reload it.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
