/*
 * Shows rebate tasks in pages of 10 and appends each page to one list behind a load-more adapter.
 * count holds the page to request, and start records whether the last page came back full. The
 * load-more listener moves count forward only while start is true; otherwise it ends loading. When
 * a page fails, count is rolled back so the next load-more asks for the same page again.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.adapter.MainTaskDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMainTaskBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserMainTaskModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MainTaskActivity : BaseActivity<ActivityMainTaskBinding>() {

    /**
     * 1-based page index sent as pageIndex.
     */
    private var count: Int = 1
    /**
     * True while the last page held exactly 10 items, meaning more may follow.
     */
    var start = true
    /**
     * Collects every loaded page in order; the adapter is always given this whole list.
     */
    val mList = java.util.ArrayList<UserMainTaskModel>()
    val mAdapter = MainTaskDetailAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainTaskBinding {
        return ActivityMainTaskBinding::inflate
    }

    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = mAdapter
        getRebateTask()
        initListener()
    }

    private fun initListener() {
        binding.title.ivBack.setOnClickListener { finish() }
        binding.title.tvTitle.text = "消费补贴"

        binding.ivMore.setOnClickListener {
            startActivity(Intent(this ,MainTaskLogsActivity::class.java))
        }
        // Raises count before the request; onRebateTaskFailed undoes this if the page does not
        // load.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count += 1
                getRebateTask()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun getRebateTask() {
        val params = OkClient.paramsInstance.getParams()
        params?.put("pageIndex", count )
        params?.put("pageCount", "10")
        val context = getContext()
        if (context != null && params != null) {
            var oClass: OkClient? = OkClient.instance
            oClass?.post2(
                params,
                "UserInfo/GetRebateTask",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetRebateTask",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val baseModel = response!!.body()
                        if (baseModel != null) {
                            if ("1" == baseModel.status) {
                                val s = EncryptUtil.httpdecrypt(baseModel.data)
                                val bean = Gson().fromJson<Array<UserMainTaskModel>>(s, Array<UserMainTaskModel>::class.java)
                                var list = bean.toMutableList()

                                // A full page of 10 keeps paging on. A page of 7 sets start to
                                // false, so the next load-more calls loadMoreEnd without a
                                // request.
                                start = list.size == 10

                                mList.addAll(list)
                                mAdapter.setList(mList)
                            } else {
                                onRebateTaskFailed()
                            }
                        } else {
                            onRebateTaskFailed()
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        onRebateTaskFailed()
                    }
                })
        }
    }

    /**
     * Shared by a null body, a non-"1" status and a network error. For example, if page 3 fails,
     * count drops to 2 and the next load-more asks for page 3 again; a failed first page leaves
     * count at 1.
     */
    private fun onRebateTaskFailed() {
        if (count > 1) count -= 1
        mAdapter.loadMoreModule.loadMoreFail()
    }
}
