/*
 * Lists the shop's bound payment QR codes and lets the user add, view, edit or unbind them.
 * getShopQrcodeList posts to the list endpoint, decrypts the reply, parses it into CodeListModel
 * entries, appends them to mList and passes mList to the adapter. The loader only appends, so
 * mList is shared state that every reload path clears first: after an unbind and on a
 * SetCodeEvent. Scanning a recognised code opens SetCodeActivity with type "2", and tapping a row
 * opens it in edit mode with that row's values. EventBus registration runs from onStart to
 * onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.CodeListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCodeListBinding
import com.example.gexiaotu.event.SetCodeEvent
import com.example.gexiaotu.model.CodeListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CodeListActivity : BaseActivity<ActivityCodeListBinding>() {

    /**
     * Backs both the adapter and the position lookups in the child click listener, so the two must
     * hold the same entries in the same order.
     */
    val mList: ArrayList<CodeListModel> = ArrayList()
    var adapter = CodeListAdapter()

    //扫描二维码
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (result.contents == null) {
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                ToastUtil.showShort(context, "取消扫码")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                ToastUtil.showShort(context, "Cancelled due to missing camera permission")
            }
        } else {
            // Same acceptance rule as the contact screen: the payment prefix plus an "=", with the
            // id taken from between the first and second "=". The extra type "2" is added on top.
            val contents = result.contents.toString()
            if (contents.contains("https://pay.vendor.example/") && contents.contains("=")) {
                val split = contents.split("=")
                startActivity(Intent(context, SetCodeActivity::class.java).putExtra("id",split[1]).putExtra("type","2"))
            } else {
                ToastUtil.showShort(context, "无法识别，请确认是否为收款码")
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCodeListBinding {
        return ActivityCodeListBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "收款码"
        binding.title.ivBack.setOnClickListener {
            finish()
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        getShopQrcodeList()

        binding.btnAdd.setOnClickListener {
            val options = ScanOptions()
                .setOrientationLocked(false)
                .setCaptureActivity(CustomScannerActivity::class.java)
            barcodeLauncher.launch(options)
        }

        // Only these three child views send clicks to the listener below.
        adapter.addChildClickViewIds(R.id.iv_code, R.id.ll_delete, R.id.cl_code_list_item)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position !in mList.indices) return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_code -> {
                    startActivity(
                        Intent(
                            context,
                            ShareCodeDetailActivity::class.java
                        ).putExtra("id", mList[position].sq_id)
                    )
                }
                R.id.ll_delete -> {
                    // The row's sq_id is sent as text; after a successful unbind the list is
                    // reloaded.
                    unpinlessShopQrcode(mList[position].sq_id.toString())
                }
                R.id.cl_code_list_item -> {
                    // Edit mode passes the row's id, subsidy_rate and qrcode so SetCodeActivity
                    // can start from the current values.
                    startActivity(
                        Intent(context, SetCodeActivity::class.java)
                            .putExtra("id", mList[position].sq_id)
                            .putExtra("subsidy_rate", mList[position].subsidy_rate)
                            .putExtra("code", mList[position].qrcode)
                            .putExtra("edit", true)
                    )
                }
            }

        }
    }

    /**
     * 解绑收款码
     */
    private fun unpinlessShopQrcode(code: String) {
        val params = OkClient.getParamsInstance().getParams()
        // sq_id is added before the null check. Because put is a safe call, null params skip it
        // and the return below stops the request.
        params?.put("sq_id", code)
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.getInstance()?.post(
            params,
            "DtShop/unpinlessShopQrcode",
            object :
                OkClient.EntityCallBack<NewServiceModel>("UnpinlessShopQrcode", context, NewServiceModel::class.java) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response!!.body()?.let {
                        if ("1" == it.status) {
                            ToastUtil.showShort(this@CodeListActivity.context, "解绑成功")
                            // Clearing first matters: the loader appends, so without it every
                            // remaining entry would appear twice.
                            mList.clear()
                            getShopQrcodeList()
                        }
                    }
                }
            })
    }

    /**
     * 获取收款码列表
     */
    fun getShopQrcodeList() {
        val params = OkClient.getParamsInstance().getParams()
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.getInstance()?.post(
            params,
            "DtShop/GetShopQrcodeList",
            object :
                OkClient.EntityCallBack<NewServiceModel>("GetShopQrcodeList", context, NewServiceModel::class.java) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response!!.body()?.let {
                        if ("1" == it.status) {
                            val data = EncryptUtil.httpdecrypt(it.data)
                            val bdModel: Array<CodeListModel> =
                                Gson().fromJson(data, Array<CodeListModel>::class.java)
                            // Appends to whatever mList already holds. For example, three entries
                            // loaded twice without a clear would show six rows.
                            mList.addAll(bdModel.toMutableList())
                            adapter.setList(mList)
                        }
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetCodeEvent?) {
        // Any SetCodeEvent triggers a fresh reload, clearing first because the loader appends.
        mList.clear()
        getShopQrcodeList()
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps repeated onStart calls from registering twice. Events keep arriving
        // while the screen is stopped, until onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
