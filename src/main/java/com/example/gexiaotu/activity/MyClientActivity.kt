/*
 * Shows the signed-in user's team: a header with the user's own profile and team counts, and a
 * paged list of either direct or indirect friends. initData sets up the list and refresh layout,
 * then fires loadData for the header and DirectTeam for the first page of the list. The fields
 * keyword, count, type, mList and start are shared by both requests and all listeners. A search, a
 * pull-to-refresh or a tab switch resets count to 1 and clears mList before asking for page 1
 * again. Load-more only advances count while the previous page came back full. Every response body
 * is decrypted with EncryptUtil.httpdecrypt and parsed with Gson.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MyClientListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityClientBinding
import com.example.gexiaotu.model.ClientAllModel
import com.example.gexiaotu.model.ClientListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class MyClientActivity : BaseActivity<ActivityClientBinding>(), View.OnClickListener {
    /**
     * Holds every page loaded so far. The adapter is handed this same accumulated list after each
     * successful page, so clearing it is what starts a fresh listing.
     */
    val mList: ArrayList<ClientListModel> = ArrayList()
    var shopAdapter: MyClientListAdapter = MyClientListAdapter()

    /**
     * One-based page index sent as pageIndex. Load-more increments it, and every reset path sets
     * it back to 1.
     */
    private var count = 1

    /**
     * Search text sent with both the header and list requests. It stays empty until the user
     * submits a search, and it is kept across refreshes and tab switches.
     */
    private var keyword = ""
    /**
     * True while the last page held exactly 20 items. For example, a page of 20 allows another
     * load-more, while a page of 7 makes load-more close the footer without a request.
     */
    var start = true

    override fun initData() {
        binding.titleBar.tvTitle.text = "我的好友"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = shopAdapter
        binding.recycler.isNestedScrollingEnabled = false
        // Picks the level badge from the "level" extra. A missing value, or anything other than
        // "1" to "5", leaves the image the layout defines.
        when (intent.getStringExtra("level")) {
            "1" -> {
                binding.ivLevel.setImageResource(R.mipmap.level_1)
            }
            "2" -> {
                binding.ivLevel.setImageResource(R.mipmap.level_2)
            }
            "3" -> {
                binding.ivLevel.setImageResource(R.mipmap.level_3)
            }
            "4" -> {
                binding.ivLevel.setImageResource(R.mipmap.level_4)
            }
            "5" -> {
                binding.ivLevel.setImageResource(R.mipmap.level_5)
            }
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Two independent requests: the header data and the first list page for the current type.
        loadData()
        DirectTeam()
        initListener()
    }

    // "1": direct friends, "2": indirect friends
    private var type = "1"

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        // The keyboard is hidden on any editor action, but only IME_ACTION_SEARCH triggers a
        // reload and consumes the event.
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            KeyboardUtils.hideSoftInput(binding.etSearch)
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                keyword = binding.etSearch.text.toString()
                count = 1
                loadData()
                // mList is cleared synchronously, before the asynchronous page response appends to
                // it, so the search results replace the old rows.
                mList.clear()
                DirectTeam()
                return@setOnEditorActionListener true
            }
            false
        }
        // Pull-to-refresh reloads both the header counts and page 1 of the currently selected type
        // with the current keyword.
        binding.refreshLayout.setOnRefreshListener {
            count = 1
            mList.clear()
            loadData()
            DirectTeam()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (start) {
                count++
                DirectTeam()
            } else {
                // No request is made here, so the footer has to be closed manually.
                binding.refreshLayout.finishLoadMore()
            }
        }


    }

    /**
     * Fetches the header data. Only a status of "1" decrypts the data into ClientAllModel and
     * fills the avatar, name, phone and count labels; any other status leaves the views unchanged.
     */
    private fun loadData() {
        val params = OkClient.paramsInstance.params
        params?.put("keyword", keyword)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1, "UserInfo/GetTeamCount",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetTeamCount", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val nsm = response!!.body()
                            if (nsm != null && "1" == nsm.status) {
                                val decrypt: String = EncryptUtil.httpdecrypt(nsm.data)
                                val uInfo = Gson().fromJson(decrypt, ClientAllModel::class.java)
                                GlideUtils.loadAvatar(context, uInfo.u_headimgurl, binding.ivAvatar)

                                binding.tvName.text = uInfo.u_name
                                binding.tvPhone.text = uInfo.u_sj
                                binding.tvTeamNumber.text = "团队人数：${uInfo.team_total}"
                                binding.tvUp.text = "推荐人：${uInfo.up_u_name}"
                                binding.tvPeopleLeft.text = "直推好友：(${uInfo.direct_count})"
                                binding.tvPeopleRight.text = "间推好友：(${uInfo.indirect_count})"
                            }
                        }
                    }
                )
            }
        }
    }


    /**
     * Loads one page of 20 friends. The endpoint and callback tag are chosen by type ("1" →
     * DirectUser, otherwise IndirectTeam).
     */
    private fun DirectTeam() {
        val params = OkClient.paramsInstance.params
        params?.put("keyword", keyword)
        params?.put("pageCount", "20")
        params?.put("pageIndex", count)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(
                    it1, if (type == "1") "UserInfo/DirectUser" else "UserInfo/IndirectTeam",
                    object : OkClient.EntityCallBack<NewServiceModel>(if (type == "1") "DirectUser" else "IndirectTeam", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // Both indicators are stopped before the status check, so they close
                            // even when the server reports a non-"1" status.
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            val nsm = response!!.body()
                            if (nsm != null && "1" == nsm.status) {
                                val decrypt: String = EncryptUtil.httpdecrypt(nsm.data)
                                // The decrypted data is a JSON array of ClientListModel, and it is
                                // appended to the accumulated rows.
                                val list: List<ClientListModel> = Gson().fromJson(decrypt, Array<ClientListModel>::class.java).toMutableList()
                                mList.addAll(list)
                                // This value, page size 20, must match the pageCount sent above
                                // for the end-of-list detection to work.
                                start = list.size == 20
                                shopAdapter.setList(mList)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Handles the back, share and tab views. A tab click only acts when it selects the other tab:
     * it swaps the highlighted background and text colours, then reloads page 1 of the new type.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_share -> {
                startActivity(Intent(context, ClientShareImageActivity::class.java))
            }
            R.id.tv_people_left -> {
                if (type != "1") {
                    binding.tvPeopleLeft.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                    binding.tvPeopleRight.setBackgroundResource(R.drawable.shape_solid_null)
                    binding.tvPeopleLeft.setTextColor(Color.parseColor("#333333"))
                    binding.tvPeopleRight.setTextColor(Color.parseColor("#999999"))
                    type = "1"
                    count = 1
                    mList.clear()
                    DirectTeam()
                }
            }
            R.id.tv_people_right -> {
                if (type != "2") {
                    binding.tvPeopleRight.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                    binding.tvPeopleLeft.setBackgroundResource(R.drawable.shape_solid_null)
                    binding.tvPeopleRight.setTextColor(Color.parseColor("#333333"))
                    binding.tvPeopleLeft.setTextColor(Color.parseColor("#999999"))
                    type = "2"
                    count = 1
                    mList.clear()
                    DirectTeam()
                }
            }
        }
    }

    /**
     * Tells BaseActivity how to inflate this screen's view binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityClientBinding {
        return ActivityClientBinding::inflate
    }
}
