/*
 * Shows a paged list of shops for one shop class, loaded from "index/GetShopListByClass" and
 * filtered by keyword, sort order and city or area. initData reads the intent extras and the base
 * location, sets up the list and refresh layout, loads page 1, and only then attaches the
 * listeners. Pull-to-refresh, search, the sort popup and the address dialog each reset count to 1
 * and clear shopLint before calling getShopList. getShopList appends the decrypted page to
 * shopLint and hands the whole list to the adapter. Load-more advances count only while start is
 * true.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MainShopListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserShoppingBinding
import com.example.gexiaotu.model.MainShopListBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.dialog.ChooseAddressDialog
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class UserShoppingActivity: BaseActivity<ActivityUserShoppingBinding>(){
    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserShoppingBinding {
        return ActivityUserShoppingBinding::inflate
    }
    /**
     * True while the last page came back full (exactly 10 items), and initially true; load-more
     * requests another page only while it holds.
     */
    var start = true
    /**
     * One-based page number, sent as pageIndex; every filter change puts it back to 1.
     */
    var count =1
    private var keyword="";
    private var sort="1";
    private var lng = ""
    private var lat = ""
    private var provinceId = ""
    var cityId = ""
    var areaId = ""

    /**
     * Holds every page loaded so far, and is the list given to the adapter, so adapter positions
     * index straight into it.
     */
    val shopLint = ArrayList<MainShopListBean>()
    val shopAdapter = MainShopListAdapter()
    override fun initData() {
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.ivBack.setOnClickListener { finish() }
        lng = baseLng.toString()
        lat = baseLat.toString()
        // Kotlin's toString() on a missing extra gives the text "null", not an empty string, and
        // that text is then sent as city or district.
        provinceId = intent.getStringExtra("provinceId").toString()
        cityId = intent.getStringExtra("cityId").toString()
        areaId = intent.getStringExtra("areaId").toString()

        binding.tvCity.text =intent.getStringExtra("cityName")

        binding.recyclerShop.layoutManager = LinearLayoutManager(context)
        binding.recyclerShop.adapter = shopAdapter
        shopAdapter.setType("2")

        shopAdapter.setEmptyView(R.layout.layout_empty)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // Called before initListener, so the first page uses the initial keyword "" and sort "1".
        getShopList()
        initListener()
    }
    private fun initListener(){
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            // Refresh empties the search box, so the reload drops the keyword but keeps the
            // current sort and city or area.
            binding.etSearch.text.clear()
            keyword = binding.etSearch.text.toString()
            count = 1
            shopLint.clear()
            count = 1
            getShopList()
        })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // When start is false the last page was short, so this only stops the footer animation
            // and sends no request.
            if (start) {
                count++
                getShopList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
        // The keyboard is hidden on any editor action, but only the search action runs a query and
        // consumes the event; other actions return false.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            KeyboardUtils.hideSoftInput(binding.etSearch)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                keyword = binding.etSearch.text.toString()
                count = 1
                shopLint.clear()
                getShopList()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.llSort.setOnClickListener {
            showSortPop()
        }
        binding.llCity.setOnClickListener{
            // The dialog opens seeded with the current city and area ids.
            val chooseAddressDialog: ChooseAddressDialog =
                ChooseAddressDialog.Builder().city(cityId).area(areaId).build()

            chooseAddressDialog.isCancelable = true
            chooseAddressDialog.show(supportFragmentManager, "fragmentDialog")
            chooseAddressDialog.setOnButtonClickListener(object : ChooseAddressDialog.OnButtonClickListener {
                override fun onButtonClick( city:String,  city_name:String,area:String, area_name: String) {
                    // An empty area means the whole city was picked: the label shows the city name
                    // and areaId becomes "", so district is sent empty.
                    if (area!= "") {
                        binding.tvCity.text = area_name
                    } else {
                        binding.tvCity.text = city_name
                    }
                    cityId = city
                    areaId = area
                    count = 1
                    shopLint.clear()
                    getShopList()
                }

            })
        }
        // Works because shopLint is the adapter's list, so position matches the tapped shop.
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    context,
                    MainShopDetailActivity::class.java
                ).putExtra("s_id", shopLint[position].id)
            )
        }
    }
    fun showSortPop() {
        KeyBoardUtils.hideKeyboard(binding.llSort)
        val sort_pop = PopupWindow()
        sort_pop.contentView = layoutInflater.inflate(R.layout.layout_sort_pop, null)
        // Popup width is the screen width minus 100 px.
        sort_pop.width = DeviceUtils.getScreenWidth(context!!)-100
        sort_pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sort_pop.isFocusable = true
        // A fresh view is inflated on each open, so the highlight colours start from the layout,
        // not from the current sort; they change only on a tap.
        val tv_1: TextView = sort_pop.contentView.findViewById<TextView>(R.id.tv_1)
        val tv_2 = sort_pop.contentView.findViewById<TextView>(R.id.tv_2)
        tv_1.setOnClickListener {
            sort = "1";
            binding.tvSort.text = "推荐排序"
            tv_1.setTextColor(Color.parseColor("#F16706"))
            tv_2.setTextColor(Color.parseColor("#333333"))

            count = 1
            shopLint.clear()
            getShopList()
            sort_pop.dismiss()
        }
        tv_2.setOnClickListener {
            sort = "2";
            binding.tvSort.text = "距离排序"
            tv_1.setTextColor(Color.parseColor("#333333"))
            tv_2.setTextColor(Color.parseColor("#F16706"))
            count = 1
            shopLint.clear()

            getShopList()
            sort_pop.dismiss()
        }
        // viewAll is shown behind the popup and hidden by the dismiss listener, which also runs
        // when a sort option calls dismiss.
        binding.viewAll.setVisibility(View.VISIBLE)
        sort_pop.showAtLocation(binding.llSort, Gravity.CENTER, 0, 0)
        sort_pop.setOnDismissListener { binding.viewAll.setVisibility(View.GONE) }
    }
    fun getShopList(){
        // If params or context is null the method returns before any request, and the refresh or
        // load-more indicators are not finished.
        val params = OkClient.getParamsInstance().getParams()
        params?.put("pageIndex", count)
        // Page size 10 matches the size check that sets start.
        params?.put("pageCount", "10")
        params?.put("keyword", keyword)
        params?.put("sort", sort)
        params?.put("shop_class", intent.getStringExtra("shop_class"))
        // Province is always sent empty.
        params?.put("province", "")
        params?.put("district", areaId)
        params?.put("lng", lng)
        params?.put("lat", lat)
        params?.put("city", cityId)
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.getInstance()?.post2(
            params,
            "index/GetShopListByClass",
            object : OkClient.EntityCallBack<NewServiceModel>("GetShopListByClass",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // Both indicators are finished before the status check, so either kind of load
                    // stops its spinner even when the status is not "1".
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    val response = response!!.body()
                    // On any other status nothing is appended and start keeps its old value.
                    if (response != null && "1" == response.status) {
                        // The payload is encrypted and must be decrypted before parsing
                        val secret = EncryptUtil.httpdecrypt(response.data)
                        val shopBean: List<MainShopListBean> = Gson().fromJson(
                            secret,
                            Array<MainShopListBean>::class.java
                        ).toMutableList()
                        shopLint.addAll(shopBean)
                        // A page of 10 keeps start true, so the next load-more asks for count + 1;
                        // a page of 7 sets it false. With exactly 10 shops in total, one more
                        // request returns 0 items before loading stops.
                        start = shopBean.size == 10;
                        // The whole accumulated list is passed again each time, not just the new
                        // page.
                        shopAdapter.setList(shopLint)
                    }
                }
            })
    }
}
