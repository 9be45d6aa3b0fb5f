/*
 * Loads the category tabs from Rebate/GetTaobaoCat, then fills a two-column grid from
 * Rebate/TaobaoMaterialGet in pages of 10 for the selected tab's cat and the chosen sort. Tab
 * changes, sort changes and pull-to-refresh reset count to 1 and clear mList before calling
 * materialGet, while load-more raises count and appends. listGen ties each reply to the list that
 * asked for it, so replies for an abandoned tab or sort are dropped.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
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
import com.example.gexiaotu.databinding.ActivityTbShopBinding
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.TbShopListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 淘宝商城：分类标签来自服务器，可按综合、热度、销量、价格排序，点击商品用阿里百川打开。
 */
class TbShopActivity : BaseActivity<ActivityTbShopBinding>() {
    /**
     * True while the last loaded page held exactly 10 items; load-more asks for another page only
     * while it holds.
     */
    var start = true
    /**
     * Page index sent as pageIndex, starting at 1; raised by load-more and moved back by one when
     * a later page fails.
     */
    private var count = 1
    /**
     * Raised at the start of every page-1 request; each request keeps the value it saw and ignores
     * its reply once the value has changed.
     */
    private var listGen = 0
    /**
     * All pages loaded so far for the current cat and sort, in order; item clicks index into it by
     * adapter position.
     */
    var mList = ArrayList<TbShopListModel.ResultListBean>()
    val shopAdapter = TbItemAdapter()
    /**
     * Category entries in the same order as the tabs, so a tab's position gives its codeValue.
     */
    private val tabList = ArrayList<GetBankDictBean>()
    //分类
    private var cat = ""
    //排序类型
    private var sort = "match_des"
    var taokeParams = AlibcTaokeParams("", "", "")
    var showParams = AlibcShowParams()
    var trackParams = HashMap<String, String>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityTbShopBinding = ActivityTbShopBinding::inflate

    /**
     * Listeners are registered before the category request, so the tab selection made in its
     * callback already triggers the first product load.
     */
    override fun initData() {
        binding.tvSort.text = "综合"
        binding.tvSortHot.text = "热度"
        binding.tvSortSale.text = "销量"
        binding.tvSortPrice.text = "价格"
        binding.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recycler.adapter = shopAdapter
        shopAdapter.setEmptyView(R.layout.empty_layout)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        initListener()
        getTaobaoCat()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(context, TbSelectActivity::class.java))
        }
        binding.ivMid.setOnClickListener {
            startActivity(Intent(context, UserRuleDetailActivity::class.java).putExtra("code", "1362"))
        }
        binding.ivTop.setOnClickListener { binding.recycler.scrollToPosition(0) }
        binding.tvSort.setOnClickListener { updateSort("match_des") }
        binding.tvSortHot.setOnClickListener { updateSort("tk_total_sales_des") }
        binding.tvSortSale.setOnClickListener { updateSort("total_sales_des") }
        binding.llSortPrice.setOnClickListener {
            // 价格降序时切换为升序，否则按价格降序
            updateSort(if (sort == "final_promotion_price_des") "final_promotion_price_asc" else "final_promotion_price_des")
        }
        binding.tvSortPrice.setOnClickListener { binding.llSortPrice.performClick() }
        // Restarts the current cat and sort at page 1; materialGet raises listGen because count is
        // 1.
        binding.refreshLayout.setOnRefreshListener {
            count = 1
            mList.clear()
            materialGet()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // 上一页满 10 条才继续加载
            if (start) {
                count++
                materialGet()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null codeValue is sent as an empty cat. Selecting any tab restarts the list at
                // page 1.
                cat = tabList[tab!!.position].codeValue ?: ""
                count = 1
                mList.clear()
                materialGet()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        shopAdapter.setOnItemClickListener { _, _, position ->
            if (position !in mList.indices) return@setOnItemClickListener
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
                        AlibcLogger.e("TbShopActivity", "code=$code, msg=$msg")
                        if (code == -1) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
        }
    }

    /**
     * Does nothing when the key is already active; otherwise it restarts the list and marks the
     * active label red and the rest grey, with the price label red for either price direction.
     */
    private fun updateSort(newSort: String) {
        if (sort == newSort) return
        sort = newSort
        mList.clear()
        count = 1
        materialGet()
        binding.tvSort.setTextColor(Color.parseColor(if (sort == "match_des") "#F75858" else "#999999"))
        binding.tvSortHot.setTextColor(Color.parseColor(if (sort == "tk_total_sales_des") "#F75858" else "#999999"))
        binding.tvSortSale.setTextColor(Color.parseColor(if (sort == "total_sales_des") "#F75858" else "#999999"))
        binding.tvSortPrice.setTextColor(Color.parseColor(if (sort.startsWith("final_promotion_price")) "#F75858" else "#999999"))
        // Example: from match_des, a price tap sets final_promotion_price_des and shows
        // tb_price_3; a second tap sets _asc and shows tb_price_2; any other sort shows
        // tb_price_1.
        binding.ivSortPrice.setImageResource(
            when (sort) {
                "final_promotion_price_des" -> R.mipmap.tb_price_3
                "final_promotion_price_asc" -> R.mipmap.tb_price_2
                else -> R.mipmap.tb_price_1
            }
        )
    }

    /**
     * 商品分类标签，选中第一个标签时加载商品；没有分类时直接加载全部商品
     */
    private fun getTaobaoCat() {
        val params = OkClient.paramsInstance.params ?: return
        OkClient.getInstance()?.post2(params, "Rebate/GetTaobaoCat",
            object : OkClient.EntityCallBack<NewServiceModel>("GetTaobaoCat", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response!!.body()?.let {
                        // Any other status leaves the tabs as they were and loads no products.
                        if ("1" == it.status) {
                            val list = Gson().fromJson(EncryptUtil.httpdecrypt(it.data), Array<GetBankDictBean>::class.java)
                            tabList.clear()
                            tabList.addAll(list)
                            // Tabs are added unselected, so building them fires no selection; the
                            // explicit select below then loads page 1 for the first category.
                            binding.tlTab.removeAllTabs()
                            for (item in tabList) {
                                binding.tlTab.addTab(binding.tlTab.newTab().setText(item.codeName), false)
                            }
                            if (tabList.isEmpty()) {
                                materialGet()
                            } else {
                                binding.tlTab.getTabAt(0)?.select()
                            }
                        }
                    }
                }
            })
    }

    private fun materialGet() {
        val params = OkClient.paramsInstance.params ?: return
        // pageCount is 10, the same size the reply is checked against to set start.
        params.put("pageIndex", count)
        params.put("pageCount", "10")
        params.put("sort", sort)
        params.put("cat", cat)
        params.put("q", "")
        // Only page 1 starts a new generation. Example: page 2 of tab A is sent with gen 3, the
        // user picks tab B, listGen becomes 4, and A's reply is dropped.
        if (count == 1) listGen++
        val gen = listGen
        val page = count
        OkClient.getInstance()?.post2(params, "Rebate/TaobaoMaterialGet",
            object : OkClient.EntityCallBack<NewServiceModel>("TaobaoMaterialGet", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // A stale reply returns before finishing the refresh or load-more, leaving
                    // that to the current request's reply.
                    if (gen != listGen) return
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    response!!.body()?.let {
                        if ("1" == it.status) {
                            val tbShopListModel = Gson().fromJson(EncryptUtil.httpdecrypt(it.data), TbShopListModel::class.java)
                            val list = tbShopListModel.resultList ?: mutableListOf()
                            // A full page of 10 allows another load-more; fewer items, such as 7,
                            // or a null resultList stop it.
                            start = list.size == 10
                            mList.addAll(list)
                            shopAdapter.setList(mList)
                        }
                    }
                }

                override fun onError(response: Response<NewServiceModel>) {
                    super.onError(response)
                    if (gen != listGen) return
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Only a failed later page that is still the latest one moves count back, so
                    // load-more retries it: page 3 fails, count drops to 2, and the next load-more
                    // asks for 3 again.
                    if (page > 1 && count == page) count--
                }
            })
    }
}
