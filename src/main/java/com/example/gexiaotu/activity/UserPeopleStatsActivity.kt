/*
 * Shows a paged list of customer statistics for one shop, reading a daily or a monthly endpoint
 * depending on the selected tab. The tab listener and the adapter's load-more listener both call
 * getOrderList, and they share the page counter, the mList accumulator, the start flag and
 * requestSeq. Each accepted response is decrypted, parsed into PeopleStatsModel rows, appended to
 * mList and handed to the adapter as a whole. A tab change resets the page to 1, empties the list
 * and bumps requestSeq, so responses still in flight for the old tab are dropped.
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
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class UserPeopleStatsActivity : BaseActivity<ActivityMoneyStatsBinding>() {

    /**
     * Holds the rows of every page loaded so far for the current tab, because setList always
     * receives the full accumulated list.
     */
    val mList = ArrayList<PeopleStatsModel>()
    /**
     * Set after each successful page, and read by the load-more listener to choose between
     * fetching again and ending the load.
     */
    var start = true
    /**
     * Page index sent as pageIndex, starting at 1.
     */
    private var count = 1
    /**
     * Each request captures this value, and a response is ignored once the value has moved on.
     */
    private var requestSeq = 0
    val dataListAdapter = PeopleStatsListAdapter()
    private var type = "1"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMoneyStatsBinding {
        return ActivityMoneyStatsBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "客户统计"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = dataListAdapter
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Resetting the page, invalidating pending responses and clearing rows together
                // keeps old-tab data out of the new list; e.g. with daily page 3 in flight, a tab
                // switch raises requestSeq from 0 to 1, so that reply returns early.
                count = 1
                requestSeq++
                mList.clear()
                type = if (tab!!.position == 0) {
                    "1"
                }else{
                    "2"
                }
                getOrderList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        dataListAdapter.loadMoreModule.setOnLoadMoreListener {
            // count is raised before the request, and failLoadMore rolls it back if the page
            // fails.
            if (start) {
                count++
                getOrderList()
            } else {
                dataListAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        getOrderList()
    }

    private fun getOrderList(){

        var mishuUrl = ""
        mishuUrl = if (type.equals("1")) {
            "ClientDataDaily"
        }else{
            "ClientDataMonthly"
        }
        val paramsInstance = OkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("shop_id", intent.getStringExtra("s_id"))
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        // Captured per request so onSuccess can tell whether a tab change happened meanwhile.
        val seq = requestSeq


        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "Shop/${mishuUrl}", object :
                    OkClient.EntityCallBack<NewServiceModel>(mishuUrl, it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        if (seq != requestSeq) return
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val data = body.data

                                // The payload arrives encrypted, and its decrypted text is parsed
                                // as a JSON array of rows.
                                val httpdecrypt = EncryptUtil.httpdecrypt(data)
                                val toMutableList =
                                    Gson().fromJson(httpdecrypt, Array<PeopleStatsModel>::class.java).toMutableList()
                                mList.addAll(toMutableList)

                                // a full page means more pages may follow
                                start = toMutableList.size == 10

                                dataListAdapter.setList(mList)
                            } else {
                                failLoadMore()
                            }

                        } else {
                            failLoadMore()
                        }
                    }
                })
            }
        }
    }

    /**
     * Undoes the load-more increment and shows the adapter's failure state so the same page can be
     * retried, e.g. a failed page 3 returns count to 2. When count is 1, nothing changes.
     */
    private fun failLoadMore() {
        if (count > 1) {
            count--
            dataListAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
