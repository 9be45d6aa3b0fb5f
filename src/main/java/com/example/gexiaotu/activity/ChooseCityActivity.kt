/*
 * Lets the user pick a city from a server-provided list, either by tapping a row or by marking the
 * row that matches the current device location. getShopList posts the search keyword, decrypts the
 * response and appends the parsed cities to mList. mList is the same list handed to the adapter,
 * so every change to it is followed by mAdapter.setList. A search first clears the list and then
 * reloads it. The location button asks for coarse location permission, requests one location fix
 * and marks the matching city in onLocationChanged. Tapping a row posts an UpdateCityEvent with
 * that city's name and ID, then closes the screen.
 */
package com.example.gexiaotu.activity

import android.os.Looper
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.adapter.ChooseCityAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityChooseCityBinding
import com.example.gexiaotu.event.UpdateCityEvent
import com.example.gexiaotu.event.UpdateLocationEvent
import com.example.gexiaotu.model.DialogAddressListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.PermissionInterceptor
import com.example.gexiaotu.myUtils.PermissionSetPageManagement
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.model.Response
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import org.greenrobot.eventbus.EventBus

class ChooseCityActivity : BaseActivity<ActivityChooseCityBinding>(), TencentLocationListener {
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Shared by the network callback, which appends to it, the location callback, which rewrites
     * isOpen, and the click handler, which indexes it by adapter position. It must always match
     * what the adapter shows.
     */
    val mList = arrayListOf<DialogAddressListModel>()
    val mAdapter = ChooseCityAdapter()
    /**
     * Sent as the "keyword" parameter; it stays empty for the first load in initData.
     */
    private var keyword = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityChooseCityBinding {
        return ActivityChooseCityBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "搜索"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.tvLocation.setOnClickListener {
            requestPermission()
        }

        binding.rvCityList.layoutManager = LinearLayoutManager(context)
        binding.rvCityList.adapter = mAdapter
        // Both search branches hide the keyboard; only IME_ACTION_SEARCH starts a new query.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideSoftInput(binding.etSearch)
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    keyword = binding.etSearch.text.toString()
                    // getShopList appends with addAll, so the old results must be cleared first or
                    // a new search would pile onto them.
                    mList.clear()
                    mAdapter.setList(mList)
                    getShopList()
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    true
                }

                else -> false
            }
        }
        // position is used directly as an index into mList, which works because the adapter was
        // given that same list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(
                UpdateCityEvent(
                    mList[position].areaName.toString(),
                    mList[position].areaID.toString()
                )
            )
            this.finish()
        }

        // First load, sent with an empty keyword.
        getShopList()
    }

    /**
     * If either the context or the shared OkClient params is null, nothing is sent and the list
     * stays as it is.
     */
    private fun getShopList() {
        val params = OkClient.getParamsInstance().params
        params?.put("keyword", keyword)
        val context = this.context
        val paramssend = params
        if (context != null && paramssend != null) {
            val instance = OkClient.getInstance()
            if (instance != null) {
                instance.post2(
                    paramssend,
                    "Index/GetOpenCity",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "GetOpenCity",
                            context,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            val entity: NewServiceModel? = response.body()
                            // Only status "1" is handled; any other response leaves the list
                            // unchanged. The data field is decrypted before it is parsed as a JSON
                            // array of cities.
                            if (entity != null && "1" == entity.status) {
                                val static = EncryptUtil.httpdecrypt(entity.data)
                                val list = Gson().fromJson(
                                    static,
                                    Array<DialogAddressListModel>::class.java
                                ).toMutableList()
                                mList.addAll(list)
                                (0..<mList.size).forEach {
                                    // The city passed in the "cityId" extra is marked open and
                                    // shown in tvHotCity. Other rows keep whatever isOpen value
                                    // they were parsed with.
                                    if (mList[it].areaID == intent.getStringExtra("cityId")) {
                                        mList[it].isOpen = true
                                        binding.tvHotCity.text =
                                            mList[it].areaName.toString()
                                    }
                                }
                                mAdapter.setList(mList)
                            }
                        }
                    })
            }

        }
    }

    /**
     * If the permission is not fully granted, the user sees a toast and is sent to the settings
     * page, and no location is requested. Otherwise one fix is requested, and its result is
     * delivered on the main looper to this activity's onLocationChanged.
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request { permissions, all ->
                if (!all) {
                    //如果有权限没有被允许
                    ToastUtil.showShort(context, "请在应用权限中打开定位权限,否则会影响功能的正常使用")
                    PermissionSetPageManagement.goToSetting(context!!)
                    return@request
                }
                mLocationManager = TencentLocationManager.getInstance(context)
                mLocationManager!!.requestSingleFreshLocation(
                    null,
                    this,
                    Looper.getMainLooper()
                )
            }
    }

    override fun onLocationChanged(
        location: TencentLocation?,
        errorCode: Int,
        reason: String?
    ) {
        // Only a non-null location with errorCode ERROR_OK is acted on. reason is not read.
        if (location != null && errorCode == TencentLocation.ERROR_OK) {
            EventBus.getDefault().post(UpdateLocationEvent(location))
            // Compare against the city-level code: last two digits of the located code replaced by "00"
            (0..<mList.size).forEach { index ->
                if (mList[index].areaID == location.cityCode.substring(
                        0,
                        location.cityCode.length - 2
                    ) + "00"
                ) {
                    // Example: a located cityCode of 110105 becomes 110100, and a row whose areaID
                    // is 110100 is marked open and shown in tvHotCity.
                    mList[index].isOpen = true
                    binding.tvHotCity.text = mList[index].areaName.toString()
                } else {
                    // Unlike the server load, this path resets every row that does not match, so
                    // only matching rows stay marked.
                    mList[index].isOpen = false
                }
            }
            // The same list is set again so the adapter redraws the changed isOpen flags.
            mAdapter.setList(mList)
        }
    }

    /**
     * Status updates from the location request are ignored.
     */
    override fun onStatusUpdate(status: String?, code: Int, message: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
