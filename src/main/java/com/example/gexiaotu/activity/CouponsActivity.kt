/*
 * Shows a paged list of vouchers and the counts of vouchers taken and used, all loaded from the
 * shop backend. initData wires the buttons and the RecyclerView, then requests the usage totals
 * and the first page. Later pages arrive through the adapter's load-more callback. Stopping or
 * re-enabling a voucher, and any CouponsEvent posted on the EventBus, reset the page counter to 1,
 * clear mList and reload from the first page. On every response whose status is "1", the data
 * string is decrypted with EncryptUtil and parsed with Gson.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.CouponsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCouponsBinding
import com.example.gexiaotu.event.CouponsEvent
import com.example.gexiaotu.model.CouponsListModel
import com.example.gexiaotu.model.CouponsUseModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.SoftHideKeyBoardUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponsActivity : BaseActivity<ActivityCouponsBinding>() {

    /**
     * Page index sent as pageIndex. It starts at 1, goes up by one on each load-more, and is reset
     * to 1 before every full reload.
     */
    private var count = 1
    /**
     * Whether another page may exist. It is set from the last response: true only when that page
     * held exactly 10 items, matching the pageCount sent.
     */
    private var start = true

    /**
     * Items from every page loaded so far. The item-click handlers index it by adapter position,
     * so it must stay in the same order as the list handed to the adapter.
     */
    private val mList = mutableListOf<CouponsListModel>()
    private val mAdapter = CouponsListAdapter()

    override fun initData() {
        SoftHideKeyBoardUtil.assistActivity(this@CouponsActivity)
        binding.let {
            it.ivBack.setOnClickListener {
                finish()
            }
            it.btnAdd.setOnClickListener {
                startActivity(Intent(context,AddCouponsActivity::class.java))
            }
            it.tvRight.setOnClickListener {
                startActivity(Intent(context,CouponsRecordListActivity::class.java))
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@CouponsActivity.context)
            adapter = mAdapter
        }

        // The two requests are independent and update different views, so their responses may
        // arrive in either order.
        getVoucherUsage()
        getVoucherList()
        initListener()
    }

    private fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // If the last page was short, loadMoreEnd tells the adapter there is no more data
            // instead of requesting another page.
            if (start) {
                count++
                getVoucherList()
            } else mAdapter.loadMoreModule.loadMoreEnd()
        }
        // The child views must be registered by id; otherwise the adapter does not route their
        // clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.iv_tool_3)
        mAdapter.addChildClickViewIds(R.id.iv_tool_2)
        mAdapter.addChildClickViewIds(R.id.iv_tool_1)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.iv_tool_3 -> startActivity(Intent(context,CouponsDetailActivity::class.java).putExtra("id",mList[position].id))
                R.id.iv_tool_2 -> {
                    // A stopflag of "0" selects the stop wording and, on confirmation,
                    // deleteVoucher. Any other value selects the enable wording and reuseVoucher.
                    ViewUtils.showTipsDialog(context,true,"确定要${if (mList[position].stopflag == "0") "停用" else " 启用"}此优惠券吗",object : ViewUtils.OnTipsDialogClickCallback{
                        override fun clickOk() {
                            if (mList[position].stopflag == "0") {
                                deleteVoucher(mList[position].id.toString())
                            } else {
                                reuseVoucher(mList[position].id.toString())
                            }
                        }
                    })
                }
                R.id.iv_tool_1 -> startActivity(Intent(context,CouponsCodeActivity::class.java).putExtra("bean",mList[position]))
            }
        }
    }

    private fun reuseVoucher(id: String) {
        // Each request puts its own keys into the params object that OkClient.paramsInstance
        // returns, and posts that object.
        val params = OkClient.paramsInstance.params
        params?.put("id", id)

        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(
                    p, "DtShop/ReuseVoucher",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "ReuseVoucher", c, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Only status "1" is acted on. Any other status or an empty body
                            // leaves the screen unchanged here.
                            response!!.body()?.let { res ->
                                if ("1" == res.status) {
                                    ToastUtil.showShort(this@CouponsActivity.context, "启用成功")
                                    // Reloading from page 1 refreshes the changed item's stopflag,
                                    // so the next click offers the opposite action.
                                    count = 1
                                    mList.clear()
                                    getVoucherList()
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Posts to DeleteVoucher, which this screen uses to stop a voucher. On success it reloads the
     * list from page 1, the same way reuseVoucher does.
     */
    private fun deleteVoucher(id: String) {
        val params = OkClient.paramsInstance.params
        params?.put("id", id)

        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(
                    p, "DtShop/DeleteVoucher",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "DeleteVoucher", c, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { res ->
                                if ("1" == res.status) {
                                    ToastUtil.showShort(this@CouponsActivity.context, "停用成功")
                                    count = 1
                                    mList.clear()
                                    getVoucherList()
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun getVoucherUsage() {
        val params = OkClient.paramsInstance.params

        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(
                    p, "DtShop/GetVoucherUsage",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetVoucherUsage", c, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { res ->
                                if ("1" == res.status) {
                                    // The payload is encrypted and is decrypted before Gson parses
                                    // it. nums_get and nums_use are shown as received.
                                    val json = EncryptUtil.httpdecrypt(res.data)
                                    val model = Gson().fromJson(json, CouponsUseModel::class.java)

                                    binding.tvGet.text = model.nums_get
                                    binding.tvUse.text = model.nums_use
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun getVoucherList() {
        val params = OkClient.paramsInstance.params
        // pageCount is fixed at 10. The success handler compares the returned size against this
        // value to decide whether more pages exist.
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")

        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(
                    p, "DtShop/GetVoucherList",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetVoucherList", c, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { res ->
                                if ("1" == res.status) {
                                    val json = EncryptUtil.httpdecrypt(res.data)
                                    val model =
                                        Gson().fromJson(json, Array<CouponsListModel>::class.java).toMutableList()

                                    // For example, a response of 10 items keeps start true, so the
                                    // next scroll loads page count+1. A response of 7 sets it
                                    // false, so the next load-more only ends.
                                    start = model.size == 10
                                    // New items are appended to mList, and the whole accumulated
                                    // list is passed to the adapter. After a reset, the earlier
                                    // clear makes this list hold page 1 only.
                                    mList.addAll(model)
                                    mAdapter.setList(mList)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * MAIN thread mode lets the reload touch the list and views. The event triggers the same reset
     * to page 1 as a successful stop or enable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CouponsEvent) {
        // 刷新数据
        count = 1
        mList.clear()
        getVoucherList()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times over the activity's life, so the isRegistered check keeps the
        // activity from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCouponsBinding {
        return ActivityCouponsBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onStart, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
