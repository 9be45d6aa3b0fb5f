/*
 * Edits a block of text. The field starts with the "word" extra, and the "完成" button posts an
 * AddTextEvent carrying the edited text and the "position" extra, then closes the screen.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddTextBinding
import com.example.gexiaotu.event.AddTextEvent
import org.greenrobot.eventbus.EventBus

class AddTextActivity : BaseActivity<ActivityAddTextBinding>() {
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityAddTextBinding = ActivityAddTextBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text =  "请输入内容"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.tvRight.visibility = View.VISIBLE
        binding.titleBar.tvRight.text = "完成"
        // A missing "word" extra leaves the field empty.
        binding.tvContent.setText(intent.getStringExtra("word"))
        binding.titleBar.tvRight.setOnClickListener {
            // The position goes back unchanged, defaulting to 0, so the receiver can match the
            // text to the item it came from.
            EventBus.getDefault().post(AddTextEvent(binding.tvContent.text.toString(),intent.getIntExtra("position", 0)))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the default EventBus once the base teardown has run.
        EventBus.getDefault().unregister(this)
    }

}
