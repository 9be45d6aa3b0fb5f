/*
 * Shows an order confirmation screen for the items of the first cart-list entry passed in the
 * intent. The user picks one of three fulfilment tabs and then submits the order, which hands off
 * to PayActivity. initData reads the money and jf totals and starts independent requests for the
 * jf balance and the shop info. Each request goes through OkClient.post2, and its success callback
 * acts only on status "1", decrypting body.data before parsing it. An applied address funnels into
 * updateData, which requests either the freight or the delivery cost depending on feeType. The fee
 * callbacks and the tab handlers then rebuild tvPayPrice from allPrice plus the cached fee
 * strings, while EventBus events reload the address or close the screen.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.CarOrderAdapter
import com.example.gexiaotu.adapter.SubsidyAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActNewCarOrderConfirmBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.CalcPostModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewSubmitOrderModel
import com.example.gexiaotu.model.PointsCarModel
import com.example.gexiaotu.model.PostFeeModel
import com.example.gexiaotu.model.ShopInfoModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * onClick is the single click handler here and dispatches on the view id; the purchase button is
 * wired separately in initListener.
 */
class NewCarOrderConfirmActivity : BaseActivity<ActNewCarOrderConfirmBinding>(),
    View.OnClickListener {
    /**
     * Cart groups from the "list" extra. Every method reads only index 0, so the list must hold at
     * least one group with its l_order items.
     */
    private var carList = ArrayList<PointsCarModel.LShopBean>()
    /**
     * Replaced by the parsed GetShopInfo response. Until that arrives, this default instance's
     * shop_id is what deliveryCost and SubmitOrder send.
     */
    var shopModel = ShopInfoModel()
    private val carAdapter = CarOrderAdapter()
    var addressModel = AddressModel()
    /**
     * Id of the applied address, set only by updateData. While it is still empty, the two delivery
     * tabs call loadData instead of requesting a fee.
     */
    private var ad_id = ""

    var allPrice = ""
    /**
     * jf balance from GetJfSum, compared with allJf to enable or disable purchase.
     */
    var myJf = ""
    var allJf = ""

    /**
     * Cached fee for the freight tab; deliveryFee is its counterpart for the delivery tab. An
     * empty string means no fee was fetched for the current address, and that makes the matching
     * tab request it again.
     */
    var postFee = ""
    var deliveryFee = ""
    /**
     * Selects which fee updateData refreshes: "1" after the middle tab, "2" after the right tab.
     * updateData tests only for "1", so the initial "0" and "2" both lead to deliveryCost.
     */
    private var feeType = "0"
    /**
     * Fulfilment mode sent to SubmitOrderByCart: "1" for the left tab (the initial state), "0" for
     * the middle tab and "2" for the right tab.
     */
    private var send_method = "1"
    /**
     * Registered in initData. Its callback applies an address returned from AddressListActivity.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Weight-based part of the freight from CalcFreightByAddr. It is shown in tvFee and added to
     * every freight-tab total, even when postFee is zero.
     */
    var weightFee = ""
    /**
     * Builds the screen from the intent and starts the jf-balance and shop-info requests, whose
     * callbacks may land in either order. updatePrice writes the goods-only pay text that the fee
     * code later inspects.
     */
    override fun initData() {
        binding.rlHeader.tvTitle.text = "确认订单"
        // Unchecked cast: the extra must be an ArrayList of LShopBean, or this throws.
        carList =
            intent.getSerializableExtra("list") as ArrayList<PointsCarModel.LShopBean>
        allJf = intent.getStringExtra("jf").toString()
        allPrice = intent.getStringExtra("money").toString()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = carAdapter
        // Only the first group's order lines are listed.
        carAdapter.setList(carList[0].l_order)
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { resultUri: ActivityResult? ->
            if (resultUri != null && resultUri.resultCode == Activity.RESULT_OK) {
                val data = resultUri.data
                // The picker must return the chosen AddressModel under "data"; if it is absent,
                // the cast to a non-null type throws.
                addressModel =
                    data?.getSerializableExtra("data") as AddressModel
                updateData(addressModel)
            }
        }
        binding.tvAllJf.text = allJf + "积分"
        getJfSum()
        getShopInfo()
        initListener()
        updatePrice(allPrice, allJf)
    }

    private fun initListener() {
        // Purchase is handled here through clickWithTrigger rather than through onClick.
        binding.btnPurchase.clickWithTrigger {
            SubmitOrder()
        }
    }

    /**
     * Writes the goods-only pay text, with null or unparseable inputs counting as 0.0. A zero
     * price hides the money rows and shows only the jf amount formatted from a Double, so "100"
     * appears as "100.0积分". Otherwise tvAllPrice shows a value such as "￥25.5", and tvPayPrice
     * gets getString3 of both values.
     */
    private fun updatePrice(price: String?, jf: String?) {
        val priceVal = price?.toDoubleOrNull() ?: 0.0
        val jfVal = jf?.toDoubleOrNull() ?: 0.0

        // The fee code later tests tvPayPrice for ￥ to tell whether a money amount is shown. This
        // branch writes text without ￥.
        if (priceVal == 0.0) {
            binding.llMoney.isVisible = false
            binding.viewOne.isVisible = false
            binding.tvPayPrice.text = "${jfVal}积分"
        } else {
            binding.llMoney.isVisible = true
            binding.viewOne.isVisible = true

            binding.tvAllPrice.text = "￥${priceVal}"

            binding.tvPayPrice.text =
                DeviceUtils.getString3(priceVal.toString(), jfVal.toString())
        }
    }

    /**
     * Fetches the default address. A response whose cityname is null counts as no saved address:
     * the card is hidden, the add-address row is shown, and ad_id keeps its previous value.
     * Otherwise updateData fills the card and refreshes the fee for the current feeType. A null
     * body or a status other than "1" changes nothing.
     */
    private fun loadData() {
        val dataParams = OkClient.paramsInstance.params
        context?.let {
           dataParams?.let { it1 ->
               OkClient.getInstance()
                   ?.post2(it1, "CoinMall/GetDefaultAddress", object :
                       OkClient.EntityCallBack<NewServiceModel>(
                           "GetDefaultAddress",
                           it,
                           NewServiceModel::class.java
                       ) {
                       override fun onSuccess(response: Response<NewServiceModel>?) {
                           super.onSuccess(response)
                           val body = response!!.body()
                           if (body != null) {
                               if (body.status == "1") {
                                   val decrypt = EncryptUtil.httpdecrypt(body.data)
                                   // Parsed with fastjson here while the other responses use Gson.
                                   // The !! throws if the decrypted text parses to null.
                                   addressModel = JSONObject.parseObject(
                                       decrypt,
                                       AddressModel::class.java
                                   )!!
                                   if (addressModel.cityname == null) {
                                       binding.clAddress.isVisible = false
                                       binding.rlAddressAdd.isVisible = true
                                   } else {
                                       binding.clAddress.isVisible = true
                                       binding.rlAddressAdd.isVisible = false
                                       updateData(addressModel)
                                   }
                               }
                           }
                       }
                   })
           }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateData(bean: AddressModel) {
        binding.tvName.text = bean.u_name
        binding.tvPhone.text = bean.u_sj
        // Kotlin string concatenation prints any null part as "null".
        binding.tvAddress.text = bean.cityname + bean.u_dz_cut + "-" + bean.house_no
        ad_id = bean.id.toString()
        if (feeType == "1") {
            deliveryFee = ""
            calcPostFeeByPid()
        } else {
            postFee = ""
            deliveryCost()
        }

    }

    /**
     * Requests freight for the applied address and every cart_id of the first group;
     * EntityCallBack3 receives the id list with the key "l_IDs". On success it caches postFee and
     * weightFee and shows the weight fee and the free-shipping threshold tip. It then rebuilds
     * tvPayPrice from allPrice rather than from the current text, so repeated calls do not stack
     * fees.
     */
    private fun calcPostFeeByPid() {
        val carIds: MutableList<String> = ArrayList()
        for (bean in carList[0].l_order) {
            carIds.add(bean.cart_id)
        }
        val dataParams = OkClient.paramsInstance.params
        dataParams?.put("ad_id", ad_id)
        context?.let {
            dataParams?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1, "BusMall/CalcFreightByAddr", object :
                        OkClient.EntityCallBack3<NewServiceModel>(
                            "CalcFreightByAddr", carIds, "l_IDs",
                            it, NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null) {
                                if (body.status == "1") {
                                    val decrypt = EncryptUtil.httpdecrypt(body.data)
                                    val bean = Gson().fromJson(
                                        decrypt,
                                        CalcPostModel::class.java
                                    )
                                    postFee = bean.cost_money.toString()
                                    weightFee = bean.weightFee.toString()
                                    binding.tvFee.text ="￥"+weightFee

                                    // When threshold_flag is "1", the tip row shows moneyLeft; any
                                    // other value hides the row.
                                    if (bean.threshold_flag == "1") {
                                        binding.llFeeTipsContent.visibility=View.VISIBLE

                                        binding.tvFeeTips.text="还差"+bean?.moneyLeft+"元即可包邮"
                                    }else{
                                        binding.llFeeTipsContent.visibility=View.GONE

                                    }

                                    // Zero test without parsing: drop the dots and look for any
                                    // character other than '0'. "0.00" becomes "000" and counts as
                                    // free, while "5.00" becomes "500" and "0.5" becomes "05",
                                    // both non-zero. Any non-digit character also counts as
                                    // non-zero.
                                    val replace = postFee.replace(".", "")
                                    var postFlag = false
                                    for (element in replace) {
                                        if (element != '0') {
                                            postFlag = true
                                            break
                                        }
                                    }
                                    if (postFlag) {
                                        binding.tvYf.text = "￥$postFee"
                                        // Pay text containing ￥ means a money amount is already
                                        // shown, so the goods total is included: allPrice 10.50,
                                        // postFee 6 and weightFee 1.2 give 17.70. HALF_DOWN at
                                        // scale 2 only rounds when an input has more than two
                                        // decimals, for example 1.005 becomes 1.00.
                                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                                            binding.tvPayPrice.text = DeviceUtils.getString3(
                                                BigDecimal(allPrice)
                                                    .add(BigDecimal(postFee))
                                                    .add(BigDecimal(weightFee))
                                                    .setScale(
                                                        2,
                                                        RoundingMode.HALF_DOWN
                                                    )
                                                    .toString(), allJf
                                            )
                                        } else {
                                            // Points-only order: the money part is the freight
                                            // alone, postFee plus weightFee.
                                            binding.tvPayPrice.text =
                                                DeviceUtils.getString3(BigDecimal(postFee).add(
                                                    BigDecimal(weightFee))
                                                    .setScale(
                                                        2,
                                                        RoundingMode.HALF_DOWN
                                                    ).toString(), allJf)
                                        }
                                    } else {
                                        // A zero postFee still charges weightFee in both branches
                                        // below.
                                        binding.tvYf.text = "免运费"
                                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                                            binding.tvPayPrice.text = DeviceUtils.getString3(
                                                BigDecimal(allPrice)
                                                    .add(BigDecimal(weightFee))
                                                    .setScale(
                                                        2,
                                                        RoundingMode.HALF_DOWN
                                                    )
                                                    .toString(), allJf
                                            )
                                        } else {
                                            // weightFee is passed as received, without the
                                            // two-decimal scaling used elsewhere.
                                            binding.tvPayPrice.text =
                                                DeviceUtils.getString3(weightFee, allJf)
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Requests the delivery cost for the applied address, the shop and the goods total. On success
     * it caches deliveryFee and shows either the delivery time (dis_flag "1") or costNote. It then
     * rebuilds tvPayPrice from allPrice with the same zero test and ￥ check as calcPostFeeByPid,
     * but with no weight fee.
     */
    private fun deliveryCost() {
        val dataParams = OkClient.paramsInstance.params
        dataParams?.put("ad_id", ad_id)
        // shop_id comes from getShopInfo's response. If that has not arrived yet, the default
        // ShopInfoModel's value is sent.
        dataParams?.put("s_id", shopModel.shop_id.toString())
        dataParams?.put("money", allPrice)
        context?.let {
            dataParams?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1, "BusMall/DeliveryCost",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "DeliveryCost",
                            it,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(
                            response: Response<NewServiceModel>?
                        ) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null) {
                                if (body.status == "1") {
                                    val decrypt = EncryptUtil.httpdecrypt(body.data)
                                    val bean = Gson().fromJson(
                                        decrypt,
                                        PostFeeModel::class.java
                                    )
                                    deliveryFee = bean.cost_money.toString()
                                    if (bean.dis_flag == "1") {
                                        binding.tvAddressTime.isVisible = true
                                        binding.tvAddressTime.text = bean.dis_time
                                        binding.tvAddressTips.isVisible = false
                                    } else {
                                        binding.tvAddressTime.isVisible = false
                                        binding.tvAddressTips.text = bean.costNote
                                        binding.tvAddressTips.isVisible = true
                                    }
                                    val replace = deliveryFee.replace(".", "")
                                    var postFlag = false
                                    for (element in replace) {
                                        if (element != '0') {
                                            postFlag = true
                                            break
                                        }
                                    }
                                    if (postFlag) {
                                        binding.tvYf.text = "￥$deliveryFee"
                                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                                            // Example: allPrice 20 and deliveryFee 3.5 give 23.50.
                                            binding.tvPayPrice.text =
                                                DeviceUtils.getString3(
                                                    BigDecimal(allPrice)
                                                        .add(BigDecimal(deliveryFee))
                                                        .setScale(
                                                            2, RoundingMode.HALF_DOWN
                                                        )
                                                        .toString(), allJf
                                                )
                                        } else {
                                            // Points-only order: deliveryFee alone becomes the
                                            // money part.
                                            binding.tvPayPrice.text = DeviceUtils.getString3(
                                                deliveryFee,
                                                allJf
                                            )
                                        }
                                    } else {
                                        binding.tvYf.text = "免配送费"
                                        if (binding.tvPayPrice.text.toString().contains("￥")) {
                                            // Free delivery returns the pay text to what the left
                                            // tab shows. Unlike updatePrice, allJf is used as
                                            // received, so "100" stays "100".
                                            binding.tvPayPrice.text =
                                                DeviceUtils.getString3(allPrice, allJf)
                                        } else {
                                            binding.tvPayPrice.text = "${allJf}积分"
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
     * Submits every cart_id of the first group with the shop id, ad_id and send_method; ad_id is
     * sent as it stands, empty if no address was applied. On success it opens PayActivity with the
     * returned o_dh and the shop id. This activity is not finished here, so only an OrderEvent or
     * PayEvent closes it.
     */
    private fun SubmitOrder() {
        val carIds: MutableList<String> = ArrayList()
        for (bean in carList[0].l_order) {
            carIds.add(bean.cart_id)
        }
        val dataParams = OkClient.paramsInstance.params
        dataParams?.put("s_id", shopModel.shop_id)
        dataParams?.put("ad_id", ad_id)
        dataParams?.put("send_method", send_method)

        context?.let {
            dataParams?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1,
                    "BusMall/SubmitOrderByCart",
                    object : OkClient.EntityCallBack3<NewServiceModel>(
                        "SubmitOrderByCart", carIds, "l_IDs",
                        it, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null) {
                                if (body.status == "1") {
                                    val decrypt = EncryptUtil.httpdecrypt(body.data)
                                    val bean = Gson().fromJson(
                                        decrypt,
                                        NewSubmitOrderModel::class.java
                                    )

                                    startActivity(
                                        Intent(
                                            this@NewCarOrderConfirmActivity.context,
                                            PayActivity::class.java
                                        ).putExtra("o_dh", bean.o_dh)
                                            .putExtra("s_id", shopModel.shop_id.toString())
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }


    /**
     * Loads the shop for the first group's shop_id and replaces shopModel, which deliveryCost,
     * SubmitOrder and the call button read afterwards. Fills the pickup shop card and the second
     * shop name view, and loads the logo through GlideUtils.
     */
    private fun getShopInfo() {
        val dataParams = OkClient.paramsInstance.params
        dataParams?.put("s_id", carList[0].shop_id)
        context?.let {
            dataParams?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1,
                    "BusMall/GetShopInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetShopInfo",
                        it,
                        NewServiceModel::class.java
                    ) {
                        @SuppressLint("SetTextI18n")
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null) {
                                if (body.status == "1") {
                                    val decrypt = EncryptUtil.httpdecrypt(body.data)
                                    shopModel =
                                        Gson().fromJson(
                                            decrypt, ShopInfoModel::class.java
                                        )
                                    binding.tvShopName.text = shopModel.shop_name
                                    binding.tvShopDistance.text =
                                        "联系方式：" + shopModel.telephone
                                    binding.tvShopTime.text =
                                        "营业时间：" + shopModel.open_time
                                    binding.tvShopName2.text = shopModel.shop_name
                                    GlideUtils.loadImage(
                                        this@NewCarOrderConfirmActivity.context,
                                        shopModel.shop_logo, binding.ivShopLogo
                                    )
                                    binding.tvShopAddress.text = shopModel.address
                                }
                            }
                        }
                    })
            }
        }

    }

    private fun getJfSum() {
        val dataParams = OkClient.paramsInstance.params
        context?.let {
            dataParams?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1, "UserInfo/GetJfSum", object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "GetJfSum",
                            it,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null) {
                                if (body.status == "1") {
                                    val decrypt = EncryptUtil.httpdecrypt(body.data)
                                    val bean = Gson().fromJson(
                                        decrypt,
                                        BalanceDataModel::class.java
                                    )
                                    myJf = bean.jf_left.toString()
                                    if (myJf.toDouble() < allJf.toDouble()) {
                                        binding.tvNoAddress.isVisible = true
                                        binding.btnPurchase.isClickable = false
                                        binding.btnPurchase.setBackgroundResource(R.drawable.shape_solid_gray_c1_corner_5)
                                    } else {
                                        binding.tvNoAddress.isVisible = false
                                        binding.btnPurchase.isClickable = true
                                        binding.btnPurchase.setBackgroundResource(R.drawable.shape_solid_classify_corner_5)
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }


    }

    /**
     * Dispatches on view id. The three tab branches keep send_method, the visible rows and
     * tvPayPrice consistent with each other, and none of them touches ad_id.
     */
    override fun onClick(p0: View?) {
        val i = p0?.id
        if (i == R.id.iv_back) {
            finish()
        } else if (i == R.id.tv_map) {

        } else if (i == R.id.tv_shop_phone) {
            // Dials directly with ACTION_CALL only when PermissionUtil reports the permission;
            // otherwise this branch does nothing further.
            if (PermissionUtil.CALL_PHONE(context!!)) {
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:" + shopModel.telephone)
                intent.setData(data)
                startActivity(intent)
            }
        } else if (i == R.id.cl_address) {
            // 使用Activity Result API来启动AddressListActivity并接收返回结果
            val intent = Intent(this, AddressListActivity::class.java)
                .putExtra("formOrder", true)
            // The result arrives in the launcher registered in initData, which passes the chosen
            // address to updateData.
            resultLauncher.launch(intent)
        } else if (i == R.id.rl_address_add) {
            // Started without a result, so nothing here refreshes the address; only the
            // AddressEvent handler's loadData does.
            startActivity(Intent(context, AddressAddActivity::class.java))
        } else if (i == R.id.ll_top_left) {
            // Left tab: feeType is left unchanged, so an address picked while here still refreshes
            // the fee of the last delivery tab chosen, or calls deliveryCost if none was chosen.
            // The pay text is reset to goods only, dropping any fee.
            send_method = "1"
            updateTabSelection(1)
            binding.clShopInfo.isVisible = true
            binding.rlAddressManager.isVisible = false
            binding.viewTwo.isVisible = false
            binding.llYf.isVisible = false
            binding.viewThree.isVisible = false
            binding.llFee.isVisible = false
            binding.llFeeTips.isVisible = false
            // The parsed comparison treats "0" and "0.00" alike. The non-zero branch passes
            // allPrice as received rather than reformatting it through Double as updatePrice does.
            if ((allPrice.toDoubleOrNull() ?: 0.0) != 0.0) {
                binding.tvPayPrice.text =
                    DeviceUtils.getString3(allPrice, allJf)
            } else {
                binding.tvPayPrice.text = "${allJf}积分"
            }
        } else if (i == R.id.ll_top_mid) {
            feeType = "1"
            send_method = "0"
            binding.tvYfTitle.text = "运费"
            updateTabSelection(2)
            // The delivery-time row belongs to the right tab only.
            binding.llDelivery.isVisible = false
            binding.clShopInfo.isVisible = false
            binding.rlAddressManager.isVisible = true
            binding.viewTwo.isVisible = true
            binding.llYf.isVisible = true
            binding.viewThree.isVisible = true
            binding.llFee.isVisible = true
            binding.llFeeTips.isVisible = true
            // When no freight is cached, the fee is requested for the address already chosen, or
            // loadData fetches the default address and its updateData call requests the fee. Later
            // visits reuse the cached postFee and weightFee.
            if (postFee.isEmpty()) {
                if (ad_id.isEmpty()) loadData() else calcPostFeeByPid()
            } else {
                // Mirrors calcPostFeeByPid's callback with the cached postFee and weightFee, so
                // revisiting the tab sends no request.
                val replace = postFee.replace(".", "")
                var postFlag = false
                for (element in replace) {
                    if (element != '0') {
                        postFlag = true
                        break
                    }
                }

                if (postFlag) {
                    binding.tvYf.text = "￥$postFee"
                    if (binding.tvPayPrice.text.toString().contains("￥")) {
                        binding.tvPayPrice.text = DeviceUtils.getString3(
                            BigDecimal(allPrice)
                                .add(BigDecimal(postFee))
                                .add(BigDecimal(weightFee))
                                .setScale(
                                    2,
                                    RoundingMode.HALF_DOWN
                                )
                                .toString(), allJf
                        )
                    } else {
                        binding.tvPayPrice.text =
                            DeviceUtils.getString3(BigDecimal(postFee).add(
                                BigDecimal(weightFee))
                                .setScale(
                                    2,
                                    RoundingMode.HALF_DOWN
                                ).toString(), allJf)

                    }
                } else {
                    binding.tvYf.text = "免运费"
                    if (binding.tvPayPrice.text.toString().contains("￥")) {
                        binding.tvPayPrice.text = DeviceUtils.getString3(
                            BigDecimal(allPrice)
                                .add(BigDecimal(weightFee))
                                .setScale(
                                    2,
                                    RoundingMode.HALF_DOWN
                                )
                                .toString(), allJf
                        )
                    } else {
                        binding.tvPayPrice.text =
                            DeviceUtils.getString3(weightFee, allJf)

                    }
                }
            }
        } else if (i == R.id.ll_top_right) {
            // Right tab: shows the address card and delivery-time row, and hides the weight-fee
            // and threshold-tip rows, which belong to freight only.
            feeType = "2"
            send_method = "2"
            binding.tvYfTitle.text = "配送费"
            updateTabSelection(3)
            binding.clShopInfo.isVisible = false
            binding.rlAddressManager.isVisible = true
            binding.llDelivery.isVisible = true
            binding.viewTwo.isVisible = true
            binding.llYf.isVisible = true
            binding.viewThree.isVisible = false
            binding.llFee.isVisible = false
            binding.llFeeTips.isVisible = false
            // An empty cache triggers loadData when there is no address yet and deliveryCost when
            // there is. Otherwise the cached deliveryFee is reapplied exactly as deliveryCost's
            // callback does.
            if (deliveryFee.isEmpty()) {
                if (ad_id.isEmpty()) loadData() else deliveryCost()
            } else {
                val replace = deliveryFee.replace(".", "")
                var postFlag = false
                for (element in replace) {
                    if (element != '0') {
                        postFlag = true
                        break
                    }
                }
                if (postFlag) {
                    binding.tvYf.text = "￥$deliveryFee"
                    if (binding.tvPayPrice.text.toString().contains("￥")) {
                        binding.tvPayPrice.text = DeviceUtils.getString3(
                            BigDecimal(allPrice)
                                .add(BigDecimal(deliveryFee))
                                .setScale(
                                    2,
                                    RoundingMode.HALF_DOWN
                                )
                                .toString(), allJf
                        )
                    } else {
                        binding.tvPayPrice.text =
                            DeviceUtils.getString3(deliveryFee, allJf)
                    }
                } else {
                    binding.tvYf.text = "免配送费"
                    if (binding.tvPayPrice.text.toString().contains("￥")) {
                        binding.tvPayPrice.text =
                            DeviceUtils.getString3(allPrice, allJf)
                    } else {
                        binding.tvPayPrice.text = "${allJf}积分"
                    }
                }
            }
        }
    }

    /**
     * Reports whether a fixed package is present. getPackageInfo throws NameNotFoundException when
     * the lookup finds nothing, and that maps to false.
     */
    fun isAmapInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.autonavi.minimap", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // 检查是否安装了百度地图
    fun isBaiduMapInstalled(context: Context): Boolean {
        // Same lookup as isAmapInstalled with another fixed package name.
        return try {
            context.packageManager.getPackageInfo("com.baidu.BaiduMap", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    private var shopLat = ""
    private var shopLon = ""
    private var name = ""

    /**
     * Shows a bottom popup offering route planning in whichever of the two map apps is installed;
     * an entry whose app is missing stays hidden. Each entry opens a URI built from shopLat,
     * shopLon and name with ACTION_VIEW, then dismisses the popup. viewAll is shown before the
     * popup, and the dismiss listener hides it on every dismissal, including cancel.
     */
    fun showClassPop() {
        val popupWindow = PopupWindow()
        val root = layoutInflater.inflate(R.layout.pop_map_choose, null)
        popupWindow.contentView = root
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A focusable popup takes key input, so the back key dismisses it.
        popupWindow.isFocusable = true

        val adapter = SubsidyAdapter()
        val mGaoDe = root.findViewById<TextView>(R.id.tv_gd)
        val mBaidu = root.findViewById<TextView>(R.id.tv_bd)
        val tvCancel = root.findViewById<TextView>(R.id.tv_cancel)

        mGaoDe.isVisible = isAmapInstalled(context!!)
        mBaidu.isVisible = isBaiduMapInstalled(context!!)

        mGaoDe.setOnClickListener {
            val uri = "amapuri://route/plan/?dlat=${shopLat}&dlon=${shopLon}&dname=${name}&dev=0&t=0"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
            popupWindow.dismiss()

        }

        mBaidu.setOnClickListener {
            val uri = "baidumap://map/direction?destination=latlng:${shopLat},${shopLon}|name:${name}&mode=driving"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
            popupWindow.dismiss()
        }

        tvCancel.setOnClickListener {
            popupWindow.dismiss()
        }

        binding.viewAll.visibility = View.VISIBLE
        popupWindow.showAtLocation(binding.viewAll, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener {
            binding.viewAll.visibility = View.GONE
        }
    }



    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun updateTabSelection(selectedTab: Int) {
        binding.tv1.setTextColor(
            if (selectedTab == 1) Color.parseColor("#F74235")
            else Color.parseColor("#999999")
        )
        binding.tv2.setTextColor(
            if (selectedTab == 2) Color.parseColor("#F74235")
            else Color.parseColor("#999999")
        )
        binding.tv3.setTextColor(
            if (selectedTab == 3) Color.parseColor("#F74235")
            else Color.parseColor("#999999")
        )

        binding.vLineLeft.visibility = if (selectedTab == 1) View.VISIBLE else View.INVISIBLE
        binding.vLineMid.visibility = if (selectedTab == 2) View.VISIBLE else View.INVISIBLE
        binding.vLineRight.visibility = if (selectedTab == 3) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Delivered on the main thread, so the handler can touch views. It reloads the default
     * address, which then flows through updateData into a fee refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddressEvent?) {
        loadData()
    }
    /**
     * SubmitOrder leaves this screen open under PayActivity, so this handler and the PayEvent
     * handler are what close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent?) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent?) {
        finish()
    }
    /**
     * onStart runs on every return to the foreground, so the isRegistered check prevents double
     * registration. Unregistering happens only in onDestroy, so events posted while another
     * activity covers this one still arrive.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Hands BaseActivity the generated inflate function for this screen's binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActNewCarOrderConfirmBinding {
        return ActNewCarOrderConfirmBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
