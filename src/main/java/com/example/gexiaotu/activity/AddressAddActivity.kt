/*
 * Lets the user create a new delivery address or edit an existing one, then posts it to the
 * server. When the intent flags a modification, `initData` fills the form and the region ids from
 * the passed `AddressModel`. The region ids, coordinates and area text are shared fields that
 * three sources can overwrite, and the last one to write wins: the region picker, a `MapEvent` and
 * the location callback. On save, the form is read into fields and checked by `commitData`, then
 * sent by `AddAddress`, which posts `AddressEvent` and closes the screen on status "1". EventBus
 * registration happens in `onStart` and ends in `onDestroy`.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddressAddBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.event.MapEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.Province
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.PermissionInterceptor
import com.example.gexiaotu.myUtils.PermissionSetPageManagement
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.SelectPopWindow
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.model.Response
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for the back button and the area row, and as the Tencent location
 * listener for the single location request.
 */
class AddressAddActivity : BaseActivity<ActivityAddressAddBinding>(), View.OnClickListener, TencentLocationListener {
    /**
     * These form values are copied from the views only when the save button is tapped, so they
     * hold whatever was typed at that moment.
     */
    private var addressPhone: String? = null
    private var addressName: String? = null
    private var addresssDetail: String? = null
    private var menuWindow: SelectPopWindow? = null
    /**
     * Both stay empty strings until modify mode, a `MapEvent` or a saved model fills them, and
     * they are sent as text.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var house_no: String? = null

    /**
     * Non-null only in modify mode; its `id` decides which record the edit request targets.
     */
    private var addressBeanFromClass: AddressModel? = null
    private var isModify = false

    /**
     * Province, city and district ids sent as `u_addrPro`, `u_addrCity` and `u_addrCounty`.
     */
    private var proId: String? = null //省id
    private var cityId: String? = null //城市id
    private var areaId: String? = null //区id
    private var nowCity: String? = null //当前城市


    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddressAddBinding = ActivityAddressAddBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "新建地址"
        // `getBooleanExtra` defaults to false, so an extra that is present but not true still
        // opens the create form.
        if (intent.hasExtra("isModify")) {
            isModify = intent.getBooleanExtra("isModify", false)
            if (isModify) {
                binding.titleBar.tvTitle.text = "修改地址"
                addressBeanFromClass = intent.getSerializableExtra("addressBean") as AddressModel?
                proId = addressBeanFromClass?.u_addrPro
                cityId = addressBeanFromClass?.u_addrCity
                areaId = addressBeanFromClass?.u_addrCounty
                latitude = addressBeanFromClass?.latitude.toString()
                longitude = addressBeanFromClass?.longitude.toString()
                house_no = addressBeanFromClass?.house_no
                binding.etAddressName.setText(addressBeanFromClass?.u_name)
                binding.etAddressPhone.setText(addressBeanFromClass?.u_sj)
                // The area text and the street detail are kept in separate views; on save they are
                // joined again into `u_dz`.
                binding.tvArea.text = addressBeanFromClass?.cityname
                binding.etAddressDetail.setText(addressBeanFromClass?.u_dz_cut)
                binding.etAddressDetailNo.setText(addressBeanFromClass?.house_no)
            }
        }

        binding.btnAddressSave.clickWithTrigger {

            addressName = binding.etAddressName.text.toString()
            addressPhone = binding.etAddressPhone.text.toString()
            // The area text is prefixed directly with no separator, so the area "AB" and the
            // detail "12 Road" give "AB12 Road".
            addresssDetail = binding.tvArea.text.toString() + binding.etAddressDetail.text.toString()
            house_no = binding.etAddressDetailNo.text.toString()
            //收起键盘
            KeyBoardUtils.hideKeyboard(binding.llContainer)
            commitData()
        }
    }

    /**
     * Reads a text asset line by line and joins the lines without newlines, so the JSON arrives as
     * one string.
     */
    fun getJson(mContext: Context, fileName: String?): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try { //获取assets资源管理器
            val assetManager = mContext.assets
            //通过Manager打开文本文件并读取
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On a read error the partly filled buffer is cleared, so the caller gets an empty
            // string rather than half a file.
            stringBuilder.delete(0, stringBuilder.length)
        }
        // Trims every leading and trailing character at or below space, which covers control
        // characters as well as blanks.
        return stringBuilder.toString().trim { it <= ' ' }
    }

    /**
     * 添加地址
     */
    private fun AddAddress() {
        val client = OkClient.paramsInstance
        val params = client.params
        // A new address is sent with id "0"; an edit sends the id of the model being edited.
        params?.put("id", if (isModify) addressBeanFromClass?.id.toString() else "0")
        params?.put("u_sj", addressPhone)
        params?.put("u_name", addressName)
        params?.put("u_dz", addresssDetail)
        params?.put("u_addrPro", proId)
        params?.put("u_addrCity", cityId)
        params?.put("u_addrCounty", areaId)
        params?.put("longitude", longitude)
        params?.put("latitude", latitude)
        params?.put("house_no", house_no)
        // These checks run after the params are filled; when either is missing the method returns
        // with no request and no message.
        context ?: return
        params ?: return
        // 获取OkClient实例
        val okClient = OkClient.getInstance()
        // The same params go to either the edit or the add endpoint, and the callback tag changes
        // with them.
        okClient?.post2(
            params,
            if (isModify) "CoinMall/EditAddress" else "CoinMall/AddAddress",
            object : OkClient.EntityCallBack<NewServiceModel>(
                if (isModify) "EditAddress" else "AddAddress",
                context!!,
                NewServiceModel::class.java
            ) {
                // A null response throws here before the base callback runs.
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val newServiceModel = response.body()
                    newServiceModel ?: return
                    // Only status "1" counts as success; any other status leaves the screen open
                    // and shows nothing from this method.
                    if ("1" == newServiceModel.status) {
                        ToastUtil.showShort(this@AddressAddActivity.context, "设置成功")
                        // Posted before `finish()` so that subscribers elsewhere can reload their
                        // address list.
                        EventBus.getDefault().post(AddressEvent())
                        finish()
                    }
                }
            }
        )
    }

    //检验数据是否合法
    private fun commitData() {
        // Checks run in a fixed order, and the first failure shows its toast and stops, so only
        // one message appears at a time.
        if ("" == addressName) {
            ToastUtil.showShort(context, "请填写收货人姓名")
            return
        }
        if ("" == addressPhone) {
            ToastUtil.showShort(context, "请填写联系电话")
            return
        }
        //手机号是否合法
        if (11 != addressPhone?.length) {
            ToastUtil.showShort(context, "请输入正确的手机号")
            return
        }
        // Example: "13812345678" has 11 characters and starts with "1" and passes; "23812345678"
        // fails this check.
        val phoneNOFrist = addressPhone?.substring(0, 1)
        if ("1" != phoneNOFrist) {
            ToastUtil.showShort(context, "请输入正确的手机号")
            return
        }
        // This text includes the area, so it is empty only when both the area and the detail are
        // blank.
        if ("" == addresssDetail) {
            ToastUtil.showShort(context, "请选择收货地址")
            return
        }
        if ("" == house_no) {
            ToastUtil.showShort(context, "请填写门牌号")
            return
        }
        //请求服务器
        AddAddress()
    }

    /**
     * `errorNo` and `reason` are not checked; any non-null location overwrites the region ids and
     * the current city.
     */
    override fun onLocationChanged(location: TencentLocation?, errorNo: Int, reason: String?) {
        if (location != null) {
            nowCity = location.city
            areaId = location.cityCode
            // 由区县编码推出城市与省份编码
            cityId = location.cityCode.substring(0, location.cityCode.length - 2) + "00"
            proId = location.cityCode.substring(0, location.cityCode.length - 4) + "0000"
        }
    }


    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    private var mPoiMarker: Marker? = null
    private var mLocationManager: TencentLocationManager? = null

    //请求定位权限
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .interceptor(PermissionInterceptor())
            .request { permissions, all ->
                if (!all) {
                    ToastUtil.showShort(context, "请在应用权限中打开定位权限,否则会影响功能的正常使用")
                    PermissionSetPageManagement.goToSetting(context!!)
                    return@request
                }
                // 初始化定位对象
                mLocationManager = TencentLocationManager.getInstance(context)

                // 开启单次定位请求
                mLocationManager!!.requestSingleFreshLocation(
                    null,
                    this,
                    Looper.getMainLooper()
                )
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.rl_address_area -> {

                //收起键盘
                KeyBoardUtils.hideKeyboard(binding.tvArea)
                // The asset is read and parsed on every tap of the area row.
                val jsonData = getJson(context!!, "china.json")
                print("")
                val gson = Gson()
                // The file must hold a top-level JSON array, and each element is mapped to one
                // `Province`.
                val jsonArray = JsonParser.parseString(jsonData).asJsonArray
                val provinceList: ArrayList<Province> = ArrayList()
                for (jsonElement in jsonArray) {
                    val province =
                        gson.fromJson(jsonElement, Province::class.java)
                    provinceList.add(province)
                }

                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //显示键盘
                imm.showSoftInput(v, 2)
                //隐藏键盘
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
                // The popup is built once and reused, so it keeps the province list and the
                // listener from the first tap.
                if (menuWindow == null) {
                    val listener = object : SelectPopWindow.SelectPopListener {
                        override fun doResult(
                            provice: String?,
                            city: String?,
                            area: String?,
                            mCurrentProviceNameID: String?,
                            mCurrentCityNameID: String?,
                            mCurrentAreaNameID: String?
                        ) {
                            // The picker's ids replace any ids set earlier by modify mode or by
                            // location.
                            proId = mCurrentProviceNameID
                            cityId = mCurrentCityNameID
                            areaId = mCurrentAreaNameID
                            nowCity = city
                            binding.tvArea.text = provice + city + area
                        }
                    }
                    menuWindow = SelectPopWindow(context!!,
                        listener,
                        provinceList)
                }
                // Shown anchored to the area view, at the bottom and centred horizontally.
                menuWindow?.showAtLocation(binding.tvArea, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
        }
    }

    /**
     * Delivered on the main thread; it sets the coordinates and replaces the area text with the
     * marker snippet, but leaves the region ids unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MapEvent?) {
        mPoiMarker = event?.mPoiMarker
        // Throws if the event or its marker is null.
        latitude = mPoiMarker!!.position.latitude.toString()
        longitude = mPoiMarker!!.position.longitude.toString()
        binding.tvArea.text = mPoiMarker!!.snippet
    }

    override fun onStart() {
        super.onStart()
        // `onStart` can run more than once while the activity lives, and this guard prevents
        // registering a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
