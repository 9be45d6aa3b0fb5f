/*
 * Shows one pickup voucher. When its data is initialised, it posts the order number from the
 * launching intent to "GroupBuying/PickupDetails", decrypts the response's data field and parses
 * it into a DeliveryVoucherDetailModel. It then fills the views, switching between two layouts by
 * flag_used. The parsed model is kept in detailModel, which onClick hands to the give and delivery
 * screens or uses to open logistics details. Between onStart and onDestroy the activity is
 * subscribed on the default EventBus, and any TransferEvent closes it.
 */
package com.example.gexiaotu.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDeliveryVoucherDetailBinding
import com.example.gexiaotu.event.TransferEvent
import com.example.gexiaotu.model.DeliveryVoucherDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryVoucherDetailActivity : BaseActivity<ActivityDeliveryVoucherDetailBinding>(), View.OnClickListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDeliveryVoucherDetailBinding
        = ActivityDeliveryVoucherDetailBinding::inflate

    /**
     * Wires the four clickable views to onClick before starting the detail request, so taps work
     * even while the request is in flight.
     */
    override fun initData() {
        binding.rlHeader.tvTitle.text = "提货券信息"

        binding.tvRedeem.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        binding.tvLogisticsStatus.setOnClickListener(this)
        binding.ivCopyOrderNo.setOnClickListener(this)

        pickupDetails()
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "label", then shows a
     * short confirmation toast.
     */
    private fun copyText(text: String) {
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("label", text)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtil.showShort(context, "复制成功")
    }

    private fun pickupDetails() {
        val params = OkClient.paramsInstance.params
        // The order number comes from the intent extra "o_dh"; it is only added when the shared
        // params object exists.
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        val context = context
        // If either the context or the params is null, no request is sent and the views keep their
        // layout defaults.
        if (context != null && params != null) {
            OkClient.instance?.post2(params, "GroupBuying/PickupDetails", object : OkClient.EntityCallBack<NewServiceModel>(
                "PickupDetails",
                context,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    // Only a non-null body with status "1" is rendered; this override shows
                    // nothing for other statuses.
                    if (body != null && body.status == "1") {
                        // The data field is decrypted with EncryptUtil.httpdecrypt before fastjson
                        // parses it into the model.
                        val deliveryVoucherDetailModel = JSONObject.parseObject(
                            EncryptUtil.httpdecrypt(body.data),
                            DeliveryVoucherDetailModel::class.java
                        )
                        // Stored so that later clicks forward the model from the most recent
                        // successful load.
                        detailModel = deliveryVoucherDetailModel
                        binding.tvProductName.text = deliveryVoucherDetailModel.prod_name
                        binding.tvOrderNo.text = deliveryVoucherDetailModel.o_dh
                        // For example, prod_mony "9.90" shows as "¥9.90", and prod_numb 2 on the
                        // next line shows as "x2".
                        binding.tvPrice.text = "¥${deliveryVoucherDetailModel.prod_mony}"
                        binding.tvNum.text = "x${deliveryVoucherDetailModel.prod_numb}"
                        GlideUtils.loadImage(this@DeliveryVoucherDetailActivity.context, deliveryVoucherDetailModel.prod_pic, binding.ivProduct)

                        // The QR code encodes the order number itself at 200 by 200, and the same
                        // value is shown as the verification code text.
                        val qrCodeStr = deliveryVoucherDetailModel.o_dh
                        binding.tvCode.text = "核销码：${deliveryVoucherDetailModel.o_dh}"
                        binding.ivCode.setImageBitmap(EncodingUtils.createQRCode(qrCodeStr, 200, 200, this@DeliveryVoucherDetailActivity.context))

                        binding.tvOrderTime.text = deliveryVoucherDetailModel.create_time
                        // Only the exact string "0" takes this branch, which shows the bottom
                        // action bar and hides the usage and order sections; any other value,
                        // including null, takes the else branch.
                        if (deliveryVoucherDetailModel.flag_used == "0") {
                            binding.clUse.visibility = View.GONE
                            binding.llBottomPay.visibility = View.VISIBLE
                            binding.llUseTime.visibility = View.GONE
                            binding.llUseWay.visibility = View.GONE
                            binding.llOrderInfo.visibility = View.GONE
                        } else {
                            binding.clUse.visibility = View.VISIBLE
                            binding.llBottomPay.visibility = View.GONE
                            binding.llUseTime.visibility = View.VISIBLE
                            binding.llUseWay.visibility = View.VISIBLE
                            binding.llOrderInfo.visibility = View.VISIBLE

                            binding.tvUseWay.text = deliveryVoucherDetailModel.method_name
                            binding.tvTimeType.text = "使用时间"
                            binding.tvUseTime.text = deliveryVoucherDetailModel.used_time

                            binding.tvReceiverName.text = deliveryVoucherDetailModel.sh_name
                            binding.tvReceiverPhone.text = deliveryVoucherDetailModel.sh_sj
                            binding.tvReceiverAddress.text = deliveryVoucherDetailModel.sh_addr

                            // An o_zt outside "0", "1" and "2" gives an empty label. Because
                            // onClick compares this label, only "2" enables the logistics
                            // navigation.
                            binding.tvLogisticsStatus.text = when (deliveryVoucherDetailModel.o_zt) {
                                "0" -> "未使用"
                                "1" -> "待发货"
                                "2" -> "已收货"
                                else -> ""
                            }

                            GlideUtils.loadImage(this@DeliveryVoucherDetailActivity.context, deliveryVoucherDetailModel.u_headimgurl, binding.ivReceiverAvatar)
                        }
                    }
                }
            })
        }
    }

    /**
     * Starts as a default-constructed model, so clicks made before the request succeeds forward
     * that empty instance.
     */
    private var detailModel = DeliveryVoucherDetailModel()

    /**
     * Runs on the main thread; every TransferEvent finishes the screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(transferEvent: TransferEvent?) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The guard is needed because onStart runs each time the activity comes back to the
        // foreground, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart so that the destroyed activity receives no
        // further events.
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_copy_order_no -> copyText(binding.tvOrderNo.text.toString())
            R.id.tv_redeem -> startActivity(Intent(context, GiveActivity::class.java).putExtra("model", detailModel))
            R.id.tv_send -> startActivity(Intent(context, DeliveryActivity::class.java).putExtra("model", detailModel))
            R.id.tv_logistics_status -> {
                // The check uses the displayed label rather than o_zt, so it depends on the
                // mapping in pickupDetails; it passes type "4" along with the order number.
                if (binding.tvLogisticsStatus.text == "已收货") {
                    startActivity(
                        Intent(context, WuliuDetailActivity::class.java)
                            .putExtra("o_dh", detailModel.o_dh)
                            .putExtra("type", "4")
                    )
                }
            }
        }
    }

}
