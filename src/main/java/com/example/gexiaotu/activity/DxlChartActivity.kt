/*
 * Shows an area-spline chart of the records fetched for the id passed in the launching Intent.
 * initData sets up the title bar and starts the request. When the response succeeds with status
 * "1", the payload is decrypted and parsed into LineModel entries. Those entries are split into
 * parallel label and amount lists and handed to the chart view, so nothing is drawn until data
 * arrives.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlChartBinding
import com.example.gexiaotu.model.LineModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel
import com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement
import com.github.AAChartModel.AAChartCore.AATools.AAGradientColor
import com.github.AAChartModel.AAChartCore.AATools.AALinearGradientDirection
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class DxlChartActivity : BaseActivity<ActivityDxlChartBinding>() {
    override fun initData() {
        binding.titleBar.tvTitle.text = "多线图"
        binding.titleBar.ivBack.setOnClickListener { this.finish() }
        collectionStatistics()
    }
    /**
     * Posts the "id" extra to "Records/CollectionStatistics". The request is sent only when both a
     * context and a params object are available; otherwise the chart is never drawn.
     */
    private fun collectionStatistics() {
        val params: HttpParams? = OkClient.getParamsInstance().params
        params?.put("id", intent.getStringExtra("id"))
        context?.let {
            if (params != null) {
                OkClient.getInstance()?.post(
                    params,
                    "Records/CollectionStatistics",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("CollectionStatistics", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            // Only a non-null body whose status equals the string "1" is charted.
                            // Any other status leaves the chart undrawn, and this code shows no
                            // message.
                            if (body != null && "1" == body.status) {
                                val s = EncryptUtil.httpdecrypt(body.data)
                                // The decrypted text is parsed as a JSON array of LineModel, and
                                // payload order is kept. Each element becomes one point on the
                                // chart.
                                val lineModels = Gson().fromJson(s, Array<LineModel>::class.java).toMutableList()
                                val dataList = arrayListOf<Double>()
                                val labels = arrayListOf<String>()
                                // Labels and amounts are filled in the same loop, so index i of
                                // the categories matches index i of the series. For example, two
                                // records give two labels and two amounts, drawn as two points in
                                // payload order.
                                for (lineModel in lineModels){
                                    labels.add(lineModel.date.toString())
                                    val amount = lineModel.amount!!
                                    dataList.add(amount.toDouble())
                                }

                                // Builds a single series: a red line with a vertical white-to-pink
                                // gradient fill under it.
                                val aaSeriesElement = arrayOf(
                                    AASeriesElement()
                                        .color("#F23C3C")
                                        .name("交易金额")
                                        .fillColor(
                                            AAGradientColor.linearGradient(
                                                AALinearGradientDirection.ToTop,
                                                "#ffffff",
                                                "#FFDBDB",
                                            )
                                        )
                                        .data(dataList.toTypedArray())
                                )
                                // zoomType "x" lets the user zoom along the category axis.
                                // dataLabelsEnabled prints each amount next to its circle marker
                                // of radius 3.
                                val aaChartModel = AAChartModel()
                                    .chartType("areaspline")
                                    .backgroundColor("#ffffff")
                                    .dataLabelsEnabled(true)
                                    .markerSymbol("circle")
                                    .yAxisTitle("")
                                    .yAxisLineWidth(1)
                                    .markerRadius(3)
                                    .zoomType("x")
                                    .gradientColorEnable(true) //开启渐变
                                    .series(aaSeriesElement)
                                    .categories(labels.toTypedArray())
                                // Drawing happens inside the callback, so the chart appears only
                                // after a successful response has been parsed.
                                binding.chartView.aa_drawChartWithChartModel(aaChartModel)
                            }
                        }
                    })
            }
        }
    }
    /**
     * Supplies the view-binding inflater for this screen's layout.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlChartBinding = ActivityDxlChartBinding::inflate
}
