/*
 * Shows a dialog announcing a received item by name, with its picture loaded from a URL, and
 * closes it with a confirm button. Builder or newInstance put the name and URL into the fragment
 * arguments under the two keys below. On first creation onCreate reads them from those arguments,
 * and after recreation it reads them from the saved state, which onSaveInstanceState writes under
 * the same keys. The view binding exists only between onCreateView and onDestroyView.
 */
package com.example.gexiaotu.viewone.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.gexiaotu.databinding.DialogOpenBoxBinding
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Arguments and saved state use the same keys, so a restored dialog reads the values it was built
 * with.
 */
private const val ARGS_name = "dialog_name"
private const val ARGS_url = "dialog_url"
class BoxOpenDialog : DialogFragment() {
    private var _binding: DialogOpenBoxBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    var name: String? = ""
    var url: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            // When there is no saved state and no arguments either, name and url keep their
            // initial values.
            savedInstanceState == null -> arguments?.let {
                onInitInstance(it)
            }
            else -> onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOpenBoxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    override fun onStart() {
        super.onStart()
        // Makes the window background transparent so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("SetTextI18n")
    private fun initInstance(){
        // A null name is rendered as the text "null" by the string template.
        binding.tvTitle.text = "恭喜获得${name}！"
        binding.tvName.text = "${name}x1"
        GlideUtils.loadImage(context, url, binding.ivProduct)
        binding.btnConfirm.setOnClickListener {

            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARGS_name, name)
        outState.putString(ARGS_url, url)
    }

    private fun onInitInstance(args: Bundle) {
        name = args.getString(ARGS_name)
        url = args.getString(ARGS_url)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        name = savedInstanceState?.getString(ARGS_name)
        url = savedInstanceState?.getString(ARGS_url)
    }

    class Builder {
        private var name: String? = null
        private var url: String? = null
        fun name(name: String): Builder {
            this.name = name
            return this
        }
        fun url(url: String): Builder {
            this.url = url
            return this
        }
        fun build(): BoxOpenDialog {
            // Throws NullPointerException naming the missing field, so newInstance always receives
            // non-null name and url.
            val safeName = this.name ?: throw NullPointerException("name must not be null.")
            val safeUrl = this.url ?: throw NullPointerException("url must not be null.")
            return newInstance(
                name = safeName,
                Url = safeUrl)
        }
    }
    companion object {
        fun newInstance(
            name: String,
            Url: String) = BoxOpenDialog().apply {
            // The fragment manager keeps arguments across recreation, but onCreate reads them only
            // when there is no saved state.
            arguments = Bundle().apply {
                putString(ARGS_name, name)
                putString(ARGS_url, Url)
            }
        }
    }
}
