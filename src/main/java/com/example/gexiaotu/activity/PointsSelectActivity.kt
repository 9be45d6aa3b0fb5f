/*
 * Searches the points mall by keyword and shows paged results in a two-column staggered grid. The
 * search button starts a new search: it stores the typed text as keyword, resets count to 1,
 * clears mList and calls getShopList. Each successful page is appended to mList and passed to the
 * adapter. start records whether that page was full, and the load-more listener uses it to decide
 * between fetching the next page and ending loading. Item clicks index into mList to open
 * ShopDetailActivity.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.HotItemAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySelectPointsBinding
import com.example.gexiaotu.model.MessageShopModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 积分商城页面搜索
 */
class PointsSelectActivity : BaseActivity<ActivitySelectPointsBinding>() {
    /**
     * True while the last page held exactly 10 items, the requested pageCount, so another page may
     * exist.
     */
    var start = true
    /**
     * Page number sent as pageIndex. It starts at 1 for each new search.
     */
    private var count = 1
    var mList = mutableListOf<MessageShopModel>()
    var shopAdapter = HotItemAdapter()
    private var keyword = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySelectPointsBinding {
        return ActivitySelectPointsBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "搜索"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // keyword is still "" at this point, so the field starts empty.
        binding.etSearch.setText(keyword)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = shopAdapter
        shopAdapter.setEmptyView(R.layout.empty_layout)

        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Only the button's background changes here, red for non-empty text and gray for
                // empty; the click handler checks the length again.
                if (binding.etSearch.text.toString().length>0){
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_red_corner_35)
                }else{
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_gray_d1_corner_35)
                }
            }

        })
        binding.tvSearch.setOnClickListener{
            KeyBoardUtils.hideKeyboard(binding.tvSearch)
            // With empty input, a click only hides the keyboard.
            if (binding.etSearch.text.toString().length>0){
                keyword = binding.etSearch.text.toString()
                count = 1
                // The old results are cleared before the fetch, so the new keyword's first page
                // does not append to them.
                mList.clear()
                getShopList()
            }
        }

        shopAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: page 1 returns 10 items, so start is true and the next scroll requests page
            // 2. If page 2 returns 4 items, start becomes false and the next scroll calls
            // loadMoreEnd without a request.
            if (start) {
                count++
                getShopList()
            } else {
                shopAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.loadMoreModule.isEnableLoadMore) {
                // position indexes mList, which is the list handed to the adapter.
                startActivity(Intent(getContext(),ShopDetailActivity::class.java).putExtra("id",mList[position].id))

            }
        }
    }

    private fun getShopList() {
        val params = OkClient.getParamsInstance().getParams()
        // Every request sends page size "10" and cateID "-1"; the size must match the full-page
        // check in the callback.
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        params?.put("cateID", "-1")
        params?.put("keyword", keyword)
        if (params != null) getContext()?.let {
            OkClient.getInstance()?.post2(params, "BusMall/GetDtProdList",
                object : OkClient.EntityCallBack<NewServiceModel>("GetDtProdList",it,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val messageModel = response!!.body()
                        if (messageModel != null) {
                            if ("1" == messageModel.status) {
                                val decrypt = EncryptUtil.httpdecrypt(messageModel.data)
                                val decryptModel = Gson().fromJson(decrypt,
                                    Array<MessageShopModel>::class.java).toMutableList()
                                // Results accumulate across pages until a new search clears mList.
                                mList.addAll(decryptModel)
                                start = decryptModel.size == 10
                                shopAdapter.setList(mList)
                            }
                        }
                    }
                })
        }
    }
}
