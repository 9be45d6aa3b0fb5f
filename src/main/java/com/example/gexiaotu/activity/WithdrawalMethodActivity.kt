/*
 * Lets the user pick a withdrawal method. Tapping the llAli row opens WithdrawalActivity and
 * passes on the type and balance extras this screen received. The screen stays subscribed on the
 * default EventBus from onStart until onDestroy, and closes itself whenever a WithdrawalEvent is
 * posted.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWithdrawalMethodBinding
import com.example.gexiaotu.event.WithdrawalEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WithdrawalMethodActivity : BaseActivity<ActivityWithdrawalMethodBinding>(){

    override fun initData() {
        binding.titleBar.tvTitle.text = "选择提现方式"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.llAli.setOnClickListener {
            startActivity(
                Intent(context, WithdrawalActivity::class.java)
                    .putExtra("type", intent.getStringExtra("type"))
                    .putExtra("balance", intent.getStringExtra("balance"))
            )
        }
    }

    /**
     * Delivered on the main thread, so finish can be called directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WithdrawalEvent) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, and EventBus throws if an already
        // registered subscriber registers again, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWithdrawalMethodBinding =
        ActivityWithdrawalMethodBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
