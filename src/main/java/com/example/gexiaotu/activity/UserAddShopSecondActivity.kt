/*
 * Collects the certification images for the shop named by the "shop_id" intent extra and submits
 * them. initData registers two photo pickers, then fetches the notice text and any existing shop
 * data to prefill the image slots. Each slot tap records type and otherType and opens a picker.
 * The picked image is decoded and uploaded, and the returned path goes into the field and view
 * that match those codes. The next button checks the required slots, copies the three photo-wall
 * paths into threeList and posts everything; a BankCardEvent closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.AddShopImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddShopSecondBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NoticeModel
import com.example.gexiaotu.model.ShopDetailModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.SoftHideKeyBoardUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserAddShopSecondActivity : BaseActivity<ActivityAddShopSecondBinding>() ,View.OnClickListener{

    /**
     * Each of these holds a path string, either returned by UploadImg or read from
     * GetShopEditInfo. Empty means the slot has no image yet, and btn_add treats that as missing.
     */
    var license_img = ""//营业执照
    var cardPersonImg = ""//身份证正面
    var cardNationalImg = ""//身份证反面
    var headImg = ""//门店头像
    var cashierImg = ""//收银台图片
    var accOpenImg = ""//开户照片
    /**
     * The three photo-wall slots; UploadImg fills them when type is "6" and otherType is "1", "2"
     * or "3".
     */
    var threeImg1 = ""//照片1
    var threeImg2 = ""//照片2
    var threeImg3 = ""//照片3
    /**
     * getShopInfo fills this with the whole l_shop_pic list. btn_add then clears it and rebuilds
     * it from the three slots just before it is handed to the submit callback.
     */
    val threeList = arrayListOf<String>()
    /**
     * Set from the notice's describe field by confirmationDisplay; tv_download does nothing while
     * it is empty.
     */
    var downloadUrl = ""
    /**
     * The slot code, set by each tap before a picker opens. The codes are "1" licence, "2" ID
     * front, "3" ID back, "4" store head, "5" cashier, "6" photo wall, "7" case list and "8"
     * account-opening photo.
     */
    var type = ""
    /**
     * UploadImg reads this only when type is "6", where "1" to "3" picks the wall slot; for other
     * types the value is ignored.
     */
    var otherType = ""
    /**
     * Holds the paths of type "7" uploads, added through addData; its footer image opens the
     * multiple picker.
     */
    private var shopImageAdapter = AddShopImageAdapter()

    /**
     * pickMedia returns one image, and pickMediaMore returns up to 9; both feed
     * handleSelectedImage.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMediaMore: ActivityResultLauncher<PickVisualMediaRequest>

    override fun initData() {
        binding.title.tvTitle.text = "店铺认证"
        SoftHideKeyBoardUtil.assistActivity(this)
        // Registering here relies on initData running before the activity reaches STARTED, as the
        // Activity Result API requires registration before then.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handleSelectedImage(uri)
        }
        // Each chosen uri becomes its own upload. They all capture the same type, so every image
        // from one pick lands in the same slot group. An empty or null result uploads nothing.
        pickMediaMore = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
            uris?.forEach { uri ->
                handleSelectedImage(uri)
            }
        }
        // The two checkboxes act as one choice: checkbox means companyType "1" and shows llOpen
        // for the account-opening photo, while checkbox2 hides it.
        binding.checkbox.setOnClickListener {
            binding.checkbox2.isChecked = false
            binding.llOpen.visibility = View.VISIBLE
        }
        binding.checkbox2.setOnClickListener {
            binding.checkbox.isChecked = false
            binding.llOpen.visibility = View.GONE
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = shopImageAdapter

        // The footer is set before any data arrives, so the add image always follows the listed
        // case photos.
        shopImageAdapter.setFooterView(getFooterView())
        // These three requests start together and their responses arrive asynchronously, in no
        // fixed order.
        confirmationDisplay()
        initListener()
        getShopInfo()
    }

    /**
     * A null uri means the picker was closed without a choice, so nothing is uploaded. Each chosen
     * image is decoded and sent to UploadImg, which files the result under the type and
     * otherType held when its upload started.
     */
    private fun handleSelectedImage(uri: Uri?) {
        uri?.let {
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val stream = contentResolver.openInputStream(uri)
            // The image is decoded at full size, and the result of bitmapToString is sent as the
            // base64Data field.
            val bitmap = BitmapFactory.decodeStream(stream)
            // decodeStream does not close the stream, so it is closed here once decoding is done.
            stream?.close()
            UploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }

    /**
     * Builds a full-width image used as the list footer. Tapping it sets type "7", with otherType
     * "9" ignored for that type, and opens the multiple picker.
     */
    private fun getFooterView(): View {
        val imageView = ImageView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        imageView.setImageResource(R.mipmap.add_shop_case)
        imageView.layoutParams = params
        imageView.setOnClickListener {
            type = "7"
            otherType = "9"
            pickMediaMore.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        return imageView
    }

    /**
     * 提交
     * */

    private fun authShopStore(){
        // companyType is "1" when checkbox is ticked and "2" otherwise, the same mapping
        // getShopInfo uses when it prefills the boxes.
        val params = OkClient.paramsInstance.params
        params?.put("shop_id", intent.getStringExtra("shop_id"))
        params?.put("companyType", if(binding.checkbox.isChecked) "1" else "2")
        params?.put("license_img", license_img)
        params?.put("cardPersonImg", cardPersonImg)
        params?.put("cardNationalImg", cardNationalImg)
        params?.put("headImg", headImg)
        params?.put("cashierImg", cashierImg)
        // accOpenImg is sent only for companyType "1", and btn_add never requires it.
        if(binding.checkbox.isChecked){
            //对公才有开户照片
            params?.put("accOpenImg", accOpenImg)
        }

        context?.let {
            if (params != null) {
                // The callback is given threeList and the key "l_shop_pic" besides the params.
                // btn_add rebuilds threeList right before calling this method.
                OkClient.instance?.post2(
                    params,
                    "Shop/AuthShopStore",
                    object : OkClient.EntityCallBack3<NewServiceModel>(
                        "AuthShopStore",
                        threeList,
                        "l_shop_pic",
                        it, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            response.body()?.let {
                                // Only status "1" moves on, and it passes the same shop_id to the
                                // final step.
                                if("1" == it.status){
                                    startActivity(Intent(context, UserAddShopFinalActivity::class.java).putExtra("shop_id",intent.getStringExtra("shop_id")))
                                }
                            }
                        }
                    }
                )
            }
        }
    }
    /**
     * 查询
     * */

    private fun getShopInfo(){
        // Loads the shop's saved data so that slots already on the server need not be uploaded
        // again.
        val params = OkClient.paramsInstance.params
        params?.put("shop_id", intent.getStringExtra("shop_id"))

        context?.let {
            if (params != null) {
                OkClient.instance?.post2(
                    params,
                    "Shop/GetShopEditInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetShopEditInfo",
                        it, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            response.body()?.let { it ->
                                if("1" == it.status){
                                    // The data field is decrypted first and then parsed with Gson
                                    // into ShopDetailModel.
                                    val data = EncryptUtil.httpdecrypt(it.data)
                                    val shopDetailModel = Gson().fromJson(data,ShopDetailModel::class.java)
                                    // Any companyType other than "1", null included, selects
                                    // checkbox2 and hides the account-opening row.
                                    if(shopDetailModel.companyType == "1"){
                                        binding.checkbox.isChecked = true
                                        binding.checkbox2.isChecked = false
                                        binding.llOpen.visibility = View.VISIBLE
                                    }else{
                                        binding.checkbox2.isChecked = true
                                        binding.checkbox.isChecked = false
                                        binding.llOpen.visibility = View.GONE
                                    }
                                    // A null or empty server field leaves the local path and the
                                    // placeholder image as they are.
                                    if(!shopDetailModel.license_img.isNullOrEmpty()){
                                        license_img = shopDetailModel.license_img.toString()
                                        GlideUtils.loadImage(context, shopDetailModel.license_img, binding.ivPhoto)
                                    }
                                    if(!shopDetailModel.cardPersonImg.isNullOrEmpty()){
                                        cardPersonImg = shopDetailModel.cardPersonImg.toString()
                                        GlideUtils.loadImage(context, shopDetailModel.cardPersonImg, binding.ivCardLeft)
                                    }
                                    if(!shopDetailModel.cardNationalImg.isNullOrEmpty()){
                                        cardNationalImg = shopDetailModel.cardNationalImg.toString()
                                        GlideUtils.loadImage(context, shopDetailModel.cardNationalImg, binding.ivCardRight)
                                    }
                                    if(!shopDetailModel.headImg.isNullOrEmpty()){
                                        headImg = shopDetailModel.headImg.toString()
                                        GlideUtils.loadImage(context, shopDetailModel.headImg, binding.ivDoorPhoto)
                                    }
                                    if(!shopDetailModel.cashierImg.isNullOrEmpty()){
                                        cashierImg = shopDetailModel.cashierImg.toString()
                                        GlideUtils.loadImage(context, shopDetailModel.cashierImg, binding.ivPhotoCashier)
                                    }
                                    if(!shopDetailModel.accOpenImg.isNullOrEmpty()){
                                        accOpenImg = shopDetailModel.accOpenImg.toString()
                                        GlideUtils.loadImage(context, shopDetailModel.accOpenImg, binding.ivPhotoOpen)
                                    }
                                    //照片墙
                                    if(!shopDetailModel.l_shop_pic.isNullOrEmpty()){
                                        // threeList takes every path in the list, while the three
                                        // slots take at most the first three; missing ones default
                                        // to empty. For example, ["a"] gives threeImg1 "a", empty
                                        // threeImg2 and threeImg3, and only ivThree1 is loaded.
                                        threeList.addAll(shopDetailModel.l_shop_pic!!)
                                        threeImg1 = shopDetailModel.l_shop_pic!![0]
                                        threeImg2 = shopDetailModel.l_shop_pic!!.getOrElse(1) { "" }
                                        threeImg3 = shopDetailModel.l_shop_pic!!.getOrElse(2) { "" }
                                        GlideUtils.loadImage(context, shopDetailModel.l_shop_pic!![0], binding.ivThree1)
                                        if (threeImg2.isNotEmpty()) GlideUtils.loadImage(context, threeImg2, binding.ivThree2)
                                        if (threeImg3.isNotEmpty()) GlideUtils.loadImage(context, threeImg3, binding.ivThree3)
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 上传图片
     * */

    private fun UploadImg(base64Data:String) {
        val params = OkClient.paramsInstance.params
        params?.put("base64Data", base64Data)
        val slotType = type
        val slotOtherType = otherType
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(
                    params,
                    "UserInfo/UploadImg",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "UploadImg",
                        it, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            response.body()?.let { it ->
                                if("1" == it.status){
                                    // Drops the first and the last character of the decrypted
                                    // text. For example, "xabcx" becomes "abcx" after drop(1),
                                    // then "abc" after substring(0, 4).
                                    val data = EncryptUtil.httpdecrypt(it.data)?.drop(1)
                                    val img = data?.substring(0,data.length-1).toString()
                                    // The slot is chosen from type and otherType as they stood
                                    // when the upload started, not when this response arrives.
                                    when(slotType){
                                        "1"->{//营业执照
                                            license_img = img
                                            GlideUtils.loadImage(context,license_img, binding.ivPhoto)
                                        }
                                        "2"->{//身份证正面
                                            cardPersonImg = img
                                            GlideUtils.loadImage(context,cardPersonImg, binding.ivCardLeft)
                                        }
                                        "3"->{//身份证反面
                                            cardNationalImg = img
                                            GlideUtils.loadImage(context,cardNationalImg, binding.ivCardRight)
                                        }
                                        "4"->{//门店照片
                                            headImg = img
                                            GlideUtils.loadImage(context,headImg, binding.ivDoorPhoto)
                                        }
                                        "5"->{//收银台
                                            cashierImg = img
                                            GlideUtils.loadImage(context,cashierImg, binding.ivPhotoCashier)
                                        }
                                        "6"->{//照片墙
                                            // An otherType outside "1" to "3" stores nothing for a
                                            // wall upload.
                                            when(slotOtherType){
                                                "1"->{
                                                    threeImg1 = img
                                                    GlideUtils.loadImage(context,threeImg1, binding.ivThree1)
                                                }
                                                "2"->{
                                                    threeImg2 = img
                                                    GlideUtils.loadImage(context,threeImg2, binding.ivThree2)
                                                }
                                                "3"->{
                                                    threeImg3 = img
                                                    GlideUtils.loadImage(context,threeImg3, binding.ivThree3)
                                                }
                                            }
                                        }
                                        "8"->{//开户照片
                                            accOpenImg = img
                                            GlideUtils.loadImage(context,accOpenImg, binding.ivPhotoOpen)
                                        }
                                        "7"->{//营业场所案例
                                            // Type "7" appends rather than replacing. Several
                                            // images from one multiple pick are each appended in
                                            // the order their responses arrive.
                                            shopImageAdapter.addData(img)
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }
    /**
     * 说明
     * */
    private fun confirmationDisplay() {
        // The request sends the shared params with no extra fields added.
        val params = OkClient.paramsInstance.params
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(
                    params,
                    "Shop/ConfirmationDisplay",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "ConfirmationDisplay",
                        it, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                            super.onSuccess(response)
                            response.body()?.let {
                                if("1" == it.status){
                                    val data = EncryptUtil.httpdecrypt(it.data)
                                    val noticeModel: NoticeModel = JSONObject.parseObject(data, NoticeModel::class.java)
                                    // Only the describe text is kept; tv_download later opens it
                                    // as a uri.
                                    downloadUrl = noticeModel.describe.toString()
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * The view ids set type and otherType before opening the single picker, so UploadImg can file
     * the result. The other ids navigate, open the notice link or submit.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_photo -> {
                type = "1"
                otherType = "0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_card_left -> {
                type = "2"
                otherType = "0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_card_right -> {
                type = "3"
                otherType = "0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_door_photo -> {
                type = "4"
                otherType = "0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_photo_cashier -> {
                type = "5"
                otherType = "0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_photo_open -> {
                type = "8"
                otherType = "0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_three1 -> {
                type = "6"
                otherType = "1"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_three2 -> {
                type = "6"
                otherType = "2"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.iv_three3 -> {
                type = "6"
                otherType = "3"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            R.id.tv_case -> {
                startActivity(Intent(context, AddRuleDetailActivity::class.java))
            }

            R.id.tv_download -> {
                //下载 说明
                if (downloadUrl.isEmpty()) return
                // Hands the uri to whatever app handles ACTION_VIEW for it.
                val uri = Uri.parse(downloadUrl)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                startActivity(intent)
            }

            R.id.btn_add -> {//下一步
                // Rebuilding the list means the submission holds exactly the three slot paths in
                // slot order. Any extra prefilled entries from l_shop_pic are dropped.
                threeList.clear()
                threeList.add(threeImg1)
                threeList.add(threeImg2)
                threeList.add(threeImg3)
                // Every slot except the account-opening photo is required. For example, if
                // threeImg3 is still empty, the user gets a toast and nothing is posted.
                if(
                    license_img.isEmpty() ||
                    cardPersonImg.isEmpty() ||
                    cardNationalImg.isEmpty() ||
                    headImg.isEmpty() ||
                    cashierImg.isEmpty() ||
                    threeImg1.isEmpty() ||
                    threeImg2.isEmpty() ||
                    threeImg3.isEmpty()
                ){
                    //开户许可证不用传
                    ToastUtil.showShort(context,"请上传所有图片")
                    return
                }
                authShopStore()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, so the check avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Delivered on the main thread; any BankCardEvent ends this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BankCardEvent) {
        finish()
    }
    /**
     * Provides the inflate function of the view binding for this layout.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddShopSecondBinding {
        return ActivityAddShopSecondBinding::inflate
    }

    private fun initListener() {
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy means this activity still receives BankCardEvent while
        // it is stopped in the back stack.
        EventBus.getDefault().unregister(this);//解除注册
    }
}
