/*
 * Connects a seek bar to PictureVertifyView. Dragging moves the piece, and releasing asks the
 * picture to judge the position. The picture's Callback then drives the success and failure marks
 * and the CaptchaListener. failCount is never reset in this class, so refreshes and automatic
 * retries all count toward maxFailCount.
 */
package com.example.gexiaotu.viewone.captcha

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.example.gexiaotu.R
import com.example.gexiaotu.databinding.ContainerBinding
import kotlin.math.roundToInt

/**
 * 滑块拼图验证：拖动滑条把拼块移到缺口处。失败后换一张缺口重来，
 * 连续失败 max_fail_count 次后回调 onMaxFailed
 */
class Captcha(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = ContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val maxFailCount: Int
    private var failCount = 0
    private var listener: CaptchaListener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Captcha)
        // The block size falls back to 50dp converted to pixels for this screen's density.
        binding.vertifyView.blockSize = array.getDimensionPixelSize(
            R.styleable.Captcha_blockSize, (50 * resources.displayMetrics.density).roundToInt()
        )
        maxFailCount = array.getInteger(R.styleable.Captcha_max_fail_count, 3)
        array.getDrawable(R.styleable.Captcha_src)?.let { binding.vertifyView.setImageDrawable(it) }
        array.getDrawable(R.styleable.Captcha_progressDrawable)?.let { binding.seekbar.progressDrawable = it }
        array.getDrawable(R.styleable.Captcha_thumbDrawable)?.let { binding.seekbar.thumb = it }
        array.recycle()

        // A range of 1000 gives finer positioning than the default 100. For example, progress 250
        // moves the piece a quarter of the way.
        binding.seekbar.max = 1000
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so programmatic changes such as reset setting progress
                // to 0 also move the piece.
                binding.vertifyView.move(progress.toFloat() / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.accessRight.visibility = View.GONE
                binding.accessFailed.visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The position is judged only on release, so passing over the gap while dragging
                // does not succeed.
                binding.vertifyView.loose()
            }
        })
        binding.vertifyView.setCallback(object : PictureVertifyView.Callback {
            override fun onSuccess() {
                // Disabling the bar after success stops further drags from moving the matched
                // piece.
                binding.seekbar.isEnabled = false
                binding.accessRight.visibility = View.VISIBLE
                listener?.onAccess()
            }

            override fun onFailed() {
                failCount++
                binding.accessFailed.visibility = View.VISIBLE
                // With the default limit of 3, the third failure calls onMaxFailed instead of
                // resetting, and the piece stays where it was released.
                if (failCount >= maxFailCount) {
                    listener?.onMaxFailed()
                } else {
                    reset()
                }
            }
        })
        // Refreshing picks a new gap but keeps failCount and leaves any failure mark until the
        // next touch.
        binding.refresh.setOnClickListener { reset() }
    }

    fun setCaptchaListener(listener: CaptchaListener) {
        this.listener = listener
    }

    private fun reset() {
        binding.seekbar.progress = 0
        binding.vertifyView.reset()
    }

    interface CaptchaListener {
        /** 验证通过 */
        fun onAccess()

        /** 失败次数达到上限 */
        fun onMaxFailed()
    }
}
