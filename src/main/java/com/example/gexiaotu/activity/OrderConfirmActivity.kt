/*
 * Shows the order confirmation screen for one shop's online cart, lets the user choose pickup or
 * delivery, an address and a coupon, and submits the order. initData binds intent extras and
 * listeners, then starts two independent requests: the cart load, whose total feeds the
 * coupon-count request, and the default-address load. One activity-result launcher serves both the
 * address list and the coupon picker, and the callback tells them apart by result code. The fields
 * money, ad_id, yh_id and sendType are filled by these callbacks and clicks, and are read together
 * when the order is submitted. EventBus events reload the address or close the screen after
 * payment.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.OrderCarDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActOrderConfirmBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.OrderCouponsCountModel
import com.example.gexiaotu.model.ShopCarModel
import com.example.gexiaotu.model.SubmitOrderModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class OrderConfirmActivity : BaseActivity<ActOrderConfirmBinding>(), View.OnClickListener {

    /**
     * Shared launcher for AddressListActivity and OrderCouponsActivity; its callback is registered
     * in initData and checks the result code to know which screen returned.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Cart total as a string, set from the cart response in getOnLineCart; it stays "" until that
     * response arrives, and it is passed to the coupon picker and to the coupon-count request.
     */
    var money: String = ""
    var addressModel: AddressModel = AddressModel()
    /**
     * Address id sent as ad_id on submit; only updateData sets it, so it stays "" when no default
     * address exists and none was chosen.
     */
    private var ad_id: String = ""
    /**
     * Chosen coupon id sent as yh_id on submit; reset to "" when the coupon picker returns without
     * a yh_money value.
     */
    private var yh_id: String = ""

    // 1上门自取 0上门配送
    private var sendType: String = "1"


    override fun initData() {
        binding.rlHeader.tvTitle.text = "确认订单"
        binding.tvName.text = intent.getStringExtra("s_name")
        binding.tvAddress.text = intent.getStringExtra("s_address")
        binding.tvPhone.text = intent.getStringExtra("s_range")
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = carAdapter
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // RESULT_OK comes back from the address list with the chosen AddressModel under
            // "data"; result code 100 comes back from the coupon picker.
            if (it.resultCode == Activity.RESULT_OK) {
                addressModel = it.data?.getSerializableExtra("data") as AddressModel
                updateData(addressModel)
            } else if (it.resultCode == 100) {
                // A non-empty yh_money means a coupon was chosen, so tvUseQuan shows the discount
                // in dark text instead of the coupon count.
                if (!it.data?.getStringExtra("yh_money").isNullOrEmpty()) {
                    binding.tvUseQuan.text = "可抵扣￥" + it.data?.getStringExtra("yh_money")
                    yh_id = it.data?.getStringExtra("yh_id").toString()
                    // The payable amount is the cart total minus the coupon value, with either one
                    // read as 0.0 if not numeric. For example, money "120.00" and yh_money "20"
                    // give 100.0, shown as "实付￥100.00".
                    binding.tvTotalMoney.text = "实付￥" + String.format(Locale.US, "%.2f", (money.toDoubleOrNull()
                        ?: 0.0) - (it.data?.getStringExtra("yh_money")?.toDoubleOrNull() ?: 0.0))
                    binding.tvUseQuan.setTextColor(Color.parseColor("#333333"))
                } else {
                    // With no coupon chosen, the count label is requested again for the current
                    // total, and the payable amount falls back to the undiscounted total.
                    getVoucherCount(money)
                    yh_id = ""
                    binding.tvTotalMoney.text = "实付￥" + money
                }
            }
        }
        // The address list is opened through the launcher with formOrder true so the pick returns
        // here, while tvAddAddress below uses a plain startActivity; a newly added address reaches
        // this screen only through AddressEvent.
        binding.clAddress.setOnClickListener {
            resultLauncher.launch(
                Intent(this, AddressListActivity::class.java)
                    .putExtra("formOrder", true)
            )
        }
        binding.tvAddAddress.setOnClickListener {
            startActivity(
                Intent(getContext(), AddressAddActivity::class.java)
            )
        }
        // Pickup mode ("1") shows the receiver block and hides the delivery address and freight
        // rows; llRight below mirrors every step for delivery mode ("0"), so the two handlers must
        // be changed together.
        binding.llLeft.setOnClickListener {
            sendType = "1"
            binding.llLeft.setBackgroundResource(R.drawable.shape_stroke_shit_corner_5)
            binding.ivCheck.visibility = View.VISIBLE
            binding.llRight.setBackgroundResource(R.drawable.shape_stroke_gray_corner_5)
            binding.ivCheck2.visibility = View.INVISIBLE
            binding.llReceiver.visibility = View.VISIBLE
            binding.rlAddress.visibility = View.GONE
            binding.llYf.visibility = View.GONE
        }
        binding.llRight.setOnClickListener {
            sendType = "0"
            binding.llRight.setBackgroundResource(R.drawable.shape_stroke_shit_corner_5)
            binding.ivCheck2.visibility = View.VISIBLE
            binding.llLeft.setBackgroundResource(R.drawable.shape_stroke_gray_corner_5)
            binding.ivCheck.visibility = View.INVISIBLE
            binding.llReceiver.visibility = View.GONE
            binding.rlAddress.visibility = View.VISIBLE
            binding.llYf.visibility = View.VISIBLE
        }
        binding.tvUseQuan.setOnClickListener {
            // The text that getVoucherCount sets when the count is zero also acts as the flag that
            // disables the picker, so a change to that string must be made in both places.
            if (binding.tvUseQuan.text.toString() == "暂无可用优惠券") return@setOnClickListener
            // use_type "2" matches the value sent to Voucher/GetVoucherCount, so the picker and
            // the count query the same kind of coupon.
            resultLauncher.launch(
                Intent(
                    getContext(),
                    OrderCouponsActivity::class.java
                ).putExtra("shop_id", intent.getStringExtra("s_id"))
                    .putExtra("money", money)
                    .putExtra("use_type", "2")
            )
        }
        binding.btnPurchase.clickWithTrigger {
            submitOnLineOrder()
        }
        // The two requests may answer in either order; only the cart response sets money and
        // triggers the coupon count.
        getOnLineCart()
        loadData()
    }

    /**
     * Fetches the user's default address; the data string is decrypted with
     * EncryptUtil.httpdecrypt and then parsed, the same pattern every request in this screen
     * follows.
     */
    private fun loadData() {
        val params = OkClient.paramsInstance.getParams()
        val context = getContext()
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "CoinMall/GetDefaultAddress",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetDefaultAddress",
                    context,
                    NewServiceModel::class.java
                ) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null && model.getStatus() == "1") {

                            var data = model.getData()
                            data = EncryptUtil.httpdecrypt(data)
                            addressModel =
                                JSONObject.parseObject(data, AddressModel::class.java)
                            // A null cityname is treated as no default address: the address row is
                            // hidden and the add-address prompt is shown. Otherwise the row
                            // follows the current sendType, so a reload while in pickup mode keeps
                            // it hidden.
                            if (addressModel.cityname == null) {
                                binding.rlAddress.visibility = View.INVISIBLE
                                binding.tvAddAddress.visibility = View.VISIBLE
                            } else {
                                binding.rlAddress.visibility = if (sendType == "0") View.VISIBLE else View.GONE
                                binding.tvAddAddress.visibility = View.GONE
                                updateData(addressModel)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Writes the address line and contact line, and records bean.id as ad_id; it is used for the
     * default address and for one picked from the list. Example: cityname "A", u_dz_cut "B" and
     * house_no "3" give "AB-3".
     */
    fun updateData(bean: AddressModel) {
        binding.tvWlAddress.text = bean.cityname + bean.u_dz_cut + "-" + bean.house_no
        binding.tvWlPhone.text = bean.u_name + " | " + bean.u_sj
        ad_id = bean.id.toString()
    }

    /**
     * Created along with the activity instance, so it already exists when initData attaches it to
     * the recycler; getOnLineCart later fills it with l_cart.
     */
    var carAdapter: OrderCarDetailAdapter = OrderCarDetailAdapter()

    /**
     * Loads the cart for shop s_id, fills the list and the count, freight and total labels, and
     * starts the payable amount at the undiscounted total.
     */
    private fun getOnLineCart() {
        val params = OkClient.paramsInstance.getParams()
        params?.put("shop_id", intent.getStringExtra("s_id"))
        val context = getContext()
        if (context != null && params != null) {
            OkClient.instance?.post2(params,
                "Shop/GetOnLineCart",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetOnLineCart",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null && model.getStatus() == "1") {
                            var data = model.getData()
                            data = EncryptUtil.httpdecrypt(data)
                            val bean = Gson().fromJson(data, ShopCarModel::class.java)
                            carAdapter.setList(bean.l_cart)
                            // The total is kept as a string so that the coupon picker and the
                            // subtraction in the result callback read the same value.
                            money = bean.getTotal_amount().toString()
                            binding.tvYf.text = "￥" + bean.getTotal_yf()
                            binding.tvAllNum.text = "共" + bean.getTotal_num() + "件商品"
                            binding.tvAllMoney.text = "共计￥" + bean.getTotal_amount()
                            binding.tvTotalMoney.text = "实付￥" + bean.getTotal_amount()
                            // 查询优惠券数量
                            getVoucherCount(bean.getTotal_amount().toString())
                        }
                    }
                })
        }
    }

    /**
     * Asks how many coupons of use_type "2" apply to shop s_id for the given amount. A positive
     * count is shown in red, and zero shows the placeholder that disables the picker. On a status
     * other than "1" the label is left unchanged.
     */
    fun getVoucherCount(money: String) {
        val params = OkClient.paramsInstance.getParams()
        params?.put("shop_id", intent.getStringExtra("s_id"))
        params?.put("use_type", "2")
        params?.put("money", money) // 订单金额
        val context = getContext()
        if (context != null && params != null) {
            OkClient.instance?.post2(params,
                "Voucher/GetVoucherCount",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetVoucherCount",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null && model.getStatus() == "1") {
                            var data = model.getData()
                            data = EncryptUtil.httpdecrypt(data)
                            val bean = Gson().fromJson(data, OrderCouponsCountModel::class.java)
                            if (bean.count > 0) {
                                binding.tvUseQuan.text = "${bean.count}张优惠券"
                                binding.tvUseQuan.setTextColor(Color.parseColor("#FF0A0A"))
                            } else {
                                binding.tvUseQuan.text = "暂无可用优惠券"
                                binding.tvUseQuan.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                    }
                })
        }
    }

    // 提交商城订单
    private fun submitOnLineOrder() {
        // The dialog is dismissed in onSuccess before the status check, so it also closes when the
        // status is not "1".
        loadingDialog?.show()
        val params = OkClient.paramsInstance.getParams()
        // Sends the values gathered on this screen; ad_id and yh_id may be "" when no address or
        // coupon was chosen, and sendType is "1" unless delivery was tapped.
        params?.put("shop_id", intent.getStringExtra("s_id"))
        params?.put("ad_id", ad_id)
        params?.put("sendType", sendType)
        params?.put("yh_id", yh_id)
        val context = getContext()
        if (context != null && params != null) {
            OkClient.instance?.post2(params,
                "Shop/SubmitOnLineOrder",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "SubmitOnLineOrder",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val model = response!!.body()
                        if (model != null && model.getStatus() == "1") {
                            var data = model.getData()
                            data = EncryptUtil.httpdecrypt(data)
                            val bean = JSONObject.parseObject(data, SubmitOrderModel::class.java)
                            // On success the returned order number o_dh and the shop id are passed
                            // to PayActivity; this screen stays open until a PayEvent closes it.
                            startActivity(
                                Intent(
                                    getContext(),
                                    PayActivity::class.java
                                ).putExtra("s_id", intent.getStringExtra("s_id"))
                                    .putExtra("o_dh", bean.o_dh)
                            )
                        }
                    }
                })
        }
    }

    /**
     * Finishes the screen for the iv_back view; other view ids are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R .id.iv_back -> finish()
        }
    }

    /**
     * An AddressEvent triggers a fresh default-address load, which also refreshes ad_id through
     * updateData when an address exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddressEvent?) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent?) {
        finish()
    }

    /**
     * onStart can run many times for one instance, so the isRegistered check keeps the subscriber
     * from being registered twice. Registration lasts until onDestroy, so events still arrive
     * while the activity is stopped.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().run { if (!isRegistered(this@OrderConfirmActivity)) register(this@OrderConfirmActivity) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Supplies the generated inflate function of the layout binding to BaseActivity.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActOrderConfirmBinding =
        ActOrderConfirmBinding::inflate
}
