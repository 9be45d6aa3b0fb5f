/*
 * Shows the user's clock-in history: a summary header of totals plus a list of game records loaded
 * ten at a time into GameRecordListAdapter. initData attaches the adapter, requests the first page
 * and the totals, then hooks up load-more. The load-more listener and getClockRecordList share
 * count and start. Each response's data is decrypted with EncryptUtil and parsed with Gson before
 * it is shown.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.GameRecordListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityGameRecordingListBinding
import com.example.gexiaotu.model.ClockRecordModel
import com.example.gexiaotu.model.GameRecordListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class GameRecordingListActivity : BaseActivity<ActivityGameRecordingListBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityGameRecordingListBinding
        = ActivityGameRecordingListBinding::inflate

    /**
     * Holds every page received so far; setList is given this whole list, not only the newest
     * page.
     */
    val mList = ArrayList<GameRecordListModel>()
    var businessListAdapter: GameRecordListAdapter = GameRecordListAdapter()
    /**
     * True while the latest page came back full (10 items), so another page may exist; the
     * load-more listener uses it to choose between fetching and calling loadMoreEnd.
     */
    var start: Boolean = true
    /**
     * 1-based page index sent as pageIndex; raised before a load-more request and stepped back if
     * that request fails, so the next scroll retries the same page.
     */
    private var count = 1
    override fun initData() {
        binding.tvTitle.text = "打卡记录"
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = businessListAdapter
        getClockRecordList()
        clockRecordTotal()
        initListener()
    }

    private fun initListener() {
        // Example: page 1 returns 10 records, so start stays true; scrolling to the end raises
        // count to 2 and requests page 2. If page 2 returns 4 records, start becomes false and the
        // next trigger only ends loading.
        businessListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getClockRecordList()
            } else {
                businessListAdapter.loadMoreModule.loadMoreEnd()
            }

        }
    }


    override fun onClick(v: View?) {
        var id = v?.id
        if (id == R.id.iv_back) {
            finish()
        }
    }

    /**
     * Fetched once; on status "1" it fills total input, total reward and the joined and clocked
     * counts, otherwise the header is left as it is.
     */
    private fun clockRecordTotal() {
        val params = OkClient.paramsInstance.params
        val context = getContext()
        if (context != null && params != null) {
            val instance = OkClient.instance
            instance?.post2(
                params,
                "Game/ClockRecordTotal",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "ClockRecordTotal",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val string = EncryptUtil.httpdecrypt(body.data)
                                val fromJson = Gson().fromJson(string, ClockRecordModel::class.java)
                                binding.tvAllPut.text = fromJson.total_input
                                binding.tvAllGet.text = fromJson.total_reward
                                binding.tvNum.text =
                                    "报名次数" + fromJson.join_count + "  /  打卡天数" + fromJson.clock_count
                            }
                        }
                    }
                })
        }
    }

    private fun getClockRecordList() {
        if (loadingDialog != null) {
            loadingDialog!!.show()
        }
        val params = OkClient.paramsInstance.params
        // This page size must agree with the fromJson.size == 10 check below, or start would be
        // set wrongly.
        params?.put("pageCount", "10")

        params?.put("pageIndex", this.count)
        val context = getContext()
        if (context != null && params != null) {
            val instance = OkClient.instance
            instance?.post2(
                params,
                "Game/GetClockRecordList",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetClockRecordList",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        if (loadingDialog != null)
                            loadingDialog!!.dismiss()
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val string = EncryptUtil.httpdecrypt(body.data)
                                val fromJson =
                                    Gson().fromJson(string, Array<GameRecordListModel>::class.java)
                                        .toMutableList()
                                mList.addAll(fromJson)
                                // When the last page is exactly full, start stays true, so one
                                // more request is made; it returns fewer (possibly zero) records
                                // and then loading stops.
                                start = fromJson.size == 10
                                businessListAdapter.setList(mList)
                            } else if (count > 1) {
                                count--
                                businessListAdapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        loadingDialog?.dismiss()
                        // The guard keeps count from dropping below 1, so pageIndex stays valid
                        // for a retry.
                        if (count > 1) count--
                        businessListAdapter.loadMoreModule.loadMoreFail()
                    }
                })
        }
    }
}
