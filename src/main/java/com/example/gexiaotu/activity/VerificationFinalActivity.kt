/*
 * Success screen reached after an order is confirmed. Both the back icon and the home button
 * simply finish it, returning to whatever screen is below.
 */
package com.example.gexiaotu.activity

import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityVerificationFinalBinding

class VerificationFinalActivity : BaseActivity<ActivityVerificationFinalBinding>() {

    override fun getBindingInflater(): (android.view.LayoutInflater) -> ActivityVerificationFinalBinding = ActivityVerificationFinalBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "核销成功"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.backHome.setOnClickListener { finish() }
    }
}
