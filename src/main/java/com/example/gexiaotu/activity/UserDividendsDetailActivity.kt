/*
 * Lists reward detail rows for one order, identified by the o_dh extra of the launching intent.
 * initData sets the title and the list, registers the adapter's load-more listener, then requests
 * page 1. Each successful page is appended to mList, and the adapter is given the whole list.
 * start records whether the last page was full, so load-more either asks for the next page or
 * marks the end.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DividendsDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDividendsDetailBinding
import com.example.gexiaotu.model.DividendsDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

//权益奖励详情
class UserDividendsDetailActivity : BaseActivity<ActivityDividendsDetailBinding>(), View.OnClickListener {
    /**
     * Accumulates rows across pages; nothing in this class clears it.
     */
    val mList = arrayListOf<DividendsDetailModel>()
    val walletDetailAdapter = DividendsDetailAdapter()
    /**
     * True only when the last response held exactly 10 rows.
     */
    var start = true    //是否有更多
    /**
     * One-based page index, sent as pageIndex and raised before each load-more request.
     */
    private var count = 1

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDividendsDetailBinding {
        return ActivityDividendsDetailBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "奖励明细"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        initListener()
        getShopBonusDetailList()
    }

    private fun initListener() {
        //加载更多
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {   // 说明有下一页
                count++ //有更多
                getShopBonusDetailList()
            } else {
                // No request is sent; the load-more footer switches to its end state.
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }


    /**
     * Finishes the activity when the clicked view has the id iv_back; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }


    //权益奖励详情
    private fun getShopBonusDetailList() {
        val params = OkClient.paramsInstance.params
        // The value comes from the launching intent and is null if that extra is absent.
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        if (params != null) context?.let {
            OkClient.instance?.post2(params,"Index/GetUserBonusDetailList",
                object : OkClient.EntityCallBack<NewServiceModel>("GetUserBonusDetailList",it, NewServiceModel::class.java){
                    // requireNotNull throws on a null response; a null body or a status other than
                    // "1" leaves the list and paging unchanged.
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val body = response.body()
                        if (null != body && "1" == body.status) {
                            val httpdecrypt = EncryptUtil.httpdecrypt(body.data)
                            val dividendsValueList =
                                Gson().fromJson(httpdecrypt, Array<DividendsDetailModel>::class.java)
                            val dividendsValueModel = dividendsValueList.toMutableList()
                            mList.addAll(dividendsValueModel)
                            // For example, a page of 10 rows lets the next load-more request page
                            // count+1, while 4 rows makes it end.
                            start = dividendsValueModel.size == 10
                            walletDetailAdapter.setList(mList)
                        }
                    }
                })
        }
    }
}
