/*
 * Shows the user's saved delivery addresses and keeps them in sync with the server. Addresses come
 * from the "CoinMall/GetAddressList" call: the encrypted payload is decrypted, parsed into
 * AddressModel rows, appended to mList and handed to the adapter. Deleting a row, or receiving an
 * AddressEvent, clears mList and reloads it. Edit and the footer button open AddressAddActivity.
 * When opened with the "formOrder" flag, tapping a row returns that address to the caller and
 * closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.AddressListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRefreshRecyclerViewBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressListActivity : BaseActivity<ActivityRefreshRecyclerViewBinding>() {
    private var fromOrder = false
    val mList = ArrayList<AddressModel>()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRefreshRecyclerViewBinding {
        return ActivityRefreshRecyclerViewBinding::inflate
    }

    var adapter = AddressListAdapter()
    override fun initData() {
        binding.rlHeader.tvTitle.text = "收货地址"
        // The flag is read under the key "formOrder" and defaults to false. It only changes what a
        // whole-row tap does.
        fromOrder = intent.getBooleanExtra("formOrder", false)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        // The footer is a plain TextView styled in code. It is added once here, so every reload
        // keeps it below the rows.
        adapter.addFooterView(getFooterView())
        GetAddressList()
        initListener()
    }

    private fun initListener() {
        binding.rlHeader.ivBack.setOnClickListener {
            // Back reports result code 50. Callers can tell this apart from the -1 sent when an
            // address is picked.
            setResult(50)
            finish()
        }
        adapter.addChildClickViewIds(R.id.tv_delete)
        adapter.addChildClickViewIds(R.id.iv_edit)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    // The click position is used directly as an index into mList. The adapter rows
                    // must therefore stay in the same order as mList.
                    DeleteAddress(mList[position].id.toString())

                }
                R.id.iv_edit -> {
                    startActivity(
                        Intent(context, AddressAddActivity::class.java)
                            .putExtra("isModify", true)
                            .putExtra("addressBean", mList[position])
                    )


                }
            }
        }
        // Without fromOrder a row tap does nothing; only the delete and edit child views react.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (fromOrder) {
                var intent = Intent()
                intent.putExtra("data", mList[position])
                // -1 is Activity.RESULT_OK, and the chosen AddressModel travels under the key
                // "data".
                setResult(-1, intent)
                finish()
            }
        }
    }

    private fun getFooterView(): View {
        val view = TextView(context)
        view.text = "+ 添加收货地址"
        // LayoutParams take pixels, so the 150 height and the margins are not scaled by screen
        // density.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150)
        layoutParams.setMargins(10, 50, 10, 0)
        view.gravity = Gravity.CENTER
        view.setBackgroundResource(R.drawable.shape_solid_login_corner_5)
        view.setTextColor(Color.WHITE)
        view.layoutParams = layoutParams
        view.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    AddressAddActivity::class.java
                )
                    .putExtra("type", "2")
            )

        }


        return view
    }

    private fun DeleteAddress(mId: String) {
        val httpParams = OkClient.paramsInstance.params
        httpParams?.put("ad_id", mId)
        val activity = context
        // If there is no context or no shared params, no request is sent and nothing is shown to
        // the user.
        if (activity != null && httpParams != null) {
            OkClient.instance?.post2(httpParams, "CoinMall/DeleteAddress", object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "DeleteAddress",
                    activity,
                    NewServiceModel::class.java
                ) {

                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    // Only status "1" counts as deleted. The list is cleared before reloading
                    // because GetAddressList appends rather than replaces.
                    if (model != null && "1" == model.status) {
                        ToastUtil.showShort(this@AddressListActivity.context, "删除成功")
                        mList.clear()
                        GetAddressList()
                    }

                }
            })


        }
    }

    fun GetAddressList() {
        val httpParams = OkClient.paramsInstance.params
        val activity = context
        if (activity != null && httpParams != null) {

            OkClient.instance?.post2(httpParams, "CoinMall/GetAddressList", object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "GetAddressList",
                    activity,
                    NewServiceModel::class.java
                ) {

                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null) {
                        if ("1" == model.status) {
                            // The data field arrives encrypted and is a JSON array of addresses
                            // once decrypted.
                            var mDataList = JSONArray.parseArray(
                                EncryptUtil.httpdecrypt(model.data),
                                AddressModel::class.java
                            )
                            if (mDataList != null) {
                                // Rows are appended, so every caller clears mList first. A null
                                // parse or a status other than "1" leaves the current rows
                                // unchanged.
                                mList.addAll(mDataList)
                            }
                            adapter.setList(mList)
                        }
                    }


                }
            })


        }

    }

    /**
     * Any AddressEvent triggers a full reload on the main thread; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mEvent: AddressEvent?) {
        mList.clear()
        GetAddressList()
    }


    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, and EventBus throws if the same
        // subscriber registers twice. Registration lasts until onDestroy, so events sent while the
        // screen is stopped still reload the list.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
