/*
 * Shows a paged list of ExclusiveListModel rows under a total figure fetched from
 * UserInfo/GetGiveTotal, and lets the user flip the amount sort order. initData binds the
 * RecyclerView, asks for the total and page 1, then wires the listeners. Each getShopGiveList
 * success appends the parsed page to mList and hands the whole list to the adapter, so the list
 * grows page by page. The count, colType, sort and start fields are state shared by the listeners
 * and the request. The sort click resets count and clears mList before it refetches, and load-more
 * asks for a further page only while start is true.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.GiveQuotaListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityGiveQuotaListBinding
import com.example.gexiaotu.model.ExclusiveListModel
import com.example.gexiaotu.model.GiveTotalModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.util.ArrayList

class GiveQuotaListActivity : BaseActivity<ActivityGiveQuotaListBinding>() {

    val mList = ArrayList<ExclusiveListModel>()
    var mAdapter = GiveQuotaListAdapter()
    /**
     * True while the last page came back full (10 rows); the load-more listener reads it to choose
     * between fetching the next page or ending loading.
     */
    var start = true
    /**
     * 1-based page index sent as pageIndex; it starts at page 1 and goes back to 1 whenever the
     * sort changes.
     */
    private var count = 1
    private var colType = "amount"
    private var sort = "desc"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityGiveQuotaListBinding
        = ActivityGiveQuotaListBinding::inflate

    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        getGiveTotal()
        getShopGiveList()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        //收益明细
        binding.tvDetail.setOnClickListener {
            startActivity(Intent(context, UserBalanceDetailActivity::class.java).putExtra("type", "2"))
        }
        //帮助说明
        binding.ivRule.setOnClickListener {
            startActivity(Intent(context, UserRuleDetailActivity::class.java).putExtra("code", "1336"))
        }
        //排序
        binding.llAmount.setOnClickListener {
            colType = "amount"
            // Each tap flips the order; from the initial desc the first tap gives asc, the second
            // desc again.
            sort = if (sort == "desc") {
                "asc"
            } else {
                "desc"
            }
            binding.ivAmount.setImageResource(if (sort == "desc") R.mipmap.sort_desc else R.mipmap.sort_asc)
            // Page 1 and an empty list must be set before the request, otherwise the first page in
            // the new order would be appended after the rows already shown in the old order.
            count = 1
            mList.clear()
            getShopGiveList()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                // For example, after page 2 returned 10 rows start is still true, so this requests
                // page 3.
                count++
                getShopGiveList()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // i indexes mList directly, which works because mList is the same list given to setList.
        mAdapter.setOnItemClickListener { _, _, i ->
            startActivity(Intent(context,GiveExclusiveActivity::class.java).putExtra("id",mList[i].s_id))
        }
    }

    private fun getShopGiveList() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("colType", colType)
        params?.put("sort", sort)
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.instance?.post2(params, "UserInfo/GetShopGiveList",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetShopGiveList", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    loadingDialog?.dismiss()
                    response.body()?.let {
                        if ("1" == it.status) {
                            val decrypt = EncryptUtil.httpdecrypt(it.data)
                            val list = Gson().fromJson(decrypt, Array<ExclusiveListModel>::class.java).toMutableList()
                            mList.addAll(list)
                            // A page shorter than pageCount ends paging: 7 rows sets start false,
                            // so the next load-more calls loadMoreEnd. A last page of exactly 10
                            // rows costs one more request that comes back short.
                            start = list.size == 10
                            // The adapter always receives the whole accumulated list, not just the
                            // new page.
                            mAdapter.setList(mList)
                        }
                    }
                }
            })
    }

    private fun getGiveTotal() {
        val params = OkClient.paramsInstance.params
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.instance?.post2(params, "UserInfo/GetGiveTotal",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetGiveTotal", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    response.body()?.let {
                        if ("1" == it.status) {
                            val decrypt = EncryptUtil.httpdecrypt(it.data)
                            val model = Gson().fromJson(decrypt, GiveTotalModel::class.java)
                            // Only a status "1" reply changes the shown total; any other status
                            // leaves the text as it was.
                            binding.tvMoney.text = model.give_total
                        }
                    }
                }
            })
    }

}
