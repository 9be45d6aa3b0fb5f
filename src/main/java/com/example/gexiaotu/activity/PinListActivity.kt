/*
 * Shows a group-buying product list split into two time slots loaded from the server. On start the
 * slots are fetched, fill the two tabs, and one tab is auto-selected; selecting a tab resets
 * paging and loads page 1 for that slot's limited_time. Pull-to-refresh and load-more fetch pages
 * of 10 into shopLint, skipping ids already present, while loadGen makes responses from an earlier
 * tab selection be ignored. Tapping an item first checks the selected slot's begin and end time,
 * then opens the detail screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PinShopListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPinListBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PinListModel
import com.example.gexiaotu.model.PinTimeModel
import com.example.gexiaotu.myUtils.DateUtil
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class PinListActivity : BaseActivity<ActivityPinListBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPinListBinding =  ActivityPinListBinding::inflate
    /**
     * True while the last page added exactly 10 new items; load-more only requests another page
     * while this holds.
     */
    var start = true
    /**
     * Page index sent as pageIndex, starting at 1.
     */
    private var count = 1
    /**
     * Bumped on every tab selection; getShopList captures it so a reply that arrives after the tab
     * changed is dropped.
     */
    private var loadGen = 0
    /**
     * Selected slot's value, sent with every list request and passed on to the detail screen;
     * empty until a tab is selected.
     */
    private var limited_time = ""
    /**
     * "1" when the left slot is selected, "2" for the right; it decides which timeList entry the
     * item-click check reads.
     */
    private var type = ""
    /**
     * Filled by groupLimitedTime; index 0 backs the left tab and index 1 the right tab.
     */
    val timeList = arrayListOf<PinTimeModel>()
    /**
     * All pages loaded so far for the current slot, handed whole to the adapter.
     */
    val shopLint = arrayListOf<PinListModel>()
    val shopAdapter = PinShopListAdapter()
    override fun initData() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.rvPinList.layoutManager = LinearLayoutManager(context)
        binding.rvPinList.adapter = shopAdapter
        //设置顶部时间样式
        groupLimitedTime()

        initListener()

    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        //tvLeftTime
        binding.tvLeftTime.setOnClickListener {
            setTimeTextViewStatus(true)
        }
        //tvRightTime
        binding.tvRightTime.setOnClickListener {
            setTimeTextViewStatus(false)
        }
        //跳转订单页面
        binding.ivOrderTips.setOnClickListener {
            startActivity(Intent(context, PinOrderActivity::class.java))
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // After a short page the footer is just closed, with no request sent.
            if (start) {
                count++
                getShopList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }

        }
        binding.refreshLayout.setOnRefreshListener {
            // Restarts from page 1 for the same slot; clearing first leaves the duplicate check
            // with no ids.
            shopLint.clear()
            count = 1
            getShopList()
        }

        // Taps are refused with a toast when the selected slot has already ended or not yet begun,
        // comparing the parsed begin/end times with the device clock in milliseconds.
        shopAdapter.setOnItemClickListener { _, _, i ->
            if (type == "1") {
                if (DateUtil.parseDateToLong(timeList[0].end_time) < System.currentTimeMillis()) {
                    ToastUtil.showShort(context, "当前活动已结束")
                    return@setOnItemClickListener
                }
                if (DateUtil.parseDateToLong(timeList[0].begin_time) > System.currentTimeMillis()) {
                    ToastUtil.showShort(context, "当前活动未开始")
                    return@setOnItemClickListener
                }
            }else{
                if (DateUtil.parseDateToLong(timeList[1].end_time) < System.currentTimeMillis()) {
                    ToastUtil.showShort(context, "当前活动已结束")
                    return@setOnItemClickListener
                }
                if (DateUtil.parseDateToLong(timeList[1].begin_time) > System.currentTimeMillis()) {
                    ToastUtil.showShort(context, "当前活动未开始")
                    return@setOnItemClickListener
                }
            }

            startActivity(
                Intent(
                    context,
                    PinShopDetailActivity::class.java
                )
                    .putExtra("id", shopAdapter.getItem(i).id)
                    .putExtra("limited_time", limited_time)
            )
        }
    }

    fun setTimeTextViewStatus(isLeftSelected: Boolean) {
        // Both slots are needed, so tab taps do nothing until groupLimitedTime has succeeded.
        if (timeList.size < 2) return
        if (isLeftSelected) {
            // 选中左侧
            binding.tvLeftTime.setTextColor(Color.parseColor("#E84B4E"))
            binding.tvRightTime.setTextColor(Color.parseColor("#ffffff"))
            binding.tvLeftTime.setBackgroundResource(R.drawable.shape_solid_white_corner_5)
            binding.tvRightTime.setBackgroundResource(R.drawable.shape_solid_93_corner_5)

            binding.ivLeftArrow.visibility = View.VISIBLE
            binding.ivRightArrow.visibility = View.GONE

            limited_time = timeList[0].limited_time.toString()
            type="1"
        } else {
            // 选中右侧
            binding.tvLeftTime.setTextColor(Color.parseColor("#ffffff"))
            binding.tvRightTime.setTextColor(Color.parseColor("#E84B4E"))
            binding.tvLeftTime.setBackgroundResource(R.drawable.shape_solid_93_corner_5)
            binding.tvRightTime.setBackgroundResource(R.drawable.shape_solid_white_corner_5)

            binding.ivLeftArrow.visibility = View.GONE
            binding.ivRightArrow.visibility = View.VISIBLE
            limited_time = timeList[1].limited_time.toString()
            type="2"
        }

        // Clearing the list and bumping loadGen before the fetch makes any pending reply for the
        // old slot be discarded in onSuccess.
        shopLint.clear()
        count = 1
        loadGen++
        getShopList()
    }

    private fun groupLimitedTime() {
        val params = OkClient.getParamsInstance().params
        // Gives up silently when there is no context or no shared params object.
        val context = context ?: return
        if (null == params) return

        OkClient.getInstance()
            ?.post2(
                params,
                "GroupBuying/GroupLimitedTime",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GroupLimitedTime",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {

                            // The payload is decrypted, then parsed as an array of slots; indexes
                            // 0 and 1 are read directly, so the reply must hold at least two
                            // slots.
                            val json = EncryptUtil.httpdecrypt(body.data)
                            val list = Gson().fromJson(json, Array<PinTimeModel>::class.java).toMutableList()
                            timeList.addAll(list)
                            binding.tvLeftTime.text = list[0].notes
                            binding.tvRightTime.text = list[1].notes

                            // 第一个时段未结束则默认选中左侧
                            if (DateUtil.parseDateToLong(list[0].end_time) > System.currentTimeMillis()) {
                                setTimeTextViewStatus(true)
                            }else{
                                setTimeTextViewStatus(false)
                            }
                        }
                    }
                })
    }
    private fun getShopList() {
        val params = OkClient.getParamsInstance().params
        // The same shared params object is written with this request's paging and slot values each
        // time.
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        params?.put("limited_time", limited_time)
        val context = context ?: return
        if (null == params) return
        val gen = loadGen

        OkClient.getInstance()
            ?.post2(
                params,
                "GroupBuying/ProdListByTime",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "ProdListByTime",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Both indicators are closed before the stale check, so they also stop for
                        // discarded replies.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        if (gen != loadGen) return
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {
                            val json = EncryptUtil.httpdecrypt(body.data)

                            val list = Gson().fromJson(json, Array<PinListModel>::class.java).toMutableList()
                            //判断是否有重复数据
                            val existingIds = shopLint.map { it.id }.toSet()
                            val uniqueNumbers = list.filter { it.id !in existingIds }
                            shopLint.addAll(uniqueNumbers)
                            // Example: 10 new items keep load-more active; 8 new items (a short
                            // page, or a full page with 2 repeats) set start to false and stop
                            // further pages.
                            start = uniqueNumbers.size == 10
                            // The full accumulated list is passed each time, not just the new
                            // page.
                            shopAdapter.setList(shopLint)
                        }
                    }
                })
    }
}
