/*
 * Shows a paged list of monthly earnings records that grows as the user scrolls. initData wires
 * the RecyclerView, loads page 1 and attaches the load-more listener. Each load posts page size 10
 * and index count to "UserInfo/QuerySetterMonthly". It then decrypts the reply, parses it as an
 * EarningListModel array, appends the rows to mList and hands the whole list to the adapter. start
 * records whether the last page was full, and that decides whether scrolling asks for another
 * page.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.adapter.EarningListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEarningsBinding
import com.example.gexiaotu.model.EarningListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class EarningListActivity:BaseActivity<ActivityEarningsBinding>() {
    /**
     * Holds every page loaded so far; the adapter is always given this full list, not just the
     * newest page.
     */
    val mList = ArrayList<EarningListModel>()
    var  mAdapter = EarningListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityEarningsBinding
        = ActivityEarningsBinding ::inflate
    /**
     * Stays true while the latest page returned exactly 10 rows.
     */
    var start:Boolean = true
    /**
     * One-based page index, raised before each load-more request.
     */
    private var count = 1
    override fun initData() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "业绩查询"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        loadData()
        initListener()
    }

    private fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // For example, page 1 returns 10 rows, so start stays true and scrolling loads page 2.
            // If page 2 returns 4 rows, start turns false and the next load-more call ends
            // loading.
            if(start){
                count++
                loadData()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }


    private fun loadData(){
        val paramsInstance = OkClient.paramsInstance.params
        paramsInstance?.put("pageCount","10")
        paramsInstance?.put("pageIndex",count)
        context?:return
        paramsInstance?:return
        OkClient.instance?.post2(paramsInstance, "UserInfo/QuerySetterMonthly",
            object : OkClient.EntityCallBack<NewServiceModel>("QuerySetterMonthly", context, NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val httpResponse = response!!.body()
                    if ("1" == httpResponse?.status){
                        val gson = Gson()
                        val decodedStr = EncryptUtil.httpdecrypt(httpResponse.data)
                        val data = gson.fromJson(decodedStr, Array<EarningListModel>::class.java)
                        val tempList = data.toMutableList()
                        mList.addAll(tempList)
                        // A page with fewer than 10 rows, including an empty one, is taken as the
                        // last page.
                        start = tempList.size == 10
                        mAdapter.setList(mList)
                    }
                }
            })
    }

}
