/*
 * Shows one product's detail page, keyed by the "id" intent extra. It loads the product, the
 * user's default address and the cart as three separate POST requests, and decrypts and parses
 * each reply's data only when its status is "1". The address sets ad_id, which drives a postage
 * note for this product; the cart contents drive a freight tip that is requested only once ad_id
 * is known. Picking another address in AddressListActivity comes back through resultLauncher and
 * reruns updateData. Clicks lead to calling the shop, its store page, the cart, the licence image,
 * or a spec dialog that ends in add-to-cart or order confirmation.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ImageAdapter
import com.example.gexiaotu.adapter.TagImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActItemDetailBinding
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.CalcPostModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PointsCarModel
import com.example.gexiaotu.model.UserShopDetailModel
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.dialog.BuyCarDialog
import com.example.gexiaotu.viewone.dialog.PicDialog
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.youth.banner.Banner
import com.youth.banner.indicator.RoundLinesIndicator

/**
 * Acts as its own click listener, so every click is routed through onClick. In the code shown,
 * only tvAddress is wired to it.
 */
class ShopDetailActivity : BaseActivity<ActItemDetailBinding>(), View.OnClickListener {

    /**
     * Starts as an empty model and is replaced when ProductDetail succeeds. The click handlers
     * read whatever it holds at click time.
     */
    var shopModel = UserShopDetailModel()
    /**
     * Holds the cart's shops with their orders. getCart replaces it on every successful load, and
     * allCartIds reads from it.
     */
    val mList = ArrayList<PointsCarModel.LShopBean>()
    /**
     * Set either by the default-address reply or by the address picker's result.
     */
    private var addressModel = AddressModel()
    val tagAdapter = TagImageAdapter()
    /**
     * These three are filled from the shop once the product detail loads.
     */
    private var lat = ""
    private var lon = ""
    private var name = ""
    /**
     * Holds the shop licence image URL. It decides whether tvShopTag2 is shown and is passed on to
     * LicenseActivity.
     */
    private var image_url = ""
    /**
     * Stays empty until updateData applies an address. Both fee requests send it, and while it is
     * empty getCart skips the freight request.
     */
    private var ad_id = ""


    override fun getBindingInflater(): (LayoutInflater) -> ActItemDetailBinding {
        return ActItemDetailBinding::inflate
    }

    /**
     * Sets up the views and the result launcher first, then fires the three loads without waiting
     * on each other. Their replies can arrive in any order.
     */
    override fun initData() {
        binding.rlHeader.tvTitle.text = "商品详情"
        val webSettings = binding.webView.settings
        // JavaScript, mixed content, a wide viewport and overview mode let the product's HTML
        // description render at screen width.
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTag.layoutManager = manager
        binding.rvTag.adapter = tagAdapter
        // resultLauncher is assigned only here, so onClick's tv_address branch depends on initData
        // having run.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it != null && it.resultCode == RESULT_OK) {
                    // Only a RESULT_OK reply is used. Its "data" extra is cast to AddressModel and
                    // then applied through updateData.
                    addressModel = it.data?.getSerializableExtra("data") as AddressModel
                    updateData(addressModel)
                }
            }
        binding.tvAddress.setOnClickListener(this)
        loadData()
        getDefaultAddress()
        getCart()
    }

    /**
     * Wraps a body fragment in a full page with a device-width viewport and CSS that stretches
     * each image to 100% width. For example, "<p>x</p>" becomes head + "<p>x</p>" +
     * "</body></html>".
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
            "user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;} body{background:#FFFFFF}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     * Fetches the user's default address. When that address has a cityname, it applies it through
     * updateData, which sets ad_id and requests the postage note.
     */
    private fun getDefaultAddress() {
        val params = OkClient.paramsInstance.params
        val mContext = context
        params?.let {
            mContext?.let {
                OkClient.instance?.post2(params,
                    "CoinMall/GetDefaultAddress",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetDefaultAddress",
                        mContext,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                addressModel =
                                    JSONObject.parseObject(decrypt, AddressModel::class.java)
                                // A null cityname counts as having no address. Placeholder texts
                                // are shown, and ad_id stays empty, so neither fee request is sent
                                // from here.
                                if (addressModel.cityname == null) {
                                    binding.tvAddress.text = "暂无收货地址"
                                    binding.tvLimit.text = "达到满送规格即可包邮"
                                } else {
                                    updateData(addressModel)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Asks for this product's postage threshold at the current ad_id, with count fixed at "1" and
     * gg_id at "0". On success it shows threshold_note in tvLimit.
     */
    private fun calcPostFeeByPid() {
        val params = OkClient.paramsInstance.params
        params?.put("p_id", intent.getStringExtra("id"))
        params?.put("ad_id", ad_id)
        params?.put("count", "1")
        params?.put("gg_id", "0")
        val mContext = context
        params?.let {
            mContext?.let {
                OkClient.instance?.post2(params,
                    "BusMall/CalcPostFeeByPid",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "CalcPostFeeByPid",
                        mContext,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                val model = Gson().fromJson(
                                    decrypt,
                                    CalcPostModel::class.java
                                )
                                binding.tvLimit.text = model.threshold_note
                            }
                        }
                    })
            }
        }
    }

    /**
     * Asks for freight at the current ad_id for every cart id in mList. The ids are handed to
     * EntityCallBack3 together with the key "l_IDs".
     */
    fun calcFreightByAddr() {
        val stringList = ArrayList<String>()
        // Copies the ids into a new list at call time, so later changes to mList do not change the
        // request.
        stringList.addAll(allCartIds)
        val params = OkClient.paramsInstance.params
        params?.put("ad_id", ad_id)
        val mContext = context
        params?.let {
            mContext?.let {
                OkClient.instance?.post2(params,
                    "BusMall/CalcFreightByAddr",
                    object : OkClient.EntityCallBack3<NewServiceModel>(
                        "CalcFreightByAddr",
                        stringList,
                        "l_IDs",
                        mContext,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                val model = Gson().fromJson(
                                    decrypt,
                                    CalcPostModel::class.java
                                )
                                // When threshold_flag is "1", the tip shows moneyLeft. For
                                // example, moneyLeft "12.5" gives "还差12.5元满送即可包邮". Any other flag
                                // hides the tip.
                                if ("1" == model.threshold_flag) {
                                    binding.tvCartTips.visibility = View.VISIBLE
                                    binding.tvCartTips.text =
                                        "还差" + model.moneyLeft + "元满送即可包邮"
                                } else {
                                    binding.tvCartTips.visibility = View.GONE
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Flattens the cart_id of every order in every shop. For example, shops with orders [a, b] and
     * [c] yield [a, b, c], and an empty mList yields an empty list.
     */
    private val allCartIds: List<String>
        get() {
            val ids: MutableList<String> = ArrayList()
            for (bean in mList) {
                for (order: PointsCarModel.LShopBean.LOrderBean in bean.l_order) {
                    ids.add(order.cart_id)
                }
            }
            return ids
        }

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>


    /**
     * Shows the address as cityname + u_dz_cut + "-" + house_no; for example "A", "B" and "3" give
     * "AB-3". ad_id is set before calcPostFeeByPid so that the request carries the new id.
     */
    fun updateData(bean: AddressModel) {
        binding.tvAddress.text = bean.cityname + bean.u_dz_cut + "-" + bean.house_no
        ad_id = bean.id.toString()
        calcPostFeeByPid()
    }

    /**
     * Loads the product by the "id" extra and fills every product and shop view. It also stores
     * shopModel, image_url and the shop coordinates that the click handlers and other fields use.
     */
    private fun loadData() {
        val params = OkClient.paramsInstance.params
        params?.put("p_id", intent.getStringExtra("id"))
        val mContext = context
        params?.let {
            mContext?.let {
                OkClient.instance?.post2(params,
                    "BusMall/ProductDetail",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "ProductDetail",
                        mContext,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                val model = Gson().fromJson(
                                    decrypt,
                                    UserShopDetailModel::class.java
                                )
                                // The label list feeds the horizontal tag row set up in initData.
                                tagAdapter.setList(model.l_label)
                                shopModel = model
                                image_url = shopModel.m_shop?.license_img.toString()
                                binding.tvMon.text = model.l_name

                                // tvMon first receives the full name so that it can be laid out.
                                // calculateTag1 then splits the name between tvMon and tvName.
                                calculateTag1(
                                    binding.tvMon,
                                    binding.tvName,
                                    model.l_name.toString()
                                )


                                binding.tvPrice.text =
                                    DeviceUtils.getString3(model.l_danjia.toString(),model.l_jf.toString())

                                binding.tvYj.text = "￥"+model.l_yj
                                binding.tvPriceRate.text = "让利比例" +model.subsidy_rate + "%"
                                binding.tvShopName.text = model.m_shop?.shop_name
                                binding.tvShopPhone.text = "店铺电话："+model.m_shop?.telephone
                                binding.tvShopAllNum.text = model.m_shop?.prod_count
                                binding.tvFansNum.text = model.m_shop?.fans_count
                                binding.tvScore.text = model.m_shop?.star_rate
                                binding.tvSale.text = "销量："+model.sales

                                // The recommended tag appears only when is_recommend is "1". The
                                // licence tag appears only when image_url is non-empty.
                                binding.tvShopTag.visibility=if ("1" == model.m_shop?.is_recommend) View.VISIBLE else View.GONE
                                binding.tvShopTag2.visibility=if (image_url.isEmpty()) View.GONE else View.VISIBLE

                                GlideUtils.loadImage(
                                    context,
                                    model.m_shop?.shop_logo,
                                    binding.ivShopLogo
                                )
                                lat = model.m_shop?.latitude.toString()
                                lon = model.m_shop?.longitude.toString()
                                name = model.m_shop?.shop_name.toString()
                                //绑定
                                val banner = binding.banner as Banner<String, ImageAdapter>
                                banner.addBannerLifecycleObserver(this@ShopDetailActivity)
                                    .setBannerRound(10f)
                                    .setIndicator(RoundLinesIndicator(banner.context))
                                    .adapter = model.l_pic?.let {
                                    ImageAdapter(
                                        it
                                    )
                                }

                                // Constant.imageUrl is the base URL, so relative links and image
                                // paths in the description resolve against it.
                                val htmlData = getHtmlData(model.l_text!!)
                                binding.webView.loadDataWithBaseURL(
                                    Constant.imageUrl, htmlData, "text/html",
                                    "utf-8", null
                                )
                            }
                        }

                    })

            }
        }
    }

    /**
     * Reloads the whole cart. It updates the count badge and mList, then recomputes the freight
     * tip when an address is already known.
     */
    fun getCart() {
        val params = OkClient.paramsInstance.params
        val mContext = context
        params?.let {
            mContext?.let {
                OkClient.instance?.post2(params,
                    "BusMall/GetBusCart",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetBusCart",
                        mContext,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                val model = Gson().fromJson(
                                    decrypt,
                                    PointsCarModel::class.java
                                )

                                // A cart_nums of "0" hides the badge. Any other value is shown as
                                // text.
                                if ("0" != model.cart_nums) {
                                    binding.orderOval1.visibility=View.VISIBLE
                                    binding.orderOval1.text = model.cart_nums
                                } else {
                                    binding.orderOval1.visibility=View.GONE
                                }
                                // the cart is reloaded in full, so drop the previous contents
                                mList.clear()
                                mList.addAll(model.l_shop)
                                // Freight needs an address id. If the default address has not been
                                // applied yet, this step is skipped.
                                if (ad_id.isNotEmpty()) {
                                    calcFreightByAddr()
                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     * Adds stock units of the spec s to the cart under a loading dialog. On success it toasts and
     * calls getCart, so the badge, mList and freight tip reflect the new item.
     */
    private fun addCart(stock: Int, s: String) {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("p_id", intent.getStringExtra("id"))
        params?.put("count", stock.toString())
        params?.put("gg_id", s)
        val mContext = context
        params?.let {
            mContext?.let {
                OkClient.instance?.post2(params,
                    "BusMall/AddBusCart",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "AddBusCart",
                        mContext,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // The dialog is dismissed before the status check, so a reply with a
                            // status other than "1" also clears it.
                            loadingDialog?.dismiss()
                            val body = response!!.body()
                            if (body != null && "1" == body.status) {
                                ToastUtil.showShort(context, "添加购物车成功")
                                getCart()
                            }
                        }

                    })
            }
        }
    }


    /**
     * Keeps only the first laid-out line of text in first and moves the rest to second. For
     * example, if "ABCDEFGH" wraps after 5 characters, first gets "ABCDE" and second shows "FGH";
     * if the whole text fits on one line, second is hidden and cleared.
     */
    fun calculateTag1(first: TextView, second: TextView, text: String) {
        // Posting defers the split until first has been laid out. If its layout is still null at
        // that point, neither view changes.
        first.post {
            // 按第一个TextView的第一行拆分文本
            val layout = first.layout
            if (layout != null) {
                // getLineEnd(0) is the character offset just past the first line. It is used as
                // the cut point in text.
                val endLine = layout.getLineEnd(0)
                // 获取第一个TextView内容的子串
                val firstText = text.substring(0, endLine)
                // 获取第二个TextView的内容
                val secondText = text.substring(firstText.length)
                // 设置第一个TextView的内容
                first.text = firstText
                // 设置第二个TextView的内容
                if (TextUtils.isEmpty(secondText)) {
                    second.visibility = View.GONE
                    second.text = null
                } else {
                    second.visibility = View.VISIBLE
                    second.text = secondText
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            // Opens the address list with "formOrder" set to true. The chosen address returns
            // through resultLauncher.
            R.id.tv_address -> {
                resultLauncher.launch(
                    Intent(
                        this,
                        AddressListActivity::class.java
                    ).putExtra("formOrder", true)
                )
            }
            R.id.tv_service ->{
                // The call is placed only when PermissionUtil.CALL_PHONE returns true. It dials
                // the shop telephone through a tel: URI.
                if (PermissionUtil.CALL_PHONE(context!!)){
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.setData(Uri.parse("tel:" + shopModel.m_shop?.telephone))
                    startActivity(intent)
                }
            }
            R.id.tv_to_shop -> {
                startActivity(Intent(context, PointsShopActivity::class.java).putExtra("s_id",shopModel.m_shop?.shop_id.toString()))
            }
            R.id.btn_car ->{
                startActivity(Intent(context,CarActivity::class.java))
            }
            R.id.tv_shop_tag2 ->{
                // In the dialog callback, choice 0 opens the licence image and any other value
                // finishes this activity.
                PicDialog.Builder(context).create() {
                    if (it == 0) {
                        startActivity(
                            Intent(context, LicenseActivity::class.java)
                                .putExtra("image_url", image_url)
                        )
                    } else {
                        finish()
                    }
                }.show()
            }
            R.id.btn_add_cart ->{
                // An empty spec list skips the dialog and goes straight to order confirmation with
                // the whole shopModel.
                val l_gg = shopModel.l_gg!!
                if (l_gg.isEmpty()) {
                    startActivity(
                        Intent(
                            context,
                            NewOrderConfirmActivity::class.java
                        ).putExtra("model", shopModel)
                    )
                } else {

                    // The add-to-cart flow passes type "2" to the dialog, and its button calls
                    // addCart with the chosen spec id and quantity.
                    val dialog = BuyCarDialog.Builder().model(shopModel)
                        .type("2")
                        .build()
                    dialog.isCancelable = true
                    dialog.show(supportFragmentManager, "fragmentDialog")
                    dialog.setOnButtonClickListener(object : BuyCarDialog.OnButtonClickListener {
                        override fun onButtonClick(gId: String, stock: String) {
                            addCart(stock.toInt(), gId)
                        }
                    })
                }
            }
            R.id.btn_purchase ->{
                val l_gg = shopModel.l_gg!!
                if (l_gg.isEmpty()) {
                    startActivity(
                        Intent(
                            context,
                            NewOrderConfirmActivity::class.java
                        ).putExtra("model", shopModel)
                    )
                } else {

                    // The purchase flow passes type "1". Its button opens order confirmation with
                    // shopModel plus the chosen quantity as "num" and the spec id as "gId".
                    val dialog = BuyCarDialog.Builder().model(shopModel)
                        .type("1")
                        .build()
                    dialog.isCancelable = true
                    dialog.show(supportFragmentManager, "fragmentDialog")
                    dialog.setOnButtonClickListener(object : BuyCarDialog.OnButtonClickListener {
                        override fun onButtonClick(gId: String, stock: String) {
                            startActivity(
                                Intent(
                                    context,
                                    NewOrderConfirmActivity::class.java
                                ).putExtra("model", shopModel).putExtra("num",stock.toInt()).putExtra("gId",gId)
                            )
                        }
                    })
                }
            }
        }
    }

}
