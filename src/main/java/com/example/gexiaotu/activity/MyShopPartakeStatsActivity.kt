/*
 * Shows a shop's split-settlement statistics in a paged list, with one tab for daily figures and
 * one for monthly, plus a summary of the total amount and the rate. initData sets up the recycler,
 * asks for the first page and the summary, and then wires up the tabs and load-more. Three fields
 * hold the paging state: count is the page index, start says whether another page may exist, and
 * loadGen is a generation counter. Each response is decrypted, parsed with Gson, appended to mList
 * and handed to the adapter.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopPartakeStatsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMyShopPartakeStatsBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopPartakeStatsModel
import com.example.gexiaotu.model.SplitsNumModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MyShopPartakeStatsActivity : BaseActivity<ActivityMyShopPartakeStatsBinding>() {
    /**
     * Holds the selected tab position: 0 picks the daily endpoint, and any other value picks the
     * monthly one.
     */
    private var shopType = 0
    internal val mList = ArrayList<ShopPartakeStatsModel>()
    internal var mAdapter = ShopPartakeStatsListAdapter()
    /**
     * Set after each page arrives, and true only if the page had exactly 10 rows; load-more asks
     * for another page only while it is true.
     */
    internal var start = true
    /**
     * The 1-based page index sent as pageIndex. It goes up before a load-more request and back
     * down if that request fails.
     */
    private var count = 1
    /**
     * Each request captures this value. A tab switch increments it, so callbacks from earlier
     * requests are ignored.
     */
    private var loadGen = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMyShopPartakeStatsBinding {
        return ActivityMyShopPartakeStatsBinding::inflate
    }

    override fun initData() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "分担结算"

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        // Runs before initListener sets anything, so the first page loads with shopType 0 and
        // count 1, which is daily page 1.
        loadData()
        getSplitSettleSum()
        initListener()
    }

    private fun initListener() {
        for (i in 0 until binding.tlTab.tabCount) {
            binding.tlTab.getTabAt(i)?.let {
                it.setCustomView(R.layout.tab_text)
                // Tab 0 starts with the selected styling, because the selection listener is added
                // only after this loop.
                if (i==0){
                    it.customView?.findViewById<TextView>(R.id.tab_text)?.text="日统计"
                    it.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_org_f5_corner_35)
                    it.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#F6A050"))
                }else{
                    it.customView?.findViewById<TextView>(R.id.tab_text)?.text="月统计"
                }
            }
        }

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                count=1
                // The generation is bumped along with the list reset, so a late response from the
                // previous tab cannot append its rows to the new tab's list.
                loadGen++
                mList.clear()
                shopType = tab.position
                loadData()

                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_org_f5_corner_35)
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#F6A050"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_null)
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#666666"))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: page 2 returns 10 rows, so start stays true and count becomes 3. If page 3
            // returns 4 rows, start becomes false and the next scroll ends loading.
            if (start) {
                count++
                loadData()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 分拥结算
     */
    private fun getSplitSettleSum() {
        val params = OkClient.getParamsInstance().params
        val context = context

        // Without a context or params no request is sent, and the summary views keep their current
        // text.
        if (context == null || params == null) {
            return
        }

        if (OkClient.getInstance() != null) {
            OkClient.getInstance()?.post(params, "Financial/GetSplitSettleSum", object : OkClient.EntityCallBack<NewServiceModel>("GetSplitSettleSum", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)

                    val newServiceModel = response!!.body()

                    if (newServiceModel != null && "1" == newServiceModel.status) {
                        // The data field arrives encrypted and must be decrypted before Gson can
                        // parse it.
                        val s = EncryptUtil.httpdecrypt(newServiceModel.data)
                        val splitsNum = Gson().fromJson(s, SplitsNumModel::class.java)
                        binding.tvDayMoney1.text = splitsNum.total_amount
                        binding.tvDayMoney2.text=splitsNum.splits_rate+"%"
                    }
                }
            })
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        val url = if (shopType == 0) "SplitsSettleDaily" else "SplitsSettleMonthly"

        val params = OkClient.getParamsInstance().params
        if (params != null) {
            // This page size of 10 must match the size check in onSuccess that decides whether
            // more pages exist.
            params.put("pageCount", "10")
        }

        if (params != null) {
            params.put("pageIndex", count)
        }

        val context = context

        if (context == null || params == null) {
            return
        }

        if (OkClient.getInstance() != null) {
            // Captures the generation current at send time, for the staleness checks in the
            // callbacks.
            val gen = loadGen
            OkClient.getInstance()?.post(params, "Financial/$url", object : OkClient.EntityCallBack<NewServiceModel>(url, context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)

                    if (gen != loadGen) {
                        return
                    }

                    val newServiceModel = response!!.body()

                    if (newServiceModel != null && "1" == newServiceModel.status) {
                        val s = EncryptUtil.httpdecrypt(newServiceModel.data)
                        val splitsSettleDailys = Gson().fromJson(s, Array<ShopPartakeStatsModel>::class.java)
                            .toMutableList()
                        mList.addAll(splitsSettleDailys)
                        // Fewer than 10 rows means this was the last page.
                        start = splitsSettleDailys.size == 10
                        mAdapter.setList(mList)
                    } else if (count > 1) {
                        count--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onError(response: Response<NewServiceModel>) {
                    super.onError(response)
                    // Errors from an older generation leave count and the load-more state
                    // untouched.
                    if (gen == loadGen && count > 1) {
                        count--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
        }
    }
}
