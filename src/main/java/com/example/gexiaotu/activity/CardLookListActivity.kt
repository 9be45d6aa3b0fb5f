/*
 * Shows a list of visitor records: it sets the header title, attaches CardLookListAdapter to a
 * vertical list, requests the records and wires the back button. The request posts the shared
 * parameters to BusCard/GetBusCardRecord. When the reply's status is "1", its data field is
 * decrypted, parsed as a JSON array of CardLookModel, appended to mList and handed to the adapter.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.adapter.CardLookListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRefreshRecyclerViewBinding
import com.example.gexiaotu.model.CardLookModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

// 访客记录
class CardLookListActivity : BaseActivity<ActivityRefreshRecyclerViewBinding>() {
    /**
     * Backing list for the adapter; it is only ever appended to, so each successful load adds its
     * records after any already held.
     */
    private val mList = ArrayList<CardLookModel>()
    private var mAdapter = CardLookListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRefreshRecyclerViewBinding {
        return ActivityRefreshRecyclerViewBinding::inflate
    }

    override fun initData() {
        binding.rlHeader.tvTitle.text = "访客记录"
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = mAdapter
        getBusCardRecord()
        initListener()
    }

    private fun initListener() {
        binding.rlHeader.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun getBusCardRecord() {
        val params: HttpParams? = OkClient.getParamsInstance().getParams()
        // Nothing is sent when the shared parameters or the context are null.
        context?.let {
            if (params != null) {
                OkClient.getInstance()
                    ?.post2(params, "BusCard/GetBusCardRecord", object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "GetBusCardRecord", it,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { data ->
                                if ("1" == data.status) {
                                    val decryptData = EncryptUtil.httpdecrypt(data.data)
                                    val list = Gson().fromJson(
                                        decryptData,
                                        Array<CardLookModel>::class.java
                                    ).toMutableList()
                                    mList.addAll(list)
                                    mAdapter.setList(mList)
                                }
                            }

                        }
                    })
            }
        }
    }
}
