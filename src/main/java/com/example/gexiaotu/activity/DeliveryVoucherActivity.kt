/*
 * Shows a paged list of delivery vouchers from the server, with two tabs that filter on a used
 * flag, pull-to-refresh and load-more. DirectTeam sends the request. It decrypts and parses the
 * reply, adds the rows to mList and hands that list to the adapter. Every full reload (refresh,
 * tab switch, TransferEvent) first sets count to 1 and clears mList. Load-more raises count only
 * while start says a full page came back. listRequest numbers each request so that an outdated
 * reply cannot add its rows to the list.
 */
package com.example.gexiaotu.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DeliveryVoucherListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDeliveryVoucherBinding
import com.example.gexiaotu.event.TransferEvent
import com.example.gexiaotu.model.DeliveryVoucherModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryVoucherActivity : BaseActivity<ActivityDeliveryVoucherBinding>(), View.OnClickListener {

    /**
     * Holds every page loaded so far. Each response is appended here, and the whole list is then
     * given to the adapter.
     */
    private val mList = ArrayList<DeliveryVoucherModel>()
    var shopAdapter: DeliveryVoucherListAdapter = DeliveryVoucherListAdapter()
    /**
     * True while the last page came back full, so load-more may ask for the next page.
     */
    var start: Boolean = true
    /**
     * Page index sent as pageIndex. It starts at 1 and goes back to 1 on every full reload.
     */
    private var count = 1

    /**
     * Value sent as flag_used: "0" for the left tab, "1" for the right tab.
     */
    private var type = "0"
    /**
     * Raised once per request. A reply is used only if its captured id still equals this value.
     */
    private var listRequest = 0


    override fun getBindingInflater(): (LayoutInflater) -> ActivityDeliveryVoucherBinding
        = ActivityDeliveryVoucherBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "提货券"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = shopAdapter
        binding.recycler.isNestedScrollingEnabled = false

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // Loads the first page of the default "0" tab.
        DirectTeam()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener{finish()}


        binding.refreshLayout.setOnRefreshListener {
            count = 1
            mList.clear()
            DirectTeam()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // When the last page was short, no request is made and the footer is just closed.
            if (start) {
                count++
                DirectTeam()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        shopAdapter.addChildClickViewIds(R.id.iv_copy_order_no)
        // Copies the order number of the tapped row to the clipboard.
        shopAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.iv_copy_order_no) {
                copyText(shopAdapter.data[position]?.o_dh.toString())
            }
        }
        // Opens the detail screen and passes the row's o_dh as the "o_dh" extra.
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, DeliveryVoucherDetailActivity::class.java)
                    .putExtra("o_dh", shopAdapter.data[position]?.o_dh.toString())
            )
        }
    }

    private fun copyText(text: String) {
        val cm: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        val clipData: ClipData = ClipData.newPlainText("label", text)
        // 把数据集设置（复制）到剪贴板
        cm!!.setPrimaryClip(clipData)
        ToastUtil.showShort(context, "复制成功")
    }


    private fun DirectTeam() {
        // Captures this request's number, so a later call can make this reply outdated.
        val requestId = ++listRequest

        val httpParams: HttpParams? = OkClient.getParamsInstance().params
        httpParams?.put("flag_used", type)
        httpParams?.put("pageCount", "20")
        httpParams?.put("pageIndex", count)

        context?.let {  context->
            if (httpParams != null) {
                OkClient.getInstance()?.post2(httpParams, "GroupBuying/DeliveryVoucherList",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("DeliveryVoucherList", context, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Both indicators are closed before the outdated-reply check, so they
                            // stop even when the reply is ignored.
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            // After a tab switch or refresh, an older reply for the previous
                            // filter or page is dropped here. Otherwise it would be added to the
                            // newly cleared list.
                            if (requestId != listRequest) return
                            val baseResponse = response!!.body()
                            if (baseResponse != null) {
                                // Only status "1" changes the list. Any other status leaves mList
                                // as it was, which may be empty after a reset.
                                if ("1" == baseResponse.status) {
                                    // The data field is decrypted first, and the resulting text is
                                    // parsed as a JSON array of vouchers.
                                    val decrypt = EncryptUtil.httpdecrypt(baseResponse.data)
                                    val arr = Gson().fromJson(decrypt, Array<DeliveryVoucherModel>::class.java)
                                    val deliveryModels = arr.toMutableList()
                                    mList.addAll(deliveryModels)
                                    // The page size requested is 20. A reply of 20 rows allows
                                    // another load-more, while 7 rows (or 0) sets start to false.
                                    start =
                                        (deliveryModels.isNotEmpty() && deliveryModels.size == 20)
                                    shopAdapter.setList(mList)
                                }
                            }
                        }
                    })
            }
        }


    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.iv_back->{finish()}
            R.id.tv_people_left->{
                // Tapping the tab that is already active does nothing, so no reload happens.
                if(type!="0"){
                    binding.tvPeopleLeft.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                    binding.tvPeopleRight.setBackgroundResource(R.drawable.shape_solid_null)
                    binding.tvPeopleLeft.setTextColor(Color.parseColor("#333333"))
                    binding.tvPeopleRight.setTextColor(Color.parseColor("#999999"))
                    type = "0"
                    count = 1
                    mList.clear()
                    DirectTeam()
                }
            }
            R.id.tv_people_right->{
                if(type!="1"){
                    binding.tvPeopleRight.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                    binding.tvPeopleLeft.setBackgroundResource(R.drawable.shape_solid_null)
                    binding.tvPeopleRight.setTextColor(Color.parseColor("#333333"))
                    binding.tvPeopleLeft.setTextColor(Color.parseColor("#999999"))
                    type = "1"
                    count = 1
                    mList.clear()
                    DirectTeam()
                }
            }
        }
    }

    /**
     * Delivered on the main thread. It reloads the current tab from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferEvent?) {
        count = 1
        mList.clear()
        DirectTeam()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times. This check stops a second registration, which EventBus
        // refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}
