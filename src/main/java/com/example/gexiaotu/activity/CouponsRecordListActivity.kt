/*
 * Shows one month's coupon use records in a paged list. initData sets the month to the current
 * one, loads page 1 and then wires the listeners. Scrolling to the end asks for the next page only
 * while the last page was full, and picking a month resets to page 1 and clears the list before
 * reloading. Each response is decrypted, parsed, appended to mList, and the whole list is passed
 * to the adapter. listRequest tags each request so that only the newest response is applied.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.CouponsRecordListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCouponsRecordBinding
import com.example.gexiaotu.model.CouponsRecordModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CouponsRecordListActivity : BaseActivity<ActivityCouponsRecordBinding>() {
    /**
     * Formats a four-digit year and a two-digit month joined by a dash, with no day; this text is
     * both the label and the "month" request parameter.
     */
    var format: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    private var month = ""
    /**
     * Each getVoucherUseList call raises this counter, and a callback whose captured id no longer
     * matches it is dropped as superseded.
     */
    private var listRequest = 0
    /**
     * Read once at construction, so the initial month is the month in which the activity was
     * created.
     */
    val currentTimestamp = System.currentTimeMillis()
    /**
     * Holds every page loaded for the current month; it is cleared only when a new month is
     * picked.
     */
    val mList= ArrayList<CouponsRecordModel>()

    var mAdapter = CouponsRecordListAdapter()
    /**
     * Starts true so the first load-more is attempted, and is then set by the size of each
     * successful page.
     */
    var start = true

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCouponsRecordBinding {
        return ActivityCouponsRecordBinding::inflate
    }

    /**
     * 1-based page index sent as pageIndex; it is raised before each load-more request and reset
     * to 1 on a month change.
     */
    private var count = 1

    override fun initData() {
        binding.titleBar.tvTitle.text="使用记录"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        month = format.format(Date(currentTimestamp))
        binding.tvTime.text = month
        getVoucherUseList()
        initListener()
    }

    private fun initListener(){
        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding.tvTime.setOnClickListener { showTimePickerDialog(binding.tvTime) }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start){
                count++
                getVoucherUseList()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
    private fun getVoucherUseList(){
        // For example, if a month is picked while page 2 (id 2) is loading, the new request gets
        // id 3 and the id-2 response is ignored.
        val requestId = ++listRequest
        val httpParams= OkClient.paramsInstance.params
        // The page size of 10 must match the list.size == 10 check in onSuccess.
        httpParams?.put("pageCount", "10")
        httpParams?.put("pageIndex",count)
        httpParams?.put("month",month)
        // When either params or context is null, no request is made and the list stays as it was.
        if (httpParams != null) context?.let {
            OkClient.getInstance()?.post(httpParams, "DtShop/GetVoucherUseList", object : OkClient.EntityCallBack<NewServiceModel>("GetVoucherUseList",it, NewServiceModel::class.java) {
                override fun onSuccess(response:Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    if (requestId != listRequest) return
                    val body=response!!.body()
                    if (body?.status == "1") {
                        // The data field is decrypted first and then parsed as a JSON array of
                        // CouponsRecordModel.
                        val list: List<CouponsRecordModel>?= JSONArray.parseArray(EncryptUtil.httpdecrypt(body.data), CouponsRecordModel::class.java)
                        if (null!=list){
                            // For example, a first page of 10 and a second page of 4 leave 14
                            // items and set start to false, so further scrolls only end loading.
                            mList.addAll(list)
                            // a full page means more records may follow
                            start= list.size == 10
                        }
                        // Runs even when parsing returned null, so the existing items are shown
                        // again; any status other than "1" leaves both the list and start
                        // untouched.
                        mAdapter.setList(mList)
                    }
                }
            })
        }
    }
    private fun showTimePickerDialog(textView: TextView) {
        // The picker shows only the year and month columns, because the first two of the six flags
        // are on, and it is shown inline rather than as a dialog.
        val pvTime = TimePickerBuilder(context,
            OnTimeSelectListener { date: Date?, v: View? ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                month= format.format(calendar.time)
                textView.text = format.format(calendar.time)
                // The page is reset and the list cleared before the request, so the new month's
                // page 1 does not get appended to the old month's records.
                count = 1
                mList.clear()
                getVoucherUseList()

            })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false)
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build()
        pvTime.show()
    }
}
