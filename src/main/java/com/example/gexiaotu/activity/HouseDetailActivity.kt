/*
 * Shows one rental listing. initData sets up an appliance grid and a list of other listings, wires
 * the click handlers, then fetches every apartment category. Only when that request succeeds does
 * it fetch the listing itself, because the listing's facility codes are matched against categories
 * already held in typeList. Both responses are decrypted JSON. The listing fills text views, the
 * image banner, the selected flags in the grid and the list of other listings. Tapping the address
 * opens a bottom popup offering installed map apps for driving directions to the coordinates
 * stored from the response.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.HouseDetailAppliancesAdapter
import com.example.gexiaotu.adapter.HouseDetailListAdapter
import com.example.gexiaotu.adapter.ImageAdapter
import com.example.gexiaotu.adapter.SubsidyAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityHouseDetailBinding
import com.example.gexiaotu.model.HouseClassModel
import com.example.gexiaotu.model.HouseDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.youth.banner.Banner
import com.youth.banner.indicator.RoundLinesIndicator
import org.greenrobot.eventbus.EventBus

class HouseDetailActivity :BaseActivity<ActivityHouseDetailBinding>() {
    /**
     * lat, lon and phone start empty and are only filled by a successful getApartmentInfo; before
     * that, the dial and map actions build their URIs from empty values.
     */
    var lat=""
    var lon=""
    var phone=""
    /**
     * Banner image URLs; each successful listing response appends to this list and nothing clears
     * it.
     */
    private val threeList = ArrayList<String>()
    /**
     * Entries from the 家具家电 category group; their selected flags are set from the listing's
     * facility list before the grid is shown.
     */
    var typeList = ArrayList<HouseClassModel.InfoBean>()
    /**
     * Backing list for the other-listings adapter; the item click indexes into it by position, so
     * it must hold the same items in the same order as the adapter.
     */
    private val mList = ArrayList<HouseDetailModel.LeaseListBean>()
    private var mAdapter = HouseDetailListAdapter()
    private var houseAppliancesAdapter= HouseDetailAppliancesAdapter()

    override fun initData() {
       // Four columns, so twelve appliance entries make three rows.
       binding.rvIntro.layoutManager = GridLayoutManager(context,4)
       binding.rvIntro.adapter = houseAppliancesAdapter
        binding.rvHouse.layoutManager = LinearLayoutManager(context)
       binding.rvHouse.adapter = mAdapter
        initListener()
        getShopInfo()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llAddress.setOnClickListener {
            showClassPop()
        }
        binding.llPhone.setOnClickListener {
            // ACTION_CALL dials without a confirmation screen and requires the CALL_PHONE
            // permission, so the intent is only started when this check returns true; otherwise
            // the tap does nothing here.
            if (PermissionUtil.CALL_PHONE(context!!)) {
                val intent   =  Intent(Intent.ACTION_CALL); //注意这个参数，此参数直接拨打电话
                val data = Uri.parse("tel:" + phone); //此参数为要拨打的电话号码
                intent.setData(data);
                startActivity(intent);
            }
        }
        // Each tap opens a new instance of this screen for the tapped listing's id, stacked on top
        // of the current one.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context,HouseDetailActivity::class.java).putExtra("id",mList[position].id)
            )
        }
    }

    private fun getShopInfo() {
        val params = OkClient.paramsInstance.params
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "Apartment/ApartmentTypeAll",
                object : OkClient.EntityCallBack<NewServiceModel>("ApartmentTypeAll", context!!, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val responseData: NewServiceModel? = response!!.body()
                        if (responseData != null) {
                            // Only status "1" counts as success; a null body or any other status
                            // leaves the screen empty, with no message from this callback.
                            if ("1" == responseData.status) {
                                val info = EncryptUtil.httpdecrypt(responseData.data)
                                Gson().fromJson(info, Array<HouseClassModel>::class.java)
                                    .toMutableList().let {
                                        for (bean in it) {
                                            // Only groups whose type equals 家具家电 contribute; if
                                            // several groups match, their info lists are
                                            // concatenated in response order.
                                            if ("家具家电" == bean.type) {
                                                typeList.addAll(bean.info!!)
                                            }
                                        }
                                        // Called here rather than from initData so that typeList
                                        // is complete before facilities are matched against it.
                                        getApartmentInfo()
                                    }
                            }
                        }
                    }
                }
            )
        }
    }

    fun getApartmentInfo() {
        val params = OkClient.paramsInstance.params
        // The listing id comes from the "id" extra, which the item click in initListener also sets
        // when opening another listing.
        params?.put("id",intent.getStringExtra("id"))
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "Apartment/GetApartmentInfo",
                object : OkClient.EntityCallBack<NewServiceModel>("GetApartmentInfo", context!!, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val responseData: NewServiceModel? = response!!.body()
                        if (responseData != null) {
                            if ("1" == responseData.status) {
                                val info = EncryptUtil.httpdecrypt(responseData.data)
                                Gson().fromJson(info, HouseDetailModel::class.java)
                                    .let {
                                        // Stored as strings because they are only concatenated
                                        // into the dial and map URIs.
                                        lat = "${it.latitude}"
                                        lon = "${it.longitude}"
                                        phone = "${it.phone}"
                                        binding.tvHouseName.text = "${it.community_name}${it.room_number}"
                                        binding.tvSellingPrice.text = it.rental_price
                                        // For example, rooms 2, living_rooms 1 and bathrooms 1
                                        // give "2室1厅1卫".
                                        binding.tvRooms.text = "${it.rooms}室${it.living_rooms}厅${it.bathrooms}卫"
                                        binding.tvFloor.text = "${it.floors}层"
                                        binding.tvArea.text = "${it.area}㎡"
                                        binding.tvDirection.text = it.str_degree_decoration
                                        binding.tvPay.text = it.str_payType
                                        binding.tvOrientation.text = it.str_orientation
                                        binding.tvCondition.text = it.str_building_condition
                                        binding.tvAddress.text = it.u_dz
                                        binding.tvRead.text = it.house_notice
                                        binding.tvIntroduce.text = it.house_desc
                                        binding.tvRemark.text = it.homeowner_remark
                                        for (img in it.imglist!!){
                                            threeList.add(img)
                                        }
                                        // The cast gives the banner the ImageAdapter type so
                                        // setAdapter accepts it; the lifecycle observer ties the
                                        // banner to this activity's lifecycle.
                                        val banner = binding.banner as Banner<String, ImageAdapter>
                                        banner.addBannerLifecycleObserver(this@HouseDetailActivity)
                                        banner.setBannerRound(0f)
                                        banner.setIndicator(RoundLinesIndicator(banner.context))
                                        banner.setAdapter(ImageAdapter(threeList))

                                        // 标记房源已配备的家具家电
                                        if (!it.facility_list.isNullOrEmpty()){
                                            for (facility in it.facility_list!!){
                                                // Only the first category whose param1 equals the
                                                // facility code is marked, and codes with no match
                                                // are skipped; for example, with facility_list
                                                // ["3","7"] and only "3" present in typeList, a
                                                // single entry is marked.
                                                typeList.firstOrNull { type ->
                                                    type.param1 == facility
                                                }?.selected = true
                                            }
                                        }
                                        // Set after marking so the grid shows the selected state
                                        // from the first draw.
                                        houseAppliancesAdapter.setList(typeList)

                                        // A null lease_list leaves the other-listings list empty.
                                        it.lease_list?.let { list ->
                                            mList.addAll(list)
                                            mAdapter.setList(mList)
                                        }
                                    }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 地图选择弹窗
     */
    fun showClassPop() {
        // A new popup is built on every address tap and is not kept after it closes.
        val window = PopupWindow()
        window.contentView = layoutInflater.inflate(R.layout.pop_map_choose, null)
        window.width = LinearLayout.LayoutParams.MATCH_PARENT
        window.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Focusable so the popup takes input focus while it is shown.
        window.isFocusable = true
        SubsidyAdapter()
        val et_type1 = window.contentView.findViewById<View>(R.id.tv_gd) as TextView
        val et_type2 = window.contentView.findViewById<View>(R.id.tv_bd) as TextView
        val et_type3 = window.contentView.findViewById<View>(R.id.tv_cancel) as TextView
        // Each map option is shown only when its app is installed; if neither is installed, only
        // cancel remains.
        et_type1.visibility = if (isAmapInstalled(context!!)) View.VISIBLE else View.GONE
        et_type2.visibility = if (isBaiduMapInstalled(context!!)) View.VISIBLE else View.GONE
        et_type1.setOnClickListener {
            // Amap route request to the stored coordinates, using the displayed house name as the
            // destination label.
            val uri = Uri.parse(
                "amapuri://route/plan/?dlat=" + lat +
                "&dlon=" + lon+
                "&dname=" + binding.tvHouseName.text +
                "&dev=0&t=0")
           startActivity( Intent("android.intent.action.VIEW",uri))
			window.dismiss()
        }
        et_type2.setOnClickListener {
            // Baidu direction request in the form destination=latlng:lat,lon|name:label, in
            // driving mode.
            val uri = Uri.parse(
                "baidumap://map/direction?" +"destination=latlng:"
                + lat+","
                + lon+ "|name:"
                +binding.tvHouseName.text + "&mode=driving")
            startActivity(Intent("android.intent.action.VIEW",uri))
			window.dismiss()
        }
        et_type3.setOnClickListener { window.dismiss() }
        // viewAll is shown while the popup is open, and the dismiss listener below hides it again,
        // whether the popup closes through a map choice, cancel or any other dismissal.
        binding.viewAll.visibility = View.VISIBLE
        window.showAtLocation(binding.layoutBottom, Gravity.BOTTOM, 0, 0)
        window.setOnDismissListener {
            binding.viewAll.visibility = View.GONE
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is mapped to false.
     */
    fun isAmapInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.autonavi.minimap", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }
    /**
     * The same installed-package check, for Baidu Maps.
     */
    fun isBaiduMapInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.baidu.BaiduMap", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHouseDetailBinding {
        // Lets BaseActivity inflate this screen's view binding.
        return ActivityHouseDetailBinding::inflate
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
