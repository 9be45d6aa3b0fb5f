/*
 * Shows a paged list of reviews for the shop whose id arrives in the "s_id" extra. loadData posts
 * pageIndex count, with a page size of 10, to Shop/GetShopEvaluate. ShopEvaluateCallback appends
 * the decrypted rows to mList, sets start and refreshes mAdapter. Scrolling to the end raises
 * count and fetches again while start is true.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.ShopEvaluateListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityFriendOrderBinding
import com.example.gexiaotu.model.EvaluateListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.okgo.OkClient

/**
 * 门店评价
 */
class ShopEvaluateActivity : BaseActivity<ActivityFriendOrderBinding>() {
    /**
     * True while the last page came back full (10 rows); ShopEvaluateCallback sets it and the
     * load-more listener reads it.
     */
    var start = true
    /**
     * 1-based page number sent as pageIndex; in this class it only grows.
     */
    private var count = 1
    val mList = ArrayList<EvaluateListModel>()
    var mAdapter = ShopEvaluateListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityFriendOrderBinding =
        ActivityFriendOrderBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "全部评价"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        loadData()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                loadData()
            } else {
                // Once a short page has set start to false, each further load-more only marks the
                // list as ended.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun loadData() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("s_id", intent.getStringExtra("s_id"))
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "Shop/GetShopEvaluate",
                    ShopEvaluateCallback(
                        it, this, NewServiceModel::class.java
                    )
                )
            }
        }


    }
}
