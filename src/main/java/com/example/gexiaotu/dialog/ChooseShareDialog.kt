/*
 * A bottom action sheet with two share buttons, each of which reports a fixed code to a listener
 * and then closes the dialog. It is built with newInstance or Builder, takes no arguments and
 * keeps no saved state, so the create and restore hooks have nothing to read. onStart lays the
 * window out at the bottom, full width, once the framework has created it.
 */
package com.example.gexiaotu.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.gexiaotu.R
import com.example.gexiaotu.databinding.DialogShareBotBinding

class ChooseShareDialog : DialogFragment() {

    /**
     * Receives "1" from ivShareWechat or "2" from ivShareFriend; the parameter name does not match
     * these values.
     */
    interface OnButtonClickListener {
        fun onButtonClick(day: String)
    }

    private var _binding: DialogShareBotBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Must be set again after the fragment is recreated, since the listener is not saved in the
     * Bundle.
     */
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) { this.onButtonClickListener = onButtonClickListener }
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            savedInstanceState == null -> {
                arguments?.let(this::onInitInstance)
            }
            else -> {
                onRestoreInstanceState(savedInstanceState)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogShareBotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    /**
     * The layout is applied here rather than in onCreateView because the dialog window is only
     * ready by now; the window is as wide as the display and as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!.apply {
            setLayout(
                dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.ActionSheetDialogAnimation)
        }
    }

    private fun initInstance() {
        val dialog = requireDialog()

        // Hide the system title divider
        val dividerId = dialog.context.resources.getIdentifier("android:id/titleDivider", null, null)
        // getIdentifier may not find the id, so the divider can be null and is handled with a safe
        // call.
        val divider = dialog.findViewById<View>(dividerId)
        divider?.setBackgroundColor(Color.TRANSPARENT)

	    binding.ivShareWechat.setOnClickListener {
		    // The callback runs before dismiss, so the listener is called while the dialog is
		    // still shown; with no listener the tap only closes it.
		    onButtonClickListener?.onButtonClick("1")
		    dismiss()
	    }

	    binding.ivShareFriend.setOnClickListener {
		    onButtonClickListener?.onButtonClick("2")
		    dismiss()
	    }
    }

    private fun onInitInstance(arguments: Bundle) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(bundle: Bundle) {
    }

    companion object {
        fun newInstance(): ChooseShareDialog {
            return ChooseShareDialog()
        }
    }

    class Builder {

        /**
         * Has no options, so it gives the same result as newInstance.
         */
        fun build(): ChooseShareDialog {
            return newInstance()
        }
    }
}
