/*
 * Shows a shop's reward figures for a single month. initData formats the current time as
 * year-month into startTime, shows it, and requests Financial/RewardByMonth for that month. A
 * reply with status "1" is decrypted and parsed into DataCenterModel; its account_total goes into
 * the profit label and its l_data rows are appended to mList for the adapter. Tapping the month
 * opens a year/month picker, which replaces startTime, clears mList and requests again.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopDataCenterAdapter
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

//店铺数据中心
class ShopDataCenterActivity : BaseActivity<ActivityDataCenterBinding>() {

    val mList = ArrayList<DataCenterModel.LDataBean>()
    val mAdapter = ShopDataCenterAdapter()

    /**
     * The yyyy-MM text serves as both the label and the month parameter, so display and request
     * always agree.
     */
    var dayFormat: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    /**
     * Captured once when the activity is created and only used to choose the initial month.
     */
    val currentTimestamp = System.currentTimeMillis()

    private var startTime = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDataCenterBinding =
        ActivityDataCenterBinding::inflate

    override fun initData() {
        binding.rvDataCenter.layoutManager = LinearLayoutManager(context)
        binding.rvDataCenter.adapter = mAdapter

        startTime = dayFormat.format(Date(currentTimestamp))
        binding.tvStartTime.text = startTime

        shopDaySettleList()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvStartTime.setOnClickListener {
            showTimePickerDialog()
        }
    }

    private fun shopDaySettleList() {
        val params = OkClient.paramsInstance.params
        // Sends the same yyyy-MM text that the label shows.
        params?.put("month", startTime)

        val context = context
        if (context != null && params != null) {
            OkClient.instance?.post(
                params,
                "Financial/RewardByMonth",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "RewardByMonth",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val result = response!!.body()

                        if (result != null && "1" == result.status) {
                            val decryptStr = EncryptUtil.httpdecrypt(result.data)

                            val model = Gson().fromJson(decryptStr, DataCenterModel::class.java)

                            binding.tvProfitTotal.text = model.account_total

                            // When l_data is null, mList is left as it was, which is empty after a
                            // month change.
                            model.l_data?.let {
                                mList.addAll(it)
                            }
                            // Hands the adapter the whole list each time a reply arrives.
                            mAdapter.setList(mList)
                        }
                    }
                })
        }
    }

    private fun showTimePickerDialog() {
        // setType shows only the year and month columns, and the chosen date is reduced to
        // yyyy-MM, so any day or time part of it is dropped.
        val startTimePicker = TimePickerBuilder(context) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date

            startTime = dayFormat.format(calendar.time)
            binding.tvStartTime.text = startTime

            // Clearing before the request stops the new month's rows from being appended after the
            // old month's rows.
            mList.clear()
            shopDaySettleList()
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false)
            // colour resources must be resolved to ARGB values
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build()

        startTimePicker.show()
    }
}
