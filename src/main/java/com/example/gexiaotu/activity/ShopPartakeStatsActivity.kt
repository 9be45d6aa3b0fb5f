/*
 * Shows a branch shop's participation statistics as a paged list, switching between daily and
 * monthly figures with the tab bar. The shop is identified by the "id" intent extra. loadData
 * posts the page parameters to an endpoint picked by shopType, decrypts and parses the returned
 * rows, appends them to mList and hands the whole list to the adapter. count is the page being
 * requested and start records whether the last page was full. Selecting a tab resets both and
 * reloads, while the adapter's load-more callback advances count.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopPartakeStatsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopPartakeStatsBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopPartakeStatsModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.myUtils.okgo.OkClient.EntityCallBack
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 分店　参与统计
 */
class ShopPartakeStatsActivity : BaseActivity<ActivityShopPartakeStatsBinding>(){
    /**
     * Tab position: 0 requests daily data, any other value requests monthly data.
     */
    private var shopType = 0
    val mList = arrayListOf<ShopPartakeStatsModel>()
    var mAdapter = ShopPartakeStatsListAdapter()
    /**
     * Stays true while the last response held exactly 10 rows, and the load-more callback checks
     * it before asking for another page.
     */
    var start = true
    /**
     * The 1-based page number sent as pageIndex; a tab change resets it to 1.
     */
    private var count = 1

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopPartakeStatsBinding
        = ActivityShopPartakeStatsBinding::inflate

    override fun initData() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "查看统计"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        // The first request runs with shopType 0, so daily data loads before any tab listener
        // exists.
        loadData()
        initListener()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // The first tab is styled as selected here because the listener added below only restyles
        // tabs on later changes.
        for (i in 0 until binding.tlTab.tabCount) {
            val tabAt = binding.tlTab.getTabAt(i)
            tabAt?.setCustomView(R.layout.tab_text)
            if (i == 0) {
                val tabView: TextView? =
                    tabAt?.customView?.findViewById(R.id.tab_text)
                tabView?.text = "日统计"
                val backgroundView =
                    tabAt?.customView?.findViewById<TextView>(R.id.tab_text)
                backgroundView?.setBackgroundResource(R.drawable.shape_solid_org_f5_corner_35)
                val textColorView =
                    tabAt?.customView?.findViewById<TextView>(R.id.tab_text)
                textColorView?.setTextColor(Color.parseColor("#F6A050"))
            } else {
                val tabView: TextView? =
                    tabAt?.customView?.findViewById(R.id.tab_text)
                tabView?.text = "月统计"
            }
        }
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Paging is reset and old rows are dropped, so the new tab's first page replaces
                // the list instead of being appended to it.
                count = 1
                mList.clear()
                shopType = tab.position
                loadData()

                val backgroundView = tab.customView?.findViewById<TextView>(R.id.tab_text)
                backgroundView?.setBackgroundResource(R.drawable.shape_solid_org_f5_corner_35)

                val textColorView = tab.customView?.findViewById<TextView>(R.id.tab_text)
                textColorView?.setTextColor(Color.parseColor("#F6A050"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val backgroundView = tab.customView?.findViewById<TextView>(R.id.tab_text)
                backgroundView?.setBackgroundResource(R.drawable.shape_solid_null)

                val textColorView = tab.customView?.findViewById<TextView>(R.id.tab_text)
                textColorView?.setTextColor(Color.parseColor("#666666"))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // For example, page 1 returns 10 rows, so start is true and page 2 is requested. If page 2
        // returns 7 rows, start becomes false and the next trigger ends load-more.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                loadData()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The same name serves as the path suffix after "Index/" and as the callback's tag.
        val loadUrl = if (shopType == 0) {
            "SplitsShopDataDaily"
        } else {
            "SplitsShopDataMonthly"
        }
        val params = OkClient.paramsInstance.params
        // The page size is fixed at 10, which matches the full-page check in the success handler.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("id", intent.getStringExtra("id"))
        // The request is sent only when both the shared params and the context are non-null;
        // otherwise nothing is loaded.
        params?.let {
            context?.let { it1 ->
                OkClient.instance?.post(it, "Index/$loadUrl",
                    object :EntityCallBack<NewServiceModel>(loadUrl,
                        it1, NewServiceModel::class.java){
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            // Only status "1" is handled. Its data field is decrypted and then
                            // parsed as a JSON array of rows.
                            if (body != null && "1" == body.status) {
                                val httpDecrypt = EncryptUtil.httpdecrypt(body.data)
                                val modelList = Gson().fromJson(
                                    httpDecrypt,
                                    Array<ShopPartakeStatsModel>::class.java)
                                    .toMutableList()
                                // New rows accumulate in mList, and the full list is passed to
                                // setList each time.
                                mList.addAll(modelList)
                                // For example, 10 rows returned gives true and 3 rows gives false.
                                start = modelList.size == 10
                                mAdapter.setList(mList)
                            }
                        }

                    })
            }
        }
    }
}
