/*
 * Shows a bottom-sheet dialog for choosing a product spec and a quantity, then reports the choice
 * to the caller through OnButtonClickListener. Builder or newInstance put a serializable
 * UserShopDetailModel and a type string into the arguments, and onCreate restores both from the
 * arguments or from saved state. initInstance copies the model's spec list into ggList, selects
 * one spec, fills the header and wires the adapter and buttons. The selected spec's gg_id and
 * counts are held as strings in gId and counts, and stock holds the chosen quantity that the
 * confirm button passes on with gId.
 */
package com.example.gexiaotu.viewone.dialog

import android.content.Context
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
import com.example.gexiaotu.adapter.SpecsItemAdapter
import com.example.gexiaotu.databinding.DialogBuyGoodsBinding
import com.example.gexiaotu.model.UserShopDetailModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil

class BuyCarDialog : DialogFragment() {
    private var _binding: DialogBuyGoodsBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept only in this field and never written to the bundle, so it must be set again on a
     * recreated instance.
     */
    private var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Only "1" selects the first of the two confirm-button labels; any other value, including
     * null, selects the second.
     */
    private var type: String? = ""
    private var model = UserShopDetailModel()
    private var ggList : ArrayList<UserShopDetailModel.LGgBean> = arrayListOf()
    private var mAdapter = SpecsItemAdapter()
    /**
     * Chosen quantity: starts at 1 and is kept between 1 and the selected spec's counts by the
     * minus, plus and spec-click handlers.
     */
    private var stock = 1
    /**
     * counts and gId hold the selected spec's stock limit and id; an empty gId means no spec is
     * selected yet, and every button checks that first.
     */
    private var counts = ""
    private var gId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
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
        _binding = DialogBuyGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        // Display metrics give the screen width, so the dialog spans the full width, fits its
        // height to the content and docks at the bottom with the sheet animation.
        requireActivity().windowManager.defaultDisplay.getMetrics(dm);
        val window = dialog!!.window
        window!!.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
    }

    private fun initInstance(){
        val context: Context = dialog!!.context
        // Hide the default dialog title divider
        val dialogTitleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
        val dialogTitleDivider: View? = dialog!!.findViewById(dialogTitleDividerId)
        dialogTitleDivider?.setBackgroundColor(Color.TRANSPARENT)
        if (!model.l_gg.isNullOrEmpty()){
            ggList.addAll(model.l_gg!!)
        }
        if (ggList.isNotEmpty()){
            // Keeps a spec already flagged isOpen as the selection, otherwise flags the first
            // spec; with three specs and none open, spec 0 becomes open and its price, name,
            // counts and gg_id fill the header.
            val bean = ggList.find {it.isOpen } ?: ggList[0].apply { isOpen = true }
            binding.tvPrice.text = DeviceUtils.getString3("${bean.salesprice}", "${bean.jfs}")
            binding.tvSize.text = bean.gg_name
            counts = "${bean.counts}"
            gId = "${bean.gg_id}"
            GlideUtils.loadImage(requireContext(), bean.pic1, binding.ivGoodsImg)
        }
        binding.btExchange.text = if (type == "1") "立即购买" else "加入购物车"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        // The adapter shows the same list whose isOpen flags the item-click handler changes, and
        // notifyDataSetChanged redraws it.
        mAdapter.setList(ggList)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvItemSub.setOnClickListener {
            if (gId.isEmpty()){
                ToastUtil.showShort(context, "请选择规格")
                return@setOnClickListener
            }
            // Minus button: a quantity of 3 becomes 2, while at 1 a toast is shown instead and
            // stock stays at 1.
            if (stock == 1){
                ToastUtil.showShort(context, "数量最少为1")
                return@setOnClickListener
            }else stock -- .apply {
                binding.tvEditNum.text = "${stock}"
            }
        }
        binding.tvItemPlus.setOnClickListener {
            if (gId.isEmpty()){
                ToastUtil.showShort(context, "请选择规格")
                return@setOnClickListener
            }
            // Plus button: with counts "5", a stock of 4 becomes 5, and a stock of 5 shows the
            // limit toast.
            if (stock >= counts.toInt()){
                ToastUtil.showShort(context, "数量已达上限")
                return@setOnClickListener
            }else stock ++.apply {
                binding.tvEditNum.text = "${stock}"
            }
        }
        binding.btExchange.setOnClickListener {
            // With no spec selected, the dialog closes without calling the listener.
            if (gId.isEmpty()){
                dismiss()
                return@setOnClickListener
            }else {
                onButtonClickListener?.onButtonClick(gId, "$stock")
                dismiss()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(ggList[position].isOpen) return@setOnItemClickListener
            val item = ggList[position]
            ggList.indices.forEach { ggList[it].isOpen = false }
            gId = "${item.gg_id}"
            item.isOpen = !item.isOpen
            binding.tvPrice.text = DeviceUtils.getString3("${item.salesprice}", "${item.jfs}")
            binding.tvSize.text = item.gg_name
            counts = "${item.counts}"
            // Clamps the quantity to the new spec's limit: a stock of 5 moving to counts 3 becomes
            // 3, and counts 0 gives 1 through maxOf; a non-numeric counts leaves stock unchanged.
            counts.toIntOrNull()?.let { limit ->
                if (stock > limit) {
                    stock = maxOf(limit, 1)
                    binding.tvEditNum.text = "${stock}"
                }
            }
            GlideUtils.loadImage(requireContext(), item.pic1, binding.ivGoodsImg)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("model", model)
        outState.putString("type", type)
    }

    private fun onInitInstance(args: Bundle) {
        // Requires a UserShopDetailModel under "model"; the cast fails if it is missing or of
        // another type.
        model = args.getSerializable("model") as UserShopDetailModel
        type = args.getString("type")
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Reads the same keys that onSaveInstanceState writes, so recreation restores both the
        // model and the type.
        model = savedInstanceState?.getSerializable("model") as UserShopDetailModel
        type = savedInstanceState?.getString("type")
    }

    class Builder {
        private var model: UserShopDetailModel? = null
        private var type: String? = null
        fun type(type: String): Builder {
            this.type = type
            return this
        }
        fun model(model: UserShopDetailModel): Builder {
            this.model = model
            return this
        }
        fun build(): BuyCarDialog {
            // Both fields are required; build throws NullPointerException naming the missing one.
            val safeModel = this.model ?: throw NullPointerException("model must not be null.")
            val safeType = this.type ?: throw NullPointerException("type must not be null.")
            return newInstance(
                model = safeModel,
                type = safeType)
        }
    }
    companion object {
        fun newInstance(
            model: UserShopDetailModel,
            type: String) = BuyCarDialog().apply {
            arguments = Bundle().apply {
                putSerializable("model", model)
                putString("type", type)
            }
        }
    }
    interface OnButtonClickListener {
        /**
         * Receives the selected gg_id and the chosen quantity, both as strings.
         */
        fun onButtonClick(gId: String, stock: String)
    }

}
