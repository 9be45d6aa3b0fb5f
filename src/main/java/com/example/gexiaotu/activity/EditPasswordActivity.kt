/*
 * Lets the user change their login password. initData sets the title and attaches a handler to the
 * confirm button. That handler validates the three password fields, then uses the "type" extra to
 * choose one of two request methods. Both methods send the old and new passwords as Md5.getMD516
 * hashes. When the server returns status "1", they clear stored app data through
 * StorageAppInfoUtil.clearKey and restart the app at LoginActivity in a fresh task.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEditPasswordBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response
import java.security.NoSuchAlgorithmException

class EditPasswordActivity : BaseActivity<ActivityEditPasswordBinding>(), View.OnClickListener {

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityEditPasswordBinding = ActivityEditPasswordBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text="修改登录密码"
        // The checks run in a fixed order and the first failure shows its toast and stops. For
        // example, old "a", new "b", repeat "" fails on the empty repeat field before the mismatch
        // check is reached.
        binding.btnConfirm.clickWithTrigger{
            if (StringUtil.isEmpty(binding.etOldPassword.text.toString())) {
                ToastUtil.showShort(context, "原密码不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.etNewPassword.text.toString())) {
                ToastUtil.showShort(context, "新密码不能为空")
                return@clickWithTrigger
            }
            if (StringUtil.isEmpty(binding.etAgainPassword.text.toString())) {
                ToastUtil.showShort(context, "重复密码不能为空")
                return@clickWithTrigger
            }
            // Plain string comparison with no trimming, so "abc" and "abc " count as different
            // passwords.
            if (binding.etAgainPassword.text.toString() != binding.etNewPassword.text.toString()) {
                ToastUtil.showShort(context, "两次输入的密码不一致")
                return@clickWithTrigger
            }

            // Only the exact extra "user" chooses the LoginRegist endpoint. A missing extra (null)
            // or any other value goes to the Agent endpoint.
            if(intent.getStringExtra("type") == "user"){
                userUpdatePwdLogin(
                    binding.etOldPassword.text.toString(),
                    binding.etNewPassword.text.toString()
                )
            }else{
                UpdatePwdLogin(
                    binding.etOldPassword.text.toString(),
                    binding.etNewPassword.text.toString()
                )
            }
        }
    }

    /**
     * Only the iv_back id is handled, and it closes this screen. Clicks from any other view, or a
     * null view, are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * Hashes both passwords into the shared params object and posts them with post2 to the
     * LoginRegist password endpoint.
     */
    private fun userUpdatePwdLogin(pwd: String, pwdNew: String) {
        // If the shared params object is null, no keys are added and the null check below stops
        // the request from being sent.
        val params = OkClient.paramsInstance.params
        if (params != null) {
            try {
                // If hashing throws NoSuchAlgorithmException, the trace is printed and execution
                // continues without the "pwd" key.
                params.put("pwd", Md5.getMD516(pwd))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        if (params != null) {
            try {
                params.put("pwd_new", Md5.getMD516(pwdNew))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        val context = context
        // The request goes out only when both a context and params exist. Otherwise the method
        // returns quietly with no toast.
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "LoginRegist/UpdatePwdLogin",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "UpdatePwdLogin",
                    context, NewServiceModel::class.java
                ) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null) {
                            // Only status "1" counts as success. Any other status, or a null body,
                            // leaves the screen unchanged in this callback.
                            if ("1" == model.status) {
                                ToastUtil.showShort(this@EditPasswordActivity.context, "修改成功")
                                // Stored data is cleared before LoginActivity starts, so the login
                                // screen opens without the previous stored values.
                                StorageAppInfoUtil.clearKey(this@EditPasswordActivity.context!!)
                                val intent = Intent(
                                    this@EditPasswordActivity.context,
                                    LoginActivity::class.java
                                )
                                // NEW_TASK together with CLEAR_TASK removes every existing
                                // activity in the task, so Back cannot return to this screen or
                                // the screens behind it.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Same steps as userUpdatePwdLogin. It differs only in calling post instead of post2 and in
     * targeting the Agent password endpoint.
     */
    private fun UpdatePwdLogin(pwd: String, pwdNew: String) {
        val params = OkClient.paramsInstance.params
        if (params != null) {
            try {
                params.put("pwd", Md5.getMD516(pwd))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        if (params != null) {
            try {
                params.put("pwd_new", Md5.getMD516(pwdNew))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        val context = context
        if (context != null && params != null) {
            OkClient.instance?.post(
                params,
                "Agent/UpdatePwdLogin",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "UpdatePwdLogin",
                    context, NewServiceModel::class.java
                ) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model = response!!.body()
                        if (model != null) {
                            if ("1" == model.status) {
                                ToastUtil.showShort(this@EditPasswordActivity.context, "修改成功")
                                StorageAppInfoUtil.clearKey(this@EditPasswordActivity.context!!)
                                val intent = Intent(
                                    this@EditPasswordActivity.context,
                                    LoginActivity::class.java
                                )
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                    }
                })
        }
    }
}
