/*
 * Shows one product's details: the product id passed in the launching Intent is posted to the
 * server, and the encrypted reply is decrypted and parsed. Its fields then fill the header text
 * views, the banner image and a list adapter of detail entries. initData attaches that adapter to
 * the RecyclerView before loadData runs, so the reply can be handed straight to the adapter.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopGoodsDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActLookItemDetailBinding
import com.example.gexiaotu.model.MainShopGoodsDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ShopLookDetailActivity : BaseActivity<ActLookItemDetailBinding>(),View.OnClickListener {

    /**
     * Created with the activity and attached in initData; loadData's callback replaces its
     * contents with the parsed detail list.
     */
    private val shopImageAdapter = ShopGoodsDetailAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActLookItemDetailBinding
        = ActLookItemDetailBinding::inflate

    override fun initData() {
        binding.rlHeader.tvTitle.text = "商品详情"
        binding.rvGoodsDetail.layoutManager = LinearLayoutManager(context)
        binding.rvGoodsDetail.adapter = shopImageAdapter
        loadData()
    }

    private fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:100%; height:auto;} " +
                    "body{background:#FFFFFF}" +
                    "</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     * Adds the Intent's "id" extra to the request params. If context or params is null, no request
     * is sent and the views keep their layout defaults. Only a body whose status is "1" is used,
     * and its data field is decrypted with EncryptUtil before Gson parses it.
     */
    private fun loadData(){
        val params = OkClient.paramsInstance.params
        params?.put("id", intent.getStringExtra("id"))
        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(p, "DtShop/GetMyProdInfo", object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetMyProdInfo",
                    c, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                val s = EncryptUtil.httpdecrypt(it.data)
                                val bean = Gson().fromJson<MainShopGoodsDetailModel>(
                                    s,
                                    MainShopGoodsDetailModel::class.java
                                )
                                binding.tvName.text = bean.l_name
                                // Price and the tvYj value get a ￥ prefix, so an l_danjia of 12.5
                                // shows as ￥12.5.
                                binding.tvPrice.text = "￥${bean.l_danjia}"
                                binding.tvYj.text = "￥${bean.l_yj}"
                                binding.tvENum.text = "库存：${bean.e_num}"
                                binding.tvSales.text = "销量：${bean.sales}"

                                GlideUtils.loadImage(context,bean.l_pic1,binding.banner)
                                shopImageAdapter.setList(bean.details)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onClick(v: View?) {
        // Only iv_back is handled; any other id, or a null view, matches no branch and does
        // nothing.
        when(v?.id){
            R.id.iv_back -> {finish()}
        }
    }
}
