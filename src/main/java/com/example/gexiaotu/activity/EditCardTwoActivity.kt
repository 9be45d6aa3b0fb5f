/*
 * Shows a user's business card as a live preview and lets them choose which fields appear, the
 * template layout and the background, then saves the result. initData registers the photo picker,
 * sets up the two horizontal lists and calls getBusCardInfo. When that succeeds it copies the card
 * into fields, renders it with loadUi, and only then fetches the template and background lists, so
 * each list can mark the current choice. Chip clicks flip the six *_view flags and the preview;
 * editBusCard posts every field and flag back. The shared `type` field tells the image path
 * whether a picked photo is an avatar or a custom background, and every request returns silently
 * when context or the parameter map is null.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.CardBackgroundAdapter
import com.example.gexiaotu.adapter.CardTypeAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEditCardTwoBinding
import com.example.gexiaotu.event.EditCardEvent
import com.example.gexiaotu.model.BusCardTemplatesModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserCardInfoModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.myUtils.okgo.OkClient.EntityCallBack
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

/**
 * Each screen action works on one shared state: the card fields, the six flags and the two
 * selected ids. Network callbacks write that state, and click handlers read it.
 */
class EditCardTwoActivity : BaseActivity<ActivityEditCardTwoBinding>() {

    /**
     * Visibility flags, each 0 (hidden) or 1 (shown), sent under the matching *_view keys. The
     * chip handlers refuse to hide a field when three or fewer are shown, so a card that reaches
     * three never drops below three.
     */
    private var headimg_view = 0
    private var name_view = 0
    private var phone_view = 0
    private var job_view = 0
    private var address_view = 0
    private var company_view = 0

    /**
     * Selected template id, meaningful for 1..5 only, and selected background id. uploadBackground
     * sets the background to 0 after a custom image is stored.
     */
    var template = 0
    var background = 0

    /**
     * bList feeds the template list and busList the background list. Both fetches append to them,
     * so busList is cleared before a refetch.
     */
    val bList = ArrayList<BusCardTemplatesModel>()
    val busList = ArrayList<BusCardTemplatesModel>()

    var cardTypeAdapter = CardTypeAdapter()

    var cardBackgroundAdapter = CardBackgroundAdapter()

    /**
     * Last card fetched from the server; template clicks re-render the preview from it.
     */
    var userCardInfo = UserCardInfoModel()

    /**
     * Values copied from the fetched card and sent back unchanged by editBusCard. Only
     * profile_picture is replaced on this screen, by an uploaded avatar URL.
     */
    var headimgurl = ""
    var profile_picture = ""
    var name = ""
    var job_title = ""
    var phone = ""
    var company = ""
    var address = ""
    var introduction = ""

    /**
     * "1" when the avatar picker was opened from ivShowPhoto, "2" when it was opened from a
     * background item's iv_diy. It sets the scale size in handleSelectedImage, and uploadImg uses
     * it to choose where the URL goes.
     */
    var type = ""

    /**
     * Assigned in initData; both click handlers that launch the picker depend on that having run
     * first.
     */
    private lateinit var pickMedia:ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Supplies the view-binding inflater that BaseActivity uses to create `binding`.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityEditCardTwoBinding
        = ActivityEditCardTwoBinding::inflate

    /**
     * The picker is registered and both lists get their layout managers and adapters before any
     * data arrives. The adapters are filled later by setList in the fetch callbacks.
     */
    override fun initData() {
        binding.titleBar.tvTitle.setText("我的名片")

        // A cancelled pick delivers a null uri, which handleSelectedImage ignores.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handleSelectedImage(uri) }

        binding.recyclerTop.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL }
        binding.recyclerTop.adapter = cardTypeAdapter

        binding.recyclerBot.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL }
        binding.recyclerBot.adapter = cardBackgroundAdapter

        // Starts the fetch chain that also triggers the template and background requests.
        // Listeners are attached right after, while the request is still in flight.
        getBusCardInfo()

        initListener()
    }

    /**
     * Decodes the picked image, scales it to a fixed size chosen by `type`, converts it to a
     * string with BitmapManage and passes that string to uploadImg. A null uri does nothing.
     */
    private fun handleSelectedImage(uri: Uri?) {
        if (uri != null) {
            // Keeps read access to the picked uri beyond this activity.
            contentResolver.takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val inputStream = contentResolver.openInputStream(uri)
            // `use` closes the stream once decoding finishes.
            val bmp = inputStream.use { BitmapFactory.decodeStream(it) }
            // createScaledBitmap produces exactly the requested size whatever the source
            // proportions. With type "2" a background becomes 1050×600; any other type, such as
            // "1" for the avatar, becomes 1200×1600.
            val targetBmp = Bitmap.createScaledBitmap(bmp, if (type == "2") 1050 else 1200, if (type == "2") 600 else 1600, true)
            val strImage: String = BitmapManage.bitmapToString(targetBmp)
            uploadImg(strImage)
        }
    }

    /**
     * Wires the back and save buttons, the avatar picker, the six visibility chips and the two
     * list click handlers.
     */
    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        // Saving only sends the current state; the text fields are never edited on this screen.
        binding.btnAdd.setOnClickListener {
            editBusCard()
        }

        // Marks the pick as an avatar so the upload result goes to profile_picture.
        binding.ivShowPhoto.setOnClickListener {
            type = "1"
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // Each chip follows the same rule. Showing a field is always allowed. Hiding it is refused
        // with a toast when countViewsSetValueToOne is 3 or less. With four fields shown, hiding
        // one leaves three; with exactly three shown, the next hide is refused. Only the current
        // template's view changes, and the null-safe call skips it for templates outside 1..5.
        binding.tvAvatarShow.setOnClickListener {
            if (headimg_view == 1 && countViewsSetValueToOne() <= 3){
                ToastUtil.showShort(context,"至少选择三个要显示的项")
                return@setOnClickListener
            }

            if (headimg_view == 0){
                headimg_view = 1
                getImageView(template)?.visibility = View.VISIBLE
                binding.tvAvatarShow.setTextColor(Color.parseColor("#F74235"))
                binding.tvAvatarShow.setBackgroundResource(R.drawable.shape_solid_red_f5_corner_5)
            }else {
                headimg_view = 0
                getImageView(template)?.visibility = View.GONE
                binding.tvAvatarShow.setTextColor(Color.parseColor("#7B7B7B"))
                binding.tvAvatarShow.setBackgroundResource(R.drawable.shape_solid_gray_ef_corner_5)
            }
        }

        // Name chip: same rule, driving name_view and the template's name text.
        binding.tvNameShow.setOnClickListener {
            if (name_view == 1 && countViewsSetValueToOne() <= 3){
                ToastUtil.showShort(context,"至少选择三个要显示的项")
                return@setOnClickListener
            }

            if (name_view == 0){
                name_view = 1
                getNameTextView(template)?.visibility = View.VISIBLE
                binding.tvNameShow.setTextColor(Color.parseColor("#F74235"))
                binding.tvNameShow.setBackgroundResource(R.drawable.shape_solid_red_f5_corner_5)
            }else {
                name_view = 0
                getNameTextView(template)?.visibility = View.GONE
                binding.tvNameShow.setTextColor(Color.parseColor("#7B7B7B"))
                binding.tvNameShow.setBackgroundResource(R.drawable.shape_solid_gray_ef_corner_5)
            }
        }

        // Phone chip: same rule, driving phone_view.
        binding.tvPhoneShow.setOnClickListener {
            if (phone_view == 1 && countViewsSetValueToOne() <= 3){
                ToastUtil.showShort(context,"至少选择三个要显示的项")
                return@setOnClickListener
            }

            if (phone_view == 0){
                phone_view = 1
                getPhoneTextView(template)?.visibility = View.VISIBLE
                binding.tvPhoneShow.setTextColor(Color.parseColor("#F74235"))
                binding.tvPhoneShow.setBackgroundResource(R.drawable.shape_solid_red_f5_corner_5)
            }else {
                phone_view = 0
                getPhoneTextView(template)?.visibility = View.GONE
                binding.tvPhoneShow.setTextColor(Color.parseColor("#7B7B7B"))
                binding.tvPhoneShow.setBackgroundResource(R.drawable.shape_solid_gray_ef_corner_5)
            }
        }

        // Company chip: same rule, driving company_view.
        binding.tvCompanyShow.setOnClickListener {
            if (company_view == 1 && countViewsSetValueToOne() <= 3){
                ToastUtil.showShort(context,"至少选择三个要显示的项")
                return@setOnClickListener
            }

            if (company_view == 0){
                company_view = 1
                getCompanyTextView(template)?.visibility = View.VISIBLE
                binding.tvCompanyShow.setTextColor(Color.parseColor("#F74235"))
                binding.tvCompanyShow.setBackgroundResource(R.drawable.shape_solid_red_f5_corner_5)
            }else {
                company_view = 0
                getCompanyTextView(template)?.visibility = View.GONE
                binding.tvCompanyShow.setTextColor(Color.parseColor("#7B7B7B"))
                binding.tvCompanyShow.setBackgroundResource(R.drawable.shape_solid_gray_ef_corner_5)
            }
        }

        // tvPostShow drives job_view and the template's post/job text view.
        binding.tvPostShow.setOnClickListener {
            if (job_view == 1 && countViewsSetValueToOne() <= 3){
                ToastUtil.showShort(context,"至少选择三个要显示的项")
                return@setOnClickListener
            }

            if (job_view == 0){
                job_view = 1
                getJobTextView(template)?.visibility = View.VISIBLE
                binding.tvPostShow.setTextColor(Color.parseColor("#F74235"))
                binding.tvPostShow.setBackgroundResource(R.drawable.shape_solid_red_f5_corner_5)
            }else {
                job_view = 0
                getJobTextView(template)?.visibility = View.GONE
                binding.tvPostShow.setTextColor(Color.parseColor("#7B7B7B"))
                binding.tvPostShow.setBackgroundResource(R.drawable.shape_solid_gray_ef_corner_5)
            }
        }

        // Address chip: same rule, driving address_view.
        binding.tvAddressShow.setOnClickListener {
            if (address_view == 1 && countViewsSetValueToOne() <= 3){
                ToastUtil.showShort(context,"至少选择三个要显示的项")
                return@setOnClickListener
            }

            if (address_view == 0){
                address_view = 1
                getAddressTextView(template)?.visibility = View.VISIBLE
                binding.tvAddressShow.setTextColor(Color.parseColor("#F74235"))
                binding.tvAddressShow.setBackgroundResource(R.drawable.shape_solid_red_f5_corner_5)
            }else {
                address_view = 0
                getAddressTextView(template)?.visibility = View.GONE
                binding.tvAddressShow.setTextColor(Color.parseColor("#7B7B7B"))
                binding.tvAddressShow.setBackgroundResource(R.drawable.shape_solid_gray_ef_corner_5)
            }
        }

        // All items are cleared first, so the clicked item always ends up selected. Even
        // re-clicking the current item goes false then true. The item id must be a numeric string
        // because it becomes the template number for loadUi.
        cardTypeAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            val model = bList[i]

            for (i in 0 until bList.size){
                bList[i].isOpen = false
            }
            template = model.id!!.toInt()
            // Re-renders from userCardInfo. loadUi reloads the flags from that bean, so chip
            // states match the fetched card after a template switch.
            loadUi(userCardInfo,template)
            model.isOpen = !model.isOpen
            adapter.notifyDataSetChanged()
        })

        // getOrNull drops clicks on positions with no backing entry in busList. Selection works as
        // in the template list, and the chosen preset's picture loads straight into ivBg.
        cardBackgroundAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            val model = busList.getOrNull(i) ?: return@OnItemClickListener

            for (i in 0 until busList.size){
                busList[i].isOpen = false
            }
            background = model.id!!.toInt()
            Picasso.get().load(model.background_pic).into(binding.ivBg)
            model.isOpen = !model.isOpen
            adapter.notifyDataSetChanged()
        })

        // The child id must be registered before the adapter reports clicks on it. Tapping iv_diy
        // opens the picker as a background pick ("2").
        cardBackgroundAdapter.addChildClickViewIds(R.id.iv_diy)
        cardBackgroundAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_diy -> {
                    type = "2"
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        })
    }

    /**
     * Returns how many of the six flags are 1, from 0 to 6; the chip handlers compare it against
     * 3.
     */
    private fun countViewsSetValueToOne(): Int {
        var count = 0

        // 遍历每个 View，判断其值是否为 1，并计数
        if (headimg_view == 1) count++
        if (name_view == 1) count++
        if (phone_view == 1) count++
        if (job_view == 1) count++
        if (company_view == 1) count++
        if (address_view == 1) count++

        return count
    }

    /**
     * Fetches the card. On status "1" it decrypts `data`, parses it into UserCardInfoModel, stores
     * the values and renders them. Other statuses and an empty body leave the screen unchanged.
     */
    private fun getBusCardInfo() {
        val map = OkClient.getParamsInstance().getParams()
        val activity = context
        if (activity == null || map == null) {
            return
        }
        val okClient = OkClient.getInstance()
        okClient?.post2(
            map!!,
            "BusCard/GetBusCardInfo",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetBusCardInfo",
                activity,
                NewServiceModel::class.java
            ) {
                public override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val bean = response!!.body()
                    if (null == bean) {
                        return
                    }
                    if ("1" == bean.status) {
                        // The payload arrives encrypted; EncryptUtil.httpdecrypt turns it back
                        // into the JSON that Gson parses.
                        val deBackStr: String? = EncryptUtil.httpdecrypt(bean.data)
                        val bean = Gson().fromJson(
                            deBackStr,
                            UserCardInfoModel::class.java
                        )
                        // Stored so later template clicks can call loadUi without another request.
                        userCardInfo = bean

                        // The saved background image shows at once, before the background list
                        // loads.
                        Picasso.get().load(bean.background_picture).into(binding.ivBg)

                        // A null text field becomes an empty string, and that is what editBusCard
                        // later sends. The picture fields keep the template: the card screen hands
                        // them to Picasso, which refuses an empty path.
                        name = bean.name ?: ""
                        job_title = bean.job_title ?: ""
                        phone = bean.phone ?: ""
                        company = bean.company ?: ""
                        address = bean.address ?: ""
                        introduction = bean.introduction ?: ""
                        profile_picture = "${bean.profile_picture}"
                        // template and background must be set before the two list fetches, which
                        // mark the entry whose id equals them as a string.
                        template = bean.template
                        background = bean.background
                        headimgurl = "${bean.headimgurl}"

                        // Renders the card in its saved template and sets the flags and chip
                        // colours from it.
                        loadUi(bean!!,template)

                        // The two requests run independently, and each callback fills only its own
                        // list.
                        getBusCardTemplates()
                        getBusCardBackgrounds()
                    }
                }
            })
    }

    /**
     * Paints the six chips from the flags, shows only the chosen template's layout and fills that
     * layout's views. A template outside 1..5 still updates the flags and chips but leaves every
     * preview layout as it was.
     */
    fun loadUi(bean: UserCardInfoModel, template: Int) {

        // After each load the local flags and chips follow the bean's own *_view values, which
        // also decide which preview views are hidden below.
        headimg_view = if (bean.headimg_view == 0) 0 else 1
        name_view = if (bean.name_view == 0) 0 else 1
        phone_view = if (bean.phone_view == 0) 0 else 1
        job_view = if (bean.job_view == 0) 0 else 1
        address_view = if (bean.address_view == 0) 0 else 1
        company_view = if (bean.company_view == 0) 0 else 1

        // The active colour and red drawable mark a shown field, and the grey pair a hidden one.
        // These are the same pairs the chip handlers use.
        binding.tvAvatarShow.setTextColor(Color.parseColor(if (headimg_view == 1) "#F74235" else "#7B7B7B"))
        binding.tvNameShow.setTextColor(Color.parseColor(if (name_view == 1) "#F74235" else "#7B7B7B"))
        binding.tvPhoneShow.setTextColor(Color.parseColor(if (phone_view == 1) "#F74235" else "#7B7B7B"))
        binding.tvPostShow.setTextColor(Color.parseColor(if (job_view == 1) "#F74235" else "#7B7B7B"))
        binding.tvAddressShow.setTextColor(Color.parseColor(if (address_view == 1) "#F74235" else "#7B7B7B"))
        binding.tvCompanyShow.setTextColor(Color.parseColor(if (company_view == 1) "#F74235" else "#7B7B7B"))

        binding.tvAvatarShow.setBackgroundResource(if (headimg_view == 1) R.drawable.shape_solid_red_f5_corner_5 else R.drawable.shape_solid_gray_ef_corner_5)
        binding.tvNameShow.setBackgroundResource(if (name_view == 1) R.drawable.shape_solid_red_f5_corner_5 else R.drawable.shape_solid_gray_ef_corner_5)
        binding.tvPhoneShow.setBackgroundResource(if (phone_view == 1) R.drawable.shape_solid_red_f5_corner_5 else R.drawable.shape_solid_gray_ef_corner_5)
        binding.tvPostShow.setBackgroundResource(if (job_view == 1) R.drawable.shape_solid_red_f5_corner_5 else R.drawable.shape_solid_gray_ef_corner_5)
        binding.tvAddressShow.setBackgroundResource(if (address_view == 1) R.drawable.shape_solid_red_f5_corner_5 else R.drawable.shape_solid_gray_ef_corner_5)
        binding.tvCompanyShow.setBackgroundResource(if (company_view == 1) R.drawable.shape_solid_red_f5_corner_5 else R.drawable.shape_solid_gray_ef_corner_5)

        // Template 3 swaps the info row for the photo row; every other template in range shows the
        // info row.
        if (template in 1..5) {
            showUserCardTemplate(template)
            binding.llShowInfo.visibility = if (template == 3) View.GONE else View.VISIBLE
            binding.llShowPhoto.visibility = if (template == 3) View.VISIBLE else View.GONE

            // 隐藏不需要的View
            if (bean.headimg_view == 0) {
                getImageView(template)?.visibility = View.GONE
            } else {
                getImageView(template)?.visibility = View.VISIBLE
                // Template 3 shows the uploaded profile_picture, and the other templates show
                // headimgurl.
                var imgUrl = if (template == 3) bean.profile_picture else bean.headimgurl

                // A null or empty URL skips the load, and the view keeps whatever image it already
                // had.
                if (!imgUrl.isNullOrEmpty())
                    getImageView(template)?.let { Picasso.get().load(imgUrl).into(it) }
            }

            if (bean.name_view == 0) {
                getNameTextView(template)?.visibility = View.GONE
            } else {
                getNameTextView(template)?.visibility = View.VISIBLE
                // Template 4 shows the bare name, and the others prefix it with a label. For a
                // name "Li", template 4 shows "Li" and template 1 shows "姓名：Li". A null or empty
                // name shows the placeholder text in both cases.
                getNameTextView(template)?.text = if (template == 4) {
                    if (bean.name.isNullOrEmpty()) "未设置" else bean.name
                } else {
                    "姓名：${if (bean.name.isNullOrEmpty()) "未设置" else bean.name}"
                }
            }

            if (bean.phone_view == 0) {
                getPhoneTextView(template)?.visibility = View.GONE
            } else {
                getPhoneTextView(template)?.visibility = View.VISIBLE
                // Phone, company and address always use a label prefix, in every template.
                getPhoneTextView(template)?.text = "电话：${if (bean.phone.isNullOrEmpty()) "未设置" else bean.phone}"
            }

            if (bean.company_view == 0) {
                getCompanyTextView(template)?.visibility = View.GONE
            } else {
                getCompanyTextView(template)?.visibility = View.VISIBLE
                getCompanyTextView(template)?.text = "公司：${if (bean.company.isNullOrEmpty()) "未设置" else bean.company}"
            }

            if (bean.job_view == 0) {
                getJobTextView(template)?.visibility = View.GONE
            } else {
                getJobTextView(template)?.visibility = View.VISIBLE
                // For a job_title "Engineer", template 4 shows "/Engineer" and the other templates
                // show "职位：Engineer".
                getJobTextView(template)?.text = "${if (template == 4) {
                    "/${if (bean.job_title.isNullOrEmpty()) "未设置" else bean.job_title}"
                } else {
                    "职位：${if (bean.job_title.isNullOrEmpty()) "未设置" else bean.job_title}"
                }}"
            }

            if (bean.address_view == 0) {
                getAddressTextView(template)?.visibility = View.GONE
            } else {
                getAddressTextView(template)?.visibility = View.VISIBLE
                getAddressTextView(template)?.text = "地址：${if (bean.address.isNullOrEmpty()) "未设置" else bean.address}"
            }

        } else {
            // An out-of-range template is only written to standard output; nothing on screen
            // reports it.
            println("模板值无效: $template")
        }
    }



    /**
     * Builds the save request from the current fields, flags, template and background. On status
     * "1" it toasts, posts EditCardEvent and closes the screen. Any other status leaves the screen
     * open with nothing shown.
     */
    private fun editBusCard() {
        val map = OkClient.getParamsInstance().getParams()
        map?.put("name", name)
        map?.put("job_title", job_title)
        map?.put("phone", phone)
        map?.put("address", address)
        map?.put("company", company)
        map?.put("introduction", introduction)
        map?.put("headimgurl", headimgurl)

        // profile_picture goes into the request only when template 3, the one layout that displays
        // it, is active.
        if (template == 3) {
            map?.put("profile_picture", profile_picture)
        }

        //控制头像是否可见
        map?.put("headimg_view", headimg_view)
        //控制名字是否可见
        map?.put("name_view", name_view)
        //控制电话是否可见
        map?.put("phone_view", phone_view)
        //控制职位是否可见
        map?.put("job_view", job_view)
        //控制地址是否可见
        map?.put("address_view", address_view)
        //控制公司是否可见
        map?.put("company_view", company_view)
        //名片模板
        map?.put("template", template)
        //名片背景
        map?.put("background", background)
        // This null check comes after the puts; with a null map those puts were skipped by the
        // safe calls.
        val activity = context
        if (activity == null || map == null) {
            return
        }
        val okClient = OkClient.getInstance()
        okClient?.post2(map!!, "BusCard/EditBusCard", object :
            EntityCallBack<NewServiceModel>("EditBusCard", activity, NewServiceModel::class.java) {
            public override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val bean = response!!.body()
                if (null == bean) {
                    return
                }
                if ("1" == bean.status) {
                    ToastUtil.showShort(this@EditCardTwoActivity.context, "修改成功")
                    // Posted on the default EventBus before finish, so subscribers hear about the
                    // save while this screen is still alive.
                    EventBus.getDefault().post(EditCardEvent())
                    finish()
                }
            }
        })
    }

    /**
     * Uploads the encoded image and routes the returned URL by the `type` that was captured when
     * the call started. "1" updates the avatar locally, and any other value forwards the URL to
     * uploadBackground.
     */
    private fun uploadImg(strImg: String) {
        // Copied now so that another pick changing `type` before the response arrives cannot
        // redirect this result.
        val imgType = type
        val map = OkClient.getParamsInstance().getParams()
        map?.put("base64Data", strImg)
        val activity = context
        if (activity == null || map == null) {
            return
        }
        val okClient = OkClient.getInstance()
        okClient?.post2(map!!, "UserInfo/UploadImg", object :
            EntityCallBack<NewServiceModel>("UploadImg", activity, NewServiceModel::class.java) {
            public override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val bean = response!!.body()
                if (null == bean) {
                    return
                }
                if ("1" == bean.status) {
                    val imgStr: String? = EncryptUtil.httpdecrypt(bean.data)
                    // 去掉返回值首尾的引号
                    val backStr = imgStr?.substring(1, imgStr.length - 1)
                    // String concatenation turns a null backStr into the text "null".
                    val imgUrl = "" + backStr
                    if (imgType == "1") {
                        profile_picture = imgUrl
                        // The avatar changes only locally here; it reaches the server when
                        // editBusCard sends profile_picture with template 3.
                        Picasso.get().load(profile_picture).into(binding.ivAvatar3)
                        Picasso.get().load(profile_picture).into(binding.ivShowPhoto)
                    }else {
                        uploadBackground(imgUrl)
                    }
                }
            }
        })
    }

    /**
     * Receives the URL produced by uploadImg and registers it as the card's custom background
     * under the `picture` key.
     */
    fun uploadBackground(base64: String) {
        val map = OkClient.getParamsInstance().getParams()
        map?.put("picture", base64)
        val activity = context
        if (activity == null || map == null) {
            return
        }
        val okClient = OkClient.getInstance()
        okClient?.post2(map!!, "BusCard/UploadBackground", object :
            EntityCallBack<NewServiceModel>("UploadBackground", activity, NewServiceModel::class.java) {
            public override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val bean = response!!.body()
                if (null == bean) {
                    return
                }
                if ("1" == bean.status) {
                    // Sets background to 0, so the refetch below marks only an entry whose id is
                    // "0" as selected.
                    background = 0
                    Picasso.get().load(base64).into(binding.ivBg)
                    // getBusCardBackgrounds appends to busList, so the list is emptied first to
                    // avoid keeping the old entries twice.
                    busList.clear()
                    getBusCardBackgrounds()
                    // Subscribers hear about the new background straight away, without waiting for
                    // a save.
                    EventBus.getDefault().post(EditCardEvent())
                }
            }
        })
    }

    /**
     * Loads the template list, decrypting and parsing it like the card. It appends to bList and
     * marks every entry whose id matches the current template, so template 2 marks the entry with
     * id "2".
     */
    fun getBusCardTemplates() {
        val map = OkClient.getParamsInstance().getParams()
        val activity = context
        if (activity == null || map == null) {
            return
        }
        val okClient = OkClient.getInstance()
        okClient?.post2(map!!, "BusCard/GetBusCardTemplates", object :
            EntityCallBack<NewServiceModel>("GetBusCardTemplates", activity, NewServiceModel::class.java) {
            public override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val bean = response!!.body()
                if (null == bean) {
                    return
                }
                if ("1" == bean.status) {
                    val deBackStr: String? = EncryptUtil.httpdecrypt(bean.data)
                    val list= Gson().fromJson(deBackStr,Array<BusCardTemplatesModel>::class.java).toMutableList()
                    bList.addAll(list)
                    for (model in bList) {
                        if (model.id == template.toString()) {
                            model.isOpen = true
                        }
                    }

                    cardTypeAdapter.setList(bList)
                }
            }
        })
    }

    /**
     * Loads the background list the same way, marking entries whose id matches `background` before
     * passing busList to the adapter.
     */
    fun getBusCardBackgrounds() {
        val map = OkClient.getParamsInstance().getParams()
        val activity = context
        if (activity == null || map == null) {
            return
        }
        val okClient = OkClient.getInstance()
        okClient?.post2(map!!, "BusCard/GetBusCardBackgrounds", object :
            EntityCallBack<NewServiceModel>("GetBusCardBackgrounds", activity, NewServiceModel::class.java) {
            public override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val bean = response!!.body()
                if (null == bean) {
                    return
                }
                if ("1" == bean.status) {
                    val deBackStr: String? = EncryptUtil.httpdecrypt(bean.data)
                    val list= Gson().fromJson(deBackStr,Array<BusCardTemplatesModel>::class.java).toMutableList()

                    busList.addAll(list)
                    for (model in busList) {
                        if (model.id == background.toString()) {
                            model.isOpen = true
                        }
                    }

                    cardBackgroundAdapter.setList(busList)
                }
            }
        })
    }

    /**
     * For a template in 1..5, exactly one of the five card layouts is visible. loadUi calls this
     * only inside that range.
     */
    private fun showUserCardTemplate(template: Int) {
        binding.clUserCard1.visibility = if (template == 1) View.VISIBLE else View.GONE
        binding.clUserCard2.visibility = if (template == 2) View.VISIBLE else View.GONE
        binding.clUserCard3.visibility = if (template == 3) View.VISIBLE else View.GONE
        binding.clUserCard4.visibility = if (template == 4) View.VISIBLE else View.GONE
        binding.clUserCard5.visibility = if (template == 5) View.VISIBLE else View.GONE
    }

    /**
     * Maps a template number to that layout's avatar view. Any value outside 1..5 returns null,
     * which callers skip through safe calls.
     */
    private fun getImageView(template: Int): ImageView? {
        return when (template) {
            1 -> binding.ivAvatar1
            2 -> binding.ivAvatar2
            3 -> binding.ivAvatar3
            4 -> binding.ivAvatar4
            5 -> binding.ivAvatar5
            else -> null
        }
    }

    /**
     * Name view for the template, or null outside 1..5.
     */
    private fun getNameTextView(template: Int): TextView? {
        return when (template) {
            1 -> binding.tvName1
            2 -> binding.tvName2
            3 -> binding.tvName3
            4 -> binding.tvName4
            5 -> binding.tvName5
            else -> null
        }
    }

    /**
     * Phone view for the template, or null outside 1..5.
     */
    private fun getPhoneTextView(template: Int): TextView? {
        return when (template) {
            1 -> binding.tvPhone1
            2 -> binding.tvPhone2
            3 -> binding.tvPhone3
            4 -> binding.tvPhone4
            5 -> binding.tvPhone5
            else -> null
        }
    }

    /**
     * Company view for the template, or null outside 1..5.
     */
    private fun getCompanyTextView(template: Int): TextView? {
        return when (template) {
            1 -> binding.tvCompany1
            2 -> binding.tvCompany2
            3 -> binding.tvCompany3
            4 -> binding.tvCompany4
            5 -> binding.tvCompany5
            else -> null
        }
    }

    /**
     * Job view, bound to the tvPost views, or null outside 1..5.
     */
    private fun getJobTextView(template: Int): TextView? {
        return when (template) {
            1 -> binding.tvPost1
            2 -> binding.tvPost2
            3 -> binding.tvPost3
            4 -> binding.tvPost4
            5 -> binding.tvPost5
            else -> null
        }
    }

    /**
     * Address view for the template, or null outside 1..5.
     */
    private fun getAddressTextView(template: Int): TextView? {
        return when (template) {
            1 -> binding.tvAddress1
            2 -> binding.tvAddress2
            3 -> binding.tvAddress3
            4 -> binding.tvAddress4
            5 -> binding.tvAddress5
            else -> null
        }
    }

    /**
     * Removes this activity from the default EventBus after the base class teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
