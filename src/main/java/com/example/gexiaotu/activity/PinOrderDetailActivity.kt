/*
 * Shows one group-buy order, found by the "o_dh" intent extra, and keeps the screen in step with
 * the server. initData sets up the list, the countdown and the address click, then calls
 * getOnLineOrderView. That method posts the order number, decrypts the reply into
 * PinOrderDetailModel and sets every view from its title_id. The same loader runs again when the
 * countdown ends and when EventBus delivers an address-change or payment event, so registering in
 * onStart and unregistering in onDestroy bracket those refreshes. Clicks open related screens and
 * pass along the order number, the saved address id or the gid shown on screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PinOrderDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.PinOrderDetailBinding
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PinOrderDetailModel
import com.example.gexiaotu.myUtils.DateUtil
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.CustomCountDownTimerView4
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PinOrderDetailActivity : BaseActivity<PinOrderDetailBinding>(), View.OnClickListener {
    /**
     * Created once and reused; each load replaces its rows through setList instead of building a
     * new adapter.
     */
    private var carAdapter: PinOrderDetailAdapter = PinOrderDetailAdapter()

    override fun initData() {
        binding.title.tvTitle.text = "订单详情"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = carAdapter
        // When the shipped-order countdown reaches zero, the timer is destroyed and the order is
        // fetched again, so the screen shows whatever state the server reports after expiry.
        binding.timerView.setTimerFinishListener(object : CustomCountDownTimerView4.TimerFinishListener {
            override fun onTimerFinish() {
                binding.timerView.destroy()
                getOnLineOrderView()
            }
        })
        binding.clAddress.setOnClickListener(this)
        getOnLineOrderView()
    }

    /**
     * Filled on each successful load; adId is what the address click sends to the change-address
     * screen, so it stays empty until the first response arrives.
     */
    private var pId = ""
    private var adId = ""

    /**
     * 查询订单详情
     */
    private fun getOnLineOrderView() {
        // Shared parameter builder; the request is sent only when both it and the context are
        // non-null, otherwise the method does nothing.
        val params = OkClient.getParamsInstance().getParams()
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        context?.let { mContext ->
            params?.let { mParams ->
                OkClient.getInstance()?.post2(mParams, "GroupBuying/GetOrderView_Group", object : OkClient.EntityCallBack<NewServiceModel>("GetOrderView_Group", mContext, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Views change only when the body is present and status is "1"; any other
                        // status leaves the previous contents on screen.
                        response!!.body()?.let { result ->
                            if ("1" == result.status) {
                                // The payload arrives encrypted as a string and must be decrypted
                                // before Gson can map it to the model.
                                val decrypt = EncryptUtil.httpdecrypt(result.data)
                                Gson().fromJson(decrypt, PinOrderDetailModel::class.java).let { model ->
                                    pId = "${model.user_order!!.get(0).p_id}"
                                    adId = "${model.sh_addrID}"
                                    // title_id picks the badge text, icon and reward line. "1"
                                    // shows reward as coupons, and "2" to "4" show reward_owner as
                                    // points. "5" leaves the reward line untouched because
                                    // llPtMoney is hidden below. A code not listed here changes
                                    // none of these three views.
                                    when (model.title_id) {
                                        "1" -> {
                                            //未拼中
                                            binding.tvType.text = "未拼中"
                                            binding.ivPinType.setImageResource(R.mipmap.pin_type_2)
                                            binding.tvPtMoney.text = "+${model.reward}消费券"
                                        }

                                        "2" -> {
                                            //已成团/待发货
                                            binding.tvType.text = "待发货"
                                            binding.ivPinType.setImageResource(R.mipmap.pin_type_3)
                                            binding.tvPtMoney.text = "+${model.reward_owner}积分"
                                        }

                                        "3" -> {
                                            //已成团/已发货
                                            binding.tvType.text = "已发货"
                                            binding.ivPinType.setImageResource(R.mipmap.pin_type_4)
                                            binding.tvPtMoney.text = "+${model.reward_owner}积分"
                                            if (DateUtil.parseDateToLong(model.expire_time) > System.currentTimeMillis()) {
                                                // Counts down the milliseconds left until
                                                // expire_time plus half a second. For example, an
                                                // expiry 60,000 ms away starts a 60,500 ms timer, so
                                                // the refresh fires just after the deadline rather
                                                // than just before it.
                                                binding.timerView.start(DateUtil.parseDateToLong(model.expire_time) - System.currentTimeMillis() + 500)
                                            }
                                        }

                                        "4" -> {
                                            //已成团/交易成功
                                            binding.tvType.text = "交易完成"
                                            binding.ivPinType.setImageResource(R.mipmap.pin_type_5)
                                            binding.tvPtMoney.text = "+${model.reward_owner}积分"
                                        }

                                        "5" -> {
                                            //拼团中
                                            binding.tvType.text = "等待成团"
                                            binding.ivPinType.setImageResource(R.mipmap.pin_type_1)
                                        }
                                    }
                                    // These rows and buttons are set after the when block, so
                                    // every load resets their visibility whether or not a case
                                    // above matched.
                                    binding.tvOrderStatus.text = if (model.title_id == "5") "拼团中" else "已成团"
                                    binding.llPtMoney.visibility = if (model.title_id == "5") View.GONE else View.VISIBLE
                                    // The countdown and the text detail share one spot: code "3"
                                    // shows the timer and hides tvTypeDetail, and every other code
                                    // does the reverse.
                                    binding.timerView.visibility = if (model.title_id == "3") View.VISIBLE else View.GONE
                                    binding.tvTypeDetail.visibility = if (model.title_id == "3") View.GONE else View.VISIBLE
                                    binding.tvTypeDetail.text = model.title
                                    binding.tvPhone.text = "${model.sh_name} | ${model.sh_sj}"
                                    binding.tvAddress.text = model.sh_addr
                                    binding.tvKdMoney.text = "¥${model.o_yf}"
                                    binding.tvAllMoney.text = "¥${model.total_pay}"
                                    binding.tvPreMoney.text = "¥${model.bank_pay}"
                                    // tvOrderMoney holds gid, and the progress and continue clicks
                                    // read it back from this view as their "id" extra.
                                    binding.tvOrderMoney.text = model.gid
                                    binding.tvOrderTime.text = model.start_date
                                    binding.tvOrderNo.text = model.o_dh
                                    carAdapter.setList(model.user_order)
                                    // This arrow also gates the address click, so only orders with
                                    // code "2" let the user change the delivery address.
                                    binding.iconWlRight.visibility = if (model.title_id == "2") View.VISIBLE else View.GONE
                                    binding.tvCancel.visibility = if (model.title_id == "5") View.GONE else View.VISIBLE
                                    binding.tvConfirm.visibility = if (model.title_id == "3") View.VISIBLE else View.GONE
                                    // The record button is offered only for codes "2", "3" and
                                    // "4".
                                    binding.btnRecord.visibility = when (model.title_id) {
                                        "2", "3", "4" -> View.VISIBLE
                                        else -> View.GONE
                                    }
                                    // Shows the logistics row only when the tracking number and
                                    // the tracking list are both non-empty, then displays the
                                    // status and time of the first list entry.
                                    if (model.wuliu?.number?.isNotEmpty() == true && model.wuliu?.list?.isNotEmpty() == true) {
                                        binding.clWl.visibility = View.VISIBLE
                                        binding.tvWlType.text = model.wuliu?.list?.get(0)?.status
                                        binding.tvWlTime.text = model.wuliu?.list?.get(0)?.time
                                    } else {
                                        binding.clWl.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 取消订单或确认收货
     */
    private fun operOnLineOrder(op: String) {
        // Posts the order number with op. On status "1" it broadcasts OrderEvent, shows a message
        // chosen by whether op is "cancel", and closes this screen.
        val params = OkClient.getParamsInstance().getParams()
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        params?.put("op", op)
        context?.let { mContext ->
            params?.let { mParams ->
                OkClient.getInstance()?.post2(mParams, "Shop/OperOnLineOrder", object : OkClient.EntityCallBack<NewServiceModel>("OperOnLineOrder", mContext, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let { result ->
                            if ("1" == result.status) {
                                EventBus.getDefault().post(com.example.gexiaotu.event.OrderEvent())
                                ToastUtil.showShort(context, if (op == "cancel") "取消订单成功" else "确认收货成功")
                                finish()
                            }
                        }
                    }
                })
            }
        }
    }

    //收货地址改变刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: com.example.gexiaotu.event.ChangeAddressEvent) {
        // Re-fetches so the address fields and adId reflect the edit made on the change-address
        // screen.
        getOnLineOrderView()
    }

    //支付后刷新详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        getOnLineOrderView()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen comes back into view, so this check stops a second
        // register call while already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> PinOrderDetailBinding {
        return PinOrderDetailBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onStart so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.cl_address -> {
                // Opens the address editor with the saved address id and order number only when
                // the arrow is visible, that is, when the last load reported code "2".
                if (binding.iconWlRight.visibility == View.VISIBLE) {
                    startActivity(Intent(context, ChangeAddressActivity::class.java)
                        .putExtra("id", adId)
                        .putExtra("o_dh", intent.getStringExtra("o_dh")))
                }
            }

            R.id.btn_record -> {
                startActivity(Intent(context, UserDividendsDetailActivity::class.java)
                    .putExtra("o_dh", intent.getStringExtra("o_dh")))
            }

            // Sends the gid read back from tvOrderMoney as the "id" extra, the same value the
            // continue click below uses.
            R.id.tv_cancel -> {
                //查看进度
                startActivity(Intent(context, PinShopDetailActivity::class.java).putExtra("id", binding.tvOrderMoney.text.toString()))
            }

            R.id.tv_resell -> {
                //继续拼
                startActivity(Intent(context, PinDetailActivity::class.java).putExtra("id", binding.tvOrderMoney.text.toString()))
            }

            // Opens logistics details for this order, passing the order number and type "3".
            R.id.cl_wl -> {
                startActivity(Intent(context, WuliuDetailActivity::class.java)
                    .putExtra("o_dh", intent.getStringExtra("o_dh"))
                    .putExtra("type", "3"))
            }
        }
    }
}
