/*
 * Shows the user's business card and shares it to WeChat as a mini-program card. initData wires
 * the buttons and the horizontal list, then calls getBusCardInfo, which posts to the server,
 * decrypts and parses the reply, and fills one of five layouts in each of two card containers
 * chosen by the template number. Sharing takes a snapshot of the second container, crops it to
 * 5:4, shrinks the JPEG for the thumbnail, and sends it with the path and title kept from the last
 * load. An EditCardEvent on the EventBus reloads the card; registration happens in onStart and is
 * removed in onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.CardLookAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserCardBinding
import com.example.gexiaotu.dialog.ChooseShareDialog
import com.example.gexiaotu.event.EditCardEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserCardInfoModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.squareup.picasso.Picasso
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCardActivity : BaseActivity<ActivityUserCardBinding>() {
    /**
     * Created in initData; wechatShared skips sending while this is still null.
     */
    var mIWXApi: IWXAPI? = null
    private val mAdapter = CardLookAdapter()
    /**
     * Filled from share_url by each successful getBusCardInfo and read by wechatShared, so a share
     * before the first load sends an empty path.
     */
    var path = ""
    /**
     * Filled from share_title in the same load and used as the WeChat message title.
     */
    var share_title = ""

    /**
     * Gives the base class the generated inflate function that produces `binding`.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserCardBinding
        = ActivityUserCardBinding::inflate

    override fun initData() {
        binding.title.tvTitle.text = "我的名片"
        // The third argument true asks the WeChat SDK to check the app signature.
        mIWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.llEditCard.setOnClickListener {
            startActivity(Intent(getContext(), EditCardActivity::class.java))
        }
        binding.llStyleCard.setOnClickListener {
            startActivity(Intent(getContext(), EditCardTwoActivity::class.java))
        }

        binding.tvLookAll.setOnClickListener {
            startActivity(Intent(getContext(), CardLookListActivity::class.java))
        }

        // The list of viewer avatars scrolls sideways and is fed by model.headimgs in
        // getBusCardInfo.
        val manager = LinearLayoutManager(getContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvUserCard.layoutManager = manager
        binding.rvUserCard.adapter = mAdapter

        // The dialog only reports the chosen target; the snapshot and the send happen in its
        // callback.
        binding.btnAdd.setOnClickListener {
            val dialog = ChooseShareDialog.Builder().build()
            dialog.isCancelable = true
            dialog.show(supportFragmentManager, "fragmentDialog")
            dialog.setOnButtonClickListener(object : ChooseShareDialog.OnButtonClickListener {
                // A value of "1" sends to a single chat (WXSceneSession); any other string, empty
                // included, goes to Moments (WXSceneTimeline).
                override fun onButtonClick(day: String) {
                    // The snapshot is taken from the clUserCard2 container, which getBusCardInfo
                    // fills through the *2 getters.
                    val screenView = binding.clUserCard2
                    //打开图像缓存
                    screenView.isDrawingCacheEnabled = true
                    //得到缓冲图像
                    screenView.buildDrawingCache()
                    // The cached bitmap belongs to the view, so it is used synchronously here and
                    // not kept.
                    val bitmap: Bitmap = screenView.drawingCache
                    wechatShared(day != "1", bitmap)
                    // This runs after wechatShared returns; by then the thumbnail has already been
                    // cropped into a new bitmap and compressed to bytes.
                    screenView.destroyDrawingCache()
                    screenView.isDrawingCacheEnabled = false
                }
            })


        }
        getBusCardInfo()
    }


    /**
     * 微信分享
     * @param friendsCircle
     * @param bitmap
     */
    private fun wechatShared(friendsCircle: Boolean, bitmap: Bitmap) {
        // Builds a mini-program share: WeChat opens the page at `path` in the mini program named
        // by userName, and webpageUrl is the fallback link.
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "www.baidu.com"
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"                        // 小程序原始ID
        miniProgram.path = path                              //小程序页面路径
        // 0 selects the release build of the mini program, as the trailing note says.
        miniProgram.miniprogramType = 0 //正式版
        val msg = WXMediaMessage(miniProgram)
        var os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, os)
        // The thumbnail is the centre 5:4 crop, re-encoded until it is at most 128 KB; a null crop
        // leaves thumbData null.
        msg.thumbData = cropImage5To4(bitmap)?.let { compressBitmap(it, 128) }

        msg.title = share_title

        val req = SendMessageToWX.Req()
        // The timestamp keeps each request's transaction string distinct, so replies can be
        // matched to requests.
        req.transaction = "image " + System.currentTimeMillis()  //transaction字段用于唯一标识一个请求
        req.message = msg
        // The flag comes from the dialog's choice: true posts to Moments, false to a chat.
        if (friendsCircle) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        // Safe-call, so nothing is sent if the API object was never created.
        mIWXApi?.sendReq(req)
    }

    /**
     * Encodes the whole bitmap as a JPEG at full quality and returns the bytes.
     */
    private fun toByteArray(bitmap: Bitmap): ByteArray {
        val os = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        val bb = os.toByteArray()
        return bb
    }

    // 裁剪5:4图片
    private fun cropImage5To4(srcBitmap: Bitmap?): Bitmap? {
        // Null input gives null output, which wechatShared turns into no thumbnail.
        if (srcBitmap == null) {
            return null
        }
        // 获取原始图片的宽和高
        val width = srcBitmap.width.toFloat()
        val height = srcBitmap.height.toFloat()

        // 计算裁剪的宽度和高度
        val cropWidth: Float
        val cropHeight: Float
        val xOffset: Float
        val yOffset: Float
        // Compares against a 1.25 ratio. Wide case: 1000x600 is wider than 750, so the crop is
        // 750x600 at x=125. Tall case: 400x600 gives 400x320 at y=140. Values are rounded before
        // createBitmap.
        if (width > height * 1.25f) {
            // 原始图片宽高比大于5:4，需要裁剪两侧
            cropWidth = height * 1.25f
            cropHeight = height
            // Centres the crop horizontally by splitting the excess width equally between the two
            // sides.
            xOffset = (width - cropWidth) / 2
            yOffset = 0f
        } else {
            // 原始图片宽高比小于等于5:4，需要裁剪上下
            cropWidth = width
            cropHeight = width / 1.25f
            xOffset = 0f
            // Centres the crop vertically; an exact 5:4 image gets zero offsets and keeps its full
            // size.
            yOffset = (height - cropHeight) / 2
        }

        // 剪切图片
        return Bitmap.createBitmap(srcBitmap, Math.round(xOffset), Math.round(yOffset), Math.round(cropWidth), Math.round(cropHeight), null, false)
    }

    // 获取图片类型0、是png;1、是jpg;-1、其他格式;
    fun getPicTypeByUrl(url: String?): Int {
        // Takes the last segment after splitting on "/", with trailing empty pieces dropped,
        // lowercases it, and checks for ".png" before ".jpg"/".jpeg". Because this is a contains
        // test, "a/x.png.jpg" gives 0 and "a/IMG.JPEG" gives 1.
        if (url != null && url != "") {
            if ((url.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray())[(url.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()).size - 1].lowercase().contains(".png")) return 0
            else if ((url.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray())[(url.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()).size - 1].lowercase().contains(".jpg") || (url.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray())[(url.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()).size - 1].lowercase().contains(".jpeg")) return 1
        }
        // Null, empty, or any name with neither extension gives -1.
        return -1
    }

    // 使用该函数来压缩位图
     private fun compressBitmap(bitmap: Bitmap, sizeLimit: Long): ByteArray {
        // sizeLimit is in KB and the check uses integer division, so 131,000 bytes reads as 127 KB
        // and passes a limit of 128.
        var baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var quality = 100
        // 获取尺寸如果超出限制
        while (baos.toByteArray().size / 1024  > sizeLimit) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        }
        return baos.toByteArray()
    }

    /**
     * 获取名片信息
     */
    private fun getBusCardInfo() {
        // Shared request parameters from OkClient; without them, or without a context, no request
        // is made and the card stays as it is.
        val params = OkClient.getParamsInstance().params
        val context = getContext() ?: return
        if (params == null) {
            return
        }
        // Posts to BusCard/GetBusCardInfo. The callback parses the reply as NewServiceModel, whose
        // encrypted data field holds the card.
        OkClient.getInstance()?.post2(params, "BusCard/GetBusCardInfo", object :
            OkClient.EntityCallBack<NewServiceModel>(
                "GetBusCardInfo", context,
                NewServiceModel::class.java
            ) {
            // Only status "1" is handled; any other status, or a null body, leaves the screen
            // unchanged.
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body: NewServiceModel? = response!!.body()

                if (body != null) {
                    if ("1" == body.status) {
                        // The payload is decrypted first and then parsed with Gson into
                        // UserCardInfoModel.
                        val s = EncryptUtil.httpdecrypt(body.data)
                        var model = Gson().fromJson(s, UserCardInfoModel::class.java)

                        // Both card containers get the same background image.
                        Picasso.get().load(model.background_picture)
                            .into(binding.ivBg)
                        Picasso.get().load(model.background_picture)
                            .into(binding.ivBg2)

                        // Template numbers 1 to 5 each have their own layout. Any other value only
                        // logs, and the share fields, view count and avatar list below are still
                        // updated.
                        if (model.template in 1..5) {
                            // Shows only the matching container in each set, so the getters below
                            // point at visible views.
                            showUserCardTemplate(model.template)
                            showUserCardTemplate2(model.template)

                            // Each *_view flag hides the field when it is 0 and shows it for any
                            // other value; the second card follows this flag only for the avatar.
                            if (model.headimg_view == 0) {
                                getImageView(model.template)?.visibility = View.GONE
                                getImageView2(model.template)?.visibility = View.GONE
                            } else {
                                getImageView(model.template)?.visibility = View.VISIBLE
                                getImageView2(model.template)?.visibility = View.VISIBLE
                                // Template 3 shows profile_picture; the other templates show
                                // headimgurl.
                                var img = if(model.template==3) {model.profile_picture} else {
                                    model.headimgurl}
                                getImageView(model.template)?.let {
                                    Picasso.get().load(img)
                                        .into(it)
                                }
                                getImageView2(model.template)?.let {
                                    Picasso.get().load(img)
                                        .into(it)
                                }

                            }
                            // A missing or empty name shows "未设置". Template 4 shows the bare name,
                            // and the others add the "姓名：" prefix.
                            if (model.name_view == 0) {
                                getNameTextView(model.template)?.visibility = View.GONE
                            } else {
                                getNameTextView(model.template)?.visibility = View.VISIBLE
                                getNameTextView(model.template)?.text =
                                    if(model.template==4){
                                      (  if ( model.name.isNullOrEmpty() ) "未设置" else{
                                          model.name
                                      }).toString()
                                    }else{
                                        "姓名：" + ( if ( model.name.isNullOrEmpty() ) "未设置" else{
                                          model.name
                                        } )
                                    }
                            }
                            // The second card's name is filled whatever name_view is, and its
                            // visibility is never changed here.
                            getNameTextView2(model.template)?.text =
                                if(model.template==4){

                                    (  if ( model.name.isNullOrEmpty() ) "未设置" else{
                                        model.name
                                    }).toString()
                                }else{
                                    "姓名：" + ( if ( model.name.isNullOrEmpty() ) "未设置" else{
                                        model.name
                                    } )
                                }
                            // Phone, company and address are written only to the first card; the
                            // second card has no getters for them.
                            if (model.phone_view == 0) {
                                getPhoneTextView(model.template)?.visibility = View.GONE
                            } else {
                                getPhoneTextView(model.template)?.visibility = View.VISIBLE
                                getPhoneTextView(model.template)?.text =
                                    "电话：" + if (model.phone.isNullOrEmpty()) "未设置" else model.phone
                            }
                            if (model.company_view == 0) {
                                getCompanyTextView(model.template)?.visibility = View.GONE
                            } else {
                                getCompanyTextView(model.template)?.visibility = View.VISIBLE
                                getCompanyTextView(model.template)?.text =
                                    "公司：" + if (model.company.isNullOrEmpty()) "未设置" else model.company
                            }
                            if (model.job_view == 0) {
                                getJobTextView(model.template)?.visibility = View.GONE
                            } else {
                                getJobTextView(model.template)?.visibility = View.VISIBLE
                                // Template 4 joins the job to the name with a "/" prefix, and the
                                // other templates use the "职位：" label.
                                getJobTextView(model.template)?.text =
                                    if(model.template==4){
                                        "/" + if (model.job_title.isNullOrEmpty()) "未设置" else model.job_title
                                    }else {
                                        "职位：" + if (model.job_title.isNullOrEmpty()) "未设置" else model.job_title
                                    }
                            }
                            // As with the name, the second card's job text is set whatever
                            // job_view is.
                            getJobTextView2(model.template)?.text =
                                if(model.template==4){
                                    "/" + if (model.job_title.isNullOrEmpty()) "未设置" else model.job_title
                                }else {
                                    "职位：" + if (model.job_title.isNullOrEmpty()) "未设置" else model.job_title
                                }
                            if (model.address_view == 0) {
                                getAddressTextView(model.template)?.visibility = View.GONE
                            } else {
                                getAddressTextView(model.template)?.visibility = View.VISIBLE
                                getAddressTextView(model.template)?.text =
                                    "地址：" + if (model.address.isNullOrEmpty()) "未设置" else model.address
                            }
                        } else {
                            println("模板值无效: ${model.template}");
                        }


                        // Kept for wechatShared, so a later share uses the card from the most
                        // recent load.
                        path = "${model.share_url}"
                        share_title = "${model.share_title}"
                        // page_view is shown as a count in the text of the button that opens the
                        // full viewer list.
                        binding.tvLookAll.text = "${model.page_view}个人看过"
                        // Replaces the adapter's whole list with the returned avatars.
                        mAdapter.setList(model.headimgs)
                    }
                }
            }
        })
    }

    /**
     * Makes exactly one of the five first-set containers visible; a value outside 1 to 5 would
     * hide all five.
     */
    fun showUserCardTemplate(template: Int) {
        binding.clUserCard1.visibility = if (template == 1) View.VISIBLE else View.GONE
        binding.clUserCard21.visibility = if (template == 2) View.VISIBLE else View.GONE
        binding.clUserCard3.visibility = if (template == 3) View.VISIBLE else View.GONE
        binding.clUserCard4.visibility = if (template == 4) View.VISIBLE else View.GONE
        binding.clUserCard5.visibility = if (template == 5) View.VISIBLE else View.GONE
    }


    /**
     * Each getter maps the template number to that layout's view and returns null outside 1 to 5,
     * which is why callers use ?.
     */
    fun getImageView(template: Int): ImageView? {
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
      * Name field of the first card for the given template.
      */
     fun getNameTextView(template: Int): TextView? {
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
      * Phone field of the first card; it has no counterpart in the second set.
      */
     fun getPhoneTextView(template: Int): TextView? {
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
     * Company field of the first card; it also has no second-set counterpart.
     */
    fun getCompanyTextView(template: Int): TextView? {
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
      * Job-title field of the first card (the tvPost* views).
      */
     fun getJobTextView(template: Int): TextView? {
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
     * Address field of the first card.
     */
    fun getAddressTextView(template: Int): TextView? {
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
     * The same visibility switch for the second set of containers, the set that is captured for
     * sharing.
     */
    fun showUserCardTemplate2(template: Int) {
        binding.clUserCard12.visibility = if (template == 1) View.VISIBLE else View.GONE
        binding.clUserCard22.visibility = if (template == 2) View.VISIBLE else View.GONE
        binding.clUserCard32.visibility = if (template == 3) View.VISIBLE else View.GONE
        binding.clUserCard42.visibility = if (template == 4) View.VISIBLE else View.GONE
        binding.clUserCard52.visibility = if (template == 5) View.VISIBLE else View.GONE
    }


    /**
     * Avatar view of the second card; it gets the same image and visibility as the first.
     */
    fun getImageView2(template: Int): ImageView? {
        return when (template) {
            1 -> binding.ivAvatar12
            2 -> binding.ivAvatar22
            3 -> binding.ivAvatar32
            4 -> binding.ivAvatar42
            5 -> binding.ivAvatar52
            else -> null
        }
    }

    /**
     * Name field of the second card, filled on every successful load.
     */
    fun getNameTextView2(template: Int): TextView? {
        return when (template) {
            1 -> binding.tvName12
            2 -> binding.tvName22
            3 -> binding.tvName32
            4 -> binding.tvName42
            5 -> binding.tvName52
            else -> null
        }
    }

    /**
     * Job-title field of the second card, filled on every successful load.
     */
    fun getJobTextView2(template: Int): TextView? {
        return when (template) {
            1 -> binding.tvPost12
            2 -> binding.tvPost22
            3 -> binding.tvPost32
            4 -> binding.tvPost42
            5 -> binding.tvPost52
            else -> null
        }
    }

    /**
     * Runs on the main thread, so the reload and its view updates come after an edit elsewhere
     * posts EditCardEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditCardEvent) {
        getBusCardInfo()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so the check prevents
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //绑定
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed activity and its binding.
        EventBus.getDefault().unregister(this)
    }
}
