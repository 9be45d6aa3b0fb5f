/*
 * Shows a paged list of shops from the "TeamShopList" request, filtered by a date range, an agent,
 * a province/city/district, a shop name and a sort direction. initData sets the default range from
 * the first of the month to today, wires the refresh layout and list, registers the agent-picker
 * result callback, then loads page one before attaching listeners. The search, sort, reset,
 * confirm and pull-to-refresh actions all reset count to 1 and clear mList before calling
 * loadDate, because loadDate appends each page to mList and hands the whole list to the adapter.
 * listRequest tags each request so a late reply to an older request is dropped. The region picker
 * is fed from the china.json asset read by getJson, and a DxlAddShopEvent clears the list and
 * closes the screen.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DxlMerchantListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlMerchantBinding
import com.example.gexiaotu.event.DxlAddShopEvent
import com.example.gexiaotu.model.GetMyDtShopListBean
import com.example.gexiaotu.model.GetMyDtShopListItemBean
import com.example.gexiaotu.model.GetMySubAgentItemBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.Province
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.example.gexiaotu.viewone.SelectPopWindow
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商户管理
 */
class DxlMerchantActivity : BaseActivity<ActivityDxlMerchantBinding>() {

    /**
     * Whether another page may exist; loadDate sets it from the size of the last page, and
     * load-more only requests a page while it is true.
     */
    var start = true
    /**
     * 1-based page index sent as pageIndex; load-more increments it and every filter action resets
     * it to 1.
     */
    private var count = 1
    var mAdapter = DxlMerchantListAdapter()
    var mList = ArrayList<GetMyDtShopListItemBean>()
    private var startTime = ""
    private var endTime = ""
    /**
     * Incremented by every loadDate call; a reply is used only if it belongs to the latest call.
     */
    private var listRequest = 0
    /**
     * Empty means no region filter; the SelectPopWindow callback fills these three ids together.
     */
    var proId = ""
    var cityId = ""
    var districtId = ""
    private var menuWindow: SelectPopWindow? = null
    /**
     * Chosen agent id as a string, with an empty string meaning no agent filter.
     */
    private var agent = ""
    /**
     * Flipped between "desc" and "asc" by tvSort, while sortKey keeps its initial value.
     */
    private var sort = "desc"
    private var sortKey = "本月交易"
    private var agentItemBean: GetMySubAgentItemBean? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Formats end dates and picked dates as year-month-day.
     */
    private var dayFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) // 日期
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlMerchantBinding {
        return ActivityDxlMerchantBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "商户管理"
        //默认时间范围为本月一日至今天
        val date = Date()
        val monthDayFormat: DateFormat? = SimpleDateFormat("yyyy-MM", Locale.getDefault()) // 日期
        endTime = dayFormat.format(date)
        // The year-month text plus "-01" gives the first day of the current month.
        startTime = monthDayFormat!!.format(date) + "-01"
        binding.time1Tv.text = startTime
        binding.time2Tv.text = endTime

        //设置 Header 为经典样式
        binding.srlClientList.setRefreshHeader(ClassicsHeader(context))
        //设置 Footer 为经典样式
        binding.srlClientList.setRefreshFooter(ClassicsFooter(context))

        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = mAdapter

        //注册选择代理商的结果回调
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val intentData: Serializable? = data?.getSerializableExtra("data")
                // The agent screen returns its choice under "data". Picking an agent only stores
                // it; the list reloads on the next search or confirm.
                agentItemBean = intentData as GetMySubAgentItemBean
                agent = agentItemBean?.id.toString()
                binding.tvAgent.text = agentItemBean?.agentName
            }
        }
        // The first page is requested before any listener exists, using the default date range.
        loadDate()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.ivAddClient.setOnClickListener {
            startActivity(Intent(context, DxlAddShopActivity::class.java))
        }

        binding.llFilter.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.dlMain)
        }
        binding.ivSearch.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.ivSearch)
            // loadDate appends to mList, so the list is emptied and paging restarts here;
            // otherwise new results would follow the old ones.
            count = 1
            mList.clear()
            loadDate()
        }

        binding.tvSort.setOnClickListener {
            sort = if (sort == "desc") {
                "asc"
            } else {
                "desc"
            }
            // Descending shows green_up and ascending shows green_down.
            binding.ivSort.setImageResource(if (sort == "desc") R.mipmap.green_up else R.mipmap.green_down)
            count = 1
            mList.clear()
            loadDate()
        }

        binding.czLayout.setOnClickListener {//重置
            binding.drawerLayout.closeDrawer(binding.dlMain)
            // With both dates empty, loadDate leaves beginTime and endTime out of the request.
            startTime = ""
            endTime = ""
            binding.time1Tv.text = ""
            binding.time2Tv.text = ""

            agent = ""
            binding.tvAgent.text = ""

            proId = ""
            cityId = ""
            districtId = ""
            binding.tvArea.text = ""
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

        binding.srlClientList.setOnLoadMoreListener {
            // When the last page was short, the footer is stopped at once instead of requesting an
            // empty page.
            if (start) {
                count++
                loadDate()
            } else {
                binding.srlClientList.finishLoadMore()
            }
        }
        binding.srlClientList.setOnRefreshListener {//刷新
            mList.clear()
            count = 1
            loadDate()
        }

        //选择日期
        binding.time1Tv.setOnClickListener {
            showTimePickerDialog("1")
        }

        binding.time2Tv.setOnClickListener {
            showTimePickerDialog("2")
        }

        binding.tvAgent.setOnClickListener {//选择代理商
            resultLauncher.launch(Intent(context, DxlAgentListActivity::class.java))
        }

        binding.tvArea.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.tvArea)
            //解析省市街道数据
            val context = context!!
            val json: String? = getJson(context, "china.json")
            json?.let { print("") }
            val gson = Gson()
            // The asset holds a JSON array, and each element becomes one Province for the picker.
            val jsonArray: JsonArray = JsonParser.parseString(json).asJsonArray
            val options1Items = ArrayList<Province>()
            val it2: Iterator<JsonElement> = jsonArray.iterator()
            while (it2.hasNext()) {
                options1Items.add(
                    gson.fromJson(
                        it2.next(),
                        Province::class.java
                    )
                )
            }

            // Shows the soft keyboard on tvArea and then hides it from that view's window right
            // away, before the popup appears.
            val inMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            //弹出软、键盘
            inMethodManager.showSoftInput(binding.tvArea, 2)
            //随即隐藏软键盘
            inMethodManager.hideSoftInputFromWindow(binding.tvArea.windowToken, 0)

            // Only the first tap builds the popup. Later taps reuse it, so the province list
            // parsed on those taps is not passed in.
            if (menuWindow == null) {
                menuWindow = SelectPopWindow(
                    context,
                    object : SelectPopWindow.SelectPopListener {
                        override fun doResult(
                            provice: String?,
                            city: String?,
                            area: String?,
                            mCurrentProviceNameID: String?,
                            mCurrentCityNameID: String?,
                            mCurrentAreaNameID: String?
                        ) {
                            proId = mCurrentProviceNameID.toString()
                            cityId = mCurrentCityNameID.toString()
                            districtId = mCurrentAreaNameID.toString()
                            // The three names are joined with spaces; the ids go to loadDate as
                            // province, city and district.
                            binding.tvArea.text = "${provice} $city $area"

                        }
                    },
                    options1Items
                )
            }
            menuWindow!!.showAtLocation(binding.tvArea, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, DxlMerchantDetailActivity::class.java)
            // The position indexes mList, which is the list last handed to the adapter; taps on
            // rows that mList no longer holds are ignored.
            val item = mList.getOrNull(position) ?: return@setOnItemClickListener
            intent.putExtra("id", item.id)
            startActivity(intent)
        }
    }

    private fun loadDate() {
        // The id is captured in this call, so the callback can compare it against the counter
        // after later calls have raised it.
        val requestId = ++listRequest
        val params = DxlOkClient.paramsInstance.params
        params?.put("pageIndex", count)
        // Page size is ten, which the check on start in onSuccess relies on.
        params?.put("pageCount", "10")
        params?.put("sort", sort)
        params?.put("sortKey", sortKey)
        params?.put("province", proId)
        params?.put("city", cityId)
        params?.put("district", districtId)
        params?.put("agent", agent)
        params?.put("shop_name", binding.etSearch.text.toString().ifEmpty { "" })

        // Dates are sent only when set, so a reset range sends no date keys.
        if (startTime.isNotEmpty()) params?.put("beginTime", startTime)
        if (endTime.isNotEmpty()) params?.put("endTime", endTime)

        context?.let {
            params?.let { it1 ->

                DxlOkClient.instance?.post(it1,
                    object : DxlOkClient.EntityCallBack<NewServiceModel>("TeamShopList", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Both indicators are stopped before the staleness check, so an
                            // outdated reply still ends the spinner.
                            binding.srlClientList.finishRefresh()
                            binding.srlClientList.finishLoadMore()
                            // Example: search raises listRequest to 3 while reply 2 is in flight.
                            // Reply 2 is then ignored and cannot append old rows to the new list.
                            if (requestId != listRequest) return
                            val model = response!!.body()
                            // Any status other than "1" leaves mList and the adapter unchanged.
                            if ("1" == model?.status) {
                                // The payload is decrypted first and then parsed as
                                // GetMyDtShopListBean.
                                val data = DxlEncryptUtil.httpdecrypt(model.data)
                                val data1 = Gson().fromJson(data, GetMyDtShopListBean::class.java)
                                mList.addAll(data1.dt_Shop)
                                // A full page of 10 keeps load-more enabled; a page of 7 marks the
                                // end, so the next pull only stops the footer.
                                start = data1.dt_Shop.size == 10
                                // The adapter gets mList itself, which keeps tap positions in line
                                // with mList indexes.
                                mAdapter.setList(mList)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Type "1" sets the start date and any other value sets the end date; the list does not reload
     * until a search or confirm.
     */
    private fun showTimePickerDialog(type: String) {
        TimePickerBuilder(context) { date: Date, v: View? ->//选中事件回调
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            if (type == "1") {
                startTime = dayFormat.format(calendar.time)
                binding.time1Tv.text = startTime
            } else {
                endTime = dayFormat.format(calendar.time)
                binding.time2Tv.text = endTime
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
            .isDialog(false)//是否显示为对话框样式
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build()
            .show()
    }

    /**
     * Reads an asset as one string with line breaks removed and trims characters up to ' ' at both
     * ends. On IOException any text read so far is discarded and an empty string is returned.
     */
    fun getJson(mContext: Context, fileName: String?): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        //获取assets资源管理器
        val assetManager: AssetManager = mContext.assets
        try {
            //通过管理器打开文件并读取
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                var line: String? = ""
                // readLine drops line terminators, so the lines are joined with nothing between
                // them.
                while ((bf.readLine().also { line = it }) != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            stringBuilder.delete(0, stringBuilder.length)
        }

        val s = stringBuilder.toString()

        // The loop first moves startIndex past leading characters up to ' ', then moves endIndex
        // back past trailing ones. Example: "  [1] \n" gives startIndex 2 and endIndex 4, so the
        // result is "[1]".
        var startIndex = 0
        var endIndex: Int = s.length - 1
        var isEmptyStart = false // 标识开头空字符是否结束

        // 检查字符串开头和结尾是否是空白或不可见字符,并找到索引位置
        while (startIndex <= endIndex) {
            val c: Char = if (!isEmptyStart) s[startIndex] else s[endIndex]
            val isEmpty: Boolean = c <= ' '
            if (!isEmptyStart) {
                if (!isEmpty) {
                    isEmptyStart = true
                } else {
                    startIndex++
                }
            } else {
                if (isEmpty) {
                    endIndex--
                } else {
                    break
                }
            }
        }

        // An all-blank or empty string leaves startIndex past endIndex, so an empty string is
        // returned.
        return s.subSequence(startIndex, endIndex + 1).toString()
    }

    /**
     * Runs on the main thread when a DxlAddShopEvent is posted; it clears the list and closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DxlAddShopEvent) {
        mList.clear()
        finish()
    }


    override fun onStart() {
        super.onStart()
        // onStart can run many times, so the isRegistered check keeps it from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps events arriving while the activity is stopped but not yet
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
