/*
 * Lists a shop's members or fans in pages of ten. The intent's "type" extra picks the title and
 * the DtShop endpoint: "1" means members and any other value means fans. A search resets paging
 * and the list, then reloads with the typed keyword. The adapter's load-more hook fetches the next
 * page while the previous page came back full. Each response with status "1" is decrypted by
 * EncryptUtil, parsed from JSON into VipListModel entries, appended to mList and passed to the
 * adapter.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.VipListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityVipListBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.VipListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class VipListActivity : BaseActivity<ActivityVipListBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityVipListBinding = {
        ActivityVipListBinding.inflate(it)
    }

    /**
     * Accumulates every fetched page; after each page the adapter is given this whole list again.
     */
    val mList = arrayListOf<VipListModel>()
    /**
     * True while the last page returned exactly ten entries, meaning more may follow; it starts
     * true so the first scroll can request page two.
     */
    var start = true
    /**
     * Page index sent as pageIndex, starting at 1.
     */
    private var count = 1
    var dataListAdapter = VipListAdapter()
    private var keyword=""
    override fun initData() {
        binding.titleBar.tvTitle.text =
            if (intent.getStringExtra("type") == "1") "店铺会员" else "店铺粉丝"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = dataListAdapter

        binding.tvSearch.setOnClickListener {
            keyword=binding.etSearch.text.toString()
            count=1
            mList.clear()
            getShopMembers()
        }

        // When start is false, the load-more footer is switched to its end state instead of
        // requesting another page.
        dataListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getShopMembers()
            } else {
                dataListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        getShopMembers()
    }

    private fun getShopMembers() {
        val url=if (intent.getStringExtra("type") == "1") "GetShopMembers" else "GetShopFans"
        val params = OkClient.getParamsInstance().params
        params?.put("pageCount","10")
        // The page size of 10 must match the size check in onSuccess; for example, a page of 7
        // entries sets start to false and stops further loading.
        params?.put("pageIndex",count)
        params?.put("keyword",keyword)
        val context = getContext()
        // If there is no context or no parameter map, no request is sent.
        if (context != null && params != null) {
            OkClient.getInstance()?.post(
                params,
                "DtShop/${url}",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(url, context, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model=response!!.body()


                        // A missing body or any other status leaves the list and the paging flag
                        // unchanged.
                        if (model!=null&&"1"==model.status)
                        {
                            val json=EncryptUtil.httpdecrypt(model.data)
                            val list=Gson().fromJson(json,Array<VipListModel>::class.java).toMutableList()
                            mList.addAll(list)
                            start = list.size == 10
                            dataListAdapter.setList(mList)
                        }
                    }
                })
        }
    }


}
