/*
 * Shows collection totals and a paged list of daily records for a chosen date range. initData sets
 * the range from the first of the current month to today and loads page 1. The date labels open a
 * picker that replaces one end of the range, resets paging and reloads, and load-more events fetch
 * further pages. getCollectionAcmu posts the page and range, decrypts and parses a MonthListModel,
 * fills the summary labels and appends info items to mList. requestSeq tags each request so
 * replies for a range that has since been replaced are dropped.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MonthListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMonthListBinding
import com.example.gexiaotu.model.MonthListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/***********************************************************
 ***** 每月每天收款界面
 **********************************************************/
class MonthDayListActivity : BaseActivity<ActivityMonthListBinding>() {
    val mList = ArrayList<MonthListModel.InfoBean>()
    var mAdapter = MonthListAdapter()
    var format: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    var dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Read once when the activity is created, so both default ends of the range come from the same
     * moment.
     */
    val currentTimestamp = System.currentTimeMillis() // 获取当前时间戳
    private var startTime = "" //开始时间
    private var endTime = "" //结束时间
    var start = true//是否加载
    private var count = 1 //页码
    /**
     * Raised on each date change; each callback compares it with the value captured when its
     * request was sent.
     */
    private var requestSeq = 0 //当前日期范围的请求序号

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityMonthListBinding {
        return ActivityMonthListBinding::inflate
    }

    override fun initData() {
        binding.titleLayout.tvTitle.text = "累计收款"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        binding.recycler.isNestedScrollingEnabled = false
        // The yyyy-MM format drops the day, so appending -01 gives the first day of the current
        // month in the same yyyy-MM-dd shape as endTime.
        startTime = "${format.format(Date(currentTimestamp))}-01"
        endTime = dayFormat.format(Date(currentTimestamp))
        binding.tvStartTime.text=startTime
        binding.tvEndTime.text=endTime
        getCollectionAcmu()
        initListener()
    }

    private fun initListener() {
        binding.titleLayout.ivBack.setOnClickListener { finish() }
        binding.tvStartTime.setOnClickListener {   showTimePickerDialog("1")  }
        binding.tvEndTime.setOnClickListener {  showTimePickerDialog("2") }
        // Position indexes mList directly, which relies on the adapter having been given mList
        // through setList.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, DataDetailActivity::class.java)
                    .putExtra("id", mList[position].order_id)
                    .putExtra("type", "1")
            )
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count += 1
                getCollectionAcmu()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 获取累计收款
     */
    private fun getCollectionAcmu() {
        val paramsInstance = OkClient.paramsInstance.params
        paramsInstance?.put("pageCount", "10")
        paramsInstance?.put("pageIndex", count)
        paramsInstance?.put("beginTime", startTime)
        paramsInstance?.put("endTime", endTime)
        val currentContext = context
        // Captured before the request is sent so the callbacks can tell whether the range changed
        // while it was in flight.
        val seq = requestSeq
        if (currentContext != null && paramsInstance != null) {
            OkClient.instance?.post(
                paramsInstance, "Financial/GetCollectionAcmu_0911",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetCollectionAcmu_0911", currentContext, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Example: page 1 is requested with seq 0, then the user picks a new start
                        // date, which raises requestSeq to 1. When the old reply arrives, 0
                        // differs from 1 and it is ignored, so stale rows never mix into the
                        // cleared list.
                        if (seq != requestSeq) return
                        val newServiceModel: NewServiceModel = response!!.body() ?: return
                        if ("1" == newServiceModel.status) {
                            val decrypt = EncryptUtil.httpdecrypt(newServiceModel.data)
                            val  listModel = Gson().fromJson(
                                decrypt,MonthListModel::class.java
                            )
                            // Every page's reply overwrites the summary labels, so they show the
                            // latest response for the current range.
                            binding.tvDayMoney1.text = "￥${listModel.total_amount}"
                            binding.tvDayMoney2.text = "￥${listModel.subsidy_amount}"
                            binding.tvDayMoney3.text = "￥${listModel.yh_amount}"
                            binding.tvDayMoney4.text = "￥${listModel.recharge_amount}"
                            binding.tvPeriodMoney1.text = "交易额￥${listModel.period_amount_jy}"
                            binding.tvPeriodMoney2.text = "收款￥${listModel.period_amount_sk}"
                            binding.tvPeriodMoney3.text = "优惠券￥${listModel.period_amount_yh}"
                            binding.tvPeriodMoney4.text = "充值金￥${listModel.period_amount_cz}"
                            val info = listModel.info
                            // A null info leaves mList and start unchanged, but the list is still
                            // handed to the adapter below.
                            if (info != null) {
                                mList.addAll(info)
                                // Ten matches the pageCount sent, so a short page stops further
                                // loading.
                                start = info.size == 10
                            }
                            mAdapter.setList(mList)
                        } else if (count > 1) {
                            count -= 1
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        // Errors from an old range are dropped as well, so they cannot roll back
                        // count for the new range.
                        if (seq != requestSeq) return
                        if (count > 1) count -= 1
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                })
        }
    }

    /**
     * 开始时间 结束时间
     */
    private fun showTimePickerDialog(type: String) {
        TimePickerBuilder(context) { date, v ->
            val instance = Calendar.getInstance()
            instance.time = date
            // Type 1 comes from the start label and any other value from the end label; either way
            // the picked date is formatted as yyyy-MM-dd.
            if (type == "1") {//起始时间
                startTime = dayFormat.format(instance.getTime())
                binding.tvStartTime.text = startTime
            } else {//结束时间
                endTime = dayFormat.format(instance.getTime())
                binding.tvEndTime.text = endTime
            }
            // Paging restarts at page 1, and requestSeq is raised before the new request captures
            // it. The old rows are cleared so the reloaded range starts empty.
            count=1
            requestSeq += 1
            mList.clear()
            mAdapter.setList(mList)
            getCollectionAcmu()

        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setCancelColor(R.color.text_color).setSubmitColor(R.color.red).build().show()
    }
}
