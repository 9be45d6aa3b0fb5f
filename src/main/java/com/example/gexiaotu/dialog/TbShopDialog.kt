/*
 * A centered card that shows one TbShopListModel result item: its title, prices, points, promotion
 * tags, a store-type icon and a picture. Confirming opens TbSelectFinalActivity with the item's
 * title as its "keyword" extra. The item travels as a Serializable under "url", put in the
 * arguments by newInstance and Builder and in saved state by onSaveInstanceState. onCreate reads
 * it back from one of these before onViewCreated fills the views.
 */
package com.example.gexiaotu.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.TbSelectFinalActivity
import com.example.gexiaotu.adapter.TbShopTextAdapter
import com.example.gexiaotu.databinding.TbShopDialogaBinding
import com.example.gexiaotu.model.TbShopListModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

class TbShopDialog : DialogFragment() {

    private var _binding: TbShopDialogaBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the whole result item despite its name; it is null until onCreate has read it.
     */
    private var url: TbShopListModel.ResultListBean? = null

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
        _binding = TbShopDialogaBinding.inflate(inflater, container, false)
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

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The width is 80% of DeviceUtils' screen width; for example, 1080 px gives (1080 *
        // 0.8).toInt() = 864, and the height follows the content.
        dialog!!.window!!.apply {
            setLayout(
                (DeviceUtils.getScreenWidth(requireContext()) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.ActionSheetDialogAnimation)
        }
    }

    private fun initInstance() {
        val dialog = requireDialog()
        val context = dialog.context

        // Hide the system title divider
        val dividerId = dialog.context.resources.getIdentifier("android:id/titleDivider", null, null)
        val divider = dialog.findViewById<View>(dividerId)
        divider?.setBackgroundColor(Color.TRANSPARENT)
        val mAdapter = TbShopTextAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        // The tags scroll in one horizontal row.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvItem.layoutManager = linearLayoutManager
        binding.rvItem.adapter = mAdapter
        // The tag row takes space only when promotionTagList is non-null and non-empty; otherwise
        // it is GONE.
        if (url?.promotionTagList!=null&&url?.promotionTagList!!.isNotEmpty()){
            binding.rvItem.visibility = View.VISIBLE
            mAdapter.setList(url?.promotionTagList)
        }else{
            binding.rvItem.visibility = View.GONE
        }
        binding.name.text = url?.title
        binding.tvPrice.text = url?.finalPromotionPrice
        // Kotlin string templates write a null value as the text "null" in these labels.
        binding.tvYj.text = "天猫价¥${url?.zkFinalPrice}"
        binding.tvPoint.text = "返${url?.incomeAmount}积分"
        // Only userType values 0, 1 and 3 set an icon; any other value, including null, leaves
        // ivMall with the image from its layout.
        when(url?.userType){
            0 -> {
                binding.ivMall.setImageResource(R.mipmap.tb_mini)
            }
            1 -> {
                binding.ivMall.setImageResource(R.mipmap.tm_mini)
            }
            3 -> {
                binding.ivMall.setImageResource(R.mipmap.tt_mini)
            }
        }
        GlideUtils.loadImage(requireContext(), url?.pictUrl, binding.ivShopIcon)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            val intent = Intent(context, TbSelectFinalActivity::class.java)
            // Passes the title under "keyword"; the dialog closes after startActivity is called.
            startActivity(intent.putExtra("keyword",url?.title))
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onRestoreInstanceState reads.
        outState.putSerializable("url", url)
    }

    private fun onInitInstance(arguments: Bundle) {
        url = arguments.getSerializable("url") as TbShopListModel.ResultListBean
    }

    private fun onRestoreInstanceState(bundle: Bundle?) {
        // Uses a nullable cast, so a missing key leaves url null instead of throwing, unlike
        // onInitInstance.
        url = (bundle?.getSerializable("url") as TbShopListModel.ResultListBean?)
    }

    companion object {
        fun newInstance(
            url: TbShopListModel.ResultListBean,
        ): TbShopDialog {
            return TbShopDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("url", url)
                }
            }
        }
    }

    class Builder {

        private var url: TbShopListModel.ResultListBean? = null

        /**
         * Accepts null, but build then throws NullPointerException.
         */
        fun url(url: TbShopListModel.ResultListBean?) = apply {
            this.url = url
        }

        fun build(): TbShopDialog {
            return newInstance(
                url = url ?: throw NullPointerException("url must not be null."),
            )
        }
    }
}
