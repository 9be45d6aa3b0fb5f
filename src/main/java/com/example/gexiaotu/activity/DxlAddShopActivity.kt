/*
 * Collects a shop's details on a form and submits them for authentication. Taps on the form are
 * routed through onClick to pickers for status, industry, hours and region, to the photo picker,
 * and to an agent-list screen. Their results fill fields such as closeFlag, codeValue,
 * proId/cityId/areaId and agent_id. Each picked image is decoded, turned into a string by
 * BitmapManage and uploaded, and the returned address becomes the logo url or is added to
 * threeList, depending on photoType. Setup fetches the industry dictionary and, once location
 * permission is granted, asks for one location fix. The add button checks the fields in a fixed
 * order and then posts everything, including the coordinates and threeList.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.NewImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlAddShopBinding
import com.example.gexiaotu.event.DxlAddShopEvent
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.GetMySubAgentItemBean
import com.example.gexiaotu.model.Ldict
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.Province
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.PermissionInterceptor
import com.example.gexiaotu.myUtils.PermissionSetPageManagement
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.example.gexiaotu.viewone.SelectPopWindow
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.model.Response
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The activity is its own TencentLocationListener: requestPermission passes `this`, so location
 * results arrive in onLocationChanged below.
 */
class DxlAddShopActivity : BaseActivity<ActivityDxlAddShopBinding>(),View.OnClickListener,TencentLocationListener {

    /**
     * Assigned only in the permission callback after the location permission is granted, so it
     * stays null when permission is refused.
     */
    private var mLocationManager: TencentLocationManager? = null
    /**
     * Built on the first region tap and then reused. Later taps parse china.json again, but the
     * window keeps the province list it got when it was first built.
     */
    private var menuWindow: SelectPopWindow? = null
    /**
     * cityId, areaId and proId are set together by the SelectPopWindow callback. They stay null
     * until a region is picked and are put into the submit params as they are.
     */
    private var cityId:String?=null//城市id
    private var areaId: String? = null//地点选择id
    private var proId:String?=null//地区选择id
    private var url = ""
    /**
     * Only used by the add button as the "region chosen" check, because it is set in the same
     * callback as the three ids.
     */
    private var cityName = ""
    private var detailArea = ""
    /**
     * Holds param1 of the chosen industry entry, is sent as "industry", and an empty value blocks
     * submission.
     */
    private var codeValue = ""
    private var agentType = ""
    private var agent_id = ""
    /**
     * Set by showPicker to the chosen option's index as text, so "开张" gives "0" and "打佯" gives
     * "1".
     */
    private var closeFlag = "0"//0 未打佯
    private var photoType = ""//1 Logo  2 店铺照片
    /**
     * latitude and longitude stay empty until onLocationChanged delivers a non-null location, and
     * they are submitted as they are.
     */
    private var latitude=""
    private var longitude=""
    /**
     * pickMedia picks one image for the logo, and pickMediaMore picks several images for shop
     * photos.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMediaMore: ActivityResultLauncher<PickVisualMediaRequest>
    private var agentItemBean:GetMySubAgentItemBean?=null
    private lateinit var resultLauncher:ActivityResultLauncher<Intent>
    /**
     * Backs the status picker. It is refilled each time the picker opens, so indexOf can map the
     * current label back to a position.
     */
    private val subList = ArrayList<String>()
    /**
     * Filled by the industry dictionary response. Picker positions index straight into it, so its
     * order must match the names shown.
     */
    private val classList = ArrayList<GetBankDictBean>()
    /**
     * Addresses of uploaded shop photos in completion order. It is the list shown by
     * shopImageAdapter and is sent with the submit request under "l_picUrl".
     */
    private val threeList = ArrayList<String>()
    /**
     * Formats only hour and minute, so a time picked as 9:05 shows as "09:05".
     */
    var format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val shopImageAdapter=NewImageAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlAddShopBinding { return ActivityDxlAddShopBinding::inflate }

    override fun initData() {
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
        binding.title.tvTitle.text="店铺认证"
        // getStringExtra returns null when the extra is missing, and toString on that null gives
        // the text "null".
        agentType=intent.getStringExtra("agentType").toString()
        // The launchers are lateinit and registered here, so every launch in the click handlers
        // depends on initData having run first.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            handleSelectedImage(uri)
        }
        // The agent-list screen returns the chosen GetMySubAgentItemBean under "data". Its id
        // becomes agent_id, which the add button requires, and its name is shown.
        resultLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result->
            run {
                if(result!=null&&result.resultCode==Activity.RESULT_OK){
                    agentItemBean= result.data?.getSerializableExtra("data") as GetMySubAgentItemBean
                    agent_id=agentItemBean?.id.toString()
                    binding.tvUpAgent.text=agentItemBean?.agentName
                }
            }
        }
        // The shop photos scroll sideways in one row.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL // 设置RecyclerView的布局方向
        binding.rvPhoto.layoutManager =layoutManager
        binding.rvPhoto.adapter=shopImageAdapter

        // The footer is the add-photo button, so it stays after the last uploaded photo.
        shopImageAdapter.setFooterView(getFooterView(),0,0)
        // The picker caps one pick at 6, and take trims further so the uploaded total stays at 6.
        // For example, with 4 photos already uploaded and 5 picked, only the first 2 are uploaded,
        // and coerceAtLeast keeps the count from going negative.
        pickMediaMore = registerForActivityResult(PickMultipleVisualMedia(6)) { uris ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            uris?.take((6 - threeList.size).coerceAtLeast(0))?.forEach {
                handleSelectedImage(it)
            }
        }
        binding.ivLogo.setOnClickListener(this)
        binding.tvUpAgent.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvStatus.setOnClickListener(this)
        binding.tvIndustry.setOnClickListener(this)
        binding.tvArea.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        // Permission and location, the dictionary request and the photo delete listener are
        // started in this order once the launchers and list are ready.
        requestPermission()
        industryDict()
        initListener()
    }

    private fun initListener() {
        shopImageAdapter.addChildClickViewIds(R.id.cha)
        // The adapter always shows threeList, so the clicked position i is also the index to
        // remove before the list is reset.
        shopImageAdapter.setOnItemChildClickListener { adapter,view,i ->
            run {
                if(view.id==R.id.cha){
                    threeList.removeAt(i)
                    shopImageAdapter.setList(threeList)
                }
            }
        }
    }

    private fun getFooterView(): View {
        val img = ImageView(context)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0,0,10,0)
        img.setImageResource(R.mipmap.new_photo)
        img.layoutParams = lp
        img.setOnClickListener{
            // Shows the limit toast when exactly 6 photos are uploaded. Otherwise it marks the
            // next uploads as shop photos and opens the multi-picker.
            if(threeList.size==6){
                ToastUtil.showShort(context,"最多上传6张图片")
            }else {
                photoType="2"
                pickMediaMore.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
        }
        return img
    }

    /**
     * A null uri, which happens when the picker closes without a choice, does nothing. Otherwise
     * read access is kept and the whole image is decoded, converted to a string and uploaded.
     */
    private fun handleSelectedImage(uri: Uri?) {
        uri?.let {
            // 注意：FLAG_GRANT_READ_URI_PERMISSION 只提供了读取权限
            contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val s = BitmapManage.bitmapToString(bitmap)
            UploadImg(s)

        }
    }

    /**
     * Builds the "AddDirectShop" request from the form fields and the values gathered by pickers
     * and callbacks, with "id" fixed to "0". EntityCallBack3 also receives threeList and the key
     * "l_picUrl". Only status "1" closes the screen, shows the success toast and posts
     * DxlAddShopEvent to EventBus subscribers.
     */
    private fun authenticateShop() {
        val params = DxlOkClient.paramsInstance.params
        params?.put("shop_logo",url)
        params?.put("linkname",binding.etLinkman.text.toString())
        params?.put("telephone",binding.etShopPhone.text.toString())
        params?.put("shop_name",binding.etShopName.text.toString())
        params?.put("province",proId)
        params?.put("city",cityId)
        params?.put("district",areaId)
        params?.put("id","0")
        params?.put("address",binding.etAddress.text.toString())
        params?.put("agent_id",agent_id)
        params?.put("latitude",latitude)
        params?.put("longitude",longitude)
        params?.put("closeFlag",closeFlag)
        params?.put("industry",codeValue)
        params?.put("open_time",binding.tvStartTime.text.toString())
        params?.put("close_time",binding.tvEndTime.text.toString())
        val context = context
        if (context != null&&params!=null) {
            val client = DxlOkClient.instance
            client?.post(params, object : DxlOkClient.EntityCallBack3<NewServiceModel>("AddDirectShop",threeList,"l_picUrl",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null&& "1" == body.status) {
                        finish()
                        ToastUtil.showShort(context,"提交成功")
                        EventBus.getDefault().post(DxlAddShopEvent())
                    }
                }
            })
        }
    }

    /**
     * Posts the image string to "UploadImg". On status "1" the decrypted data has its first and
     * last characters dropped, so a 7-character result keeps characters 1 through 5. That address
     * then goes to the logo or to the photo list.
     */
    private fun UploadImg(s: String) {
        val type=photoType
        val params = DxlOkClient.paramsInstance.params
        params?.put("base64Data",s)
        val context = context
        if (context != null&&params!=null) {
            val client = DxlOkClient.instance
            client?.post(params, object : DxlOkClient.EntityCallBack<NewServiceModel>("UploadImg",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null&& "1" == body.status) {
                        val s2 = DxlEncryptUtil.httpdecrypt(body.data)
                        val imgUrl=s2?.substring(1,s2.length-1).toString()
                        // photoType is set just before each picker launch: "1" by the logo tap and
                        // "2" by the footer tap. Read as this upload starts, it decides whether
                        // the upload fills the logo or is appended as a shop photo.
                        if(type=="1"){
                            // Replacing url means a later logo pick overwrites the earlier one,
                            // and the new image is loaded into ivLogo.
                            url=imgUrl
                            GlideUtils.loadImage(context,url,binding.ivLogo)
                        }else{
                            // Photos are appended in the order their uploads succeed, which may
                            // differ from the order they were picked.
                            threeList.add(imgUrl)
                            shopImageAdapter.setList(threeList)
                        }
                    }
                }
            })
        }
    }

    //店铺行业字典
    private fun industryDict() {
        // Decrypts the "IndustryDict" response, parses it as Ldict and appends l_dict to
        // classList. The loop shows an entry's param1 only when it equals the current codeValue.
        // Since addAll appends, each call adds another copy of the entries, and this method is
        // only called from initData.
        val params = DxlOkClient.paramsInstance.params
        val context = context
        if (context != null&&params!=null) {
            val client = DxlOkClient.instance
            client?.post(params, object : DxlOkClient.EntityCallBack<NewServiceModel>("IndustryDict",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null&& "1" == body.status) {
                        val data=DxlEncryptUtil.httpdecrypt(body.data)
                        val fromJson = Gson().fromJson(data, Ldict::class.java)
                        classList.addAll(fromJson.l_dict)
                        for (it in classList){
                            if(codeValue==it.param1) binding.tvIndustry.text=it.param1
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows a one-column picker with the two status labels. The chosen index becomes closeFlag and
     * its label is shown, and the picker opens on the index of the label currently shown.
     */
    private fun showPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvStatus)
        val option1 = listOf("开张", "打佯")
        subList.clear()
        subList.addAll(option1)
        val pvNoLinkOptions = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, option2, options3, v ->
                closeFlag=options1.toString()
                binding.tvStatus.text=subList[options1]
            })
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()
        pvNoLinkOptions.setNPicker(subList, null, null)
        pvNoLinkOptions.setSelectOptions(subList.indexOf(binding.tvStatus.text.toString()))
        pvNoLinkOptions.show()
    }

    /**
     * The names are rebuilt from classList on every open in the same order, so position options1
     * matches both lists. The bounds check ignores a selection when the positions do not fit, for
     * example when classList is still empty because the dictionary has not arrived.
     */
    private fun showClassPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvIndustry)
        //选项选取器
        val classStringList=ArrayList<String>()
        for(it in classList){
            classStringList.add(it.codeName.toString())
        }
        //条件选择器
        val pvNoLinkOptions = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, option2, options3, v ->
                if (options1 !in classList.indices) return@OnOptionsSelectListener
                binding.tvIndustry.text=classStringList[options1]
                codeValue=classList[options1].param1.toString()
            })
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()
        pvNoLinkOptions.setNPicker(classStringList, null, null)
        pvNoLinkOptions.show()
    }

    /**
     * The type flags follow year, month, day, hour, minute, second, so only hour and minute wheels
     * appear. The picked time is written into the given TextView, which is either the start or the
     * end time.
     */
    private fun showTimePickerDialog(textView: TextView) {
        TimePickerBuilder(context,
            OnTimeSelectListener { date, v ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                textView.text=format.format(calendar.time)
            })
            .setType(booleanArrayOf(false,false,false,true,true,false))
            .isDialog(false)
            .setCancelColor(ContextCompat.getColor(this, R.color.text_color))
            .setSubmitColor(ContextCompat.getColor(this, R.color.red))
            .build()
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden on every click before the view id is matched.
        KeyBoardUtils.hideKeyboard(binding.tvStartTime)
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
            R.id.tvStatus->{
                showPicker()
            }
            R.id.tvIndustry->{
                showClassPicker()
            }
            R.id.ivLogo->{
                photoType="1"
                pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
            R.id.tvUpAgent->{
                resultLauncher.launch(Intent(context, DxlAgentListActivity::class.java))
            }
            R.id.tvStartTime->{
                val tvStartTime = binding.tvStartTime
                //时间选择器
                showTimePickerDialog(tvStartTime)
            }
            R.id.tvEndTime->{
                val tvEndTime = binding.tvEndTime
                //时间选择器
                showTimePickerDialog(tvEndTime)
            }
            // Reads china.json from the assets and parses each array element into a Province,
            // which provides the data for SelectPopWindow.
            R.id.tvArea->{
                KeyBoardUtils.hideKeyboard(binding.tvArea)
                val json = getJson(context!!, "china.json")
                if(json!=null){
                    print("")
                }
                val gson = Gson()
                val jsonArray = JsonParser.parseString(json).asJsonArray
                val provinces = ArrayList<Province>()
                for (element in jsonArray) {
                    val province = gson.fromJson(element, Province::class.java)
                    provinces.add(province)
                }
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                // The window and its callback are created only once, so proId, cityId, areaId and
                // cityName are updated by that single listener.
                if (menuWindow == null) {
                    menuWindow = SelectPopWindow(
                        context!!,
                        SelectPopWindow.SelectPopListener {
                                // The three name IDs are stored for submission, and the names are
                                // joined with spaces for display, for example "A B C".
                                provice, city, area,mCurrentProviceNameID, mCurrentCityNameID, mCurrentAreaNameID ->
                            proId = mCurrentProviceNameID
                            cityId = mCurrentCityNameID
                            areaId = mCurrentAreaNameID
                            cityName = city.toString()
                            binding.tvArea.text="$provice $city $area"
                        }, provinces
                    )
                }
                menuWindow!!.showAtLocation(binding.tvArea, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            // The checks run in order, and the first empty field shows its toast and stops the
            // click. The end time is checked before the start time, and authenticateShop runs only
            // when every check passes.
            R.id.btnAdd->{
                if (binding.etLinkman.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入联系人姓名")
                    return
                }
                if (binding.etShopPhone.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入店铺电话")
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
                if (agent_id.isEmpty()) {
                    ToastUtil.showShort(context, "请选择所属商户")
                    return
                }
                if (binding.etAddress.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入详细地址")
                    return
                }
                // url holds the uploaded logo address.
                if (url.isEmpty()) {
                    ToastUtil.showShort(context, "请上传店铺Logo")
                    return
                }
                if (codeValue.isEmpty()) {
                    ToastUtil.showShort(context, "请选择所属行业")
                    return
                }
                if (binding.tvEndTime.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入店铺营业结束时间")
                    return
                }
                if (binding.tvStartTime.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入店铺营业开始时间")
                    return
                }
                authenticateShop()
            }
        }
    }

    /**
     * Asks for coarse location through the permissions library. When it is refused, a toast is
     * shown and the settings page opens. When it is granted, one fresh location is requested with
     * results delivered to this activity on the main thread.
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request { _: List<String?>?, allGranted: Boolean ->
                if (!allGranted) {
                    ToastUtil.showShort(
                        context,
                        "请在应用权限中打开定位权限,否则会影响功能的正常使用"
                    )
                    PermissionSetPageManagement.goToSetting(context!!)
                    return@request
                }
                // 创建定位管理器
                mLocationManager = TencentLocationManager.getInstance(context)
                mLocationManager!!.requestSingleFreshLocation(null,this, Looper.getMainLooper())
            }
    }
    /**
     * Reads an asset file line by line and joins the lines without line breaks. On an IOException
     * the buffer is cleared, so the result is "". The final trim removes leading and trailing
     * characters up to and including space.
     */
    fun getJson(mContext: Context, fileName: String?): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            val assetManager = mContext.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            var line: String?
            bf.use {
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            stringBuilder.delete(0, stringBuilder.length)
        }
        return stringBuilder.toString().trim { it <= ' ' }
    }

    /**
     * Ignores errorNo and reason and updates the coordinates only when a location object is
     * delivered, storing each as the text of its Double value.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, errorNo: Int, reason: String?) {
        if(tencentLocation!=null){
            latitude=tencentLocation.latitude.toString()
            longitude=tencentLocation.longitude.toString()
        }
    }

    /**
     * Status updates from the location provider are received but not acted on.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }
}
