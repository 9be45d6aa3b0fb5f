/*
 * Shows the salesman screen: a task list plus an apply button whose state comes from the server.
 * initData wires the list and button, then salesmanInfo posts to Shop/SalesmanInfo, decrypts the
 * returned data, parses it into ApplyClerkModel, fills childrenList into the adapter and styles
 * the button by apply_state. Pressing the button opens BindRecommendDialog, and the code it
 * returns goes to salesmanApply, which posts Shop/SalesmanApply and closes the screen on status
 * "1". An AuthEvent clears childrenList and reloads it through salesmanInfo.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ClerkTaskAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityApplyClerkBinding
import com.example.gexiaotu.dialog.BindRecommendDialog
import com.example.gexiaotu.event.AuthEvent
import com.example.gexiaotu.event.EditUserEvent
import com.example.gexiaotu.model.ApplyClerkModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class ApplyClerkActivity: BaseActivity<ActivityApplyClerkBinding>() {

    /**
     * Each salesmanInfo response appends to this list rather than replacing it, so callers must
     * clear it before reloading or rows repeat.
     */
    private val childrenList: ArrayList<ApplyClerkModel.SalesInfoBean> = ArrayList()
    private var taskAdapter = ClerkTaskAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityApplyClerkBinding {
        return ActivityApplyClerkBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.setText("业务员")
        binding.title.ivBack.setOnClickListener{finish()}

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = taskAdapter
        // Child clicks reach the listener below only for view ids registered here.
        taskAdapter.addChildClickViewIds(R.id.tv_awaken_type)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_awaken_type -> {
                   // Row position 3 opens AuthActivity and every other row opens
                   // UserSettingActivity, so tapping row 0 goes to UserSettingActivity.
                   if (position == 3)
                       this@ApplyClerkActivity.startActivity(Intent(context,AuthActivity::class.java))
                   else
                       this@ApplyClerkActivity.startActivity(Intent(context,UserSettingActivity::class.java))
                }
            }
        }
       binding.btnAdd.clickWithTrigger {
           val myFragment = BindRecommendDialog.Builder().build()
           myFragment.isCancelable = true
           myFragment.show(supportFragmentManager, "fragmentDialog")
           // The code passed to onButtonClick is sent as up_id by salesmanApply.
           myFragment.setOnButtonClickListener(object : BindRecommendDialog.OnButtonClickListener{
               override fun onButtonClick(code:String) {
                   salesmanApply(code)
               }
           })
       }
        salesmanInfo()
    }

    private fun salesmanApply(code:String){
        // If params or context is null, the let blocks are skipped and no request is sent.
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("up_id",code)
        context?.let { activity ->
            params?.let {
                OkClient.instance?.post2(params,
                    "Shop/SalesmanApply",object :
                        OkClient.EntityCallBack<NewServiceModel>("SalesmanApply",activity, NewServiceModel::class.java){
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.run {
                                // Only status "1" is handled in this override; any other status
                                // leaves the screen open with no message here.
                                if ("1" == status){
                                    ToastUtil.showShort(context,"申请成功")
                                    // The event is posted before finish, so subscribers receive it
                                    // while this activity is still closing.
                                    EventBus.getDefault().post(EditUserEvent())
                                    finish()
                                }
                            }
                        }
                    })

            }
        }
    }


    private fun salesmanInfo() {
        val params: HttpParams? = OkClient.paramsInstance.params
        context?.let { activity ->
            params?.let {
                OkClient.instance?.post2(params, "Shop/SalesmanInfo", object :
                    OkClient.EntityCallBack<NewServiceModel>("SalesmanInfo", activity,
                        NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.run {
                            if ("1" == status) {
                                // The data field arrives encrypted and must be decrypted to JSON
                                // before Gson can parse it.
                                val jsonData = EncryptUtil.httpdecrypt(data)
                                val applyClerkModel = Gson().fromJson(jsonData,ApplyClerkModel::class.java)

                                // A null salesInfo leaves childrenList unchanged, but the adapter
                                // is still given the list.
                                applyClerkModel.salesInfo?.run { childrenList.addAll(this)  }
                                taskAdapter.setList(childrenList)

                                applyClerkModel.apply_state?.run {
                                    // "0" shows the apply-now label, "1" the already-applied label
                                    // and "3" the reapply label; any other value leaves the button
                                    // as it was.
                                    when (applyClerkModel.apply_state) {
                                        "0" -> {
                                            binding.btnAdd.text = "立即申请"
                                            binding.btnAdd.setBackgroundResource(R.drawable.shape_solid_classify_corner_5)
                                            // Applying is only possible once every task is complete
                                            childrenList.forEach {
                                                // This return leaves onSuccess itself, because
                                                // forEach is inline, so the enabling lines below are
                                                // skipped. With tasks whose complete values are "1",
                                                // "0", "1", the second task dims the button to 0.5
                                                // and disables it.
                                                if (it.complete != "1"){
                                                    binding.btnAdd.alpha = 0.5f
                                                    binding.btnAdd.isClickable = false
                                                    return
                                                }
                                            }
                                            // Reached only when every task has complete equal to
                                            // "1", which includes an empty task list.
                                            binding.btnAdd.alpha = 1f
                                            binding.btnAdd.isClickable = true
                                        }
                                        "1" -> {
                                            binding.btnAdd.text = "已申请"
                                            binding.btnAdd.setBackgroundResource(R.drawable.shape_solid_gray_cb_corner_5)
                                            // The button stays disabled once an application is
                                            // pending, so the dialog cannot be opened again.
                                            binding.btnAdd.isClickable = false
                                        }
                                        "3" -> {
                                            binding.btnAdd.text = "重新申请"
                                            binding.btnAdd.setBackgroundResource(R.drawable.shape_solid_classify_corner_5)
                                            binding.btnAdd.isClickable = true
                                        }
                                      }
                                   }
                                }
                            }
                        }
                    })
                }
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AuthEvent) {
        // Clearing first keeps the reload from appending a second copy of the tasks.
        childrenList.clear()
        salesmanInfo()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times per instance, and EventBus throws if the same subscriber is
        // registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here means AuthEvent still reaches this activity while it is stopped
        // in the background.
        EventBus.getDefault().unregister(this)
    }

}
