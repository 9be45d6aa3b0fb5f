/*
 * Shows a paged list of team orders. initData sets the title and the recycler, requests page 1 and
 * wires the listeners. Each request posts a page size of 10 with the current page index, decrypts
 * and parses the reply into UserOrderModel items, appends them to mList and hands the whole list
 * to the adapter. The start flag and the count index, both updated in the callbacks, decide
 * whether and which page load-more fetches next.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.FriendOrderListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityFriendOrderBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserOrderModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class FriendOrderActivity : BaseActivity<ActivityFriendOrderBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFriendOrderBinding = ActivityFriendOrderBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "团队订单"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = orderListAdapter
        getOrderSettleList()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener{ finish() }

        // Load the next page while the last page was full, otherwise stop paging
        orderListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getOrderSettleList()
            }
            else orderListAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * 1-based page index sent as pageIndex; it is raised only by load-more and rolled back when a
     * later page fails, so a retry asks for the same page.
     */
    private var count = 1
    /**
     * True while the latest page held exactly 10 items; a page of 7 sets it false, so the next
     * load-more ends paging.
     */
    var start = true
    val mList = ArrayList<UserOrderModel>()
    val orderListAdapter = FriendOrderListAdapter()
    private fun getOrderSettleList() {
        loadingDialog?.show()
        // Keys go into the shared OkClient params object, so pageIndex is overwritten on every
        // call.
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "Order/GetDirectOrderSettle",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetDirectOrderSettle", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            val data = response!!.body()
                            // Only status "1" counts as success; other replies on page 1 leave
                            // count at 1 and do not mark load-more failed.
                            if (data != null && "1" == data.status) {
                                val decrypt = EncryptUtil.httpdecrypt(data.data)
                                val gson = Gson()
                                // The data field is decrypted with EncryptUtil.httpdecrypt before
                                // JSON parsing.
                                val tList = gson.fromJson(decrypt, Array<UserOrderModel>::class.java).toMutableList()
                                mList.addAll(tList)
                                start = tList.size == 10
                                // setList receives the accumulated list, not just the new page.
                                orderListAdapter.setList(mList)
                            } else if (count > 1) {
                                count--
                                orderListAdapter.loadMoreModule.loadMoreFail()
                            }
                        }

                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            loadingDialog?.dismiss()
                            if (count > 1) count--
                            orderListAdapter.loadMoreModule.loadMoreFail()
                        }
                    })
            }
        }
    }
}
