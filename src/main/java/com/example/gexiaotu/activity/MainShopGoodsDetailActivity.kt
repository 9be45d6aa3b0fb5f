/*
 * Shows one online-shop product and lets the user change how many of it are in the cart. Startup
 * requests the cart first, and only a successful cart response starts the product-detail request,
 * so the cart badge and the item count refresh together. Each add or quantity change is posted to
 * the server and, on success, re-runs the same cart-then-detail chain instead of editing the views
 * locally, so the shown count comes from the server's cartNum. The activity closes itself when a
 * PayEvent arrives on the main thread.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopGoodsDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopGoodsDetailBinding
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.MainShopGoodsDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopCarModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.dialog.MainShopBuyCarDialog
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainShopGoodsDetailActivity  : BaseActivity<ActivityShopGoodsDetailBinding>() , View.OnClickListener{
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopGoodsDetailBinding {
        return ActivityShopGoodsDetailBinding::inflate
    }

    /**
     * Starts as an empty model and is replaced by the parsed detail on each successful loadData.
     */
    var shopModel = MainShopGoodsDetailModel()
    /**
     * Last cart state from GetOnLineCart; it is handed to the cart dialog, so opening the dialog
     * before the first cart response passes this empty default.
     */
    var carModel = ShopCarModel()
    val shopImageAdapter = ShopGoodsDetailAdapter()

    /**
     * Only the cart request starts here; loadData runs from that request's success callback.
     */
    override fun initData() {
        binding.rlHeader.tvTitle.setText("商品详情")
        binding.rvGoodsDetail.layoutManager = LinearLayoutManager(getContext())
        binding.rvGoodsDetail.adapter = shopImageAdapter
        getOnLineCart()

    }

    /**
     * Posts the product id from the "id" extra as p_id. On status "1" the data field is decoded by
     * EncryptUtil.httpdecrypt, parsed as MainShopGoodsDetailModel and written to the views; a null
     * body or any other status leaves the screen unchanged.
     */
    fun loadData() {
        val params = OkClient.paramsInstance.getParams()
        params?.put("p_id", intent.getStringExtra("id"))
        val context = getContext()
        if (context != null && params != null) {
            val oClass: OkClient? = OkClient.instance
            oClass?.post2(params, "Shop/OnLineGoodsDetail", object : OkClient.EntityCallBack<NewServiceModel>("OnLineGoodsDetail",context,
                NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val baseModel = response!!.body()
                    if (baseModel != null) {
                        if ("1" == baseModel.status) {
                            val s = EncryptUtil.httpdecrypt(baseModel.data)
                            val bean = Gson().fromJson(s, MainShopGoodsDetailModel::class.java)
                            shopModel = bean
                            binding.tvName.setText(bean.l_name)
                            binding.tvPrice.setText("￥"+bean.l_danjia)
                            binding.tvYj.setText("￥"+bean.l_yj)
                            // The minus and plus handlers parse this TextView back to an Int, so
                            // the quantity they send is based on the cartNum shown here.
                            binding.tvNum.setText(bean.cartNum)
                            binding.tvENum.setText("库存："+bean.e_num)
                            binding.tvSales.setText("销量："+bean.sales)

                            GlideUtils.loadImage(getContext(), bean.l_pic1, binding.banner)

                            // Each reload replaces the adapter's whole list with the product's
                            // detail items.
                            shopImageAdapter.setList(bean.details)

                        }
                    }
                }
            })
        }
    }

    /**
     * Posts the shop id from the "s_id" extra as shop_id. On status "1" it stores the cart in
     * carModel, updates the badge and then calls loadData; if this request fails, the detail is
     * not reloaded either.
     */
    fun getOnLineCart() {
        val params =OkClient.paramsInstance.getParams()
        params?.put("shop_id",  intent.getStringExtra("s_id"))
        val context = getContext()
        if (context != null && params != null) {
            val oClass: OkClient? = OkClient.instance
            oClass?.post2(
                params,
                "Shop/GetOnLineCart",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetOnLineCart",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val baseModel = response!!.body()
                        if (baseModel != null) {
                            if ("1" == baseModel.status) {
                                val s = EncryptUtil.httpdecrypt(baseModel.data)
                                val bean = Gson().fromJson<ShopCarModel>(s, ShopCarModel::class.java)
                                carModel = bean
                                // total_num is compared as text. For example, "3" makes the bottom
                                // bar and the badge visible with the text "3", while "0" hides
                                // only the badge.
                                if (bean.total_num != "0") {
                                    binding.layoutBottom.visibility = View.VISIBLE
                                    binding.orderOval1.visibility = View.VISIBLE
                                    binding.orderOval1.setText(bean.total_num)
                                }else{
                                    binding.orderOval1.visibility = View.GONE
                                }
                                loadData()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sends the new absolute quantity as nums, not a change. For example, a shown count of 3 and a
     * minus tap send "2". On status "1" the cart and detail are fetched again, so the new count
     * appears only after the server accepts it.
     */
    private fun editOnLine(p_id:String,nums: String) {
        val params = OkClient.paramsInstance.getParams()
        params?.put("p_id", p_id)
        params?.put("nums", nums)
        val context = getContext()
        if (context != null && params != null) {
            var oClass :OkClient? = OkClient.instance
            oClass?.post2(params,"Shop/EditOnLine",  object : OkClient.EntityCallBack<NewServiceModel>("EditOnLine",
                context,
                NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val baseModel = response!!.body()
                    if (baseModel != null) {
                        if ("1" == baseModel.status) {
                            getOnLineCart()
                        }
                    }
                }
            })
        }
    }

    /**
     * Used only when the shown count is 0. It sends just p_id, with no quantity, and then
     * refreshes through getOnLineCart on status "1".
     */
    private fun addOnLineCart(s: String) {
        val params = OkClient.paramsInstance.getParams()
        params?.put("p_id", s)
        val context = getContext()
        if (context != null && params != null) {
            val oClass: OkClient? = OkClient.instance
            oClass?.post2(params,"Shop/AddOnLineCart",  object : OkClient.EntityCallBack<NewServiceModel>("AddOnLineCart",
                context,
                NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val baseModel = response!!.body()
                    if (baseModel != null) {
                        if ("1" == baseModel.status) {
                            getOnLineCart()
                        }
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_shop_car -> {
                // The dialog gets the current carModel snapshot and the shop id as its type.
                val mDialog = MainShopBuyCarDialog.Builder().bean(carModel).type(intent.getStringExtra("s_id").toString()).build()
                mDialog.setCancelable(true)
                mDialog.show(supportFragmentManager, "fragmentDialog")
                mDialog.setOnButtonClickListener(object : MainShopBuyCarDialog.OnButtonClickListener {
                    // The dialog's button callback re-fetches the cart, which also reloads the
                    // product detail.
                    override fun onButtonClick() {
                        getOnLineCart()
                    }

                    // The shop extras this activity received are passed on unchanged to the order
                    // confirmation screen.
                    override fun onButtonOrderClick() {
                        startActivity(
                            Intent(getContext(), OrderConfirmActivity::class.java)
                                .putExtra("s_id", intent.getStringExtra("s_id"))
                                .putExtra("s_name", intent.getStringExtra("s_name"))
                                .putExtra("s_address", intent.getStringExtra("s_address"))
                                .putExtra("s_range", intent.getStringExtra("s_range"))
                        )
                    }
                })
            }

            R.id.iv_sub_num ->{

                val num = binding.tvNum.text.toString().toInt()

                // Stops at zero: with "0" shown, no request is sent.
                if (num >0){
                    editOnLine(intent.getStringExtra("id").toString() , (num -1).toString())
                }
            }
            // The pay button shares the plus behaviour: it puts one more of this product in the
            // cart.
            R.id.iv_add_num,R.id.tv_pay ->{


                val num = binding.tvNum.text.toString().toInt()
                // Choosing between the two calls: "0" goes to addOnLineCart, while "2" calls
                // editOnLine with "3".
                if (num == 0){
                    addOnLineCart(intent.getStringExtra("id").toString())
                }else{
                    editOnLine(intent.getStringExtra("id").toString() , (num +1).toString())
                }

            }


        }
    }

    /**
     * Any posted PayEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent?) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this)
    }



}
