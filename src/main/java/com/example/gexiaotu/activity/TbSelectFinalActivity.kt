/*
 * Shows search results in a two-column staggered grid, fetched ten at a time from the
 * Rebate/TaobaoMaterialGet endpoint. initData wires up the title bar, search box, four sort tabs,
 * load-more and item clicks, then makes the first request. Every fetch goes through materialGet,
 * which reads the shared keyword, sort and page counter count. On success it appends the
 * decrypted, parsed results to mList and hands mList to the adapter. A new search or a sort change
 * must clear mList and reset count to 1 before calling materialGet, or the new results are
 * appended to the old ones.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.TbItemAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityTbSelectFinalBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.TbShopListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class TbSelectFinalActivity : BaseActivity<ActivityTbSelectFinalBinding>() {
    /**
     * True while the last page came back full (exactly ten items); the load-more listener only
     * requests another page while this holds.
     */
    var start = true
    /**
     * One-based page number sent as pageIndex; it is raised before a load-more request and lowered
     * again when that request fails.
     */
    private var count = 1
    /**
     * All results loaded so far across pages; item clicks index into it by adapter position, so it
     * must match what the adapter shows.
     */
    var mList = ArrayList<TbShopListModel.ResultListBean>()
    val shopAdapter = TbItemAdapter()
    private var keyword = ""
    //排序类型
    private var sort = "match_des"
    /**
     * These three are passed unchanged to every openByUrl call made on an item click.
     */
    var taokeParams = AlibcTaokeParams("", "", "")
    var showParams = AlibcShowParams()
    var trackParams = HashMap<String, String>()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityTbSelectFinalBinding {
        return ActivityTbSelectFinalBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "搜索"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        keyword = intent.getStringExtra("keyword").toString()
        // Tapping the tab that is already selected does nothing, because updateSort only acts when
        // the sort value changes.
        binding.tvSort.setOnClickListener{updateSort("match_des", "#F75858")}
        binding.tvSortHot.setOnClickListener{updateSort("tk_total_sales_des", "#F75858")}
        binding.tvSortSale.setOnClickListener{updateSort("total_sales_des", "#F75858")}
        binding.tvSortPrice.setOnClickListener{
            // 如果当前是价格降序，则切换到价格升序；否则一直是价格降序
            val newSort = if (sort == "final_promotion_price_des") "final_promotion_price_asc" else "final_promotion_price_des"
            // Because newSort always differs from the current sort, each tap here triggers a fresh
            // first-page fetch.
            updateSort(newSort, "#F75858")
        }
        binding.etSearch.setText(keyword)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = shopAdapter
        // Shown while the adapter's list is empty, for example when a search returns nothing.
        shopAdapter.setEmptyView(R.layout.empty_layout)


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Only the button background follows the text; whether a search runs is checked
            // separately in the click handler.
            override fun afterTextChanged(s: Editable) {
                if (binding.etSearch.length() > 0){
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_red_corner_35)
                }else{
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_gray_d1_corner_35)
                }
            }
        })
        // The keyboard is hidden on every tap, but an empty box sends no request and leaves the
        // current results in place.
        binding.tvSearch.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.tvSearch)
            if (binding.etSearch.length()>0){
                keyword = binding.etSearch.text.toString()
                // Resetting the page and clearing mList before the fetch makes the new keyword
                // start from page one instead of appending to the old results.
                count = 1
                mList.clear()
                materialGet()
            }
        }
        shopAdapter.loadMoreModule.setOnLoadMoreListener {
            // count is raised before the request so that materialGet sends the next page number.
            if (start) {
                count++
                materialGet()
            } else {
                // When the previous page was short, no request is made and the adapter is told
                // there is nothing more to load.
                shopAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        // position indexes mList directly, which works because the adapter is always handed mList.
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            AlibcTrade.openByUrl(
                context,
                "",
                mList[position].clickUrl,
                null,
                WebViewClient(),
                WebChromeClient(),
                showParams,
                taokeParams,
                trackParams,
                object : AlibcTradeCallback {
                    override fun onTradeSuccess(tradeResult: AlibcTradeResult) {}
                    override fun onFailure(code: Int, msg: String) {
                        AlibcLogger.e("MainActivity", "code=$code, msg=$msg");
                        // Every failure is logged, but only code -1 is shown to the user, as a
                        // toast with the SDK message.
                        if (code == -1) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
        }
        // The first page loads with the keyword from the intent and the default match_des sort.
        materialGet()
    }
    /**
     * Applies a new sort only when it differs from the current one. It resets paging, starts a
     * fetch, and recolours the tabs so that the tab matching sort uses selectedColor and the
     * others are gray. Either price sort highlights the price tab, and the price icon shows
     * descending, ascending or neither.
     */
    private fun updateSort(newSort: String, selectedColor: String) {
        if (sort != newSort) {
            sort = newSort
            mList.clear()
            count = 1
            materialGet()
            binding.tvSort.setTextColor(
                if (sort == "match_des") Color.parseColor(selectedColor) else Color.parseColor("#999999")
            )
            binding.tvSortHot.setTextColor(
                if (sort == "tk_total_sales_des") Color.parseColor(selectedColor) else Color.parseColor("#999999")
            )
            binding.tvSortSale.setTextColor(
                if (sort == "total_sales_des") Color.parseColor(selectedColor) else Color.parseColor("#999999")
            )
            binding.tvSortPrice.setTextColor(
                if (sort.startsWith("final_promotion_price")) Color.parseColor(selectedColor) else Color.parseColor("#999999")
            )
            binding.ivSortPrice.setImageResource(
                when (sort) {
                    "final_promotion_price_des" -> R.mipmap.tb_price_3
                    "final_promotion_price_asc" -> R.mipmap.tb_price_2
                    else -> R.mipmap.tb_price_1
                }
            )
        }
    }
    /**
     * Requests page count for keyword under sort; pageCount is fixed at ten, which is why a page
     * of exactly ten items is taken to mean more may follow.
     */
    private fun materialGet() {
        val params = OkClient.paramsInstance.params
        params?.put("pageIndex",count)
        params?.put("pageCount","10")
        params?.put("sort", sort)
        params?.put("cat","")
        params?.put("q",keyword)
        // Nothing is sent when context or the params object is null.
        context?.let{ activity ->
            params?.let {
                OkClient.getInstance()?.post2(it,"Rebate/TaobaoMaterialGet", object   : OkClient.EntityCallBack<NewServiceModel>(
                    "TaobaoMaterialGet", activity, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                // The payload is only decrypted and parsed when status is "1". Any
                                // other status fails a load-more and steps the page back.
                                val decryptString = EncryptUtil.httpdecrypt(it.data)
                                val tbShopListModel = Gson().fromJson(decryptString, TbShopListModel::class.java)
                                // An empty or missing result list ends paging; the adapter is
                                // handed mList again, so a new search with no results shows none.
                                if (!tbShopListModel.resultList.isNullOrEmpty()) {
                                    // For example, a page of 10 keeps start true, while a page of
                                    // 7 sets it false, so the next load-more ends paging without a
                                    // request.
                                    start = tbShopListModel.resultList!!.size == 10
                                    mList.addAll(tbShopListModel.resultList!!)
                                    shopAdapter.setList(mList)
                                } else {
                                    start = false
                                    shopAdapter.setList(mList)
                                    shopAdapter.loadMoreModule.loadMoreEnd(false)
                                }
                            } else if (count > 1) {
                                // Stepping back lets the next load-more retry the same page: if
                                // page 3 fails, count returns to 2, and the retry raises it to 3
                                // again.
                                count--
                                shopAdapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        // A failed first page leaves count at 1; on later pages count returns to
                        // the last loaded page, as in the non-"1" status case.
                        if (count > 1) count--
                        shopAdapter.loadMoreModule.loadMoreFail()
                    }
                })
            }
        }
    }
}
