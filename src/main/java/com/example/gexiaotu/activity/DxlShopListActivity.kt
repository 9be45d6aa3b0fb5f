/*
 * Shows a paged list of bound shops and returns the id of the tapped shop to the caller. loadData
 * posts GetBindDtShopList for page count with 10 items per page, decrypts the response, appends
 * the items to mList and hands the whole list to the adapter. The adapter's load-more callback
 * either advances count and loads again or, once start is false, ends loading.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.DxlShopListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEarningsBinding
import com.example.gexiaotu.model.GetBindDtShopListBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/** 商户列表 */
class DxlShopListActivity : BaseActivity<ActivityEarningsBinding>() {

    /**
     * Page index sent as pageIndex; it starts at 1 and grows only through load-more.
     */
    private var count = 1
    val mList = arrayListOf<GetBindDtShopListBean>()
    var mAdapter = DxlShopListAdapter()
    /**
     * True while the last page came back full, meaning another page may exist.
     */
    var start = true

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEarningsBinding
        = ActivityEarningsBinding::inflate

    override fun initData() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "商户列表"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        loadData()
        initListener()
    }


    private fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count += 1
                loadData()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            // The click position indexes mList, which matches the adapter's data because setList
            // is given mList.
            intent.putExtra("data", mList[i].id)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun loadData() {
        val params = DxlOkClient.getParamsInstance().params
        // shop_name is sent as an empty string on every page request.
        params?.put("shop_name", "")
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        context?.let { context ->
            if (params != null) {
                DxlOkClient.getInstance()?.post(params, object :
                    DxlOkClient.EntityCallBack<NewServiceModel>(
                        "GetBindDtShopList",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let { body ->
                            if ("1" == body.status) {
                                val httpdecrypt = DxlEncryptUtil.httpdecrypt(body.data)
                                val toList =
                                    Gson().fromJson(httpdecrypt, Array<GetBindDtShopListBean>::class.java).toMutableList()
                                mList.addAll(toList)
                                // Example: a page of 10 keeps start true; a page of 4 sets it
                                // false, so the next load-more call ends loading instead of
                                // requesting page count + 1.
                                start = toList.size == 10
                                mAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }

}
