/*
 * Shows messages in two tabs, each backed by its own server endpoint, and loads them ten at a
 * time. Starting the activity or selecting a tab resets the page counter and the accumulated
 * noticeList, then calls getNewsList. Its success callback decrypts the response, appends the page
 * and passes the whole list to the adapter. The start flag, set from each page's size, decides
 * whether the adapter's load-more request fetches the next page or ends loading. Item taps open a
 * detail screen only on the second tab.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.NoticeAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityNewsListBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NoticeModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class NewsListActivity : BaseActivity<ActivityNewsListBinding>() {
    /**
     * Holds every page loaded for the current tab and is emptied whenever count goes back to 1.
     */
    var noticeList = ArrayList<NoticeModel>()
    var newsListAdapter = NoticeAdapter()
    /**
     * Also picks the endpoint in getNewsList and decides whether item clicks open a detail screen.
     */
    private var typeId = "0" // 0 通知，1 公告
    /**
     * One-based value sent as pageIndex, advanced only by load-more.
     */
    private var count = 1 // 页数
    /**
     * True when the last page came back full (10 items), so another page may exist.
     */
    var start = true // 是否能加载更多
    override fun getBindingInflater(): (LayoutInflater) -> ActivityNewsListBinding {
        return ActivityNewsListBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "消息"
        binding.title.ivBack.setOnClickListener {
            context?.finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = newsListAdapter
        newsListAdapter.setType(typeId)


        initListener()
    }

    private fun initListener() {
        binding.tlTab.addTab(binding.tlTab.newTab().setText("通知"))
        binding.tlTab.addTab(binding.tlTab.newTab().setText("公告"))

        // The listener is registered after the tabs are added, so it does not run for the initial
        // selection, and the first tab is given its selected look here by hand.
        for (i in 0 until binding.tlTab.tabCount){
            val tabAt: TabLayout.Tab? = binding.tlTab.getTabAt(i)
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.tab_text)
                val findViewById: TextView = tabAt.customView!!.findViewById(R.id.tab_text)
                when(i){
                    0 -> {
                        findViewById.text = "通知"
                        tabAt.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_gray_f7_corner_35)
                        tabAt.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#333333"))
                    }
                    else -> {
                        findViewById.text = "公告"
                    }
                }
            }
        }

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Starting again at page 1 with an empty list keeps the new tab's items from being
                // appended to the old tab's.
                count = 1
                noticeList.clear()
                // Position 0 gives "0", which calls ReadSystemMsg, and position 1 gives "1", which
                // calls GetNoticeList.
                typeId = tab.position.toString()
                newsListAdapter.setType(typeId)
                getNewsList()

                // 点击后
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_gray_f7_corner_35)
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#333333"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 未点击
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setBackgroundResource(R.drawable.shape_solid_null)
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
        // When start is true the counter advances, for example from 1 to 2, before fetching; after
        // a short page the next trigger only ends loading.
        newsListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start){
                count++
                getNewsList()
            }else{
                newsListAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Position i indexes noticeList, the same accumulated list last passed to setList.
        newsListAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (typeId == "1"){
                // 公告详情
                startActivity(Intent(context, NoticeDetailActivity::class.java).putExtra("id",noticeList[i].doc_id))
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, so the current tab reloads from page 1.
        count = 1
        noticeList.clear()
        getNewsList()
    }
    private fun getNewsList() {
        var api = if(typeId == "0")"ReadSystemMsg" else "GetNoticeList"
        var params = OkClient.getParamsInstance().params
        // The fixed size of 10 is what the start check in onSuccess compares against.
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        context?.let { activity ->
            params?.let {
                OkClient.getInstance()?.post(it,"Index/$api",object: OkClient.EntityCallBack<NewServiceModel>(api,activity,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if("1" == it.status){
                                // Only status "1" is handled: the payload decrypts to a JSON array
                                // of NoticeModel, and any other status leaves the list as it was.
                                val data = EncryptUtil.httpdecrypt(it.data)
                                var arr = Gson().fromJson(data,Array<NoticeModel>::class.java).toMutableList()
                                // A page of 10 items keeps start true, while a page of 7 sets it
                                // false and stops further fetches.
                                start = (arr.size == 10)
                                // The full accumulated list, not just the new page, goes to the
                                // adapter.
                                noticeList.addAll(arr)
                                newsListAdapter.setList(noticeList)
                            }
                        }
                    }
                })
            }
        }
    }
}
