/*
 * Shows tracking details for one order. initData sets up the title bar and the list, then reads
 * the intent's "type" extra to pick one of four request methods. Each method posts the intent's
 * "o_dh" value to its own endpoint through OkClient. On status "1" it decrypts the body's data
 * string with EncryptUtil and parses it into a WuliuBean with Gson. It then fills the four header
 * text views and appends the tracking entries to mList, which WuliuAdapter displays.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.WuliuAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWuLiuBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.WuliuBean
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class WuliuDetailActivity:BaseActivity<ActivityWuLiuBinding>() {
    /**
     * Backs the adapter for the life of the activity. Entries are only appended, never cleared, so
     * each successful response adds its rows after any rows already present.
     */
    private val mList = mutableListOf<WuliuBean.ListBean>()
    private var wuliuAdapter = WuliuAdapter()
    /**
     * BaseActivity calls this to inflate the layout, and the resulting binding is what every
     * method here reads through `binding`.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityWuLiuBinding {
        return ActivityWuLiuBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "物流详情"
        binding.titleBar.ivBack.setOnClickListener {
            this@WuliuDetailActivity.finish()
        }

        // The layout manager and adapter are attached before any request starts, so a response
        // that arrives later only has to fill the adapter.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = wuliuAdapter


        // A missing extra gives null, which matches no branch, as does any value other than "1" to
        // "4"; in those cases no request is sent and the page stays empty.
        when(intent.getStringExtra("type")){
            "1"->{
                loadData()
            }
            "2"->{
                getWuLiuInfo()
            }
            "3"->{
                getOnLineWuLiuInfo()
            }
            "4"->{
                pickupWuliu()
            }
        }
    }
    /**
     * For type "1", this is the only path that uses post; the other three use post2.
     */
    private fun loadData(){
        // The dialog is shown here and dismissed in onSuccess when a response arrives, before its
        // status is checked.
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        // The spread of an empty boolean array passes no flags to put. If the intent has no "o_dh"
        // extra, null is passed as the value.
        params?.put("o_dh",intent.getStringExtra("o_dh"), *booleanArrayOf())
        // The request is sent only when both context and params are non-null; otherwise nothing is
        // posted and the dialog shown above stays up.
        context?.let { c ->
            params?.let {
                OkClient.getInstance()?.post(it, "DtShop/GetWuLiuInfo" , object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetWuLiuInfo", c,  NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        // `!!` throws if the callback gets a null response; a response with a null
                        // body is skipped by the check below.
                        val body = response!!.body()
                        if (null != body) {
                            // Writing the literal first keeps the comparison valid when status is
                            // null; any status other than "1" leaves the views unchanged.
                            if ("1" == body.status) {
                                // The data field arrives encrypted, so it must be decrypted before
                                // Gson can read it as WuliuBean JSON.
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                val wuliuBean = Gson().fromJson<WuliuBean>(decrypt, WuliuBean::class.java)
                                binding.wuliuStatusTv.text = wuliuBean.deliverynames
                                binding.companyNameTv.text = wuliuBean.expName
                                binding.oidTv.text = wuliuBean.number
                                binding.phoneTv.text = wuliuBean.expPhone
                                // For example, a second successful response with 3 entries, on top
                                // of an earlier one with 5, leaves mList with 8 rows.
                                mList.addAll(wuliuBean.list)

                                // The adapter receives the same mList instance after every append.
                                wuliuAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Type "2": same parameters and response handling as loadData, but it sends the request
     * through post2 to the BusMall endpoint.
     */
    private fun getWuLiuInfo(){
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("o_dh",intent.getStringExtra("o_dh"), *booleanArrayOf())
        context?.let { c ->
            params?.let {
                // The first constructor argument, "GetWuLiuInfo", matches the one in loadData even
                // though the endpoint differs.
                OkClient.getInstance()?.post2(it, "BusMall/GetWuLiuInfo" , object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetWuLiuInfo", c, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val body = response!!.body()
                        if (null != body) {
                            if ("1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                val wuliuBean = Gson().fromJson<WuliuBean>(decrypt, WuliuBean::class.java)
                                binding.wuliuStatusTv.text = wuliuBean.deliverynames
                                binding.companyNameTv.text = wuliuBean.expName
                                binding.oidTv.text = wuliuBean.number
                                binding.phoneTv.text = wuliuBean.expPhone
                                mList.addAll(wuliuBean.list)

                                wuliuAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Type "3": the same flow as getWuLiuInfo, sent through post2 to the Shop online endpoint.
     */
    private fun getOnLineWuLiuInfo(){
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("o_dh",intent.getStringExtra("o_dh"), *booleanArrayOf())
        context?.let { c ->
            params?.let {
                OkClient.getInstance()?.post2(it, "Shop/GetOnLineWuLiuInfo" , object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetOnLineWuLiuInfo", c, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val body = response!!.body()
                        if (null != body) {
                            // Only status "1" reaches decryption. The dialog has already been
                            // dismissed by this point whatever the status.
                            if ("1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                val wuliuBean = Gson().fromJson<WuliuBean>(decrypt, WuliuBean::class.java)
                                binding.wuliuStatusTv.text = wuliuBean.deliverynames
                                binding.companyNameTv.text = wuliuBean.expName
                                binding.oidTv.text = wuliuBean.number
                                binding.phoneTv.text = wuliuBean.expPhone
                                mList.addAll(wuliuBean.list)

                                wuliuAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Type "4": the same flow as the other post2 requests, sent to the GroupBuying pickup endpoint
     * with "PickupWuliu" as the first constructor argument.
     */
    private fun pickupWuliu(){
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("o_dh",intent.getStringExtra("o_dh"), *booleanArrayOf())
        context?.let { c ->
            params?.let {
                OkClient.getInstance()?.post2(it, "GroupBuying/PickupWuliu" , object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "PickupWuliu", c, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val body = response!!.body()
                        if (null != body) {
                            if ("1" == body.status) {
                                val decrypt = EncryptUtil.httpdecrypt(body.data)
                                // The decrypted text is parsed into the same WuliuBean shape as
                                // the other three endpoints, so all four types can fill the same
                                // views.
                                val wuliuBean = Gson().fromJson<WuliuBean>(decrypt, WuliuBean::class.java)
                                binding.wuliuStatusTv.text = wuliuBean.deliverynames
                                binding.companyNameTv.text = wuliuBean.expName
                                binding.oidTv.text = wuliuBean.number
                                binding.phoneTv.text = wuliuBean.expPhone
                                mList.addAll(wuliuBean.list)

                                // This appends to whatever rows the list already holds and
                                // refreshes the adapter, exactly as the other three methods do.
                                wuliuAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }
}
