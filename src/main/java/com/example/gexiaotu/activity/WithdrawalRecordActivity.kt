/*
 * Shows a paged list of the user's withdrawal records loaded from UserInfo/GetUserCashList through
 * post2. Page 1 is requested in initData. Each later load-more raises count and calls
 * getAgentCashList again. The callback decrypts the data field, parses it into
 * WithdrawalRecordModel rows, appends them to mList and refreshes the adapter with the full list.
 * The start flag set in the callback decides whether the next load-more requests another page or
 * ends the list.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.example.gexiaotu.adapter.WithdrawalRecordAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRecyclerBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.WithdrawalRecordModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class WithdrawalRecordActivity : BaseActivity<ActivityRecyclerBinding>() {
    /**
     * Grows with every page received and is passed whole to setList, so earlier rows stay in the
     * list.
     */
    val mList = ArrayList<WithdrawalRecordModel>()
    var walletDetailAdapter = WithdrawalRecordAdapter()
    /**
     * Set only by successful responses: true when the last page held exactly 10 rows.
     */
    var start: Boolean = true
    /**
     * Page number sent as pageIndex, starting at 1.
     */
    private var count: Int = 1
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRecyclerBinding =
        ActivityRecyclerBinding::inflate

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
            // If start is false, because the last page held fewer than 10 rows, loadMoreEnd is
            // called and no request is made.
            if (start) {
                count++
                getAgentCashList()
            } else walletDetailAdapter.loadMoreModule.loadMoreEnd()
        })
    }

    private fun getAgentCashList() {
        val paramsNew = OkClient.paramsInstance.params
        paramsNew?.put("pageCount", "10")
        // The request asks for 10 rows per page, which matches the size check in the callback.
        paramsNew?.put("pageIndex", count)
        context?.let { activity ->
            paramsNew?.let { params ->
                OkClient.instance?.post2(params, "UserInfo/GetUserCashList", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetUserCashList", activity, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Any status other than "1", or an empty body, skips parsing and leaves
                        // mList unchanged.
                        if (response!!.body() != null && "1" == response.body()!!.status) {
                            val result: String = EncryptUtil.httpdecrypt(response.body()!!.data)
                            val gson = Gson()
                            val rowsBeans: Array<WithdrawalRecordModel> =
                                gson.fromJson(result, Array<WithdrawalRecordModel>::class.java)
                            val mRowsBeans: MutableList<WithdrawalRecordModel> = rowsBeans.toMutableList()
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
