/*
 * Shows a paged list of reward records in a RecyclerView. initData binds the adapter, registers
 * listeners and requests page 1. Each load-more event raises the page counter and requests the
 * next page. The decrypted JSON array from that page is appended to mList and the whole list is
 * handed back to the adapter. The flag start, set from the size of the last page, decides whether
 * load-more sends another request or tells the adapter loading has ended. Tapping a row opens the
 * detail screen with that row's o_dh.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DividendsAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDividendsNextBinding
import com.example.gexiaotu.model.DividendsModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class UserDividendsNextActivity : BaseActivity<ActivityDividendsNextBinding>(),View.OnClickListener {
    var mList = ArrayList<DividendsModel>()
    var mAdapter = DividendsAdapter()
    /**
     * Stays true while the last page returned exactly 10 items; once false, no further page is
     * requested.
     */
    var start = true
    /**
     * Page index sent as pageIndex, starting at 1; it is only incremented, never reset.
     */
    private var count = 1
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDividendsNextBinding = ActivityDividendsNextBinding::inflate

    override fun initData() {
        binding?.titleBar?.tvTitle?.text = "奖励明细"
        binding?.recycler?.layoutManager = LinearLayoutManager(context)
        binding?.recycler?.adapter = mAdapter
        initListener()
        getShopBonusDetailList()
    }

    private fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start){
                count++
                getShopBonusDetailList()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // position indexes mList, which matches the adapter's rows because getShopBonusDetailList
        // passes mList itself to setList.
        mAdapter.setOnItemClickListener{adapter, view, position ->
            startActivity(Intent(context, UserDividendsDetailActivity::class.java)
                    .putExtra("o_dh",mList[position].o_dh))
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                finish()
            }
            else ->{}
        }
    }

    //获取奖励记录
    private fun getShopBonusDetailList() {
        val params = OkClient.getParamsInstance()!!.params
        params?.put("task_zt",intent.getStringExtra("task_zt"))
        params?.put("time_day",intent.getStringExtra("time_day"))
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        // The puts above use safe calls, so a null params skips them and stops here before any
        // request is sent.
        if (context == null || params == null){
            return
        }
        OkClient.getInstance()?.post2(params, "Index/GetUserBonusTaskList",object : OkClient.EntityCallBack<NewServiceModel>("GetUserBonusTaskList",context,NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null && "1" == body.status){
                    val data = EncryptUtil.httpdecrypt(body.data)
                    val itemList = Gson().fromJson(data, Array<DividendsModel>::class.java).toMutableList()
                    // Pages accumulate: page 2's items follow page 1's, and the full list is then
                    // passed to setList.
                    mList.addAll(itemList)
                    //如果返回的集合大小等于10条  可以继续加载
                    start = itemList.size == 10
                    // Example: a page of 7 items sets start to false, so the next load-more calls
                    // loadMoreEnd instead of requesting page 3.
                    mAdapter.setList(mList)
                }
            }
        })
    }
}
