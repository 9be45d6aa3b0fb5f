/*
 * Lets the user switch the current shop among those returned by Agent/AgentShopList, or start
 * adding a new one. onStart clears mList and reloads the list whenever the screen becomes visible,
 * so coming back from AddShopActivity shows fresh data. The shop flagged current is written to the
 * stored "shop_id". Tapping a different shop stores its id and posts Agent/EditCurrentShop.
 * HomeActivity is then restarted without waiting for that reply. A footer row clears the stored
 * shop_id before opening AddShopActivity.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.HandoffListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityHandoffBinding
import com.example.gexiaotu.model.HandoffListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.util.ArrayList

class HandoffActivity : BaseActivity<ActivityHandoffBinding>() {

    val mList = ArrayList<HandoffListModel>()
    var mAdapter = HandoffListAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHandoffBinding
        = ActivityHandoffBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "切换店铺"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            if (mList[i].flagCurrent != "1") {
                StorageAppInfoUtil.putInfo(context, "shop_id", mList[i].shopID)
                editCurrentShop(mList[i].shopID.toString())
                val intent = Intent(context, HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops the existing task, this screen included,
                // so Back cannot return to the old shop's screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter
        mAdapter.addFooterView(bottomView())
    }

    /**
     * 查询商铺内可切换的其他商铺列表
     */
    private fun agentShopList() {
        val params = OkClient.paramsInstance.params
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.instance?.post(params, "Agent/AgentShopList", object : OkClient.EntityCallBack<NewServiceModel>("AgentShopList", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                response.body()?.let {
                    if ("1" == it.status) {
                        val decrypt = EncryptUtil.httpdecrypt(it.data)
                        val list = Gson().fromJson(decrypt, Array<HandoffListModel>::class.java).toMutableList()
                        mList.addAll(list)
                        mAdapter.setList(mList)
                        // Each flagged shop overwrites shop_id, so if several are flagged the last
                        // one wins; if none is flagged the stored id is left unchanged.
                        for (model in mList) {
                            if ("1" == model.flagCurrent) {
                                StorageAppInfoUtil.putInfo(this@HandoffActivity.context, "shop_id", model.shopID)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 切换登录的当前商铺
     */
    private fun editCurrentShop(shopID: String) {
        val params = OkClient.paramsInstance.params
        params?.put("shopID", shopID)
        val context = context
        if (context == null || params == null) {
            return
        }
        OkClient.instance?.post(params, "Agent/EditCurrentShop", object : OkClient.EntityCallBack<NewServiceModel>("EditCurrentShop", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
            }
        })
    }

    fun bottomView(): View {
        // The layout is inflated with no parent, so the next line sets its layout params
        // explicitly to make it full width.
        val view = layoutInflater.inflate(R.layout.handoff_bottom, null)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.findViewById<LinearLayout>(R.id.handoff_bottom_layout).setOnClickListener {
            // The stored shop_id is emptied before AddShopActivity opens.
            StorageAppInfoUtil.putInfo(context, "shop_id", "")
            startActivity(Intent(this, AddShopActivity::class.java))
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Clearing is needed because agentShopList appends; without it every return to this screen
        // would duplicate the rows.
        mList.clear()
        agentShopList()
    }

}
