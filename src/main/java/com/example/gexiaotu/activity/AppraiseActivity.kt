/*
 * Lets the user review an order: it shows the shop's logo and name from the intent extras, then
 * collects up to nine photos, a one-to-five star score and a text of up to 200 characters. Each
 * picked photo is decoded, converted to a string by BitmapManage and uploaded on its own. The
 * string each successful upload returns is added to mList, which feeds the image grid and is later
 * sent with the review. Tapping a star sets user_h, and the submit button checks photos, text and
 * score in that order before addEvaluate sends everything; a status of "1" replaces this screen
 * with AppraiseFinalActivity and posts an AppraiseEvent.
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
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAppraiseBinding
import com.example.gexiaotu.event.AppraiseEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class AppraiseActivity : BaseActivity<ActivityAppraiseBinding>() {

    /**
     * Registered in initData and launched only from the footer's click listener, so it is assigned
     * before any click can reach it.
     */
    private lateinit var pickMediaMore: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Image strings returned by UploadImg, in the order their uploads succeed; its size drives the
     * nine-image limit and the submit check.
     */
    val mList = ArrayList<String>()
    /**
     * Given the whole of mList after every successful upload; type "2" and the add-photo footer
     * are set in initData.
     */
    var shopImageAdapter = ShopImageAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAppraiseBinding {
        return ActivityAppraiseBinding::inflate
    }

    override fun initData() {

        binding.titleBar.apply {
            tvTitle.text = "评价"
            ivBack.setOnClickListener {
                finish()
            }
        }

        GlideUtils.loadImage(
            context, intent.getStringExtra("logo"),
            binding.ivShopLogo
        )
        binding.tvShopName.text = intent.getStringExtra("name")

        // Three columns, matching the footer tile, whose side is a third of the screen width.
        val layoutManager = GridLayoutManager(this@AppraiseActivity.context, 3)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = shopImageAdapter
        shopImageAdapter.setType("2")
        shopImageAdapter.setFooterView(getFooterView())

        // The 9 caps a single pick, and the picked list is trimmed to the room left under 9
        // uploaded images. A cancelled pick yields an empty list, so nothing is uploaded.
        pickMediaMore = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                9
            )
        ) { uris ->
            uris?.take((9 - mList.size).coerceAtLeast(0))?.forEach { uri ->
                handleSelectedImage(uri)
            }
        }

        initListener()

    }

    /**
     * Runs once per picked URI: it keeps read access to the URI, decodes the image to a bitmap,
     * converts it with BitmapManage and sends it at once, so each image gets its own upload
     * request.
     */
    private fun handleSelectedImage(uri: Uri?) {
        uri?.let {
            contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val inputStream = contentResolver.openInputStream(it)
            // use closes the stream after decoding, even when decoding throws.
            val bitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }

            UploadImg(BitmapManage.bitmapToString(bitmap))
        }
    }


    /**
     * Builds the add-photo tile shown after the images. Its side is a third of the screen width
     * minus 10 px, so a 1080 px wide screen gives a 350 × 350 px tile.
     */
    private fun getFooterView(): View {

        val footerView = ImageView(context)
        val width = context!!.resources.displayMetrics.widthPixels / 3 - 10
        val height = context!!.resources.displayMetrics.widthPixels / 3 - 10
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.setMargins(0, 10, 10, 10) // 左、上、右、下边距
        footerView.setImageResource(R.mipmap.edit_put_photo)
        footerView.layoutParams = layoutParams
        footerView.setOnClickListener {

            // Only images that have already uploaded count here; at nine the picker is not opened,
            // and below nine it opens for images only.
            if (mList.size >= 9) {
                ToastUtil.showShort(context, "最多上传9张图片")
                return@setOnClickListener
            } else {

                pickMediaMore.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )

            }

        }

        return footerView

    }

    private fun initListener() {

        binding.apply {
            star1.setOnClickListener {
                setStarImages(1)
            }
            star2.setOnClickListener {
                setStarImages(2)
            }
            star3.setOnClickListener {
                setStarImages(3)
            }
            star4.setOnClickListener {
                setStarImages(4)
            }
            star5.setOnClickListener {
                setStarImages(5)
            }
            // Only the first failing check is shown, in the order photos, text, score; user_h
            // stays empty until a star has been tapped.
            btnAdd.setOnClickListener {
                if (mList.size == 0) {
                    ToastUtil.showShort(context, "请先上传图片")
                    return@setOnClickListener
                } else if (etContent.text.toString().isEmpty()) {
                    ToastUtil.showShort(context, "请填写评价内容")
                    return@setOnClickListener
                } else if (user_h.isEmpty()) {
                    ToastUtil.showShort(context, "请选择评分")
                    return@setOnClickListener
                }
                addEvaluate()
            }

            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Up to 200 characters the counter shows, for example, "57/200"; beyond that a
                // toast appears instead and the counter keeps its last value.
                override fun afterTextChanged(s: Editable?) {

                    if (s!!.length > 200) {
                        ToastUtil.showShort(context, "评价内容不能超过200字")
                    } else {
                        tvWordCount.text = "${s.length}/200"

                    }

                }

            })

        }
    }

    /**
     * Score as text, "1" to "5"; empty until the first star tap, which is what the submit check
     * tests for.
     */
    private var user_h = ""
    /**
     * Fills stars up to the tapped one. Tapping star 3 turns indices 0–2 yellow and 3–4 white,
     * then stores "3".
     */
    private fun setStarImages(selectedStar: Int) {

        val starViews = mutableListOf(
            binding.star1, binding.star2, binding.star3, binding.star4, binding.star5
        )
        try {
            for (i in 0 until starViews.size) {
                if (i < selectedStar) {
                    starViews[i].setImageResource(R.mipmap.apprasie_yellow_star)
                } else {
                    starViews[i].setImageResource(R.mipmap.appraise_white_star)
                }
            }
            user_h = selectedStar.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the order number from the "o_dh" extra, the score and the text to Order/AddEvaluate.
     * The image strings in mList are passed to the callback together with the key "l_img". If
     * there is no context or parameter map, nothing is sent.
     */
    private fun addEvaluate() {

        val mParams = OkClient.paramsInstance.params
        mParams?.put("o_dh", intent.getStringExtra("o_dh"))
        mParams?.put("user_h", user_h)
        mParams?.put("vip_text", binding.etContent.text.toString())
        val mContext = context
        if (mContext == null || mParams == null) return
        OkClient.instance?.post2(
            mParams,
            "Order/AddEvaluate",
            object : OkClient.EntityCallBack3<NewServiceModel>(
                "AddEvaluate",
                mList,
                "l_img",
                mContext,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val serviceModel = response!!.body()
                    if (serviceModel != null) {
                        // Only status "1" leaves the screen; any other reply keeps the form and
                        // its contents so the user can try again.
                        if ("1" == serviceModel.status) {
                            startActivity(
                                Intent(
                                    this@AppraiseActivity.context,
                                    AppraiseFinalActivity::class.java
                                )
                            )
                            EventBus.getDefault().post(AppraiseEvent())
                            finish()
                        }
                    }
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posts one image string to UserInfo/UploadImg. On status "1" the decrypted reply becomes that
     * image's entry in mList, and the grid is refreshed with the whole list.
     */
    private fun UploadImg(
        base64Data: String
    ) {
        val mParams = OkClient.paramsInstance.params
        mParams?.put("base64Data", base64Data)
        val mContext = context
        if (mContext == null || mParams == null) return
        OkClient.instance?.post2(
            mParams,
            "UserInfo/UploadImg",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "UploadImg",
                mContext,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val serviceModel = response!!.body()
                    if (serviceModel != null) {
                        if ("1" == serviceModel.status) {
                            val pic = EncryptUtil.httpdecrypt(serviceModel.data)
                            // Drops the first and last character of the decrypted text, so a
                            // 10-character result keeps its 8 inner characters. A null result
                            // becomes the string "null" through toString.
                            val datasDecrypt = pic?.substring(1, pic.length - 1)
                            val picn = datasDecrypt.toString()
                            mList.add(picn)
                            shopImageAdapter.setList(mList)
                        }

                    }
                }
            })
    }

}
