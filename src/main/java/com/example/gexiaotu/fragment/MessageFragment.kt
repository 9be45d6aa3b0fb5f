/*
 * Dashboard screen that, on setup, sends four separate POST requests, each carrying the stored
 * shop_id. For each reply whose status is "1", it decrypts the data field, parses it with Gson,
 * and fills text views or draws an area-spline chart. Two charts have a 7/30 toggle backed by days
 * and days2. Tapping the unselected option recolours the pair and refetches only that chart. Chart
 * callbacks compare the range they asked for with the current one, so a reply for an earlier
 * selection is ignored.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.gexiaotu.activity.MoneyStatsActivity
import com.example.gexiaotu.activity.PeopleStatsActivity
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentMessageBinding
import com.example.gexiaotu.model.AccumulativeTotalModel
import com.example.gexiaotu.model.ClientStatisticsModel
import com.example.gexiaotu.model.ClientTotalModel
import com.example.gexiaotu.model.LineModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartModel
import com.github.AAChartModel.AAChartCore.AAChartCreator.AASeriesElement
import com.github.AAChartModel.AAChartCore.AATools.AAGradientColor
import com.github.AAChartModel.AAChartCore.AATools.AALinearGradientDirection
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MessageFragment: BaseFragment<FragmentMessageBinding>() {
    /**
     * attachToParent is false because the fragment framework adds the returned root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater,container,false)
    }
    /**
     * Range for the collection chart, either "7" or "30". It is sent as a string request parameter
     * and checked again when the reply arrives.
     */
    private var days = "7"
    /**
     * Same role as days, but for the client chart, and switched independently of it.
     */
    private var days2 = "7"
    /**
     * The four requests are started back to back without waiting, so their replies may arrive and
     * update views in any order. Listeners are attached afterwards.
     */
    override fun initData(v: View) {
        clientTotal()
        accumulativeTotal()
        collectionStatistics()
        clientStatistics()
        initListener()
    }

    private fun initListener() {
        binding.tvSeven.setOnClickListener {
            // Tapping the option that is already selected does nothing, which avoids a duplicate
            // request and redraw.
            if(days!="7"){
                days = "7"
                // Red marks the active range and grey the other one, so the two labels act as a
                // two-way toggle.
                binding.tvSeven.setTextColor(Color.parseColor("#FF1616"))
                binding.tvMonth.setTextColor(Color.parseColor("#999999"))
                collectionStatistics()
            }
        }
        binding.tvMonth.setOnClickListener {
            if(days!="30"){
                days = "30"
                binding.tvMonth.setTextColor(Color.parseColor("#FF1616"))
                binding.tvSeven.setTextColor(Color.parseColor("#999999"))
                collectionStatistics()
            }
        }

        // This second toggle pair drives days2 and clientStatistics only, leaving the collection
        // chart untouched.
        binding.tvSeven2.setOnClickListener {
            if(days2!="7"){
                days2 = "7"
                binding.tvSeven2.setTextColor(Color.parseColor("#FF1616"))
                binding.tvMonth2.setTextColor(Color.parseColor("#999999"))
                clientStatistics()
            }
        }
        binding.tvMonth2.setOnClickListener {
            if(days2!="30"){
                days2 = "30"
                binding.tvMonth2.setTextColor(Color.parseColor("#FF1616"))
                binding.tvSeven2.setTextColor(Color.parseColor("#999999"))
                clientStatistics()
            }
        }

        // These links only open the detail screens; no range or shop value is passed in the
        // Intent.
        binding.tvMore.setOnClickListener {
            startActivity(Intent(context, MoneyStatsActivity::class.java))
        }
        binding.tvMore2.setOnClickListener {
            startActivity(Intent(context, PeopleStatsActivity::class.java))
        }
    }

    /**
     * Fetches the all-time and today totals for the shop and writes them into two text views.
     */
    private fun accumulativeTotal() {
        val params = OkClient.getParamsInstance().params
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",requireContext()))
        val con = context
        // If either the context or the params is null, no request is sent and the views keep their
        // current text.
        if(con!=null && params != null){
            OkClient.getInstance()?.post(params,"Records/AccumulativeTotal", object : OkClient.EntityCallBack<NewServiceModel>("AccumulativeTotal",con, NewServiceModel::class.java) {
                // A null response throws here, before the base callback runs. super.onSuccess is
                // called before the body is read.
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if(model!=null){
                        // Only status "1" updates the views. Any other status leaves the previous
                        // values on screen.
                        if("1" == model.status){
                            // The payload arrives encrypted in data and must be decrypted before
                            // Gson can parse it.
                            val decrypt = EncryptUtil.httpdecrypt( model.data)
                            val m = Gson().fromJson(decrypt, AccumulativeTotalModel::class.java)
                            binding.tvAll.text = m.total_acmlt
                            binding.tvDay.text = m.today_acmlt
                        }
                    }

                }
            })
        }


    }

    /**
     * Fetches four customer counts for the shop and shows each in its own text view, using the
     * same request and decrypt path as accumulativeTotal.
     */
    private fun clientTotal() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",requireContext()))
        val con = context
        if(con!=null && params != null){
            OkClient.getInstance()?.post(params,"Records/ClientTotal", object : OkClient.EntityCallBack<NewServiceModel>("ClientTotal",con, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if(model!=null){
                        if("1" == model.status){
                            val decrypt = EncryptUtil.httpdecrypt( model.data)
                            val m = Gson().fromJson(decrypt, ClientTotalModel::class.java)
                            binding.tvAllPeople.text = m.history_quantity
                            binding.tvDayPeople.text = m.today_quantity
                            binding.tvComePeople.text = m.persons
                            binding.tvAddPeople.text = m.new_persons
                        }
                    }

                }
            })
        }
    }

    /**
     * Loads the amount per date for the current days range and redraws the first chart.
     */
    private fun collectionStatistics() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",requireContext()))
        params?.put("days", days)
        // Captures the range at send time. For example, the user taps 30 while a 7-day request is
        // pending. The 7-day reply then finds requestedDays "7" ≠ days "30" and is dropped, and
        // only the 30-day reply draws.
        val requestedDays = days
        val con = context
        if(con!=null && params != null){
            OkClient.getInstance()?.post(params,"Records/CollectionStatistics", object : OkClient.EntityCallBack<NewServiceModel>("CollectionStatistics",con, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if(model!=null && requestedDays == days){
                        if("1" == model.status){
                            val decrypt = EncryptUtil.httpdecrypt( model.data)
                            // The reply is a JSON array. dates and nums are filled in the same
                            // loop, so index i of each refers to the same entry, in the server's
                            // order.
                            val m = Gson().fromJson(decrypt, Array<LineModel>::class.java)
                            val list = m.toMutableList()
                            val nums = mutableListOf<Double>()
                            val dates = mutableListOf<String>()
                            list.forEach {
                                dates.add("${it.date}")
                                // Every entry needs an amount that parses as a number. A null
                                // amount or non-numeric text throws, and nothing is drawn.
                                nums.add(it.amount!!.toDouble())
                            }
                            // A single series filled with a white-to-pink gradient. series() takes
                            // an Array<Any?>, which is why the element type is widened.
                            val aaSeriesElements: Array<Any?> = arrayOf(
                                AASeriesElement()
                                    .color("#F23C3C")
                                    .name("交易金额")
                                    .fillColor(AAGradientColor.linearGradient(AALinearGradientDirection.ToTop,"#ffffff","#FFDBDB"))
                                    .data(nums.toTypedArray())
                            )

                            // categories gives the x-axis labels, matched by position to the
                            // series data, so both arrays must stay the same length.
                            val aaChartModel = AAChartModel()
                                .chartType("areaspline")//图表类型
                                .backgroundColor("#ffffff")
                                .dataLabelsEnabled(true) //是否显示图表文字

                                .markerSymbol("circle") //折线连接点设置为圆形
                                .yAxisTitle("") //设置 Y 轴标题
                                .yAxisLineWidth(1) //Y 轴轴线宽度
                                .markerRadius(3)
                                .zoomType("x") //X 轴方向可以缩放

                                .gradientColorEnable(true) //是否开启渐变
                                .series(aaSeriesElements)
                                .categories(dates.toTypedArray())



                            // Drawing replaces whatever this chart showed for the previous range.
                            binding.chartView.aa_drawChartWithChartModel(aaChartModel)
                        }
                    }
                }
            })
        }

    }

    /**
     * Loads three customer counts per date for the current days2 range and draws them as three
     * series on the second chart.
     */
    private fun clientStatistics() {
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id",requireContext()))
        params?.put("days", days2)
        // Same stale-reply guard as collectionStatistics, but keyed to days2 so the two charts
        // never block each other's replies.
        val requestedDays = days2
        val con = context
        if(con!=null && params != null){
            OkClient.getInstance()?.post(params,"Records/ClientStatistics", object : OkClient.EntityCallBack<NewServiceModel>("ClientStatistics",con, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if(model!=null && requestedDays == days2){
                        if("1" == model.status){
                            val decrypt = EncryptUtil.httpdecrypt( model.data)
                            // Each element yields a date plus persons, new_persons and quantity.
                            // These fill four lists that stay index-aligned because they are
                            // appended in one pass.
                            val m = Gson().fromJson(decrypt, Array<ClientStatisticsModel>::class.java)
                            val list = m.toMutableList()
                            val oldNum = mutableListOf<Int>()
                            val newNum = mutableListOf<Int>()
                            val num = mutableListOf<Int>()
                            val dates = mutableListOf<String>()
                            list.forEach {
                                dates.add("${it.date}")
                                oldNum.add(it.persons)
                                newNum.add(it.new_persons)
                                num.add(it.quantity)
                            }
                            // The three series share the dates categories and differ only in
                            // colour, name and gradient end colour. Each data array has one value
                            // per date.
                            val aaSeriesElements: Array<Any?> = arrayOf(
                                AASeriesElement()
                                    .color("#F23C3C")
                                    .name("访客数量")
                                    .fillColor(AAGradientColor.linearGradient(AALinearGradientDirection.ToTop,"#ffffff","#FFDBDB"))
                                    .data(oldNum.toTypedArray()),
                                AASeriesElement()
                                    .color("#1493FF")
                                    .name("新增客户")
                                    .fillColor(AAGradientColor.linearGradient(AALinearGradientDirection.ToTop,"#ffffff","#1493FF"))
                                    .data(newNum.toTypedArray()),
                                AASeriesElement()
                                    .color("#FFC914")
                                    .name("成交客户")
                                    .fillColor(AAGradientColor.linearGradient(AALinearGradientDirection.ToTop,"#ffffff","#FFC914"))
                                    .data(num.toTypedArray()),
                            )

                            // Same chart settings as the collection chart. The only difference is
                            // that yAxisLineWidth and yAxisTitle are set in the opposite order,
                            // which has no effect on the builder result.
                            val aaChartModel = AAChartModel()
                                .chartType("areaspline")//图表类型
                                .backgroundColor("#ffffff")
                                .dataLabelsEnabled(true) //是否显示图表文字

                                .markerSymbol("circle") //折线连接点设置为圆形
                                .yAxisLineWidth(1) //Y 轴轴线宽度
                                .yAxisTitle("") //设置 Y 轴标题
                                .markerRadius(3)
                                .zoomType("x") //X 轴方向可以缩放

                                .gradientColorEnable(true) //是否开启渐变
                                .series(aaSeriesElements)
                                .categories(dates.toTypedArray())



                            // Drawing replaces the second chart's previous content. A dropped or
                            // failed reply leaves the old chart showing.
                            binding.chartView2.aa_drawChartWithChartModel(aaChartModel)
                        }
                    }
                }
            })
        }
    }

}
