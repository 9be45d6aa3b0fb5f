/*
 * Shows a paged list of records in a RecyclerView, fetching ten rows per request. initData reads
 * the "type" extra, picks the endpoint name, and fetches page 1. The load-more listener then
 * advances count and fetches the next page while start is still true. Each successful response is
 * decrypted, parsed with Gson into RechargeDetailModel rows, appended to mList, and the whole
 * accumulated list is handed to the adapter.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.RechargeDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWithdrawalDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RechargeDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class RechargeDetailActivity : BaseActivity<ActivityWithdrawalDetailBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWithdrawalDetailBinding
        = ActivityWithdrawalDetailBinding::inflate

    val mList = ArrayList<RechargeDetailModel>()
    var mAdapter = RechargeDetailAdapter()
    /**
     * True while the last page came back full (10 rows); the load-more listener uses it to choose
     * between fetching another page and ending load-more.
     */
    var start = true
    /**
     * 1-based page index sent as pageIndex; only incremented, never rolled back here.
     */
    private var count = 1
    private var method = ""
    private var type = ""
    override fun initData() {
        binding.titleBar.tvTitle.text = "明细"

        // When the extra is absent, toString on null gives the text "null", which is not "1", so
        // that case takes the shop-details endpoint.
        type = intent.getStringExtra("type").toString()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        mAdapter.setType(type)
        // The same name is used as the URL path suffix and as the callback's tag.
        method = if (type == "1") "GetStoreRecord" else "GetShopStoreDetails"
        getAgentCashList()

        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getAgentCashList()
            } else
                mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Loads one page of records; type "1" uses the store record endpoint, otherwise the
     * details of the shop given by the "id" extra.
     */
    private fun getAgentCashList() {
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        // The shop id is sent only for the shop-details endpoint; type "1" requests carry just the
        // paging parameters.
        if (type != "1") {
            params?.put("s_id", intent.getStringExtra("id"))
        }
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params,
                    "UserInfo/$method",
                    object : OkClient.EntityCallBack<NewServiceModel>(method,
                        it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model = response!!.body()
                            if (null != model) {
                                if ("1" == model.status) {
                               val data=     EncryptUtil.httpdecrypt(model.data)

                                    val array = Gson().fromJson(
                                        data,
                                        Array<RechargeDetailModel>::class.java)
                                    val list: MutableList<RechargeDetailModel> = array.toMutableList()
                                    mList.addAll(list)
                                    // A page of 10 rows keeps start true, so the next scroll
                                    // requests page count+1. A page of 7 rows sets it false, so
                                    // the next load-more trigger calls loadMoreEnd instead.
                                    start = list.size == 10
                                    mAdapter.setList(mList)
                                }
                            }
                        }
                    })
            }
        }
    }
}
