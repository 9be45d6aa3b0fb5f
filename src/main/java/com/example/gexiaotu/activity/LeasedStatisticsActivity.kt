/*
 * Shows the rental statistics for one cabinet. On init it sets the title bar and posts a
 * "GetLeasedReport" request through DxlOkClient, carrying the "cabNo" extra. The success callback
 * decrypts the response's data field with DxlEncryptUtil and parses it with Gson into
 * GetLeasedReportBean. It then copies seven count fields, seven amount fields and the shop name
 * into the bound TextViews.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater

import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityLeasedStatisticsBinding
import com.example.gexiaotu.model.GetLeasedReportBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class LeasedStatisticsActivity : BaseActivity<ActivityLeasedStatisticsBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLeasedStatisticsBinding
        = ActivityLeasedStatisticsBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text="租借统计"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        loadDate()
    }

    /**
     * Takes params from the shared DxlOkClient params instance and adds cabNo from the launching
     * intent. It returns without sending anything if the context or params are null, or if no
     * client instance exists.
     */
    private fun loadDate() {
        val params = DxlOkClient.getParamsInstance()!!.params
        params?.put("cabNo", intent.getStringExtra("cabNo"))
        val context = context
        if (context == null || params == null) return
        val instance = DxlOkClient.getInstance() ?: return
        instance.post(
            params,
            object : DxlOkClient.EntityCallBack<NewServiceModel>("GetLeasedReport", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    // Only a status of "1" updates the views. A null body or any other status
                    // leaves them as they were.
                    if (body != null && "1" == body.status) {
                        val decrypt = DxlEncryptUtil.httpdecrypt(body.data)
                        // If parsing yields null, every safe call below sets its TextView to null.
                        val data: GetLeasedReportBean? = Gson().fromJson(decrypt, GetLeasedReportBean::class.java)
                        // The suffixes 0 to 6 map, in order, to the today, yestoday, week,
                        // yesweek, month, yesmonth and total views. The amounts fields below use
                        // the same order.
                        binding.todayTv.text = data?.nums0
                        binding.yestodayTv.text = data?.nums1
                        binding.weekTv.text = data?.nums2
                        binding.yesweekTv.text = data?.nums3
                        binding.monthTv.text = data?.nums4
                        binding.yesmonthTv.text = data?.nums5
                        binding.totalTv.text = data?.nums6

                        binding.todayAmountTv.text = data?.amounts0
                        binding.yestodayAmountTv.text = data?.amounts1
                        binding.weekAmountTv.text = data?.amounts2
                        binding.yesweekAmountTv.text = data?.amounts3
                        binding.monthAmountTv.text = data?.amounts4
                        binding.yesmonthAmountTv.text = data?.amounts5
                        binding.totalAmountTv.text = data?.amounts6
                        binding.shopNameTv.text=data?.shopName

                    }
                }
            },
        )
    }
}
