/*
 * Pages through records for the id carried in the launching Intent's "id" extra, requesting 10 per
 * call. initData binds the adapter, installs the load-more listener and requests page 1. Each
 * response is passed through EncryptUtil.httpdecrypt, parsed by Gson into ShopPartakeDetail items
 * and appended to mList, and then mList is handed to the adapter again. count and start work as a
 * pair: start records whether the last page was full, and load-more advances count only while
 * start is true.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopPartakeDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopPartakeDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopPartakeDetail
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ShopPartakeDetailActivity : BaseActivity<ActivityShopPartakeDetailBinding>(),View.OnClickListener {
    val mList = ArrayList<ShopPartakeDetail>()
    var walletDetailAdapter = ShopPartakeDetailAdapter()
    /**
     * Stays true only while the latest page held exactly 10 items, so 10 items allow another
     * request and fewer end loading.
     */
    var start = true
    /**
     * This is the 1-based page index. Nothing here resets it, so it only grows.
     */
    private var count = 1

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopPartakeDetailBinding =
        ActivityShopPartakeDetailBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "分担明细"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        // The listener is installed before the first request, so it is in place by the time page 1
        // arrives.
        initListener()
        getShopSplitsLog()
    }

    private fun initListener() {
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start){
                count+=1
                getShopSplitsLog()
            }else{
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Finishes the screen when the clicked view's id is iv_back; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{finish()}
        }
    }

    private fun getShopSplitsLog() {
        val params = OkClient.getParamsInstance().getParams()
        // The id is read from the Intent on every call, so every page uses the row id that
        // ShopPartakeActivity passed as "id".
        params?.put("id",intent.getStringExtra("id"))
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        if (context != null && params != null)
        OkClient.getInstance()?.post(params,"Index/GetShopSplitsLog",
        object : OkClient.EntityCallBack<NewServiceModel>("GetShopSplitsLog",context!!,
        NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val data = response!!.body()
                // Only a status of "1" updates the list. A null body or any other status leaves
                // mList and start unchanged.
                if (data != null && "1" == data.status){
                    val httpdecrypt = EncryptUtil.httpdecrypt(data.data)
                    val arr = Gson().fromJson(httpdecrypt,Array<ShopPartakeDetail>::class.java)
                    val arrList = arr.toMutableList()
                    // mList is never cleared on this screen, so it accumulates every fetched page
                    // in arrival order.
                    mList.addAll(arrList)
                    // a full page means more pages may follow
                    start = arrList.size == 10
                    walletDetailAdapter.setList(mList)
                }
            }
        })
    }

}
