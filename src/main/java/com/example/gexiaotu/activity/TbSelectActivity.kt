/*
 * Shows the user's saved search keywords from the server, lets the user clear them, and opens
 * TbSelectFinalActivity for a typed or tapped keyword. initData sets up the list and listeners,
 * then calls loadData. loadData posts to "Rebate/GetSearchLogList", runs the returned data through
 * EncryptUtil.httpdecrypt, parses SelectModel items and appends each keyword to mList before
 * giving mList to the adapter. delSearchLog posts "Rebate/DelSearchLog" and, on success, empties
 * mList and reloads. Item clicks read mList by position, so mList and the adapter's rows must stay
 * in the same order.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.SelectLogAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityTbSelectBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SelectModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class TbSelectActivity: BaseActivity<ActivityTbSelectBinding>() {
    /**
     * Holds the "type" extra. It starts empty and is set in initData.
     */
    private var type =""
    /**
     * Backs both the adapter rows and the item-click lookup, so index i here is row i on screen.
     */
    val mList = mutableListOf<String>()
    val mAdapter = SelectLogAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityTbSelectBinding {
        return ActivityTbSelectBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text="搜索"
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null.
        type = "${intent.getStringExtra("type")}"
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter
        initListener()
        loadData()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvClean.setOnClickListener {
            delSearchLog()
        }
        binding.ivMid.setOnClickListener {
            startActivity(Intent(context,UserRuleDetailActivity::class.java)
                .putExtra("code","1362"))
        }
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Red background means the search button will act, and gray means it will not. This
            // matches the non-empty check on the click below.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().isNotEmpty()){
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_red_corner_35)
                }else{
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_gray_d1_corner_35)
                }
            }

        })
        binding.tvSearch.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.tvSearch)
            // Taps with an empty field only hide the keyboard and open nothing.
            if (binding.etSearch.text.toString().isNotEmpty()){
                startActivity(Intent(context,TbSelectFinalActivity::class.java)
                    .putExtra("keyword",binding.etSearch.text.toString()))
            }
        }
        // The position is used directly as an index into mList, which assumes the adapter shows
        // mList unchanged.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context,TbSelectFinalActivity::class.java)
                .putExtra("keyword",mList[position]))
        }
    }

    private fun delSearchLog() {
        val params = OkClient.paramsInstance.params
        // Returns early when the shared params are null. The empty block adds nothing, so the
        // request sends the shared params as they are.
        params?.apply {

        }?:return
        context?.apply {
            OkClient.instance?.post2(
                params,
                "Rebate/DelSearchLog",
                object : OkClient.EntityCallBack<NewServiceModel>("DelSearchLog",this,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            // Only status "1" counts as success. Any other status leaves the list
                            // and the screen unchanged, with no message.
                            if ("1" == it.status) {
                                ToastUtil.showShort(context,"清除成功")
                                // loadData appends to mList instead of replacing it, so the list
                                // is cleared first to stop the old keywords from showing again.
                                mList.clear()
                                loadData()

                            }
                        }
                    }


                }
            )
        }
    }
    fun loadData(){
        val params = OkClient.paramsInstance.params
        params?.apply {

        }?:return
        context?.apply {
            OkClient.instance?.post2(
                params,
                "Rebate/GetSearchLogList",
                object : OkClient.EntityCallBack<NewServiceModel>("GetSearchLogList",this,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                // Each SelectModel keyword goes through toString(), so a null
                                // keyword is added as the text "null".
                                var list =
                                    JSONArray.parseArray(EncryptUtil.httpdecrypt(it.data), SelectModel::class.java)
                                list.forEach {
                                    mList.add(it.keyword.toString())
                                }
                                mAdapter.setList(mList)

                            }
                        }
                    }


                }
            )
        }
    }
}
