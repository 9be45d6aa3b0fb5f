/*
 * Confirmation screen shown after a review is sent; both the back arrow and the home button simply
 * close it.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAppraiseFinalBinding

class AppraiseFinalActivity : BaseActivity<ActivityAppraiseFinalBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAppraiseFinalBinding {
        return ActivityAppraiseFinalBinding::inflate
    }

    override fun initData() {

        binding.titleBar.apply {
            tvTitle.text = "评价成功"
            ivBack.setOnClickListener {
                finish()
            }
        }

        // Behaves the same as the back arrow.
        binding.backHome.setOnClickListener {
            finish()
        }

    }
}
