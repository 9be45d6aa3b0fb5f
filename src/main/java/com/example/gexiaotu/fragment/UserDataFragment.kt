/*
 * Drives the home screen: it sets up a horizontally paged category grid, a horizontal list of
 * featured apartments and a paged, sortable, searchable shop list. Each list is fetched through
 * OkClient, and the response data is decrypted with EncryptUtil and then parsed with Gson.
 * Location feeds the shop query: either a single Tencent location fix or a city chosen elsewhere
 * and delivered over EventBus sets lng, lat and cityId, then resets paging and reloads the shops.
 * The sort tabs, refresh, load-more, search and location handlers all share the paging state
 * (count, start, shopLint, keyword, sort), and all but load-more reset count to 1 and clear
 * shopLint before asking for the first page. A camera-gated QR scan sends the scanned text to one
 * of several activities, chosen by substring.
 */
package com.example.gexiaotu.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ChooseCityActivity
import com.example.gexiaotu.activity.CustomScannerActivity
import com.example.gexiaotu.activity.GetCouponsActivity
import com.example.gexiaotu.activity.HouseDetailActivity
import com.example.gexiaotu.activity.HouseSourceActivity
import com.example.gexiaotu.activity.MainShopDetailActivity
import com.example.gexiaotu.activity.PayCashActivity
import com.example.gexiaotu.activity.ShopBuyOrderActivity
import com.example.gexiaotu.activity.UserShoppingActivity
import com.example.gexiaotu.adapter.HouseHotItemAdapter
import com.example.gexiaotu.adapter.MainShopListAdapter
import com.example.gexiaotu.adapter.UserMainPageAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentUserDataBinding
import com.example.gexiaotu.event.UpdateCityEvent
import com.example.gexiaotu.event.UpdateLocationEvent
import com.example.gexiaotu.model.HouseHotModel
import com.example.gexiaotu.model.MainClassModel
import com.example.gexiaotu.model.MainShopListBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.HorizontalPageLayoutManager
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.PagingScrollHelper
import com.example.gexiaotu.myUtils.PermissionInterceptor
import com.example.gexiaotu.myUtils.PermissionSetPageManagement
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//首页
class UserDataFragment : BaseFragment<FragmentUserDataBinding>(), PagingScrollHelper.onPageChangeListener,
    TencentLocationListener {
    /**
     * Created only after location permission is granted in requestPermission(cityName, city), and
     * null until then.
     */
    private var mLocationManager: TencentLocationManager? = null
    /**
     * True while the last shop response added exactly 10 new shops; load-more requests another
     * page only while this holds.
     */
    var start = true
    /**
     * One-based page index, sent as pageIndex.
     */
    private var count = 1
    private var keyword: String = ""
    /**
     * Holds "hot", "new" or "star", set by the three sort tabs and sent as the sort parameter.
     */
    private var sort: String = "hot"
    /**
     * Stays empty until a location fix arrives, and is sent empty until then.
     */
    private var lng = ""    //经度
    private var lat = ""   //纬度
    /**
     * Derived from the location city code; passed on to the category screen together with cityId.
     */
    private var provinceId: String = ""
    /**
     * Set from the location city code or from a chosen-city event, and sent as the city filter for
     * shops.
     */
    private var cityId: String = ""
    /**
     * Written alongside cityId on each location fix.
     */
    private var nowCityId: String = ""
    private var nowCcityName: String = ""
    var homeAdapter = UserMainPageAdapter()
    /**
     * getShopClassify appends categories here; category clicks read it by position.
     */
    var homeList = ArrayList<MainClassModel.JaInfoBean>()
    var hAdapter = HouseHotItemAdapter()
    /**
     * getApartmentTop appends featured apartments here; detail clicks index into it by position.
     */
    val hList: ArrayList<HouseHotModel> = arrayListOf()
    /**
     * Backs shopAdapter. getShopList appends deduplicated pages to it, and shop clicks index into
     * it by position.
     */
    var shopLint: ArrayList<MainShopListBean> = arrayListOf()
    var shopAdapter = MainShopListAdapter()

    override fun initData(v: View) {
        // Records privacy consent for both the map and the location SDK before this fragment ever
        // asks for a location fix.
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
        //分页滑动
        val pagingScrollHelper = PagingScrollHelper()
        // The helper watches recyclerHome and reports page flips to onPageChange, which swaps the
        // ivMore arrow.
        pagingScrollHelper.setUpRecycleView(binding.recyclerHome)
        pagingScrollHelper.setOnPageChangeListener(this)
        pagingScrollHelper.updateLayoutManger()
        pagingScrollHelper.scrollToPosition(0)
        val horizontalPageLayoutManager = HorizontalPageLayoutManager(2, 5)
        binding.recyclerHome.layoutManager = horizontalPageLayoutManager
        binding.recyclerHome.adapter = homeAdapter

        binding.recyclerShop.layoutManager = LinearLayoutManager(activity)
        binding.recyclerShop.adapter = shopAdapter
        shopAdapter.setType("1")
        shopAdapter.setEmptyView(R.layout.layout_empty)

        val linearLayoutManager1 = LinearLayoutManager(activity)
        linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvHouseInfo.layoutManager = linearLayoutManager1
        binding.rvHouseInfo.adapter = hAdapter

        // The header and footer give refreshLayout the pull-to-refresh and load-more indicators
        // that getShopList later finishes.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))

        // Without permission, the address tip is shown and shops load at once with empty lng, lat
        // and city. With permission, a location fix is requested first, and the shop list loads
        // from updateLocation once it arrives.
        val hasLocationPermission = checkLocationPermission(requireContext())
        if (!hasLocationPermission) {
            binding.clAddressTips.visibility = View.VISIBLE
            getShopList()
        } else {
            requestPermission("", "")
            binding.clAddressTips.visibility = View.GONE
        }

        // Featured apartments and categories load whatever the location state is.
        getApartmentTop()
        getShopClassify()
        //设置监听
        initListener()
    }

    /**
     * Every handler that changes a query input resets count to 1 and clears shopLint before
     * calling getShopList, so pages from different queries never mix.
     */
    private fun initListener() {
        //点击扫一扫
        binding.ivSao.setOnClickListener {
            // The no-argument overload asks for camera permission and then starts the scanner.
            requestPermission()
        }
        //进入房源
        binding.tvMore.setOnClickListener {
            startActivity(Intent(activity, HouseSourceActivity::class.java))
        }
        binding.ivClose.setOnClickListener {
            binding.clAddressTips.visibility = View.GONE
        }
        // Tapping the tip hides it and asks for location permission again.
        binding.ivTips.setOnClickListener {
            binding.clAddressTips.visibility = View.GONE
            requestPermission("", "")
        }
        //点击选择城市
        binding.tvName.setOnClickListener {
            // While the label still shows the locating placeholder (set when permission was
            // refused or a location event had no city), a tap retries location. Otherwise it opens
            // the city chooser, whose choice comes back as UpdateCityEvent.
            if (binding.tvName.text == "定位中...") {
                requestPermission("", "")
            } else {
                startActivity(Intent(activity, ChooseCityActivity::class.java))
            }
        }
        //切换排序
        binding.tvHotRank.setOnClickListener {
            // Each sort tab highlights itself, greys out the other two, and then restarts from
            // page 1 with its own sort key.
            binding.tvHotRank.setTextColor(Color.parseColor("#F74235"))
            binding.tvHotRank.setBackgroundResource(R.drawable.shape_solid_org_f5_corner_35)
            binding.tvNewRank.setTextColor(Color.parseColor("#333333"))
            binding.tvNewRank.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvGoodRank.setTextColor(Color.parseColor("#333333"))
            binding.tvGoodRank.setBackgroundResource(R.drawable.shape_solid_null)

            sort = "hot"
            count = 1
            shopLint.clear()
            getShopList()
        }
        binding.tvNewRank.setOnClickListener {
            binding.tvNewRank.setTextColor(Color.parseColor("#F74235"))
            binding.tvNewRank.setBackgroundResource(R.drawable.shape_solid_org_f5_corner_35)
            binding.tvHotRank.setTextColor(Color.parseColor("#333333"))
            binding.tvHotRank.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvGoodRank.setTextColor(Color.parseColor("#333333"))
            binding.tvGoodRank.setBackgroundResource(R.drawable.shape_solid_null)

            sort = "new"
            count = 1
            shopLint.clear()
            getShopList()
        }
        binding.tvGoodRank.setOnClickListener {
            binding.tvGoodRank.setTextColor(Color.parseColor("#F74235"))
            binding.tvGoodRank.setBackgroundResource(R.drawable.shape_solid_org_f5_corner_35)
            binding.tvHotRank.setTextColor(Color.parseColor("#333333"))
            binding.tvHotRank.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvNewRank.setTextColor(Color.parseColor("#333333"))
            binding.tvNewRank.setBackgroundResource(R.drawable.shape_solid_null)

            sort = "star"
            count = 1
            shopLint.clear()
            getShopList()
        }
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the search box first makes keyword empty, so a refresh always returns the
            // unfiltered list.
            binding.etSearch.text.clear()
            keyword = binding.etSearch.text.toString()
            count = 1
            shopLint.clear()
            count=1
            getShopList()
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // When start is false, the last page brought fewer than 10 new shops, so no further
            // page is requested and the spinner just stops.
            if (start) {
                count += 1
                getShopList()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        //搜索
        binding.tvSearch.setOnClickListener {
            // The keyword is captured before the input is cleared, and it stays in effect until
            // the next refresh or search.
            KeyBoardUtils.hideKeyboard(binding.tvSearch)
            keyword = binding.etSearch.text.toString()
            binding.etSearch.setText("")
            count = 1
            shopLint.clear()
            getShopList()
        }
        //进入房源详情
        hAdapter.addChildClickViewIds(R.id.tv_detail)
        // position indexes hList, which is passed to the adapter in the same order.
        hAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_detail -> {
                    startActivity(
                        Intent(
                            activity,
                            HouseDetailActivity::class.java
                        ).putExtra("id", hList[position].id)
                    )
                }
            }
        }
        //进入小店
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    activity,
                    MainShopDetailActivity::class.java
                ).putExtra("s_id", shopLint[position].id)
            )
        }
        // Passes the current province and city IDs and the shown city name, which is empty while
        // the placeholder is displayed; areaId is always empty.
        homeAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    activity,
                    UserShoppingActivity::class.java
                ).putExtra(
                    "shop_class",
                    homeList[position].cateID
                ).putExtra(
                    "title",
                    homeList[position].cateName
                ).putExtra("provinceId", provinceId)
                    .putExtra("cityId", cityId).putExtra("areaId", "").putExtra(
                        "cityName",
                        if (binding.tvName.text.toString() != "定位中...") binding.tvName.text.toString() else ""
                    )
            )
        }
    }

    /**
     * Posts with the base params only. On status "1" it decrypts the data into an array of
     * HouseHotModel and appends it to hList.
     */
    private fun getApartmentTop() {
        val baseParams = OkClient.getParamsInstance().params
        // The request is skipped when the fragment has no activity or the params are null.
        activity?.let {
            if (baseParams != null) {
                OkClient.getInstance()?.post2(baseParams,
                    "Apartment/GetApartmentTop",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetApartmentTop",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val newServiceModel = response!!.body()
                            if (newServiceModel != null && "1" == newServiceModel.status) {
                                val decodeStr: String =
                                    EncryptUtil.httpdecrypt(newServiceModel.data)
                                val gson = Gson()
                                val it: List<HouseHotModel> =
                                    gson.fromJson(
                                        decodeStr,
                                        Array<HouseHotModel>::class.java
                                    ).toMutableList()
                                hList.addAll(it)
                                hAdapter.setList(hList)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Requests one page of up to 10 shops, filtered and ordered by keyword, sort, coordinates and
     * cityId.
     */
    private fun getShopList() {
        val baseParams = OkClient.getParamsInstance().params
        // count is the page number; pageCount fixes the page size at 10, which the start check
        // below relies on.
        baseParams?.put("pageIndex", count)
        baseParams?.put("pageCount", "10")
        baseParams?.put("keyword", keyword)
        baseParams?.put("sort", sort)
        baseParams?.put("lng", lng)//经度
        baseParams?.put("lat", lat)//纬度
        baseParams?.put("city", cityId)//城市
        context?.let {
            if (baseParams != null) {
                OkClient.getInstance()?.post2(baseParams,
                    "index/GetShopList",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetShopList",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Both the refresh and load-more indicators finish on any successful
                            // response, whatever its status.
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            val newServiceModel = response!!.body()
                            if (newServiceModel != null && "1" == newServiceModel.status) {
                                val decodeStr: String =
                                    EncryptUtil.httpdecrypt(newServiceModel.data)
                                val gson = Gson()
                                val it: List<MainShopListBean> =
                                    gson.fromJson<Array<MainShopListBean>>(
                                        decodeStr,
                                        Array<MainShopListBean>::class.java
                                    ).toMutableList()
                                // 去掉已在列表中的店铺
                                val existingIds = shopLint.map { it.id }.toSet()
                                val uniqueProducts =
                                    it.filter { product -> !existingIds.contains(product.id) }
                                // Paging continues only when all 10 shops of a full page are new.
                                start = uniqueProducts.size == 10
                                shopLint.addAll(uniqueProducts)
                                shopAdapter.setList(shopLint)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Decrypts the data into a MainClassModel and appends its ja_Info to homeList; a null ja_Info
     * adds nothing.
     */
    private fun getShopClassify() {
        val baseParams = OkClient.getParamsInstance().params
        context?.let {
            if (baseParams != null) {
                OkClient.getInstance()?.post2(baseParams,
                    "Index/GetShopClassify",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetShopClassify",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val newServiceModel = response!!.body()
                            if (newServiceModel != null && "1" == newServiceModel.status) {
                                val decodeStr: String =
                                    EncryptUtil.httpdecrypt(newServiceModel.data)
                                val gson = Gson()
                                val it = gson.fromJson(decodeStr, MainClassModel::class.java)
                                it.ja_Info?.let { it1 -> homeList.addAll(it1) }
                                // The more arrow shows only past 10 categories: 12 makes it
                                // visible, while 10 keeps it hidden.
                                binding.ivMore.visibility =
                                    if (homeList.size > 10) View.VISIBLE else View.GONE
                                homeAdapter.setList(homeList)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Requests the camera permission. If refused, it shows a toast and opens the settings page;
     * otherwise it launches the scanner with the custom capture activity and rotation allowed.
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request { _, all ->
                if (!all) {
                    ToastUtil.showLong(
                        activity,
                        "请在应用权限中打开相机权限,否则会影响功能的正常使用"
                    )
                    PermissionSetPageManagement.goToSetting(requireActivity())
                } else {
                    val options = ScanOptions()
                    options.setOrientationLocked(false) // Allow orientation changes
                    options.setCaptureActivity(CustomScannerActivity::class.java) // Set custom activity
                    barcodeLauncher.launch(options)
                }
            }
    }

    /**
     * Checks only coarse location, matching the permission that requestPermission(cityName, city)
     * asks for.
     */
    fun checkLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * If permission is refused, it shows a toast, sets the placeholder so tapping the label
     * retries, and opens settings. If granted and cityName is empty, a single fresh fix is
     * delivered on the main looper to onLocationChanged. Otherwise the chosen city is used
     * directly: cityId comes from the event code, lng and lat keep their earlier values, and page
     * 1 is reloaded.
     */
    private fun requestPermission(cityName: String, city: String) {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request { _, all ->
                if (!all) {
                    ToastUtil.showLong(
                        activity,
                        "请在应用权限中打开定位权限,否则会影响功能的正常使用"
                    )
                    binding.tvName.text = "定位中..."
                    PermissionSetPageManagement.goToSetting(requireActivity())
                } else {
                    mLocationManager = TencentLocationManager.getInstance(activity)
                    if (cityName.isEmpty()) {
                        mLocationManager!!.requestSingleFreshLocation(
                            null,
                            this,
                            Looper.getMainLooper()
                        )
                    } else {
                        binding.tvName.text = cityName
                        this.cityId = city
                        count = 1
                        shopLint.clear()
                        getShopList()
                    }
                }
            }
    }

    /**
     * Shows the left arrow on the first page and the right arrow on any later page.
     */
    override fun onPageChange(index: Int) {
        if (index == 0) {
            binding.ivMore.setImageResource(R.mipmap.main_list_left)
        } else {
            binding.ivMore.setImageResource(R.mipmap.main_list_right)
        }
    }

    /**
     * A missing location or an empty city shows the failure label and a toast, and the shop list
     * is not reloaded in that case.
     */
    override fun onLocationChanged(p0: TencentLocation?, p1: Int, p2: String?) {
        if (p0 == null || p0.city.isNullOrEmpty()) {
            binding.tvName.text = "定位失败"
            ToastUtil.showShort(activity, "无法获取城市信息")
        } else {
            updateLocation(p0)
        }
    }

    /**
     * Example: cityCode "123456" gives cityId and nowCityId "123400" and provinceId "120000", by
     * replacing the last two or four characters with zeros.
     */
    private fun updateLocation(p0: TencentLocation) {
        val city = p0.city ?: "未知城市"
        binding.tvName.text = city
        nowCcityName = city
        lng = p0.longitude.toString()
        lat = p0.latitude.toString()
        // Coordinates are also persisted through StorageAppInfoUtil under the keys "lng" and
        // "lat".
        StorageAppInfoUtil.putInfo(activity, "lng", lng)
        StorageAppInfoUtil.putInfo(activity, "lat", lat)
        val cityCode = p0.cityCode
        if (cityCode != null) {
            // If the code is null, all three IDs are cleared, so shops are requested without a
            // city filter.
            cityId = "${cityCode.substring(0, cityCode.length - 2)}00"
            nowCityId = "${cityCode.substring(0, cityCode.length - 2)}00"
            provinceId = "${cityCode.substring(0, cityCode.length - 4)}0000"
        } else {
            cityId = ""
            nowCityId = ""
            provinceId = ""
        }
        // A fix always restarts the shop list from page 1 with the new coordinates.
        count = 1
        shopLint.clear()
        getShopList()
    }

    /**
     * 刷新定位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(myMessage: UpdateLocationEvent?) {
        //没有有效定位时显示定位中
        val location = myMessage?.location
        // An event with no usable location only resets the label to the placeholder and triggers
        // no reload.
        if (location == null || location.city.isNullOrEmpty()) {
            binding.tvName.text = "定位中..."
        } else {
            updateLocation(location)
        }
    }

    /**
     * 切换城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(myMessage: UpdateCityEvent?) {
        // The chosen city goes through the location permission request, so it is applied only once
        // permission is granted.
        requestPermission(myMessage?.city.toString(), myMessage?.code.toString())
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard prevents double registration on repeated starts; unregistering
        // happens only in onDestroy, so events still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (result.contents == null) {
            // Handle cancellation or missing permission
            result.originalIntent?.let {
                // The scanner library sets this extra when it cancelled because the camera
                // permission was missing.
                if (it.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    ToastUtil.showShort(activity,"Cancelled due to missing camera permission")
                }
            }
        } else {
            // The scanned text is parsed as a URI so that its query parameters can be read; a
            // missing parameter becomes a null extra.
            val s_id = result.contents
            val uri = Uri.parse(s_id)
            // The first matching substring wins, checked in this order: userstore, Order, Voucher,
            // product. Matching is case-sensitive, and text that matches none of them opens
            // nothing.
            if (s_id.contains("userstore")) {
                startActivity(Intent(activity, PayCashActivity::class.java).putExtra("type", "2").putExtra("trade_dh", uri.getQueryParameter("trade_dh")).putExtra("s_id", uri.getQueryParameter("s_id")))
            } else if (s_id.contains("Order")) {
                startActivity(Intent(activity, ShopBuyOrderActivity::class.java).putExtra("type", "2").putExtra("code", uri.getQueryParameter("code")))
            } else if (s_id.contains("Voucher")) {
                startActivity(Intent(activity, GetCouponsActivity::class.java).putExtra("c_id", uri.getQueryParameter("c_id")))
            } else if (s_id.contains("product")) {
                startActivity(Intent(activity, MainShopDetailActivity::class.java).putExtra("s_id", uri.getQueryParameter("id")))
            }
        }
    }

    /**
     * Status updates are ignored; only onLocationChanged drives location handling.
     */
    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Inflates without attaching to the container, leaving attachment to the fragment framework.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserDataBinding {
        return FragmentUserDataBinding.inflate(inflater, container, false)
    }
}
