/*
 * Builds a points-mall screen with a paged category grid at the top, an image banner, a points
 * total and a two-column product list loaded page by page. initData wires the views, starts four
 * independent requests, then registers the click and refresh listeners. Each request posts through
 * OkClient. When the reply has status "1", it decrypts the data field with EncryptUtil.httpdecrypt
 * and parses it as JSON before touching any view. Paging state is shared through count and start:
 * the refresh listeners adjust them, getDtProdList reads count, and its reply sets start. mList
 * and shopList back the two adapters and are indexed by the click handlers.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.CarActivity
import com.example.gexiaotu.activity.GameActiveActivity
import com.example.gexiaotu.activity.PointsMenuActivity
import com.example.gexiaotu.activity.PointsOrderActivity
import com.example.gexiaotu.activity.PointsSelectActivity
import com.example.gexiaotu.activity.ShopDetailActivity
import com.example.gexiaotu.activity.SignActivity
import com.example.gexiaotu.activity.UserBalanceDetailActivity
import com.example.gexiaotu.activity.UserRuleDetailActivity
import com.example.gexiaotu.adapter.HotItemAdapter
import com.example.gexiaotu.adapter.ImageAdapter
import com.example.gexiaotu.adapter.MessageNewTopAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentUserMessageBinding
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BannerModel
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.MessageShopModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.HorizontalPageLayoutManager
import com.example.gexiaotu.myUtils.PagingScrollHelper
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.Banner
import com.youth.banner.indicator.RoundLinesIndicator

/**
 * Implements PagingScrollHelper.onPageChangeListener so the top category grid can report its
 * current page to onPageChange.
 */
class UserMessageFragment : BaseFragment<FragmentUserMessageBinding>(), PagingScrollHelper.onPageChangeListener {
    var newAdapter = MessageNewTopAdapter()
    /**
     * Categories from busProdCateList; positions match the rows given to newAdapter, so the click
     * handler reads param1 at the same index.
     */
    val mList = arrayListOf<GetBankDictBean>()

    var shopAdapter = HotItemAdapter()
    /**
     * Accumulates every loaded product page; only pull-to-refresh clears it, so load-more appends
     * after earlier pages.
     */
    val shopList = arrayListOf<MessageShopModel>()

    /**
     * Page index starting at 1, sent as pageIndex; reset to 1 on refresh, raised before each
     * load-more and lowered again on error.
     */
    private var count = 1
    /**
     * True while the last page came back full; when false, pull-up only closes the footer without
     * sending a request.
     */
    var start = true
    private var cateID = ""
    /**
     * Sent as the keyword parameter of every product-list request.
     */
    private var keyword = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserMessageBinding {
        return FragmentUserMessageBinding.inflate(inflater, container, false)
    }

    override fun initData(v: View) {
        // Attaches the paging helper to the top grid and makes this fragment its listener, so
        // moving between pages calls onPageChange.
        PagingScrollHelper().run {
            setUpRecycleView(binding.recyclerTop)
            setOnPageChangeListener(this@UserMessageFragment)
            updateLayoutManger()
            scrollToPosition(0)
        }

        // The two arguments, 2 and 5, multiply to 10, the category count above which
        // busProdCateList shows ivMore.
        val manager_recycler_top = HorizontalPageLayoutManager(2, 5)
        binding.recyclerTop.layoutManager = manager_recycler_top
        binding.recyclerTop.adapter = newAdapter

        // Products are laid out in two staggered vertical columns.
        val manager2 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerShop.layoutManager = manager2
        binding.recyclerShop.adapter = shopAdapter

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // The four requests run asynchronously and independently; replies can arrive in any order,
        // and each updates only its own views.
        getJfSum()
        busProdCateList()
        getDtProdList()
        getIndexBanner()

        initListener()
    }


    /**
     * Each navigation listener starts an activity from the fragment's context; only the rules and
     * points views pass an extra, each with a fixed value.
     */
    private fun initListener() {

        binding.llSearch.setOnClickListener {
            startActivity(Intent(context, PointsSelectActivity::class.java))
        }
        binding.tvRule.setOnClickListener {
            startActivity(
                Intent(context, UserRuleDetailActivity::class.java)
                    .putExtra("code", "1337")
            )
        }
        binding.tvNum.setOnClickListener {
            startActivity(
                Intent(context, UserBalanceDetailActivity::class.java)
                    .putExtra("type", "3")
            )
        }

        binding.tvOrder.setOnClickListener {
            startActivity(Intent(context, PointsOrderActivity::class.java))
        }
        binding.ivSign.setOnClickListener {
            startActivity(Intent(context, SignActivity::class.java))
        }
        binding.ivGame.setOnClickListener {
            startActivity(Intent(context, GameActiveActivity::class.java))
        }

        binding.ivToCar.setOnClickListener {
            startActivity(Intent(context, CarActivity::class.java))
        }
        binding.ivToTop.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }
        // Refresh restarts at page 1 and empties shopList before the request, so the reply
        // rebuilds the list instead of appending to stale items.
        binding.refreshLayout.setOnRefreshListener {
            count = 1
            start = true
            shopList.clear()
            getDtProdList()
        }
        // Example: page 2 returned 10 items, so start is true, count becomes 3 and page 3 is
        // requested; had page 2 returned 7, start would be false and the footer would just close.
        binding.refreshLayout.setOnLoadMoreListener {
            if (start) {
                ++count
                getDtProdList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // position indexes mList, the same list passed to newAdapter.setList.
        newAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, PointsMenuActivity::class.java)
                    .putExtra("param1", mList.get(position).param1)
            )
        }
        // The tapped card's id comes from shopList, the list passed to shopAdapter.setList.
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, ShopDetailActivity::class.java)
                    .putExtra("id", shopList[position].id)
            )
        }
    }

    /**
     * ad_pic values collected by getIndexBanner and handed to ImageAdapter.
     */
    val imageViews: MutableList<String> = ArrayList()

    private fun getIndexBanner() {
        // Adds typeid to the parameter map; the request is sent only when both the context and the
        // map are non-null, otherwise the method does nothing.
        val params = OkClient.getParamsInstance().params
        params?.put("typeid", "4")
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1,
                    "Index/GetIndexBanner",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetIndexBanner",
                        it,
                        NewServiceModel::class.java,
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val rBody: NewServiceModel? = response!!.body()
                            if (rBody != null) {
                                if ("1" == rBody.status) {
                                    // The data field is decrypted first and then parsed with
                                    // fastjson as a JSON array of BannerModel.
                                    val param =
                                        EncryptUtil.httpdecrypt(rBody.data)

                                    val list =
                                        JSONArray.parseArray(param, BannerModel::class.java)
                                    for (model in list) {
                                        // Entries with a null ad_pic are skipped, so slides and
                                        // BannerModel entries need not line up one to one.
                                        model.ad_pic?.let { imageViews.add(it) }
                                    }
                                    (binding.banner as Banner<String, ImageAdapter>).run {
                                        addBannerLifecycleObserver(this@UserMessageFragment)
                                        setBannerRound(10f)
                                        setIndicator(RoundLinesIndicator(context))
                                        setAdapter(ImageAdapter(imageViews))
                                    }
                                }
                            }

                        }
                    }
                )
            }
        }
    }

    private fun getJfSum() {
        val params = OkClient.getParamsInstance().params
        context?.let {
            // Sends only the base parameters; on status "1" the decrypted BalanceDataModel
            // supplies jf_left as the points text.
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "UserInfo/GetJfSum",
                        object : OkClient.EntityCallBack<NewServiceModel>(
                            "GetJfSum",
                            it,
                            NewServiceModel::class.java,
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val rBody: NewServiceModel? = response!!.body()
                                // A null body or any status other than "1" leaves tvNum unchanged.
                                if (rBody != null) {
                                    if ("1" == rBody.status) {
                                        val param =
                                            EncryptUtil.httpdecrypt(rBody.data)
                                        val model = Gson().fromJson(
                                            param,
                                            BalanceDataModel::class.java
                                        )
                                        binding.tvNum.text = model.jf_left
                                    }
                                }

                            }
                        })
            }
        }
    }

    private fun busProdCateList() {
        val params = OkClient.getParamsInstance().params
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "BusMall/BusProdCateList",
                        object :
                            OkClient.EntityCallBack<NewServiceModel>(
                                "BusProdCateList",
                                it,
                                NewServiceModel::class.java,
                            ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                val rBody: NewServiceModel? = response!!.body()
                                if (rBody != null) {
                                    if ("1" == rBody.status) {
                                        val param =
                                            EncryptUtil.httpdecrypt(rBody.data)
                                        // Gson turns the decrypted JSON array into GetBankDictBean
                                        // items; they are appended to mList, and the whole list is
                                        // then given to the adapter.
                                        val list = Gson().fromJson(param, Array<GetBankDictBean>::class.java)
                                            .toMutableList()
                                        mList.addAll(list)
                                        newAdapter.setList(mList)
                                        // Example: 12 categories show the more icon, while exactly
                                        // 10 hide it.
                                        binding.ivMore.visibility =
                                            if (mList.size > 10) View.VISIBLE else View.GONE
                                    }

                                }
                            }
                        })
            }
        }
    }

    private fun getDtProdList() {
        // The dialog shows for every page, including refresh and load-more, and both callbacks
        // dismiss it.
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        // Asks for 10 items per page, the same size the reply tests when setting start.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("cateID", "")
        params?.put("keyword", keyword)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()
                    ?.post2(
                        it1,
                        "BusMall/GetDtProdList",
                        object : OkClient.EntityCallBack<NewServiceModel>(
                            "GetDtProdList",
                            it,
                            NewServiceModel::class.java,
                        ) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                // Indicators and the dialog close before the status check, so they
                                // close even when the reply reports failure.
                                binding.refreshLayout.finishRefresh()
                                binding.refreshLayout.finishLoadMore()
                                loadingDialog?.dismiss()
                                val rBody: NewServiceModel? = response!!.body()
                                if (rBody != null) {
                                    if ("1" == rBody.status) {
                                        val param =
                                            EncryptUtil.httpdecrypt(rBody.data)
                                        val list = Gson().fromJson(param, Array<MessageShopModel>::class.java)
                                            .toMutableList()
                                        // Example: refresh returns 10 items and load-more returns
                                        // 4, so shopList holds 14 and start turns false.
                                        shopList.addAll(list)
                                        // A full page of 10 means more pages may follow
                                        start = 10 == list.size
                                        // setList receives the whole accumulated list each time,
                                        // not just the new page.
                                        shopAdapter.setList(shopList)
                                    }
                                }

                            }

                            // Example: page 3 fails, count returns to 2, and the next pull-up's
                            // increment lands on 3 again; a failure on page 1 leaves count at 1.
                            override fun onError(response: Response<NewServiceModel>) {
                                super.onError(response)
                                binding.refreshLayout.finishRefresh()
                                binding.refreshLayout.finishLoadMore()
                                loadingDialog?.dismiss()
                                // A failed page is requested again on the next pull-up.
                                if (count > 1) --count
                            }
                        })
            }
        }
    }

    /**
     * Page 0 of the top grid shows main_list_left; every other page shows main_list_right.
     */
    override fun onPageChange(index: Int) {
        binding.ivMore.setImageResource(if (index == 0) R.mipmap.main_list_left else R.mipmap.main_list_right)
    }


}
