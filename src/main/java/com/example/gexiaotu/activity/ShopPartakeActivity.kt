/*
 * Shows a searchable, paged list of shop entries together with three summary amounts, and opens a
 * detail or stats screen for a tapped row. initData binds the RecyclerView and then sends two
 * separate posts: one fills the three amount views, the other fetches page `count` filtered by
 * `keyword`. A search resets `count` to 1 and empties mList before reloading, while load-more
 * advances `count` only while the previous page came back full. Each list response goes through
 * EncryptUtil.httpdecrypt, is parsed by Gson into ShopPartakeListModel items, is appended to
 * mList, and the whole of mList is handed to the adapter again.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopPartakeListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopPartakeBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopPartakeListModel
import com.example.gexiaotu.model.SplitsNumModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ShopPartakeActivity : BaseActivity<ActivityShopPartakeBinding>() {
    /**
     * True only while the latest page returned exactly 10 items. Load-more reads it to choose
     * between requesting the next page and ending loading. It starts true, so the first load-more
     * always sends a request.
     */
    var start = true
    /**
     * This is the 1-based page index sent as pageIndex. Only the search handler resets it.
     */
    private var count = 1
    private var keyword = ""
    /**
     * Holds every page fetched since the last search. The row click handlers index straight into
     * it, which works because the adapter is always given this same list.
     */
    val mList = ArrayList<ShopPartakeListModel>()
    var mAdapter = ShopPartakeListAdapter()


    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopPartakeBinding =
        ActivityShopPartakeBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "分担管理"
        binding.rvPartakeList.layoutManager = LinearLayoutManager(context)
        binding.rvPartakeList.adapter = mAdapter
        // The two requests do not depend on each other, so they may complete in either order.
        getSplitSum()
        getSplitsShopList()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideSoftInput(binding.etSearch)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm: InputMethodManager =getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Order matters here: keyword and count must be set before the request reads them.
                // mList must also be cleared first, or the new results would be appended after the
                // old ones.
                keyword = binding.etSearch.text.toString()
                count = 1
                mList.clear()
                mAdapter.setList(mList)
                getSplitsShopList()
                return@setOnEditorActionListener true
            }
            false
        }
        // Example: if page 1 returns 10 items, start stays true and page 2 is requested. If a
        // later page returns 7 items, start becomes false and the next call only ends loading.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count+=1
                getSplitsShopList()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Only these two button ids inside each row raise child click events. Taps elsewhere in a
        // row are not handled here.
        mAdapter.addChildClickViewIds(R.id.btn_shop_partake_left, R.id.btn_shop_partake_right)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btn_shop_partake_left ->{
                    // The position is resolved against mList, so both branches send that row's id
                    // to the screen they open.
                    val item = mList[position]
                    val intent = Intent(context,ShopPartakeDetailActivity::class.java)
                    intent.putExtra("id",item.id)
                    startActivity(intent)
                }
                R.id.btn_shop_partake_right ->{
                    val item = mList[position]
                    val intent = Intent(context,ShopPartakeStatsActivity::class.java)
                    intent.putExtra("id",item.id)
                    startActivity(intent)
                }
            }
        }
    }

    private fun getSplitSum() {
        val params = OkClient.getParamsInstance().getParams()
        // The request is sent only when both a context and a parameter map exist; otherwise the
        // amounts keep their layout values.
        if (context != null && params != null){
            OkClient.getInstance()?.post(params,"Index/GetSplitSum",
            object: OkClient.EntityCallBack<NewServiceModel>("GetSplitSum",context!!,
            NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val data = response!!.body()
                    // A status of "1" marks success. A null body or any other status leaves the
                    // views unchanged.
                    if (data != null && "1" == data.status){
                        val httpdecrypt = EncryptUtil.httpdecrypt(data.data)
                        val splitNumModel = Gson().fromJson(httpdecrypt, SplitsNumModel::class.java)
                        binding.tvDayMoney1.setText(splitNumModel.total_amount)
                        binding.tvDayMoney2.setText(splitNumModel.this_amount)
                        binding.tvDayMoney3.setText(splitNumModel.last_amount)
                    }
                }
            })
        }
    }

    private fun getSplitsShopList() {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("keyword",keyword)
        params?.put("pageIndex",count)
        // pageCount is sent as the string "10", and the size check below compares against the same
        // 10.
        params?.put("pageCount","10")
        if (context != null && params != null)
            OkClient.getInstance()?.post(params,"Index/GetSplitsShopList",
            object : OkClient.EntityCallBack<NewServiceModel>("GetSplitsShopList",context!!,
            NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val data = response!!.body()
                    if (data != null && "1" == data.status){
                        val httpdecrypt = EncryptUtil.httpdecrypt(data.data)
                        val arr = Gson().fromJson(httpdecrypt,Array<ShopPartakeListModel>::class.java)
                        var arrList = arr.toMutableList()
                        // a full page means more pages may follow
                        start = arrList.size == 10
                        // Pages are appended in the order their responses arrive. setList is then
                        // given the full list each time, not only the new page.
                        mList.addAll(arrList)
                        mAdapter.setList(mList)
                    }
                }
            })
    }

}
