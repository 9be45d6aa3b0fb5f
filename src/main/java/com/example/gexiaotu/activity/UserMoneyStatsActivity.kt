/*
 * Shows a shop's payment statistics in a list with two tabs, daily and monthly, loaded in pages of
 * 10 rows. Selecting a tab resets the page counter and list, then fetches page 1. The adapter's
 * load-more callback fetches the next page only while the last page came back full. getOrderList
 * posts to Shop/ShopDataDaily or Shop/ShopDataMonthly and appends the decrypted rows to mList.
 * Responses for a tab that is no longer selected are discarded.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.MoneyStatsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMoneyStatsBinding
import com.example.gexiaotu.model.MoneyStatsModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.myUtils.okgo.OkClient.EntityCallBack
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class UserMoneyStatsActivity : BaseActivity<ActivityMoneyStatsBinding>() {
    /**
     * Holds every page loaded for the current tab and is passed whole to setList. It is cleared on
     * each tab switch.
     */
    val mList = ArrayList<MoneyStatsModel>()
    /**
     * Stays true while the last page returned exactly 10 rows, which allows another load-more
     * request.
     */
    var start = true
    override fun getBindingInflater(): (LayoutInflater) -> ActivityMoneyStatsBinding {
        return ActivityMoneyStatsBinding::inflate
    }
    /**
     * The 1-based page number sent as pageIndex.
     */
    private var count = 1
    /**
     * "1" means daily data (tab 0) and "2" means monthly.
     */
    private var type = "1"
    var dataListAdapter: MoneyStatsListAdapter = MoneyStatsListAdapter()
    override fun initData() {
        binding.titleBar.tvTitle.text = "收款统计"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter =dataListAdapter
        binding.tlTab.addOnTabSelectedListener(    object  : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Resets paging so the new tab starts at page 1 with an empty list.
                count = 1
                mList.clear()
                type = if (tab!!.getPosition() == 0) "1" else "2"
                getOrderList()
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Once a short page has arrived, load-more ends without another request.
        dataListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getOrderList()
            } else {
                dataListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        getOrderList()
    }

    private fun getOrderList() {
        val key = if (type == "1") {
            "ShopDataDaily"
        } else {
            "ShopDataMonthly"
        }
        // Records the tab this request belongs to. The checks in onSuccess and onError drop
        // responses that arrive after a tab switch.
        val reqType = type
        val params = OkClient.paramsInstance.params
        params?.put("shop_id", intent.getStringExtra("s_id"))
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        val context: Context? = context
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post2(it,
                    "Shop/" + key,
                    object : EntityCallBack<NewServiceModel>(key, ctx, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val requestBody = response!!.body()
                            if (reqType != type) return
                            if (null != requestBody && "1" == requestBody.status) {
                                val decrypt =
                                    EncryptUtil.httpdecrypt(requestBody.data)
                                val shopInfoModels =
                                    Gson().fromJson(
                                        decrypt,
                                        Array<MoneyStatsModel>::class.java
                                    ).toMutableList()

                                mList.addAll(shopInfoModels)
                                // Example: a page of 10 rows keeps start true, while 7 rows set it
                                // false, so the next load-more ends.
                                start = shopInfoModels.size == 10
                                dataListAdapter.setList(mList)
                            } else if (count > 1) {
                                count--
                                dataListAdapter.loadMoreModule.loadMoreFail()
                            }
                        }

                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            if (reqType != type) return
                            // The same rollback applies on a network error, and load-more shows
                            // its failed state.
                            if (count > 1) count--
                            dataListAdapter.loadMoreModule.loadMoreFail()
                        }
                    })
            }
        }
    }

}
