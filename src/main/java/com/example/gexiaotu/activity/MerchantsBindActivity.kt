/*
 * Shows a searchable list of shops that a code can be bound to, and binds the chosen shop. On
 * start, and again on each search, it posts the current name filter to Shop/GetBindShopList,
 * decrypts the returned data and parses it as a JSON array into mList, which also feeds the
 * adapter. A shop row's confirm button opens a dialog showing the "code" intent extra. Confirming
 * posts the "sq_id" extra together with that shop's id to Shop/BindShopQrcode. A status of "1"
 * announces the binding over EventBus and closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MerchantsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMerchantsBindBinding
import com.example.gexiaotu.event.MerchantsBindEvent
import com.example.gexiaotu.model.MerchantsListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class MerchantsBindActivity : BaseActivity<ActivityMerchantsBindBinding>() {
    /**
     * Holds the shops in the same order the adapter shows them, so an adapter position can be used
     * directly as an index here.
     */
    val mList = ArrayList<MerchantsListModel>()
    var mAdapter = MerchantsListAdapter()
    /**
     * Name filter sent with every list request; it stays empty until the user runs a search.
     */
    private var shop_name: String=""


    override fun getBindingInflater(): (LayoutInflater) -> ActivityMerchantsBindBinding {
        return ActivityMerchantsBindBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "绑定商户"
        binding.titleBar.ivBack.setOnClickListener {
            context?.finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        // The first load runs with the empty filter.
        getShopQrcodeList()
        initListener()


    }

    private fun initListener() {
        //搜索框
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            KeyboardUtils.hideSoftInput(binding.etSearch)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                shop_name= binding.etSearch.text.toString()
                // getShopQrcodeList appends to mList, so clearing it first makes the search
                // results replace the old rows rather than add to them.
                mList.clear()
                getShopQrcodeList()
                return@setOnEditorActionListener true
            }
            false
        }


        // Child clicks are only delivered for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.btn_confirm)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.btn_confirm -> {
                    // Kotlin's toString on a missing extra yields the text "null", which is then
                    // what the dialog shows.
                    ViewUtils.showBindCodeDialog(context, false,intent.getStringExtra("code").toString(),
                        object :
                            ViewUtils.OnTipsDialogClickCallback {
                            override fun clickOk() {
                                // i is the clicked adapter position, which matches mList because
                                // the adapter was given this same list.
                                bindShopQrcode(mList[i].id.toString())
                            }
                        })
                }
            }

        }
    }

     /**
      * Any response other than status "1" only dismisses the loading dialog and leaves the screen
      * open for another attempt.
      */
     fun bindShopQrcode(shop_id: String) {
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("sq_id", intent.getStringExtra("sq_id"))
        params?.put("shop_id", shop_id)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(it1,
                    "Shop/BindShopQrcode",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("BindShopQrcode", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            response!!.body()?.let {
                                if ("1" == it.status) {
                                    ToastUtil.showShort(context, "绑定成功")
                                    // Subscribers to MerchantsBindEvent are told the binding
                                    // succeeded before this screen finishes.
                                    EventBus.getDefault().post(MerchantsBindEvent())
                                    finish()
                                }
                            }
                        }
                    })
            }
        }
    }


    private fun getShopQrcodeList() {
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("shop_name", shop_name)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1,
                    "Shop/GetBindShopList",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("GetBindShopList", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            response!!.body()?.let {
                                if ("1" == it.status) {
                                    // The data field arrives encrypted; after decryption it is a
                                    // JSON array of shops.
                                    val decode = EncryptUtil.httpdecrypt(it.data)
                                    val custBalanceListModel = Gson().fromJson(
                                        decode,
                                        Array<MerchantsListModel>::class.java
                                    )
                                    val custBalanceList = custBalanceListModel.toList()
                                    mList.addAll(custBalanceList)
                                    // The whole accumulated list is handed to the adapter, which
                                    // redraws every row.
                                    mAdapter?.setList(mList)
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
