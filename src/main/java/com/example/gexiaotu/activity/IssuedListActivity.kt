/*
 * Shows the current user's sub users from "Shop/GetMySubUser", filtered by a keyword, and returns
 * the tapped one to the caller. The first load in initData uses an empty keyword. The keyboard's
 * search action stores the new keyword, clears the list and reloads. Each response body is
 * decrypted with EncryptUtil.httpdecrypt and parsed by Gson into an array that is appended to
 * mList. A tap finishes the activity with RESULT_OK and the item under "data", which is the key
 * IssuedActivity reads.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.adapter.IssuedListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityIssuedListBinding
import com.example.gexiaotu.model.IssuedListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class IssuedListActivity : BaseActivity<ActivityIssuedListBinding>() {

    val mList = arrayListOf<IssuedListModel>()
    var mAdapter = IssuedListAdapter()
    /**
     * Sent as the "keyword" parameter on every request. It is empty until the first search.
     */
    private var keyword = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityIssuedListBinding {
        return ActivityIssuedListBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "选择代理"
        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter

        getMySubUser()

        initListener()
    }

    private fun initListener() {
        // The keyboard is hidden for every editor action. Only IME_ACTION_SEARCH returns true to
        // consume the event, and other actions return false so default handling still runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideSoftInput(binding.etSearch)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击了虚拟键盘上的搜索
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    this.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                keyword = binding.etSearch.text.toString()

                // onSuccess appends rather than replaces, so the old results are cleared here
                // first. Without this, a new search would add its rows below the previous ones.
                mList.clear()
                mAdapter.setList(mList)
                getMySubUser()
                true
            } else {
                false
            }
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // The index i is valid for mList because the adapter is always given this list. The
            // item is sent as a Serializable extra to match the caller's getSerializableExtra.
            intent.putExtra("data", mList[i])
            setResult(RESULT_OK, intent)
            finish()
        }

    }


    private fun getMySubUser() {
        // The dialog shown here is dismissed in both onSuccess and onError, so each request closes
        // its own spinner.
        loadingDialog?.show()

        val params = OkClient.paramsInstance.params

        params?.put("keyword", keyword)
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "Shop/GetMySubUser",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        "GetMySubUser",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            val model = response!!.body()
                            if (model != null) {
                                if ("1" == model.status) {
                                    // The payload in model.data is encrypted. It is decrypted
                                    // first and then parsed as a JSON array of IssuedListModel.
                                    val data = EncryptUtil.httpdecrypt(model.data)
                                    val list = Gson().fromJson<Array<IssuedListModel>>(
                                        data, Array<IssuedListModel>::class.java
                                    )
                                    mList.addAll(list.toMutableList())
                                    mAdapter.setList(mList)
                                }
                            }
                        }

                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            loadingDialog?.dismiss()
                        }
                    })
            }
        }
    }


}
