/*
 * Shows one shop's detail page. It posts the "s_id" extra and the coordinates from
 * getBaseLat/getBaseLng, decrypts and parses the reply, and fills the header, star row, photos,
 * vouchers, reviews and goods. When the shop has goods, it then loads the online cart, whose total
 * controls the bottom order bar. Claiming a voucher, adding an item or receiving a PayEvent each
 * start another round trip that refreshes the shop or the cart. Tap handlers index local lists
 * that getShopInfo keeps aligned with the adapters, and EventBus registration spans onStart to
 * onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.ImagePreview

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MainShopEvaluateAdapter
import com.example.gexiaotu.adapter.MainShopGoodsAdapter
import com.example.gexiaotu.adapter.MainShopImageAdapter
import com.example.gexiaotu.adapter.MainShopQuotaAdapter
import com.example.gexiaotu.adapter.SubsidyAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMainShopDetailBinding
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.MainShopDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopCarModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.dialog.MainShopBuyCarDialog
import com.example.gexiaotu.viewone.dialog.PicDialog
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainShopDetailActivity : BaseActivity<ActivityMainShopDetailBinding>() {

    /**
     * License image URL from the last successful shop load, passed to LicenseActivity. It stays
     * null until getShopInfo succeeds, so opening the license screen earlier sends a null extra.
     */
    var image_url: String?=null
    var imageAdapter = MainShopImageAdapter()
    var quotaAdapter = MainShopQuotaAdapter()
    var evaluateAdapter = MainShopEvaluateAdapter()
    var goodsAdapter = MainShopGoodsAdapter()

    /**
     * These three lists mirror what the image, voucher and goods adapters hold, so tap positions
     * can be turned into items. Only getShopInfo fills them.
     */
    val imageList = ArrayList<String>()
    val quotaList = ArrayList<MainShopDetailModel.LVoucherBean>()
    val goodsList = ArrayList<MainShopDetailModel.LGoodsBean>()

    /**
     * Latest cart reply. It starts as an empty model, so opening the cart dialog before any cart
     * load shows a blank model.
     */
    var carModel = ShopCarModel()
    /**
     * Starts empty, so menu or order screens opened before the first load get this model's default
     * name, address and distance.
     */
    var shopModel = MainShopDetailModel()


    /**
     * Captured once in initData and reused by every later getShopInfo call. A reload after a
     * voucher claim or payment therefore sends the same coordinates.
     */
    private var lat: String=""
    private var lon: String=""
    /**
     * Destination for the map deep links in showClassPop. Until the shop loads these are empty, so
     * a link built earlier has no coordinates or name.
     */
    var shopLat:String=""
    var shopLon:String=""
    var name:String=""
    /**
     * Number dialled by ivCallPhone. It is filled from shopModel.telephone on each load.
     */
    var phone = ""

    /**
     * Sets up the layouts before anything else: images and vouchers scroll horizontally, reviews
     * and goods vertically. getShopInfo only starts an asynchronous request, so initListener still
     * attaches every handler before the reply arrives.
     */
    override fun initData() {
        binding.title.ivBack.setOnClickListener { finish() }
        binding.title.tvTitle.text = "店铺详情"
        lat = getBaseLat().toString()
        lon = getBaseLng().toString()

        val linearLayoutImageManager = LinearLayoutManager(getContext())
        linearLayoutImageManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerImage.layoutManager = linearLayoutImageManager
        binding.recyclerImage.adapter = imageAdapter

        val linearLayoutManager = LinearLayoutManager(getContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerQuota.layoutManager = linearLayoutManager
        binding.recyclerQuota.adapter = quotaAdapter

        binding.recyclerEvaluate.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerEvaluate.adapter = evaluateAdapter
        // With nested scrolling off, this list leaves scrolling to its enclosing container. The
        // goods list below gets the same setting.
        binding.recyclerEvaluate.isNestedScrollingEnabled = false

        binding.recyclerShopGoods.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerShopGoods.adapter = goodsAdapter
        binding.recyclerShopGoods.isNestedScrollingEnabled = false


        getShopInfo()
        initListener()
    }

    /**
     * Every screen launched from here receives the same "s_id" extra this activity was started
     * with. The menu, order and goods screens also receive the name, address and distance from the
     * current shopModel.
     */
    fun initListener(){
        binding.tvAllEvaluate.setOnClickListener {
            startActivity(Intent(getContext(),ShopEvaluateActivity::class.java).putExtra("s_id",intent.getStringExtra("s_id")))
        }

        // Opens the buy-order screen with type "1" alongside the shop id.
        binding.tvBuyBt.setOnClickListener {
            startActivity(Intent(getContext(),ShopBuyOrderActivity::class.java)
                .putExtra("s_id",intent.getStringExtra("s_id")).putExtra("type","1"))
        }

        binding.ivRecharge.setOnClickListener {
            startActivity(Intent(getContext(),PayRechargeActivity::class.java).putExtra("s_id",intent.getStringExtra("s_id")))

        }

        // Dials only when PermissionUtil.CALL_PHONE returns true; otherwise the tap does nothing
        // here. The local intent shadows the activity's intent inside this block.
        binding.ivCallPhone.setOnClickListener {
            if (PermissionUtil.CALL_PHONE(getContext()!!)) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            }
        }

        // If neither map app checked below is installed, only the tips dialog appears. Otherwise
        // the chooser popup opens, showing just the installed options.
        binding.ivNav.setOnClickListener {
            if (!isAmapInstalled(getContext()!!) && !isBaiduMapInstalled(getContext()!!)) {
                ViewUtils.showMapTipsDialog(getContext(), false)
                return@setOnClickListener
            }else{
                showClassPop()
            }
        }

        binding.tvMoreGoods.setOnClickListener {
            startActivity(Intent(getContext(),MenuActivity::class.java)
                .putExtra("s_id",intent.getStringExtra("s_id"))
                .putExtra("s_name",shopModel.shop_name)
                .putExtra("s_address",shopModel.address)
                .putExtra("s_range",shopModel.dis))
        }

        binding.tvPayOrder.setOnClickListener {
            startActivity(Intent(getContext(),OrderConfirmActivity::class.java)
                .putExtra("s_id",intent.getStringExtra("s_id"))
                .putExtra("s_name",shopModel.shop_name)
                .putExtra("s_address",shopModel.address)
                .putExtra("s_range",shopModel.dis)

            )
        }

        // PicDialog reports a choice code. A code of 0 opens LicenseActivity with image_url, and
        // any other code finishes this activity.
        binding.tvLicenseInfo.setOnClickListener {
            PicDialog.Builder(getContext()).create {
                if (it==0){
                    startActivity(Intent(getContext(),LicenseActivity::class.java).putExtra("image_url",image_url))
                }else{
                    finish()
                }
            }.show()



        }

        // The dialog is built from the carModel held at tap time. Its refresh button reloads the
        // cart through getOnLineCart, and its order button opens order confirmation with the same
        // extras as tvPayOrder.
        binding.ivShopCar.setOnClickListener {
            val dialog = MainShopBuyCarDialog.Builder()
                .bean(carModel)
                .type(intent.getStringExtra("s_id").toString())
                .build()
            dialog.isCancelable=true

            dialog.show(supportFragmentManager, "fragmentDialog")
            dialog.setOnButtonClickListener(object :MainShopBuyCarDialog.OnButtonClickListener{
                override fun onButtonClick() {
                    getOnLineCart()
                }

                override fun onButtonOrderClick() {
                    startActivity(Intent(getContext(),OrderConfirmActivity::class.java)
                        .putExtra("s_id",intent.getStringExtra("s_id"))
                        .putExtra("s_name",shopModel.shop_name)
                        .putExtra("s_address",shopModel.address)
                        .putExtra("s_range",shopModel.dis))
                }
            })
        }


        // Only vouchers whose is_draw is "0" are claimed; taps on other vouchers are ignored. The
        // voucher's v_id is sent as c_id.
        quotaAdapter.setOnItemClickListener { adapter, view, position ->
            if (quotaList[position].is_draw =="0"){
                drawVoucher(quotaList[position].v_id.toString())
            }
        }

        // Registering the child view id is what lets the child-click listener below fire for the
        // add-to-cart icon.
        goodsAdapter.addChildClickViewIds(R.id.iv_add_car)
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_add_car) {
                addOnLineCart(goodsList[position].id.toString())
            }
        }

        // A tap anywhere else on a goods row opens its detail screen, keyed by the item's id.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(getContext(),MainShopGoodsDetailActivity::class.java)
                .putExtra("id",goodsList[position].id.toString())
                .putExtra("s_id",intent.getStringExtra("s_id"))
                .putExtra("s_name",shopModel.shop_name)
                .putExtra("s_address",shopModel.address)
                .putExtra("s_range",shopModel.dis)
            )
        }


        // The preview gets the whole imageList and starts at the tapped index, which lines up
        // because imageList and the adapter were filled from the same shop_pic list.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            ImagePreview.getInstance().setContext(getContext()!!).setImageList(imageList).setIndex(position).start()
        }

    }

    /**
     * No request is sent if getParams returns null or there is no context. A reply counts as
     * success only when status is "1"; data is then decrypted before Gson parses it. Any other
     * status leaves the screen unchanged.
     */
    internal fun getShopInfo() {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("lng", lon)
        params?.put("lat", lat)
        params?.put("s_id", intent.getStringExtra("s_id"))

        getContext()?.let { activity ->
            if (params != null) {
                OkClient.getInstance()?.post2(
                    params, "Shop/GetShopInfo",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetShopInfo",
                        activity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // The !! throws if the callback is handed a null response.
                            val model: NewServiceModel? = response!!.body()
                            if (model != null && "1" == model.status) {
                                val data = EncryptUtil.httpdecrypt(model.data)
                                shopModel = Gson().fromJson(data, MainShopDetailModel::class.java)
                                // The lists below are refilled with addAll, so they are emptied
                                // first; otherwise a reload would duplicate entries and click
                                // positions would point at stale items.
                                imageList.clear()
                                quotaList.clear()
                                goodsList.clear()
                                image_url = shopModel.license_img
                                shopLat = shopModel.latitude.toString()
                                shopLon = shopModel.longitude.toString()
                                name = shopModel.shop_name.toString()
                                phone = shopModel.telephone.toString()

                                GlideUtils.loadImage(this@MainShopDetailActivity.getContext(),shopModel.shop_logo,binding.ivShopImage)
                                binding.tvShopName.text = shopModel.shop_name
                                binding.tvShopDesc.text = shopModel.shop_class
                                // A subsidy_rate of "8" shows as "补贴比例：8%".
                                binding.tvBt.text = "补贴比例："+shopModel.subsidy_rate+"%"
                                binding.tvStar.text = shopModel.star_rate
                                binding.tvShopInfoContent.text = shopModel.shopAbout
                                binding.tvEvaluate.text = "评价 ("+shopModel.nums_pj + ")"
                                // Only an exact "0" hides the VIP badge; any other value,
                                // including null, shows it. The recharge icon follows the same
                                // rule with is_recharge.
                                binding.ivVip.visibility = if ("0" == shopModel.shop_vip) View.GONE else View.VISIBLE
                                binding.ivRecharge.visibility =  if ("0" == shopModel.is_recharge) View.GONE else View.VISIBLE

                                // Only the first character of star_rate counts. For example, "4.5"
                                // gives 4, which lights stars one to four and grays the fifth. A
                                // null or empty star_rate, or a first character that is not a
                                // digit, throws here.
                                val star = shopModel.star_rate!!.substring(0, 1).toInt()
                                binding.star1.setImageResource(if (star>=1) R.mipmap.iv_star else R.mipmap.iv_star_gray)
                                binding.star2.setImageResource(if (star>=2) R.mipmap.iv_star else R.mipmap.iv_star_gray)
                                binding.star3.setImageResource(if (star>=3) R.mipmap.iv_star else R.mipmap.iv_star_gray)
                                binding.star4.setImageResource(if (star>=4) R.mipmap.iv_star else R.mipmap.iv_star_gray)
                                binding.star5.setImageResource(if (star==5) R.mipmap.iv_star else R.mipmap.iv_star_gray)

                                // A closeFlag of "1" shows the open label; any other value shows
                                // the closed label. The opening hours follow after the separator.
                                binding.tvOperating.text = (if ("1"==shopModel.closeFlag) "营业中" else "未营业") +"｜营业时间："+shopModel.open_time
                                binding.tvShopAddress.text = shopModel.address
                                binding.tvShopDistance.text = "距离您"+shopModel.dis

                                // Shown only when the amount has a non-zero digit
                                if (shopModel.aloneAmount!!.replace(".", "").any { it != '0' }) {
                                    binding.llZx.visibility = View.VISIBLE
                                    binding.tvZx.text = "￥" + shopModel.aloneAmount
                                } else {
                                    // INVISIBLE rather than GONE keeps the row's space, so the
                                    // layout does not shift when the amount is zero.
                                    binding.llZx.visibility = View.INVISIBLE
                                }

                                // Same test as aloneAmount: "0.00" becomes "000", which has no
                                // non-zero digit, so the row is hidden; "12.50" shows as "￥12.50".
                                if (shopModel.store_left!!.replace(".", "").any { it != '0' }) {
                                    binding.llCz.visibility = View.VISIBLE
                                    binding.tvCz.text = "￥" + shopModel.store_left
                                } else {
                                    binding.llCz.visibility = View.INVISIBLE
                                }

                                // A null or empty list hides the row. Otherwise the same list
                                // feeds both imageList and the adapter, so preview indices match
                                // rows.
                                if (shopModel.shop_pic==null ||shopModel.shop_pic!!.isEmpty()){
                                    binding.recyclerImage.visibility = View.GONE
                                }else{
                                    imageList.addAll(shopModel.shop_pic!!)
                                    imageAdapter.setList(shopModel.shop_pic)
                                    binding.recyclerImage.visibility = View.VISIBLE
                                }

                                // Vouchers follow the same pattern, keeping quotaList aligned with
                                // the voucher tap handler.
                                if (shopModel.l_voucher==null||shopModel.l_voucher!!.isEmpty()){
                                    binding.recyclerQuota.visibility = View.GONE
                                }else{
                                    quotaList.addAll(shopModel.l_voucher!!)
                                    quotaAdapter.setList(shopModel.l_voucher)
                                    binding.recyclerQuota.visibility = View.VISIBLE
                                }

                                // Reviews are not mirrored in a local list because no handler here
                                // indexes them.
                                if (shopModel.l_pj==null|| shopModel.l_pj!!.isEmpty()){
                                    binding.recyclerEvaluate.visibility = View.GONE
                                }else{
                                    evaluateAdapter.setList(shopModel.l_pj)
                                    binding.recyclerEvaluate.visibility = View.VISIBLE
                                }

                                // With no goods, both the goods section and the bottom order bar
                                // are hidden, and the cart is never loaded.
                                if (shopModel.l_goods==null||shopModel.l_goods!!.isEmpty()){
                                    binding.layoutGoods.visibility = View.GONE
                                    binding.layoutBottom.visibility = View.GONE
                                }else{
                                    goodsList.addAll(shopModel.l_goods!!)
                                    goodsAdapter.setList(shopModel.l_goods)
                                    binding.layoutGoods.visibility = View.VISIBLE

                                    // The cart is fetched only after goods are shown. Its reply
                                    // decides whether layoutBottom reappears.
                                    getOnLineCart()
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Claims voucher s as c_id. On success it shows a toast and reloads the whole shop, so each
     * voucher's is_draw state comes from the server rather than being changed locally.
     */
    private fun drawVoucher(s: String) {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("c_id", s)
        getContext()?.let { activity ->
            if (params != null) {
                OkClient.getInstance()?.post2(
                    params, "Voucher/DrawVoucher",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "DrawVoucher",
                        activity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model: NewServiceModel? = response!!.body()
                            if (model != null && "1" == model.status) {
                                ToastUtil.showShort(this@MainShopDetailActivity.getContext(), "领取成功")
                                getShopInfo()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Adds product s as p_id. On success the cart is reloaded from the server instead of updating
     * totals locally.
     */
    private fun addOnLineCart(s: String) {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("p_id", s)

        getContext()?.let { activity ->
            if (params != null) {
                OkClient.getInstance()?.post2(
                    params, "Shop/AddOnLineCart",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "AddOnLineCart",
                        activity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model: NewServiceModel? = response!!.body()
                            if (model != null && "1" == model.status) {
                                getOnLineCart()
                            }
                        }
                    })
            }
        }
    }


    /**
     * Sends the shop id under "shop_id", not "s_id" as the other calls do. A successful reply
     * replaces carModel, which the cart dialog reads the next time it opens.
     */
    internal fun getOnLineCart() {
        val params = OkClient.getParamsInstance().getParams()
        params?.put("shop_id", intent.getStringExtra("s_id"))

        getContext()?.let { activity ->
            if (params != null) {
                OkClient.getInstance()?.post2(
                    params, "Shop/GetOnLineCart",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetOnLineCart",
                        activity,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model: NewServiceModel? = response!!.body()
                            if (model != null && "1" == model.status) {
                                val data = EncryptUtil.httpdecrypt(model.data)
                                carModel = Gson().fromJson(data, ShopCarModel::class.java)
                                // Only the exact string "0" hides the bar. Any other total_num,
                                // including null, shows the count, total_amount and total_yj.
                                if ("0" != carModel.total_num) {
                                    binding.layoutBottom.visibility = View.VISIBLE
                                    binding.orderOval1.text = carModel.total_num
                                    binding.tvOrderPrice.text = "￥"+carModel.total_amount
                                    binding.tvOrderPriceDesc.text = "￥"+carModel.total_yj
                                } else {
                                    binding.layoutBottom.visibility = View.GONE
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Each map option is shown only if its app is installed. viewAll is made visible while the
     * popup is open and hidden again by the dismiss listener.
     */
    fun showClassPop() {
        val window = PopupWindow()
        window.contentView = layoutInflater.inflate(R.layout.pop_map_choose, null)
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isFocusable = true

        val adapter = SubsidyAdapter()
        val tv_gd = window.contentView.findViewById<TextView>(R.id.tv_gd)
        val tv_bd = window.contentView.findViewById<TextView>(R.id.tv_bd)
        val tv_cancel= window.contentView.findViewById<TextView>(R.id.tv_cancel)
        tv_gd.visibility = if (isAmapInstalled(getContext()!!)) View.VISIBLE else View.GONE
        tv_bd.visibility = if (isBaiduMapInstalled(getContext()!!)) View.VISIBLE else View.GONE
        tv_gd.setOnClickListener {
            val urlSB = StringBuilder().apply {
                    append("amapuri://route/plan/?dlat=")
                    append(shopLat)
                    append("&dlon=")
                    append(shopLon)
                    append("&dname=")
                    append(name)
                    append("&dev=0&t=0")
                }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlSB.toString()))
            startActivity(intent)
            window.dismiss()
        }

        tv_bd.setOnClickListener {
            val urlSB = StringBuilder().apply {
                    // This scheme takes latitude then longitude separated by a comma, followed by
                    // "|name:" and the shop name, for a driving route.
                    append("baidumap://map/direction?destination=latlng:")
                    append(shopLat)
                    append(",")
                    append(shopLon)
                    append("|name:")
                    append(name)
                    append("&mode=driving")
                }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlSB.toString()))
            startActivity(intent)
            window.dismiss()
        }

        tv_cancel.setOnClickListener {
            window.dismiss()
        }

        binding.viewAll.visibility =View.VISIBLE
        // The popup is anchored to layoutBottom's window at the bottom of the screen.
        window.showAtLocation(binding.layoutBottom, Gravity.BOTTOM, 0, 0)
        window.setOnDismissListener {
            binding.viewAll.visibility = View.GONE
        }
    }

    /**
     * @param context context
     * @Description: 判断高德地图是否安装
     * @return boolean
     */
    fun isAmapInstalled(context: Context): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is absent. That exception
        // is turned into null and then into false.
        var packageInfo: PackageInfo?
        try {
            packageInfo = context.packageManager.getPackageInfo("com.autonavi.minimap", 0x00000001)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
        }

        if (packageInfo == null) {
            return false
        } else {
            return true
        }
    }

    /**
     * @param context context
     * @Description: 判断百度地图是否安装
     * @return boolean
     */
    fun isBaiduMapInstalled(context: Context): Boolean {
        // Same check as isAmapInstalled, but the missing-package exception returns false directly.
        val packageInfo: PackageInfo
        try {
            packageInfo = context.packageManager.getPackageInfo("com.baidu.BaiduMap", 0x00000001)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return packageInfo != null
    }

    /**
     * Runs on the main thread after a payment event and reloads the shop, refreshing balances,
     * vouchers and, through the goods branch, the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent){
        getShopInfo()
    }

    override fun getBindingInflater(): (layoutInflater: LayoutInflater) -> ActivityMainShopDetailBinding {
        return ActivityMainShopDetailBinding::inflate
    }

    /**
     * onStart can run many times in one lifetime. The isRegistered check prevents registering
     * twice, which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering only on destroy means PayEvents still reach this activity while it is stopped
     * behind another screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
