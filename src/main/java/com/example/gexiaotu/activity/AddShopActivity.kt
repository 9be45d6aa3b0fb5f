/*
 * Lets a merchant fill in and submit a shop certification form, starting from whatever shop record
 * the server already holds. When the screen opens it fetches the current shop, fills the fields
 * from it, and then loads the category list so the saved category code can be shown by name.
 * Pickers, an image chooser, an asset-backed region popup and a map search screen each write into
 * shared fields such as the region ids, the logo url, the subsidy rate, the category code and the
 * coordinates. The submit button checks these fields in a fixed order before posting them all in
 * one request. EventBus delivers the chosen map point back to this screen and can close it, so the
 * screen subscribes in onStart and unsubscribes in onDestroy.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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
import com.example.gexiaotu.event.AddShopEvent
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
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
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

class AddShopActivity: BaseActivity<ActivityAddShopBinding>(),View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddShopBinding
        = ActivityAddShopBinding::inflate

    /**
     * Created on the first region click and reused afterwards, so the region list it was built
     * with is never replaced.
     */
    private var menuWindow: SelectPopWindow? = null

    /**
     * Province, city and district ids, taken from the saved shop or from the region popup, and
     * sent as-is on submit.
     */
    var proId: String? = null
    var cityId: String? = null
    var areaId: String? = null
    /**
     * Logo url; empty until the saved shop or an upload supplies one, and submit is refused while
     * it is empty.
     */
    var url = ""
    /**
     * Short city name, which the map search needs and submit requires; it is filled from the saved
     * address or from the popup.
     */
    var cityName = ""
    private var detailArea: String? = ""
    /**
     * Subsidy percentage kept as text without the "%" sign; "20" is the value used until the
     * server or the picker changes it.
     */
    var subsidyRate = "20"
    /**
     * Selected business category code, matched against codeValue entries in classList to show a
     * name.
     */
    var codeValue = ""
    /**
     * Coordinates as text; they stay empty, and are posted empty, unless a map point arrives
     * through onEvent(MapEvent).
     */
    private var latitude = ""
    private var longitude = ""
    private var mPoiMarker: Marker? = null
    /**
     * Backing list for the subsidy picker, refilled on every showPicker call.
     */
    private val subList: ArrayList<String> = java.util.ArrayList<String>()
    /**
     * Categories returned by the server, in picker order, so a picker index also indexes this
     * list.
     */
    val classList = java.util.ArrayList<GetBankDictBean>()

    /**
     * Must be registered during initData, before any click can launch it.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.title.tvTitle.text="店铺认证"
        binding.tvSubsidy.text = "$subsidyRate%"

        // Registering here, during initialisation, lets the launcher be used later from onClick.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Handle the returned Uri
            if (uri != null) {
                // Keeps read access to the chosen image beyond this callback.
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The stream is closed by use once the whole bitmap has been decoded.
                val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                // The image becomes a string, which UploadImg sends as base64Data.
                val imageData = BitmapManage.bitmapToString(bitmap)
                UploadImg(imageData)
            }
        }
        // Fetched last so the form is first shown with the default subsidy, and then overwritten
        // if the server returns a shop.
        getShopInfo()
    }
    /**
     * Posts every form value in one request and opens AddShopSecondActivity only when the server
     * replies with status "1"; it expects the checks in onClick btn_add to have passed already.
     */
    private fun authenticateShop(){
        val params = OkClient.paramsInstance.params
        params?.put("shop_logo", url)
        params?.put("linkname", binding.etName.text.toString())
        params?.put("telephone", binding.etPhone.text.toString())
        params?.put("shop_name", binding.etShopName.text.toString())
        params?.put("province", proId)
        params?.put("city", cityId)
        params?.put("district", areaId)
        params?.put("address", binding.tvAddressDetail.text.toString())
        params?.put("subsidy_rate", subsidyRate)
        params?.put("shopAbout", binding.etContent.text.toString())
        params?.put("open_time", binding.tvTimeStart.text.toString())
        params?.put("close_time", binding.tvEndTime.text.toString())
        params?.put("shop_class", codeValue)
        params?.put("latitude", latitude)
        params?.put("longitude", longitude)

        // The request goes out only when both the context and the params exist; otherwise nothing
        // is sent and no error is shown.
        val context = getContext()
        context?.let {
            params?.let {
                OkClient.instance?.post(it, "DtShop/AuthShopBase",
                    object : OkClient.EntityCallBack<NewServiceModel>("AuthShopBase", context, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { body ->
                                if ("1" == body.status) {
                                    // The response data arrives encrypted and must be decrypted
                                    // before Gson can read it.
                                    val info = EncryptUtil.httpdecrypt(body.data)
                                    val detail = Gson().fromJson(info, ShopDetailModel::class.java)
                                    // The new shop id is saved locally before the next screen
                                    // opens, so later steps can read it.
                                    StorageAppInfoUtil.putInfo(getContext(), "shop_id",detail.id.toString())
                                    // Tells any other subscribers that a shop has been added.
                                    EventBus.getDefault().post(AddShopEvent())
                                    startActivity(Intent(getContext(),AddShopSecondActivity::class.java))
                                }
                            }
                        }
                    })
            }
        }
    }
    /**
     * Loads the saved shop and copies every field into both the views and the shared state, so a
     * later submit resends unchanged values.
     */
    private fun getShopInfo(){
        val params = OkClient.paramsInstance.params
        val context = getContext()
        context?.let {
            params?.let {
                OkClient.instance?.post(it, "DtShop/GetShopCurrent",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopCurrent", context, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { body ->
                                if ("1" == body.status) {
                                    val info = EncryptUtil.httpdecrypt(body.data)
                                    val shopDetailModel = Gson().fromJson(info, ShopDetailModel::class.java)
                                    binding.etName.setText(shopDetailModel.linkname)
                                    binding.etPhone.setText(shopDetailModel.telephone)
                                    binding.etShopName.setText(shopDetailModel.shop_name)
                                    binding.tvAddress.text = shopDetailModel.cityname
                                    binding.tvTimeStart.text = shopDetailModel.open_time
                                    binding.tvEndTime.text = shopDetailModel.close_time
                                    binding.tvSubsidy.text=shopDetailModel.subsidy_rate.toString()+"%"
                                    binding.tvAddressDetail.setText(shopDetailModel.address)
                                    binding.etContent.setText(shopDetailModel.shopAbout)
                                    // The ids and rate are set here without the pickers, so their
                                    // views must stay in step with these fields.
                                    codeValue=shopDetailModel.shop_class.toString()
                                    proId=shopDetailModel.province
                                    cityId=shopDetailModel.city
                                    areaId=shopDetailModel.district
                                    subsidyRate=shopDetailModel.subsidy_rate.toString()
                                    url=shopDetailModel.shop_logo.toString()
                                    // Needs at least two characters before "市"; for "广东省深圳市南山区"
                                    // the index is 5, so substring(3, 5) gives "深圳".
                                    if(shopDetailModel.cityname!!.indexOf("市") >= 2){
                                        // the two characters in front of "市" are taken as the city name
                                        cityName=shopDetailModel.cityname!!.substring(shopDetailModel.cityname!!.indexOf("市")-2,shopDetailModel.cityname!!.indexOf("市"))
                                    }
                                    // Only a non-empty url is handed to Glide.
                                    if (url.isNotEmpty()){
                                        GlideUtils.loadImage(getContext(),url,binding.iv1)
                                    }
                                    // Called here, after codeValue is set, so the category lookup
                                    // can find the saved code.
                                    getShopClassType()
                                }
                            }
                        }
                    })
            }
        }
    }
    /**
     * Sends the encoded image and, on status "1", replaces url and the preview with the returned
     * address.
     */
    private fun UploadImg(imgData: String){
        val params = OkClient.paramsInstance.params
        params?.put("base64Data", imgData)
        val context = getContext()
        context?.let {
            params?.let {
                OkClient.instance?.post(it, "DtShop/UploadImg",
                    object : OkClient.EntityCallBack<NewServiceModel>("UploadImg", context, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { body ->
                                if ("1" == body.status) {
                                    var info = EncryptUtil.httpdecrypt(body.data)
                                    // The first and last characters are cut off, so a decrypted
                                    // value of "\"logo.png\"" becomes logo.png.
                                    url = info?.substring(1,info.length-1).toString()
                                    GlideUtils.loadImage(getContext(),url,binding.iv1)
                                }
                            }
                        }
                    })
            }
        }

    }
    /**
     * Adds the server's categories to classList and shows the name whose code equals codeValue.
     */
    fun getShopClassType() {
        val params = OkClient.paramsInstance.params
        val context = getContext()
        context?.let {
            params?.let {
                OkClient.instance?.post(it, "DtShop/GetShopClassType",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopClassType", context, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { body ->
                                if ("1" == body.status) {
                                    val info = EncryptUtil.httpdecrypt(body.data)
                                    val type = Gson().fromJson(info, Array<GetBankDictBean>::class.java).toMutableList()
                                    // addAll appends, so each call adds the server's entries to
                                    // whatever classList already holds.
                                    classList.addAll(type)
                                    // Every entry is checked, so if several codes match, the last
                                    // one's name is shown.
                                    for (item in classList){
                                        if(codeValue==item.codeValue){
                                            binding.tvClass.text=item.codeName
                                        }
                                    }
                                }

                            }
                        }
                    })
            }
        }
    }
    /**
     * Offers whole percentages from 3 to 20 and writes the chosen one back to subsidyRate and the
     * label.
     */
    private fun showPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvSubsidy)
        // Eighteen options; the picker position equals the index in this list, so "3" is 0 and
        // "20" is 17.
        val subItem=listOf("3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16","17","18","19","20")
        subList.clear()
        subList.addAll(subItem)
        var pvOptions = OptionsPickerBuilder(getContext()) {
                options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            subsidyRate=subList[options1];
            binding.tvSubsidy.text = subList[options1]+"%"
        }.setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()

        pvOptions.setNPicker(subList, null, null);
        // Opens on the current rate; with the default "20" the picker starts at index 17.
        pvOptions.setSelectOptions(subList.indexOf(subsidyRate))

        pvOptions.show()
    }
    /**
     * Builds labels from classList in the same order, so the chosen index picks both the label and
     * the code.
     */
    private fun showClassPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvSubsidy)
        val classItem=java.util.ArrayList<String>()
        for(item in classList){
            classItem.add(item.codeName.toString())
        }
        var pvClass = OptionsPickerBuilder(getContext()) {
                options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            binding.tvClass.text = classItem[options1];
            // Only the code is stored; the name is shown in the label.
            codeValue=classList[options1].codeValue.toString()
        }.setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()
        pvClass.setNPicker(classItem, null, null);
        pvClass.show()
    }
    /**
     * Hour and minute only, with a 24-hour clock, for example 09:05 or 21:30.
     */
    var format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Writes the chosen time into the given view, which is the only place the open or close time
     * is kept.
     */
    private fun showTimePickerDialog(textView: TextView) {
        val builder = TimePickerBuilder(getContext()) { date, v ->
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.time = date
            val selectTime: String = format.format(selectedCalendar.time)
            textView.text = selectTime
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(false)
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))

        builder.build().show()
    }
    /**
     * Each clickable view goes to its own picker, dialog, screen or submit check.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back->{
                finish()
            }
            R.id.tv_subsidy->{
                showPicker()
            }
            R.id.tv_class->{
                showClassPicker()
            }
            R.id.iv_1->{
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.tv_time_start->{
                showTimePickerDialog(binding.tvTimeStart)
            }
            R.id.tv_end_time->{
                showTimePickerDialog(binding.tvEndTime)
            }
            R.id.tv_address->{
                KeyBoardUtils.hideKeyboard(binding.tvAddress)
                // The region tree is read from the app's assets and parsed again on every click.
                var path = "china.json" //从asset目录下的json文件中读取内容
                // getJson returns an empty string if the asset cannot be read.
                var JSONData = getJson(getContext()!!, path)
                var get: String? = JSONData
                if (get != null) {
                    print("")
                }
                val gson = Gson()
                val jsonArray=JsonParser.parseString(JSONData).asJsonArray
                val list = ArrayList<Province>()

                for (jsonElement in jsonArray) {
                    list.add(gson.fromJson(jsonElement, Province::class.java))
                }
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(v, InputMethodManager.SHOW_FORCED)
                manager.hideSoftInputFromWindow(v!!.windowToken, 0)
                // The popup is built once; later clicks only show it again.
                if (menuWindow == null) {
                    val vListener: SelectPopWindow.SelectPopListener = object : SelectPopWindow.SelectPopListener {
                        override fun doResult(
                            provice: String?,city: String?,area: String?,mCurrentProviceNameID:String?,mCurrentCityNameID:String?,mCurrentAreaNameID:String?
                        ) {
                            // The popup result replaces the region ids and city name used for both
                            // the map search and submit.
                            proId=mCurrentProviceNameID
                            cityId=mCurrentCityNameID
                            areaId=mCurrentAreaNameID
                            cityName=city.toString()
                            binding.tvAddress.text = "$provice $city $area"
                        }
                    }
                    menuWindow =
                        SelectPopWindow(getContext()!!, vListener, list)
                }
                menuWindow!!.showAtLocation(
                    binding.tvAddress,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                )
            }
            // The privacy flags are set before the location permission check and before the search
            // screen opens.
            R.id.tv_map->{
                //设置是否同意隐私政策 ,设置为true表示用户同意
                TencentMapInitializer.setAgreePrivacy(true);
                TencentLocationManager.setUserAgreePrivacy(true);
                if (PermissionUtil.LOCATION(getContext())){
                    // The POI search is limited to the chosen city, so a region must be chosen
                    // first.
                    if(cityName.isEmpty()){
                        ToastUtil.showShort(getContext(),"请先选择地区")
                        return
                    }
                    // The chosen point comes back later as a MapEvent, not as an activity result.
                    startActivity(Intent(getContext(),SearchPOIActivity::class.java)
                        .putExtra("city",cityName)
                        .putExtra("first",true))
                }
            }
            // The first empty field stops the submit with a toast; note that the end time is
            // checked before the start time.
            R.id.btn_add->{
                if(binding.etName.text.isEmpty()){
                    ToastUtil.showShort(getContext(),"请输入联系人姓名")
                    return
                }
                if(binding.etPhone.text.isEmpty()){
                    ToastUtil.showShort(getContext(),"请输入联系电话")
                    return
                }
                if(binding.etShopName.text.isEmpty()){
                    ToastUtil.showShort(getContext(),"请输入店铺名称")
                    return
                }
                if(cityName.isEmpty()){
                    ToastUtil.showShort(getContext(),"请选择地区")
                    return
                }
                if(binding.tvAddressDetail.text.isEmpty()){
                    ToastUtil.showShort(getContext(),"请输入详细地址")
                    return
                }
                if(url.isEmpty()){
                    ToastUtil.showShort(getContext(),"请上传店铺Logo")
                    return
                }
                if(subsidyRate.isEmpty()){
                    ToastUtil.showShort(getContext(),"请选择补贴比列")
                    return
                }
                if(codeValue.isEmpty()){
                    ToastUtil.showShort(getContext(),"请选择经营类目")
                    return
                }
                if(binding.etContent.text.isEmpty()){
                    ToastUtil.showShort(getContext(),"请输入店铺介绍")
                    return
                }
                if(binding.tvEndTime.text.isEmpty()){
                    ToastUtil.showShort(getContext(),"请输入店铺营业结束时间")
                    return
                }
                if(binding.tvTimeStart.text.isEmpty()){
                    ToastUtil.showShort(getContext(),"请输入店铺营业开始时间")
                    return
                }
                authenticateShop()
            }

        }
    }
    /**
     * Joins the asset's lines without line breaks and trims the result; if reading fails, whatever
     * was read so far is discarded and an empty string is returned.
     */
    fun getJson(mContext: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        val assetManager = mContext.assets
        try {
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                var line : String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // Clearing the buffer makes a failed read return "" rather than partial text.
            stringBuilder.delete(0, stringBuilder.length)
        }
        return stringBuilder.toString().trim()
    }
    /**
     * Receives the point chosen in the map search: its snippet fills the detail address and its
     * position fills the coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MapEvent?) {
        mPoiMarker = event?.mPoiMarker
        // This assumes the event always carries a marker.
        detailArea =mPoiMarker!!.snippet
        latitude=mPoiMarker!!.position.latitude.toString()
        longitude=mPoiMarker!!.position.longitude.toString()
        binding.tvAddressDetail.setText(detailArea)
    }
    /**
     * Closes this screen whenever a BankCardEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BankCardEvent?) {
        finish()
    }

    /**
     * onStart can run many times, so the check keeps the screen from registering twice.
     */
    override fun onStart() {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Unregistering stops events from reaching the screen once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
