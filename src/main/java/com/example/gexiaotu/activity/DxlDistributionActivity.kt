/*
 * Lists shops in one of two lists, chosen by two header tabs, with a search box, pull-to-refresh
 * and a button that opens DxlAddShopActivity. Every reload clears mList first and then calls
 * loadDate. loadDate posts fixed sort parameters plus the search text to the endpoint for the
 * current type, then appends the decrypted dt_Shop rows to mList before handing it to the adapter.
 * The screen registers on the EventBus in onStart and, when a DxlAddShopEvent arrives, clears the
 * list and closes itself.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DxlDistributionListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlDistributionBinding
import com.example.gexiaotu.event.DxlAddShopEvent
import com.example.gexiaotu.model.GetMyDtShopListBean
import com.example.gexiaotu.model.GetMyDtShopListItemBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DxlDistributionActivity : BaseActivity<ActivityDxlDistributionBinding>() {
    /**
     * The adapter and list live for the whole activity. mList accumulates across loads, which is
     * why every trigger clears it before reloading.
     */
    val mAdapter: DxlDistributionListAdapter = DxlDistributionListAdapter()
    val mList: ArrayList<GetMyDtShopListItemBean> = arrayListOf()
    private var type = "1" //1分销  2直营
    override fun initData() {
        binding.titleBar.ivBack.setOnClickListener { this.finish() }
        binding.titleBar.tvTitle.text = "快速铺货"
        binding.srlClientList.setRefreshHeader(ClassicsHeader(context))
        binding.rvClientList.layoutManager = LinearLayoutManager(context)
        binding.rvClientList.adapter = mAdapter
        loadDate()
        initListener()
    }
    private fun initListener() {
        // Each tab swaps both tab images and both underline visibilities, so exactly one tab looks
        // selected, then reloads for the new type.
        binding.ivDistributionText.setOnClickListener {
            type = "1"
            binding.ivDistributionText.setImageResource(R.mipmap.distribution_text_2)
            binding.ivDistributionText2.setImageResource(R.mipmap.distribution_text_3)
            binding.viewLine.visibility = View.VISIBLE
            binding.viewLine2.visibility = View.INVISIBLE
            mList.clear()
            loadDate()
        }
        binding.ivDistributionText2.setOnClickListener {
            // For example, tapping this tab sets type to "2", so loadDate posts to
            // "DirectShopList" instead of "GetMyDtShopList".
            type = "2"
            binding.ivDistributionText.setImageResource(R.mipmap.distribution_text_1)
            binding.ivDistributionText2.setImageResource(R.mipmap.distribution_text_4)
            binding.viewLine.visibility = View.INVISIBLE
            binding.viewLine2.visibility = View.VISIBLE
            mList.clear()
            loadDate()
        }
        binding.ivAddClient.setOnClickListener {
            startActivity(Intent(context, DxlAddShopActivity::class.java))
        }
        // Search reuses the normal reload; the filter text is read from etSearch when the request
        // is built.
        binding.ivSearch.setOnClickListener {
            mList.clear()
            loadDate()
        }
        binding.srlClientList.setOnRefreshListener {
            mList.clear()
            loadDate()
        }
    }
    private fun loadDate() {
        val params = DxlOkClient.getParamsInstance().params
        params?.put("sort", "desc")
        params?.put("sortKey", "本月交易")
        // The current search text is sent as shop_name on every load, so a refresh or tab switch
        // keeps the active filter.
        params?.put("shop_name", binding.etSearch.text.toString().ifEmpty { "" })
        context?.let { context ->
            if (params != null) {
                // Any type other than "1" selects "DirectShopList".
                val url = if (type == "1") "GetMyDtShopList" else "DirectShopList"
                DxlOkClient.getInstance()
                    ?.post(params,
                        object : DxlOkClient.EntityCallBack<NewServiceModel>(
                            url,
                            context, NewServiceModel::class.java
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                // Both the refresh and load-more indicators are stopped as soon as
                                // onSuccess runs, before the status check, so the spinner ends
                                // even when no rows are added.
                                binding.srlClientList.finishRefresh()
                                binding.srlClientList.finishLoadMore()
                                val body = response!!.body()
                                if (body != null && "1" == body.status) {
                                    val s = DxlEncryptUtil.httpdecrypt(body.data)
                                    val bean =
                                        Gson().fromJson(s, GetMyDtShopListBean::class.java)
                                    // addAll appends rather than replaces. Without the clear done
                                    // by each trigger, rows from the previous load would appear
                                    // twice.
                                    mList.addAll(bean.dt_Shop)
                                    mAdapter.setList(mList)
                                }
                            }
                        })
            }
        }
    }
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlDistributionBinding =
        ActivityDxlDistributionBinding::inflate
    /**
     * The event is delivered on the main thread, so clearing mList and finishing run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DxlAddShopEvent) {
        mList.clear()
        finish()
    }
    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen returns to the foreground. The check avoids
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy means events still arrive while this screen is stopped
        // behind DxlAddShopActivity, so an add there can close this screen.
        EventBus.getDefault().unregister(this)
    }
}
