/*
 * Shows a store's equity-reward summary and a paged list of monthly reward totals, filtered by a
 * chosen month. initData fills the summary from one request and the first list page from another.
 * Pull-to-refresh, load-more and the year-month picker all rerun the list request, with count as
 * the page number. Each list response is decrypted with EncryptUtil and parsed by Gson, then
 * either replaces or extends noticeList. That same list backs item clicks, which open
 * DividendsNextActivity for the clicked month.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DividendsMonthAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDividendsBinding
import com.example.gexiaotu.model.DividendsMonthModel
import com.example.gexiaotu.model.GetShopBonusModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// 股息
class DividendsActivity : BaseActivity<ActivityDividendsBinding>() {

    /**
     * Rows gathered across pages; the adapter is handed this same list, so a clicked position
     * indexes straight into it.
     */
    var noticeList = ArrayList<DividendsMonthModel>()
    /**
     * Page number sent as pageIndex; the value 1 means the next response replaces noticeList
     * instead of appending to it.
     */
    private var count = 1
    /**
     * True while the last page came back full (10 rows); when false, load-more only stops the
     * footer spinner and sends no request.
     */
    var start = true
    var newsListAdapter = DividendsMonthAdapter()
    /**
     * Sent as task_zt in list requests and item clicks; nothing here changes it from "0".
     */
    private var typeId= "0"
    /**
     * Four-digit year, a dash and a two-digit month; this text is both shown and sent as the month
     * filter.
     */
    var dayFormat: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    val currentTimestamp = System.currentTimeMillis();
    private var startTime=""
    /**
     * Count of list requests issued so far; each response compares its own number against it to
     * tell whether a newer request has replaced it.
     */
    private var listRequest = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDividendsBinding
        = ActivityDividendsBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "权益奖励"
        binding.titleBar.ivBack.setOnClickListener { context?.finish() }

        // The month filter starts as the current month, using the device's default locale and time
        // zone.
        startTime= dayFormat.format(Date(currentTimestamp))
        binding.tvStartTime.text = startTime

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = newsListAdapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        initListener()
        // The two requests run independently and write different views, so their replies may
        // arrive in either order.
        getNewsList()
        getShopBonusTotal()
    }

    private fun initListener() {
        binding.tvStartTime.setOnClickListener {
            showTimePickerDialog()
        }

        // Opens the next screen with task_zt "1" and an empty day, unlike item clicks, which pass
        // typeId and the row's time_day.
        binding.llPointEnd.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    DividendsNextActivity::class.java
                ).putExtra("task_zt", "1").putExtra("time_day", "")
            )
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Example: page 1 returns 10 rows, so start stays true and count becomes 2; if page 2
            // returns 4 rows, start turns false and later pulls just close the footer.
            if (start) {
                count += 1
                getNewsList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // The list is cleared when the page 1 response arrives, so the reloaded page 1
        // lands in an empty list.
        binding.refreshLayout.setOnRefreshListener {
            count = 1
            getNewsList()
        }

        newsListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    context,
                    DividendsNextActivity::class.java
                ).putExtra("task_zt", typeId).putExtra("time_day", noticeList[position].time_day)
            )
        }
    }

    //权益奖励汇总
    private fun getShopBonusTotal() {
        val params: HttpParams? =
            OkClient.paramsInstance.params
        context?.let { c ->
            params?.let {
                OkClient.getInstance()?.post(
                    it,
                    "DtShop/GetShopBonusTotal",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "GetShopBonusTotal",
                            c,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // The response is taken as non-null here; a body whose status is not
                            // "1" leaves the summary views unchanged.
                            val bean = response!!.body()
                            if (bean != null && "1" == bean.status) {
                                // data arrives encrypted; the decrypted text is a JSON object
                                // mapped onto GetShopBonusModel, whose fields are shown as they
                                // are.
                                val dataStr = EncryptUtil.httpdecrypt(bean.data)
                                val model =
                                    Gson().fromJson(dataStr, GetShopBonusModel::class.java)
                                binding.tvMoneyLeft.text = model.acmlt_amount
                                binding.tvLastMoneyLeft.text = model.amount_last
                                binding.tvPointLeft.text = model.total_jf
                                binding.tvPointIng.text = model.jf_progress
                                binding.tvPointEnd.text = model.jf_end
                            }
                        }
                    }
                )
            }
        }
    }

    //权益奖励按月汇总
    private fun getNewsList() {
        // Tags this call so that a slower, older reply cannot overwrite the results of a later
        // refresh or month change.
        val requestId = ++listRequest
        val params: HttpParams? =
            OkClient.paramsInstance.params
        // Page size is fixed at 10, which is also the size onSuccess treats as a full page.
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        params?.put("task_zt", typeId)
        params?.put("month", startTime)
        context?.let { c ->
            params?.let {
                OkClient.getInstance()?.post(
                    it,
                    "DtShop/ShopBonusByMonth",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "ShopBonusByMonth",
                            c,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Both indicators are stopped before the staleness check, so a dropped
                            // reply still ends the spinner.
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            // Example: page 2 goes out as request 3, then the month changes and
                            // request 4 goes out; when reply 3 arrives listRequest is 4, so it is
                            // ignored.
                            if (requestId != listRequest) return
                            val bean = response!!.body()
                            if (bean != null && "1" == bean.status) {
                                val dataStr = EncryptUtil.httpdecrypt(bean.data)
                                val model: Array<DividendsMonthModel> =
                                    Gson().fromJson(dataStr, Array<DividendsMonthModel>::class.java)
                                val data: MutableList<DividendsMonthModel> = model.toMutableList()
                                // Fewer than 10 rows means the last page has been reached.
                                start = data.size == 10
                                // Only page 1 clears, so refresh and month change replace the list
                                // while load-more appends to it.
                                if (count == 1) noticeList.clear()
                                noticeList.addAll(data)
                                newsListAdapter.setList(noticeList)
                            }
                        }
                    }
                )
            }
        }
    }

    //选择时间
    private fun showTimePickerDialog() {
        // The callback receives the chosen date; only its year and month survive formatting.
        val compareTime =TimePickerBuilder(context) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            startTime=dayFormat.format(calendar.time)
            binding.tvStartTime.text =startTime

            // A new month restarts paging from page 1, so the old month's rows are cleared when
            // the reply arrives.
            count = 1
            getNewsList()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false)) //显示 年月日时分 的"年"和"月"
            .isDialog(false)
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color)) //取消按钮文字颜色
            .setSubmitColor(ContextCompat.getColor(this, R.color.red)) //确定按钮文字颜色
            .build()

        compareTime.show()
    }
}
