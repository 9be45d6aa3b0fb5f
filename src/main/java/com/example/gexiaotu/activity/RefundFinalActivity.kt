/*
 * Confirms a successful refund by showing the amount from the "money" extra after ￥; a missing
 * extra prints as null. Both the back icon and btnAdd simply finish the screen.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRefundFinalBinding

class RefundFinalActivity : BaseActivity<ActivityRefundFinalBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRefundFinalBinding {
        return ActivityRefundFinalBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "退款成功"
        binding.tvMoney.text = "￥${intent.getStringExtra("money")}"

        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.btnAdd.setOnClickListener {
            finish()
        }
    }
}
