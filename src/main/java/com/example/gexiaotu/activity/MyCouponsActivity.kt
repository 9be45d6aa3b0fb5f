/*
 * Lists the user's vouchers requested with state "1", ten per page, using the adapter's load-more
 * module. initData wires the list, requests page 1 and attaches listeners. count and start track
 * paging across calls to getMyVoucher, which appends each page to mList. A CouponsEvent posted on
 * EventBus resets to page 1, clears mList and reloads. The subscription is registered in onStart
 * only if absent, and removed in onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MyCouponsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMyCouponsBinding
import com.example.gexiaotu.event.CouponsEvent
import com.example.gexiaotu.model.MyCouponsListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCouponsActivity : BaseActivity<ActivityMyCouponsBinding>() {
    /**
     * One-based page index sent as pageIndex. It is reset to 1 by onEvent.
     */
    private var count = 1
    /**
     * True while the last page held exactly 10 vouchers. For example, 10 allows another load-more,
     * while 4 ends paging.
     */
    var start = true
    var mList = arrayListOf<MyCouponsListModel>()
    var mAdapter = MyCouponsListAdapter()
    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        getMyVoucher()

        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivIcon.setOnClickListener {
            startActivity(Intent(context, MyCouponsLogsActivity::class.java))
        }
        // When start is false, the load-more module is marked as finished with no further request.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getMyVoucher()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // The iv_show child view has to be registered here, or the child-click listener below
        // never fires for it.
        mAdapter.addChildClickViewIds(R.id.iv_show)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.iv_show->{
                    // position indexes mList, which holds the same rows given to the adapter, and
                    // opens that voucher's shop by shop_id.
                    startActivity( Intent(context, MainShopDetailActivity::class.java).putExtra("s_id",mList[position].shop_id))
                }

    }

        }
    }

    /**
     * Requests one page of vouchers. Only a status of "1" decrypts the JSON array, updates start,
     * appends the rows and refreshes the adapter.
     */
    private fun getMyVoucher() {
        val instance = OkClient.paramsInstance.params
        instance?.put("pageIndex", count)
        instance?.put("pageCount", "10")
        instance?.put("state", "1")
        context?.let {
            instance?.let { it1 ->
                OkClient.getInstance()?.post2(
                        it1, "Voucher/GetMyVoucher",
                        object : OkClient.EntityCallBack<NewServiceModel>("GetMyVoucher", it, NewServiceModel::class.java) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val md = response!!.body()
                                if (md != null && "1" == md.status) {
                                    val decrypt = EncryptUtil.httpdecrypt(md.data)
                                    val list1: MutableList<MyCouponsListModel> = Gson().fromJson(decrypt, Array<MyCouponsListModel>::class.java).toMutableList()
                                    start=list1.size==10
                                    mList.addAll(list1)
                                    mAdapter.setList(mList)

                                }
                            }
                        })
            }

        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMyCouponsBinding {
        return ActivityMyCouponsBinding::inflate
    }

    /**
     * Delivered on the main thread, so it can touch mList and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CouponsEvent?) {
        count = 1
        mList.clear()
        getMyVoucher()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
