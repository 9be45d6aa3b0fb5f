/*
 * Shows a paged list of reward records filtered by the task status and day passed in the launching
 * intent, and opens a detail screen for a tapped record. initData wires up the list and listeners,
 * then fetches page 1. Each load-more callback advances count and fetches again while start says
 * the last page was full. Each response is decrypted, parsed into DividendsModel rows and appended
 * to mList, and the whole list is then handed back to the adapter.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DividendsAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDividendsNextBinding
import com.example.gexiaotu.model.DividendsModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

//分红奖励
class DividendsNextActivity : BaseActivity<ActivityDividendsNextBinding>(), View.OnClickListener {

    /**
     * Holds every page fetched so far; item click positions index into this list.
     */
    var mList = arrayListOf<DividendsModel>()
    val mAdapter = DividendsAdapter()
    /**
     * One-based page index, sent as pageIndex.
     */
    private var count = 1
    /**
     * Whether more pages may exist; set false after a page with fewer than 10 rows.
     */
    var start = true
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDividendsNextBinding {
        return ActivityDividendsNextBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "奖励明细"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        initListener()
        getShopBonusDetailList()
    }

    private fun initListener() {
        mAdapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                if (this@DividendsNextActivity.start) {
                    count++
                    getShopBonusDetailList()
                } else {
                    // The last page has already been seen, so the adapter shows its end state
                    // instead of requesting more.
                    this.loadMoreModule.loadMoreEnd(false)
                }
            }
            // Opens the detail screen keyed by the tapped record's o_dh.
            setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(this@DividendsNextActivity.context, DividendsDetailActivity::class.java)
                        .putExtra("o_dh", mList[position].o_dh)
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    //获取奖励明细
    private fun getShopBonusDetailList() {
        // The filters come from intent extras set by the caller; the pageCount of 10 must match
        // the size check after parsing.
        val params = OkClient.paramsInstance.params
        params?.put("task_zt", intent.getStringExtra("task_zt"))
        params?.put("time_day", intent.getStringExtra("time_day"))
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        context?.let { ctx ->
            params?.let {
                OkClient.instance?.post(it, "DtShop/GetShopBonusTaskList", object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetShopBonusTaskList",
                        ctx,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val json = EncryptUtil.httpdecrypt(body.data)
                                val array = Gson().fromJson(json, Array<DividendsModel>::class.java)
                                val dividendsBeanList = array.toMutableList()
                                mList.addAll(dividendsBeanList)
                                // A full page of 10 means another page may exist; for example, 7
                                // rows set start to false, and the next scroll to the bottom ends
                                // loading.
                                start = dividendsBeanList.size == 10
                                mAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }
}
