/*
 * A form for creating or editing a house rental listing: it collects text fields, a region, option
 * choices, facility flags and up to 8 photos, and submits them to Apartment/EditMyApartment.
 * initData sets up the two grids and the photo picker, then getShopInfo loads the option
 * categories into typeList1 to typeList6. Only after they arrive does getApartmentInfo fill the
 * form in modify mode, because it turns stored codes back into display names through those lists.
 * Photos are uploaded one at a time and the returned paths gather in threeList. On submit, onClick
 * checks every field in order and editMyApartment turns each chosen display name back into its
 * param1 code.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.HouseAppliancesAdapter
import com.example.gexiaotu.adapter.ShopImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddHouseBinding
import com.example.gexiaotu.event.AddHouseEvent
import com.example.gexiaotu.model.HouseClassModel
import com.example.gexiaotu.model.HouseDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.Province
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.SoftHideKeyBoardUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.SelectPopWindow
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.model.Response

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import org.greenrobot.eventbus.EventBus

class AddHouseActivity : BaseActivity<ActivityAddHouseBinding>(), View.OnClickListener {

    /**
     * The region ids are set either by the SelectPopWindow callback in onClick or from a loaded
     * listing in getApartmentInfo, and are sent as province, city and district; tvCity only shows
     * the names.
     */
    var proId: String? = null// 选中的省份id
    var cityId: String? = null// 选中的城市id
    var areaId: String? = null

    private var menuWindow: SelectPopWindow? = null
    /**
     * Paths returned by UploadImg for each uploaded photo. The footer click and the picker
     * callback keep it at 8 or fewer. It feeds shopImageAdapter and is passed to the submit
     * callback under "imglist".
     */
    val threeList = ArrayList<String>()

    /**
     * The option lists are filled by getShopInfo from the categories labelled 楼层 (1), 朝向 (2), 装修程度
     * (3), 房屋状态 (4), 付款方式 (5) and 家具家电 (6). Each item's codeName is what the form shows and its
     * param1 is what the server stores.
     */
    var typeList1 = arrayListOf<HouseClassModel.InfoBean>()
    var typeList2 = arrayListOf<HouseClassModel.InfoBean>()
    var typeList3 = arrayListOf<HouseClassModel.InfoBean>()
    var typeList4 = arrayListOf<HouseClassModel.InfoBean>()
    var typeList5 = arrayListOf<HouseClassModel.InfoBean>()
    var typeList6 = arrayListOf<HouseClassModel.InfoBean>()

    /**
     * Shows typeList6 as tappable facility tiles; a tap flips the item's isSelected flag, which
     * editMyApartment later reads.
     */
    private val houseAppliancesAdapter = HouseAppliancesAdapter()
    /**
     * Shows the uploaded photos, with an add-photo footer view built by getFooterView.
     */
    private val shopImageAdapter = ShopImageAdapter()

    // 多选图片选择器（PickMultipleVisualMedia）
    private lateinit var pickMediaMore: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * The base class inflates the layout with this reference to produce binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddHouseBinding {
        return ActivityAddHouseBinding::inflate
    }

    /**
     * The picker launcher is registered here, during initData, so the footer click can launch it
     * later.
     */
    override fun initData() {
        binding.title.tvTitle.text = "上传房屋"

        SoftHideKeyBoardUtil.assistActivity(this)
        // The facility grid has four columns and the photo grid has three; getFooterView sizes the
        // add tile to a third of the screen width to match.
        binding.rvContent.layoutManager = GridLayoutManager(context, 4)
        binding.rvContent.adapter = houseAppliancesAdapter
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = shopImageAdapter
        shopImageAdapter.setType("2")
        shopImageAdapter.setFooterView(getFooterView())

        // 初始化多选图片选择器（PickMultipleVisualMedia）
        pickMediaMore =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(8)) { uris ->
                uris?.take((8 - threeList.size).coerceAtLeast(0))?.forEach { uri ->
                    handleSelectedImage(uri)
                }
            }

        // getShopInfo runs last so that the option lists, and in modify mode the stored listing,
        // load after all views and adapters exist.
        initListener()
        getShopInfo()
    }

    // 处理选中的图片
    private fun handleSelectedImage(uri: Uri?) {
        // A null Uri is ignored. Each non-null one is decoded and sent to UploadImg as its own
        // request, so threeList gains paths in whatever order those requests succeed.
        uri?.let {
            // 持久化授权（必须，确保后续能读取文件）
            contentResolver.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // use closes the stream once BitmapFactory has decoded it.
            val bitmap = contentResolver.openInputStream(it).use { s -> BitmapFactory.decodeStream(s) }
            // 转换为Base64
            val base64 = (BitmapManage.bitmapToString(bitmap))
            // Nothing is added to threeList here; the photo counts toward the limit only after
            // UploadImg's success callback adds its path.
            UploadImg(base64)
        }
    }

    /**
     * Builds the add-photo tile that sits after the last image in shopImageAdapter.
     */
    private fun getFooterView(): View {
        val iv = ImageView(context)
        // Each side is a third of the screen width minus 10 px; for example, 1080 px gives 1080 /
        // 3 - 10 = 350 px, with a 10 px margin on the top, right and bottom.
        val width = (context!!.resources.displayMetrics.widthPixels / 3) - 10
        val height = (context!!.resources.displayMetrics.widthPixels / 3) - 10
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.setMargins(0, 10, 10, 10)
        iv.setImageResource(R.mipmap.edit_put_photo)
        iv.layoutParams = layoutParams
        iv.setOnClickListener {
            // Only paths already returned by the server count, so at 8 the picker is not opened at
            // all.
            if (threeList.size >= 8){
                ToastUtil.showShort(context, "最多上传8张图片")
                return@setOnClickListener
            }
            pickMediaMore.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        return iv
    }

    private fun initListener() {
        // Flips the flag on the tapped item and redraws just that cell; nothing is sent until
        // editMyApartment collects the flagged items from typeList6.
        houseAppliancesAdapter.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as HouseClassModel.InfoBean
            bean.isSelected = !bean.isSelected
            adapter.notifyItemChanged(i)
        }

    }

    /**
     * Loads an existing listing by the "id" extra and copies it into the form. Called only from
     * getShopInfo's success path, after typeList1 to typeList6 are filled, because the
     * code-to-name lookups below search those lists.
     */
    fun getApartmentInfo(){
        val mParams = OkClient.paramsInstance!!.params
        mParams?.put("id", intent.getStringExtra("id"))
        val mActivity: Activity? = context
        // Without a context or a params object no request is made and the form stays empty.
        if (mActivity != null && mParams != null) {
            OkClient.getInstance()
                ?.post2(
                    mParams,
                    "Apartment/GetApartmentInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetApartmentInfo",
                        mActivity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val data = response!!.body()
                            if (data != null) {
                                // Only status "1" fills the form; any other status, or a null
                                // body, leaves the fields unchanged.
                                if ("1" == data.status) {
                                    // data.data goes through EncryptUtil.httpdecrypt and the
                                    // resulting JSON is parsed into a single HouseDetailModel.
                                    val dataStr = EncryptUtil.httpdecrypt(data.data)
                                    val listDto = Gson().fromJson(dataStr, HouseDetailModel::class.java)
                                    binding.etName.setText(listDto.phone)
                                    binding.etCommunityName.setText(listDto.community_name)
                                    binding.etRoomNumber.setText(listDto.room_number)
                                    proId = listDto.province
                                    cityId = listDto.city
                                    areaId = listDto.district
                                    binding.tvCity.setText(listDto.municipalities)
                                    // Every occurrence of the region text is removed from the full
                                    // address, so that only the street part goes into etAddress.
                                    // If municipalities is "X" and u_dz is "X" followed by "Y",
                                    // the field shows "Y". A null u_dz gives an empty field.
                                    binding.etAddress.setText(listDto.u_dz?.replace("${listDto.municipalities}", "") ?: "")
                                    binding.etArea.setText(listDto.area)

                                    binding.etPrice.setText(listDto.rental_price)
                                    // Written in the N室N厅N卫 form that splitRoomInfo and
                                    // showTypePicker expect.
                                    binding.tvType.setText("${listDto.rooms}室${listDto.living_rooms}厅${listDto.bathrooms}卫")
                                    // Stored codes are matched against param1 and shown as
                                    // codeName; a code with no match leaves the view blank, and
                                    // the btn_add check then blocks the submit until a value is
                                    // picked.
                                    binding.tvFloor.setText(typeList1.firstOrNull { it.param1 == listDto.floors}?.codeName ?: "")
                                    binding.tvDirection.setText(typeList2.firstOrNull { it.param1 == listDto.orientation}?.codeName ?: "")
                                    binding.tvDecoration.setText(typeList3.firstOrNull { it.param1 == listDto.degree_decoration}?.codeName ?: "")
                                    binding.tvStatus.setText(typeList4.firstOrNull { it.param1 == listDto.building_condition}?.codeName ?: "")

                                    binding.tvPay.setText(typeList5.firstOrNull { it.param1 == listDto.payType}?.codeName ?: "")
                                    binding.etPrice.setText(listDto.rental_price)

                                    binding.etContent.setText(listDto.house_desc)
                                    binding.etRead.setText(listDto.house_notice)
                                    binding.etRemark.setText(listDto.homeowner_remark)
                                    // Marks the listing's facilities as selected in typeList6
                                    // before that list is handed to the adapter below; codes with
                                    // no matching item are skipped.
                                    listDto.facility_list?.apply {
                                        if (this.isNotEmpty()) {
                                            forEach { item ->
                                                typeList6.firstOrNull { it.param1 == item }?.isSelected = true
                                            }
                                        }
                                    }
                                    // The existing paths count toward the 8-photo limit and are
                                    // sent again on submit together with any new uploads.
                                    listDto.imglist?.let { threeList.addAll(it) }
                                    shopImageAdapter.setList(listDto.imglist)

                                    houseAppliancesAdapter.setList(typeList6)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Fetches every option category and sorts each one into its typeList by its type label, then
     * either loads the listing to edit or just shows the facility grid.
     */
    private fun getShopInfo() {
        val mParams = OkClient.paramsInstance!!.params
        val mActivity: Activity? = context
        if (mActivity != null && mParams != null) {
            OkClient.getInstance()
                ?.post2(
                    mParams,
                    "Apartment/ApartmentTypeAll",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "ApartmentTypeAll",
                        mActivity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val data = response!!.body()
                            if (data != null) {
                                if ("1" == data.status) {
                                    val dataStr = EncryptUtil.httpdecrypt(data.data)
                                    // The response is an array of categories, each with a type
                                    // label and an info list.
                                    val listDto = Gson().fromJson(dataStr, Array<HouseClassModel>::class.java)
                                    listDto.forEach {
                                        // Labels not listed here are ignored. A matched label
                                        // whose info is null throws on the !!. The lists are only
                                        // appended to, so this runs once per activity, from
                                        // initData.
                                        when (it.type) {
                                            "朝向" -> {
                                                typeList2.addAll(it.info!!)
                                            }
                                            "付款方式" -> {
                                                typeList5.addAll(it.info!!)
                                            }
                                            "房屋状态" -> {
                                                typeList4.addAll(it.info!!)
                                            }
                                            "楼层" -> {
                                                typeList1.addAll(it.info!!)
                                            }
                                            "家具家电" -> {
                                                typeList6.addAll(it.info!!)
                                            }
                                            "装修程度" -> {
                                                typeList3.addAll(it.info!!)
                                            }

                                        }
                                    }

                                    // In modify mode the facility grid is filled inside
                                    // getApartmentInfo, after the stored facilities have been
                                    // marked.
                                    if (intent.getBooleanExtra("isModify", false)){
                                        getApartmentInfo()
                                    }else{
                                        houseAppliancesAdapter.setList(typeList6)
                                    }
                                }
                            }
                        }
                    })
        }
    }


    /**
     * Gathers the form into request parameters and submits it. onClick's btn_add branch calls this
     * only after every field has passed its check.
     */
    private fun editMyApartment() {
        val checkedList = mutableListOf<String>()  // 创建空List用于收集勾选数据
        // 遍历原始List，收集勾选的数据
        for (i in typeList6.indices) {
            val item = typeList6[i]
            if (item.isSelected) {
                checkedList.add(item.param1.toString())
            }
        }
        // The option views hold display names, so each one is looked up again below by codeName to
        // recover its code.
        val texFloor = binding.tvFloor.text.toString()
        val texDirection = binding.tvDirection.text.toString()
        val texDecoration = binding.tvDecoration.text.toString()
        val texStatus = binding.tvStatus.text.toString()
        val texPay = binding.tvPay.text.toString()
        // Expects the three parts written by showTypePicker or getApartmentInfo; for "3室2厅1卫" this
        // gives ["3室", "2厅", "1卫"].
        val roomType = splitRoomInfo(binding.tvType.text.toString())
        val mParams = OkClient.paramsInstance!!.params
        // The id is sent only when editing; without it the same endpoint receives a new listing.
        if (intent.getBooleanExtra("isModify", false)){
            mParams?.put("id", intent.getStringExtra("id"))
        }
        mParams?.put("phone", binding.etName.text.toString())
        mParams?.put("community_name", binding.etCommunityName.text.toString())
        mParams?.put("room_number", binding.etRoomNumber.text.toString())
        mParams?.put("province", proId)
        mParams?.put("city", cityId)
        mParams?.put("district", areaId)
        mParams?.put("u_dz", binding.etAddress.text.toString())
        mParams?.put("area", binding.etArea.text.toString())
        mParams?.put("rental_price", binding.etPrice.text.toString())
        // Dropping the last character leaves the number: "3室" becomes "3", and "10室" becomes "10".
        mParams?.put("rooms", roomType[0].substring(0, roomType[0].length - 1))
        mParams?.put("living_rooms", roomType[1].substring(0, roomType[1].length - 1))
        mParams?.put("bathrooms", roomType[2].substring(0, roomType[2].length - 1))
        // If no item's codeName equals the shown text, ?.param1 is null and toString() sends the
        // literal string "null".
        mParams?.put("floors", typeList1.firstOrNull { it.codeName == texFloor }?.param1.toString())
        mParams?.put("orientation", typeList2.firstOrNull { it.codeName == texDirection }?.param1.toString())
        mParams?.put("degree_decoration", typeList3.firstOrNull { it.codeName == texDecoration }?.param1.toString())
        mParams?.put("building_condition", typeList4.firstOrNull { it.codeName == texStatus }?.param1.toString())
        mParams?.put("payType", typeList5.firstOrNull { it.codeName == texPay }?.param1.toString())
        mParams?.put("house_desc", binding.etContent.text.toString())
        mParams?.put("house_notice", binding.etRead.text.toString())
        mParams?.put("homeowner_remark", binding.etRemark.text.toString())
        val mActivity: Activity? = context
        if (mActivity != null && mParams != null) {
            // The photo paths and facility codes go to EntityCallBack8 with their field names
            // rather than through mParams.
            OkClient.getInstance()
                ?.post2(
                    mParams,
                    "Apartment/EditMyApartment",
                    object : OkClient.EntityCallBack8<NewServiceModel>(
                        "EditMyApartment",
                        threeList,
                        "imglist",
                        checkedList,
                        "facility_list",
                        mActivity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val data = response!!.body()
                            if (data != null) {
                                // On success, subscribers to AddHouseEvent are notified before the
                                // screen closes. The same "添加成功" toast is shown in modify mode
                                // too.
                                if ("1" == data.status) {
                                    ToastUtil.showShort(this@AddHouseActivity.context, "添加成功")
                                    EventBus.getDefault().post(AddHouseEvent())
                                    finish()
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Returns each number-plus-unit run in order, for example "2室1厅1卫" gives ["2室", "1厅", "1卫"].
     * Any other text is skipped, so a string without all three units gives fewer than three
     * entries.
     */
    fun splitRoomInfo(roomInfo: String): List<String> {
        val regex = Regex("\\d+[室厅卫]")
        return regex.findAll(roomInfo)
            .map { it.value }  // 直接获取匹配的完整结果（如 "3室"、"2厅"）
            .toList()
    }

    /**
     * Sends one base64-encoded photo and, on success, adds the returned path to threeList and
     * refreshes the photo grid.
     */
    private fun UploadImg(base64Data: String) {
        val mParams = OkClient.paramsInstance!!.params
        mParams?.put("base64Data", base64Data)
        val mActivity: Activity? = context
        if (mActivity != null && mParams != null) {
            OkClient.getInstance()
                ?.post2(
                    mParams,
                    "UserInfo/UploadImg",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "UploadImg",
                        mActivity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val data = response!!.body()
                            if (data != null) {
                                if ("1" == data.status) {
                                    // The result of EncryptUtil.httpdecrypt is a quoted string,
                                    // for example "\"a/b.jpg\"", which becomes a/b.jpg after the
                                    // trim below.
                                    val decrypted = EncryptUtil.httpdecrypt(data.data)
                                    // 去掉首尾的引号
                                    val dataStr = decrypted?.substring(
                                        1,
                                        decrypted.length - 1
                                    )
                                    // If the decrypted value is null, dataStr is null and the
                                    // template adds the text "null" as a path.
                                    threeList.add("$dataStr")
                                    // The whole list is handed to the adapter again after each
                                    // upload, so the grid shows every path collected so far.
                                    shopImageAdapter.setList(threeList)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Handles every clickable control on the form, keyed by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back->finish()
            R.id.tv_city-> {
                KeyBoardUtils.hideKeyboard(binding.tvCity)
                // china.json from the assets is read and parsed into a Province list on every tap,
                // even when the popup already exists.
                val context = context!!
                val json = getJson(context, "china.json")
                System.out.print("")
                val gson = Gson()
                val mProvinceBean = ArrayList<Province>()
                val asJsonArray = JsonParser.parseString(json).asJsonArray
                for (type in asJsonArray) {
                    val bannerDto = gson.fromJson(type, Province::class.java)
                    mProvinceBean.add(bannerDto)
                }
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
                imm.hideSoftInputFromWindow(v.windowToken, 0) //强制隐藏键盘
                // The popup is built once and reused, so it keeps the Province list from the first
                // tap; its callback stores the three ids and shows the joined names in tvCity.
                if (menuWindow == null)
                    menuWindow = SelectPopWindow(context, object : SelectPopWindow.SelectPopListener {
                        override fun doResult(
                            provice: String?,
                            city: String?,
                            area: String?,
                            provinceId: String?,
                            cityId: String?,
                            areaId: String?,
                        ) {
                            proId = provinceId
                            this@AddHouseActivity.cityId = cityId
                            this@AddHouseActivity.areaId = areaId
                            binding.tvCity.setText(provice + city + area)
                        }

                    }, mProvinceBean)
                menuWindow!!.showAtLocation(binding.tvCity, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            R.id.btn_add -> {
                // The checks run in order and stop at the first failure: its toast is shown and
                // the return ends onClick before editMyApartment runs.
                if (threeList.size < 1) return ToastUtil.showShort(context, "请上传至少一张房屋图片")
                if (binding.etName.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入联系人电话")
                if (binding.etCommunityName.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入小区名称")
                if (binding.etRoomNumber.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入房间号")
                if (binding.tvCity.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请选择所在区域")
                if (binding.etAddress.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入详细地址")
                if (binding.etArea.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入面积")
                if (binding.tvType.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请选择房屋类型")
                if (binding.tvFloor.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请选择楼层")
                if (binding.tvDirection.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请选择朝向")
                if (binding.tvDecoration.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请选择装修程度")
                if (binding.tvStatus.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请选择房屋状态")
                if (binding.tvPay.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请选择付款方式")
                if (binding.etPrice.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入价格")
                if (binding.etContent.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入房屋描述")
                if (binding.etRead.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入看房必读")
                if (binding.etRemark.text.isNullOrEmpty()) return ToastUtil.showShort(context, "请输入备注")
                editMyApartment()
            }
            // Each option view opens a single-column picker over its own list and writes the
            // chosen codeName back into that same view.
            R.id.tv_floor-> showPicker(typeList1, binding.tvFloor.text.toString(), binding.tvFloor)
            R.id.tv_direction-> showPicker(typeList2, binding.tvDirection.text.toString(), binding.tvDirection)
            R.id.tv_decoration-> showPicker(typeList3, binding.tvDecoration.text.toString(), binding.tvDecoration)
            R.id.tv_status-> showPicker(typeList4, binding.tvStatus.text.toString(), binding.tvStatus)
            R.id.tv_pay-> showPicker(typeList5, binding.tvPay.text.toString(), binding.tvPay)
            R.id.tv_type->  {
                // An empty type view opens the picker with no preselection; otherwise its current
                // three parts become the initial wheel positions.
                if (binding.tvType.text.isNullOrEmpty()){
                    showTypePicker("", "", "" )
                }else{
                    val list = splitRoomInfo(binding.tvType.text.toString())
                    showTypePicker(list[0], list[1], list[2])
                }

            }
        }
    }

    /**
     * Shows a one-column wheel of codeNames from arrayList, preselects the entry matching string,
     * and on confirm writes the chosen name into textView.
     */
    private fun showPicker(arrayList: ArrayList<HouseClassModel.InfoBean>, string: String, textView: TextView) {
        KeyBoardUtils.hideKeyboard(binding.tvCity)
        var selectedIndex = 0
        if (string.isNotEmpty()){
            // indexOfFirst gives -1 when the current text matches no codeName.
            selectedIndex = arrayList.indexOfFirst { it.codeName == string }
        }
        val items = arrayList.map { it.codeName } // 从 List<HouseClassModel.InfoBean> 提取名称
        // options1 indexes items, which has the same order as arrayList, so the name written
        // matches the chosen entry.
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            textView.text = items[options1]
        }
            .setDividerColor(Color.BLACK)
            .setTitleText("请选择")
            .setLineSpacingMultiplier(2f)
            .setTitleColor(Color.parseColor("#999999"))
            .setTitleSize(14)
            .setTextColorCenter(Color.BLACK)
            .setOutSideCancelable(false)
            .setSubCalSize(14)
            .setSubmitColor(Color.parseColor("#EC7430"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .setDividerColor(Color.parseColor("#cccccc"))
            .build<String>()
        pvOptions.setNPicker(items, null, null) //单列选择
        pvOptions.setSelectOptions(selectedIndex) // 设置默认选中项

        pvOptions.show()
    }

    /**
     * Shows three independent wheels for room, living-room and bathroom counts inside a bottom
     * popup. The picker is drawn into the popup's ll_picker, and tv_content shows the choice as it
     * changes. On confirm, tvType gets the joined text and the popup closes.
     */
    private fun showTypePicker(key1: String, key2: String, key3: String) {
        KeyBoardUtils.hideKeyboard(binding.tvCity)
        val popupWindow = PopupWindow()
        val mView = layoutInflater.inflate(R.layout.layout_picker, null)
        popupWindow.contentView = mView
        popupWindow.width = FrameLayout.LayoutParams.MATCH_PARENT
        popupWindow.height = FrameLayout.LayoutParams.WRAP_CONTENT
        popupWindow.animationStyle = R.style.AnimBottom
        popupWindow.isFocusable = true
        val llPicker = popupWindow.contentView.findViewById<LinearLayout>(R.id.ll_picker)
        val tvContent = popupWindow.contentView.findViewById<TextView>(R.id.tv_content)

        // 室、厅、卫的可选项
        val items1 = listOf("0室","1室", "2室", "3室", "4室", "5室", "6室", "7室", "8室", "9室", "10室")
        // Each column offers 0 to 10, so the values read back by splitRoomInfo stay between 0 and
        // 10.
        val items2 = listOf("0厅","1厅", "2厅", "3厅", "4厅", "5厅", "6厅", "7厅", "8厅", "9厅", "10厅")
        val items3 = listOf("0卫","1卫", "2卫", "3卫", "4卫", "5卫", "6卫", "7卫", "8卫", "9卫", "10卫")
        // With no current value the preview text shows 1室1厅1卫, while the wheel positions below
        // stay at index 0.
        if (key1.isEmpty()){
            tvContent.text = "1室1厅1卫"
        }else{
            tvContent.text = "$key1$key2$key3"
        }
        // indexOf gives -1 for a key that is not in its list, for example "11室".
        var selectedIndex1 = 0
        var selectedIndex2 = 0
        var selectedIndex3 = 0
        if (key1.isNotEmpty()){
            selectedIndex1 = items1.indexOf(key1)
        }
        if (key2.isNotEmpty()){
            selectedIndex2 = items2.indexOf(key2)
        }
        if (key3.isNotEmpty()){
            selectedIndex3 = items3.indexOf(key3)
        }
        // options1 to options3 index items1 to items3, so the text written is exactly the three
        // labels chosen.
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            binding.tvType.setText("${items1[options1]}" +
                    "${items2[options2]}${items3[options3]}")
            // Closing the popup also runs the dismiss listener set below, which hides viewAll.
            popupWindow.dismiss()
        }
            .setDividerColor(Color.BLACK)
            .setTitleText("请选择厅室数量")
            .setLineSpacingMultiplier(2f)
            .setTitleColor(Color.parseColor("#999999"))
            .setTitleSize(14)
            .setTextColorCenter(Color.BLACK)
            .setOutSideCancelable(false)
            .setSubCalSize(14)
            .setSubmitColor(Color.parseColor("#EC7430"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .setDividerColor(Color.parseColor("#cccccc"))
            .setDecorView(llPicker)
            .addOnCancelClickListener { popupWindow.dismiss() }
            .setOptionsSelectChangeListener { options1, options2, options3 ->
                tvContent.text = "${items1[options1]}" +
                        "${items2[options2]}${items3[options3]}"
            }
            .build<String>()

        // The three columns don't depend on each other, so any combination can be chosen.
        pvOptions.setNPicker(items1, items2, items3) //三列不联动
        pvOptions.setSelectOptions(selectedIndex1, selectedIndex2, selectedIndex3) // 设置默认选中项
        pvOptions.show(false)
        // viewAll is shown as the popup opens and hidden by the dismiss listener, whether the
        // popup closes on confirm, on cancel or by losing focus.
        binding.viewAll.visibility = View.VISIBLE
        popupWindow.showAtLocation(binding.scrollView, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener { binding.viewAll.visibility = View.GONE }
    }

    // 获取assets中json文件
    fun getJson(mContext: Context, fileName: String?): String {
        // Reads an asset file as text for the region picker.
        val stringBuilder = StringBuilder()
        val assetManager = mContext.assets
        try {
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(
                        fileName!!
                    )
                )
            )
            // use closes the reader after the last line, or when reading fails.
            bf.use { r ->
                var line: String?
                while ((r.readLine().also { line = it }) != null) {
                    // Lines are joined without their line breaks, which is fine for JSON.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On a read failure any partial text is dropped, so the caller gets an empty string
            // rather than a cut-off document.
            stringBuilder.delete(0, stringBuilder.length)
        }
        // Characters at or below the space character are trimmed from both ends before the text is
        // returned.
        return stringBuilder.toString().trim { it <= ' ' }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity is removed from the default EventBus after the base class has finished its
        // own teardown.
        EventBus.getDefault().unregister(this)
    }
}
