/*
 * Shows a paged, pull-to-refresh list of line rent records with a side drawer for filtering by
 * status and date range. initData sets the default range to the current month so far, wires both
 * RecyclerViews and the status grid, makes the first request and then registers the listeners.
 * Search, reset, confirm and refresh each set count to 1 and clear mList before calling loadDate.
 * loadDate builds its request from the shared fields orderBy, startTime and endTime and from the
 * search text. It decrypts and parses the reply, appends rows whose ids are new, and sets start to
 * decide whether load-more may ask for another page.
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
import com.example.gexiaotu.adapter.RentLineListAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlRentRightBinding
import com.example.gexiaotu.model.DrawTypeBean
import com.example.gexiaotu.model.GetLineRentRecordBean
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

class DxlRentRightFragment : BaseFragment<FragmentDxlRentRightBinding>() {
    /**
     * True only while the last reply held a full page of 10 rows; load-more fetches again only
     * when this is true.
     */
    var start = true
    /**
     * One-based page index sent as pageIndex; load-more raises it before the request, and a failed
     * request lowers it again.
     */
    private var count = 1
    var mAdapter = RentLineListAdapter()
    var mList = java.util.ArrayList<GetLineRentRecordBean>()
    private var drawTypeAdapter = DxlDrawTypeAdapter()
    private var drawList = java.util.ArrayList<DrawTypeBean>()
    /**
     * Id of the selected status, sent as o_zt; an empty value leaves the status filter out of the
     * request.
     */
    private var orderBy = ""
    private var startTime: String = ""
    private var endTime: String = ""
    private var dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())



    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDxlRentRightBinding {
        return FragmentDxlRentRightBinding.inflate(inflater, container, false)
    }

    override fun initData(v: View) {
        val date = Date()
        val dformat1 = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        endTime = dayFormat.format(date)
        // The year-month pattern plus "-01" gives the first day of the current month, so the
        // default range runs from that day to today.
        startTime = "${dformat1.format(date)}-01"
        binding.time1Tv.text = startTime
        binding.time2Tv.text = endTime
        //初始化刷新工具
        binding.srlClientList.setRefreshHeader(
            ClassicsHeader(
                context
            )
        )
        binding.srlClientList.setRefreshFooter(
            ClassicsFooter(
                context
            )
        )
        binding.rvLine.layoutManager = LinearLayoutManager(context)
        binding.rvLine.adapter = mAdapter
        var gridLayoutManager = GridLayoutManager(context, 3)
        binding.rvRentLine.layoutManager = gridLayoutManager
        binding.rvRentLine.adapter = drawTypeAdapter
        // The ids here are the values sent as o_zt; none starts checked, so the first load has no
        // status filter.
        drawList.addAll(
            listOf(
                DrawTypeBean(false, "已完成", "2"),
                DrawTypeBean(false, "已取消", "3"),
                DrawTypeBean(false, "已退款", "5"),
        ))
        drawTypeAdapter.setList(drawList)
        loadDate()
        initListener()
    }

    private fun initListener() {
        // A tap on the search field itself restarts from page one with the current keyword.
        binding.etSearch.setOnClickListener {
            count = 1
            mList.clear()
            loadDate()
        }
        binding.llFilter.setOnClickListener {
            //注意这里是对最外层的DrawerLayout进行设置，而不是drawerView
            binding.drawerLayout.openDrawer(binding.dlMain)
        }
        // Reset clears the status and both dates, including their labels, so the next request
        // leaves out o_zt, startTime and endTime.
        binding.czLayout.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)
            orderBy=""
            for (item in drawList){
                item.check=false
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
        // Confirm only reloads; the status and dates it uses were already stored by the grid and
        // the pickers.
        binding.okLayout.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)
            count = 1
            mList.clear()
            loadDate()
        }

        binding.srlClientList.setOnLoadMoreListener {
            // When the last page was short, finishLoadMore just stops the footer spinner and no
            // request is made.
            if (start) {
                count++
                loadDate()
            } else
                binding.srlClientList.finishLoadMore()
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

        // Keeps a single selection by unchecking all items first; it only stores orderBy and does
        // not reload until confirm.
        drawTypeAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in drawList){
                i.check=false
            }
            drawList[position].check=true
            drawTypeAdapter.setList(drawList)
            orderBy=drawList[position].id.toString()
        }

    }

    private fun loadDate() {
        //访问服务器
        var params = DxlOkClient.getParamsInstance().params
        params?.put("pageIndex", count)
        // The page size of 10 must match the size check in onSuccess, or paging would stop early
        // or never stop.
        params?.put("pageCount", "10")
        if (orderBy.isNotEmpty())
            params?.put("o_zt", orderBy)
        params?.put(
            "keyword", binding.etSearch.text.toString().ifEmpty { "" }
        )
        if (startTime.isNotEmpty())
            params?.put("startTime", startTime)
        if (endTime.isNotEmpty())
            params?.put("endTime", endTime)
        // If the fragment has no context or no params were returned, nothing is sent and the
        // refresh header and footer are not finished.
        val context = context
        if (context != null && params != null) {
            val instance = DxlOkClient.getInstance()
            instance?.post(params, object : DxlOkClient.EntityCallBack<NewServiceModel>("GetALLLineRentRecord", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    binding.srlClientList.finishRefresh()
                    binding.srlClientList.finishLoadMore()
                    if (response!!.body() != null) {
                        // Any status other than "1" undoes the page increment, so the next
                        // load-more asks for the same page again.
                        if ("1" == response.body()!!.status) {
                            val data = response.body()!!.data
                            // The data field is decrypted first, and Gson then reads the plain
                            // text as a JSON array of records.
                            val decData = DxlEncryptUtil.httpdecrypt(data)
                            val obj = Gson().fromJson(decData, Array<GetLineRentRecordBean>::class.java)
                            val itemList = obj.toMutableList()
                            // Paging continues while the server returns a full page of 10 rows,
                            // whether or not some of them were already listed.
                            val existingIds = mList.map { it.id }.toSet()

                            val newItems = itemList.filter { it.id !in existingIds }

                            mList.addAll(newItems)

                            // A reply of 10 rows keeps start true; a reply of 7 sets it false and
                            // stops further load-more requests.
                            start = itemList.size == 10
                            mAdapter.setList(mList)
                        } else if (count > 1) {
                            count--
                        }
                    }
                }

                override fun onError(response: Response<NewServiceModel>) {
                    super.onError(response)
                    binding.srlClientList.finishRefresh()
                    binding.srlClientList.finishLoadMore()
                    // As with a non-"1" status, the page is rolled back so that a failed load-more
                    // can be retried.
                    if (count > 1) count--
                }
            })
        }
    }

    private fun showTimePickerDialog(type: String) {
        // The chosen day only updates startTime or endTime and its label; the list reloads on
        // confirm, search or refresh.
        val timePickerView = TimePickerBuilder(context) { date: Date, _: View? ->
            // 创建Calendar对象并设置为所选日期
            val calendar = Calendar.getInstance()
            calendar.time = date

            // 格式化日期为字符串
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

        // Type "1" fills the start date and any other value fills the end date; the picker shows
        // only year, month and day.
        timePickerView.show()
    }

}
