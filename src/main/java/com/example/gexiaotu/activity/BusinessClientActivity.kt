/*
 * Shows the signed-in user's business team: a header with profile and team counts, and a paged
 * list of team members. Three requests start at launch: the level dictionary (which fills
 * classList for the filter popup), the header counts, and the first list page. The list request
 * sends shared state: page index count, search keyword, direct/indirect type and level filter
 * u_level. Every change of filter, search, tab or refresh resets count to 1 and clears mList
 * before calling DirectTeam, because DirectTeam appends each page it receives. Pull-up loading
 * advances count only while start shows the last page was full.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BusinessClientListAdapter
import com.example.gexiaotu.adapter.ClientClassAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBusinessClientBinding
import com.example.gexiaotu.model.BDInfoModel
import com.example.gexiaotu.model.ClientClassModel
import com.example.gexiaotu.model.ClientListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BusinessClientActivity : BaseActivity<ActivityBusinessClientBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityBusinessClientBinding {
        return ActivityBusinessClientBinding::inflate
    }

    /**
     * Holds every page loaded so far for the current query; DirectTeam appends to it and hands the
     * whole list to shopAdapter.
     */
    val mList: ArrayList<ClientListModel> = ArrayList()
    var shopAdapter: BusinessClientListAdapter = BusinessClientListAdapter()
    val classList: ArrayList<ClientClassModel> = ArrayList()
    private var classAdapter: ClientClassAdapter = ClientClassAdapter()
    /**
     * True only when the last page came back with exactly 10 rows; the load-more listener reads it
     * to decide whether to ask for another page.
     */
    var start: Boolean = true
    /**
     * One-based page index sent as pageIndex; reset to 1 whenever the query changes.
     */
    private var count = 1
    private var keyword: String = ""
    private var type = "1" // 1，直推线 2，间接线
    /**
     * Level filter sent by both the count and the list requests; empty until a level is picked in
     * the popup.
     */
    var u_level = ""

    /**
     * The level dictionary request is issued first so classList can be filled before the filter
     * popup reads it.
     */
    override fun initData() {
        binding.title.tvTitle.text = "我的团队"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = shopAdapter
        binding.recycler.isNestedScrollingEnabled = false
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        getBDLevelDic()
        DirectTeam()
        getBDTeamCount()
        initListener()
    }

    private fun initListener() { // 点击事件
        binding.title.ivBack.setOnClickListener { view: View? -> finish() }

        binding.llIncome.setOnClickListener {
            val window = PopupWindow()
            window.contentView = layoutInflater.inflate(R.layout.search_tip_dialog, null)
            // Popup takes 90% of the screen width, so a 1080 px wide screen gives 972 px.
            window.width = (DeviceUtils.getScreenWidth(context!!) * 0.9).toInt()
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.isFocusable = true

            val location = IntArray(2)
            binding.llSearch.getLocationOnScreen(location)

            val tvLevel: TextView = window.contentView.findViewById(R.id.tv_level)
            val rvSearchTip: RecyclerView = window.contentView.findViewById(R.id.rv_search_tip)
            rvSearchTip.layoutManager = GridLayoutManager(context, 3)
            rvSearchTip.adapter = classAdapter
            classAdapter.setList(classList)

            // Finds the first item marked isOpen, i.e. the current level choice. The label falls
            // back to "全部" when none is marked or its name is null.
            var model: ClientClassModel? = null
            for (element in classList) {
                if (element.isOpen) {
                    model = element
                    break
                }
            }
            tvLevel.text = "当前：" + (if (model != null && model.dj_name != null) model.dj_name else "全部")

            // Keeps a single selection: all isOpen flags are cleared before the tapped item is
            // marked, so the popup shows that choice the next time it opens. The new u_level is
            // then applied to both the header counts and a fresh first page.
            classAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                for (item in classList) {
                    item.isOpen = false
                }
                classList[position].isOpen = true
                window.dismiss()
                binding.tvCoin.text = classList[position].dj_name ?: ""
                u_level = classList[position].dj_value ?: ""
                binding.tvCoin.setTextColor(Color.parseColor("#F45C2D"))
                binding.ivIncome.setImageResource(R.mipmap.sift_org)
                count = 1
                mList.clear()
                getBDTeamCount()
                DirectTeam()
            }

            // The dimming view stays visible only while the popup is open; the dismiss listener
            // below hides it again.
            binding.viewAll.visibility = View.VISIBLE
            // The popup is placed at top gravity, offset down to the search bar's on-screen y
            // position plus 140 px.
            window.showAtLocation(binding.llSearch, Gravity.TOP, 0, location[1] + 140)
            window.setOnDismissListener {
                binding.viewAll.visibility = View.GONE
            }
        }
        binding.etSearch.setOnEditorActionListener(object : OnEditorActionListener {
            // 当按了搜索之后关闭软键盘
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard is hidden on any editor action, but only the search action starts a
                // new query and consumes the event.
                KeyBoardUtils.hideKeyboard(binding.etSearch) // 收起键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    // The keyword is kept, so later tab switches, refreshes and page loads keep
                    // filtering by it until another search replaces it.
                    keyword = binding.etSearch.text.toString()
                    count = 1
                    mList.clear()
                    DirectTeam()
                    return true
                }
                return false
            }
        })

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                count = 1
                mList.clear()
                // Tab 0 selects the direct line ("1"); any other tab selects the indirect line
                // ("2").
                type = if (tab!!.position == 0) "1" else "2"
                DirectTeam()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


        // A refresh reloads the header counts as well as the first page of the list.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            count = 1
            mList.clear()
            getBDTeamCount()
            DirectTeam()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            if (start) {
                count++
                DirectTeam()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun getBDTeamCount() {
        val params = OkClient.getParamsInstance().params
        // Only u_level is added here; the request is skipped silently if context, params or the
        // client instance is null.
        params?.put("u_level", u_level)
        if (context != null && params != null && OkClient.getInstance() != null) {
            OkClient.getInstance()!!.post2(params, "UserInfo/GetBDTeamCount", object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "GetBDTeamCount",
                    context,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    // Only status "1" is handled. The data field is passed through
                    // EncryptUtil.httpdecrypt and the result is parsed with Gson into BDInfoModel.
                    if (model != null && "1" == model.status) { // 请求成功
                        val decode = EncryptUtil.httpdecrypt(model.data)
                        val json = Gson().fromJson(decode, BDInfoModel::class.java)
                        // The avatar is loaded only for a non-empty URL, so an empty value leaves
                        // the current image in place.
                        if (!StringUtil.isEmpty(json.u_headimgurl)) {
                            GlideUtils.loadAvatar(context, json.u_headimgurl, binding.ivAvatar)
                        }
                        binding.tvName.text = json.u_name
                        binding.tvLevel.text = json.u_sj
                        binding.tvUpper.text = "所属上级：" + json.up_u_name
                        binding.tvClientNum.text = "团队商务人数：" + json.team_total + "人"
                        // The tab titles show the direct and indirect member counts from this
                        // response.
                        binding.tlTab.getTabAt(0)?.text = "直推商务（" + json.direct_count + "人）"
                        binding.tlTab.getTabAt(1)?.text = "间推商务（" + json.indirect_count + "人）"
                    }
                }
            })
        }
    }

    private fun getBDLevelDic() {
        val params = OkClient.getParamsInstance().params
        if (context != null && params != null && OkClient.getInstance() != null) {
            OkClient.getInstance()!!.post2(params, "UserInfo/GetBDLevelDic", object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "GetBDLevelDic",
                    context,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val homeModel = response.body()
                    if (homeModel != null && "1" == homeModel.status) { // 请求成功
                        val decode = EncryptUtil.httpdecrypt(homeModel.data)
                        val model = Gson().fromJson(decode, Array<ClientClassModel>::class.java)
                        // Appends without clearing. The list is filled once per activity, because
                        // getBDLevelDic is called only from initData.
                        classList.addAll(model.toMutableList())
                    }
                }
            })
        }
    }

    private fun DirectTeam() {
        // Type "2" selects the indirect endpoint and anything else the direct one; the same name
        // also labels the callback.
        val url = if (type == "2") { // 间接线
            "IndirectBDTeam"
        } else { // 直推线
            "DirectBDUser"
        }
        val params = OkClient.getParamsInstance().params
        params?.put("keyword", keyword)
        // Page size is fixed at 10; the check on start below depends on this number.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("u_level", u_level)
        if (context != null && params != null && OkClient.getInstance() != null) {
            OkClient.getInstance()!!.post2(params, "UserInfo/$url", object :
                OkClient.EntityCallBack<NewServiceModel>(
                    url,
                    context,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    // Both indicators are stopped before the status is checked, so a failed or
                    // empty reply still ends the spinner.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    val model = response.body()
                    if (model != null && "1" == model.status) { // 请求成功
                        val decode = EncryptUtil.httpdecrypt(model.data)
                        // Data is decrypted and parsed as an array of ClientListModel, then
                        // appended to the pages already loaded.
                        val json = Gson().fromJson(decode, Array<ClientListModel>::class.java)
                        val arrayModel = json.toMutableList()
                        mList.addAll(arrayModel)
                        // For example, a page of 10 rows keeps start true so the next pull asks
                        // for page count+1. A page of 7 rows sets start false, and later pulls
                        // just close the footer.
                        start = arrayModel.size == 10
                        // The whole accumulated list is handed to the adapter, not just the new
                        // page.
                        shopAdapter.setList(mList)
                    }
                }
            })
        }
    }

    override fun onClick(p0: View?) {
        // Only iv_back is handled, and it finishes the activity the same way as the title back
        // listener.
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
