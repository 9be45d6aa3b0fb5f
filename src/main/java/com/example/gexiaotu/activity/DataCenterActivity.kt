/*
 * Shows a reward total and its list of entries for a chosen month. initData labels and loads the
 * current month, and picking another month in the picker clears the list and loads again. Each
 * load posts the month through post2, decrypts the response data, parses it with Gson into
 * DataCenterModel, writes account_total to the total label and appends l_data to mList before
 * passing the list to the adapter.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DataCenterAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDataCenterBinding
import com.example.gexiaotu.model.DataCenterModel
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

class DataCenterActivity : BaseActivity<ActivityDataCenterBinding>() {
    /**
     * Holds the entries for the month shown; it is emptied before each reload for a new month.
     */
    val mList= ArrayList<DataCenterModel.LDataBean>()
    var mAdapter = DataCenterAdapter()
    /**
     * Formats year and month only, the same pattern as the "month" parameter the server receives.
     */
    var dayFormat: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    val currentTimestamp = System.currentTimeMillis()
    /**
     * The month text sent as "month"; it must be set before shopDaySettleList runs, as initData
     * and the picker both do.
     */
    private var startTime = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDataCenterBinding {
        return ActivityDataCenterBinding::inflate
    }

    override fun initData() {
        binding.rvDataCenter.layoutManager = LinearLayoutManager(context)
        binding.rvDataCenter.adapter = mAdapter
        startTime = dayFormat.format(Date(currentTimestamp))
        binding.tvStartTime.text = startTime
        shopDaySettleList()
        initListener()
    }

    private fun initListener(){
        binding.ivBack.setOnClickListener { finish() }
        binding.tvStartTime.setOnClickListener { showTimePickerDialog() }
    }

    private fun shopDaySettleList(){
        val httpParams= OkClient.paramsInstance.params
        httpParams?.put("month", startTime)
        // When params or context is null, no request is sent and the labels keep their previous
        // values.
        if (httpParams != null) context?.let {
            OkClient.getInstance()?.post2(httpParams, "UserInfo/RewardByMonth", object : OkClient.EntityCallBack<NewServiceModel>("RewardByMonth",it, NewServiceModel::class.java) {
                override fun onSuccess(response:Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body=response!!.body()
                    // Any status other than "1" leaves the total label and the list unchanged.
                    if (body?.status == "1") {
                        val json = EncryptUtil.httpdecrypt(body.data)
                        val gson = Gson()
                        val model = gson.fromJson(json, DataCenterModel::class.java)
                        binding.tvProfitTotal.text = model.account_total
                        val l_data = model.l_data
                        if (l_data != null) {
                            // There is no paging, so one response carries the whole month, and the
                            // clear in the picker keeps entries from doubling.
                            mList.addAll(l_data)
                        }
                        // Called even when l_data is null, so after a month change the adapter
                        // shows the emptied list.
                        mAdapter.setList(mList)
                    }
                }
            })
        }
    }

    private fun showTimePickerDialog() {
        // The picker shows only the year and month columns, matching the month-level request.
        val pvTime = TimePickerBuilder(context,
            OnTimeSelectListener { date: Date?, v: View? ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                startTime= dayFormat.format(calendar.time)
                binding.tvStartTime.text = startTime
                mList.clear()
                shopDaySettleList()
            })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false)
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build()
        pvTime.show()
    }

}
