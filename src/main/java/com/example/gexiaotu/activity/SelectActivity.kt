/*
 * Drives the search entry screen. On start it reads the type extra, wires the title bar, the input
 * field and the search button, then requests the search history and the hot keywords from the
 * server. Both replies carry an encrypted data field, which is decrypted and parsed into
 * SelectModel items. Their keyword strings fill two FlowLayout views. Tapping a keyword or the
 * search button opens SelectFinalActivity with the chosen keyword. Clearing the history posts a
 * delete request and empties the history view only after the server reports status "1". The three
 * requests are independent, so their callbacks may arrive in any order.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySelectBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SelectModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.FlowLayout
import com.lzy.okgo.model.Response

/**
 * 搜索
 */
class SelectActivity : BaseActivity<ActivitySelectBinding>() {
    /**
     * Search category taken from the launching intent. It is forwarded unchanged only with
     * searches started from the search button.
     */
    private var type: String = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySelectBinding {
        return ActivitySelectBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "搜索"
        // Kotlin's nullable toString turns a missing extra into the text "null" rather than an
        // empty string, so this field never holds null.
        type = (intent.getStringExtra("type") as String?).toString()
        // Listeners are wired before the requests start, so the screen responds to input while the
        // history and hot keywords are still loading.
        initListener()
        loadData()
        getHotKeyWord()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvClean.setOnClickListener {
            delSearchLog()
        }
        // Only afterTextChanged does any work. The other two callbacks are required by the
        // TextWatcher interface.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The button turns red while the field has text and gray while it is empty. This
                // changes only its look, so the click handler repeats the emptiness check itself.
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_red_corner_35)
                } else {
                    binding.tvSearch.setBackgroundResource(R.drawable.shape_solid_gray_d1_corner_35)
                }
            }
        })
        binding.tvSearch.setOnClickListener {
            // The keyboard is hidden on every tap, even when the field is empty and nothing is
            // opened.
            KeyBoardUtils.hideKeyboard(binding.tvSearch)
            if (binding.etSearch.text.toString().isNotEmpty()) {
                // A button search passes the typed text and type. Keyword taps in the lists below
                // pass cityId instead of type.
                startActivity(
                    Intent(context, SelectFinalActivity::class.java)
                        .putExtra("keyword", binding.etSearch.text.toString())
                        .putExtra("type", type)
                )
            }
        }
    }

    /**
     * 删除搜索日志
     */
    private fun delSearchLog() {
        // Sends the shared parameter set with no extra fields. No request is made when params or
        // context is null.
        val params = OkClient.paramsInstance.params
        context?.run {
            if (params != null) {
                OkClient.instance?.post2(params, "Shop/DelSearchLog", object :
                    OkClient.EntityCallBack<NewServiceModel>("DelSearchLog", this,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val bean = response!!.body()
                        bean?.let {
                            if ("1" == bean.status) {
                                // Only the history view is emptied. The hot keywords in flKeyword2
                                // are left as they are, and a non-"1" status leaves both views
                                // unchanged.
                                binding.flKeyword.removeAllViews()
                            }
                        }
                    }
                })
            }
        }
    }

    private fun loadData() {
        // Sends the same shared parameter set as delSearchLog. The result goes only to flKeyword,
        // the history view.
        val params = OkClient.paramsInstance.params
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "Shop/GetSearchLogList", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetSearchLogList", it,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val bean = response!!.body()
                        bean?.let {
                            if ("1" == bean.status) {
                                // The data field must be decrypted with EncryptUtil before
                                // fastjson can parse it as a SelectModel array.
                                val array = JSONArray.parseArray(EncryptUtil.httpdecrypt(bean.data),
                                    SelectModel::class.java);
                                val list = mutableListOf<String>()
                                for (model in array) {
                                    // toString is used on each keyword, so a null keyword appears
                                    // as the text "null" rather than being skipped.
                                    list.add(model.keyword.toString())
                                }
                                // The listener opens results with the tapped text as keyword and
                                // the launching intent's cityId. The position argument is not
                                // used.
                                binding.flKeyword.setViews(list,
                                    object : FlowLayout.OnItemClickListener {
                                        override fun onItemClick(content: String, position: Int) {
                                            //position为点击item的position
                                            this@SelectActivity.context!!.startActivity(
                                                Intent(
                                                    this@SelectActivity.context,
                                                    SelectFinalActivity::class.java)
                                                    .putExtra("keyword", content)
                                                    .putExtra("cityId",
                                                        intent.getStringExtra("cityId"))
                                            )
                                        }
                                    })
                            }
                        }
                    }
                })
            }
        }
    }

    private fun getHotKeyWord() {
        // Follows the same request, decrypt and parse steps as loadData, but calls the hot keyword
        // endpoint and fills flKeyword2. It runs independently of the history request.
        val params = OkClient.paramsInstance.params
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "Shop/GetHotKeyWord", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetHotKeyWord", it,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val bean = response!!.body()
                        bean?.let {
                            if ("1" == bean.status) {
                                val array = JSONArray.parseArray(EncryptUtil.httpdecrypt(bean.data),
                                    SelectModel::class.java);
                                val list = mutableListOf<String>()
                                for (model in array) {
                                    list.add(model.keyword.toString())
                                }
                                // Hot keywords get the same click behaviour as history keywords.
                                // Each one opens results with its text and the intent's cityId.
                                binding.flKeyword2.setViews(list,
                                    object : FlowLayout.OnItemClickListener {
                                        override fun onItemClick(content: String, position: Int) {
                                            //position为点击item的position
                                            this@SelectActivity.context!!.startActivity(
                                                Intent(
                                                    this@SelectActivity.context,
                                                    SelectFinalActivity::class.java)
                                                    .putExtra("keyword", content)
                                                    .putExtra("cityId",
                                                        intent.getStringExtra("cityId"))
                                            )
                                        }
                                    })
                            }
                        }
                    }
                })
            }
        }
    }
}
