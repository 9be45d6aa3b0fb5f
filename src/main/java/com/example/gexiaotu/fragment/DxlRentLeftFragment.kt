/*
 * Shows a paged, filterable list of rent records fetched by a "GetALLRentRecord" post request,
 * with a side drawer holding six status filters and a start and end date. initData sets the
 * default date range, wires both RecyclerViews and sends the first request, then initListener
 * routes every search, reset, confirm, refresh and load-more through loadDate. The filter fields
 * orderBy, startTime and endTime, the page number count and the accumulated mList are shared
 * state. Each fresh query resets count to 1 and clears mList before calling loadDate, while
 * load-more increments count first. Each response appends only records with unseen ids to mList
 * and sets start, which decides whether another page may be requested.
 */
package com.example.gexiaotu.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DxlDrawTypeAdapter
import com.example.gexiaotu.adapter.RentBoxListAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlRentLeftBinding
import com.example.gexiaotu.model.DrawTypeBean
import com.example.gexiaotu.model.GetRentRecordBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DxlRentLeftFragment : BaseFragment<FragmentDxlRentLeftBinding>() {
    /**
     * Set by loadDate from the size of the last successful page. When false, the load-more
     * listener only stops its animation instead of requesting another page.
     */
    var start = true
    /**
     * 1-based page index sent as pageIndex. Load-more increments it before the request, and a
     * failed or non-"1" response rolls it back, but never below 1.
     */
    private var count = 1
    var mAdapter = RentBoxListAdapter()
    /**
     * Holds every page shown so far. loadDate appends to it and hands the whole list to mAdapter,
     * so each new query must clear it first or the old results would stay on top.
     */
    var mList = arrayListOf<GetRentRecordBean>()

    private var drawTypeAdapter = DxlDrawTypeAdapter()
    private var drawList = arrayListOf<DrawTypeBean>()

    /**
     * Id of the chosen status filter. Empty means no o_zt parameter is sent.
     */
    private var orderBy = ""

    /**
     * Both dates use the yyyy-MM-dd form of dayFormat. An empty value leaves the matching
     * parameter out of the request.
     */
    private var startTime = ""
    private var endTime = ""

    private val dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDxlRentLeftBinding {
        return FragmentDxlRentLeftBinding.inflate(inflater, container, false)
    }

    override fun initData(v: View) {

        val date = Date()
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        endTime = dayFormat.format(date)
        // default range: first day of the current month up to today
        startTime = "${format.format(date)}-01"

        binding.time1Tv.text = startTime
        binding.time2Tv.text = endTime

        // Gives the refresh layout its pull-to-refresh and load-more indicators, whose listeners
        // are set in initListener.
        binding.srlClientList.setRefreshHeader(ClassicsHeader(contextActivity))
        binding.srlClientList.setRefreshFooter(ClassicsFooter(contextActivity))

        binding.rvBox.layoutManager =
            LinearLayoutManager(contextActivity)
        binding.rvBox.adapter = mAdapter

        binding.rvRentBox.layoutManager =
            GridLayoutManager(contextActivity, 3)
        binding.rvRentBox.adapter = drawTypeAdapter


        // Six status filters, all unchecked, with ids "0" to "5". The id of the picked entry
        // becomes orderBy.
        val alist = listOf<DrawTypeBean>(
            DrawTypeBean(false, "租借中", "0"),
            DrawTypeBean(false, "未付款", "1"),
            DrawTypeBean(false, "已完成", "2"),
            DrawTypeBean(false, "已取消", "3"),
            DrawTypeBean(false, "已超时", "4"),
            DrawTypeBean(false, "已退款", "5"),
        )

        drawList.addAll(alist)
        drawTypeAdapter.setList(drawList)


        // Runs before the listeners are attached, with count at 1 and the default month-to-today
        // range.
        loadDate()

        initListener()

    }

    private fun initListener() {

        binding.llFilter.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.dlMain)
        }

        binding.ivSearch.setOnClickListener {
            // Starts a new query from page 1, using the current etSearch text and the current
            // filters.
            count = 1
            mList.clear()
            loadDate()
        }

        // Reset clears the status choice and both dates. The next request therefore carries
        // neither o_zt nor any date range, unlike the month-to-today range that initData applies.
        binding.czLayout.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)
            orderBy = ""
            for (mb in drawList) {
                mb.check = false
            }
            drawTypeAdapter.setList(drawList)
            startTime = ""
            endTime = ""
            binding.time1Tv.text = ""
            binding.time2Tv.text = ""

            count = 1
            mList.clear()
            loadDate()
        }

        // Confirm keeps the drawer choices and reruns the query from page 1. Status and date
        // changes only reach the server through confirm, search or refresh.
        binding.okLayout.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)

            count = 1
            mList.clear()
            loadDate()
        }

        binding.srlClientList.setOnLoadMoreListener {
            // A false start means the previous page was short, so no request is made.
            // finishLoadMore must still be called, or the footer would keep spinning.
            if (start) {
                count++
                loadDate()
            } else {
                binding.srlClientList.finishLoadMore()
            }
        }
        binding.srlClientList.setOnRefreshListener {
            mList.clear()
            count = 1
            loadDate()
        }

        binding.time1Tv.setOnClickListener {
            showTimePickerDialog("1")
        }

        binding.time2Tv.setOnClickListener {
            showTimePickerDialog("2")

        }

        // Single choice: every entry is unchecked before the tapped one is checked. The id is
        // stored, but no request is sent until a query runs.
        drawTypeAdapter.setOnItemClickListener { adapter, view, position ->
            for (mb in drawList) {
                mb.check = false
            }
            drawList[position].check = true
            drawTypeAdapter.setList(drawList)
            orderBy = drawList[position].id.toString()
        }
    }


    private fun loadDate() {
        // For a load-more to page 2 with the status whose id is "2" picked and both dates set, the
        // params hold pageIndex 2, pageCount "10", o_zt "2", keyword, startTime and endTime.
        val params = DxlOkClient.paramsInstance.getParams()
        // If getParams returns null, every put is skipped and no request is sent.
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")

        if (orderBy.isNotEmpty()) {
            params?.put("o_zt", "${orderBy}")
        }

        // The keyword is always sent, even when the field is empty.
        params?.put(
            "keyword",
            binding.etSearch.text.toString()
        )
        if (startTime.isNotEmpty()) {
            params?.put(
                "startTime",
                "${startTime}"
            )
        }
        if (endTime.isNotEmpty()) {
            params?.put(
                "endTime",
                "${endTime}"
            )
        }



        // Without an activity context no request is made, so this call does not finish the refresh
        // or load-more indicators.
        contextActivity?.let {
            if (params != null) {
                DxlOkClient.instance?.post(
                    params,
                    object : DxlOkClient.EntityCallBack<NewServiceModel>(
                        "GetALLRentRecord",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Both finish calls run whichever gesture started the request, so the
                            // active indicator always stops.
                            binding.srlClientList.finishRefresh()
                            binding.srlClientList.finishLoadMore()
                            // Only status "1" counts as success. Its data goes through
                            // DxlEncryptUtil.httpdecrypt and is parsed by Gson as an array of
                            // GetRentRecordBean.
                            response!!.body()?.let { bean ->
                                if ("1" == bean.status) {
                                    val data = DxlEncryptUtil.httpdecrypt(bean.data)
                                    val list = Gson().fromJson(
                                        data,
                                        Array<GetRentRecordBean>::class.java
                                    ).toMutableList()

                                    // skip records already shown
                                    val uniqueNames = mList.map { it.id }.toSet()
                                    val list1 =
                                        list.filterNot { uniqueNames.contains(it.id) }
                                    // New records go after the earlier pages, so the list keeps
                                    // page order.
                                    mList.addAll(list1)

                                    // Paging continues while a response holds a full page of 10
                                    // records, matching pageCount, even if some were already
                                    // shown. A short page stops further load-more.
                                    start = list.size == 10
                                    mAdapter.setList(mList)
                                } else if (count > 1) {
                                    // On a load-more that gets a non-"1" status, this undoes the
                                    // increment so the next load-more asks for the same page
                                    // again. start keeps its previous value.
                                    count--
                                }
                            }
                        }

                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            binding.srlClientList.finishRefresh()
                            binding.srlClientList.finishLoadMore()
                            // Same rollback as a non-"1" status: a failed load-more leaves count
                            // pointing at the last page that was loaded.
                            if (count > 1) count--
                        }
                    })
            }
        }
    }


    /**
     * A type of "1" writes startTime and time1Tv. Any other value writes endTime and time2Tv.
     */
    private fun showTimePickerDialog(type: String) {
        val pvTime = TimePickerBuilder(
            contextActivity
        ) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            // 更新对应的 TextView 显示选中的时间
            if (type == "1") {
                startTime = dayFormat.format(calendar.time)
                binding.time1Tv.text = startTime
            } else {
                endTime = dayFormat.format(calendar.time)
                binding.time2Tv.text = endTime
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setCancelColor(resources.getColor(R.color.text_color))
            .setSubmitColor(resources.getColor(R.color.red))
            .build()
        pvTime?.show()
    }


}
