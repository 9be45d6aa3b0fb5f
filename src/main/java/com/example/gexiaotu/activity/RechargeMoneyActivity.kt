/*
 * Shows store totals and a sortable, paged shop-store list. initData fetches the totals and page 1
 * of the list. Tapping the amount header flips the sort order, resets to page 1, and bumps loadGen
 * so that responses to requests issued before the reset are dropped. Load-more advances count, and
 * a failed page after the first rolls count back so the retry asks for the same page. Rows open
 * RechargeDetailActivity as type "2" with the shop's s_id, while the detail button opens it as
 * type "1".
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.RechargeMoneyListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRechargeMoneyBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RechargeMoneyListModel
import com.example.gexiaotu.model.StoreTotalModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class RechargeMoneyActivity : BaseActivity<ActivityRechargeMoneyBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRechargeMoneyBinding
        = ActivityRechargeMoneyBinding::inflate

    val mList = ArrayList<RechargeMoneyListModel>()
    var mAdapter = RechargeMoneyListAdapter()
    /**
     * True while the last page returned a full 10 rows; it gates whether load-more fetches again
     * or ends.
     */
    var start=true
    private var count=1
    /**
     * Generation counter captured by each list request when it is issued. Example: page 2 is
     * requested at gen 0, then the user toggles the sort (loadGen becomes 1). When the page 2
     * response arrives, 0 != 1, so it is ignored and old-order rows never land in the cleared
     * list.
     */
    private var loadGen=0
    /**
     * Sent as colType and sort. Only "amount" is ever assigned here. sort starts as "desc", so the
     * first tap switches to "asc".
     */
    private var colType="amount"
    private var sort="desc"
    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        getStoreTotal()
        getShopStoreList()
        initListener()
    }

    private fun initListener() {

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvDetail.setOnClickListener {
            startActivity(Intent(context, RechargeDetailActivity::class.java).putExtra("type","1"))
        }

        // Toggles the amount sort order and reloads from the first page
        binding.llAmount.setOnClickListener {
            colType="amount"
            sort = if (sort=="desc") "asc" else "desc"
            // The icon shows the order just selected, which is the one the reload below will
            // request.
            binding.ivAmount.setImageResource(if (sort=="desc") R.mipmap.sort_desc else R.mipmap.sort_asc)
            count=1
            loadGen++
            mList.clear()
            getShopStoreList()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getShopStoreList()
            } else
                mAdapter.loadMoreModule.loadMoreEnd()
        }
        // position indexes the rows the adapter currently shows, which may differ from mList
        // while a reload is pending; type "2" with the shop's s_id opens that shop's details.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, RechargeDetailActivity::class.java).putExtra("id",mAdapter.getItem(position).s_id).putExtra("type","2"))
        }
    }

    /**
     * Loads one page of the shop store list with the current sort column and order.
     */
    private fun getShopStoreList() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        params?.put("colType",colType)
        params?.put("sort",sort)
        // Captured before the request so the callbacks can tell whether a sort reset happened
        // while it was in flight.
        val gen = loadGen
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params,
                    "UserInfo/GetShopStoreList",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopStoreList",
                        it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Dismissed before the generation check, so a stale response still
                            // closes the dialog it opened.
                            loadingDialog?.dismiss()
                            if (gen != loadGen) return
                            val model = response!!.body()
                            if (null != model) {
                                if ("1" == model.status) {
                                    val data =     EncryptUtil.httpdecrypt(model.data)
                                    val array = Gson().fromJson(
                                        data,
                                        Array<RechargeMoneyListModel>::class.java)
                                    val list: MutableList<RechargeMoneyListModel> = array.toMutableList()
                                    mList.addAll(list)
                                    // Example: 10 rows keep start true and allow another page; 4
                                    // rows set it false, so the next load-more trigger calls
                                    // loadMoreEnd.
                                    start = list.size == 10
                                    mAdapter.setList(mList)
                                } else if (count > 1) {
                                    count--
                                    mAdapter.loadMoreModule.loadMoreFail()
                                }
                            }
                        }

                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            // Rolls back only for the current generation and beyond page 1. An
                            // error from a request made before a sort reset leaves the new count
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
    /**
     * Makes a single request with no paging or sort parameters. It decrypts the StoreTotalModel
     * and fills the two money text views with store_total and cash_total.
     */
    private fun getStoreTotal() {

        val params = OkClient.paramsInstance.params
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params,
                    "UserInfo/GetStoreTotal",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetStoreTotal",
                        it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model_ = response!!.body()
                            if (null != model_) {
                                if ("1" == model_.status) {

                                    val req = model_.data
                                    val data =
                                        EncryptUtil.httpdecrypt(req)

                                    val model = Gson().fromJson(data, StoreTotalModel::class.java)
                                    binding.tvMoney.text=model.store_total
                                    binding.tvMoney2.text=model.cash_total

                                }
                            }
                        }
                    })
            }
        }
    }

}
