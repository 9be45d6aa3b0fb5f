/*
 * Lists the reward detail rows for one order, whose number arrives as the o_dh intent extra. The
 * first page is requested in initData. The adapter's load-more module then asks for further pages
 * by raising count, as long as the last page was full. Each response is decrypted and parsed with
 * Gson into an array of DividendsDetailModel. The rows are appended to mList, which is handed back
 * to the adapter as the whole list.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DividendsDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDividendsDetailBinding
import com.example.gexiaotu.model.DividendsDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class DividendsDetailActivity : BaseActivity<ActivityDividendsDetailBinding>(),
    View.OnClickListener {

    /**
     * Rows from every page loaded so far; responses only append, and nothing here clears it.
     */
    val mList = ArrayList<DividendsDetailModel>()
    var walletDetailAdapter = DividendsDetailAdapter()
    /**
     * Page number sent as pageIndex, starting at 1.
     */
    private var count = 1
    /**
     * Set after each successful response: true when that page had exactly 10 rows.
     */
    var start = true

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDividendsDetailBinding
        = ActivityDividendsDetailBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "奖励明细"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        initListener()
        getShopBonusDetailList()
    }

    private fun initListener() {
        // Example: the first page has 10 rows, so start is true and the next trigger asks for page
        // 2; if that returns 3 rows, start becomes false and the following trigger ends loading.
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count += 1
                getShopBonusDetailList()
            } else {
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Closes the screen when the view with id iv_back is clicked; other ids do nothing.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id
        when {
            id == R.id.iv_back -> {
                this.finish()
            }
        }
    }

    //奖励明细
    private fun getShopBonusDetailList() {
        val params: HttpParams? =
            OkClient.paramsInstance.params
        // The order number is read from the launching Intent; if the extra is absent, null is
        // passed to put.
        params?.put("o_dh",intent.getStringExtra("o_dh"))
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)

        context?.let { c ->
            params?.let {
                OkClient.getInstance()?.post(
                    it,
                    "DtShop/GetShopBonusDetailList",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "GetShopBonusDetailList",
                            c,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // A null body or a status other than "1" leaves mList and the adapter
                            // untouched.
                            val bean = response!!.body()
                            if (bean != null && "1" == bean.status) {
                                val dataStr = EncryptUtil.httpdecrypt(bean.data)
                                val model: Array<DividendsDetailModel> =
                                    Gson().fromJson(
                                        dataStr,
                                        Array<DividendsDetailModel>::class.java
                                    )
                                val data: MutableList<DividendsDetailModel> = model.toMutableList()
                                mList.addAll(data)
                                start = data.size == 10
                                // The adapter receives the full accumulated list, not just the new
                                // page.
                                walletDetailAdapter.setList(mList)
                            }
                        }
                    }
                )
            }
        }
    }
}
