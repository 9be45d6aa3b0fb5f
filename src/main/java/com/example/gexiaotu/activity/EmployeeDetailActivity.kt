/*
 * Shows one employee's details and lets the user switch that employee between two roles or remove
 * them. initData reads the id from the launching intent and calls getEmployeeInfo, which fills the
 * views and sets both role and newRole from the server. The two row clicks only change newRole and
 * the checkboxes, and btn_confirm calls editEmployee only when newRole differs from role. After a
 * successful edit or delete an EmployeeEvent is posted; an edit then reloads the details, and a
 * delete closes the screen.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEmployeeDetailBinding
import com.example.gexiaotu.event.EmployeeEvent
import com.example.gexiaotu.model.EmployeeDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class EmployeeDetailActivity : BaseActivity<ActivityEmployeeDetailBinding>(), View.OnClickListener {
    private var empId = ""
    override fun initData() {
        binding.titleBar.tvTitle.text = "员工信息"
        // The template string turns a missing "id" extra into the text "null" rather than null, so
        // empId is never null.
        empId = "${intent.getStringExtra("id")}"
        getEmployeeInfo()
    }

    /**
     * role holds the role last loaded from the server and newRole the one picked on screen; 0
     * ticks checkbox and 1 ticks checkbox2.
     */
    var role = 0
    var newRole = 0

    /**
     * 获取员工详情
     */
    fun getEmployeeInfo() {
        // Nothing is posted when either the params object or the context is null.
        val params = OkClient.paramsInstance.params
        params?.put("emp_id", empId)
        context?.let {
            if (params == null) return
            OkClient.instance?.post(params, "DtShop/GetEmployeeInfo", object :
                OkClient.EntityCallBack<NewServiceModel>("GetEmployeeInfo", it, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val bean = response!!.body()
                    if (bean != null && "1" == bean.status) {

                        // bean.data goes through EncryptUtil.httpdecrypt before Gson parses the
                        // result into an EmployeeDetailModel.
                        val resultJson = EncryptUtil.httpdecrypt(bean.data)
                        //创建Gson对象
                        val gson = Gson()
                        val model = gson.fromJson(resultJson, EmployeeDetailModel::class.java)
                        binding.tvName.text = model.agentName
                        binding.tvAccount.text = "员工账号：${model.a_zh}"
                        binding.tvTime.text = "添加时间：${model.create_time}"
                        GlideUtils.loadImage(context, model.a_headimgurl, binding.ivAvatar)
                        // Both fields take the loaded value, so confirming without a new pick is
                        // rejected; a role other than 0 or 1 leaves both boxes unticked.
                        role = model.role
                        newRole = model.role
                        binding.checkbox.isChecked = model.role == 0
                        binding.checkbox2.isChecked = model.role == 1
                    }
                }
            })
        }

    }

    /**
     *  修改员工权限
     */
    private fun editEmployee() {

        val params = OkClient.paramsInstance.params
        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", context!!))
        params?.put("emp_id", empId)
        // This is the value chosen through ll_emp or ll_leader, not the loaded role.
        params?.put("role", newRole)
        context?.let {
            if (params == null) return
            OkClient.instance?.post(params, "DtShop/EditEmployee", object : OkClient.EntityCallBack<NewServiceModel>(
                "EditEmployee", it, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val bean = response!!.body()
                    if (bean != null && "1" == bean.status) {

                        ToastUtil.showShort(context, "修改成功")
                        // Posting EmployeeEvent lets a subscriber such as EmployeeListActivity
                        // refresh its list; getEmployeeInfo then reloads, which sets role equal to
                        // newRole again.
                        EventBus.getDefault().post(EmployeeEvent())
                        getEmployeeInfo()
                    }
                }
            })
        }

    }

    /**
     *  删除员工
     */
    private fun delEmployee() {

        val params = OkClient.paramsInstance.params
        params?.put("emp_id", empId)
        context?.let {
            if (params == null) return
            OkClient.instance?.post(params, "DtShop/DelEmployee", object : OkClient.EntityCallBack<NewServiceModel>(
                "DelEmployee", it, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val bean = response!!.body()
                    if (bean != null && "1" == bean.status) {
                        ToastUtil.showShort(context, "删除成功")
                        EventBus.getDefault().post(EmployeeEvent())
                        // The employee has been removed, so the screen closes instead of
                        // reloading.
                        finish()
                    }
                }
            })
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()

            // Row clicks only record the choice and keep the two checkboxes mutually exclusive;
            // nothing is sent until btn_confirm.
            R.id.ll_emp -> {
                newRole = 0
                binding.checkbox.isChecked = true
                binding.checkbox2.isChecked = false
            }

            R.id.ll_leader -> {
                newRole = 1
                binding.checkbox2.isChecked = true
                binding.checkbox.isChecked = false
            }

            R.id.btn_confirm -> {
                // Example: loaded role 0, the user taps ll_leader so newRole is 1, the values
                // differ and editEmployee runs; tapping ll_emp again first sets newRole back to 0
                // and the toast appears instead.
                if (role == newRole) {
                    ToastUtil.showShort(context, "该员工已是该权限")
                    return
                }
                editEmployee()
            }

            R.id.btn_move -> delEmployee()
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEmployeeDetailBinding =
        ActivityEmployeeDetailBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
