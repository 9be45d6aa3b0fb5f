/*
 * Sends a list of cabinets, passed in through the "list" extra, to a sub-agent that the user
 * picks. The select row opens DxlAgentListActivity through resultLauncher, and its result sets
 * agentItemBean and agent_id, shows the agent name and recolours the send button. The send button
 * refuses to act until agent_id is set. Otherwise it posts AllotMyCabine with the agent id, an
 * equity flag and the cabinet numbers. A reply with status "1" closes the screen and posts
 * DxlBindEvent on the default EventBus.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.DxlIssuedListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlIssuedBinding
import com.example.gexiaotu.event.DxlBindEvent
import com.example.gexiaotu.model.CabinetBean
import com.example.gexiaotu.model.GetMySubAgentItemBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class DxlIssuedActivity : BaseActivity<ActivityDxlIssuedBinding>(){
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlIssuedBinding
        = ActivityDxlIssuedBinding::inflate

    private val mAdapter = DxlIssuedListAdapter()
    private var mList = ArrayList<CabinetBean>()
    /**
     * An empty string means no agent has been chosen yet, and xfTv checks exactly that before
     * sending.
     */
    private var agent_id = ""
    private var agentItemBean: GetMySubAgentItemBean? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun initData() {
        binding.titleBar.tvTitle.text="下发"

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode === RESULT_OK) {
                val data = result.data
                agentItemBean = data!!.getSerializableExtra("data") as GetMySubAgentItemBean
                // The numeric id becomes the string that is sent: for example, id 42 becomes "42".
                agent_id = agentItemBean!!.id.toString() + ""
                binding.dlTv.text = agentItemBean!!.agentName
                binding.xfTv.setBackgroundColor(Color.parseColor("#F37036"))
            }
        }

        mList = intent.getSerializableExtra("list") as ArrayList<CabinetBean>
        // The count shown is the size of the passed list; for example, three cabinets show 数量：3.
        binding.totalTv.text = "数量："+mList.size
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = mAdapter
        mAdapter.setList(mList)

        initListener()
    }

    private fun initListener(){
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.selectLayout.setOnClickListener {
            resultLauncher.launch(Intent(context, DxlAgentListActivity::class.java))
        }

        binding.xfTv.setOnClickListener {
            if(agent_id.isEmpty()){
                ToastUtil.showShort(context,"请选择代理商")
            }else{
                allotMyCabine()
            }
        }
    }

    private fun allotMyCabine(){
        // Holds one cabNo per bean, in list order. The callback receives it together with the key
        // "l_cabNo", separately from httpParams.
        val cabNos = ArrayList<String>()
        for (bean in mList) {
            cabNos.add(bean.cabNo.toString() + "")
        }

        // The params come from the shared DxlOkClient.paramsInstance. If they are null, both puts
        // and the post are skipped and nothing is sent.
        val httpParams: HttpParams? = DxlOkClient.paramsInstance.params
        if (httpParams != null) {
            httpParams.put("agent_id", agent_id)
        }
        if (httpParams != null) {
            // The flag is "0" while rbMain is checked and "1" in every other case.
            httpParams.put("equity_have", if(binding.rbMain.isChecked) "0" else "1")
        }
        val activityContext: Activity? = context
        if (activityContext != null) {

            if (httpParams != null) {
                DxlOkClient.instance?.post(
                    httpParams,
                    object : DxlOkClient.EntityCallBack3<NewServiceModel>(
                        "AllotMyCabine",
                        cabNos,
                        "l_cabNo",
                        activityContext,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            // Only status "1" counts as success. Any other status leaves the
                            // screen open, and this override shows no message for it.
                            if (body != null && "1" == body.status) {
                                finish()
                                ToastUtil.showShort(this@DxlIssuedActivity.context,"下发成功")
                                // Posted after finish so that subscribers elsewhere can refresh
                                // once the allotment has succeeded.
                                EventBus.getDefault().post(DxlBindEvent())
                            }
                        }
                    })
            }
        }
    }
}
