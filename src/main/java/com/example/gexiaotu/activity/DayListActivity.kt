/*
 * Shows today's collection totals and a paged list of collection records, fetching ten records per
 * page from "Financial/GetCollectToday_0911". initData wires the list and then fetches page 1. The
 * load-more listener increments count and fetches again while start is true. Each response is
 * decrypted, parsed into DayListModel, used to fill four amount labels, and appended to mList.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.DayListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDayListBinding
import com.example.gexiaotu.model.DayListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class DayListActivity : BaseActivity<ActivityDayListBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDayListBinding
        = ActivityDayListBinding::inflate
    /**
     * Holds every page loaded so far. The adapter receives the whole list on each load, and item
     * clicks index into it by adapter position to read order_id.
     */
    val mList = ArrayList<DayListModel.InfoBean>()
    var mAdapter = DayListAdapter()
    /**
     * Stays true while the most recent page came back full, which means another page may exist. It
     * decides whether load-more fetches again or ends.
     */
    var start = true
    /**
     * A 1-based page number sent as pageIndex. It starts at 1 for the first fetch and is
     * incremented before each later fetch.
     */
    private var count = 1
    override fun initData() {
        binding.titleBar.tvTitle.text = "今日收款"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        binding.recycler.isNestedScrollingEnabled = false
        getCollectToday()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, DataDetailActivity::class.java).putExtra("id",mList[position].order_id).putExtra("type","1"))
        }
        // Example: page 1 returns 10 items, so start becomes true and the next scroll fetches page
        // 2; if page 2 returns 7 items, start becomes false and the following scroll only calls
        // loadMoreEnd.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if(start){
                count++
                getCollectToday()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }

        }
    }
    private fun getCollectToday() {
        val params = OkClient.getParamsInstance().params
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        val context = this.context
        // The page parameters are put into params before this null check, so a null params map
        // skips both the puts and the request.
        if (context == null || params == null) return
        OkClient.getInstance()?.post(params, "Financial/GetCollectToday_0911",
            object : OkClient.EntityCallBack<NewServiceModel>("GetCollectToday", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body?.status == "1") {
                        val decrypted = EncryptUtil.httpdecrypt(body.data)
                        val mmm = Gson().fromJson(decrypted, DayListModel::class.java)
                        binding.tvDayMoney1.text = "￥" + mmm.total_amount
                        binding.tvDayMoney2.text = "￥" + mmm.subsidy_base
                        binding.tvDayMoney3.text = "￥" + mmm.yh_amount
                        binding.tvDayMoney4.text = "￥" + mmm.recharge_amount
                        if (mmm.info != null) {
                            mList.addAll(mmm.info!!)
                            // a full page of 10 means more pages may follow
                            start = mmm.info!!.size == 10
                        }
                        // setList receives the full accumulated mList rather than just the new
                        // page.
                        mAdapter.setList(mList)
                    }
                }
            })
    }
}
