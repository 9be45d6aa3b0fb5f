/*
 * Lists cabinets with their activation state in pages of 10, filtered by the selected tab and the
 * cabinet number typed in the search box, and opens an upload screen for a chosen cabinet. A
 * search action, a tab tap or a DxlActivationEvent on the EventBus each restart the list: they
 * reset count to 1, clear mList and call loadDate. Load-more instead increments count before
 * calling loadDate. loadDate tags each request with an increasing listRequest number so only the
 * newest response is applied. It also drops rows whose cabNo is already listed and passes the
 * whole mList to the adapter.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ActivationListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlActivationBinding
import com.example.gexiaotu.event.DxlActivationEvent
import com.example.gexiaotu.model.ActivationListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DxlActivationActivity : BaseActivity<ActivityDxlActivationBinding>() {
    /**
     * Set from the size of the last raw page; true lets load-more fetch the next page.
     */
    var start = true
    private var count = 1
    val mAdapter = ActivationListAdapter()
    val mList = arrayListOf<ActivationListModel>()
    /**
     * Sent as isActive; empty until a tab is tapped, then "0", "1" or "2" for the first, second or
     * third tab.
     */
    private var type = ""
    /**
     * Counts issued list requests, so responses superseded by a later request can be ignored.
     */
    private var listRequest = 0
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlActivationBinding {
        return ActivityDxlActivationBinding::inflate
    }

    override fun initData() {
        binding.tvTitle.text = "激活奖励"
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter
        initListener()
        loadDate()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->  // 隐藏虚拟键盘
            KeyBoardUtils.hideKeyboard(binding.etSearch)
            // The keyboard is hidden for every editor action, but only the search key restarts the
            // list; other actions report unhandled so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // Restarts from page 1 with an empty list so results for the new cabinet number
                // replace the old ones.
                count = 1
                mList.clear()
                loadDate()
                return@setOnEditorActionListener true // 事件已处理
            }
            return@setOnEditorActionListener false // 事件未处理
        }
        // Each tab highlights its own label and underline, greys the others, and reloads from page
        // 1 with its own isActive value.
        binding.ll1.setOnClickListener {
            binding.tv1.setTextColor(Color.parseColor("#333333"))
            binding.tv2.setTextColor(Color.parseColor("#999999"))
            binding.tv3.setTextColor(Color.parseColor("#999999"))
            binding.viewOne.visibility = VISIBLE
            binding.viewTwo.visibility = GONE
            binding.viewThree.visibility = GONE
            type = "0"
            count = 1
            mList.clear()
            loadDate()
        }
        binding.ll2.setOnClickListener {
            binding.tv1.setTextColor(Color.parseColor("#999999"))
            binding.tv2.setTextColor(Color.parseColor("#333333"))
            binding.tv3.setTextColor(Color.parseColor("#999999"))
            binding.viewOne.visibility = GONE
            binding.viewTwo.visibility = VISIBLE
            binding.viewThree.visibility = GONE
            type = "1"
            count = 1
            mList.clear()
            loadDate()
        }
        binding.ll3.setOnClickListener {
            binding.tv1.setTextColor(Color.parseColor("#999999"))
            binding.tv2.setTextColor(Color.parseColor("#999999"))
            binding.tv3.setTextColor(Color.parseColor("#333333"))
            binding.viewOne.visibility = GONE
            binding.viewTwo.visibility = GONE
            binding.viewThree.visibility = VISIBLE
            type = "2"
            count = 1
            mList.clear()
            loadDate()
        }
        mAdapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                if (start) {
                    count++
                    loadDate()
                } else {
                    loadMoreModule.loadMoreEnd(false)
                }
            }
            addChildClickViewIds(R.id.btn_confirm)
            setOnItemChildClickListener { adapter, view, position ->
                if (position !in mList.indices) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.btn_confirm->{
                        startActivity(
                                Intent(this@DxlActivationActivity.context, DxlUpPhotoActivity::class.java)
                                    .putExtra("cabNo", mList[position].cabNo)
                            )
                    }
                }
            }
        }
    }

    private fun loadDate() {
        // Capturing the new value lets the callback compare it with listRequest later; for
        // example, tapping a tab while page 1 is loading makes this 2, so the reply tagged 1 is
        // discarded.
        val requestId = ++listRequest
        val paramsInstance = DxlOkClient.paramsInstance
        val params = paramsInstance.params
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        params?.put("isActive", type)
        params?.put(
            "cabNo",
            if (binding.etSearch.text.toString().isEmpty()) "" else binding.etSearch.text.toString()
        )
        context?.let { c ->
            params?.let { p ->
                DxlOkClient.instance?.post(
                    p,
                    object : DxlOkClient.EntityCallBack<NewServiceModel>(
                        "GetActiveCabinet",
                        c,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // A stale reply from an earlier search, tab or page; applying it would
                            // mix its rows into the current list.
                            if (requestId != listRequest) return
                            val body = response!!.body()
                            if (body != null) {
                                if ("1" == body.status) {
                                    val json = DxlEncryptUtil.httpdecrypt(body.data)
                                    val data = Gson().fromJson(
                                        json,
                                        Array<ActivationListModel>::class.java
                                    ).toMutableList()
                                    // Rows whose cabNo is already shown are skipped, so repeated
                                    // or overlapping pages add no duplicates.
                                    val existingCabNos =
                                        mList.map { it.cabNo }.toSet()
                                    val uniqueData =
                                        data.filter { !existingCabNos.contains(it.cabNo) }
                                    mList.addAll(uniqueData)
                                    // Uses the raw page size, not the filtered one: 10 rows with 3
                                    // duplicates add only 7 but still set start to true, so paging
                                    // continues.
                                    start = data.size == 10
                                    mAdapter.setList(mList)
                                }

                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Any DxlActivationEvent reloads from page 1; MAIN delivery keeps the mList and adapter
     * updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DxlActivationEvent) {
        count = 1
        mList.clear()
        loadDate()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible, so this check avoids registering
        // twice; unregistration happens once, in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
