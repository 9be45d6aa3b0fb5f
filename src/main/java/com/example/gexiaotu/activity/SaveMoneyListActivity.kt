/*
 * Lists the stored-value detail entries for one user, paged the same way as the user list. The
 * user_id comes from the "id" extra that SaveListActivity puts on the intent. getUserStoreDetails
 * posts it with the page index and a page size of 10 to "UserStore/GetUserStoreDetails", decrypts
 * and parses the reply into SaveMoneyListModel rows and appends them. There is no search, so count
 * only grows while start stays true.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.SaveMoneyListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWithdrawalDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SaveMoneyListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class SaveMoneyListActivity : BaseActivity<ActivityWithdrawalDetailBinding>() {
    val mList = arrayListOf<SaveMoneyListModel>()
    var mAdapter= SaveMoneyListAdapter()
    /**
     * Set from each response: true after exactly 10 rows, false after fewer, at which point
     * load-more calls loadMoreEnd.
     */
    var start = true
    /**
     * Page index starting at 1 and raised by the load-more listener before each fetch.
     */
    private var count = 1
    override fun getBindingInflater(): (LayoutInflater) -> ActivityWithdrawalDetailBinding = {
        ActivityWithdrawalDetailBinding.inflate(it)
    }

    override fun initData() {
        binding.titleBar.tvTitle.text="明细"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter

        getUserStoreDetails();
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getUserStoreDetails()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

    }
    private fun getUserStoreDetails(){
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        // Read from the intent on every page request, so all pages are for the same user.
        params?.put("user_id", intent.getStringExtra("id"))

        val context = context ?: return
        if (params == null) return
        val client = OkClient.instance ?: return
        client.post(params, "UserStore/GetUserStoreDetails", object : OkClient.EntityCallBack<NewServiceModel>("GetUserStoreDetails", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)

                val model = response!!.body()
                if (model != null) {
                    // Other statuses or a null body leave mList untouched, so the list shows only
                    // earlier pages.
                    if (model.status == "1") {
                        val result = EncryptUtil.httpdecrypt(model.data)
                        val gson = Gson()
                        val list = gson.fromJson(result, Array<SaveMoneyListModel>::class.java)
                        //获取到的数组转集合添加到
                        val temporaryList = list.toMutableList()
                        mList.addAll(temporaryList)
                        start = temporaryList.size == 10
                        // The whole accumulated list is passed each time, so rows from earlier
                        // pages stay visible.
                        mAdapter.setList(mList)
                    }
                }
            }
        })
    }
}
