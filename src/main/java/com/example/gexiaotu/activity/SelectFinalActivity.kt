/*
 * Shows paged shop search results for a keyword received in the intent, sending the user's base
 * longitude and latitude along with it. getShopList posts the page number, page size, keyword,
 * sort and coordinates, then decrypts the reply. It appends the parsed MainShopListBean array to
 * mList, which backs shopAdapter. The count and start fields carry the paging state between calls.
 * A new search resets both the count and the list, while load-more advances count only when the
 * previous page came back full.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MainShopListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySelectFinalBinding
import com.example.gexiaotu.model.MainShopListBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 搜索
 */
class SelectFinalActivity : BaseActivity<ActivitySelectFinalBinding>() {
    /**
     * True while the last page returned a full 10 items. It decides whether load-more fetches
     * another page or ends.
     */
    var start = true
    /**
     * 1-based page index, sent as pageIndex.
     */
    private var count = 1
    var mList = ArrayList<MainShopListBean>()
    var shopAdapter = MainShopListAdapter()
    private var keyword: String = ""
    private var lng:String = ""
    private var lat:String = ""
    private var cityId: String = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySelectFinalBinding {
        return ActivitySelectFinalBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "搜索"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // The search field is pre-filled with the incoming keyword so the user can edit it and
        // search again.
        keyword = intent.getStringExtra("keyword").toString()
        lng = getBaseLng().toString()
        lat = getBaseLat().toString()
        binding.etSearch.setText(keyword)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = shopAdapter
        shopAdapter.setEmptyView(R.layout.empty_layout)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_red_corner_35)
                } else {
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_gray_d1_corner_35)
                }
            }
        })
        binding.tvSearch.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.tvSearch)
            if (binding.etSearch.text.toString().isNotEmpty()) {
                keyword = binding.etSearch.text.toString()
                // A new search starts again at page 1 with an empty list, so results from the
                // previous keyword are not mixed in.
                count = 1
                mList.clear()
                shopAdapter.setList(mList)
                getShopList()
            }
        }
        // When start is false, the last page was short and no request is made.
        shopAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getShopList()
            } else {
                shopAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // mList is the list given to the adapter, so position indexes it directly. The detail
        // screen opens only while the adapter's load-more is enabled.
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.loadMoreModule.isEnableLoadMore) {
                startActivity(Intent(context, MainShopDetailActivity::class.java)
                    .putExtra("s_id", mList[position].id))
            }
        }
        getShopList()
    }

    private fun getShopList() {
        val params = OkClient.paramsInstance.params
        params?.put("pageIndex", count)
        // The page size of 10 must match the size check below that sets start.
        params?.put("pageCount", "10")
        params?.put("keyword", keyword)
        params?.put("sort", "hot")
        params?.put("lng", lng)
        params?.put("lat", lat)
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "index/GetShopList", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetShopList", it,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val bean = response!!.body()
                        bean?.let {
                            if ("1" == bean.status) {
                                val s = EncryptUtil.httpdecrypt(bean.data)
                                val split = Gson().fromJson(s, Array<MainShopListBean>::class.java)
                                mList.addAll(split.toMutableList())
                                // Example: with 23 matches, pages 1 and 2 return 10 each and keep
                                // start true. Page 3 returns 3, start becomes false, and the next
                                // load-more calls loadMoreEnd.
                                start = split.size == 10
                                shopAdapter.setList(mList)
                            } else if (count > 1) {
                                count--
                                shopAdapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    }
                })
            }
        }
    }
}
