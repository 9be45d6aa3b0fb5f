/*
 * Shows a refund request screen for a shop order, with one list of order lines whose refund
 * quantities can be stepped up and down and a three-column grid of uploaded evidence photos.
 * initData wires both lists and starts two requests: one for the refund reasons and one for the
 * order detail, found by the "o_dh" intent extra. Each picked photo is decoded, turned into a
 * string by BitmapManage and uploaded, and the URL the server returns is appended to mList, which
 * feeds the grid. Confirm requires at least one uploaded image and a chosen reason. It then posts
 * the order number, reason, description, image URLs and per-line refund counts, broadcasts an
 * OrderEvent and closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.OrderRefundDetailAdapter
import com.example.gexiaotu.adapter.ShopImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserRefuseShopBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PointsOrderDetailModel
import com.example.gexiaotu.model.PutRefundModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import java.io.InputStream

import org.greenrobot.eventbus.EventBus

class ShopUserRefuseActivity : BaseActivity<ActivityUserRefuseShopBinding>() {
    //选择图片
    private lateinit var pickMediaMore: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Refund reasons from BusMall/RefundReason, shown by the option picker. It stays empty until
     * that request succeeds, so the picker then shows no choices.
     */
    private val subList = ArrayList<String>()
    /**
     * URLs returned by UploadImg, one per successful upload. This list backs the image grid, caps
     * selection at three, and is sent as "imgList" on submit.
     */
    private val mList = ArrayList<String>()
    /**
     * Order lines exactly as parsed from the server. The plus handler reads prod_numb from here by
     * adapter position, so this list and the adapter data must keep the same order.
     */
    private val carList = ArrayList<PointsOrderDetailModel.LDetailBean>()
    private val shopImageAdapter = ShopImageAdapter()
    /**
     * Holds field-by-field copies of the order lines, so count edits on its items do not touch the
     * objects in carList.
     */
    private val carAdapter = OrderRefundDetailAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserRefuseShopBinding {
        return ActivityUserRefuseShopBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "退款"
        //购物车
        binding.recyclerShop.layoutManager = LinearLayoutManager(context)
        binding.recyclerShop.adapter = carAdapter
        //选择图片
        val layoutManager = GridLayoutManager(context, 3)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = shopImageAdapter

        shopImageAdapter.setType("2")
        //footView默认显示加号并且设置宽高样式
        shopImageAdapter.setFooterView(getFooterView())
        // The picker lets the user choose up to 3 images, but only the free slots are used. For
        // example, with 2 URLs already in mList and 3 images picked, take(1) uploads just the
        // first. coerceAtLeast(0) stops take from getting a negative count.
        pickMediaMore = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(3)
        ) { uris: List<Uri>? ->
            uris?.take((3 - mList.size).coerceAtLeast(0))?.forEach { uri: Uri? ->
                handleSelectedImage(uri)
            }
        }
        refundReason()
        getOnLineOrderView()
        initListener()
    }

    /**
     * Ignores a null URI. Otherwise it takes read permission, decodes the image into a Bitmap,
     * converts it to a string and hands that to UploadImg.
     */
    private fun handleSelectedImage(uri: Uri?) {
        uri?.let { imageUri ->
            // Persist the URI permission
            contentResolver.takePersistableUriPermission(
                imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // Convert URI to Bitmap
            val inputStream: InputStream? = contentResolver.openInputStream(imageUri)
            // use closes the stream once decoding finishes.
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

            val filePath = BitmapManage.bitmapToString(bitmap)

            // Upload the image string
            UploadImg(filePath)
        }
    }

    /**
     * Builds the add-photo tile shown after the uploaded images. Each side is a third of the
     * screen width minus 40 px, so a 1080 px wide screen gives a 320 px square; the margins are
     * also in pixels.
     */
    private fun getFooterView(): View {
        val imageView = ImageView(context)
        val layoutParams =
            LinearLayout.LayoutParams(
                context!!.resources.displayMetrics.widthPixels / 3 - 40,
                context!!.resources.displayMetrics.widthPixels / 3 - 40
            )
        layoutParams.setMargins(0, 10, 10, 10)
        imageView.setImageResource(R.mipmap.refund_add_photo)
        imageView.layoutParams = layoutParams
        //添加点击事件
        imageView.setOnClickListener {
            // Blocks the picker once 3 or more uploaded URLs are held, since mList grows by
            // one for each successful upload.
            if (mList.size >= 3) {
                ToastUtil.showShort(context, "最多上传3张图片")
                return@setOnClickListener
            }
            pickMediaMore.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        }
        return imageView
    }

    private fun initListener() {
        binding.tvName.setOnClickListener {
            showPicker()
        }
        // The image check runs before the reason check, so a user missing both sees only the image
        // toast.
        binding.btnConfirm.setOnClickListener {
            if (mList.size < 1) {
                ToastUtil.showShort(this@ShopUserRefuseActivity.context, "请上传图片")
                return@setOnClickListener
            }
            if (binding.tvName.text.toString().isEmpty()) {
                ToastUtil.showShort(this@ShopUserRefuseActivity.context, "请选择退款原因")
                return@setOnClickListener
            }
            applyRefund()
        }
        // The adapter only reports clicks on child views registered here, so these two ids must be
        // added before the child click listener can fire.
        carAdapter.addChildClickViewIds(R.id.tv_item_sub, R.id.tv_item_plus)
        carAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_item_sub -> {
                    // A row at 0 cannot go lower. A row at "1" becomes "0" and stays in the
                    // submitted list with a zero refund count.
                    if (carAdapter.data[position].count.toInt() == 0) {
                        ToastUtil.showShort(this@ShopUserRefuseActivity.context, "数量不能小于0")
                        return@setOnItemChildClickListener
                    }
                    carAdapter.data[position].count = carAdapter.data[position].count.toInt()
                        .minus(1)
                        .toString()
                    // Totals are recomputed from the adapter data, because that is where the
                    // edited counts live.
                    calculateTotalProductAmount(carAdapter.data)
                    carAdapter.notifyDataSetChanged()
                }

                R.id.tv_item_plus -> {
                    // The cap is the ordered quantity in carList at the same position. With
                    // prod_numb "2" and count "2", the step to 3 is refused with a toast.
                    if (carAdapter.data[position].count.toInt().plus(1) > carList[position].prod_numb!!.toInt()) {
                        ToastUtil.showShort(this@ShopUserRefuseActivity.context, "数量不能大于订单数量")
                        return@setOnItemChildClickListener
                    }
                    carAdapter.data[position].count =
                        carAdapter.data[position].count.toInt().plus(1)
                            .toString()
                    calculateTotalProductAmount(carAdapter.data)
                    carAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Fetches the order detail for the "o_dh" extra, decrypts the data field and parses it as
     * PointsOrderDetailModel. It then fills carList and the adapter and shows the first totals.
     */
    private fun getOnLineOrderView() {
        val httpParams = OkClient.getParamsInstance().params
        httpParams?.put("o_dh", intent.getStringExtra("o_dh"))
        val activity = context
        if (activity != null && httpParams != null) {

            OkClient.getInstance()?.post2(
                httpParams,
                "BusMall/GetOrderView",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetOrderView",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        if (response!!.body() != null && "1" == response.body().status) {
                            val httpDecrypt = EncryptUtil.httpdecrypt(response.body().data)
                            val gson = Gson()
                            val bean =
                                gson.fromJson(httpDecrypt, PointsOrderDetailModel::class.java)
                            // Copies each line field by field, leaving count out, so adapter items
                            // and carList items are separate objects. A missing l_detail gives an
                            // empty adapter list.
                            val list =
                                bean.l_detail?.map { item ->
                                    val copy = PointsOrderDetailModel.LDetailBean()
                                    copy.id = item.id
                                    copy.p_id = item.p_id
                                    copy.prod_name = item.prod_name
                                    copy.gg_id = item.gg_id
                                    copy.gg_name = item.gg_name
                                    copy.prod_pic = item.prod_pic
                                    copy.prod_money = item.prod_money
                                    copy.prod_numb = item.prod_numb
                                    copy.prod_mxmony = item.prod_mxmony
                                    copy.prod_jf = item.prod_jf
                                    copy.prod_jfSum = item.prod_jfSum
                                    copy
                                } ?: emptyList()
                            bean.l_detail?.let { carList.addAll(it) }
                            carAdapter.setList(list)
                            // The first totals are computed from carList, so they use the count
                            // parsed from the response rather than the copies' counts.
                            calculateTotalProductAmount(carList)
                        }
                    }


                })
        }
    }

    /**
     * Adds price times count and points times count over every line. A value that does not parse
     * counts as 0. For example, lines ("12.5", count 2) and ("3", count 1) give 28.0, shown as
     * "￥28.0".
     */
    fun calculateTotalProductAmount(carList: List<PointsOrderDetailModel.LDetailBean>) {
        val totalAmount = carList.sumOf { item ->
            val price = item.prod_money?.toDoubleOrNull() ?: 0.0
            val quantity = item.count.toIntOrNull() ?: 0
            price * quantity
        }
        val totalPoint = carList.sumOf { item ->
            item.prod_jf?.toDoubleOrNull()?.times(item.count.toIntOrNull() ?: 0) ?: 0.0
        }
        binding.tvRefuseMoney.text = "￥$totalAmount"
        binding.tvRefusePoint.text = "${totalPoint}积分"
    }

    /**
     * Builds one PutRefundModel per adapter row, holding the row id and its current count,
     * including rows at 0. The order number, reason and description go in the form params. The
     * image URLs and line list are handed to EntityCallBack5 under the keys "imgList" and
     * "l_item".
     */
    private fun applyRefund() {
        val putRefundList = ArrayList<PutRefundModel>()
        for (i in 0 until carAdapter.data.size) {
            val putRefundModel = PutRefundModel()
            putRefundModel.cart_id = carAdapter.data[i].id
            putRefundModel.refund_num = carAdapter.data[i].count
            putRefundList.add(putRefundModel)
        }
        val httpParams = OkClient.getParamsInstance().params
        httpParams?.put("o_dh", intent.getStringExtra("o_dh"))
        httpParams?.put("r_reason", binding.tvName.text.toString())
        httpParams?.put("r_text", binding.etRefuseDesc.text.toString()
            .ifEmpty {""})
        val activity = context
        if (activity != null && httpParams != null) {
            OkClient.getInstance()?.post2(httpParams,
                "BusMall/ApplyRefund",
                object : OkClient.EntityCallBack5<NewServiceModel>(
                    "ApplyRefund",
                    mList,
                    "imgList",
                    putRefundList,
                    "l_item",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Nothing happens on a non-"1" status, so the screen stays open for
                        // another try.
                        if (response!!.body() != null && "1" == response.body().status) {
                            ToastUtil.showShort(this@ShopUserRefuseActivity.context, "申请成功")
                            // Lets any EventBus subscribers to OrderEvent react to the new refund
                            // before this screen finishes.
                            EventBus.getDefault().post(OrderEvent())
                            finish()
                        }
                    }
                })
        }
    }


    /**
     * Loads the reasons as a decrypted JSON string array and appends them to subList. It is called
     * once from initData, so the list is not cleared first.
     */
    private fun refundReason() {
        val httpParams = OkClient.getParamsInstance().params
        val activity = context
        if (activity != null && httpParams != null) {
            OkClient.getInstance()?.post2(
                httpParams,
                "BusMall/RefundReason",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "RefundReason",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        if (response!!.body() != null && "1" == response.body().status) {
                            val httpDecrypt = EncryptUtil.httpdecrypt(response.body().data)
                            val gson = Gson()
                            val reasons = gson.fromJson(httpDecrypt, Array<String>::class.java).toMutableList()
                            subList.addAll(reasons)
                        }
                    }
                })
        }
    }

    /**
     * Posts one image string as "base64Data". On status "1" it strips the first and last character
     * of the decrypted data, so a quoted value like "abc" becomes abc, and appends the result to
     * mList.
     */
    private fun UploadImg(base64Data: String) {
        val httpParams = OkClient.getParamsInstance().params
        httpParams?.put("base64Data", base64Data)
        val activity = context
        if (activity != null && httpParams != null) {
            OkClient.getInstance()?.post2(httpParams,
                "UserInfo/UploadImg",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "UploadImg",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        if (response!!.body() != null && "1" == response.body().status) {
                            val httpDecrypt = EncryptUtil.httpdecrypt(response.body().data)
                            val urlModel = httpDecrypt?.substring(1, (httpDecrypt.length - 1))
                            mList.add(urlModel.toString())
                            // The grid is re-bound to the whole mList after each upload, so it
                            // grows by one tile per success.
                            shopImageAdapter.setList(mList)
                        }
                    }
                })
        }
    }

    /**
     * Builds a fresh single-column picker over subList on every tap. The index check in the
     * callback keeps an empty or shorter list from being read out of range.
     */
    private fun showPicker() {
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(context) { options1: Int, _: Int, _: Int, _: View? ->
                if (options1 in subList.indices) binding.tvName.text = subList[options1]
            }
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#FFD400"))
                .setCancelColor(Color.parseColor("#cccccc"))
                .build<String>()
        // Only the first column is filled, since reasons have no sub-levels.
        pvOptions.setNPicker(subList, null, null)
        pvOptions.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus after the base class teardown.
        EventBus.getDefault().unregister(this)
    }
}
