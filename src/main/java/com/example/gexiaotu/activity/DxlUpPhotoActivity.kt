/*
 * Lets the user pick three photos, uploads each one as a string and then submits the three
 * returned URLs with the cabinet number. Clicking an image view records its slot in photoType and
 * opens the system photo picker. The picker result is decoded to a Bitmap, converted by
 * BitmapManage and posted under "UploadImg". On status "1" the decrypted reply is trimmed to a
 * URL, stored in the matching slot and shown with Glide. Confirm only calls loadDate once all
 * three URLs are set. A successful submit posts DxlActivationEvent and closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlUpPhotoBinding
import com.example.gexiaotu.event.DxlActivationEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

class DxlUpPhotoActivity :BaseActivity<ActivityDxlUpPhotoBinding>() {
    /**
     * Each upload reads this when it starts to decide which of the three slots gets the returned URL, so
     * it is set just before each picker launch.
     */
    var photoType ="";//1门头图，2使用机器图，3商家合影
    /**
     * Read from the launching Intent in initData and sent with the photos; it stays empty when the
     * extra is absent.
     */
    private var cabNo = ""
    /**
     * Each of the three URL fields stays empty until its upload succeeds, so an empty value means
     * that slot has no photo yet.
     */
    var photo_door = "";//门店门头图
    var photo_machine = "";//使用机器图
    var photo_taken = "";//商家合影
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlUpPhotoBinding
        = ActivityDxlUpPhotoBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "上传照片";
        binding.titleBar.ivBack.setOnClickListener {  finish() }
        cabNo = intent.getStringExtra("cabNo")?:""
        // One launcher serves all three image views; a cancelled pick delivers a null uri.
        pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
            handleSelectedImage(uri)
        }
        // The slot is recorded before launching, because the upload started from the picker result
        // reads photoType to know where the URL belongs.
        binding.image1.setOnClickListener {
            photoType = "1"
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
        binding.image2.setOnClickListener {
            photoType = "2"
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
        binding.image3.setOnClickListener {
            photoType = "3"
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
        binding.btnConfirm.setOnClickListener {
            // The checks run in slot order, so only the first missing photo is reported per click.
            if(photo_door.isEmpty()){
                ToastUtil.showShort(context,"门店门头图不能为空")
                return@setOnClickListener
            }
            if(photo_machine.isEmpty()){
                ToastUtil.showShort(context,"机器拜访位置图不能为空")
                return@setOnClickListener
            }
            if(photo_taken.isEmpty()){
                ToastUtil.showShort(context,"商家合影图不能为空")
                return@setOnClickListener
            }
            loadDate()
        }
    }
    private fun handleSelectedImage(uri: Uri?) {
        // A null uri, as from a cancelled pick, ends here without any upload.
        uri?.let {
            // 持久化授权
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Asks to keep read access to the picked URI beyond the current grant.
            contentResolver.takePersistableUriPermission(it, flags)

            // 转换为Bitmap
            val inputStream = contentResolver.openInputStream(it)
            // use closes the stream once decoding finishes.
            val bitmap = inputStream.use { s -> BitmapFactory.decodeStream(s) }
            uploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }

    private fun uploadImg(str:String){
        // Copied now so the callback fills the slot chosen for this upload, even if another pick
        // changes photoType before the reply arrives.
        val type = photoType
        val paramsInstance = DxlOkClient.paramsInstance.params
        paramsInstance?.put("base64Data",str)
        context?:return
        paramsInstance?:return
        DxlOkClient.instance?.post(paramsInstance,
            object : DxlOkClient.EntityCallBack<NewServiceModel>("UploadImg", context, NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val httpResponse = response!!.body()
                    if ("1" == httpResponse?.status){
                        val decodedStr = DxlEncryptUtil.httpdecrypt(httpResponse.data)
                        // Drops the first and last characters; for example, a 7-character decoded
                        // value keeps its 5 inner characters.
                        val headerData = decodedStr?.substring(1,decodedStr.length-1)
                        val imgUrl = headerData.toString()
                        // A type other than "1", "2" or "3" matches no branch, so the URL is not
                        // kept.
                        when(type){
                            "1"->{
                                photo_door = imgUrl;
                                GlideUtils.loadImage(context, imgUrl, binding.image1)
                            }
                            "2"->{
                                photo_machine = imgUrl;
                                GlideUtils.loadImage(context, imgUrl, binding.image2)
                            }
                            "3"->{
                                photo_taken = imgUrl;
                                GlideUtils.loadImage(context, imgUrl, binding.image3)
                            }
                        }

                    }
                }
            })
    }


    /**
     * 提交门店照片
     */
    private fun loadDate(){
        // Sends the cabinet number with the three stored URLs, which confirm has already checked
        // are non-empty.
        val paramsInstance = DxlOkClient.paramsInstance.params
        paramsInstance?.put("cabNo",cabNo)
        paramsInstance?.put("photo_door",photo_door)
        paramsInstance?.put("photo_machine",photo_machine)
        paramsInstance?.put("photo_taken",photo_taken)
        context?:return
        paramsInstance?:return
        DxlOkClient.instance?.post(paramsInstance,
            object : DxlOkClient.EntityCallBack<NewServiceModel>("GetActiveCabinet", context, NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val httpResponse = response!!.body()
                    // Only status "1" counts as saved; any other status leaves the screen open and
                    // shows nothing from here.
                    if ("1" == httpResponse?.status){
                        ToastUtil.showShort(context, "保存成功")
                        // Broadcast before finish so subscribers can react to the completed
                        // submission.
                        EventBus.getDefault().post(DxlActivationEvent())
                        finish()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
