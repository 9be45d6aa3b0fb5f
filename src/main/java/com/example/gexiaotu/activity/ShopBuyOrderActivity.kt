/*
 * Runs the shop bill-payment screen: the user types an amount, submits it, and is taken to payment
 * with the order number the server returns. At startup it fetches the shop's name and subsidy
 * rate, an activity banner, and a list of gift-cash options, all through OkClient.post2. Each
 * reply with status "1" has its data passed through EncryptUtil.httpdecrypt before being parsed.
 * The field shopId is shared by every request. It comes from the "s_id" extra, or, when entering
 * by code, from the GetShopByCode reply, so the gift options are fetched only once shopId is
 * known.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopGiveCashAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopBuyOrderBinding
import com.example.gexiaotu.model.BannerModel
import com.example.gexiaotu.model.BuyOrderShopModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopGiveCashModel
import com.example.gexiaotu.model.SubmitOrderModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 商家买单
 */
class ShopBuyOrderActivity : BaseActivity<ActivityShopBuyOrderBinding>(), View.OnClickListener{
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopBuyOrderBinding = ActivityShopBuyOrderBinding::inflate

    /**
     * The adapter and giveCashList must stay in the same order, because the item click handler
     * reads giveCashList[position] using the position the adapter reports.
     */
    var giveCashAdapter = ShopGiveCashAdapter()//赠送比例列表
    val giveCashList = arrayListOf<ShopGiveCashModel>()
    /**
     * Empty until set from the "s_id" extra or from the GetShopByCode reply; every request that
     * sends s_id uses whatever value is here at call time.
     */
    var shopId = ""
    /**
     * Filled from the first banner's describe field; while it stays empty, tapping ivActive does
     * nothing.
     */
    var activeUrl = ""

    override fun initData() {
        binding.title.tvTitle.text = "买单"
        val ms = LinearLayoutManager(context)
        // Shows the gift-cash options as a horizontal row.
        ms.orientation = LinearLayoutManager.HORIZONTAL
        binding.recycler.layoutManager = ms
        binding.recycler.adapter = giveCashAdapter

        // Type "1" means the shop id arrives as an extra, so the shop and its options can be
        // fetched at once. Any other type looks up the shop by the "code" extra, and the options
        // are fetched only after that lookup supplies shopId.
        if (intent.getStringExtra("type") == "1"){
            shopId = intent.getStringExtra("s_id").toString()
            getShopById()
            getShopStoreType()
        }else{
            getShopByCode()
        }
        getIndexBanner()
        initListener()
    }
    
    private fun initListener() {
        binding.btnConfirm.clickWithTrigger {
            // Only an empty amount is rejected here; any other text is sent to the server exactly
            // as typed.
            if (binding.etMoney.text.toString().isEmpty()){
                ToastUtil.showShort(context,"请输入金额")
                return@clickWithTrigger
            }
            submitBillOrder()
        }
        binding.ivActive.setOnClickListener { 
            if (activeUrl.isNotEmpty()){
                startActivity(Intent(context,X5WebViewActivity::class.java).putExtra("url",activeUrl).putExtra("title","活动详情"))
            }
        }

        // The code extra is forwarded only when the screen was opened with type "2"; otherwise an
        // empty string is passed along with shopId.
        binding.textView03.setOnClickListener {
            startActivity(Intent(context,GiveFriendActivity::class.java)
                        .putExtra("s_id",shopId).putExtra("code",if (intent.getStringExtra("type")=="2") intent.getStringExtra("code") else ""))

        }

        // Tapping an option shows a confirm dialog with that option's amount and the shop name
        // from tvName. OK opens PayCashActivity with the chosen model and type "1"; cancel does
        // nothing.
        giveCashAdapter.setOnItemClickListener { adapter, view, position ->
            ViewUtils.giveCashDialog(context,false,giveCashList[position].amount.toString(),binding.tvName.text.toString(),object : ViewUtils.OnChoseDialogClickCallback{
                override fun clickOk() {
                    startActivity(Intent(context,PayCashActivity::class.java)
                        .putExtra("s_id",shopId)
                        .putExtra("model",giveCashList[position])
                        .putExtra("type","1"))
                }

                override fun clickCancel() {
                }

            })
        }
    }

    /**
     * 获取活动广告图
     */
    private fun getIndexBanner(){
        // The request sends typeid "5" to Index/GetIndexBanner.
        val params = OkClient.getParamsInstance().params
        params?.put("typeid","5")
        context?.let { activity ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(httpParams, "Index/GetIndexBanner",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetIndexBanner", activity, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val data = response!!.body()
                            if (data != null) {
                                // Only status "1" is handled; any other status leaves the banner
                                // view untouched.
                                if ("1" == data.status) {
                                    val string = EncryptUtil.httpdecrypt(data.data)
                                    val gsonlist = Gson().fromJson(
                                        string,
                                        Array<BannerModel>::class.java
                                    )
                                    val list =gsonlist.toMutableList()
                                    // Only the first banner is used. Its describe becomes the link
                                    // opened on tap, and its ad_pic is loaded into ivActive. An
                                    // empty array hides the image instead.
                                    if (list.size>0){
                                        activeUrl = list[0].describe.toString()
                                        GlideUtils.loadImage(context,list[0].ad_pic,binding.ivActive)
                                    } else{
                                        binding.ivActive.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sends shopId and the typed amount to Shop/SubmitBillOrder, adding the code extra only for
     * type "2".
     */
    private fun submitBillOrder(){
        // The loading dialog opened here is dismissed at the start of the success callback.
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("s_id",shopId)
        params?.put("amount",binding.etMoney.text.toString())
        if (intent.getStringExtra("type")=="2"){
            params?.put("code",intent.getStringExtra("code"))
        }
        context?.let { activity ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(
                    httpParams, "Shop/SubmitBillOrder",
                    object : OkClient.EntityCallBack<NewServiceModel>("SubmitBillOrder", activity, NewServiceModel::class.java) {
                    override fun onSuccess(stringResponse: Response<NewServiceModel>?) {
                        super.onSuccess(stringResponse)
                        loadingDialog?.dismiss()
                        val data = stringResponse!!.body()
                        if (data != null) {
                            if ("1" == data.status) {
                                val jsonResult = EncryptUtil.httpdecrypt(data.data)
                                // The decrypted result is parsed with fastjson rather than Gson.
                                // Its o_dh order number is passed to PayActivity together with
                                // shopId.
                                val order_no = JSONObject.parseObject(jsonResult,SubmitOrderModel::class.java)
                                startActivity(Intent(context,PayActivity::class.java)
                                    .putExtra("s_id",shopId)
                                    .putExtra("o_dh",order_no.o_dh))
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Resolves the shop from the "code" extra, so the screen works without knowing the shop id in
     * advance.
     */
    private fun getShopByCode(){
        val params = OkClient.getParamsInstance().params
        params?.put("code",intent.getStringExtra("code"))
        context?.let { activity ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(
                    httpParams, "Shop/GetShopByCode",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopByCode", activity, NewServiceModel::class.java) {
                        override fun onSuccess(stringResponse: Response<NewServiceModel>?) {
                            super.onSuccess(stringResponse)
                            val data = stringResponse!!.body()
                            if (data != null){
                                if ("1"==data.status){
                                    var result = EncryptUtil.httpdecrypt(data.data)
                                    val model = Gson().fromJson(result,BuyOrderShopModel::class.java)
                                    binding.tvShopName.text = model.shop_name
                                    binding.tvName.text = model.shop_name
                                    // The rate is shown with a percent sign appended, e.g.
                                    // subsidy_rate 5 displays as "5%".
                                    binding.tvRate.text = model.subsidy_rate.toString()+"%"
                                    // Stores the resolved id before chaining to getShopStoreType,
                                    // which reads shopId when building its params.
                                    shopId = model.shop_id.toString()
                                    getShopStoreType()
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Fills the same three text views as getShopByCode but neither changes shopId nor fetches the
     * options, since initData calls getShopStoreType itself on this path.
     */
    private fun getShopById(){
        val params = OkClient.getParamsInstance().params
        params?.put("s_id",shopId)
        context?.let { activity ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(
                    httpParams, "Shop/GetShopById",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopById", activity, NewServiceModel::class.java) {
                        override fun onSuccess(stringResponse: Response<NewServiceModel>?) {
                            super.onSuccess(stringResponse)
                            val data = stringResponse!!.body()
                            if (data != null){
                                if ("1"==data.status){
                                    var result = EncryptUtil.httpdecrypt(data.data)
                                    val model = Gson().fromJson(result,BuyOrderShopModel::class.java)
                                    binding.tvShopName.text = model.shop_name
                                    binding.tvName.text = model.shop_name
                                    binding.tvRate.text = model.subsidy_rate.toString()+"%"
                                    
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * 获取赠送选项
     */
    fun getShopStoreType(){
        // Asks Shop/GetShopStoreType for the gift-cash options of the current shopId.
        val params = OkClient.getParamsInstance().params
        params?.put("s_id",shopId)
        context?.let { activity ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(
                    httpParams, "Shop/GetShopStoreType",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopStoreType", activity, NewServiceModel::class.java) {
                        override fun onSuccess(stringResponse: Response<NewServiceModel>?) {
                            super.onSuccess(stringResponse)
                            val data = stringResponse!!.body()
                            if (data != null){
                                if ("1"==data.status){
                                    var result = EncryptUtil.httpdecrypt(data.data)
                                    val list = Gson().fromJson(result,Array<ShopGiveCashModel>::class.java).toMutableList()
                                    // With no options, the whole llBottom area is hidden and the
                                    // list is left unchanged.
                                    if (list.isEmpty()){
                                        binding.llBottom.visibility = View.GONE
                                        return
                                    }
                                    binding.llBottom.visibility = View.VISIBLE
                                    // New options are appended to giveCashList, and that same list
                                    // is then handed to the adapter.
                                    giveCashList.addAll(list)
                                    giveCashAdapter.setList(giveCashList)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Only the back button id is handled, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            
        }
    }
}
