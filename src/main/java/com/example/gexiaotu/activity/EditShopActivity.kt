/*
 * Lets a shop owner edit an existing shop profile and submit it to the server. Setup builds a
 * three-column image grid with an add-photo footer, registers the image pickers, then loads the
 * shop detail; once loaded, that detail fills the form and triggers the category-dictionary
 * request that turns the stored category code into a label. A picked image is base64-encoded and
 * uploaded, and the returned URL goes either to the gallery list or to the logo, depending on the
 * photoType set just before the picker opened. A location chosen on the map arrives as a MapEvent
 * while this activity is registered with EventBus. The submit button validates the form, then
 * posts every field, broadcasts AddShopEvent and closes.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEditShopBinding
import com.example.gexiaotu.event.AddShopEvent
import com.example.gexiaotu.event.MapEvent
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.NewServiceModel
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
 * Taps reach onClick, which dispatches on the view id; picker and network callbacks write their
 * results back into the public fields below, and submit reads them.
 */
class EditShopActivity : BaseActivity<ActivityEditShopBinding>(),
    View.OnClickListener {

    /**
     * Filled only from the loaded shop's cityname; while it is empty, both the map search and
     * submit are refused.
     */
    var cityName: String = ""
    /**
     * The province, city and district ids are only read from the loaded shop and sent back
     * unchanged on submit.
     */
    var proId: String? = null
    var cityId: String? = null
    var areaId: String? = null
    /**
     * Address text taken from the snippet of the map marker last received in onEvent.
     */
    private var detailArea: String? = ""
    /**
     * Coordinates are kept as strings; they start from the loaded shop and are replaced by each
     * MapEvent.
     */
    var latitude: String = ""
    var longitude: String = ""
    /**
     * Logo URL, from the loaded shop or from an upload made while photoType is "2".
     */
    var shopLogo: String = ""
    private var menuWindow: SelectPopWindow? = null
    /**
     * Holds the bare number, such as "7", while the label shows "7%"; submit is refused while it
     * is empty.
     */
    var subsidyRate: String = ""
    /**
     * Category code: set from the shop's shop_class and from the category picker, and used to find
     * the matching label in classList.
     */
    var codeValue = ""
    /**
     * Backing list for the subsidy picker; the confirm callback indexes into it, so it must match
     * what the picker shows.
     */
    private val subList = ArrayList<String>()
    /**
     * 24-hour hours and minutes; 9:05 in the morning becomes "09:05".
     */
    var format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private var mPoiMarker: Marker? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.title.tvTitle.text = "修改店铺资料"
        // Three columns, matching the footer button, which is sized to a third of the screen
        // width.
        val manager = GridLayoutManager(getContext(), 3)
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = shopImageAdapter
        shopImageAdapter.setType("2")

        // The add-photo button sits after the last image.
        shopImageAdapter.setFooterView(getFooterView())
        // Activity-result launchers have to be registered before the activity reaches STARTED, so
        // they are created during setup and not when a button is tapped.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                // 在此处理用户选择的图片
                handleSelectedImage(uri)
            }
        // 注册一个ActivityResultLauncher
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                result?.data?.data?.let {
                    // 获取所选图片的URI
                    val uri: Uri = it
                    handleSelectedImage(uri)

                }

            }
        }
        // Wires the delete button on each image and starts the shop-detail request.
        initListener()
    }

    /**
     * A null URI means the user cancelled, and nothing happens then. Otherwise the full image is
     * decoded, base64-encoded and uploaded, and the upload callback decides where the URL goes.
     */
    private fun handleSelectedImage(uri: Uri?) {
        uri?.let {
            // 在这里处理所选图片的URI
            val contentResolver = contentResolver
            val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION
            contentResolver.takePersistableUriPermission(uri, takeFlags)
            // use closes the stream after decoding.
            val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val base64 = BitmapManage.bitmapToString(bitmap)
            UploadImg(base64)

        }
    }

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private fun openLegacyImagePicker() {
        val intent = Intent()
        intent.type = "image/*"
        if (photoType == "2") {
            intent.action = Intent.ACTION_OPEN_DOCUMENT
        } else {
            intent.action = Intent.ACTION_GET_CONTENT
        }
        if (photoType == "1") {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        resultLauncher.launch(intent)
    }

    /**
     * Deleting an image changes only the local list; the server sees the change only when the form
     * is submitted, because the list is sent as the shop_pic fields.
     */
    private fun initListener() {
        shopImageAdapter.addChildClickViewIds(R.id.cha)
        shopImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cha -> {
                    // The position comes from the adapter, so mList must stay in the same order as
                    // the adapter's data; setList re-binds it after the removal.
                    mList.removeAt(position)
                    shopImageAdapter.setList(mList)
                }

            }
        }
        getShopInfo()
    }


    @SuppressLint("SetTextI18n")
    private fun showPicker() {
        // Hides the keyboard first so it does not cover the wheel picker.
        KeyBoardUtils.hideKeyboard(binding.tvSubsidy)
        // Allowed subsidy rates, from 3 to 20 percent.
        val stringList = listOf(
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20"
        )
        // Refilled on every opening so the index the picker reports maps to the item shown.
        subList.clear()
        subList.addAll(stringList)
        // Picking the fifth entry, for example, sets subsidyRate to "7" and the label to "7%".
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(getContext(),
            OnOptionsSelectListener { options1, options2, options3, v ->
                subsidyRate = subList.get(options1)
                //返回的分别是三个级别的选中位置
                binding.tvSubsidy.text =
                    subList.get(options1) + "%"
            })
            .setDividerColor(Color.BLACK) //设置分割线的颜色
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20)
            .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()
        // Single column: the second and third levels are null.
        pvOptions.setNPicker(subList, null, null)
        pvOptions.show()
    }
    /**
     * "1" means an upload adds a gallery image, and "2" means it replaces the logo; it is read
     * when the upload response arrives, not when the image is picked.
     */
    var photoType = ""

    @SuppressLint("SetTextI18n")
    private fun showClassPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvSubsidy)

        // Labels come from classList, which stays empty until getShopClassType succeeds, so an
        // earlier tap shows an empty wheel.
        val stringList = ArrayList<String>()
        for (bankDictBean in classList) {
            stringList.add("" + bankDictBean.codeName)
        }
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(getContext(),
            OnOptionsSelectListener { options1, options2, options3, v ->
                if (options1 !in classList.indices) return@OnOptionsSelectListener
                //返回的分别是三个级别的选中位置
                binding.tvClass.text =
                    stringList.get(options1)
                // Stores the code, not the visible name, so the submitted shop_class uses the
                // dictionary's code.
                codeValue = "" + classList[options1].codeValue
            })
            .setDividerColor(Color.BLACK) //设置分割线的颜色
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20)
            .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()
        pvOptions.setNPicker(stringList, null, null)

        pvOptions.show()
    }

    /**
     * Builds a square button, width = height = screen width / 3; on a 1080 px wide screen it is
     * 360 × 360 px with 10 px margins.
     */
    private fun getFooterView(): View {
        val v = ImageView(getContext())
        val width =
            getContext()!!.resources.displayMetrics.widthPixels / 3
        val heigth =
            getContext()!!.resources.displayMetrics.widthPixels / 3
        val lp = LinearLayout.LayoutParams(width, heigth)
        lp.setMargins(10, 10, 10, 10)
        v.setImageResource(R.mipmap.edit_put_photo)
        v.setLayoutParams(lp)
        v.setOnClickListener(View.OnClickListener {
            // Five is the limit because submit sends exactly five picture slots.
            if (mList.size == 5) {
                ToastUtil.showShort(getContext(), "最多上传5张图片")
                return@OnClickListener
            }
            // Set before the picker launches so the upload result is appended to the gallery.
            photoType = "1"
            pickMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )

        })
        return v
    }

    var shopImageAdapter = ShopImageAdapter()
    val mList = ArrayList<String>()
    val classList = ArrayList<GetBankDictBean>()

    // 获取店铺类目信息
    internal fun getShopClassType() {
        val params = OkClient.getParamsInstance().getParams()
        val context = getContext()
        // Without a context or base parameters no request is made and the callback never runs.
        if (context == null || params == null) return
        OkClient.getInstance()?.post(params,
            "DtShop/GetShopClassType",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetShopClassType",
                context,
                NewServiceModel::class.java
            ) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val bean = response.body()
                    // Any status other than "1", or an empty body, is ignored without a message
                    // from this method.
                    if (bean != null && bean.status == "1") {
                        val decryptJson = EncryptUtil.httpdecrypt(bean.data)
                        val gson = Gson()
                        val jsonList = gson.fromJson(
                            decryptJson,
                            Array<GetBankDictBean>::class.java
                        ).toMutableList()
                        classList.addAll(jsonList)
                        for (bean in classList) {
                            if (codeValue == bean.codeValue)
                                binding.tvClass.text = bean.codeName
                        }
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun getShopInfo() {
        val params = OkClient.getParamsInstance().getParams()
        val context = getContext()
        if (context == null || params == null) return
        OkClient.getInstance()?.post(params,
            "DtShop/GetShopInfo",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetShopInfo",
                context,
                NewServiceModel::class.java
            ) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val bean = response.body()
                    if (bean != null && bean.status == "1") {
                        //data加密了
                        val decryptJson = EncryptUtil.httpdecrypt(bean.data)
                        val gson = Gson()
                        val jsonBean = gson.fromJson(
                            decryptJson,
                            ShopDetailModel::class.java
                        )
                        binding.etName.setText(jsonBean.linkname)
                        binding.etPhone.setText(jsonBean.telephone)
                        binding.etShopName.setText(jsonBean.shop_name)
                        binding.tvAddress.text = jsonBean.cityname
                        binding.tvTimeStart.text = jsonBean.open_time
                        binding.tvEndTime.text = jsonBean.close_time
                        // The label adds "%" while subsidyRate keeps the bare number, matching
                        // what the subsidy picker produces.
                        binding.tvSubsidy.text = jsonBean.subsidy_rate.toString() + "%"
                        binding.tvAddressDetail.text = jsonBean.address
                        binding.etContent.setText(jsonBean.shopAbout)
                        // Must be set before getShopClassType at the end of this callback so the
                        // category label can be matched.
                        codeValue = jsonBean.shop_class.toString()
                        proId = jsonBean.province
                        cityId = jsonBean.city
                        areaId = jsonBean.district
                        subsidyRate=jsonBean.subsidy_rate.toString()
                        latitude=jsonBean.latitude.toString()
                        longitude=jsonBean.longitude.toString()
                        // Only non-empty picture slots are added, in slot order, so the list holds
                        // zero to five URLs.
                        if (jsonBean.shop_pic1!!.length > 0) mList.add(jsonBean.shop_pic1!!)
                        if (jsonBean.shop_pic2!!.length > 0) mList.add(jsonBean.shop_pic2!!)
                        if (jsonBean.shop_pic3!!.length > 0) mList.add(jsonBean.shop_pic3!!)
                        if (jsonBean.shop_pic4!!.length > 0) mList.add(jsonBean.shop_pic4!!)
                        if (jsonBean.shop_pic5!!.length > 0) mList.add(jsonBean.shop_pic5!!)
                        shopLogo = jsonBean.shop_logo.toString()
                        if (jsonBean.cityname!!.indexOf("市") >= 2)
                            // Takes the two characters just before the first "市" as the city name,
                            // e.g. "广东省深圳市南山区" has "市" at index 5, giving substring(3, 5) = "深圳".
                            cityName = jsonBean.cityname!!.substring(
                                jsonBean.cityname!!.indexOf("市") - 2,
                                jsonBean.cityname!!.indexOf("市")
                            )
                        GlideUtils.loadImage(
                            getContext(),
                            jsonBean.shop_logo,
                            binding.iv1
                        )
                        // Shows the loaded images; the footer stays after them.
                        shopImageAdapter.setList(mList)
                        getShopClassType()
                    }
                }
            })
    }

    /*
      提交修改后的店铺资料
     */
    private fun authenticateShop() {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("linkname", binding.etName.text.toString())
        params?.put("telephone", binding.etPhone.text.toString())
        params?.put("shop_name", binding.etShopName.text.toString())
        params?.put("open_time", binding.tvTimeStart.text.toString())
        params?.put("close_time", binding.tvEndTime.text.toString())
        params?.put("province", proId)
        params?.put("city", cityId)
        params?.put("district", areaId)
        params?.put("shop_logo", shopLogo)
        params?.put("address", binding.tvAddressDetail.text.toString())
        params?.put("shopAbout", binding.etContent.text.toString())
        params?.put("subsidy_rate", subsidyRate)
        params?.put("shop_class", codeValue)
        params?.put("latitude", latitude)
        params?.put("longitude", longitude)
        // Always sends five slots; with two images, shop_pic1 and shop_pic2 hold the URLs and
        // shop_pic3 to shop_pic5 are empty strings.
        for (i in 0..4) {
            params?.put("shop_pic${i + 1}", if (i < mList.size) mList[i] else "")
        }
        val context = getContext()
        // The puts above use ?. so a null params skips them, and this check then stops the
        // request.
        if (context == null || params == null) return
        OkClient.getInstance()?.post(params,
            "DtShop/EditShopInfo",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "EditShopInfo",
                context,
                NewServiceModel::class.java
            ) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val bean = response.body()
                    if (bean != null && bean.status == "1") {
                        ToastUtil.showShort(getContext(), "提交成功")
                        // Posts AddShopEvent to any subscriber before closing the screen.
                        EventBus.getDefault().post(AddShopEvent())
                        finish()
                    }
                }
            })
    }

    /**
     * Uploads one base64 image; the decrypted reply is a string whose first and last characters
     * are dropped, so a 7-character value such as "a.png" with its surrounding quote marks becomes
     * a.png.
     */
    private fun UploadImg(base: String) {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("base64Data", base)
        val context = getContext()
        if (context == null || params == null) return
        OkClient.getInstance()?.post(params,
            "DtShop/UploadImg",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "UploadImg",
                context,
                NewServiceModel::class.java
            ) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val bean = response.body()
                    if (bean != null && bean.status == "1") {
                        val decryptJson = EncryptUtil.httpdecrypt(bean.data)
                        val imgurl = decryptJson?.substring(1, decryptJson.length - 1)
                        // photoType is read here, when the reply arrives, so the last picker
                        // opened decides where the URL goes.
                        if (photoType == "1") {
                            mList.add(imgurl.toString())
                            shopImageAdapter.setList(mList)
                        } else {
                            shopLogo = imgurl.toString()
                            GlideUtils.loadImage(
                                getContext(),
                                shopLogo,
                                binding.iv1
                            )
                        }
                    }
                }
            })
    }

    /**
     * Shows a time wheel for hours and minutes only; the chosen time is formatted with format and
     * written into the given TextView, whose text is what submit sends.
     */
    private fun showTimePickerDialog(textView: TextView) {
        TimePickerBuilder(getContext(),
            OnTimeSelectListener { date, v ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Picking 8:30 writes "08:30".
                textView.text = format.format(calendar.time)
            })
            .setType(booleanArrayOf(false, false, false, true, true, false)) // 仅显示小时和分钟
            .isDialog(false)
            .setCancelColor(resources.getColor(R.color.text_color))
            .setSubmitColor(resources.getColor(R.color.red))
            .build()
            .show()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> finish()
            R.id.tv_subsidy -> {
                showPicker()
            }

            R.id.tv_class -> {
                showClassPicker()
            }

            R.id.iv_1 -> {
                // Marks the next upload as the logo before opening the picker.
                photoType = "2"
                pickMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }

            R.id.tv_time_start -> showTimePickerDialog(binding.tvTimeStart)
            R.id.tv_end_time -> showTimePickerDialog(binding.tvEndTime)
            R.id.tv_map -> {
                // The map and location privacy consents are set before any map or location use, as
                // their comment requires.
                TencentMapInitializer.setAgreePrivacy(true)
                //需要同意用户隐私合规设置
                //通过弹窗等交互逻辑要求用户同意《隐私政策》之后，顺序调用如下接口
                TencentLocationManager.setUserAgreePrivacy(true)
                // The search opens only when PermissionUtil.LOCATION returns true, and only once a
                // city name is known, because the search screen is given that city.
                if (PermissionUtil.LOCATION(getContext())) {
                    if (cityName.length == 0) {
                        ToastUtil.showShort(getContext(), "请先选择地区")
                        return
                    }
                    // The location picked there is applied when a MapEvent arrives in onEvent.
                    startActivity(
                        Intent(getContext(), SearchPOIActivity::class.java)
                            .putExtra("city", cityName)
                            .putExtra("first", true)
                    )
                }
            }

            R.id.btn_add -> {
                // Checks run in this order, and the first failure shows its message and stops; the
                // content of the phone and time fields is not checked here.
                if (binding.etName.text.isEmpty()) {
                    ToastUtil.showShort(getContext(), "请输入联系人姓名")
                    return
                }
                if (binding.etPhone.text.isEmpty()) {
                    ToastUtil.showShort(getContext(), "请输入联系电话")
                    return
                }
                if (binding.etShopName.text.isEmpty()) {
                    ToastUtil.showShort(getContext(), "请输入店铺名称")
                    return
                }
                // cityName is only filled by the loaded shop detail, so this fails when the detail
                // did not load or had no "市" at index 2 or later.
                if (cityName.length == 0) {
                    ToastUtil.showShort(getContext(), "请选择地区")
                    return
                }
                if (binding.tvAddressDetail.text!!.isEmpty()) {
                    ToastUtil.showShort(getContext(), "请输入详细地址")
                    return
                }
                if (subsidyRate.length == 0) {
                    ToastUtil.showShort(getContext(), "请选择补贴比列")
                    return
                }
                if (binding.etContent.text.isEmpty()) {
                    ToastUtil.showShort(getContext(), "请输入店铺介绍")
                    return
                }
                if (codeValue.length == 0) {
                    ToastUtil.showShort(getContext(), "请选择经营类目")
                    return
                }


                // Reached only when every check above passed.
                authenticateShop()
            }
        }
    }

    private fun getJson(mContext: Context, fileName: String?): String { //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            val assetManager = mContext.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            bf.forEachLine {
                stringBuilder.append(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            stringBuilder.delete(0, stringBuilder.length)
        }
        return stringBuilder.toString()
            .trim { it <= ' ' }
    }

    /**
     * Delivered on the main thread so the views can be updated directly; the marker's snippet
     * becomes the detail address and its position becomes the coordinate strings, for example
     * 22.54 becomes "22.54".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MapEvent?) {
        mPoiMarker = event?.mPoiMarker
        detailArea = mPoiMarker!!.snippet
        latitude = "" + mPoiMarker!!.position.latitude
        longitude = "" + mPoiMarker!!.position.longitude
        binding.tvAddressDetail.text = detailArea
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the isRegistered check avoids a
        // second registration; unregistration happens only in onDestroy, so events are still
        // received while another screen is on top.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Gives BaseActivity the generated inflate function used to create binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityEditShopBinding {
        return ActivityEditShopBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
