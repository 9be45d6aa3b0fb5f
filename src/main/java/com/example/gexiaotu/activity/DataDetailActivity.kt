/*
 * Shows the details of one order, identified by the "id" intent extra. initData sets up the title,
 * back and call buttons, and getOrderView posts the id, decrypts and parses the response into
 * DataDetailModel, then fills the labels, the status colouring and the avatar. The activity is
 * registered on the default EventBus from onStart until onDestroy, and each RefundEvent in that
 * time reloads the order. The phone field carries the loaded number to the call button.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDataDetailBinding
import com.example.gexiaotu.event.RefundEvent
import com.example.gexiaotu.model.DataDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DataDetailActivity : BaseActivity<ActivityDataDetailBinding>() {
    /**
     * Empty until the first successful load, so a tap before then builds a "tel:" URI with no
     * number.
     */
    var phone=""

    override fun initData() {
        binding.title.tvTitle.text="订单详情"
        binding.title.ivBack.setOnClickListener { finish() }
        // The call button is hidden only when the "type" extra equals "1"; it is visible
        // otherwise, including when the extra is absent.
        binding.ivPhone.visibility = if (intent.getStringExtra("type") == "1") View.GONE else View.VISIBLE
        // The call is started directly only when PermissionUtil.CALL_PHONE returns true; otherwise
        // this click does nothing more.
        binding.ivPhone.setOnClickListener { if (PermissionUtil.CALL_PHONE(context!!)) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        } }
        getOrderView()
    }

    private fun getOrderView(){
        val httpParams= OkClient.paramsInstance.params
        // The order id comes from the "id" extra and is read again on every reload.
        httpParams?.put("order_id", intent.getStringExtra("id"))
        if (httpParams != null) context?.let {
            OkClient.getInstance()?.post(httpParams, "Order/GetOrderView_0911", object : OkClient.EntityCallBack<NewServiceModel>("GetOrderView",it, NewServiceModel::class.java) {
                override fun onSuccess(response:Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body=response!!.body()
                    if (body?.status == "1") {
                        val json = EncryptUtil.httpdecrypt(body.data)
                        val gson = Gson()
                        val model = gson.fromJson(json, DataDetailModel::class.java)
                        // Kept for the call button, while the name label below shows hide_phone
                        // instead of this number.
                        phone = model.u_sj.toString()
                        binding.tvName.text = model.u_name+" "+model.hide_phone
                        binding.tvOrderNo.text = model.o_dh
                        // Amounts are shown as received, with a fullwidth yen sign in front.
                        binding.tvOrderMoney.text = "￥"+model.total_pay
                        binding.tvCouponsMoney.text = "￥"+model.yh_amount
                        binding.tvRechargeMoney.text = "￥"+model.recharge_amount
                        binding.tvRealMoney.text = "￥"+model.bank_pay
                        binding.tvStartTime.text = model.create_date
                        binding.tvPayTime.text = model.end_time
                        binding.tvPayType.text = model.pay_method
                        binding.tvType.text = model.title
                        // Only status "4" gets grey text and the f5 background; any other value,
                        // including null, gets the orange-red highlight.
                        if (model.o_zt != "4") {
                            binding.tvType.setTextColor(Color.parseColor("#F46031"))
                            binding.tvType.setBackgroundResource(R.drawable.shape_solid_fe_corner_5)
                        } else {
                            binding.tvType.setTextColor(Color.parseColor("#999999"))
                            binding.tvType.setBackgroundResource(R.drawable.shape_solid_f5_corner_5)
                        }
                        GlideUtils.loadAvatar(context,model.u_headimgurl,binding.ivAvatar)
                    }
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, and EventBus throws if the same
        // subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDataDetailBinding {
        return ActivityDataDetailBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens only here, so a RefundEvent posted while the activity is stopped
        // still triggers a reload.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event's contents are ignored, and MAIN delivery lets the reload and its view updates
     * start on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefundEvent?) {
        getOrderView()
    }

}
