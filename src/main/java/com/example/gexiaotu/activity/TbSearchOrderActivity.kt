/*
 * Lets the user look up a rebate order by number and then claim it. The search button stores the
 * typed text in keyword and calls getOrderTaobao, which posts it as o_dh, decrypts the returned
 * data into a ResultListBean and fills the order card. That call also replaces keyword with the
 * order's tradeParentId. The claim button calls claimOrderTaobao, which posts the current keyword,
 * and on status "1" posts an OrderEvent on the default EventBus and closes the screen. Both
 * requests show loadingDialog first and dismiss it in onSuccess.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySearchTbOrderBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.TbOrderListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

/**
 *返利订单绑定
 */
class TbSearchOrderActivity : BaseActivity<ActivitySearchTbOrderBinding>() {
    /**
     * Order number sent as o_dh by both requests. Before any search it is empty, so a claim at
     * that point sends an empty value.
     */
    var keyword = ""
    override fun getBindingInflater(): (layoutInflater: LayoutInflater) -> ActivitySearchTbOrderBinding = ActivitySearchTbOrderBinding::inflate
    override fun initData() {
        binding.titleBar.tvTitle.text = "返利订单"
        initListener()
    }
    private fun initListener(){
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            val search = binding.etSearch.text.toString()
            // Only an empty string is rejected; input made of spaces alone passes and is sent as
            // typed.
            if (search.isEmpty()){
                ToastUtil.showShort(context,"请输入搜索内容")
                return@setOnClickListener
            }
            keyword = search
            getOrderTaobao()
        }
        binding.tvOrderStatus.clickWithTrigger{
            claimOrderTaobao()
        }

    }

    /**
     * 订单绑定
     */
    private fun claimOrderTaobao(){
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("o_dh",keyword)
        val activity = context
        if (activity == null || params == null){
            return
        }
        OkClient.getInstance()?.post2(
                params,
            "Rebate/ClaimOrderTaobao",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "ClaimOrderTaobao",
                activity,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    loadingDialog?.dismiss()
                    val bean = response!!.body()
                    // Only status "1" counts as a claim: any other status, or a null body, leaves
                    // the screen open with no message from this callback.
                    if (bean != null && "1" == bean.status){
                        ToastUtil.showShort(context,"认领成功")
                        EventBus.getDefault().post(OrderEvent())
                        finish()
                    }
                }
            })

    }
    /**
     * 搜索订单返回内容
     */
    private fun getOrderTaobao(){
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("o_dh",keyword)
        val activity = context
        if (activity == null || params == null){
            return
        }
        OkClient.getInstance()?.post2(
            params,
            "Rebate/GetOrderTaobao",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetOrderTaobao",
                activity,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    loadingDialog?.dismiss()
                    val bean1 = response!!.body()
                    if (bean1 != null){
                        // Any status other than "1" shows the empty image and hides the order
                        // card.
                        if ("1" != bean1.status){
                            binding.ivEmpty.visibility = View.VISIBLE
                            binding.llOrderList.visibility = View.GONE
                            return
                        }
                        // The data field arrives encrypted; it is decrypted with
                        // EncryptUtil.httpdecrypt before Gson parses it as a single
                        // ResultListBean.
                        var jiemi = EncryptUtil.httpdecrypt(bean1.data)
                        val bean = Gson().fromJson(jiemi,TbOrderListModel.ResultListBean::class.java)
                        if (bean != null){
                            binding.ivEmpty.visibility = View.GONE
                            binding.llOrderList.visibility = View.VISIBLE
                            // Replacing the typed text with tradeParentId makes a later claim send
                            // the id of the order shown on the card.
                            keyword = bean.tradeParentId.toString()
                            binding.tvNo.text = "订单编号：${bean.tradeParentId}"
                            binding.tvProductName.text = bean.itemTitle
                            binding.tvProductShop.text = "店铺名称：${bean.sellerShopTitle}"
                            binding.tvOrderTime.text = bean.tbPaidTime
                            binding.tvDayMoney1.text = bean.alipayTotalPrice
                            binding.tvDayMoney2.text = bean.pubShareFee
                            // Only codes 12, 13, 14 and 3 set a label. Any other code, for example
                            // 0, leaves the label from the previous result in place.
                            when(bean.tkStatus){
                                12 -> binding.type.text = "已付款"
                                13 -> binding.type.text = "已失效"
                                14 -> binding.type.text = "已成功"
                                3 -> binding.type.text = "已结算"
                            }
                            GlideUtils.loadImage(context,bean.itemImg,binding.ivProduct)
                        }
                    }


                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
