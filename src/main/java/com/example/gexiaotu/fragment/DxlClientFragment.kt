/*
 * Shows a paged list of team members in two tabs, sorted by an order the user picks from a
 * server-supplied dictionary. On start the fragment fetches that dictionary first, and its success
 * sets the filter label and `orderBy` and then loads the first page. Tab clicks, pull-to-refresh
 * and picker confirmation all reset `count` to 1, clear `mList` and call `loadDate`; load-more
 * moves to the next page only while `start` is true. Responses are decrypted, parsed with Gson and
 * merged into `mList`, and `reqSeq` lets callbacks from superseded requests be ignored.
 */
package com.example.gexiaotu.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DxlClientListAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlClientBinding
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.GetTeamMembersBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.example.gexiaotu.myUtils.okgo.DxlOkClient.EntityCallBack
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class DxlClientFragment : BaseFragment<FragmentDxlClientBinding>() {

    /**
     * Recomputed after each successful list response as "exactly 10 new members arrived"; while
     * false, load-more ends immediately without a request.
     */
    private var start = true
    /**
     * 1-based page number sent as pageIndex; a failed page beyond the first is rolled back so the
     * next load-more asks for the same page again.
     */
    private var count = 1
    private var mAdapter = DxlClientListAdapter()
    private var mList = ArrayList<GetTeamMembersBean>()
    private var dictList = ArrayList<GetBankDictBean>()
    /**
     * Also chooses the endpoint in `loadDate`: "1" calls GetTeamMembers, any other value calls
     * GetInDirectTeamMembers.
     */
    private var type = "1" // 1 直接团队成员 2 间接团队成员
    /**
     * Incremented by each `loadDate` call; each callback keeps its own value and drops its result
     * once a newer request has been sent.
     */
    private var reqSeq = 0
    /**
     * Holds `param1` of the chosen dictionary entry and is sent as OrderBy; it stays empty until
     * the dictionary has loaded.
     */
    var orderBy = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDxlClientBinding {
        return FragmentDxlClientBinding.inflate(inflater, container, false)
    }

    /**
     * The list is not requested here: the first `loadDate` runs from the dictionary callback, so
     * the first page already carries a sort order.
     */
    override fun initData(v: View) {
        binding.titleBar.ivBack.visibility = View.GONE
        binding.titleBar.tvTitle.text = "团队"
        binding.srlClientList.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.srlClientList.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.rvClientList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvClientList.adapter = mAdapter

        getDictOrderBy()
        initListener()
    }


    private fun initListener() {
        // Both tab handlers swap the tab images and underline, then restart from page 1 with the
        // new `type`.
        binding.ivClientText.setOnClickListener {
            type = "1"
            binding.ivClientText.setImageResource(R.mipmap.client_text_2)
            binding.ivClientText2.setImageResource(R.mipmap.client_text_3)
            binding.viewLine.visibility = View.VISIBLE
            binding.viewLine2.visibility = View.INVISIBLE
            count = 1
            mList.clear()
            loadDate()
        }
        binding.ivClientText2.setOnClickListener {
            type = "2"
            binding.ivClientText.setImageResource(R.mipmap.client_text_1)
            binding.ivClientText2.setImageResource(R.mipmap.client_text_4)
            binding.viewLine.visibility = View.INVISIBLE
            binding.viewLine2.visibility = View.VISIBLE
            count = 1
            mList.clear()
            loadDate()
        }
        binding.tvFilter.setOnClickListener {
            if (dictList.isNotEmpty()) showPicker(dictList, binding.tvFilter.text.toString(), binding.tvFilter)
        }
        binding.srlClientList.setOnLoadMoreListener {
            if (start) {
                count++
                loadDate()
            } else {
                // No request is made here, so the footer animation has to be stopped by hand.
                binding.srlClientList.finishLoadMore()
            }
        }
        // `start` is not reset here; the page-1 response recomputes it.
        binding.srlClientList.setOnRefreshListener {
            mList.clear()
            count = 1
            loadDate()
        }
    }

    /**
     * Sends page `count` (10 rows per page) with the current sort order and the search box text as
     * agentName.
     */
    fun loadDate() {
        val params = DxlOkClient.getParamsInstance().params
        val seq = ++reqSeq
        params?.put("pageIndex", count);
        params?.put("pageCount", "10");
        params?.put("OrderBy", orderBy);
        params?.put("agentName", binding.etSearch.text.toString().ifEmpty { "" });
        context?.let { if (params != null) DxlOkClient.getInstance()?.post(params, object : EntityCallBack<NewServiceModel>(if (type == "1") "GetTeamMembers" else "GetInDirectTeamMembers", it, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                // The spinners are stopped before the staleness check, so a superseded response
                // still ends the animation.
                binding.srlClientList.finishRefresh()
                binding.srlClientList.finishLoadMore()
                if (seq != reqSeq) return
                response!!.body()?.let {
                    if (it.status == "1") {
                        var decodeData = DxlEncryptUtil.httpdecrypt(it.data)
                        // The decrypted payload is expected to be a JSON array of members.
                        val asList = Gson().fromJson(decodeData, Array<GetTeamMembersBean>::class.java).toMutableList()
                        // 过滤掉列表中已存在的成员
                        val existingIds = mList.map { it.id }.toSet()
                        // Rows whose id is already listed are dropped; for example, if page 2
                        // returns 10 rows and 3 are already shown, 7 are added, `start` becomes
                        // false and load-more stops.
                        var newItems = asList.filter { it.id !in existingIds }
                        mList.addAll(newItems)
                        start = newItems.size == 10
                        mAdapter.setList(mList)
                    } else if (count > 1) {
                        count--
                    }
                }
            }

            override fun onError(response: Response<NewServiceModel>) {
                super.onError(response)
                // Only the latest request may roll back the page number, so an old failure cannot
                // shift the page of a newer one.
                if (seq == reqSeq && count > 1) count--
            }
        }) }
    }

    /**
     * Requests the sort dictionary once from `initData`; its first entry becomes the default label
     * and `orderBy` before the first list load.
     */
    private fun getDictOrderBy() {
        val params = DxlOkClient.getParamsInstance().params
        context?.let {
            if (params != null) DxlOkClient.getInstance()
                ?.post(params, object : EntityCallBack<NewServiceModel>
            ("GetDictOrderBy", it, NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    binding.srlClientList.finishRefresh()
                    binding.srlClientList.finishLoadMore()
                    response!!.body()?.let {
                        if (it.status == "1") {
                            var decodeData = DxlEncryptUtil.httpdecrypt(it.data)
                            val asList = Gson().fromJson(decodeData, Array<GetBankDictBean>::class.java).toMutableList()
                            // Entries are appended, so `dictList` keeps everything this call has
                            // returned.
                            dictList.addAll(asList)
                            binding.tvFilter.text = dictList[0].codeName
                            orderBy = dictList[0].param1.toString()
                            loadDate()
                        }
                    }
                }
            })
        }
    }

    /**
     * Opens a single-column picker of dictionary names, preselected on the entry whose codeName
     * matches the current label.
     */
    private fun showPicker(list: ArrayList<GetBankDictBean>, desc: String, tv: TextView) {
        KeyBoardUtils.hideKeyboard(binding.tvFilter)
        var select = 0
        val list1 = list.map { it.codeName }
        if (desc.isNotEmpty()) {
            select = list.indexOf(list.find { it.codeName == desc })
        }
        // Only `options1` is used because just one level is filled; confirming applies that
        // entry's `param1` and reloads from page 1.
        val pvOptions = OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            tv.text = list1.get(options1)
            orderBy = list.get(options1).param1.toString()
            count = 1
            mList.clear()
            loadDate()
        }
            .setDividerColor(Color.BLACK)
            .setTitleText("请选择")
            .setLineSpacingMultiplier(2.0f)
            .setTitleColor(Color.parseColor("#999999"))
            .setTitleSize(14)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setOutSideCancelable(false)
            .setSubCalSize(14)
            .setSubmitColor(Color.parseColor("#EC7430"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .setDividerColor(Color.parseColor("#cccccc"))
            .build<String?>()
        // The second and third levels are null, which gives a single-column list.
        pvOptions.setNPicker(list1 as List<String?>?, null, null)
        pvOptions.setSelectOptions(select)
        pvOptions.show()
    }
}
