/*
 * Lists announcements from Index/GetNoticeList ten at a time. Every loaded page is kept in mList,
 * and the whole list goes to the adapter after each response. onStart clears mList and resets
 * count to 1 before fetching, while the adapter's load-more request advances count only when the
 * last page was full. Tapping an item opens the detail screen with that notice's doc_id and a
 * "user" type extra.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.NoticeAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityNoticeBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NoticeModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {
    val mList : ArrayList<NoticeModel> = ArrayList()
    var noticeAdapter = NoticeAdapter()
    /**
     * True after a full page of 10 items; false makes the next load-more trigger end loading.
     */
    var start = true
    private var count = 1 // 页码
    override fun getBindingInflater(): (LayoutInflater) -> ActivityNoticeBinding {
        return ActivityNoticeBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "公告列表"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = noticeAdapter

        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        noticeAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start){
                ++count
                GetNoticeDetail()
            }else{
                noticeAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // Position i indexes mList, the list last passed to setList.
        noticeAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            startActivity(Intent(context, NoticeDetailActivity::class.java).putExtra("id",mList[i].doc_id).putExtra("type","user"))
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing before the fetch stops a return to this screen from appending page 1 again onto
        // earlier pages.
        mList.clear()
        count = 1
        GetNoticeDetail()
    }
    private fun GetNoticeDetail() {
        loadingDialog?.show()
        var params = OkClient.getParamsInstance().params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        context?.let { activity ->
            params?.let {
                OkClient.getInstance()?.post2(it,"Index/GetNoticeList",object:OkClient.EntityCallBack<NewServiceModel>("GetNoticeList",activity,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        response!!.body()?.let {
                            if("1" == it.status){
                                // Only status "1" is handled: the decrypted payload is parsed as a
                                // JSON array of NoticeModel and appended.
                                val data = EncryptUtil.httpdecrypt(it.data)
                                var list = Gson().fromJson(data,Array<NoticeModel>::class.java).toMutableList()
                                mList.addAll(list)
                                // For example, 10 items keep start true so the next load-more asks
                                // for page count+1, while 4 items end loading on the next trigger.
                                start = (list.size == 10)
                                noticeAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }
}
