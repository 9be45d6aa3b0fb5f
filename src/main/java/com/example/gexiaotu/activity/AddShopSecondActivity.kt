/*
 * Collects the images for a shop certification form, uploads each one as soon as it is picked, and
 * then submits the stored server paths. initData wires the two photo pickers and the company-type
 * checkboxes, then requests the notice download link and the shop's current record, which
 * pre-fills any image paths and previews already saved. A click on a photo slot sets type and
 * otherType to name the target slot and opens a picker; handleSelectedImage decodes the chosen
 * image, and UploadImg posts it and writes the returned path into the field and ImageView that
 * type selects. The btn_add click checks that every required path is set before authShopStore
 * posts them. EventBus registration lasts from onStart to onDestroy, so a BankCardEvent can close
 * the screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.AddShopImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddShopSecondBinding
import com.example.gexiaotu.event.AddShopEvent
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
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddShopSecondActivity : BaseActivity<ActivityAddShopSecondBinding>(),View.OnClickListener {
    /**
     * Each path field starts empty and holds a server path, set either by getShopInfo from the
     * saved record or by a successful UploadImg; btn_add treats an empty value as not uploaded.
     */
    var license_img=""
    var cardPersonImg=""
    var cardNationalImg=""
    var headImg=""
    var cashierImg=""
    var accOpenImg=""
    /**
     * The three business-premises photos, filled when type is 6 and otherType is 1, 2 or 3
     * respectively.
     */
    var threeImg1=""
    var threeImg2=""
    var threeImg3=""
    /**
     * Filled by getShopInfo from the saved record, then cleared and rebuilt from threeImg1 to
     * threeImg3 on every btn_add click, so the submitted list always follows the three slots.
     */
    val threeList=ArrayList<String>()
    /**
     * Link that tv_download opens, set from the ConfirmationDisplay response.
     */
    var downloadUrl=""
    /**
     * Written just before a picker launch and read by UploadImg when the picked image is sent; the
     * code uses the values 1 to 8.
     */
    var type=""//图片类型 1主体营业执照 2法人身份证  3法人身份证  4门头照  5收银台照  6营业场所照片（三张）7营业场所案列图片  8开户许可证
    /**
     * Set to 0 for the single-image slots, and only consulted when type is 6.
     */
    var otherType="" //营业场所照 1，2，3  ，案例为9

    /**
     * Holds the case-example images; each successful type 7 upload appends one item, and its
     * footer view is the tap target that adds more.
     */
    private var shopImageAdapter = AddShopImageAdapter()
    /**
     * Single-image picker shared by every fixed slot; which slot receives the result depends only
     * on type and otherType at that moment.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Multi-image picker used only for case images, allowing up to nine per launch.
     */
    private lateinit var pickMediaMore: ActivityResultLauncher<PickVisualMediaRequest>
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddShopSecondBinding {
       return ActivityAddShopSecondBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "店铺认证"

        // The Activity Result API requires launchers to be registered before the activity reaches
        // the started state, so both are registered here rather than on click.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handleSelectedImage(uri)
        }
        // Each selected URI is decoded and uploaded on its own, so picking three images sends
        // three UploadImg requests and adds one adapter item per successful response.
        pickMediaMore = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
            uris?.forEach { uri ->
                handleSelectedImage(uri)
            }
        }
        SoftHideKeyBoardUtil.assistActivity(this)
        // The two checkboxes act as a pair: checkbox means companyType 1 and shows llOpen for the
        // account-opening permit, while checkbox2 means companyType 2 and hides it.
        binding.checkbox.setOnClickListener {
            binding.checkbox2.isChecked=false
            binding.llOpen.visibility=View.VISIBLE

        }
        binding.checkbox2.setOnClickListener {
            binding.checkbox.isChecked=false
            binding.llOpen.visibility=View.GONE
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter=shopImageAdapter
        shopImageAdapter.setFooterView(getFooterView())
        // Both requests are started without waiting on each other; each writes only its own fields
        // when its response arrives.
        confirmationDisplay()
        initListener()
        getShopInfo()
    }

    private fun initListener() {
    }
    private fun handleSelectedImage(uri: Uri?) {
        uri?.apply {
            // Keeps read access to the picked URI beyond the current grant.
            contentResolver.takePersistableUriPermission(this, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val input = contentResolver.openInputStream(this)
            // The stream is closed in finally whether decoding succeeds or throws; decodeStream
            // returns null for data it cannot decode.
            val bitmap = try { BitmapFactory.decodeStream(input) } finally { input?.close() }

            // The bitmap is turned into a string that UploadImg sends under the key base64Data, so
            // the upload happens right after picking rather than at submission.
            val dataS= BitmapManage.bitmapToString(bitmap)
            UploadImg(dataS)
        }
    }
    private fun getFooterView(): View {
        val imageView = ImageView(context)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.setImageResource(R.mipmap.add_shop_case)
        imageView.layoutParams = layoutParams
        // Sets type 7 and otherType 9 before opening the multi-picker, so the results are appended
        // to the adapter instead of replacing a fixed slot.
        imageView.setOnClickListener {
            type="7"
            otherType="9"
            pickMediaMore.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        return imageView
    }

      private fun authShopStore(){
          // Every put is guarded because params may be null; in that case nothing is posted
          // either, since the post sits inside params?.let.
          val params = OkClient.paramsInstance.params
          if (params != null) {
              // Sends 1 only when checkbox is checked; any other state, including neither box
              // checked, sends 2.
              params.put("companyType",if(binding.checkbox.isChecked) "1" else "2")
          }
          if (params != null) {
              params.put("license_img",license_img)
          }
          if (params != null) {
              params.put("cardPersonImg",cardPersonImg)
          }
          if (params != null) {
              params.put("cardNationalImg",cardNationalImg)
          }
          if (params != null) {
              params.put("headImg",headImg)
          }
          if (params != null) {
              params.put("cashierImg",cashierImg)
          }
          // The permit path is sent only for companyType 1, matching the extra check in btn_add.
          if(binding.checkbox.isChecked){
              if (params != null) {
                  params.put("accOpenImg",accOpenImg)
              }
          }
          if (context != null) {
              params?.let {
                  // The premises photos are not put into params here; threeList and the key
                  // l_shop_pic are handed to EntityCallBack3 together with the params.
                  OkClient.instance?.post(it ,"DtShop/AuthShopStore", object :
                      OkClient.EntityCallBack3<NewServiceModel>("AuthShopStore",threeList,"l_shop_pic",context,
                          NewServiceModel::class.java) {
                      override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                          super.onSuccess(response)
                          val entity = response.body()
                          // Only status 1 counts as success; it broadcasts AddShopEvent and opens
                          // the final step, but this activity is not finished here.
                          if (entity != null && "1" == entity.status) {
                              EventBus.getDefault().post(AddShopEvent())
                              startActivity(Intent(context,AddShopFinalActivity::class.java))
                          }
                      }
                  })
              }

          }
      }
    /**
     * Loads the shop's saved certification record so the form shows what was already submitted.
     */
    private fun getShopInfo() {
        val params = OkClient.paramsInstance.params
        if (context != null) {
            params?.let {
                OkClient.instance?.post(it ,"DtShop/GetShopCurrent", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetShopCurrent",context,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val entity = response.body()
                        if (entity != null && "1" == entity.status) {
                            // The response data is decrypted to a JSON string and mapped with Gson
                            // onto ShopDetailModel.
                            val data=EncryptUtil.httpdecrypt(entity.data)
                            val gSon= Gson()
                            val mData= gSon.fromJson(data, ShopDetailModel::class.java)
                            // Any companyType other than 1, including a missing value, selects
                            // checkbox2 and hides llOpen.
                            if("1" == mData.companyType){
                                binding.checkbox.isChecked=true
                                binding.checkbox2.isChecked=false
                                binding.llOpen.visibility=View.VISIBLE
                            }else{
                                binding.checkbox2.isChecked=true
                                binding.checkbox.isChecked=false
                                binding.llOpen.visibility=View.GONE
                            }
                            // A slot is overwritten only when the server value is non-empty, so an
                            // image the user uploaded before this response arrived is kept if the
                            // record has none.
                            if(!mData.license_img.isNullOrEmpty()){
                                license_img=mData.license_img.toString()
                                GlideUtils.loadImage(context,mData.license_img,binding.ivPhoto)
                            }
                            if(!mData.cardPersonImg.isNullOrEmpty()){
                                cardPersonImg=mData.cardPersonImg.toString()
                                GlideUtils.loadImage(context,mData.cardPersonImg,binding.ivCardLeft)
                            }
                            if(!mData.cardNationalImg.isNullOrEmpty()){
                                cardNationalImg=mData.cardNationalImg.toString()
                                GlideUtils.loadImage(context,mData.cardNationalImg,binding.ivCardRight)
                            }
                            if(!mData.headImg.isNullOrEmpty()){
                                headImg=mData.headImg.toString()
                                GlideUtils.loadImage(context,mData.headImg,binding.ivDoorPhoto)
                            }
                            if(!mData.cashierImg.isNullOrEmpty()){
                                cashierImg=mData.cashierImg.toString()
                                GlideUtils.loadImage(context,mData.cashierImg,binding.ivPhotoCashier)
                            }
                            if(!mData.accOpenImg.isNullOrEmpty()){
                                accOpenImg=mData.accOpenImg.toString()
                                GlideUtils.loadImage(context,mData.accOpenImg,binding.ivPhotoOpen)
                            }
                            // The saved premises list is appended to threeList and also fills the
                            // three fixed slots in order, the first item going to threeImg1 and
                            // ivThree1.
                            if(!mData.l_shop_pic.isNullOrEmpty()) {
                                threeList.addAll(mData.l_shop_pic!!)
                                threeImg1=mData.l_shop_pic!![0]
                                threeImg2=mData.l_shop_pic!![1]
                                threeImg3=mData.l_shop_pic!![2]
                                GlideUtils.loadImage(context,mData.l_shop_pic!![0],binding.ivThree1)
                                GlideUtils.loadImage(context,mData.l_shop_pic!![1],binding.ivThree2)
                                GlideUtils.loadImage(context,mData.l_shop_pic!![2],binding.ivThree3)
                            }
                        }
                    }
                })
            }

        }
    }
    /**
     * Sends one encoded image to DtShop/UploadImg and, on status 1, stores the returned path in
     * the slot named by the type pair captured below.
     */
    private fun UploadImg(bitMapStr:String) {
        val params = OkClient.paramsInstance.params
        val uploadType=type
        val uploadOtherType=otherType
        if (params != null) {
            params.put("base64Data",bitMapStr)
        }
        if (context != null) {
            params?.let {
                OkClient.instance?.post(it ,"DtShop/UploadImg", object :
                    OkClient.EntityCallBack<NewServiceModel>("UploadImg",context,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val entity = response.body()
                        if (entity != null && "1" == entity.status) {
                            val data=EncryptUtil.httpdecrypt(entity.data)
                            // strip the surrounding quotes from the returned path
                            val mData= data?.substring(1,data.length-1).toString()
                            // The slot is picked from type and otherType as they stood when the
                            // upload was sent, so a later tap does not redirect the result. After
                            // the quote stripping, a decrypted value of "shop/a.jpg" in quotes
                            // becomes shop/a.jpg, which is stored and shown.
                            when(uploadType){
                                "1"->{
                                    license_img=mData
                                    GlideUtils.loadImage(context,license_img,binding.ivPhoto)
                                }
                                "2"->{
                                    cardPersonImg=mData
                                    GlideUtils.loadImage(context,cardPersonImg,binding.ivCardLeft)
                                }
                                "3"->{
                                    cardNationalImg=mData
                                    GlideUtils.loadImage(context,cardNationalImg,binding.ivCardRight)
                                }
                                "4"->{
                                    headImg=mData
                                    GlideUtils.loadImage(context,headImg,binding.ivDoorPhoto)
                                }
                                "5"->{
                                    cashierImg=mData
                                    GlideUtils.loadImage(context,cashierImg,binding.ivPhotoCashier)
                                }
                                "6"->{
                                    // Inside type 6, otherType picks which premises slot to fill;
                                    // any other value leaves all three unchanged.
                                    when (uploadOtherType){
                                        "1"->{
                                            threeImg1=mData
                                            GlideUtils.loadImage(context,threeImg1,binding.ivThree1)

                                        }
                                        "2"->{
                                            threeImg2=mData
                                            GlideUtils.loadImage(context,threeImg2,binding.ivThree2)
                                        }
                                        "3"->{
                                            threeImg3=mData
                                            GlideUtils.loadImage(context,threeImg3,binding.ivThree3)
                                        }
                                    }

                                }
                                "8"->{
                                    accOpenImg=mData
                                    GlideUtils.loadImage(context,accOpenImg,binding.ivPhotoOpen)
                                }
                                "7"->{//营业场所案例
                                    // Case images are kept only in the adapter; none of them are
                                    // put into the params that authShopStore builds.
                                    shopImageAdapter.addData(mData)
                                }
                            }
                        }
                    }
                })
            }

        }
    }
    /**
     * Requests the notice whose describe field becomes downloadUrl.
     */
    private fun confirmationDisplay() {
        val params = OkClient.paramsInstance.params
        if (context != null) {
            params?.let {
                OkClient.instance?.post(it ,"DtShop/ConfirmationDisplay", object :
                    OkClient.EntityCallBack<NewServiceModel>("ConfirmationDisplay",context,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val entity = response.body()
                        if (entity != null && "1" == entity.status) {
                            // This response is parsed with fastjson into NoticeModel, while
                            // getShopInfo uses Gson for its record.
                            val data =JSONObject.parseObject(EncryptUtil.httpdecrypt(entity.data),
                                NoticeModel::class.java)
                            // downloadUrl stays empty until this response arrives, and tv_download
                            // opens it at click time once it is set.
                            downloadUrl=data.describe.toString()
                        }
                    }
                })
            }
        }
    }
    /**
     * Each photo slot sets type and otherType before launching the picker; the pair stays as set
     * until the next click and is read by UploadImg when the image comes back.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
               finish()
            }
            //营业执照
            R.id.iv_photo->{
                type="1"
                // Single slots use otherType 0, which UploadImg ignores unless type is 6.
                otherType="0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_card_left->{
                type="2"
                otherType="0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_card_right->{
                type="3"
                otherType="0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_door_photo->{
                //门头照
                type="4"
                otherType="0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_photo_cashier->{
                //收银台照
                type="5"
                otherType="0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_photo_open->{
                //开户许可证
                type="8"
                otherType="0"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
//            营业场所照
            R.id.iv_three1->{
                // For example, tapping iv_three2 sets 6 and 2, so the returned path lands in
                // threeImg2 and ivThree2.
                type="6"
                otherType="1"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_three2->{
                type="6"
                otherType="2"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.iv_three3->{
                type="6"
                otherType="3"
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            R.id.tv_case->{
                startActivity(Intent(context,AddRuleDetailActivity::class.java))
            }

            R.id.tv_download->{
                // Taps before the ConfirmationDisplay response sets the link do nothing.
                if (downloadUrl.isEmpty()) return
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(downloadUrl)
                startActivity(intent)
            }
            R.id.btn_add->{
                // Rebuilding from the three slots replaces any entries getShopInfo appended
                // earlier, so the list always has exactly three entries in slot order.
                threeList.clear()
                threeList.add(threeImg1)
                threeList.add(threeImg2)
                threeList.add(threeImg3)

                // Eight paths are required for either company type. For example, with all eight
                // set and accOpenImg empty, checkbox2 passes on to authShopStore while checkbox
                // shows the second toast.
                if(license_img.isNullOrEmpty() || cardPersonImg.isNullOrEmpty() || cardNationalImg.isNullOrEmpty()|| headImg.isNullOrEmpty()|| cashierImg.isNullOrEmpty()||threeImg1.isNullOrEmpty()||
                    threeImg2.isNullOrEmpty()||threeImg3.isNullOrEmpty()){
                    ToastUtil.showShort(context,"请上传所有图片")
                    return
                }
                if(binding.checkbox.isChecked){
                    if(accOpenImg.isNullOrEmpty()){
                        ToastUtil.showShort(context,"请上传开户许可证")
                        return
                    }
                }
                authShopStore()
            }
        }


    }

    /**
     * Any BankCardEvent received while registered closes this screen, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BankCardEvent) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, and EventBus throws when the
        // same subscriber is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Because unregistering waits until onDestroy, the subscription stays active while the
        // activity is stopped in the background, so a BankCardEvent can still close it then.
        EventBus.getDefault().unregister(this)
    }
}
