/*
 * Shows the users that share commission on one item, identified by the "s_id" extra, and lets the
 * user add more through AddCommissionActivity. initData wires the title bar, the list and the add
 * button, then calls sharedUserList, which posts the s_id, decrypts the returned data and fills
 * both the total rate and the adapter. The activity listens on EventBus for AddShareEvent so that
 * an added user triggers the same request again. It registers in onStart and unregisters in
 * onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.adapter.CommissionListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShareCommissionBinding
import com.example.gexiaotu.event.AddShareEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareCommissionModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareCommissionActivity : BaseActivity<ActivityShareCommissionBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShareCommissionBinding
        = ActivityShareCommissionBinding::inflate

    /**
     * Its item count is the source for the three-user limit on the add button, so it must hold the
     * current server list.
     */
    val mAdapter = CommissionListAdapter()

    override fun initData() {
        binding.layoutTitle.tvTitle.text = "共享佣金"
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = mAdapter
        binding.btnAdd.setOnClickListener {
            // Counts only rows already loaded; while the first request is still pending the count
            // is 0 and the button always opens the add screen.
            if (mAdapter.itemCount>=3) {
                ToastUtil.showShort(getContext(), "最多只能添加3个用户")
            } else {
                // The same s_id is forwarded so the add screen works on the same item this list
                // was loaded for.
                startActivity(Intent(getContext(), AddCommissionActivity::class.java).putExtra("s_id", intent.getStringExtra("s_id")))
            }
        }
        sharedUserList()
    }

    private fun sharedUserList(){
        // If no shared params instance exists, no request is sent and the list stays empty.
        val params = OkClient.getParamsInstance().params ?: return
        params.put("s_id", intent.getStringExtra("s_id"))
        getContext()?.let { context ->
            OkClient.getInstance()?.post2(params, "UserInfo/SharedUserList", object : OkClient.EntityCallBack<NewServiceModel>("SharedUserList", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    response!!.body()?.let { result ->
                        if (result.status == "1"){
                            // The payload arrives encrypted in data and is only decrypted when
                            // status is "1"; other statuses leave the screen unchanged.
                            val dataRaw = EncryptUtil.httpdecrypt(result.data)

                            val data = Gson().fromJson(dataRaw, ShareCommissionModel::class.java)
                            // sum_rate is shown as-is with a percent sign appended, so a value of
                            // "30" displays as "30%".
                            binding.tvTotalCommission.text = data.sum_rate+"%"
                            // setList replaces the whole list, so reloading after an add does not
                            // duplicate rows.
                            mAdapter.setList(data.l_user)
                        }
                    }

                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times for one instance, and registering twice would throw, hence
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Reload the shared users after one has been added
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddShareEvent) {
        // Runs on the main thread, so the callback can update binding and the adapter directly.
        sharedUserList()
    }
}
