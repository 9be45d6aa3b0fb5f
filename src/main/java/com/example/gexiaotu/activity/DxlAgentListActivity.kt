/*
 * Shows the agents returned by the GetMySubAgent request in a list and hands the tapped one back
 * to the calling screen. initData reads flag_shop from the launching intent, wires the title bar
 * and RecyclerView, then starts a single load. loadData sends flag_shop with the request, decrypts
 * the payload on success and appends its dt_agent entries to mList, which is the list the adapter
 * displays. Tapping a row finishes the activity with RESULT_OK and that row's bean in the "data"
 * extra.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.DxlAgentListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEarningsBinding
import com.example.gexiaotu.model.GetMySubAgentBean
import com.example.gexiaotu.model.GetMySubAgentItemBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class DxlAgentListActivity : BaseActivity<ActivityEarningsBinding>() {
    /**
     * Filter value taken from the intent's flag_shop extra and sent unchanged with the request; it
     * is 0 when the caller sets none.
     */
    private var flag_shop=0
    val mList= arrayListOf<GetMySubAgentItemBean>()
    var mAdapter=DxlAgentListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityEarningsBinding {
        return ActivityEarningsBinding::inflate
    }

    override fun initData() {
        flag_shop= intent.getIntExtra("flag_shop",0)
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text="代理列表"
        binding.recycler.layoutManager= LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        loadData()
        initListener()
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val intent=Intent()
            // Position i indexes mList directly, which lines up with the rows because mList is the
            // only list ever given to the adapter.
            intent.putExtra("data", mList[i])
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    private fun loadData() {
        val params = DxlOkClient.paramsInstance.params
        params?.put("agentName", "")
        params?.put("flag_shop", flag_shop)
        context?.let { activity ->
            params?.let { params ->
                DxlOkClient.instance?.post(params,object :DxlOkClient.EntityCallBack<NewServiceModel>("GetMySubAgent",activity,
                    NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val strResult = response!!.body()
                        // Any other status, or a null body, leaves the list as it is, so the
                        // screen stays empty after a failed first load.
                        if (strResult!=null&&"1"==strResult.status){
                            val dataResultStr = DxlEncryptUtil.httpdecrypt(strResult.data)
                            val mBean = Gson().fromJson(dataResultStr, GetMySubAgentBean::class.java)
                            mList.addAll(mBean.dt_agent)
                            mAdapter.setList(mList)
                        }
                    }
                })
            }
        }
    }
}
