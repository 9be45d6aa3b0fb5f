/*
 * Lists rental records for one cabinet, identified by the cabNo intent extra, with paging,
 * pull-to-refresh and a side drawer of filters. loadDate builds each request from shared state:
 * the page number in count, the selected status in orderBy and the startTime/endTime range,
 * sending each filter only when it is non-empty. Filter taps in the drawer only change that state;
 * the list reloads when the confirm or reset button is pressed, which first sets count back to 1
 * and clears mList. Each response is decrypted, parsed as an array and merged into mList without
 * repeating ids, and it decides whether more pages may be requested.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DxlDrawTypeAdapter
import com.example.gexiaotu.adapter.RentBoxListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlBorrowRecordBinding
import com.example.gexiaotu.model.DrawTypeBean
import com.example.gexiaotu.model.GetRentRecordBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DxlBorrowRecordActivity : BaseActivity<ActivityDxlBorrowRecordBinding>() {
    //是否能分页
    var start=true

    //页码
    private var count=1
    //适配器
    var mAdapter= RentBoxListAdapter()
    //数据
    var mList= arrayListOf<GetRentRecordBean>()


    private var drawTypeAdapter = DxlDrawTypeAdapter()
    private var drawList = arrayListOf<DrawTypeBean>()
    private var orderBy = ""  //订单状态id
    private var startTime = ""
    private var endTime = ""
    /**
     * Sequence number of the latest loadDate call; a response whose captured requestId no longer
     * matches is ignored, so an older request that finishes late cannot append to a list that has
     * since been cleared.
     */
    private var listRequest = 0

    /**
     * Shared yyyy-MM-dd format in the device's default locale, used for both the default range and
     * the picker results.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlBorrowRecordBinding {
        return ActivityDxlBorrowRecordBinding::inflate
    }

    override fun initData() {
        val curDate = Date()
        val curMonthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        endTime = dayFormat.format(curDate)
        // The default range runs from the first of the current month to today; for example, on the
        // 17th it covers the 1st through the 17th.
        startTime = curMonthFormat.format(curDate) + "-01"
        binding.time1Tv.text = startTime
        binding.time2Tv.text = endTime
        binding.srlClientList.setRefreshHeader(ClassicsHeader(context))
        binding.srlClientList.setRefreshFooter(ClassicsFooter(context))

        binding.rvBox.layoutManager=LinearLayoutManager(context)
        binding.rvBox.adapter=mAdapter

        val layoutManager = GridLayoutManager(context, 3)
        binding.rvRentBox.layoutManager = layoutManager
        binding.rvRentBox.adapter = drawTypeAdapter
        // Six status choices shown three per row; the third argument becomes orderBy when chosen
        // and is sent as o_zt.
        val list = listOf(
            DrawTypeBean(false, "租借中", "0"),
            DrawTypeBean(false, "未付款", "1"),
            DrawTypeBean(false, "已完成", "2"),
            DrawTypeBean(false, "已取消", "3"),
            DrawTypeBean(false, "已超时", "4"),
            DrawTypeBean(false, "已退款", "5")
        )
        drawList.addAll(list)
        drawTypeAdapter.setList(drawList)
        loadDate()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.tvRight.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.dlMain)
        }

        binding.czLayout.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)
            // Reset drops the status and the date range entirely, so the reload sends none of
            // these filters rather than restoring the current-month default.
            orderBy = ""
            for (bean in drawList) {
                bean.check = false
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
        binding.okLayout.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)
            count = 1
            mList.clear()
            loadDate()
        }
        binding.srlClientList.setOnLoadMoreListener(OnLoadMoreListener {
            // When the last page came back short, load-more ends at once without sending a
            // request.
            if (start) {
                count++
                loadDate()
            } else {
                binding.srlClientList.finishLoadMore()
            }
        })
        binding.srlClientList.setOnRefreshListener(OnRefreshListener {
            mList.clear()
            count = 1
            loadDate()
        })

        binding.time1Tv.setOnClickListener {
            showTimePickerDialog("1")
        }
        binding.time2Tv.setOnClickListener {
            showTimePickerDialog("2")
        }
        // Single choice: every option is unchecked before the tapped one is marked, and the new
        // status is not requested until the confirm button is pressed.
        drawTypeAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in drawList) {
                bean.check = false
            }
            drawList[position].check = true
            drawTypeAdapter.setList(drawList)
            orderBy = drawList[position].id.toString()
        }

    }
    private fun loadDate() {
        val requestId = ++listRequest
        val params = DxlOkClient.paramsInstance.params
        params?.put("pageIndex",count)
        // The page size is fixed at 10, which matches the size check that sets start.
        params?.put("pageCount", "10")
        params?.put("cabNo",intent.getStringExtra("cabNo"))
        if (orderBy.isNotEmpty()) {
            params?.put("o_zt", orderBy)
        }
        if (startTime.isNotEmpty()) {
            params?.put("startTime", startTime)
        }

        if (endTime.isNotEmpty()) {
            params?.put("endTime", endTime)
        }
        context?.let { activity ->
            params?.let { params ->
                DxlOkClient.instance?.post(params,object :
                    DxlOkClient.EntityCallBack<NewServiceModel>("GetRentRecord", activity, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // The refresh and load-more indicators are finished before the staleness
                        // check, so a discarded response still stops the spinner.
                        binding.srlClientList.finishRefresh()
                        binding.srlClientList.finishLoadMore()
                        // Example: a refresh issues request 3, then load-more issues request 4
                        // before 3 returns; when 3 arrives, listRequest is 4, so its records are
                        // skipped.
                        if (requestId != listRequest) return
                        val strResult = response!!.body()
                        if (strResult!=null&&"1"==strResult.status){
                            val dataResultStr = DxlEncryptUtil.httpdecrypt(strResult.data)
                            val iList=Gson().fromJson(dataResultStr,Array<GetRentRecordBean>::class.java).toMutableList()
                            // Records whose id is already in mList are dropped, so overlapping
                            // pages do not show the same entry twice.
                            val ids = mList.map { it.id }.toSet()
                             val result = iList.filter { it.id !in ids }

                            mList.addAll(result)
                            // Paging stops once the server returns fewer than 10 records. Dropped
                            // duplicates still count toward the page, so 10 returned with 2
                            // already shown keeps start true.
                            start= iList.size == 10
                            mAdapter.setList(mList)
                        }
                    }
                })

            }
        }
    }
    private fun showTimePickerDialog(type: String) {
        TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                val selectDate = Calendar.getInstance()
                selectDate.time = date
                // Picking a date only updates the stored value and its label; the list reloads
                // when the confirm button is pressed.
                if (type == "1") {
                    startTime = dayFormat.format(selectDate.time)
                    binding.time1Tv.text = startTime
                } else {
                    endTime = dayFormat.format(selectDate.time)
                    binding.time2Tv.text = endTime
                }
            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build().show()
    }
}
