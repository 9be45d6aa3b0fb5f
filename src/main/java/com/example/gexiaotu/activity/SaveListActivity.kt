/*
 * Shows a searchable, paged list of user stored-value records. getUserStoreList posts the page
 * index count, a page size of 10 and the keyword to "UserStore/GetUserStoreList". It then decrypts
 * the response's data with EncryptUtil.httpdecrypt, parses it with Gson into SaveListModel rows
 * and appends them to mList before handing the whole list to the adapter. The start flag records
 * whether the last page was full, and the load-more listener fetches the next page only while it
 * is true. A search resets paging first, and tapping a row opens SaveMoneyListActivity for that
 * row's user_id.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.SaveListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySaveListBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SaveListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class SaveListActivity : BaseActivity<ActivitySaveListBinding>() {
    /**
     * Holds every page loaded so far; the adapter is always given this list and item clicks index
     * into it, so it must stay in display order.
     */
    val mList = arrayListOf<SaveListModel>()
    var mAdapter= SaveListAdapter()
    /**
     * True while the last response held exactly 10 rows; once it is false, load-more ends the list
     * instead of requesting again.
     */
    var start = true
    /**
     * One-based page number sent as pageIndex; load-more increments it before each request.
     */
    private var count = 1
    private var keyword = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySaveListBinding = {
        ActivitySaveListBinding.inflate(it)
    }

    override fun initData() {
        binding.titleBar.tvTitle.text="用户储值查询"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter

        getUserStoreList();
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //实现按键响应的业务逻辑
                //隐藏软键盘
                val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                keyword = binding.etSearch.text.toString()
                // Page 1 and an emptied list ensure the keyword's results replace the old rows
                // instead of being appended after them.
                count = 1
                mList.clear()
                mAdapter.setList(mList)
                getUserStoreList()

                return@OnEditorActionListener true
            }
            false
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context,SaveMoneyListActivity::class.java)
                    .putExtra("id",mList[position].user_id)
            )
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getUserStoreList()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

    }
    private fun getUserStoreList(){
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        // pageCount is sent as a string while pageIndex is the Int count; keyword may be empty
        // before any search.
        params?.put("pageIndex", count)
        params?.put("keyword", keyword)

        // Each guard returns without sending a request, leaving mList and count as they were.
        val context = context ?: return
        if (params == null) return
        val client = OkClient.instance ?: return
        client.post(params, "UserStore/GetUserStoreList", object : OkClient.EntityCallBack<NewServiceModel>("GetUserStoreList", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)

                val model = response!!.body()
                if (model != null) {
                    // Only status "1" is handled; a null body or any other status changes neither
                    // the list nor start.
                    if (model.status == "1") {
                        val result = EncryptUtil.httpdecrypt(model.data)
                        val gson = Gson()
                        val list = gson.fromJson(result, Array<SaveListModel>::class.java)
                        //获取到的数组转集合添加到
                        val temporaryList = list.toMutableList()
                        mList.addAll(temporaryList)
                        // A full page of 10 keeps paging on, while for example 7 rows marks the
                        // end.
                        start = temporaryList.size == 10
                        mAdapter.setList(mList)
                    }
                }
            }
        })
    }
}
