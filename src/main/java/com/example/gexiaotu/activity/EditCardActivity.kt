/*
 * Lets the user edit a business card. On start it fetches the saved card from the server, decrypts
 * and parses it, and fills the edit fields. It then shows one of five card templates, with only
 * the fields whose view flags are non-zero. Text watchers copy each edit field into the matching
 * label of all five templates while the user types. Picking an image uploads it, and the returned
 * URL becomes the avatar. Saving posts the edited text together with the loaded template,
 * background and view flags, then posts an EditCardEvent and closes the screen. The lookup helpers
 * map a template number from 1 to 5 to that template's views.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEditCardBinding
import com.example.gexiaotu.event.EditCardEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserCardInfoModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.squareup.picasso.Picasso

import org.greenrobot.eventbus.EventBus

class EditCardActivity : BaseActivity<ActivityEditCardBinding>() {
    /**
     * Card settings are copied from the server response in getBusCardInfo and sent back unchanged
     * by editBusCard. A view flag of 0 means hidden and any other value means shown. Until the
     * fetch succeeds, every one of these keeps its initial 0.
     */
    var headimg_view = 0
    var name_view =0
    var phone_view =0
    var job_view =0
    var company_view =0
    var address_view =0
    var template =0
    /**
     * Avatar URL. It is set from the loaded card, replaced by the URL that uploadImg returns, and
     * posted on save.
     */
    var headimgurl=""
    var background = 0
    /**
     * Image shown by template 3 in place of headimgurl; editBusCard sends it only when template is
     * 3.
     */
    var profile_picture = ""
    /**
     * Assigned in initData before the avatar click can launch it; its result is passed to
     * handleSelectedImage.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun initData() {
        binding.titleBar.tvTitle.text = "我的名片"
        binding.titleBar.ivBack.setOnClickListener {
            this.finish()
        }
        // A cancelled pick delivers a null URI, which handleSelectedImage ignores.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                handleSelectedImage(uri)
            }



        // Each watcher writes the field's final text into the matching label of all five
        // templates, not only the visible one. Most labels get a prefix, but template 4 shows the
        // bare name and puts a slash before the job.
        binding.etName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvName1.text = "姓名："+ s.toString()
                binding.tvName2.text = "姓名："+s.toString()
                binding.tvName3.text = "姓名："+s.toString()
                binding.tvName4.text = s.toString()
                binding.tvName5.text = "姓名："+s.toString()
            }

        })
        binding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Phone uses the same prefix in all five templates, template 4 included.
            override fun afterTextChanged(s: Editable?) {
                binding.tvPhone1.text = "电话："+s.toString()
                binding.tvPhone2.text = "电话："+s.toString()
                binding.tvPhone3.text = "电话："+s.toString()
                binding.tvPhone4.text = "电话："+s.toString()
                binding.tvPhone5.text = "电话："+s.toString()
            }

        })
        binding.etPost.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // For example, typing Manager gives "职位：Manager" in templates 1, 2, 3 and 5, and
            // "/Manager" in template 4.
            override fun afterTextChanged(s: Editable?) {
                binding.tvPost1.text = "职位："+s.toString()
                binding.tvPost2.text = "职位："+s.toString()
                binding.tvPost3.text = "职位："+s.toString()
                binding.tvPost4.text = "/"+s.toString()
                binding.tvPost5.text = "职位："+s.toString()
            }

        })
        binding.etCompany.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvCompany1.text = "公司："+s.toString()
                binding.tvCompany2.text = "公司："+s.toString()
                binding.tvCompany3.text = "公司："+s.toString()
                binding.tvCompany4.text = "公司："+s.toString()
                binding.tvCompany5.text = "公司："+s.toString()
            }

        })
        binding.etAddress.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvAddress1.text = "地址："+s.toString()
                binding.tvAddress2.text = "地址："+s.toString()
                binding.tvAddress3.text = "地址："+s.toString()
                binding.tvAddress4.text = "地址："+s.toString()
                binding.tvAddress5.text = "地址："+s.toString()
            }

        })

        // Company and introduction may be left empty. If any of the other four fields is empty,
        // only a toast appears and no request is sent.
        binding.btnAdd.setOnClickListener {
            if (binding.etName.text.isNotEmpty() &&
                binding.etPhone.text.isNotEmpty() &&
                binding.etPost.text.isNotEmpty() &&
                binding.etAddress.text.isNotEmpty()
            ) {
                editBusCard()
            }else{
                ToastUtil.showShort(context,"请填写完整信息")
            }
        }
        // ImageOnly limits the system picker to images. The chosen URI comes back through
        // pickMedia.
        binding.ivAvatarBg.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // The fetch starts after the watchers are attached, so the setText calls in its response
        // also refresh every template's labels.
        getBusCardInfo()
    }

    /**
     * Keeps persistent read access to the picked URI and decodes it into a bitmap inside use,
     * which closes the stream afterwards. It then converts the bitmap with
     * BitmapManage.bitmapToString and hands the string to uploadImg.
     */
    private fun handleSelectedImage(uri: Uri?) {
        if (uri != null) {
            contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            uploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEditCardBinding
        = ActivityEditCardBinding::inflate


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    /**
     * Loads the saved card through OkClient. The success callback decrypts it, fills the fields,
     * stores the settings reused by editBusCard, and lays out the chosen template.
     */
    private fun getBusCardInfo() {
        val params = OkClient.getParamsInstance().params
        val mContext = getContext()
        // With no context or no parameter map, no request is made and the screen keeps its
        // defaults.
        if (mContext == null || params == null) return
        OkClient.getInstance()?.post2(
            params,
            "BusCard/GetBusCardInfo",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetBusCardInfo",
                mContext,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()

                    // Only status "1" is handled. A null body or any other status leaves the
                    // screen unchanged.
                    if (body != null && "1" == body.status) {
                        // The data field is decrypted with EncryptUtil.httpdecrypt before Gson
                        // parses it into UserCardInfoModel.
                        val str = EncryptUtil.httpdecrypt(body.data)
                        // 解析为JavaBean
                        val cardInfo = Gson().fromJson(str, UserCardInfoModel::class.java)

                        Picasso.get().load(cardInfo.background_picture).into(binding.ivBg)
                        // In Kotlin, toString on a null value gives the text "null", and that text
                        // is what would be stored here and sent back on save.
                        profile_picture = cardInfo.profile_picture.toString()

                        // 设置基本信息
                        binding.etAddress.setText(cardInfo.address)
                        // These setText calls fire the watchers, so every template first receives
                        // the raw values. The when block below then overwrites the active
                        // template's labels, using 未设置 for empty values.
                        binding.etName.setText(cardInfo.name)
                        binding.etPhone.setText(cardInfo.phone)
                        binding.etPost.setText(cardInfo.job_title)
                        binding.etCompany.setText(cardInfo.company)
                        binding.etIntroduce.setText(cardInfo.introduction)


                        // 保存头像URL
                        headimgurl = cardInfo.headimgurl.toString()
                        // 存储名片各字段的值
                        background = cardInfo.background
                        // Stored so that editBusCard returns the same visibility settings it
                        // received.
                        headimg_view = cardInfo.headimg_view
                        name_view = cardInfo.name_view
                        phone_view = cardInfo.phone_view
                        job_view = cardInfo.job_view
                        company_view = cardInfo.company_view
                        address_view = cardInfo.address_view
                        template = cardInfo.template
                        // Loads the avatar into the editor's picker image, separate from the
                        // template avatars.
                        Picasso.get().load(cardInfo.headimgurl).into(binding.ivAvatarBg)
                        // 使用when表达式根据模板ID显示对应的模板实例
                        when (cardInfo.template) {
                            in 1..5 -> {
                                // Shows the container for this template and hides the other four.
                                showUserCardTemplate(cardInfo.template)

                                // A flag of 0 hides the view; any other value shows and fills it.
                                if (cardInfo.headimg_view == 0) {
                                    getImageView(cardInfo.template)?.visibility = View.GONE
                                } else {
                                    getImageView(cardInfo.template)?.visibility = View.VISIBLE
                                    // Template 3 shows profile_picture; templates 1, 2, 4 and 5
                                    // show headimgurl.
                                    val imgSource = if(cardInfo.template == 3) cardInfo.profile_picture else cardInfo.headimgurl
                                    getImageView(cardInfo.template)?.let {
                                        Picasso.get().load(imgSource).into(it)
                                    }
                                }
                                if (cardInfo.name_view == 0) {
                                    getNameTextView(cardInfo.template)?.visibility = View.GONE
                                } else {
                                    getNameTextView(cardInfo.template)?.visibility = View.VISIBLE
                                    // For template 4 the name appears bare; the others get the 姓名：
                                    // prefix. A null or empty name becomes 未设置, so template 1
                                    // shows "姓名：未设置".
                                    getNameTextView(cardInfo.template)?.text = if (cardInfo.template == 4)cardInfo.name?.takeIf { it.isNotEmpty() }?.let { cardInfo.name }?:"未设置"
                                    else "姓名："+(cardInfo.name?.takeIf { it.isNotEmpty() }?.let { cardInfo.name }?:"未设置")
                                }
                                if (cardInfo.phone_view == 0) {
                                    getPhoneTextView(cardInfo.template)?.visibility = View.GONE
                                } else {
                                    getPhoneTextView(cardInfo.template)?.visibility = View.VISIBLE
                                    getPhoneTextView(cardInfo.template)?.text = "电话："+(cardInfo.phone?.takeIf { it.isNotEmpty() }?.let { cardInfo.phone }?:"未设置")
                                }
                                if (cardInfo.company_view == 0) {
                                    getCompanyTextView(cardInfo.template)?.visibility = View.GONE
                                } else {
                                    getCompanyTextView(cardInfo.template)?.visibility = View.VISIBLE
                                    getCompanyTextView(cardInfo.template)?.text = "公司："+(cardInfo.company?.takeIf { it.isNotEmpty() }?.let { cardInfo.company }?:"未设置")
                                }
                                if (cardInfo.job_view == 0) {
                                    getJobTextView(cardInfo.template)?.visibility = View.GONE
                                } else {
                                    getJobTextView(cardInfo.template)?.visibility = View.VISIBLE
                                    // For template 4 the slash form is used, so an empty job title
                                    // shows "/未设置". The other templates use the 职位： prefix.
                                    getJobTextView(cardInfo.template)?.text = if (cardInfo.template == 4)"/"+(cardInfo.job_title?.takeIf { it.isNotEmpty() }?.let { cardInfo.job_title }?: "未设置") else "职位："+(cardInfo.job_title?.takeIf { it.isNotEmpty() }?.let { cardInfo.job_title }?: "未设置")
                                }
                                if (cardInfo.address_view == 0) {
                                    getAddressTextView(cardInfo.template)?.visibility = View.GONE
                                } else {
                                    getAddressTextView(cardInfo.template)?.visibility = View.VISIBLE
                                    getAddressTextView(cardInfo.template)?.text = "地址："+(cardInfo.address?.takeIf { it.isNotEmpty() }?.let { cardInfo.address }?: "未设置")
                                }
                            }
                            else -> {
                                // Outside 1 to 5, no container visibility is changed, and the
                                // value is only printed to standard output.
                                println("模板值无效: ${cardInfo.template}")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sends the edited card. The text comes from the edit fields, and the template, background,
     * avatar URLs and view flags come from the values stored by getBusCardInfo or uploadImg.
     */
    private fun editBusCard(){
        var params = OkClient.getParamsInstance().params
        params?.put("name", binding.etName.text.toString())
        params?.put("phone", binding.etPhone.text.toString())
        params?.put("job_title", binding.etPost.text.toString())
        params?.put("address", binding.etAddress.text.toString())
        params?.put("company", binding.etCompany.text.toString())
        params?.put("introduction", binding.etIntroduce.text.toString())
        // 只有当模板是3时才添加profile_picture
        if (template == 3) {
            // profile_picture is added only for template 3, the template that displays it.
            params?.put("profile_picture", profile_picture)
        }
        params?.put("headimgurl", headimgurl)

        // These flags are echoed back unchanged, since this screen has no controls that alter
        // them.
        params?.put("headimg_view", headimg_view)
        params?.put("name_view", name_view)
        params?.put("phone_view", phone_view)
        params?.put("job_view", job_view)
        params?.put("company_view", company_view)
        params?.put("address_view", address_view)
        params?.put("template", template)
        params?.put("background", background) // 添加背景设置
        var mContext=getContext()
        // The puts above use safe calls, so a null map just skips them, and this check stops the
        // request.
        if (mContext==null || params==null) return
        OkClient.getInstance()
            ?.post2(
                params,"BusCard/EditBusCard",object : OkClient.EntityCallBack<NewServiceModel>(
                    "EditBusCard",mContext,NewServiceModel::class.java
                ){
                    override fun onSuccess(res: Response<NewServiceModel>?) {
                        super.onSuccess(res)
                        val bean = res!!.body()
                        if (bean!=null){
                            // Only status "1" counts as success. Any other status or a null body
                            // gives no feedback and keeps the screen open.
                            if ("1" == bean.status){
                                ToastUtil.showShort(this@EditCardActivity.context,"修改成功")
                                // Posts EditCardEvent on the default bus so that subscribers can
                                // react to the change before this screen finishes.
                                EventBus.getDefault().post(EditCardEvent())
                                this@EditCardActivity.finish()
                            }
                        }
                    }
                }
            )
    }

    /**
     * Posts the image string as base64Data. On status "1" it decrypts the returned URL, stores it
     * in headimgurl, and loads it into the picker avatar and all five template avatars.
     */
    private fun uploadImg(str:String?) {
        var params = OkClient.getParamsInstance().params
        params?.put("base64Data", str)
        val mContext=getContext()
        if (mContext==null || params==null) return
        OkClient.getInstance()
            ?.post2(
                params,
                "UserInfo/UploadImg",
                object : OkClient.EntityCallBack<NewServiceModel>("UploadImg",mContext,NewServiceModel::class.java){
                    override fun onSuccess(res: Response<NewServiceModel>?) {
                        super.onSuccess(res)

                        val bean = res!!.body()
                        if (bean!=null){
                            if ("1" == bean.status){
                                // The decrypted data is expected to be a quoted string.
                                var imgUrl = EncryptUtil.httpdecrypt(bean.data)
                                // 去掉返回值首尾的引号
                                imgUrl = imgUrl.substring(1,imgUrl.length-1)
                                // The substring above removed the first and last characters, so
                                // the decrypted text "abc.jpg" wrapped in quotes becomes abc.jpg.
                                headimgurl = imgUrl.toString()
                                Picasso.get().load(headimgurl).into(binding.ivAvatarBg)
                                Picasso.get().load(headimgurl).into(binding.ivAvatar1)
                                Picasso.get().load(headimgurl).into(binding.ivAvatar2)
                                // Template 3's avatar also gets the uploaded image here, even
                                // though on load that view shows profile_picture.
                                Picasso.get().load(headimgurl).into(binding.ivAvatar3)
                                Picasso.get().load(headimgurl).into(binding.ivAvatar4)
                                Picasso.get().load(headimgurl).into(binding.ivAvatar5)
                            }
                        }
                    }
                }
            )
    }


    // 声明一个名为showUserCardTemplate的函数，接收一个Int类型的模板ID参数
    fun showUserCardTemplate(templateId: Int) {
        // 控制模板1的可见性：只有当templateId为1时显示，否则隐藏
        binding.clUserCard1.visibility = if (templateId == 1) View.VISIBLE else View.GONE
        // 控制模板2的可见性：只有当templateId为2时显示，否则隐藏
        binding.clUserCard2.visibility = if (templateId == 2) View.VISIBLE else View.GONE
        // 控制模板3的可见性：只有当templateId为3时显示，否则隐藏
        binding.clUserCard3.visibility = if (templateId == 3) View.VISIBLE else View.GONE
        // Same rule as the other containers. For an id from 1 to 5 exactly one container is
        // visible; for any other id all five are hidden.
        binding.clUserCard4.visibility = if (templateId == 4) View.VISIBLE else View.GONE
        // 控制模板5的可见性：只有当templateId为5时显示，否则隐藏
        binding.clUserCard5.visibility = if (templateId == 5) View.VISIBLE else View.GONE

    }


    /**
     * The lookups map template ids 1 to 5 to that template's view and return null for anything
     * else. The safe calls in getBusCardInfo turn a null into a no-op.
     */
    fun getImageView(templateId: Int): ImageView? {
        return when (templateId) {
            1 -> binding.ivAvatar1
            2 -> binding.ivAvatar2
            3 -> binding.ivAvatar3
            4 -> binding.ivAvatar4
            5 -> binding.ivAvatar5
            else -> null
        }
    }

    /**
     * Template 4's name label is the one the watcher fills without a prefix.
     */
    fun getNameTextView(templateId: Int): TextView? {
        return when (templateId) {
            1 -> binding.tvName1
            2 -> binding.tvName2
            3 -> binding.tvName3
            4 -> binding.tvName4
            5 -> binding.tvName5
            else -> null
        }
    }

    fun getPhoneTextView(templateId: Int): TextView? {
        return when (templateId) {
            1 -> binding.tvPhone1
            2 -> binding.tvPhone2
            3 -> binding.tvPhone3
            4 -> binding.tvPhone4
            5 -> binding.tvPhone5
            else -> null
        }
    }

    fun getCompanyTextView(templateId: Int): TextView? {
        return when (templateId) {
            1 -> binding.tvCompany1
            2 -> binding.tvCompany2
            3 -> binding.tvCompany3
            4 -> binding.tvCompany4
            5 -> binding.tvCompany5
            else -> null
        }
    }


    /**
     * Job labels are the tvPost views, fed by the etPost field.
     */
    fun getJobTextView(templateId: Int): TextView? {
        return when (templateId) {
            1 -> binding.tvPost1
            2 -> binding.tvPost2
            3 -> binding.tvPost3
            4 -> binding.tvPost4
            5 -> binding.tvPost5
            else -> null
        }
    }
    /**
     * Address labels use the 地址： prefix in every template, both in the watcher and in
     * getBusCardInfo.
     */
    fun getAddressTextView(templateId: Int): TextView? {
        return when (templateId) {
            1 -> binding.tvAddress1
            2 -> binding.tvAddress2
            3 -> binding.tvAddress3
            4 -> binding.tvAddress4
            5 -> binding.tvAddress5
            else -> null
        }
    }

}
