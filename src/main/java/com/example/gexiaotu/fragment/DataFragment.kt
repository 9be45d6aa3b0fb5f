/*
 * Shows the shop's orders as a paged, searchable list, ten per page, fetched from
 * "Order/GetOrderList" and decrypted into DataListModel rows. Paging state lives in fields:
 * pull-to-refresh, the search button and a RefundEvent set count back to 1 and clear mList before
 * fetching, while load-more raises count. EventBus registration happens in onStart and is undone
 * in onDestroy. Row buttons read their data from mList by position.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.activity.DataDetailActivity
import com.example.gexiaotu.adapter.DataListAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDataBinding
import com.example.gexiaotu.event.RefundEvent
import com.example.gexiaotu.model.DataListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 数据
 */
class DataFragment : BaseFragment<FragmentDataBinding>() {
    /**
     * Holds every loaded page; the adapter is given this same list, so click positions index into
     * it.
     */
    private val mList = ArrayList<DataListModel>()
    /**
     * True when the last page came back full (10 rows), meaning another page may exist; load-more
     * checks it.
     */
    private var start = true
    /**
     * 1-based page number sent as pageIndex.
     */
    private var count = 1
    private var dataListAdapter = DataListAdapter()
    /**
     * Sent as o_zt; nothing here changes it.
     */
    private var typeID = "1"
    private var keyword = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDataBinding {
        return FragmentDataBinding.inflate(inflater, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refundEvent: RefundEvent) {
        // Reloads from page 1 but keeps the current keyword.
        count = 1
        mList.clear()
        getOrderList()
    }


    private fun getOrderList() {
        val params = OkClient.paramsInstance.params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", requireContext()))
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("o_zt", typeID)
        params?.put("keyword", keyword)
        val context = contextActivity
        // If either is null no request is sent and the refresh spinner is not stopped here.
        if (null != context && null != params) {
            OkClient.getInstance()?.post(params, "Order/GetOrderList", object :
                OkClient.EntityCallBack<NewServiceModel>("GetOrderList",context,NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    binding.refreshLayout.finishRefresh()
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {

                        // The payload arrives encrypted and is decrypted before being parsed as an
                        // array.
                        val str= EncryptUtil.httpdecrypt(model.data)
                        val list =  Gson().fromJson(
                            str,
                            Array<DataListModel>::class.java
                        ).toMutableList()

                        mList.addAll(list)
                        // For example, 10 rows gives true; 7 rows gives false, so the next
                        // load-more ends the list.
                        start = list.size == 10
                        dataListAdapter.setList(mList)
                    } else if (count > 1) {
                        count--
                        dataListAdapter.loadMoreModule.loadMoreFail()
                    }

                }

                override fun onFinish() {
                    super.onFinish()
                    // Also stops the spinner when the request ends without a success.
                    binding.refreshLayout.finishRefresh()
                }

            })
        }
    }

    override fun initData(v: View) {
        binding.recycler.layoutManager = LinearLayoutManager(contextActivity)
        binding.recycler.adapter = dataListAdapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(contextActivity))
        binding.refreshLayout.setOnRefreshListener {
            KeyBoardUtils.hideKeyboard(binding.refreshLayout)
            // Pull-to-refresh drops any search keyword as well as the loaded rows.
            binding.etSearch.text.clear()
            keyword = ""
            count = 1
            mList.clear()
            // Passing the emptied list before the request clears the old rows at once.
            dataListAdapter.setList(mList)
            getOrderList()
        }

        binding.tvSearch.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.tvSearch)
            // Search restarts paging at page 1 with the typed text.
            keyword = binding.etSearch.text.toString()
            count = 1
            mList.clear()
            dataListAdapter.setList(mList)
            getOrderList()
        }
        dataListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getOrderList()
            } else {
                dataListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        dataListAdapter.addChildClickViewIds(R.id.iv_phone)
        dataListAdapter.addChildClickViewIds(R.id.tv_detail)
        dataListAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_phone -> {
                    // Dials only when the permission check returns true; the number comes from the
                    // row's u_sj.
                    if (PermissionUtil.CALL_PHONE(this.requireActivity())) {
                        val intent2 = Intent(Intent.ACTION_CALL)
                        intent2.data = Uri.parse("tel:${mList[i].u_sj}")
                        startActivity(intent2)
                    }

                }
                // The detail screen receives the row's order_id under "id".
                R.id.tv_detail -> {
                    startActivity(
                        Intent(
                            contextActivity,
                            DataDetailActivity::class.java
                        ).putExtra("id", mList[i].order_id)
                    )
                }
            }
        }



        // Loads the first page when the view is set up.
        getOrderList()
    }




    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen, so the check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


}
