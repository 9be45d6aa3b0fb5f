/*
 * Lets the user assign a set of code items, passed in under the "list" extra, to one chosen agent
 * and submits that assignment to the server. initData fills the list and adapter, then
 * initListener wires all input. Tapping the search layout opens IssuedListActivity through
 * resultLauncher, and the picked IssuedListModel fills the user card and sets g_id. The add button
 * needs both g_id and a non-empty list before allotMyQrcode posts the qrcode values to
 * "Shop/AllotMyQrcode". A status of "1" broadcasts MerchantsBindEvent and closes the screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.IssuedAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityIssuedBinding
import com.example.gexiaotu.event.MerchantsBindEvent
import com.example.gexiaotu.model.CodeBrandListModel
import com.example.gexiaotu.model.IssuedListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class IssuedActivity : BaseActivity<ActivityIssuedBinding>() {

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the items still to be assigned. Its indexes match the adapter positions because the
     * adapter is always given this same list.
     */
    private val mList = arrayListOf<CodeBrandListModel.InfoBean>()
    private var mAdapter = IssuedAdapter()
    /**
     * Stays empty until an agent is picked in updateData, and the add button refuses to submit
     * while it is empty.
     */
    private var g_id = ""
    private var issuedModel = IssuedListModel()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityIssuedBinding {
        return ActivityIssuedBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "下发"
        binding.title.ivBack.setOnClickListener { finish() }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter

        // The caller must put an ArrayList of InfoBean under "list", because it is read back
        // through a Serializable cast.
        mList.addAll(intent.getSerializableExtra("list") as ArrayList<CodeBrandListModel.InfoBean>)
        mAdapter.setList(mList)
        binding.tvNum.text = "数量x" + mList.size

        initListener()
    }

    private fun initListener() {
        binding.btnAdd.setOnClickListener {
            if (g_id.isEmpty()) {
                ToastUtil.showShort(this, "请先选择代理")
                return@setOnClickListener
            }
            if (mList.isEmpty()) {
                ToastUtil.showShort(this, "请选择码牌")
                return@setOnClickListener
            }
            allotMyQrcode(g_id)
        }

        // The launcher has to be registered before the activity is started, so this belongs in the
        // setup path and not inside a click handler.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // IssuedListActivity puts the picked IssuedListModel under the "data" key.
                    // Only a RESULT_OK return updates the selection, so backing out keeps the
                    // previous agent.
                    this.issuedModel = result.data?.getSerializableExtra("data") as IssuedListModel
                    updateData(this.issuedModel)
                }
            }

        binding.searchLayout.setOnClickListener {
            val intent = Intent(this, IssuedListActivity::class.java)
            resultLauncher.launch(intent)
        }

        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // The position i indexes mList directly. Removing an item, then resubmitting the list and
        // refreshing the count keeps the rows, the label and the later submission consistent.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            // 根据item条目子布局控件的id区分执行不同的操作
            when (view.id) {
                R.id.iv_delete -> {
                    mList.removeAt(i)
                    mAdapter.setList(mList)
                    binding.tvNum.text = "数量x" + mList.size
                }
            }

        }

    }

    private fun updateData(bean: IssuedListModel) {
        binding.tvName.text = bean.u_name
        binding.tvPhone.text = bean.u_sj
        GlideUtils.loadAvatar(this, bean.u_headimgurl, binding.ivAvatar)
        binding.llUser.visibility = View.VISIBLE
        // The user card replaces the empty placeholder once an agent is known.
        binding.rlEmpty.visibility = View.GONE
        g_id = bean.id.toString()
    }

    private fun allotMyQrcode(g_id: String) {

        // Collects each remaining item's qrcode in list order. For example, items with qrcode 5
        // and 8 give ["5", "8"], which is handed to the callback under the name "l_qrcode".
        val mlistIds = arrayListOf<String>()
        for (i in 0 until mList.size) {
            mlistIds.add(mList[i].qrcode.toString())
        }

        val params = OkClient.paramsInstance.params
        // Only g_id is added to the shared parameter object here, and the qrcode list travels
        // through the callback arguments.
        params?.put("g_id", g_id)
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "Shop/AllotMyQrcode",
                    object : OkClient.EntityCallBack3<NewServiceModel>(
                        "AllotMyQrcode",
                        mlistIds,
                        "l_qrcode",
                        it,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model = response!!.body()
                            if (model != null) {
                                // Only status "1" counts as success. Any other status or a null
                                // body leaves the screen open with the list unchanged.
                                if ("1" == model.status) {
                                    ToastUtil.showShort(this@IssuedActivity, "下发成功")
                                    // The event is posted before finish so that subscribers can
                                    // refresh their bound data once this screen closes.
                                    EventBus.getDefault().post(MerchantsBindEvent())
                                    finish()
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
