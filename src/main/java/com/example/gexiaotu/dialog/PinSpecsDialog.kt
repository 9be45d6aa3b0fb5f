/*
 * A bottom sheet for picking one spec (l_gg entry) of a PinShopDetailModel and reporting its id.
 * The model is passed in as a Serializable under "model", either by newInstance or through
 * Builder. onCreate reads it from the arguments on a first start, or from the saved state after
 * recreation. initInstance fills the views from the first spec and lays the spec names out as
 * tappable keywords. Each tap changes gId and the preview, and the exchange button sends gId to
 * the listener before closing.
 */
package com.example.gexiaotu.dialog

import android.annotation.SuppressLint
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
import com.example.gexiaotu.databinding.DialogSpecsBinding
import com.example.gexiaotu.model.PinShopDetailModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.viewone.FlowLayout

class PinSpecsDialog : DialogFragment() {

    interface OnButtonClickListener {
        fun onButtonClick(gId:String)
    }

    private var _binding: DialogSpecsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var onButtonClickListener: OnButtonClickListener? = null
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) { this.onButtonClickListener = onButtonClickListener }
    /**
     * The empty default is replaced in onCreate, before initInstance reads it in onViewCreated.
     */
    private var model: PinShopDetailModel = PinShopDetailModel()
    /**
     * Filled in initInstance in l_gg order, so a keyword's position in the flow layout is also its
     * index here.
     */
    private val ggList = arrayListOf<PinShopDetailModel.LGgBean>()
    /**
     * Stays empty when l_gg is null or empty; in that case the exchange button just closes the
     * dialog.
     */
    private var gId = ""

    /**
     * Arguments are read only on a first creation; after recreation the model comes from
     * onSaveInstanceState under the same "model" key.
     */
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
        _binding = DialogSpecsBinding.inflate(inflater, container, false)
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
     * Runs after the dialog window exists, sizing it to the full display width and the content
     * height at the bottom.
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

    @SuppressLint("SetTextI18n")
    private fun initInstance() {
        // When l_gg holds at least one spec, the first spec is preselected, so gId is set before
        // any tap.
        model.l_gg?.let { ggList.addAll(it) }
        if (ggList.isNotEmpty()) {
            gId = ggList[0].id.toString()
            GlideUtils.loadImage(context, ggList[0].pic1, binding.ivGoodsImg)
            binding.tvSize.text = "库存${ggList[0].counts}件"
            binding.tvGg.text = "已选择 ${ggList[0].gg_name}"
        }
        // The price is shown from the model even when no spec is present.
        binding.tvPrice.text = "¥${model.l_danjia}"
        val keywordList: MutableList<String> = arrayListOf()
        for (i in ggList){
            keywordList.add(i.gg_name.toString())
        }
        // The position maps straight to ggList; for example, tapping the third keyword (position
        // 2) sets gId to ggList[2].id and updates the image, stock and name labels to match.
        binding.flKeyword.setViewsT(keywordList, object : FlowLayout.OnItemClickListener {
            override fun onItemClick(content: String, position: Int) {
                gId = ggList[position].id.toString()
                GlideUtils.loadImage(context, ggList[position].pic1, binding.ivGoodsImg)
                binding.tvSize.text = "库存${ggList[position].counts}件"
                binding.tvGg.text = "已选择 ${ggList[position].gg_name}"
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // With an empty gId no callback is made; otherwise the listener gets the id, and then the
        // dialog closes.
        binding.btExchange.setOnClickListener {
            if (gId.isEmpty()){
                dismiss()
            }else{
                onButtonClickListener?.onButtonClick(gId)
                dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the model across recreation so that onRestoreInstanceState can rebuild the views.
        outState.putSerializable("model", model)
    }

    private fun onInitInstance(arguments: Bundle) {
        // Throws if the "model" key is missing, because the cast is to a non-null type;
        // newInstance always sets the key.
        model = arguments.getSerializable("model") as PinShopDetailModel
    }

    private fun onRestoreInstanceState(bundle: Bundle?) {
        model = (bundle?.getSerializable("model") as PinShopDetailModel)
    }

    companion object {
        fun newInstance(
                model: PinShopDetailModel,
        ): PinSpecsDialog {
            return PinSpecsDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("model", model)
                }
            }
        }
    }

    class Builder {

        private var model: PinShopDetailModel? = null

        fun model(model: PinShopDetailModel) = apply {
            this.model = model
        }

        /**
         * Throws NullPointerException if model() was not called first.
         */
        fun build(): PinSpecsDialog {
            return newInstance(
                    model = model ?: throw NullPointerException("model must not be null."),
            )
        }
    }
}
