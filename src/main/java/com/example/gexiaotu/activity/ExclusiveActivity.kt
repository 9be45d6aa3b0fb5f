/*
 * Shows a paged, sortable list of exclusive entries under a header with the total amount and the
 * latest granted quota. initData binds the adapter, starts the total request and the first page
 * request, then sets the listeners. The paging state is kept in count, colType, sort and start.
 * Tapping the amount header flips the sort, resets to page one and reloads, while load-more asks
 * for the next page only if the last one came back full. Each response body is decrypted with
 * EncryptUtil.httpdecrypt and parsed with Gson; pages are appended to mList and the whole list is
 * given to the adapter again.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ExclusiveListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityExclusiveBinding
import com.example.gexiaotu.model.AloneTotalModel
import com.example.gexiaotu.model.ExclusiveListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ExclusiveActivity : BaseActivity<ActivityExclusiveBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityExclusiveBinding {
        return ActivityExclusiveBinding::inflate
    }

    /**
     * Holds every page fetched so far. It is cleared only when the sort changes, and item clicks
     * index into it directly.
     */
    val mList = ArrayList<ExclusiveListModel>()
    var mAdapter = ExclusiveListAdapter()
    /**
     * Set after each list response: true only when that page held exactly 10 items. For example,
     * 10 items allows another load, while 7 ends loading.
     */
    var start = true//是否可以加载更多
    /**
     * 1-based page number sent as pageIndex.
     */
    private var count = 1
    private var colType = "amount" // 要排序的字段
    private var sort = "desc" // 排序

    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(this.context)
        binding.recycler.adapter = mAdapter
        getAloneTotal()
        getShopAloneList()
        initListener()
    }

    private fun initListener() {

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvDetail.setOnClickListener {
            startActivity(Intent(this.context, UserBalanceDetailActivity::class.java).putExtra("type", "1"))
        }
        binding.ivRule.setOnClickListener {
            startActivity(Intent(this.context, UserRuleDetailActivity::class.java).putExtra("code", "1343"))
        }
        binding.llAmount.setOnClickListener {
            colType = "amount"
            // Each tap flips the direction, so the first tap after opening switches from desc to
            // asc.
            sort = if (sort == "desc") "asc" else "desc"
            binding.ivAmount.setImageResource(if (sort == "desc") R.mipmap.sort_desc else R.mipmap.sort_asc)
            // Back to page one, and old rows are dropped so the two orders don't mix in mList.
            count = 1
            mList.clear()
            getShopAloneList()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                // The page number is advanced before the request, so the request asks for the
                // following page.
                count++
                getShopAloneList()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // The position maps straight into mList because the adapter is given that same list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this.context, ShopExclusiveActivity::class.java)
                    .putExtra("id", mList[position].s_id)
            )
        }
    }

    /**
     * 获取独家信息详情 分页
     */
    private fun getShopAloneList() {
        // The dialog is dismissed in onSuccess.
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.apply {
            // The page size of 10 matches the full-page check that sets start.
            put("pageCount", "10")
            put("pageIndex", count)
            put("colType", colType)
            put("sort", sort)
        }
        if (params != null) {
            context?.run {
                OkClient.getInstance()?.post2(params, "UserInfo/GetShopAloneList",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopAloneList", this, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            val model: NewServiceModel = response.body() ?: return
                            // Only status "1" is handled; any other status leaves mList and start
                            // unchanged.
                            if ("1" == model.status) {
                                val json: String = EncryptUtil.httpdecrypt(model.data)
                                val resultList = Gson().fromJson(json, Array<ExclusiveListModel>::class.java).toMutableList()
                                mList.addAll(resultList)
                                // A short page is taken as the last one, so the next load-more
                                // ends loading.
                                start = resultList.size == 10
                                mAdapter.setList(mList)
                            }
                        }
                    })
            }
        }
    }

    /**
     * 获取独家总金额
     */
    private fun getAloneTotal() {
        // The total request sends only the base params, with no paging fields.
        OkClient.getParamsInstance().params?.let { params ->
            context?.run {
                OkClient.getInstance()?.post2(params, "UserInfo/GetAloneTotal",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetAloneTotal", this, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val model: NewServiceModel = response.body() ?: return
                            if ("1" == model.status) {
                                val json: String = EncryptUtil.httpdecrypt(model.data)
                                val resultList = Gson().fromJson(json, AloneTotalModel::class.java)
                                binding.tvMoney.text = resultList.alone_total
                                // The dot is removed so that every remaining character is a digit
                                // to test. For example, "0.00" becomes "000", and "12.50" becomes
                                // "1250".
                                val last_dueamount = resultList.last_dueamount!!.replace(".", "")
                                // The return exits onSuccess entirely, because forEach is inline.
                                // The bottom bar is therefore hidden only if every digit is '0'.
                                last_dueamount.forEach {
                                    if (it != '0') {
                                        binding.tvGet.text = "${resultList.last_dueamount}专属额度"
                                        binding.tvTime.text = resultList.last_duetime
                                        return
                                    }
                                }
                                // Reached for an all-zero amount such as "0.00", which keeps the
                                // bar's space but hides it.
                                binding.llBottom.visibility = View.INVISIBLE
                            }
                        }
                    })
            }
        }
    }

}
