/*
 * Shows an order confirmation for one product from one shop and submits it. initData reads the
 * shop and item model, the chosen spec id and the quantity from the intent, then fills the views
 * and computes the item total into allPrice and allJf. Three tabs choose how the order is
 * received: the left one shows shop details, the middle one fetches a quote from CalcPostFeeByPid,
 * and the right one fetches a quote from DeliveryCost. Each quote is cached in postFee, weightFee
 * or deliveryFee and added onto the pay total. The address comes from GetDefaultAddress or from
 * the address picker, and every applied address fetches a new quote. SubmitOrder sends send_method
 * and ad_id and opens PayActivity, and EventBus events close or refresh this screen.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.SubsidyAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActNewOrderConfirmBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.CalcPostModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewSubmitOrderModel
import com.example.gexiaotu.model.PostFeeModel
import com.example.gexiaotu.model.UserShopDetailModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Handles clicks for the ids in onClick; initData wires llFeeTips to this listener.
 */
class NewOrderConfirmActivity : BaseActivity<ActNewOrderConfirmBinding>(), View.OnClickListener {
    /**
     * Registered in initData; launching it before initData has run throws, because it is lateinit.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Replaced in initData by the "model" extra; its l_gg list decides whether spec prices or the
     * item's own price are used.
     */
    var shopModel = UserShopDetailModel()
    /**
     * Holds the last applied address, either from GetDefaultAddress or from the address picker's
     * result.
     */
    var addressModel = AddressModel()

    /**
     * Index into shopModel.l_gg of the chosen spec. It stays 0 when no spec matches gg_id, so the
     * first spec is used then.
     */
    private var size: Int = 0
    /**
     * Quantity from the "num" extra (default 1); it multiplies every unit price and is sent as
     * count.
     */
    private var stock = 1
    private var gg_id = ""
    /**
     * Empty until updateData applies an address; the tab handlers use an empty ad_id to load the
     * default address before asking for a fee.
     */
    private var ad_id = ""
    private var myJf = ""
    /**
     * Set only by updatePrice as numeric text. Later code passes it to BigDecimal, so it has to
     * stay parseable.
     */
    var allPrice = ""
    var allJf = ""
    /**
     * Empty means no shipping quote for the current address yet. updateData clears it when the
     * address changes on another tab.
     */
    var postFee = ""
    /**
     * Empty means no delivery quote yet; updateData clears it when the address changes while the
     * middle tab is active.
     */
    var deliveryFee = ""
    /**
     * Comes from the same quote as postFee and is added to the total even when postFee is all
     * zeros.
     */
    var weightFee = ""
    /**
     * "0" at start, "1" after the middle tab and "2" after the right tab. Only "1" makes
     * updateData request a shipping quote; every other value requests a delivery quote.
     */
    private var feeType = "0"
    /**
     * Sent with SubmitOrder: "1" for the left tab (also the default), "0" for the middle one and
     * "2" for the right one.
     */
    private var send_method = "1"
    /**
     * shopLat, shopLon and name are filled in initData and only used to build the map route URIs
     * in showClassPop.
     */
    private var shopLat = ""
    private var shopLon = ""
    private var name = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActNewOrderConfirmBinding
        = ActNewOrderConfirmBinding::inflate

    /**
     * Order matters here: size must be found before initListener reads l_gg[size], and allJf must
     * be set before the GetJfSum reply is compared with it.
     */
    override fun initData() {
        binding.rlHeader.tvTitle.text = "确认订单"
        shopModel = intent.getSerializableExtra("model") as UserShopDetailModel
        binding.tvShopName.text = shopModel.m_shop?.shop_name
        binding.tvShopDistance.text =
            "联系方式：" + shopModel.m_shop?.telephone
        binding.tvShopTime.text = "营业时间：" + shopModel.m_shop?.open_time
        binding.tvShopName2.text = shopModel.m_shop?.shop_name
        GlideUtils.loadImage(context, shopModel.m_shop?.shop_logo, binding.ivShopLogo)
        binding.tvShopAddress.text = shopModel.m_shop?.address
        shopLat = shopModel.m_shop?.latitude.toString()
        shopLon = shopModel.m_shop?.longitude.toString()
        name = shopModel.m_shop?.shop_name.toString()
        stock = intent.getIntExtra("num", 1)
        // A missing extra gives the text "null" here, which matches no spec, so size stays 0.
        gg_id = intent.getStringExtra("gId").toString()
        // Find the index of the spec chosen on the previous screen
        if (!shopModel.l_gg.isNullOrEmpty()) {
            for (i in 0 until shopModel.l_gg!!.size) {
                if (shopModel.l_gg!![i].gg_id == gg_id) {
                    size = i
                    break
                }
            }
        }
        // Result callback for the address picker. Only RESULT_OK with a "data" extra applies the
        // picked address, and that also fetches a new fee quote.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                addressModel = data?.getSerializableExtra("data") as AddressModel
                updateData(addressModel)
            }
        }
        binding.llFeeTips.setOnClickListener(this)
        // Sends the balance request now. Its reply compares against allJf, which initListener sets
        // synchronously right after this call.
        getJfSum()
        initListener()
        binding.btnPurchase.clickWithTrigger {
            SubmitOrder()
        }

    }


    /**
     * Fills the product row and computes the item totals; it sets no listeners.
     */
    private fun initListener() {
        binding.tvProductName.text = shopModel.l_name
        if (!shopModel.l_gg.isNullOrEmpty()) {
            val bean = shopModel.l_gg!![size]
            binding.tvGg.text = bean.gg_name
            // With specs, the chosen spec's salesprice and jfs are the unit prices; without them,
            // the item's own l_danjia and l_jf are used.
            updatePrice(bean.salesprice, bean.jfs)
        } else {
            binding.tvGg.visibility = View.GONE
            updatePrice(shopModel.l_danjia, shopModel.l_jf)
        }
        // This text can differ in scale from tvPayPrice. For example, jfs "10" with stock 3 gives
        // "30" here but "30.00" from updatePrice.
        binding.tvAllJf.text = calculateTotalJf() + "积分"
        binding.tvNum.text = "x" + stock
        GlideUtils.loadImage(context, shopModel.l_pic?.getOrNull(0), binding.ivProduct)
    }

    /**
     * Multiplies the unit price by stock and writes allPrice and allJf. A null or non-numeric
     * price counts as 0.0, which picks the points-only layout.
     */
    private fun updatePrice(price: String?, jf: String?) {
        val priceD = price?.toDoubleOrNull() ?: 0.0
        val jfD = jf?.toDoubleOrNull() ?: 0.0

        // A zero price hides the money row, so the pay text is only the jf amount, with no ￥. The
        // fee code later uses that missing ￥ to tell the two layouts apart.
        if (priceD == 0.0) {
            binding.llMoney.visibility = View.GONE
            binding.viewOne.visibility = View.GONE

            // For example, jfD 10.0 with stock 3 gives 30.00.
            val payJf = BigDecimal(stock * jfD).setScale(2, RoundingMode.HALF_DOWN)
            binding.tvPayPrice.text = "${payJf}积分"
            binding.tvPrice.text = "${jfD}积分"

            // allPrice is "0" rather than empty, so later BigDecimal(allPrice) still parses.
            allPrice = "0"
            allJf = payJf.toString()
        } else {
            binding.llMoney.visibility = View.VISIBLE
            binding.viewOne.visibility = View.VISIBLE
            // For example, price "12.5" with stock 3 gives payMoney 37.50; the same jf of "10"
            // gives payJf 30.00.
            val payMoney = BigDecimal(stock * priceD).setScale(2, RoundingMode.HALF_DOWN)
            val payJf = BigDecimal(stock * jfD).setScale(2, RoundingMode.HALF_DOWN)
            allJf = payJf.toString()
            allPrice = payMoney.toString()
            binding.tvPrice.text = DeviceUtils.getString3(priceD.toString(), jfD.toString())
            binding.tvAllPrice.text = "￥${payMoney}"
            binding.tvPayPrice.text =
                DeviceUtils.getString3(payMoney.toString(), payJf.toString())
        }
    }

    /**
     * Returns the unit jf times stock as an unscaled BigDecimal string. The branch without specs
     * falls back to zero when l_jf is null or not a number.
     */
    private fun calculateTotalJf(): String {
        if (!shopModel.l_gg.isNullOrEmpty()) {
            val jfs = shopModel.l_gg!![size].jfs

            val jfDecimal = if (jfs != null) BigDecimal(jfs) else BigDecimal.ZERO
            val stockDecimal = BigDecimal.valueOf(stock.toLong())

            val total = jfDecimal.multiply(stockDecimal)
            return total.toString()
        } else {
            val jfDecimal = shopModel.l_jf?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            return jfDecimal.multiply(BigDecimal.valueOf(stock.toLong())).toString()
        }
    }

    /**
     * Asks for the user's default address. It is called when AddressEvent arrives and when a fee
     * tab opens with no ad_id yet.
     */
    private fun loadData() {
        val params = OkClient.getParamsInstance().getParams()
        val ctx = context
        // With no context or no params, no request is sent and the screen keeps its current
        // address state.
        if (ctx == null || params == null) return
        OkClient.getInstance()?.post2(
            params, "CoinMall/GetDefaultAddress",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetDefaultAddress",
                ctx, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        // The payload is decrypted first and then parsed into AddressModel.
                        val strJson = EncryptUtil.httpdecrypt(body.data)
                        addressModel = JSONObject.parseObject(strJson, AddressModel::class.java)
                        // A null cityname is read as "no default address": the add-address row is
                        // shown, and ad_id and the fees stay unchanged.
                        if (addressModel.cityname == null) {
                            binding.clAddress.visibility = View.GONE
                            binding.rlAddressAdd.visibility = View.VISIBLE
                        } else {
                            binding.clAddress.visibility = View.VISIBLE
                            binding.rlAddressAdd.visibility = View.GONE
                            updateData(addressModel)
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the address, stores its id in ad_id, and requests a fresh quote for the active fee
     * type. It clears the other type's cached fee, so that tab asks again for the new address
     * instead of showing the old quote.
     */
    fun updateData(bean: AddressModel) {
        binding.tvName.text = bean.u_name
        binding.tvPhone.text = bean.u_sj
        binding.tvAddress.text = bean.cityname + bean.u_dz_cut + "-" + bean.house_no
        ad_id = bean.id.toString() + ""
        if (feeType == "1") {
            deliveryFee = ""
            calcPostFeeByPid()
        } else {
            postFee = ""
            deliveryCost()
        }
    }

    /**
     * Sends an empty gg_id when the item has no spec list. Sets postFee
     * and weightFee, which the shipping tab reuses.
     */
    private fun calcPostFeeByPid() {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("ad_id", ad_id)
        params?.put("p_id", shopModel.id)
        params?.put("count", stock.toString() + "")
        // getOrNull keeps an item without specs from throwing here; it sends an empty gg_id
        // instead.
        params?.put("gg_id", shopModel.l_gg?.getOrNull(size)?.gg_id ?: "")
        val ctx = context
        if (ctx == null || params == null) return
        OkClient.getInstance()?.post2(
            params, "BusMall/CalcPostFeeByPid",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "CalcPostFeeByPid",
                ctx, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        val strJson = EncryptUtil.httpdecrypt(body.data)
                        val bean = Gson().fromJson(
                            strJson,
                            CalcPostModel::class.java
                        )
                        // The cached postFee and weightFee are reused by the middle tab when it is
                        // selected again.
                        postFee = bean.cost_money.toString() + ""
                        weightFee = bean.weightFee.toString() + ""
                        binding.tvFee.text = "￥$weightFee"
                        // When threshold_flag is "1", the tip shows how much more (moneyLeft)
                        // would make shipping free.
                        if ("1" == bean.threshold_flag) {
                            binding.llFeeTipsContent.visibility = View.VISIBLE
                            binding.tvFeeTips.text = "还差" + bean.moneyLeft + "元即可包邮"
                        } else {
                            binding.llFeeTipsContent.visibility = View.GONE
                        }
                        // A fee whose digits are all zeros counts as free shipping
                        var isAllZero = true
                        // Dots are removed so that "0.00" becomes "000" and counts as zero, while
                        // "0.50" becomes "050" and does not.
                        val targetString = postFee.replace(".", "")
                        for (i in 0..<targetString.length) {
                            if (targetString[i] != '0') {
                                isAllZero = false
                                break
                            }
                        }
                        // With free shipping, weightFee is still added. For example, allPrice
                        // 37.50 plus weightFee 2 gives 39.50.
                        if (isAllZero) {
                            binding.tvYf.text = "免运费"
                            // A ￥ in the pay text means the item has a money price, so the money
                            // total includes allPrice; without it, only the fees form the money
                            // part.
                            if (binding.tvPayPrice.text.toString().contains("￥")) {
                                binding.tvPayPrice.text = DeviceUtils.getString3(
                                    BigDecimal(allPrice).add(
                                        BigDecimal(weightFee)
                                    ).setScale(2, RoundingMode.HALF_DOWN).toString(),
                                    allJf
                                )
                            } else {
                                binding.tvPayPrice.text = DeviceUtils.getString3(weightFee, allJf)
                            }
                        } else {
                            // For example, allPrice 37.50 plus postFee 8 plus weightFee 2 gives
                            // 47.50.
                            binding.tvYf.text = "￥$postFee"
                            if (binding.tvPayPrice.text.toString().contains("￥")) {
                                binding.tvPayPrice.text = DeviceUtils.getString3(
                                    BigDecimal(allPrice).add(
                                        BigDecimal(postFee)
                                    ).add(BigDecimal(weightFee))
                                        .setScale(2, RoundingMode.HALF_DOWN).toString(),
                                    allJf
                                )
                            } else {
                                // For points-only items, the money part is just postFee plus
                                // weightFee, for example 8 + 2 = 10.00.
                                binding.tvPayPrice.text = DeviceUtils.getString3(
                                    BigDecimal(postFee).add(
                                        BigDecimal(weightFee)
                                    ).setScale(2, RoundingMode.HALF_DOWN).toString(), allJf
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Requests the delivery quote for the current address and shop, sending the item total
     * allPrice as money, and caches the result in deliveryFee.
     */
    private fun deliveryCost() {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("ad_id", ad_id)
        params?.put("s_id", shopModel.m_shop?.shop_id.toString())
        params?.put("money", allPrice)
        val ctx = context
        if (ctx == null || params == null) return
        OkClient.getInstance()?.post2(
            params, "BusMall/DeliveryCost",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "DeliveryCost",
                ctx, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        val strJson = EncryptUtil.httpdecrypt(body.data)
                        val bean = Gson().fromJson(
                            strJson,
                            PostFeeModel::class.java
                        )
                        deliveryFee = bean.cost_money.toString() + ""
                        // When dis_flag is "1", the delivery time text is shown; otherwise the
                        // server's costNote is shown in its place.
                        if ("1" == bean.dis_flag) {
                            binding.tvAddressTime.visibility = View.VISIBLE
                            binding.tvAddressTime.text = bean.dis_time
                            binding.tvAddressTips.visibility = View.GONE
                        } else {
                            binding.tvAddressTime.visibility = View.GONE
                            binding.tvAddressTips.text = bean.costNote
                            binding.tvAddressTips.visibility = View.VISIBLE
                        }
                        // A fee whose digits are all zeros counts as free delivery
                        var isAllZero = true
                        val targetString = deliveryFee.replace(".", "")
                        for (i in 0..<targetString.length) {
                            if (targetString[i] != '0') {
                                isAllZero = false
                                break
                            }
                        }
                        // Free delivery leaves the total as the item price alone: allPrice and
                        // allJf, or just allJf for points-only items.
                        if (isAllZero) {
                            binding.tvYf.text = "免配送费"
                            if (binding.tvPayPrice.text.toString().contains("￥")) {
                                binding.tvPayPrice.text = DeviceUtils.getString3(allPrice, allJf)
                            } else {
                                binding.tvPayPrice.text = allJf + "积分"
                            }
                        } else {
                            // For example, allPrice 37.50 plus deliveryFee 5 gives 42.50.
                            binding.tvYf.text = "￥$deliveryFee"
                            if (binding.tvPayPrice.text.toString().contains("￥")) {
                                binding.tvPayPrice.text = DeviceUtils.getString3(
                                    BigDecimal(allPrice).add(
                                        BigDecimal(deliveryFee)
                                    ).setScale(2, RoundingMode.HALF_DOWN).toString(), allJf
                                )
                            } else {
                                binding.tvPayPrice.text = DeviceUtils.getString3(
                                    deliveryFee, allJf
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends an empty gg_id without a spec list, like calcPostFeeByPid. On success, PayActivity takes over, and this
     * screen closes on OrderEvent or PayEvent.
     */
    private fun SubmitOrder() {
        // The order is rebuilt from shopModel, size, stock, ad_id and send_method; the fee values
        // shown on screen are not sent.
        val params = OkClient.getParamsInstance().getParams()
        params?.put("p_id", shopModel.id)
        params?.put("gg_id", shopModel.l_gg?.getOrNull(size)?.gg_id ?: "")
        // count is sent as an Int here, while CalcPostFeeByPid sends it as a String.
        params?.put("count", stock)
        params?.put("ad_id", ad_id)
        params?.put("send_method", send_method)
        val ctx = context
        if (ctx == null || params == null) return
        OkClient.getInstance()?.post2(
            params, "BusMall/SubmitOrder",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "SubmitOrder",
                ctx, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        val strJson = EncryptUtil.httpdecrypt(body.data)
                        val json = Gson().fromJson(strJson, NewSubmitOrderModel::class.java)
                        // The order number o_dh and the shop id go to PayActivity; this screen
                        // stays in the back stack.
                        startActivity(
                            Intent(
                                this@NewOrderConfirmActivity.context,
                                PayActivity::class.java
                            ).putExtra("o_dh", json.o_dh)
                                .putExtra("s_id", shopModel.m_shop?.shop_id.toString())
                        )
                    }
                }
            })
    }


    /**
     * Fetches the user's jf balance into myJf and enables the purchase button only when the
     * balance covers allJf.
     */
    private fun getJfSum() {
        val params = OkClient.getParamsInstance().getParams()
        val ctx = context
        if (ctx == null || params == null) return
        OkClient.getInstance()?.post2(
            params, "UserInfo/GetJfSum",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetJfSum",
                ctx, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        val strJson = EncryptUtil.httpdecrypt(body.data)
                        val balance = Gson().fromJson(
                            strJson,
                            BalanceDataModel::class.java
                        )
                        myJf = balance.jf_left.toString() + ""
                        // For example, myJf "20" against allJf "30.00" shows tvNoAddress, grays
                        // the button and makes it unclickable.
                        if (myJf.toDouble() < allJf.toDouble()) {
                            binding.tvNoAddress.visibility = View.VISIBLE
                            binding.btnPurchase.isClickable = false
                            binding.btnPurchase.setBackgroundResource(R.drawable.shape_solid_gray_c1_corner_5)
                        } else {
                            binding.tvNoAddress.visibility = View.GONE
                            binding.btnPurchase.isClickable = true
                            binding.btnPurchase.setBackgroundResource(R.drawable.shape_solid_classify_corner_5)
                        }
                    }
                }
            }
        )
    }


    /**
     * Reloads the default address, which through updateData also fetches a fresh quote for the
     * active fee type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddressEvent) {
        loadData()
    }

    /**
     * OrderEvent and PayEvent both close this screen; the subscription lasts until onDestroy, so
     * they arrive even while PayActivity is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        finish()
    }


    /**
     * Click targets other than llFeeTips have to be wired to this listener outside initData for
     * their branches to run.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_map -> {
                showClassPop()
            }

            R.id.tv_shop_phone -> {
                // The call is placed only when PermissionUtil.CALL_PHONE returns true; ACTION_CALL
                // dials right away instead of opening the dialer.
                if (PermissionUtil.CALL_PHONE(context!!)) {
                    val intent = Intent(Intent.ACTION_CALL)
                    val data = Uri.parse("tel:" + shopModel.m_shop?.telephone)
                    intent.setData(data)
                    startActivity(intent)
                }
            }

            // The picker is launched through resultLauncher, so its result reaches updateData; the
            // "formOrder" flag goes along as an extra.
            R.id.cl_address -> {
                resultLauncher.launch(
                    Intent(this, AddressListActivity::class.java).putExtra(
                        "formOrder",
                        true
                    )
                )
            }

            // Started without a result; a new address reaches this screen only through the
            // AddressEvent subscriber.
            R.id.rl_address_add -> {
                startActivity(Intent(context, AddressAddActivity::class.java))
            }

            // This tab changes send_method but not feeType, so a later address change still
            // follows the last fee tab. The pay text drops any fee.
            R.id.ll_top_left -> {
                send_method = "1"
                updateTabSelection(1)
                binding.clShopInfo.visibility = View.VISIBLE
                binding.rlAddressManager.visibility = View.GONE
                binding.viewTwo.visibility = View.GONE
                binding.llYf.visibility = View.GONE
                binding.viewThree.visibility = View.GONE
                binding.llFee.visibility = View.GONE
                binding.llFeeTips.visibility = View.GONE
                // A zero or unparseable allPrice shows only the jf amount, the same as the
                // zero-price layout in updatePrice.
                if ((allPrice.toDoubleOrNull() ?: 0.0) != 0.0) {
                    binding.tvPayPrice.text = DeviceUtils.getString3(allPrice, allJf)
                } else {
                    binding.tvPayPrice.text = allJf + "积分"
                }
            }

            // Shows the address and shipping rows and either reuses the cached postFee or fetches
            // it. The total below repeats calcPostFeeByPid's arithmetic on the cached values.
            R.id.ll_top_mid -> {
                feeType = "1"
                send_method = "0"
                binding.tvYfTitle.text = "运费"
                updateTabSelection(2)
                binding.llDelivery.visibility = View.GONE
                binding.clShopInfo.visibility = View.GONE
                binding.rlAddressManager.visibility = View.VISIBLE
                binding.viewTwo.visibility = View.VISIBLE
                binding.llYf.visibility = View.VISIBLE
                binding.viewThree.visibility = View.VISIBLE
                binding.llFee.visibility = View.VISIBLE
                binding.llFeeTips.visibility = View.VISIBLE
                // An empty postFee means no quote yet, so it is requested for the current address,
                // or the address is loaded first. Otherwise the cached fee is reused without a new
                // request.
                if (postFee.isEmpty()) {
                    if (ad_id.isEmpty()) {
                        loadData()
                    } else {
                        calcPostFeeByPid()
                    }
                } else {
                    // The same all-zero digit test as in calcPostFeeByPid; for example, "0.00"
                    // counts as free shipping.
                    var isAllZero = true
                    val targetString = postFee.replace(".", "")
                    for (i in 0..<targetString.length) {
                        if (targetString[i] != '0') {
                            isAllZero = false
                            break
                        }
                    }
                    // Free shipping still adds weightFee to the money part.
                    if (isAllZero) {
                        binding.tvYf.text = "免运费"
                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                            binding.tvPayPrice.text = DeviceUtils.getString3(
                                BigDecimal(allPrice).add(
                                    BigDecimal(weightFee)
                                ).setScale(2, RoundingMode.HALF_DOWN).toString(), allJf
                            )
                        } else {
                            binding.tvPayPrice.text = DeviceUtils.getString3(weightFee, allJf)
                        }
                    } else {
                        binding.tvYf.text = "￥$postFee"
                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                            binding.tvPayPrice.text = DeviceUtils.getString3(
                                BigDecimal(allPrice).add(
                                    BigDecimal(postFee)
                                ).add(BigDecimal(weightFee)).setScale(2, RoundingMode.HALF_DOWN)
                                    .toString(), allJf
                            )
                        } else {
                            binding.tvPayPrice.text = DeviceUtils.getString3(
                                BigDecimal(postFee).add(
                                    BigDecimal(weightFee)
                                ).setScale(2, RoundingMode.HALF_DOWN).toString(), allJf
                            )
                        }
                    }
                }
            }

            // Shows the address and delivery rows, hides the shipping and weight rows, and reuses
            // or fetches deliveryFee. The totals repeat deliveryCost's arithmetic.
            R.id.ll_top_right -> {
                feeType = "2"
                send_method = "2"
                binding.tvYfTitle.text = "配送费"
                updateTabSelection(3)
                binding.clShopInfo.visibility = View.GONE
                binding.rlAddressManager.visibility = View.VISIBLE
                binding.llDelivery.visibility = View.VISIBLE
                binding.viewTwo.visibility = View.VISIBLE
                binding.llYf.visibility = View.VISIBLE
                binding.viewThree.visibility = View.GONE
                binding.llFee.visibility = View.GONE
                binding.llFeeTips.visibility = View.GONE
                // An empty deliveryFee means no quote yet, so it is requested for the current
                // address, or the address is loaded first. A cached one is reused without asking
                // the server again.
                if (deliveryFee.isEmpty()) {
                    if (ad_id.isEmpty()) {
                        loadData()
                    } else {
                        deliveryCost()
                    }
                } else {
                    var isAllZero = true
                    val targetString = deliveryFee.replace(".", "")
                    for (i in 0..<targetString.length) {
                        if (targetString[i] != '0') {
                            isAllZero = false
                            break
                        }
                    }
                    // Free delivery shows the plain item total: allPrice and allJf, or just allJf
                    // for points-only items.
                    if (isAllZero) {
                        binding.tvYf.text = "免配送费"
                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                            binding.tvPayPrice.text = DeviceUtils.getString3(allPrice, allJf)
                        } else {
                            binding.tvPayPrice.text = allJf + "积分"
                        }
                    } else {
                        binding.tvYf.text = "￥$deliveryFee"
                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                            binding.tvPayPrice.text = DeviceUtils.getString3(
                                BigDecimal(allPrice).add(
                                    BigDecimal(deliveryFee)
                                ).setScale(2, RoundingMode.HALF_DOWN).toString(), allJf
                            )
                        } else {
                            binding.tvPayPrice.text = DeviceUtils.getString3(deliveryFee, allJf)
                        }
                    }
                }
            }

            // Opens UserHomeActivity with statuCar "3". The flags clear the whole task, so this
            // screen and everything under it is removed.
            R.id.ll_fee_tips -> {
                val intent = Intent(context, UserHomeActivity::class.java)
                intent.putExtra("statuCar", "3")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }

    }

    /**
     * Opens a bottom popup that offers route options to the shop. Each option is shown only when
     * its map app's package is installed.
     */
    fun showClassPop() {
        val popupWindow = PopupWindow()
        val view = layoutInflater.inflate(R.layout.pop_map_choose, null)
        popupWindow.contentView = view
        popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        val adapter = SubsidyAdapter()
        val tvGd = popupWindow.contentView.findViewById<View>(R.id.tv_gd) as TextView
        val tvBd = popupWindow.contentView.findViewById<View>(R.id.tv_bd) as TextView
        val tvCancel = popupWindow.contentView.findViewById<View>(R.id.tv_cancel) as TextView
        // context!! throws if the activity has no context at that moment.
        tvGd.setVisibility(if (isAmapInstalled(context!!)) View.VISIBLE else View.GONE)
        tvBd.setVisibility(if (isBaiduMapInstalled(context!!)) View.VISIBLE else View.GONE)
        tvGd.setOnClickListener(View.OnClickListener {
            // The destination uses shopLat, shopLon and name as stored in initData; the map app
            // opens through ACTION_VIEW.
            val uri =
                "amapuri://route/plan/?dlat=$shopLat&dlon=$shopLon&dname=${name}&dev=0&t=0".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

            popupWindow.dismiss()
        })
        tvBd.setOnClickListener(View.OnClickListener {
            val uri =
                "baidumap://map/direction?destination=latlng:${shopLat},${shopLon}|name:${name}&mode=driving".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

            popupWindow.dismiss()
        })
        tvCancel.setOnClickListener(View.OnClickListener { popupWindow.dismiss() })
        // viewAll is shown behind the popup and hidden again by the dismiss listener, whichever
        // button closed the popup.
        binding.viewAll.setVisibility(View.VISIBLE)
        popupWindow.showAtLocation(binding.viewAll, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener {
            binding.viewAll.setVisibility(
                View.GONE
            )
        }
    }

    /**
     * Returns true only when packageManager knows the package; NameNotFoundException turns into
     * false.
     */
    fun isAmapInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.autonavi.minimap", 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Same check as isAmapInstalled, for the other package name.
     */
    fun isBaiduMapInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.baidu.BaiduMap", 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Tabs are numbered 1 to 3 from the left; the selected one gets the highlight color and its
     * underline, and any other value leaves all three unselected.
     */
    private fun updateTabSelection(selectedTab: Int) {
        binding.tv1.setTextColor(if (selectedTab == 1) Color.parseColor("#F74235") else Color.parseColor("#999999"))
        binding.tv2.setTextColor(if (selectedTab == 2) Color.parseColor("#F74235") else Color.parseColor("#999999"))
        binding.tv3.setTextColor(if (selectedTab == 3) Color.parseColor("#F74235") else Color.parseColor("#999999"))
        binding.vLineLeft.visibility = if (selectedTab == 1) View.VISIBLE else View.INVISIBLE
        binding.vLineMid.visibility = if (selectedTab == 2) View.VISIBLE else View.INVISIBLE
        binding.vLineRight.visibility = if (selectedTab == 3) View.VISIBLE else View.INVISIBLE
    }

    /**
     * onStart runs on every return to the foreground, and registering the same subscriber twice
     * makes EventBus throw, so the isRegistered check is needed.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering only here keeps the screen subscribed while stopped, so events posted while
     * PayActivity is on top still close it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
