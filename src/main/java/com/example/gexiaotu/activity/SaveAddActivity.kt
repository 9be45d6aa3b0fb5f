/*
 * Serves as one screen for both adding and editing a store type, with the boolean intent extra
 * isModify choosing the mode. In edit mode, initData fills the amount and give-cash fields from
 * the SaveActiveListModel passed as the "bean" extra. The add button requires both fields to be
 * non-empty, then calls addStoreType. addStoreType posts amount and give_cash, plus the bean's id
 * when editing, to UserStore/AddStoreType or UserStore/EditStoreType. On status "1" it shows a
 * toast, posts a SaveAddEvent on the default EventBus and finishes.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySaveAddBinding
import com.example.gexiaotu.event.SaveAddEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SaveActiveListModel
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

//存金新增，存金编辑通用页面
class SaveAddActivity : BaseActivity<ActivitySaveAddBinding>() {
    /**
     * Set from the intent in initData; later read when building the request and when choosing the
     * success toast text.
     */
    var isModify = false
    /**
     * Assigned only in edit mode; its id is what tells the server which entry to change.
     */
    private var saveActiveListModel: SaveActiveListModel? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySaveAddBinding {
        return ActivitySaveAddBinding::inflate
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnAdd.clickWithTrigger {
            // Only emptiness is checked; the text is sent exactly as typed, without validating the
            // number.
            if (binding.etMoney.text.toString().isEmpty()) {
                ToastUtil.showShort(context, "请输入金额")
                return@clickWithTrigger
            }
            if (binding.etGiveMoney.text.toString().isEmpty()) {
                ToastUtil.showShort(context, "请输入赠送金额")
                return@clickWithTrigger
            }
            addStoreType()
        }
        isModify = intent.getBooleanExtra("isModify", false)
        if (isModify) {
            saveActiveListModel =
                intent.getSerializableExtra("bean") as SaveActiveListModel
            binding.etMoney.setText(saveActiveListModel!!.amount)
            binding.etGiveMoney.setText(saveActiveListModel!!.give_cash)
        }
    }

    // 存金新增或编辑
    private fun addStoreType() {
        // The mode selects both the endpoint suffix and the callback tag; for example, isModify
        // true gives UserStore/EditStoreType with tag EditStoreType.
        val requestType = if (isModify) "EditStoreType" else "AddStoreType"
        val httpParams = OkClient.paramsInstance.params
        httpParams?.put("amount", binding.etMoney.text.toString())
        httpParams?.put("give_cash", binding.etGiveMoney.text.toString())
        if (isModify) {
            httpParams?.put("id", saveActiveListModel!!.id)
        }
        val mContext = context
        val okClient = OkClient.instance
        // If the context, the client or the params are null, no request goes out and the screen
        // stays open.
        if (mContext == null || okClient == null || httpParams == null) return
        okClient.post(
            httpParams,
            "UserStore/$requestType",
            object : OkClient.EntityCallBack<NewServiceModel>(
                requestType,
                mContext,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val responseData = response.body()
                    val status = responseData?.status
                    if (responseData != null && "1" == status) {
                        // isModify true shows 编辑成功, and false shows 添加成功.
                        ToastUtil.showShort(context, "${if (isModify) "编辑" else "添加"}成功")
                        EventBus.getDefault().post(SaveAddEvent())
                        finish()
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
