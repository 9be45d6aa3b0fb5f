/*
 * Drives a three-level product browser: a horizontal bar of top categories, a vertical list of
 * subcategories with a horizontal row of brand names under it, and a paged product list. Control
 * runs in a chain. initData calls busProdCateList, whose success selects the category named by the
 * "param1" intent extra and calls busProdCateItemList. That call's success selects the first
 * subcategory and calls reList, which fetches page 1 through getDtProdList. Taps on any level or
 * on a sort header rewrite the shared filter fields (upId, cateID, cateID_sub, brand, colType,
 * sort) and re-enter the chain at that level, while count, start and listGen hold the paging state
 * that getDtProdList reads.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MenuBrandItemAdapter
import com.example.gexiaotu.adapter.MenuLeftItemAdapter
import com.example.gexiaotu.adapter.MenuRightItemAdapter
import com.example.gexiaotu.adapter.PointsRightShopItemAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPointsMenuBinding
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.MessageShopModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PointsMenuLeftModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class PointsMenuActivity : BaseActivity<ActivityPointsMenuBinding>() {
    /**
     * Id of the selected top category, sent as "upid" when its subcategories are loaded.
     */
    private var upId = ""
    private val bAdapter = MenuBrandItemAdapter()
    private val bList = mutableListOf<GetBankDictBean>()
    private val lAdapter = MenuLeftItemAdapter()
    private val lList = mutableListOf<PointsMenuLeftModel>()
    private val rAdapter = MenuRightItemAdapter()
    private val sList = mutableListOf<String>()
    /**
     * Nullable because busProdCateList assigns the intent extra to it directly, and that extra may
     * be absent; it is sent as "cateID" with every product request.
     */
    private var cateID: String? = ""
    private val keyword = ""
    /**
     * param1 of the selected subcategory, or blank when the category returned no subcategories.
     */
    private var cateID_sub = ""
    /**
     * Sort column and direction sent with each product request; reType resets them to "l_sort" and
     * "asc", while the initial direction is "desc".
     */
    private var colType = "l_sort"
    private var sort = "desc"
    /**
     * Selected brand name taken from sList; blank means no brand filter, and every change of
     * category or subcategory clears it.
     */
    private var brand = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPointsMenuBinding {
        return ActivityPointsMenuBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "分类"
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        val bLayoutManager = LinearLayoutManager(context)
        bLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerTop.layoutManager = bLayoutManager
        binding.recyclerTop.adapter = bAdapter

        val lLayoutManager = LinearLayoutManager(context)
        binding.recyclerLeft.layoutManager = lLayoutManager
        binding.recyclerLeft.adapter = lAdapter

        val rLayoutManager = LinearLayoutManager(context)
        rLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerMenu.layoutManager = rLayoutManager
        binding.recyclerMenu.adapter = rAdapter


        val shopLayoutManager = LinearLayoutManager(context)
        binding.recyclerShop.layoutManager = shopLayoutManager
        binding.recyclerShop.adapter = shopAdapter

        busProdCateList()
        initListener()
    }

    private fun initListener() {
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.llSearch.setOnClickListener {
            startActivity(Intent(context, PointsSelectActivity::class.java))
        }

        // The price header toggles direction. After reType has set "asc", the first tap gives
        // "desc" and a second gives "asc"; from the initial "desc", the first tap gives "asc". The
        // other two headers always sort descending.
        binding.llAmount.setOnClickListener {
            if (sort == "asc") {
                sort = "desc"
                binding.ivAmount.setImageResource(R.mipmap.org_desc)
            } else {
                sort = "asc"
                binding.ivAmount.setImageResource(R.mipmap.org_asc)
            }
            colType = "price"
            binding.tvAmount.setTextColor(Color.parseColor("#F18636"))
            binding.tvSale.setTextColor(Color.parseColor("#999999"))
            binding.tvProfit.setTextColor(Color.parseColor("#999999"))
            reList()
        }
        binding.tvSale.setOnClickListener {
            colType = "sales"
            sort = "desc"
            binding.tvAmount.setTextColor(Color.parseColor("#999999"))
            binding.tvSale.setTextColor(Color.parseColor("#F18636"))
            binding.tvProfit.setTextColor(Color.parseColor("#999999"))

            binding.ivAmount.setImageResource(R.mipmap.org_null)
            reList()
        }
        binding.tvProfit.setOnClickListener {
            colType = "subsidy"
            sort = "desc"
            binding.tvAmount.setTextColor(Color.parseColor("#999999"))
            binding.tvSale.setTextColor(Color.parseColor("#999999"))
            binding.tvProfit.setTextColor(Color.parseColor("#F18636"))

            binding.ivAmount.setImageResource(R.mipmap.org_null)
            reList()
        }
        // Pull-to-refresh restarts at page 1 with the current filters and re-enables load-more;
        // clearing shopList first makes the new page replace the list rather than extend it.
        binding.refreshLayout.setOnRefreshListener {
            count = 1
            start = true
            shopList.clear()
            getDtProdList()
        }
        // Load-more advances the page only while the last page was full; otherwise it just stops
        // the footer so the spinner does not keep running.
        binding.refreshLayout.setOnLoadMoreListener {
            if (start) {
                count++
                getDtProdList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // lList and sList are cleared first because busProdCateItemList appends to them; reType
        // drops the sort choice so the new category opens in its default order.
        bAdapter.setOnItemClickListener { adapter, _, position ->
            for (i in 0 until bList.size) {
                bList[i].isOpen = false
            }
            bList[position].isOpen = true
            reType()
            upId = bList[position].id.toString()
            cateID = bList[position].param1.toString()
            lList.clear()
            sList.clear()
            busProdCateItemList()
            adapter.notifyDataSetChanged()
        }
        lAdapter.setOnItemClickListener { adapter, _, position ->
            for (i in 0 until lList.size) {
                lList[i].isOpen = false
            }
            lList[position].isOpen = true
            reType()
            cateID_sub = lList[position].param1.toString()
            sList.clear()
            // brands!! throws if the chosen subcategory carries no brand list.
            sList.addAll(lList[position].brands!!)
            rAdapter.setSetPosition("")
            brand=""
            adapter.notifyDataSetChanged()
            rAdapter.setList(sList)
            reList()
        }
        // The index is passed to setSetPosition as text; the other handlers pass "" when they
        // clear the brand choice.
        rAdapter.setOnItemClickListener { adapter, _, position ->
            rAdapter.setSetPosition(position.toString())
            reType()
            brand = sList[position]
            adapter.notifyDataSetChanged()
            reList()
        }
        shopAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, ShopDetailActivity::class.java).putExtra("id", shopAdapter.getItem(position).id))
        }


    }

    /**
     * Starts a fresh product list for the current filters. Incrementing listGen makes
     * getDtProdList drop any response still in flight for the old filters, and the scroll brings
     * page 1 into view.
     */
    fun reList() {
        count = 1
        listGen++
        shopList.clear()
        binding.recyclerShop.scrollToPosition(0)
        getDtProdList()
    }

    /**
     * Greys all three headers and shows the neutral arrow. It triggers no reload itself; every
     * caller follows it with a fetch.
     */
    private fun reType() {
        colType = "l_sort"
        sort = "asc"
        binding.tvAmount.setTextColor(Color.parseColor("#999999"))
        binding.tvSale.setTextColor(Color.parseColor("#999999"))
        binding.tvProfit.setTextColor(Color.parseColor("#999999"))
        binding.ivAmount.setImageResource(R.mipmap.org_null)
    }

    private fun busProdCateList() {
        //获取分类
        val params = OkClient.paramsInstance.getParams()
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "BusMall/BusProdCateList", object : OkClient.EntityCallBack<NewServiceModel>("BusProdCateList", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null && "1" == model.status) {
                            val readData: String = EncryptUtil.httpdecrypt(model.data)
                            Gson().fromJson(readData, Array<GetBankDictBean>::class.java).let { it2->
                                bList.addAll(it2.toMutableList())
                                // The entry whose param1 equals the "param1" extra is marked
                                // selected and supplies upId.
                                bList.find { intent.getStringExtra("param1") == it.param1 }?.isOpen=true
                                upId= bList.find { intent.getStringExtra("param1") == it.param1 }?.id.toString()
                                cateID= intent.getStringExtra("param1")
                                bAdapter.setList(bList)
                                // keep the selected category visible in the top bar
                                for (i in 0 until bList.size) {
                                    // Scrolls so that two neighbours stay to the left of the
                                    // selection; for example, index 5 scrolls to position 3, and
                                    // indices 0 to 2 cause no scroll.
                                    if(bList[i].isOpen&&i>2){
                                        binding.recyclerTop.scrollToPosition(i-2)
                                    }
                                }

                                busProdCateItemList()
                            }


                        }
                    }
                })
            }
        }
    }

    fun busProdCateItemList() {
        //分类详情
        val params = OkClient.paramsInstance.getParams()
        // upid limits the subcategories to the selected top category.
        params?.put("upid", upId)
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "BusMall/BusProdCateItemList", object : OkClient.EntityCallBack<NewServiceModel>("BusProdCateItemList", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null && "1" == model.status) {
                            val readData: String = EncryptUtil.httpdecrypt(model.data)
                            Gson().fromJson(readData, Array<PointsMenuLeftModel>::class.java).let { it2 ->
                                lList.addAll(it2.toMutableList())

                                // The first subcategory is auto-selected. On an empty result,
                                // cateID_sub is cleared and the brand list stays
                                // empty.
                                cateID_sub = ""
                                if(lList.size>0){
                                    lList[0].isOpen = true
                                    cateID_sub = lList[0].param1.toString()
                                    sList.addAll(lList[0].brands!!)
                                }

                                rAdapter.setSetPosition("")
                                brand=""
                                rAdapter.setList(sList)
                                lAdapter.setList(lList)
                                // The product list reloads only after the subcategories arrive, so
                                // its request carries the new cateID_sub and the cleared brand.
                                reList()
                            }

                        }
                    }
                })
            }
        }
    }

    private val shopAdapter = PointsRightShopItemAdapter()
    private val shopList = mutableListOf<MessageShopModel>()
    /**
     * Page index sent as pageIndex; it starts at 1 and is reset to 1 by reList and by refresh.
     */
    private var count = 1
    /**
     * Whether another page may exist, set from the size of the last page received.
     */
    private var start = true
    /**
     * Generation of the product list; reList increments it, and each request remembers the value
     * that was current when it was sent.
     */
    private var listGen = 0

    private fun getDtProdList() {
        loadingDialog?.show()
        //列表
        val params = OkClient.paramsInstance.getParams()
        // The page size 20 must match the full-page check in onSuccess.
        params?.put("pageCount", "20")
        params?.put("pageIndex", count)
        params?.put("cateID", cateID)
        params?.put("keyword", keyword)
        params?.put("brand", brand)
        params?.put("cateID_sub", cateID_sub)
        params?.put("sort", sort)
        params?.put("colType", colType)
        val gen = listGen
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "BusMall/GetDtProdList", object : OkClient.EntityCallBack<NewServiceModel>("GetDtProdList", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // The header, footer and dialog are stopped before the generation check,
                        // so a discarded response still ends the loading indicators.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        loadingDialog?.dismiss()
                        // A response to a request sent before the latest reList belongs to the old
                        // filters and is ignored.
                        if (gen != listGen) return
                        // response!! throws if the callback delivers null; data is decrypted and
                        // parsed only when status is "1".
                        val model = response!!.body()
                        if (model != null && "1" == model.status) {
                            val readData: String = EncryptUtil.httpdecrypt(model.data)
                            Gson().fromJson(readData, Array<MessageShopModel>::class.java).let { array ->
                                shopList.addAll(array.toMutableList())
                                // a full page means more may follow
                                start = array.size == 20
                                shopAdapter.setList(shopList)
                            }

                        }
                    }
                })
            }
        }
    }
}
