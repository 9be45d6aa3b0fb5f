/*
 * Shows an order confirmation for a limited-time group-buy product and submits it. initData reads
 * the product model, spec id and limited_time from the intent and fills in the name, spec, price
 * rows and image. loadData then fetches the default address and updateData turns it into the shown
 * address and ad_id. The default-address request, the address picker result and AddressEvent
 * reloads all write to addressModel and ad_id. Purchase is refused while ad_id is empty; otherwise
 * SubmitOrder posts the order and opens PayPinActivity. The screen listens on EventBus from
 * onStart to onDestroy: OrderEvent and PayEvent close it.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActPinOrderConfirmBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PinShopDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PinOrderConfirmActivity : BaseActivity<ActPinOrderConfirmBinding>(), View.OnClickListener {


    /**
     * Replaced in initData by the "model" extra; every product and price view reads from it.
     */
    private var shopModel = PinShopDetailModel()

    var addressModel = AddressModel()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays empty until updateData runs, so it doubles as the flag that an address has been
     * chosen.
     */
    private var ad_id = ""
    private var limited_time = ""


    //规格id
    private var gId = ""
    override fun initData() {
        // Used both to look up the spec name shown here and as gg_id in SubmitOrder.
        gId = intent.getStringExtra("gId").toString()
        limited_time = intent.getStringExtra("limited_time").toString()

        binding.rlHeader.tvTitle.text = "确认订单"
        shopModel =
            intent.getSerializableExtra("model") as PinShopDetailModel

        // The picked address comes back under "data"; it overwrites addressModel and goes through
        // updateData, so ad_id follows the user's choice.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    addressModel = data?.getSerializableExtra("data") as AddressModel
                    updateData(addressModel)
                }
            }
        }

        binding.run {
            tvProductName.text = shopModel.l_name
            tvPrice.text = "¥${shopModel.l_danjia}"

            // If no entry in l_gg has a matching id, the spec text is set to null and shows
            // nothing.
            tvGg.text = shopModel.l_gg!!.firstOrNull {
                it.id == gId
            }?.gg_name


            tvKdMoney.text = "¥${shopModel.l_yf}"
            // Unit price plus shipping is added with BigDecimal from the string fields, e.g.
            // "12.50" and "8.00" give 20.50 with no float rounding.
            tvAllMoney.text = "总计¥${
                BigDecimal(shopModel.l_danjia).add(
                    BigDecimal(
                        shopModel.l_yf
                    )
                )
            }"
            tvRealPrice.text =
                "实付¥${
                    BigDecimal(shopModel.l_danjia).add(
                        BigDecimal(shopModel.l_yf)
                    )
                }"
            // This row shows l_yj directly rather than the computed sum.
            tvPayPrice.text = "¥${shopModel.l_yj}"


            GlideUtils.loadImage(
                context,
                shopModel.l_pic?.get(0),
                ivProduct
            )



        }

        initListener()
        loadData()
    }


    private fun initListener() {
        binding.btnPurchase.clickWithTrigger() {
            // Blocks submission until some address has set ad_id.
            if (ad_id.isEmpty()) {
                ToastUtil.showShort(context, "收货地址不能为空")
                return@clickWithTrigger
            }
            SubmitOrder()
        }
    }

    private fun loadData() {
        // The default-address request sends only the shared base params.
        val params = OkClient.getParamsInstance().params
        val context = context
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(
                params,
                "CoinMall/GetDefaultAddress",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetDefaultAddress",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        // Status "1" marks success; the payload is encrypted and must be decrypted
                        // before it is parsed into AddressModel.
                        if (model != null && "1" == model.status) {
                            val encrypt =
                                EncryptUtil.httpdecrypt(model.data)
                            addressModel = JSONObject.parseObject(
                                encrypt,
                                AddressModel::class.java
                            )
                            // A missing cityname is treated as no default address: the add-address
                            // row is shown and ad_id keeps its previous value.
                            if (addressModel.cityname == null) {
                                binding.clAddress.visibility =
                                    View.GONE
                                binding.rlAddressAdd.visibility =
                                    View.VISIBLE

                            } else {
                                binding.clAddress.visibility =
                                    View.VISIBLE
                                binding.rlAddressAdd.visibility =
                                    View.GONE
                                updateData(addressModel)

                            }
                        }
                    }
                })
        }

    }

    fun updateData(bean: AddressModel) {
        binding.tvPhone.text = "${bean.u_name}｜${bean.u_sj}"
        binding.tvAddress.text =
            "${bean.cityname}${bean.u_dz_cut}-${bean.house_no}"
        // Stores the id that SubmitOrder sends as ad_id.
        ad_id = bean.id.toString()
    }


    private fun SubmitOrder() {

        val params = OkClient.getParamsInstance().params
        // The order carries the product id, the chosen address, limited_time and the spec id from
        // the intent.
        params?.put("p_id", shopModel.id)
        params?.put("ad_id", ad_id)
        params?.put("limited_time", limited_time)
        params?.put("gg_id", gId)
        val context = context
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(
                params,
                "GroupBuying/SubmitLimitedGroup",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "SubmitLimitedGroup",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null && "1" == model.status) {
                            val result =
                                EncryptUtil.httpdecrypt(model.data)

                            // The decrypted order number has its first and last characters cut
                            // off, e.g. a quoted value "A1" becomes A1, before it is passed as
                            // o_dh.
                            startActivity(Intent(
                                this@PinOrderConfirmActivity.context,
                                PayPinActivity::class.java
                            ).putExtra(
                                "o_dh",
                                result?.substring(1, result.length - 1)
                            ))

                        }
                    }
                })
        }

    }


    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.cl_address) {

            // formOrder tells the list it was opened from an order; the choice returns through
            // resultLauncher.
            resultLauncher.launch(
                Intent(this, AddressListActivity::class.java)
                    .putExtra("formOrder", true)
            )
        } else if (id == R.id.rl_address_add) {
            // Started without the launcher, so this screen only updates when an AddressEvent
            // arrives and reloads the default address.
            startActivity(
                Intent(
                    context,
                    AddressAddActivity::class.java
                )
            )
        }
    }


    //刷新地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddressEvent) {
        // Refetches the default address, which may switch the card back to the server's default.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent) {
        // Closes the confirmation once an order event is received.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        // Closes the confirmation once payment is reported.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen returns to the foreground, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun getBindingInflater(): (LayoutInflater) -> ActPinOrderConfirmBinding {
        return ActPinOrderConfirmBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; staying registered while stopped lets events
        // posted from the payment screen still close this one.
        EventBus.getDefault().unregister(this)

    }

}
