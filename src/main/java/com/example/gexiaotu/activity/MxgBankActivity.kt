/*
 * Shows a searchable list of banks fetched from the server and returns the tapped bank to the
 * calling screen. initData attaches the adapter, picks one of two endpoints from the "type" extra,
 * then sets up the listeners. Both loaders decrypt the response, parse it into GetBankDictBean
 * items and fill two lists: mGetBankNameListBeanList keeps the full set, while alllist holds the
 * rows the adapter shows. Search rebuilds alllist from the full set, and item clicks index into
 * alllist, so positions always match what is on screen.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.adapter.BankNameListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMxgbankNameBinding
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class MxgBankActivity : BaseActivity<ActivityMxgbankNameBinding>() {
    /**
     * Full list as received; never filtered, it is the source each search starts from.
     */
    private val mGetBankNameListBeanList = arrayListOf<GetBankDictBean>()
    /**
     * Rows currently shown; the adapter is given this list, so click positions refer to it.
     */
    private val alllist: ArrayList<GetBankDictBean?> = arrayListOf()
    private var mBankAdapter = BankNameListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityMxgbankNameBinding {
        return ActivityMxgbankNameBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "银行卡列表"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mBankAdapter
        // "user" selects the BankCard endpoint through post2; any other value, or no extra, uses
        // the DtShop endpoint.
        if (intent.getStringExtra("type") == "user") {
            userLoadData()
        } else {
            loadData()
        }
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        // On search, filter the bank list by the entered name
        binding.nameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                // An empty query, or nothing loaded yet, shows the whole list again.
                if (binding.nameEditText.text.toString() == "" || mGetBankNameListBeanList.size <= 0) {
                    alllist.clear()
                    alllist.addAll(mGetBankNameListBeanList)
                    mBankAdapter.setList(alllist)
                } else {
                    alllist.clear()
                    for (bean in mGetBankNameListBeanList) {
                        // Case-sensitive substring match on codeName; beans whose codeName is null
                        // never match. For example, a query of "建设" keeps "中国建设银行".
                        if (bean.codeName?.contains(binding.nameEditText.text.toString()) == true) {
                            alllist.add(bean)
                        }
                    }
                    mBankAdapter.setList(alllist)
                }
                // Returning true consumes the search action; any other action returns false so the
                // default handling runs.
                return@setOnEditorActionListener true
            }
            false
        }

        mBankAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            val bundle = Bundle()
            // The position indexes alllist, the filtered list the adapter shows, not the full
            // list.
            bundle.putSerializable("bank", alllist[position])
            intent.putExtra("data", bundle)
            // Result code 1234, with the chosen bean in a bundle stored under "data" and keyed
            // "bank".
            setResult(1234, intent)
            finish()
        }
    }

    private fun loadData() {
        val params = OkClient.getParamsInstance().params
        val context = context
        // Without a context or shared params no request is sent, and the list stays empty.
        if (context == null || params == null) {
            return
        }
        OkClient.getInstance()?.post(
            params,
            "DtShop/GetBankDict",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetBankDict",
                context,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val serviceModel = response!!.body()
                    // Only status "1" counts as success; any other status leaves both lists
                    // unchanged.
                    if (null != serviceModel && "1" == serviceModel.status) {
                        // The data field is decrypted first, then parsed as a JSON array of
                        // GetBankDictBean.
                        val arrays = JSONArray.parseArray(EncryptUtil.httpdecrypt(serviceModel.data),GetBankDictBean::class.java)
                        // Parsed items are appended to both lists rather than replacing them.
                        arrays?.let { mGetBankNameListBeanList.addAll(it) }
                        arrays?.let { alllist.addAll(it) }
                        mBankAdapter.setList(alllist)
                    }

                }
            })
    }


    private fun userLoadData(){
        val params = OkClient.getParamsInstance().params
        val context = context
        if (context == null || params == null) {
            return
        }
        // Same handling as loadData; only the endpoint and the post2 call differ.
        OkClient.getInstance()?.post2(
            params,
            "BankCard/GetBankDict",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "GetBankDict",
                context,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val serviceModel = response!!.body()
                    if (null != serviceModel && "1" == serviceModel.status) {
                        val arrays = JSONArray.parseArray(EncryptUtil.httpdecrypt(serviceModel.data),GetBankDictBean::class.java)
                        arrays?.let { mGetBankNameListBeanList.addAll(it) }
                        arrays?.let { alllist.addAll(it) }
                        mBankAdapter.setList(alllist)
                    }

                }
            })
    }
}
