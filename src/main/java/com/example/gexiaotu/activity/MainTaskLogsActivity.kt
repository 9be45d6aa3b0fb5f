/*
 * Shows a paged list of records fetched from the server. initData sets up the list and requests
 * page 1, and each load-more event asks for the next page through the same request method. A
 * successful response is decrypted, parsed, appended to mList, and mList is handed whole to the
 * adapter. count and start are the shared paging state: count is the page being requested, and
 * start records whether the last page was full.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.MainTaskDetailLogsAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMainTaskLogsBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserMainTaskModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MainTaskLogsActivity : BaseActivity<ActivityMainTaskLogsBinding>() {
    /**
     * One-based page index sent as pageIndex. It is raised before each load-more request.
     */
    private var count = 1
    /**
     * Stays true until a page returns fewer than 10 rows. After that, load-more ends instead of
     * sending a request.
     */
    var start = true
    var mList= ArrayList<UserMainTaskModel>()
    var mAdapter = MainTaskDetailLogsAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainTaskLogsBinding {
        return ActivityMainTaskLogsBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "补贴记录"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        getRebateTask()
        initListener()
    }

    private fun initListener(){
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                // Incremented first so the request asks for the next page. For example, after page
                // 1 has loaded, count becomes 2.
                count++
                getRebateTask()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun loadFailed() {
        // Undoes the load-more increment so a retry requests the same page again. The guard keeps
        // a failed first load at page 1.
        if (count > 1) count--
        mAdapter.loadMoreModule.loadMoreFail()
    }

    private fun getRebateTask(){
        val params = OkClient.paramsInstance.params
        params?.put("pageIndex",count)
        // This page size must match the full-page check of 10 in onSuccess.
        params?.put("pageCount","10")
        context?.let {
            if (params!=null){
                OkClient.instance?.post2(params,"UserInfo/GetRebateTaskRecord",object :
                    OkClient.EntityCallBack<NewServiceModel>("GetRebateTaskRecord",it,
                        NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        body?.let {
                            if ("1" == body.status) {
                                var str = EncryptUtil.httpdecrypt(body.data)
                                val list = Gson().fromJson(str, Array<UserMainTaskModel>::class.java).toMutableList()
                                // A full page of 10 means more records may follow
                                start = list.size == 10
                                mList.addAll(list)
                                // setList receives every accumulated row, so earlier pages stay on
                                // screen.
                                mAdapter.setList(mList)
                            } else {
                                // A status other than "1" and a null body are both treated as a
                                // failed load.
                                loadFailed()
                            }
                        } ?: loadFailed()
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        loadFailed()
                    }

                })
            }
        }
    }
}
