/*
 * Runs a daily sign-in screen: it loads today's sign-in status from the server, shows points and
 * the streak, sets the button's state, then fills a seven-column month grid. Tapping the button
 * while it reads "签到" posts a sign-in request, and a successful reply reloads the status so the
 * screen refreshes. Both requests send the shared OkClient params through post2 and act on the
 * reply only when its status is "1".
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DateAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySignBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SignInfoModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.util.Calendar

class SignActivity : BaseActivity<ActivitySignBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySignBinding = ActivitySignBinding::inflate
    private lateinit var dateAdapter: DateAdapter
    override fun initData() {
        binding.titleBar.tvTitle.text = "签到"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        dateAdapter = DateAdapter()
        // A span of 7 gives one column per weekday, Monday first, matching the blank offset
        // computed in loadCurrentMonthDates.
        val manager = GridLayoutManager(this, 7)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = dateAdapter
        binding.recyclerView.isNestedScrollingEnabled = false

        binding.tvSign.setOnClickListener {
            // The button text doubles as state: getDailySignIn sets it to "签到" only when
            // today_signin is not "1", so taps after signing in do nothing.
            if (binding.tvSign.text == "签到") {
                execSignIn()
            }
        }

        getDailySignIn()
    }

    /**
     * Worked example: if the month starts on a Sunday, DAY_OF_WEEK is 1, so the offset is 6 and
     * six empty InfoBean entries come before the server's day entries; a Wednesday (4) gives 4 - 2
     * = 2 blanks.
     */
    private fun loadCurrentMonthDates(bean: SignInfoModel) {
        val dates = bean.info?.toMutableList()
        // 获取当前时间
        val calendar = Calendar.getInstance()
        // 设置日历为当月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // 获取当前月的最大天数
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 获取第一天是星期几（注意：Calendar.SUNDAY = 1, ...）
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // 计算需要添加多少个空白天数（以周一为一周的开始）
        val startDayOffset = if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - Calendar.MONDAY
        // 在列表开头添加空白天数
        for (i in 0 until startDayOffset) {
            // Each blank is inserted at index 0, so all blanks end up ahead of every entry the
            // server returned.
            dates!!.add(0,SignInfoModel.InfoBean())
        }
        dateAdapter.setList(dates)
    }

    private fun getDailySignIn() {
        val map = OkClient.paramsInstance.params
        val context = context
        // Without a context or params, no request is sent and the screen keeps its current values.
        if (context != null && map != null) {
            OkClient.instance?.post2(map, "Game/GetDailySignIn", object : OkClient.EntityCallBack<NewServiceModel>("GetDailySignIn", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {
                        // model.data holds an encrypted string, which is decrypted into JSON
                        // before Gson maps it onto SignInfoModel.
                        val httpdecrypt = EncryptUtil.httpdecrypt(model.data)
                        val fromJson = Gson().fromJson(httpdecrypt, SignInfoModel::class.java)
                        binding.tvIntegral.text = fromJson.jf_left
                        binding.tvContinueSign.text = fromJson.serialSignIn
                        binding.tvSign.text=if ("1"==fromJson.today_signin)"今日已签到，明日再来" else "签到"
                        // The background uses the same today_signin check as the text above, so
                        // label and colour always agree.
                        binding.tvSign.setBackgroundResource(if ("1"==fromJson.today_signin)R.drawable.shape_solid_org_e4_corner_5 else R.drawable.shape_solid_org_corner_5)
                        loadCurrentMonthDates(fromJson)
                    }
                }
            })
        }
    }

    private fun execSignIn() {
        val map = OkClient.paramsInstance.params
        val context = context
        if (context != null && map != null) {
            OkClient.instance?.post2(map, "Game/ExecSignIn", object : OkClient.EntityCallBack<NewServiceModel>("ExecSignIn", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {
                        ToastUtil.showShort(this@SignActivity.context,"签到成功")
                        // Reloading the status switches the button to its signed-in text, which
                        // the click listener's check then treats as already signed in.
                        getDailySignIn()
                    }
                }
            })
        }
    }



}
