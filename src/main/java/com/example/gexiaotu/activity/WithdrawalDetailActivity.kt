/*
 * Shows a paged list of withdrawal detail rows loaded from the Financial/GetAgentCashList
 * endpoint. initData attaches the adapter, requests page 1 and then wires the listeners. Each
 * load-more event raises the page counter and calls getAgentCashList again. Its callback decrypts
 * the response data, parses it as a JSON array and appends it to mList, then hands the whole list
 * to the adapter. The start flag and count are shared between the listener and the callback, so
 * the callback has to update them before the next load-more fires.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.example.gexiaotu.adapter.WithdrawalDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWithdrawalDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.WithdrawalDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class WithdrawalDetailActivity : BaseActivity<ActivityWithdrawalDetailBinding>() {
    /**
     * Holds every page received so far; setList is always given this whole accumulated list, not
     * only the newest page.
     */
    val mList = ArrayList<WithdrawalDetailModel>()
    var walletDetailAdapter = WithdrawalDetailAdapter()
    /**
     * True while the last page came back full; once it is false, load-more ends with loadMoreEnd
     * instead of sending another request.
     */
    var start: Boolean = true
    /**
     * One-based page number, sent as pageIndex.
     */
    private var count: Int = 1
    override fun getBindingInflater(): (LayoutInflater) -> ActivityWithdrawalDetailBinding =
        ActivityWithdrawalDetailBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "提现明细"
        binding.recycler.layoutManager =
            LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        getAgentCashList()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            if (start) {
                // Example: page 1 returns 10 rows, so start stays true and scrolling raises count
                // to 2; page 2 returns 4 rows, start turns false, and the next load-more ends the
                // list.
                count++
                getAgentCashList()
            } else walletDetailAdapter.loadMoreModule.loadMoreEnd()
        })
    }

    private fun getAgentCashList() {
        val paramsNew = OkClient.paramsInstance.params
        // Page size is sent as the string "10", while pageIndex is sent as an Int.
        paramsNew?.put("pageCount", "10")
        paramsNew?.put("pageIndex", count)
        context?.let { activity ->
            paramsNew?.let { params ->
                OkClient.instance?.post(params, "Financial/GetAgentCashList", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetAgentCashList", activity, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // The payload in data has to go through httpdecrypt before Gson can read
                        // it as an array of WithdrawalDetailModel.
                        if (response!!.body() != null && "1" == response.body()!!.status) {
                            val result: String = EncryptUtil.httpdecrypt(response.body()!!.data)
                            val gson = Gson()
                            val rowsBeans: Array<WithdrawalDetailModel> =
                                gson.fromJson(result, Array<WithdrawalDetailModel>::class.java)
                            val mRowsBeans: MutableList<WithdrawalDetailModel> = rowsBeans.toMutableList()
                            mList.addAll(mRowsBeans)
                            // a full page of 10 means more pages may follow
                            start = mRowsBeans.size == 10
                            walletDetailAdapter.setList(mList)
                        } else if (count > 1) {
                            count--
                            walletDetailAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
            }
        }
    }
}
