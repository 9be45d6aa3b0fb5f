/*
 * Shows the stored phone number for rebinding and routes clicks by view id: iv_back closes the
 * screen, tv_login opens ChangePhoneNextActivity, and other ids are ignored.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityChangePhoneBinding
import com.example.gexiaotu.myUtils.StorageAppInfoUtil

// 换绑手机号
class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>(), View.OnClickListener {

    override fun initData() {
        // Shows the phone number stored under "u_sj".
        binding.tvPhone.text = StorageAppInfoUtil.getInfo("u_sj", context!!)

    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding::inflate
    }

    override fun onClick(p0: View?) {
        // A null p0 makes the safe call yield null, which falls through to the empty else branch.
        when (p0?.id) {
            R.id.iv_back -> finish()
            R.id.tv_login -> {
                startActivity(Intent(context, ChangePhoneNextActivity::class.java))
            }
            else -> {}
        }
    }
}
