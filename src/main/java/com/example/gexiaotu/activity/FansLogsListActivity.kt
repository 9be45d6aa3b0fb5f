/*
 * Shows a shop's fan income totals and a paged list of income records for a chosen date range. On
 * start the range runs from the first day of the current month to today. `shopFanIncome` posts the
 * range and page index, decrypts the reply, fills the summary labels and appends records to
 * `mList`. Scrolling to the end loads the next page while the last page was full. Picking a new
 * start or end date resets paging and reloads from page one.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.FansLogsAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityFansLogsBinding
import com.example.gexiaotu.model.FansLogsModel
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

class FansLogsListActivity : BaseActivity<ActivityFansLogsBinding>() {
    /**
     * Holds every record loaded so far across pages; the adapter always receives this whole list,
     * not just the newest page.
     */
    val  mList = arrayListOf<FansLogsModel.InfoBean>()
    var   mAdapter = FansLogsAdapter()
    /**
     * Only used to build the first-of-month start date; `dayFormat` formats every date sent to the
     * server.
     */
    var  format: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    var  dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Taken once when the activity is created, so the default range does not move if the screen
     * stays open past midnight.
     */
    val currentTimestamp = System.currentTimeMillis()
    private var startTime = ""
    private var endTime = ""
    /**
     * True while the last page returned exactly 10 records, meaning another page may exist; the
     * load-more listener checks it before asking for more.
     */
    var  start = true
    /**
     * One-based page index sent as `pageIndex`; raised by load-more and reset to 1 when the range
     * changes.
     */
    private var count = 1

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFansLogsBinding {
        return ActivityFansLogsBinding::inflate
    }

    override fun initData() {
        binding.titleLayout.tvTitle.text="粉丝收益"
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = mAdapter
        binding.recycler.isNestedScrollingEnabled = false
        // A month formatted as yyyy-MM gets "-01" appended, giving that month's first day in the
        // same yyyy-MM-dd shape as `endTime`.
        startTime=format.format(Date(currentTimestamp))+"-01"
        endTime=dayFormat.format(Date(currentTimestamp))
        binding.tvStartTime.text=startTime
        binding.tvEndTime.text=endTime
        shopFanIncome()
        initListener()
    }

    private fun initListener() {
        binding.titleLayout.ivBack.setOnClickListener {
            finish()
        }
        binding.tvStartTime.setOnClickListener {
            showTimePickerDialog("1")
        }
        binding.tvEndTime.setOnClickListener {
            showTimePickerDialog("2")
        }
        // When no further page is expected, the adapter is told loading has ended so it stops
        // asking for more.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                shopFanIncome()
            }else mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Builds the request from the current `count`, `startTime` and `endTime`, so callers set those
     * fields before calling.
     */
    private fun shopFanIncome() {
        val params = OkClient.getParamsInstance().params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("beginTime", startTime)
        params?.put("endTime",endTime)

        val context = this.getContext()
        if (context != null && params != null) {
            OkClient.getInstance()
                ?.post(params, "Financial/ShopFanIncome", object :
                    OkClient.EntityCallBack<NewServiceModel>("ShopFanIncome", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null) {
                            // Only a status of "1" is treated as success; any other reply leaves
                            // the screen unchanged.
                            if("1" == body.status){
                                val data = EncryptUtil.httpdecrypt(body.data)
                                var  model=  Gson().fromJson(data, FansLogsModel::class.java)

                                binding.tvDayMoney1.text="￥"+model.totoal_amount_all
                            binding.tvDayMoney2.text="￥"+model.totoal_amount_month
                                binding.tvDayMoney3.text="￥"+model.totoal_amount_today
                                binding.tvDayMoney4.text="￥"+model.totoal_amount_yesterday
                                binding.tvPeriodMoney1.text= "累计收益￥"+model.period_amount_all
                                binding.tvPeriodMoney2.text= "当月收益￥"+model.period_amount_month
                                if (model.info!=null){
                                    mList.addAll(model.info!!)
                                    // A page with 10 records matches the requested `pageCount`, so
                                    // a full page means more may follow; a shorter page ends
                                    // paging.
                                    start = model.info!!.size==10
                                }
                                mAdapter.setList(mList)
                            }
                        }
                    }
                })
        }
    }

    /**
     * `type` "1" sets the start date and any other value sets the end date; the picker shows only
     * year, month and day.
     */
    private fun showTimePickerDialog( type: String) {
        TimePickerBuilder(getContext()) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            if (type=="1"){
                startTime=dayFormat.format(calendar.time)
                binding.tvStartTime.text=startTime
            }else{
                endTime=dayFormat.format(calendar.time)
                binding.tvEndTime.text=endTime
            }

            // Clears paging state before reloading so records from the old range are not mixed
            // with the new one.
            count=1
            mList.clear()
            shopFanIncome()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setCancelColor(resources.getColor(R.color.text_color))
            .setSubmitColor(resources.getColor(R.color.red))
            .build()
            .show()
    }
}
