/*
 * Lists the members of one group-buying group, named by the "id" string extra of the launching
 * intent, which is sent as gid to GroupBuying/GetGroupUser. loadData runs once from initData. On a
 * status "1" reply it passes data through EncryptUtil.httpdecrypt, parses the result with fastjson
 * into GroupListModel rows, and hands mList to the adapter.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.adapter.GroupListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityGroupListBinding
import com.example.gexiaotu.model.GroupListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import java.util.ArrayList

class GroupListActivity : BaseActivity<ActivityGroupListBinding>() {

    val mList = ArrayList<GroupListModel>()
    var bankCardAdapter = GroupListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityGroupListBinding
        = ActivityGroupListBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "拼团列表"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = bankCardAdapter
        loadData()
    }

    private fun loadData() {
        val params = OkClient.paramsInstance.params
        params?.put("gid", intent.getStringExtra("id"))
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.instance?.post2(params, "GroupBuying/GetGroupUser", object : OkClient.EntityCallBack<NewServiceModel>("GetGroupUser", context, NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                response.body()?.let {
                    // Any other status leaves mList empty, so the screen shows no rows.
                    if ("1" == it.status) {
                        val decrypt = EncryptUtil.httpdecrypt(it.data)
                        val parseArray = JSONArray.parseArray(decrypt, GroupListModel::class.java)
                        // Rows are appended rather than replacing mList; because loadData runs
                        // once per activity, the list holds exactly one response.
                        mList.addAll(parseArray)
                        bankCardAdapter.setList(mList)
                    }
                }
            }
        })
    }


}
