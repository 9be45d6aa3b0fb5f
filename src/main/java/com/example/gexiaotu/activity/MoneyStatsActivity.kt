/*
 * Shows a shop's collection statistics, one tab for daily figures and one for monthly figures,
 * loaded ten records per page. The selected tab sets type, and type picks the endpoint
 * DtShop/ShopDataDaily or DtShop/ShopDataMonthly. The shop id comes from stored app info. Each
 * page is decrypted, parsed and appended to mList. Selecting a tab resets both the page counter
 * and the list. Scrolling to the end asks for the next page only while the last page came back
 * full.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.MoneyStatsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMoneyStatsBinding
import com.example.gexiaotu.model.MoneyStatsModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MoneyStatsActivity : BaseActivity<ActivityMoneyStatsBinding>() {


    override fun getBindingInflater(): (LayoutInflater) -> ActivityMoneyStatsBinding {
        return ActivityMoneyStatsBinding::inflate
    }

    val mList = ArrayList<MoneyStatsModel>()
    /**
     * True while the last page returned exactly ten records, meaning more may remain on the
     * server.
     */
    var start = true
    /**
     * One-based page index sent as pageIndex.
     */
    private var count = 1
    var dataListAdapter = MoneyStatsListAdapter()
    /**
     * "1" selects daily data; "2" selects monthly data.
     */
    private var type: String = "1"

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        binding.titleBar.tvTitle.text = "收款统计"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = dataListAdapter
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Paging restarts at page 1 with an empty list for the newly chosen period.
                count = 1
                mList.clear()
                // Tab 0 maps to "1" (daily); any other tab maps to "2" (monthly).
                type=if(tab!!.position==0)"1" else "2"
                getOrderList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // With 23 records, pages 1 and 2 return ten each, so start stays true; page 3 returns
        // three, start turns false, and the next scroll to the end only calls loadMoreEnd. With
        // exactly 20 records, a third request returns nothing before paging stops.
        dataListAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (start) {
                count += 1
                getOrderList()
            } else {
                dataListAdapter?.loadMoreModule?.loadMoreEnd(false)
            }

        }
        getOrderList()
    }

    private fun getOrderList() {
        val method = if(type=="1")"ShopDataDaily" else "ShopDataMonthly"
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", context!!))
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post(
                    it1,
                    "DtShop/$method",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(method, it, NewServiceModel::class.java) {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let {
                                if ("1" == it.status) {
                                    val decode = EncryptUtil.httpdecrypt(it.data)
                                    val custBalanceListModel = Gson().fromJson(
                                        decode,
                                        Array<MoneyStatsModel>::class.java
                                    )
                                    val custBalanceList = custBalanceListModel.toList()
                                    mList.addAll(custBalanceList)
                                    // A short page, or an empty one, marks the end of the data.
                                    start = custBalanceList?.size == 10
                                    dataListAdapter?.setList(mList)
                                }
                            }
                        }
                    })
            }
        }
    }


}
