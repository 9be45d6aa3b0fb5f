/*
 * Shows one shop's cart as a full-width sheet at the bottom of the screen. The ShopCarModel and
 * shop id are read from the arguments Bundle in onCreate, and initInstance draws the totals and
 * item list. Each quantity change or cart clear is posted through OkClient. When the server
 * answers with status "1", the host is told through onButtonClick and getOnLineCart fetches the
 * cart again. That refetch redraws the totals and list, or closes the dialog once total_num is
 * "0". The confirm button closes the dialog and calls onButtonOrderClick.
 */
package com.example.gexiaotu.viewone.dialog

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
import com.example.gexiaotu.adapter.MainShopCarAdapter
import com.example.gexiaotu.databinding.DialogBuyShopGoodsBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopCarModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * Bundle keys used by newInstance, onInitInstance, onSaveInstanceState and onRestoreInstanceState,
 * so all four must stay in step.
 */
private const val ARGS_bean = "dialog_model"
private const val ARGS_type = "dialog_type"

class MainShopBuyCarDialog : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding : DialogBuyShopGoodsBinding? = null
    /**
     * Throws if read outside that window, so the network callback in getOnLineCart reads _binding
     * instead.
     */
    private val binding get() = _binding!!
    /**
     * Both bean and type must be set before build is called.
     */
    class Builder {
        private var bean: ShopCarModel? = null
        private var type:String?=null
        /**传入模型*/
        fun bean(value: ShopCarModel) = apply { bean = value }
        /**店铺id*/
        fun type(value: String) = apply { type = value }
        /**
         * Throws a NullPointerException naming the missing field rather than creating a dialog
         * with incomplete arguments.
         */
        fun build() = newInstance(bean?:throw NullPointerException("bean must not be null."),
            type?:throw NullPointerException("type must not be null."))
    }

    companion object {
        fun newInstance(bean: ShopCarModel, type: String) =
            MainShopBuyCarDialog().apply {
                // Data goes into the arguments so that a recreated fragment still has it, and
                // putSerializable requires ShopCarModel to be Serializable.
                arguments = Bundle().apply {
                    putSerializable(ARGS_bean, bean)
                    putString(ARGS_type, type)
                }
            }
    }

    /**
     * The cart snapshot drawn on first display; when arguments are null it stays an empty
     * ShopCarModel().
     */
    var bean = ShopCarModel()//模型
    /**
     * Sent as shop_id when clearing or reloading the cart.
     */
    var type: String? = ""
    private val carAdapter = MainShopCarAdapter()


    /**
     * When this is null, changes still reach the server but the host is not told.
     */
    private var onButtonClickListener: OnButtonClickListener? = null//按钮点击监听
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) { this.onButtonClickListener = onButtonClickListener }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh creation reads the arguments, while a recreation goes through
        // onRestoreInstanceState.
        if (savedInstanceState == null) {
            arguments?.let {
                onInitInstance(it)
            }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBuyShopGoodsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null //防止内存泄漏
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }
    override fun onStart() {
        super.onStart()
        // Removes the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置宽高
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Width is the activity display's full pixel width, height wraps the content, and the
        // window sits at the bottom edge.
        dialog!!.window!!.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        //添加动画
        dialog!!.window!!.setWindowAnimations(R.style.ActionSheetDialogAnimation)
    }
    /**初始化*/
    private fun initInstance() {
        // Only the first draw uses bean; later redraws write the same three views from server data
        // in getOnLineCart.
        binding.orderOval1.text=bean.total_num
        binding.tvOrderPrice.text="￥${bean.total_amount.toString()}"
        binding.tvOrderPriceDesc.text="￥${bean.total_yj.toString()}"
        binding.recycler.layoutManager= LinearLayoutManager(context)
        binding.recycler.adapter=carAdapter
        carAdapter.setList(bean.l_cart)
        binding.llDeleteCart.setOnClickListener {//清空商品
            clearOnLineCart()
        }
        binding.btnConfirm.setOnClickListener {
            // The dialog is dismissed first, and only then is the host asked to go on with the
            // order.
            dialog?.dismiss()
            onButtonClickListener?.onButtonOrderClick()
        }
        // Only taps on these two child views reach the listener below.
        carAdapter.addChildClickViewIds(R.id.iv_sub_num, R.id.iv_add_num)
        carAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_sub_num -> {
                    // prod_numb must be a numeric string, because !! and toInt throw otherwise.
                    // For example, "3" sends nums "2", while "0" sends nothing.
                    val eachNum = carAdapter.data[position].prod_numb!!.toInt()
                    if (eachNum>0){
                        editOnLine(carAdapter.data[position].p_id.toString(), (eachNum - 1).toString())
                    }

                }
                R.id.iv_add_num -> {
                    // No upper bound is checked here, so "3" sends "4" and the server's reply
                    // decides the result.
                    editOnLine(carAdapter.data[position].p_id.toString(), (carAdapter.data[position].prod_numb!!.toInt()+1).toString())
                }
            }
        }
    }
    /**
     * On status "1" this shows a toast, notifies the host, then reloads the cart, and that reload
     * closes the dialog when total_num comes back "0".
     */
    private fun clearOnLineCart(){
        val params= OkClient.paramsInstance.params
        params?.put("shop_id",type)
        // Nothing is sent when the fragment has no context or params is null.
        context?.let { ctx->
            params?.let {
                OkClient.getInstance()?.post2(it,"Shop/ClearOnLineCart", object : OkClient.EntityCallBack<NewServiceModel>("ClearOnLineCart",ctx, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model=response!!.body()
                        // A null body or any status other than "1" leaves the dialog unchanged.
                        if (model != null) {
                            if ("1"==model.status){
                                ToastUtil.showShort(ctx,"清空成功")
                                onButtonClickListener?.onButtonClick()
                                getOnLineCart()
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * The response data is decrypted with EncryptUtil.httpdecrypt before Gson parses it into a
     * ShopCarModel.
     */
    private fun getOnLineCart(){
        val params= OkClient.paramsInstance.params
        params?.put("shop_id",type)
        context?.let { ctx->
            params?.let {
                OkClient.getInstance()?.post2(it,"Shop/GetOnLineCart", object : OkClient.EntityCallBack<NewServiceModel>("GetOnLineCart",ctx, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model=response!!.body()
                        if (model != null) {
                            if ("1"==model.status){
                                val newData = EncryptUtil.httpdecrypt(model.data)
                                val carBean = Gson().fromJson(newData, ShopCarModel::class.java)
                                // An empty cart closes the sheet instead of showing an empty list.
                                if (carBean.total_num=="0"){
                                    dialog?.dismiss()
                                }else{
                                    // The view may already be gone when the response arrives, so
                                    // returning here skips the redraw instead of throwing through
                                    // binding.
                                    val b = _binding ?: return
                                    b.orderOval1.text=carBean.total_num
                                    b.tvOrderPrice.text="￥${carBean.total_amount.toString()}"
                                    b.tvOrderPriceDesc.text="￥${carBean.total_yj.toString()}"
                                    carAdapter.setList(carBean.l_cart)
                                }
                            }
                        }
                    }
                })
            }
        }
    }
    /**修改商品数量*/
    private fun editOnLine(p_id:String, nums:String){
        val params= OkClient.paramsInstance.params
        params?.put("p_id",p_id)
        params?.put("nums",nums)
        context?.let { ctx->
            params?.let {
                OkClient.getInstance()?.post2(it,"Shop/EditOnLine", object : OkClient.EntityCallBack<NewServiceModel>("EditOnLine",ctx, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val model=response!!.body()
                        if (model != null) {
                            if ("1"==model.status){
                                onButtonClickListener?.onButtonClick()
                                getOnLineCart()
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as the arguments.
        outState.putSerializable(ARGS_bean,bean)
        outState.putString(ARGS_type,type)
    }
    private fun onInitInstance(arguments: Bundle) {
        // The cast throws if ARGS_bean is missing.
        bean=arguments.getSerializable(ARGS_bean) as ShopCarModel
        type=arguments.getString(ARGS_type)
    }
    private fun onRestoreInstanceState(bundle: Bundle) {
        // Reads bean and type from the fragment's arguments.
        bean= arguments?.getSerializable(ARGS_bean) as ShopCarModel
        type= arguments?.getString(ARGS_type)
    }
    /**
     * onButtonClick fires after each successful edit or clear, and onButtonOrderClick fires after
     * confirm.
     */
    interface OnButtonClickListener {
        fun onButtonClick()
        fun onButtonOrderClick()
    }

}
