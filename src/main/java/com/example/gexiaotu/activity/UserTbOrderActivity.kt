/*
 * Shows the user's order list and summary totals, loaded page by page from "Rebate/MyOrderTaobao".
 * A search keyword, a tab filter and an OrderEvent from EventBus can each restart the list. Every
 * request goes through myOrderTaobao. That function sends the current count, type and keyword,
 * decrypts and parses the reply, and appends the new page to mList before handing the whole list
 * to the adapter. Restarting paths clear mList and reset count to 1 first. Load-more paths only
 * increment count.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.UserTbOrderListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserTbOrderBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.TbOrderListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserTbOrderActivity : BaseActivity<ActivityUserTbOrderBinding>(){

    /**
     * 1-based page index sent as pageIndex. It is reset to 1 on every restart and raised by one on
     * each load-more.
     */
    private var count = 1
    /**
     * Sent as TkStatus. It is empty for the first tab and otherwise set from the tab position.
     */
    var type = ""
    /**
     * Sent as o_dh. It only changes through the search button, which rejects an empty box, so once
     * set it is never cleared back to empty.
     */
    var keyword = ""
    /**
     * Whether another page may follow. It is set true only when the last page held exactly 10
     * items, matching the pageCount of "10".
     */
    var start = true
    /**
     * Holds every page fetched so far for the current query, so each new page is appended rather
     * than replacing the list.
     */
    private var mList = mutableListOf<TbOrderListModel.ResultListBean>()
    var orderListAdapter = UserTbOrderListAdapter()

    override fun getBindingInflater(): (android.view.LayoutInflater) -> ActivityUserTbOrderBinding = ActivityUserTbOrderBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "我的订单"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = orderListAdapter
        // Layout the adapter shows while its list is empty, for example when a query returns no
        // orders.
        orderListAdapter.setEmptyView(R.layout.tb_empty_layout)

        myOrderTaobao()
        initListener()
    }

    private fun initListener(){
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.tvClaim.setOnClickListener { startActivity(Intent(this,TbSearchOrderActivity::class.java)) }

        binding.tvSearch.setOnClickListener {
            if (binding.etSearch.text.toString().isEmpty()){
                ToastUtil.showShort(context, "请输入搜索内容")
                return@setOnClickListener
            }
            keyword = binding.etSearch.text.toString()
            // Clearing before the fetch keeps results of the previous keyword from staying above
            // page 1 of the new one.
            mList.clear()
            count = 1
            myOrderTaobao()
        }


        // Example: page 1 returns 10 items, so start is true and load-more fetches page 2. If page
        // 2 returns 4 items, start becomes false and the next load-more only ends loading.
        orderListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                myOrderTaobao()
            }else {
                orderListAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position beyond 3 leaves type as it was, but the list is still
                // reloaded.
                when(tab?.position){
                    0-> type = ""
                    1-> type = "12"
                    2-> type = "3"
                    3-> type = "13"
                }
                mList.clear()
                count = 1
                myOrderTaobao()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


    }

    //我的订单
    private fun myOrderTaobao(){
        // The dialog is dismissed only inside onSuccess.
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("TkStatus", type)
        params?.put("o_dh", keyword)

        if (null != context && params != null) {
            OkClient.instance?.post2(params, "Rebate/MyOrderTaobao", object : OkClient.EntityCallBack<NewServiceModel>("MyOrderTaobao", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    loadingDialog?.dismiss()
                    // Only status "1" updates the screen; any other status leaves totals and list
                    // unchanged.
                    response!!.body()?.let {
                        if (it.status == "1") {
                            val str = EncryptUtil.httpdecrypt(it.data)
                            val data = Gson().fromJson(str,TbOrderListModel::class.java)
                            binding.tvDayMoney1.text = data.total_amount
                            binding.tvDayMoney2.text = data.total_tk
                            binding.tvDayMoney3.text = data.total_tk_today
                            binding.tvDayMoney4.text = data.total_tk_month
                            binding.tvDayMoney5.text = data.total_tk_lastmonth
                            // If resultList is null, neither mList nor start changes, but the
                            // adapter still receives the existing list.
                            data.resultList?.let { mList.addAll(it)
                                start = it.size == 10 }
                            orderListAdapter.setList(mList)
                        }
                    }
                }
            })
        }
    }

    // 刷新 淘宝订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event : OrderEvent){
        // Same restart as a search or tab change, keeping the current keyword and type.
        mList.clear()
        count = 1
        myOrderTaobao()
    }

    override fun onStart() {
        super.onStart()
        // The check stops a second register call when onStart runs again after the activity
        // returns to the foreground. EventBus rejects registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onStart so the destroyed activity no longer receives
        // OrderEvent.
        EventBus.getDefault().unregister(this)
    }
}
