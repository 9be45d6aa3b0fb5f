/*
 * Shows a shop's revenue and customer statistics. When the screen opens it sends four POST
 * requests, each keyed by the "s_id" intent extra: two fill text counters and two draw area-spline
 * charts. Every response is handled the same way: a body whose status is "1" has its data field
 * decrypted by EncryptUtil.httpdecrypt, parsed by Gson into a model and written to views. The
 * fields days and days2 hold each chart's period on their own, and the period toggles re-request
 * only the chart they belong to. The two "more" buttons pass the same "s_id" on to detail screens.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityChartBinding
import com.example.gexiaotu.model.AccumulativeTotalModel
import com.example.gexiaotu.model.ClientStatisticsModel
import com.example.gexiaotu.model.ClientTotalModel
import com.example.gexiaotu.model.LineModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel
import com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement
import com.github.AAChartModel.AAChartCore.AATools.AAGradientColor
import com.github.AAChartModel.AAChartCore.AATools.AALinearGradientDirection
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ChartActivity : BaseActivity<ActivityChartBinding>() {
    // days 7天 30天
    private var days: String = "7"
    /**
     * Period for the customer chart, sent by clientStatistics. It changes independently of days,
     * which only drives the revenue chart.
     */
    private var days2: String = "7"

    /**
     * Returned as a function reference so the base class can build `binding` from a
     * LayoutInflater; every other method here reads views through that binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityChartBinding {
        return ActivityChartBinding::inflate
    }

    /**
     * The four requests are started back to back without waiting for each other. Responses may
     * arrive in any order, which is harmless because each callback writes only its own views.
     * Listeners are attached afterwards, and tapping a toggle later starts a new request for that
     * chart alone.
     */
    override fun initData() {
        binding.titleBar.tvTitle.text = "营业额"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        clientTotal()
        accumulativeTotal()
        collectionStatistics()
        clientStatistics()
        initListener()
    }

    private fun initListener() {
        // The guard skips a request when the tapped period is already selected, so repeated taps
        // do not reload the chart. The selected label turns red and the other grey.
        binding.tvSeven.setOnClickListener {
            if (days != "7") {
                days = "7"
                binding.tvSeven.setTextColor(Color.parseColor("#FF1616"))
                binding.tvMonth.setTextColor(Color.parseColor("#999999"))
                collectionStatistics()
            }
        }
        binding.tvMonth.setOnClickListener {
            if (days != "30") {
                days = "30"
                binding.tvMonth.setTextColor(Color.parseColor("#FF1616"))
                binding.tvSeven.setTextColor(Color.parseColor("#999999"))
                collectionStatistics()
            }
        }

        // Mirrors the pair above but updates days2 and calls clientStatistics. The two charts
        // therefore keep separate periods, for example revenue over 30 days next to customers over
        // 7.
        binding.tvSeven2.setOnClickListener {
            if (days2 != "7") {
                days2 = "7"
                binding.tvSeven2.setTextColor(Color.parseColor("#FF1616"))
                binding.tvMonth2.setTextColor(Color.parseColor("#999999"))
                clientStatistics()
            }
        }
        binding.tvMonth2.setOnClickListener {
            if (days2 != "30") {
                days2 = "30"
                binding.tvMonth2.setTextColor(Color.parseColor("#FF1616"))
                binding.tvSeven2.setTextColor(Color.parseColor("#999999"))
                clientStatistics()
            }
        }

        // Forwards the "s_id" extra this screen was started with, so the detail screen queries the
        // same shop. If the extra is missing, null is forwarded.
        binding.tvMore.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    UserMoneyStatsActivity::class.java
                ).putExtra("s_id", intent.getStringExtra("s_id"))
            )
        }
        binding.tvMore2.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    UserPeopleStatsActivity::class.java
                ).putExtra("s_id", intent.getStringExtra("s_id"))
            )
        }


    }

    /**
     * Requests the cumulative and today's revenue totals for the shop and writes them into two
     * text views. No period is sent with this request.
     */
    private fun accumulativeTotal() {
        // shop_id is put into the params object taken from OkClient's params holder before
        // posting; the other three request methods follow the same pattern.
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", intent.getStringExtra("s_id"))
        // If either the context or the params object is null, nothing is sent and the views keep
        // their current text.
        context?.let { context ->
            params?.let {
                OkClient.getInstance()?.post2(
                    it,
                    "Shop/AccumulativeTotal",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "AccumulativeTotal",
                            context,
                            NewServiceModel::class.java
                        ) {
                        // A null response throws IllegalArgumentException before anything else
                        // runs. The superclass handler is called before the body is read.
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val getData = response.body()
                            if (getData != null) {
                                // Only status "1" counts as success. A null body or any other
                                // status leaves the views unchanged, and nothing is shown to the
                                // user here.
                                if ("1" == getData.status) {
                                    val new = getData.data
                                    // The data field carries an encrypted string. It is decrypted
                                    // to a JSON text before Gson maps it onto the model.
                                    val data = EncryptUtil.httpdecrypt(new)
                                    var result = Gson().fromJson(
                                        data,
                                        AccumulativeTotalModel::class.java
                                    )
                                    // The model's strings are shown as they are, with no
                                    // formatting or unit added.
                                    binding.tvAll.text = result.total_acmlt
                                    binding.tvDay.text = result.today_acmlt

                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Requests four customer counters for the shop (historical total, today, visitors, new
     * customers) and writes each into its own text view.
     */
    private fun clientTotal() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", intent.getStringExtra("s_id"))
        context?.let { context ->
            params?.let {
                OkClient.getInstance()?.post2(
                    it,
                    "Shop/ClientTotal",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "ClientTotal",
                            context,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val getData = response.body()
                            if (getData != null) {
                                if ("1" == getData.status) {
                                    val new = getData.data
                                    val data = EncryptUtil.httpdecrypt(new)
                                    var result = Gson().fromJson(
                                        data,
                                        ClientTotalModel::class.java
                                    )
                                    // Each model field goes to one view: history_quantity to the
                                    // all-time count, today_quantity to today's count, persons to
                                    // visitors, new_persons to new customers.
                                    binding.tvAllPeople.text = result.history_quantity
                                    binding.tvDayPeople.text = result.today_quantity
                                    binding.tvComePeople.text = result.persons
                                    binding.tvAddPeople.text = result.new_persons

                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Requests daily revenue for the current days period and redraws the revenue chart. It is
     * called once at startup and again after each period change.
     */
    private fun collectionStatistics() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", intent.getStringExtra("s_id"))
        // The period is sent as the string "7" or "30", the only two values the toggles assign.
        params?.put("days", days)
        context?.let { context ->
            params?.let {
                OkClient.getInstance()?.post2(
                    it,
                    "Shop/CollectionStatistics",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "CollectionStatistics",
                            context,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val getData = response.body()
                            if (getData != null) {
                                if ("1" == getData.status) {
                                    val new = getData.data
                                    val data = EncryptUtil.httpdecrypt(new)
                                    // The decrypted JSON must be an array of LineModel objects. An
                                    // empty array gives a chart with no categories and no points.
                                    var result = Gson().fromJson(
                                        data,
                                        Array<LineModel>::class.java
                                    ).toList()
                                    val list = ArrayList<Double>()
                                    val listDate = ArrayList<String>()
                                    // map is used only for its side effect of filling two parallel
                                    // lists, so index i in list is the value plotted at category
                                    // listDate[i]. Example: [{date "05-01", amount 12.5}, {date
                                    // "05-02", amount 0}] gives categories ["05-01","05-02"] and
                                    // data [12.5, 0.0]. The template turns a null date into the
                                    // category "null".
                                    result.map {
                                        listDate.add("${it.date}")
                                        // amount must be present; a null amount throws and stops
                                        // this callback before the chart is drawn.
                                        list.add(it.amount!!.toDouble())
                                    }

                                    // A single red series whose area is filled with a gradient,
                                    // from white at the bottom to light pink at the top.
                                    val aaSeriesElementArray = arrayOf(
                                        AASeriesElement()
                                            .color("#F23C3C")
                                            .name("交易金额")
                                            .fillColor(
                                                AAGradientColor.linearGradient(
                                                    AALinearGradientDirection.ToTop,
                                                    "#ffffff",
                                                    "#FFDBDB"
                                                )
                                            )
                                            .data(list.toTypedArray<Double>())
                                    )

                                    // The chart is an area spline with a value label on each point
                                    // and circle markers of radius 3. The y-axis title is empty
                                    // and zooming works horizontally only. Categories supply the x
                                    // labels in the same order as the series data.
                                    var aaChartModel = AAChartModel()
                                        .chartType("areaspline")
                                        .backgroundColor("#ffffff")
                                        .dataLabelsEnabled(true)
                                        .markerSymbol("circle")
                                        .yAxisTitle("")
                                        .yAxisLineWidth(1)
                                        .markerRadius(3)
                                        .zoomType("x")
                                        .gradientColorEnable(true)
                                        .series(aaSeriesElementArray)
                                        .categories(listDate.toTypedArray())
                                    // Every successful response draws the chart again from this
                                    // new model, so the previous period's plot is replaced.
                                    binding.chartView.aa_drawChartWithChartModel(aaChartModel)

                                }
                            }
                        }
                    })
            }
        }
    }
    /**
     * Requests daily customer figures for the days2 period and draws three series on the second
     * chart. It is called at startup and after each change on the second toggle.
     */
    private fun clientStatistics() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", intent.getStringExtra("s_id"))
        params?.put("days", days2)
        context?.let { context ->
            params?.let {
                OkClient.getInstance()?.post2(
                    it,
                    "Shop/ClientStatistics",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "ClientStatistics",
                            context,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val getData = response.body()
                            if (getData != null) {
                                if ("1" == getData.status) {
                                    val new = getData.data
                                    val data = EncryptUtil.httpdecrypt(new)
                                    var result = Gson().fromJson(
                                        data,
                                        Array<ClientStatisticsModel>::class.java
                                    ).toList()
                                    // One list per series. All three are filled in the same loop,
                                    // so every series has exactly as many points as listDate has
                                    // categories.
                                    val list1 = ArrayList<Int>()
                                    val list2 = ArrayList<Int>()
                                    val list3 = ArrayList<Int>()
                                    val listDate = ArrayList<String>()
                                    // For each day the date becomes a category and persons,
                                    // new_persons and quantity are appended to their series.
                                    // Example: [{date "05-01", persons 8, new_persons 3, quantity
                                    // 2}] gives categories ["05-01"], visitors [8], new customers
                                    // [3] and deals [2].
                                    result.map {
                                        listDate.add("${it.date}")
                                        list1.add(it.persons)
                                        list2.add(it.new_persons)
                                        list3.add(it.quantity)
                                    }

                                    // Series order is visitors (red), new customers (blue) and
                                    // deal customers (yellow), each with a gradient from white to
                                    // its own color. The colors match their lines so the
                                    // overlapping areas can be told apart.
                                    val aaSeriesElementArray = arrayOf(
                                        AASeriesElement()
                                            .color("#F23C3C")
                                            .name("访客数量")
                                            .fillColor(
                                                AAGradientColor.linearGradient(
                                                    AALinearGradientDirection.ToTop,
                                                    "#ffffff",
                                                    "#FFDBDB"
                                                )
                                            )
                                            .data(list1.toTypedArray<Int>()),
                                        AASeriesElement()
                                            .color("#1493FF")
                                            .name("新增客户")
                                            .fillColor(
                                                AAGradientColor.linearGradient(
                                                    AALinearGradientDirection.ToTop,
                                                    "#ffffff",
                                                    "#1493FF"
                                                )
                                            )
                                            .data(list2.toTypedArray<Int>()),
                                        AASeriesElement()
                                            .color("#FFC914")
                                            .name("成交客户")
                                            .fillColor(
                                                AAGradientColor.linearGradient(
                                                    AALinearGradientDirection.ToTop,
                                                    "#ffffff",
                                                    "#FFC914"
                                                )
                                            )
                                            .data(list3.toTypedArray<Int>())
                                    )

                                    // Uses the same chart settings as the revenue chart, so both
                                    // charts look alike apart from the number of series.
                                    var aaChartModel = AAChartModel()
                                        .chartType("areaspline")
                                        .backgroundColor("#ffffff")
                                        .dataLabelsEnabled(true)
                                        .markerSymbol("circle")
                                        .yAxisLineWidth(1)
                                        .yAxisTitle("")
                                        .markerRadius(3)
                                        .zoomType("x")
                                        .gradientColorEnable(true)
                                        .series(aaSeriesElementArray)
                                        .categories(listDate.toTypedArray())
                                    // Draws into chartView2, so this chart never overwrites the
                                    // revenue chart in chartView.
                                    binding.chartView2.aa_drawChartWithChartModel(aaChartModel)

                                }
                            }
                        }
                    })
            }
        }
    }

}
