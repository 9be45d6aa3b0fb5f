/*
 * Wraps a Captcha in a dialog and turns its two listener outcomes into one Int result, dismissing
 * before calling back. The close button dismisses without reporting anything.
 */
package com.example.gexiaotu.viewone.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.gexiaotu.R
import com.example.gexiaotu.databinding.PicDialogBinding
import com.example.gexiaotu.viewone.captcha.Captcha

/**
 * 滑块拼图验证弹窗：验证通过回调0，失败次数达到上限回调1；点关闭只关闭弹窗
 */
class PicDialog private constructor(context: Context, result: (Int) -> Unit) : Dialog(context, R.style.MyProgressDialog) {
    private val binding = PicDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.closeImg.setOnClickListener { dismiss() }
        binding.captCha.setCaptchaListener(object : Captcha.CaptchaListener {
            override fun onAccess() {
                dismiss()
                result(0)
            }

            override fun onMaxFailed() {
                dismiss()
                result(1)
            }
        })
    }

    class Builder(private val context: Context?) {
        /**
         * The context must be non-null when create is called.
         */
        fun create(result: (Int) -> Unit) = PicDialog(context!!, result)
    }
}
