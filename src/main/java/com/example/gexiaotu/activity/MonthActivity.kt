/*
 * Shows a paged list of monthly team totals. initData sets up the RecyclerView and requests page
 * 1. Each load-more event then raises count and calls GetNoticeDetail again. That method posts the
 * page index, decrypts the reply, parses it into MonthModel items, appends them to mList and hands
 * the whole list to the adapter. The start flag, set from the size of the last page, decides
 * whether the next load-more fetches or ends, and count is rolled back when a later page fails.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.MonthAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMonthBinding
import com.example.gexiaotu.model.MonthModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/***********************************************************
 ***** 查看月历史界面
 **********************************************************/
class MonthActivity : BaseActivity<ActivityMonthBinding>() {
    /**
     * Nothing here clears this list, so each successful page is appended after the rows earlier
     * pages loaded.
     */
    val mList = ArrayList<MonthModel>()
    var noticeAdapter = MonthAdapter()
    var start = true//是否加载
    private var count = 1 //页码

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityMonthBinding {
        return ActivityMonthBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text="查看月历史"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = noticeAdapter
        GetNoticeDetail()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        noticeAdapter.loadMoreModule.setOnLoadMoreListener {
            // A new page is requested only while the last page came back full; otherwise the
            // adapter is told there is no more data.
            if (start) {
                count += 1
                GetNoticeDetail()
            } else {
                noticeAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 获取月度团队汇总
     */
    private fun GetNoticeDetail() {
        loadingDialog?.show()
        val paramsInstance = OkClient.paramsInstance.params
        paramsInstance?.put("pageCount", "10")
        paramsInstance?.put("pageIndex", count)
        val currentContext = context
        if (currentContext != null && paramsInstance != null) {
            OkClient.instance?.post(
                paramsInstance, "UserInfo/MonthlyTeamTotal",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "MonthlyTeamTotal", currentContext, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val newServiceModel: NewServiceModel = response!!.body() ?: return
                        if ("1" == newServiceModel.status) {
                            val decrypt = EncryptUtil.httpdecrypt(newServiceModel.data)
                            val  listData = Gson().fromJson(
                                decrypt,Array<MonthModel>::class.java
                            ).toMutableList()
                            mList.addAll(listData)
                            // Page size is the pageCount of 10 sent above, so a full page of 10
                            // means more may follow, while a page of 4 sets start to false and the
                            // next load-more ends instead of requesting.
                            start = listData.size == 10
                            noticeAdapter.setList(mList)
                        } else if (count > 1) {
                            count -= 1
                            noticeAdapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        loadingDialog?.dismiss()
                        // A network error uses the same rollback: a count of 3 returns to 2, and a
                        // count of 1 stays 1.
                        if (count > 1) count -= 1
                        noticeAdapter.loadMoreModule.loadMoreFail()
                    }
                })
        }
    }

}
