/*
 * Lists customer statistics for the stored shop, by day or by month, ten rows per page. A tab
 * change resets the page and the list and bumps loadGen. Load-more increments count while start
 * says the last page was full. getOrderList posts to Records/ClientDataDaily or
 * Records/ClientDataMonthly, appends the decrypted rows to mList and hands the whole list to the
 * adapter. onLoadFailed rolls the page back.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.PeopleStatsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMoneyStatsBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PeopleStatsModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 客户统计
 */
class PeopleStatsActivity : BaseActivity<ActivityMoneyStatsBinding>() {
    /**
     * Accumulates every page loaded for the current tab; it is cleared only on a tab change.
     */
    val mList = mutableListOf<PeopleStatsModel>()
    /**
     * True while the latest page had exactly 10 rows. Once a page comes back short, load-more ends
     * instead of requesting again.
     */
    var start: Boolean = true
    /**
     * 1-based page index, sent as pageIndex.
     */
    private var count = 1
    var dataListAdapter = PeopleStatsListAdapter()
    private var type: String = "1" //1:按天 2：按月
    /**
     * Each request captures this value, and its success reply is dropped if the value has changed
     * since. Example: a daily request carries 0, the user picks the month tab (loadGen becomes 1),
     * and the daily reply is ignored instead of being mixed into the monthly list.
     */
    private var loadGen = 0

    /**
     * Undoes the page increment so the next load-more asks for the same page again; count never
     * goes below 1. Example: loading page 3 fails, count returns to 2, and the next load-more asks
     * for page 3 again.
     */
    private fun onLoadFailed() {
        if (count > 1) count--
        dataListAdapter.loadMoreModule.loadMoreFail()
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMoneyStatsBinding
        = ActivityMoneyStatsBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "客户统计"
        binding.titleBar.ivBack.setOnClickListener { this.finish() }
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = dataListAdapter
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                count = 1
                loadGen++
                mList.clear()
                // Tab position 0 is daily ("1"); any other position is monthly ("2").
                type = if (tab!!.position == 0) "1" else "2"
                getOrderList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        dataListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getOrderList()
            } else {
                dataListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Loads page 1 of the daily view at start, since type begins as "1".
        getOrderList()
    }

    private fun getOrderList() {
        val params = (OkClient.getParamsInstance())?.params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", getContext()!!))
        // The page size here must match the size check in onSuccess that sets start.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        val api = if (type == "1") "ClientDataDaily" else "ClientDataMonthly"
        val gen = loadGen
        getContext()?.let {
            if (params != null) {
                OkClient.getInstance()?.post(
                    params, "Records/$api",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        api,
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            if (gen != loadGen) return
                            // A status other than "1" counts as a failure, just like onError, and
                            // rolls the page back.
                            response!!.body()?.let { resp ->
                                if (resp.status == "1") {
                                    val jsonStr = EncryptUtil.httpdecrypt(resp.data)
                                    val infoModel = Gson().fromJson(
                                        jsonStr,
                                        Array<PeopleStatsModel>::class.java
                                    ).toMutableList()
                                    this@PeopleStatsActivity.mList.addAll(infoModel)
                                    this@PeopleStatsActivity.start =
                                        infoModel.size == 10
                                    // setList receives the whole accumulated list, not just the
                                    // new page.
                                    this@PeopleStatsActivity.dataListAdapter.setList(mList)
                                } else {
                                    this@PeopleStatsActivity.onLoadFailed()
                                }
                            }
                        }

                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            this@PeopleStatsActivity.onLoadFailed()
                        }
                    })
            }
        }
    }
}
