/*
 * Shows a paged list of flow records that the user can switch between two types with a pair of
 * tabs. loadDate asks the "SelectFlowRecord" call for one page of ten records, decrypts the body's
 * data with DxlEncryptUtil and parses it with Gson into SelectFlowRecordBean items. It then
 * appends those items to mList and hands the whole list to the adapter. A tab click resets type,
 * count and mList before reloading page one. The load-more listener only advances count while the
 * last page came back full.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.FlowListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityFlowRecordBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SelectFlowRecordBean
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class FlowRecordActivity : BaseActivity<ActivityFlowRecordBinding>() {

    /**
     * Holds whether the last page returned exactly ten rows; the load-more listener reads it to
     * decide between fetching the next page and ending paging.
     */
    var start = true
    /**
     * One-based page number sent as pageIndex; each tab click resets it to 1.
     */
    private var count = 1
    var mAdapter: FlowListAdapter = FlowListAdapter()
    /**
     * Accumulates every loaded page, because setList is always given the whole list rather than
     * just the new page.
     */
    var mList = ArrayList<SelectFlowRecordBean>()
    /**
     * Sent as the "type" parameter: the in-stock tab sets "0" and the out-stock tab sets "1".
     */
    private var type = "0"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityFlowRecordBinding {
        return ActivityFlowRecordBinding::inflate
    }

    override fun initData() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.titleBar.tvTitle.text = "流动记录"
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter

        loadDate()
        initListener()
    }

    private fun initListener() {
        binding.tvInStock.setOnClickListener {
            binding.tvInStock.setTextColor(Color.parseColor("#333333"))
            binding.tvInStock.setBackgroundResource(R.drawable.shape_stroke_green_ee_corner_5)
            binding.tvOutStock.setTextColor(Color.parseColor("#5B6B64"))
            binding.tvOutStock.setBackgroundResource(R.drawable.shape_solid_null)
            // Clearing mList before the reload keeps page one of the new type from being appended
            // after rows of the old type.
            type = "0"; count = 1; mList.clear(); loadDate()
        }

        binding.tvOutStock.setOnClickListener {
            binding.tvOutStock.setTextColor(Color.parseColor("#333333"))
            binding.tvOutStock.setBackgroundResource(R.drawable.shape_stroke_green_ee_corner_5)
            binding.tvInStock.setTextColor(Color.parseColor("#5B6B64"))
            binding.tvInStock.setBackgroundResource(R.drawable.shape_solid_null)
            type = "1"; count = 1; mList.clear(); loadDate()
        }

        // For example, a full page of 10 leaves start true, so scrolling requests page 2; a page
        // of 7 sets start false, so the next scroll calls loadMoreEnd instead.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count += 1
                loadDate()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun loadDate() {
        val params = DxlOkClient.paramsInstance.params
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        // An empty search box sends an empty keyword.
        params?.put("keyword", if (binding.etSearch.text.toString().isEmpty()) "" else binding.etSearch.text.toString())
        params?.put("type", type)

        params?.let {
            context?.let { it1 ->
                DxlOkClient.instance?.post(it, object : DxlOkClient.EntityCallBack<NewServiceModel>("SelectFlowRecord", it1, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)

                        val body = response!!.body()

                        if (body != null) {

                            if ("1" == body.status) {
                                val source = DxlEncryptUtil.httpdecrypt(body.data)
                                val mlList = Gson().fromJson(source, Array<SelectFlowRecordBean>::class.java).toMutableList()

                                // A page shorter than the requested pageCount of 10 means there
                                // are no more pages, so paging stops.
                                start = mlList.size == 10
                                mList.addAll(mlList)
                                mAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }
}
