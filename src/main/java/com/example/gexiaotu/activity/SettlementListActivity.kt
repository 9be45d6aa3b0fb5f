/*
 * Settlement management screen that lists settlement records for a month range in pages of ten,
 * along with a total amount. startTime and endTime hold month strings, both set to the current
 * month at start, and each request sends them with the page index count. Loaded pages accumulate
 * in mList, which is handed whole to the adapter. start records whether the last page was full and
 * gates the adapter's load-more callback. Picking a new month resets count and mList, so the next
 * request starts a fresh list.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.SettleListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySettlementListBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SettleListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 结算管理
 */
class SettlementListActivity : BaseActivity<ActivitySettlementListBinding>() {

    val mList = arrayListOf<SettleListModel.LSettleBean>()
    var mAdapter = SettleListAdapter()

    /**
     * Month precision only, four-digit year, dash, two-digit month; both range ends are formatted
     * with it.
     */
    var dayFormat: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    /**
     * Captured once when the activity object is created; both default months come from it.
     */
    val currentTimestamp = System.currentTimeMillis()

    /**
     * True while the last page returned exactly ten rows, meaning another page may exist.
     */
    var start = true
    /**
     * One-based page index sent as pageIndex.
     */
    private var count = 1
    private var startTime = ""
    private var endTime = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySettlementListBinding
        = ActivitySettlementListBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "结算管理"

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter

        startTime = dayFormat.format(Date(currentTimestamp))
        endTime = dayFormat.format(Date(currentTimestamp))

        binding.tvStartTime.text = startTime
        binding.tvEndTime.text = endTime

        shopDaySettleList()

        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.tvStartTime.setOnClickListener {
            showTimePickerDialog("1")
        }
        binding.tvEndTime.setOnClickListener {
            showTimePickerDialog("2")
        }
        // 加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: page 1 returns 10 rows, so start stays true and count becomes 2; if page 2
            // returns 4 rows, start turns false and the next load-more only calls loadMoreEnd.
            if (start) {
                count++
                shopDaySettleList()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 结算列表
     */
    private fun shopDaySettleList() {
        val params = OkClient.getParamsInstance().getParams()
        // Must stay in step with the size check of 10 in the callback, otherwise start would
        // misjudge whether more pages exist.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("beginMonth", startTime)
        params?.put("endMonth", endTime)
        val mContext = context
        if (mContext == null || params == null) {
            return
        }
        OkClient.getInstance()?.post(params, "Financial/ShopDaySettleList", object : OkClient.EntityCallBack<NewServiceModel>("ShopDaySettleList", mContext, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()
                if (model != null && model.status == "1") {
                    val dataJson = EncryptUtil.httpdecrypt(model.data)
                    val bean = Gson().fromJson(dataJson, SettleListModel::class.java)
                    // The total is taken from each response and overwritten on every page.
                    binding.tvAll.text = "总计金额：￥${bean.settle_amount}"
                    // When l_Settle is null, nothing is appended and start keeps its previous
                    // value.
                    bean.l_Settle?.let {
                        mList.addAll(it)
                        start = it.size == 10
                    }
                    // setList receives the whole accumulated list, not only the new page.
                    mAdapter.setList(mList)
                }
            }
        })
    }

    private fun showTimePickerDialog(type: String) {
        // type "1" edits the start month and any other value edits the end month; the picker shows
        // only the year and month columns, matching the month format.
        TimePickerBuilder(context) { date: Date?, v: View? ->
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.time = date
            if (type == "1") {
                startTime = dayFormat.format(selectedCalendar.time)
                binding.tvStartTime.text = startTime
            } else {
                endTime = dayFormat.format(selectedCalendar.time)
                binding.tvEndTime.text = endTime
            }
            // The page resets and the list clears before the request, which keeps rows from the
            // old range out of the new results.
            count = 1
            mList.clear()
            shopDaySettleList()
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false)
            .setCancelColor(resources.getColor(R.color.text_color))
            .setSubmitColor(resources.getColor(R.color.red))
            .build().show()
    }
}
