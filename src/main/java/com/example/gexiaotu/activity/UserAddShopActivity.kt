/*
 * Collects a shop's contact, name, region, address, logo, subsidy rate, category, description,
 * opening hours and coordinates, and posts them to "Shop/AuthShopBase"; when the reply status is
 * "1", it opens UserAddShopSecondActivity with the returned shop id. initData registers the image
 * picker and loads any saved shop through "Shop/GetShopEditInfo", whose callback then fetches the
 * category list so the saved code can be shown by name. The private fields are shared state:
 * network callbacks, pickers, the region popup and EventBus events write them, and the btn_add
 * checks and authenticateShop read them. EventBus registration starts in onStart and ends in
 * onDestroy.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddShopBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.event.MapEvent
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.Province
import com.example.gexiaotu.model.ShopDetailModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.SelectPopWindow
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.model.Response
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *Description: 店铺认证
 */
class UserAddShopActivity : BaseActivity<ActivityAddShopBinding>(), View.OnClickListener {

    /**
     * Assigned in initData; clicking iv_1 before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Region ids come from the saved shop or from the region popup, and are sent as province, city
     * and district; they stay null if neither has run.
     */
    private var proId: String? = null
    private var cityId: String? = null
    private var areaId: String? = null
    /**
     * The logo URL comes from the saved shop or from an upload reply; while it is empty, btn_add
     * refuses to submit.
     */
    private var url = ""
    /**
     * Filled from the saved cityname or from the popup's city; both tv_map and btn_add require it
     * to be non-empty.
     */
    private var cityName = ""
    private var menuWindow: SelectPopWindow? = null
    private var detailArea = ""
    /**
     * The default "20" is the last entry of the subsidy picker; saved shop data overwrites it.
     */
    private var subsidyRate = "20"
    /**
     * Holds the category code, not its display name; tvClass shows the matching codeName.
     */
    private var codeValue = ""

    /**
     * Written only by onEvent(MapEvent); until then, empty strings are sent as coordinates.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Rebuilt on every showPicker call, so the picker callback's index always refers to the
     * current list.
     */
    private val subList = arrayListOf<String>()
    /**
     * Only appended to, by getShopClassType; showClassPicker depends on its order, matching picker
     * indices one to one.
     */
    private val classList = arrayListOf<GetBankDictBean>()
    private var mPoiMarker: Marker? = null
    /**
     * Uses a 24-hour pattern, so 9:05 in the evening is shown as "21:05"; these texts are sent as
     * open_time and close_time.
     */
    var format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddShopBinding {
        return ActivityAddShopBinding::inflate
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.title.tvTitle.text = "店铺认证"
        binding.tvSubsidy.text = "$subsidyRate%"
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Starting at -1 makes the first layout pass count as a change, so the initial
            // translation is always set.
            private var mPreviousKeyboardHeight = -1

            override fun onGlobalLayout() {
                val rect = android.graphics.Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = decorView.rootView.height
                // Example: with a root height of 2400 and a visible frame bottom at 1500, the
                // height is 900; that exceeds 360 (15%), so the window shifts up by 300 px.
                val keyboardHeight = screenHeight - rect.bottom
                if (keyboardHeight != mPreviousKeyboardHeight) {
                    // 键盘状态发生变化
                    if (keyboardHeight > screenHeight * 0.15) {
                        // 键盘弹出
                        decorView.translationY = -300f // 上移到键盘以上
                    } else {
                        // 键盘关闭
                        decorView.translationY = 0f // 恢复原位
                    }
                    // Remembering the height means repeated layout passes with an unchanged
                    // keyboard do not reset the translation.
                    mPreviousKeyboardHeight = keyboardHeight
                }
            }
        })
        // The picker hands back null when the user cancels, and handleSelectedImage ignores that
        // case.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            handleSelectedImage(it)
        }
        // Everything after this runs asynchronously, through the GetShopEditInfo callback and then
        // getShopClassType.
        getShopInfo()
    }

    /**
     * Keeps read access to the picked URI, decodes it into a bitmap, closing the stream through
     * use, and sends BitmapManage's string form of that bitmap to uploadImg.
     */
    private fun handleSelectedImage(uri: Uri?) {
        if (uri != null) {
            contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            val bitmap = contentResolver.openInputStream(uri).use { imageStream ->
                BitmapFactory.decodeStream(imageStream)
            }
            uploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }

    /**
     * Builds the request from the current field values and view texts; shop_id is passed straight
     * through from this activity's intent extra. This screen stays open after success; only a
     * BankCardEvent closes it.
     */
    private fun authenticateShop() {
        val params = OkClient.getParamsInstance().params
        params?.apply {
            put("shop_logo", url)
            put("shop_id", intent.getStringExtra("shop_id"))
            put("linkname", binding.etName.text.toString())
            put("telephone", binding.etPhone.text.toString())
            put("shop_name", binding.etShopName.text.toString())
            put("province", proId)
            put("city", cityId)
            put("district", areaId)
            put("address", binding.tvAddressDetail.text.toString())
            put("subsidy_rate", subsidyRate)
            put("shopAbout", binding.etContent.text.toString())
            put("open_time", binding.tvTimeStart.text.toString())
            put("close_time", binding.tvEndTime.text.toString())
            put("shop_class", codeValue)
            put("latitude", latitude)
            put("longitude", longitude)
        }
        // If context is null, nothing is sent and no message is shown.
        val mContext = context ?: return
        if (params != null) {
            OkClient.getInstance()?.post2(
                params,
                "Shop/AuthShopBase",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "AuthShopBase",
                    mContext,
                    NewServiceModel::class.java
                ) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        // The body's data is run through EncryptUtil.httpdecrypt and then parsed
                        // as ShopDetailModel; only its id is used, for the next screen.
                        val data: NewServiceModel? = response.body()
                        data?.let {
                            if ("1" == it.status) {
                                val aesDecrypt = EncryptUtil.httpdecrypt(it.data)
                                val shopItem = Gson().fromJson(
                                    aesDecrypt,
                                    ShopDetailModel::class.java
                                )
                                startActivity(
                                    Intent(context, UserAddShopSecondActivity::class.java).putExtra(
                                        "shop_id", "${shopItem.id}"
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Asks the server for the editable details of the shop named by the intent extra and fills
     * both the form views and the state fields from the reply.
     */
    private fun getShopInfo() {
        val params = OkClient.getParamsInstance().params
        params?.apply {
            put("shop_id", intent.getStringExtra("shop_id"))
        }
        val mContext = context ?: return
        if (params != null) {
            OkClient.getInstance()?.post2(
                params,
                "Shop/GetShopEditInfo",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetShopEditInfo",
                    mContext,
                    NewServiceModel::class.java
                ) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val data: NewServiceModel? = response.body()
                        data?.let {
                            if ("1" == it.status) {
                                // Each field below is copied both into a view and, where it is
                                // also submitted later, into the matching state field, so an
                                // unchanged form can be resubmitted as is.
                                val aesDecrypt = EncryptUtil.httpdecrypt(it.data)
                                val shopItem = Gson().fromJson(
                                    aesDecrypt,
                                    ShopDetailModel::class.java
                                )
                                binding.etName.setText(shopItem.linkname)
                                binding.etPhone.setText(shopItem.telephone)
                                binding.etShopName.setText(shopItem.shop_name)
                                binding.tvAddress.text = shopItem.cityname
                                binding.tvTimeStart.text = shopItem.open_time
                                binding.tvEndTime.text = shopItem.close_time
                                binding.tvSubsidy.text = "${shopItem.subsidy_rate}%"
                                binding.tvAddressDetail.setText(shopItem.address)
                                binding.etContent.setText(shopItem.shopAbout)
                                codeValue = "${shopItem.shop_class}"
                                proId = shopItem.province
                                cityId = shopItem.city
                                areaId = shopItem.district
                                subsidyRate = "${shopItem.subsidy_rate}"
                                // A null shop_logo becomes an empty string, so the logo check in
                                // btn_add still applies.
                                url = "${shopItem.shop_logo ?: ""}"
                                // This always takes the two characters before the first "市".
                                // Example: for "广东省深圳市南山区", "市" is at index 5, so substring(3, 5)
                                // gives "深圳". If "市" is missing or sits at index 0 or 1, cityName
                                // keeps its earlier value.
                                if (shopItem.cityname!!.indexOf("市") >= 2) {
                                    cityName =
                                        shopItem.cityname!!.substring(shopItem.cityname!!.indexOf("市") - 2,
                                            shopItem.cityname!!.indexOf("市"))
                                }
                                // Skipped when no logo is saved, so iv1 keeps its layout image.
                                if (url.isNotEmpty()) GlideUtils.loadImage(
                                    context, url, binding.iv1
                                )
                            }
                        }
                        // This runs after codeValue is filled from any loaded shop data, so
                        // the matching can find the saved category name.
                        getShopClassType()
                    }
                }
            )
        }
    }

    /**
     * Posts the encoded image; on status "1" the decrypted reply becomes the new logo URL and is
     * shown in iv1 at once.
     */
    private fun uploadImg(base64Data: String) {
        val params = OkClient.getParamsInstance().params
        params?.put("base64Data", base64Data)
        val mContext = context ?: return
        if (params != null) {
            OkClient.getInstance()?.post2(
                params,
                "UserInfo/UploadImg",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "UploadImg",
                    mContext,
                    NewServiceModel::class.java
                ) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val data: NewServiceModel? = response.body()
                        data?.let {
                            if ("1" == it.status) {
                                val aesDecrypt = EncryptUtil.httpdecrypt(it.data)
                                // Drops the first and last characters, so a quoted reply such as
                                // "\"img/1.png\"" becomes img/1.png.
                                url = aesDecrypt?.substring(1, aesDecrypt.length - 1) + ""
                                GlideUtils.loadImage(context, url, binding.iv1)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Sends only the default parameters, appends the returned categories to classList, and sets
     * tvClass to the codeName whose codeValue equals codeValue.
     */
    private fun getShopClassType() {
        val params = OkClient.getParamsInstance().params
        val mContext = context ?: return
        if (params != null) {
            OkClient.getInstance()?.post2(
                params,
                "Shop/GetShopClassType",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetShopClassType",
                    mContext,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val data: NewServiceModel? = response.body()
                        data?.let {
                            if ("1" == it.status) {
                                val aesDecrypt = EncryptUtil.httpdecrypt(it.data)
                                val list = Gson().fromJson(
                                    aesDecrypt,
                                    Array<GetBankDictBean>::class.java
                                ).toMutableList()
                                classList.addAll(list)
                                // The loop has no break, so if codes repeat, the last match
                                // decides the text.
                                for (item in classList) {
                                    if (codeValue == item.codeValue) {
                                        binding.tvClass.text = item.codeName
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
     * Offers the rates "3" to "20" (18 entries); the chosen index maps back through subList.
     * Example: index 0 stores "3" and shows "3%", while index 17 gives "20".
     */
    private fun showPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvSubsidy)
        val s =
            listOf("3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")
        subList.clear()
        subList.addAll(s)
        val pickerView = OptionsPickerBuilder(context) { options1: Int, _, _, _ ->
            subsidyRate = subList[options1]
            binding.tvSubsidy.text = "${subList[options1]}%"
        }
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<Any>()
        // Only the first column is supplied, so the picker shows a single wheel.
        pickerView.setNPicker(subList, null, null)
        pickerView.show()
    }

    /**
     * The names are listed in classList order, so a chosen index gives both the name and, from
     * classList, the matching code.
     */
    private fun showClassPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvClass)
        val list = arrayListOf<String>()
        for (item in classList) {
            list.add("${item.codeName}")
        }
        val pickerView = OptionsPickerBuilder(context) { options1: Int, _, _, _ ->
            if (options1 !in list.indices) return@OptionsPickerBuilder
            binding.tvClass.text = list[options1]
            codeValue = "${classList[options1].codeValue}"
        }
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<Any>()
        pickerView.setNPicker(list, null, null)
        pickerView.show()
    }

    /**
     * Writes the picked time into whichever TextView is passed, so one dialog serves both start
     * and end times.
     */
    private fun showTimePickerDialog(time: TextView) {
        TimePickerBuilder(context) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            time.text = (format.format(calendar.time))
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(false)
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build()
            .show()
    }


    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Clicks from views with other ids, or a null view, fall through and do nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_subsidy -> showPicker()
            R.id.tv_class -> showClassPicker()
            R.id.iv_1 -> {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.tv_time_start -> showTimePickerDialog(binding.tvTimeStart)
            R.id.tv_end_time -> showTimePickerDialog(binding.tvEndTime)
            R.id.tv_address -> {
                KeyBoardUtils.hideKeyboard(binding.tvAddress)
                // Reads the bundled region data, throwing if context is null, and parses the
                // top-level JSON array into Province items on every click.
                val jsonData = getJson(context!!, "china.json")
                jsonData?.let {
                    System.out.print("")
                }
                val gson = Gson()
                val jsonObject = JsonParser.parseString(jsonData)
                val jsonArray = jsonObject.asJsonArray
                val dataList = ArrayList<Province>()
                jsonArray.map {
                    dataList.add(gson.fromJson(it, Province::class.java))
                }

                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
                // The last call asks to hide the soft keyboard for the clicked view's window.
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
                // The popup is built once, with the region list parsed on the first click, and is
                // reused after that; its listener stores the three ids, sets cityName and shows
                // "province city area" in tvAddress.
                if (menuWindow == null) {
                    menuWindow = context?.let {
                        SelectPopWindow(it,
                            object : SelectPopWindow.SelectPopListener {
                                override fun doResult(
                                    provice: String?,
                                    city: String?,
                                    area: String?,
                                    mCurrentProviceNameID: String?,
                                    mCurrentCityNameID: String?,
                                    mCurrentAreaNameID: String?,
                                ) {
                                    proId = mCurrentProviceNameID
                                    cityId = mCurrentCityNameID
                                    areaId = mCurrentAreaNameID
                                    cityName = "$city"
                                    binding.tvAddress.text = "$provice $city $area"
                                }
                            }, dataList)
                    }
                }
                menuWindow!!.showAtLocation(binding.tvAddress, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0) // 设置layout在PopupWindow中显示的位置

            }
            R.id.tv_map -> {
                // Both privacy flags are set before the permission check and before the search
                // screen opens.
                TencentMapInitializer.setAgreePrivacy(true)
                TencentLocationManager.setUserAgreePrivacy(true)
                if (PermissionUtil.LOCATION(context)) {
                    // A city is required because it is passed to SearchPOIActivity as the "city"
                    // extra, along with "first" set to true.
                    if (cityName.isEmpty()) {
                        ToastUtil.showShort(context, "请先选择地区")
                        return
                    }
                    startActivity(Intent(context, SearchPOIActivity::class.java).putExtra("city",
                        cityName)
                        .putExtra("first", true))
                }
            }

            // The checks run in a fixed order, and the first failure shows a toast and stops; the
            // end time is checked before the start time. The region ids and coordinates are not
            // checked here.
            R.id.btn_add -> {
                if (binding.etName.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入联系人姓名")
                    return
                }
                if (binding.etPhone.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入联系电话")
                    return
                }
                if (binding.etShopName.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入店铺名称")
                    return
                }
                if (cityName.isEmpty()) {
                    ToastUtil.showShort(context, "请选择地区")
                    return
                }
                if (binding.tvAddressDetail.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入详细地址")
                    return
                }
                if (url.isEmpty()) {
                    ToastUtil.showShort(context, "请上传店铺Logo")
                    return
                }
                if (subsidyRate.isEmpty()) {
                    ToastUtil.showShort(context, "请选择补贴比列")
                    return
                }
                if (codeValue.isEmpty()) {
                    ToastUtil.showShort(context, "请选择经营类目")
                    return
                }
                if (binding.etContent.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入店铺介绍")
                    return
                }
                if (binding.tvEndTime.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入店铺营业结束时间")
                    return
                }
                if (binding.tvTimeStart.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入店铺营业开始时间")
                    return
                }
                authenticateShop()
            }
        }
    }

    /**
     * Joins the asset's lines with no separators, which JSON tolerates. A null fileName throws at
     * fileName!!, while an IOException yields an empty string.
     */
    fun getJson(mContext: Context, fileName: String?): String? {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = mContext.assets
            val bf =
                BufferedReader(InputStreamReader(assetManager.open(fileName!!)))
            bf.use {
                var line: String?
                while (bf.readLine().also {
                        line = it
                    } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Clears any text read before the failure, so callers never get half a file.
            stringBuilder.delete(0, stringBuilder.length)
        }
        // Trims every character at or below the space character from both ends.
        return stringBuilder.toString().trim { it <= ' ' }
    }

    /**
     * Runs on the main thread; the event and its marker must be non-null because of the !! uses.
     * The marker's snippet becomes the detail address, and its position becomes the latitude and
     * longitude strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mapEvent: MapEvent?) {
        mPoiMarker = mapEvent?.mPoiMarker
        detailArea = mPoiMarker!!.snippet
        latitude = "${mPoiMarker!!.position.latitude}"
        longitude = "${mPoiMarker!!.position.longitude}"
        binding.tvAddressDetail.setText(detailArea)
    }

    /**
     * Closes this screen whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bankCardEvent: BankCardEvent?) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again on every return to the foreground, and EventBus rejects a second
        // register call for the same subscriber, hence the check. Because unregistration happens
        // only in onDestroy, events still arrive while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
