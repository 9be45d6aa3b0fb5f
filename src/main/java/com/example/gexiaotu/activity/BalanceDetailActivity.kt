/*
 * Shows a shop's totals and a paged ledger for one of four kinds chosen by the "type" intent
 * extra: balance, consumption vouchers, points, or income and expense. initData picks the matching
 * pair of Financial endpoints, attaches the adapter, then requests the sums and the first page.
 * Each page of up to 10 entries is decrypted, appended to mList and pushed to the adapter;
 * load-more asks for the next page only while the previous page was full. The all, received and
 * used tabs change the direct filter, reset paging and refetch from page 1.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopBalanceDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBalanceDetailBinding
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BalanceDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class BalanceDetailActivity : BaseActivity<ActivityBalanceDetailBinding>(), View.OnClickListener {
    /**
     * Holds every page loaded so far and is cleared whenever the filter changes.
     */
    val mList = arrayListOf<BalanceDetailModel>()
    var walletDetailAdapter = ShopBalanceDetailAdapter()
    /**
     * True only while the last page held exactly 10 entries; once false, load-more stops asking
     * for pages.
     */
    var start = true
    /**
     * One-based page index sent as pageIndex.
     */
    private var count = 1
    /**
     * Direct filter sent with each list request: "" for all, "1" for received, "-1" for used.
     */
    private var type = ""
    private var showType = ""
    /**
     * Endpoint names under Financial/: method serves the list, method2 serves the sums.
     */
    private var method = ""
    private var method2 = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityBalanceDetailBinding
        = ActivityBalanceDetailBinding::inflate

    override fun initData() {
        // A missing extra becomes the text "null", which matches no branch and leaves both
        // endpoint names empty.
        showType = intent.getStringExtra("type").toString()
        when (showType) {
            "1" -> {
                binding.titleBar.tvTitle.text = "余额明细"
                method = "GetBalanceDetailList"
                method2 = "GetBalanceSum"
            }

            "2" -> {
                binding.titleBar.tvTitle.text = "消费券明细"
                method = "GetVoucherShopDetailList"
                method2 = "GetVoucherShopSum"
            }

            "3" -> {
                binding.titleBar.tvTitle.text = "积分明细"
                method = "GetJFShopDetailList"
                method2 = "GetJFShopSum"
            }

            "4" -> {
                binding.titleBar.tvTitle.text = "收支明细"
                method = "GetAloneDetails"
                method2 = "GetAlongDetailsSum"
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        initListener()
        getBalanceSum()
        getBalanceDetailList()
    }

    private fun initListener() {
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getBalanceDetailList()
            } else {
                // Ends the load-more state because the previous page came back short.
                walletDetailAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_all -> {
                type = ""
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!, R.color.black_33))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                // Paging is reset and the old entries dropped so the filtered results start fresh
                // at page 1 rather than appending to the previous filter's rows.
                count = 1
                mList.clear()
                getBalanceDetailList()
            }

            R.id.tv_get -> {
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.black_33))
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }

            R.id.tv_use -> {
                type = "-1"
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.black_33))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
        }
    }

    private fun getBalanceDetailList() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", context!!))
        params?.put("pageCount", "10")
        // count is passed as an Int while the other values are strings.
        params?.put("pageIndex", count)
        params?.put("direct", type)
        val context = context
        if (context == null || params == null) return
        OkClient.getInstance()?.post(params, "Financial/$method", object : OkClient.EntityCallBack<NewServiceModel>(
            method, context, NewServiceModel::class.java
        ) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()
                if (model != null && "1" == model.status) {
                    val data = EncryptUtil.httpdecrypt(model.data)
                    // The decrypted payload is a JSON array of entries, read with Gson.
                    val targetArr = Gson().fromJson(data, Array<BalanceDetailModel>::class.java)
                    val temp = targetArr.toMutableList()
                    mList.addAll(temp)
                    // With a page size of 10, a full page of 10 keeps start true so the next
                    // scroll requests page count+1; a page of 7 sets it false and the next
                    // load-more ends.
                    start = temp.size == 10
                    // The adapter receives the whole accumulated list, not just the new page.
                    walletDetailAdapter.setList(mList)
                }
            }
        })
    }

    private fun getBalanceSum() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", context!!))
        val context = context
        if (context == null || params == null) return
        OkClient.getInstance()?.post(params, "Financial/$method2", object : OkClient.EntityCallBack<NewServiceModel>(
            method2, context, NewServiceModel::class.java
        ) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()
                if (model != null && "1" == model.status) {
                    val data = EncryptUtil.httpdecrypt(model.data)
                    val temp = Gson().fromJson(data, BalanceDataModel::class.java)
                    // The received and used totals are placed beneath the tab labels, so the tabs
                    // also act as the summary display.
                    binding.tvGet.text = "获得\n" + temp.sun_get
                    binding.tvUse.text = "使用\n" + temp.sum_use
                }
            }
        })
    }
}
