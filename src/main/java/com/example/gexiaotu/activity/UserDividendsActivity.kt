/*
 * Shows a user's monthly reward list and accumulated totals. initData sets up the title bar, the
 * month label, the list and the refresh layout, then sends two independent requests: one fills the
 * summary text views, the other fetches a page of monthly rows for the chosen month. Paging state
 * lives in count and start, and rows accumulate in noticeList, which is handed to the adapter
 * after each response. Pull-to-refresh and picking a new month reset count to 1 and clear
 * noticeList, while load-more advances count only while start is true.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DividendsMonthAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDividendsBinding
import com.example.gexiaotu.model.DividendsMonthModel
import com.example.gexiaotu.model.GetShopBonusModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//权益奖励
class UserDividendsActivity : BaseActivity<ActivityDividendsBinding>() {
    /**
     * Holds the rows from every page loaded so far, so it must be emptied whenever count goes back
     * to 1.
     */
    val noticeList = arrayListOf<DividendsMonthModel>()
    val newsListAdapter = DividendsMonthAdapter()
    /**
     * Sent as task_zt with the list request and passed on when a row is tapped; nothing in this
     * class changes it from "0".
     */
    private var typeId = "0"
    /**
     * One-based page index, sent as pageIndex.
     */
    private var count = 1
    /**
     * Set from the last list response: true only when it returned exactly 10 rows, so a total that
     * is a multiple of 10 costs one extra request that comes back short.
     */
    var start = true    //是否有更多
    /**
     * Formats the month as a year, a dash and a two-digit month; the same text is used for the
     * label and the month parameter.
     */
    var dayFormat: DateFormat =  SimpleDateFormat("yyyy-MM", Locale.getDefault())
    /**
     * Captured once when the activity is created, so the default month is the month of creation.
     */
    val currentTimestamp = System.currentTimeMillis()
    private var startTime = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDividendsBinding {
        return ActivityDividendsBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "权益奖励"
        binding.titleBar.ivBack.setOnClickListener { context?.finish() }
        // The default month is set before getNewsList reads startTime.
        startTime = dayFormat.format(Date(currentTimestamp))
        binding.tvStartTime.text = startTime
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = newsListAdapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        initListener()

        getNewsList()  //获取权益奖励月度列表
        getShopBonusTotal()    //获取累计权益奖励
    }

    private fun initListener() {
        binding.tvStartTime.setOnClickListener { showTimePickerDialog()  }

        // Opens the next screen with task_zt fixed to "1" and an empty time_day instead of a
        // month.
        binding.llPointEnd.setOnClickListener {
            startActivity(
                Intent(context, DividendsNextActivity::class.java)
                    .putExtra("task_zt","1")
                    .putExtra("time_day", "")
            )
        }

        // When start is false no request is sent, so the footer has to be closed here.
        binding.refreshLayout.setOnLoadMoreListener {
            if (start) {   // 说明有下一页
                count++ //有更多
                getNewsList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // Resets paging to page 1 and empties the accumulated rows so the reload does not add to
        // old rows.
        binding.refreshLayout.setOnRefreshListener {
            count = 1
            getNewsList()
            noticeList.clear()
        }

        //item点击
        newsListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, UserDividendsNextActivity::class.java)
                    .putExtra("task_zt", typeId)
                    .putExtra("time_day", noticeList[position].time_day)
            )
        }
    }

    //用户总共累积获得权益奖励
    private  fun getShopBonusTotal(){
        // Without request parameters nothing is sent and the summary keeps its current text.
        val params = OkClient.paramsInstance.params ?: return
        context?.let {
            OkClient.instance?.post2(params,"Index/GetUserBonusTotal",
                object : OkClient.EntityCallBack<NewServiceModel>("GetUserBonusTotal",it, NewServiceModel::class.java){
                    // requireNotNull throws if the callback receives a null response.
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val body = response.body()
                        // Only status "1" counts as success; the data field is decrypted and
                        // parsed into the totals, and otherwise the views stay unchanged.
                        if (null != body && "1" == body.status) {
                            val httpdecrypt = EncryptUtil.httpdecrypt(body.data)
                            val benefitRewardModel =
                                Gson().fromJson(httpdecrypt, GetShopBonusModel::class.java)
                            binding.tvMoneyLeft.text = benefitRewardModel.acmlt_amount
                            binding.tvLastMoneyLeft.text = benefitRewardModel.amount_last
                            binding.tvPointLeft.text = benefitRewardModel.total_jf
                            binding.tvPointIng.text = benefitRewardModel.jf_progress
                            binding.tvPointEnd.text = benefitRewardModel.jf_end
                        }
                    }
                })

        }
    }


    //权益奖励月度列表
    private fun getNewsList() {
        // The params get pageIndex, a page size of 10, task_zt and the selected month; when params
        // is null no request is sent and the indicators are not finished.
        val params = OkClient.paramsInstance.params
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        params?.put("task_zt", typeId)
        params?.put("month", startTime)
        if (params != null) context?.let {
            OkClient.instance?.post2(params,"Index/UserBonusByMonth",
                object : OkClient.EntityCallBack<NewServiceModel>("UserBonusByMonth",it, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        // Both indicators stop before the status check, so they also stop when the
                        // status is not "1".
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        val body = response.body()
                        if (null != body && "1" == body.status) {
                            val httpdecrypt = EncryptUtil.httpdecrypt(body.data)
                            val dividendsList =
                                Gson().fromJson(httpdecrypt, Array<DividendsMonthModel>::class.java)
                            val dividendsMonthModel = dividendsList.toMutableList()
                            // For example, 10 rows keeps load-more enabled for page count+1, while
                            // 7 rows disables it.
                            start = dividendsMonthModel.size == 10
                            noticeList.addAll(dividendsMonthModel)
                            // The adapter receives the whole accumulated list, not only the new
                            // page.
                            newsListAdapter.setList(noticeList)
                        }

                    }
                })
        }
    }


    private fun showTimePickerDialog() {
        TimePickerBuilder(context) { date: Date, v: View? ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Only the year and month of the chosen date remain after formatting.
            startTime = dayFormat.format(calendar.time)
            binding.tvStartTime.text = startTime

            // A new month starts paging over: page 1, an empty list, then a fresh request.
            count = 1
            noticeList.clear()
            getNewsList()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false)) //设置需要显示选择的日期单位，共6位boolean值对应年月日时分秒，默认全部显示
            .isDialog(false) //是否显示为对话框样式
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build().show()
    }

}
