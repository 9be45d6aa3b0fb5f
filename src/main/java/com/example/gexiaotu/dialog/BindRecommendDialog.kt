/*
 * Bottom-sheet dialog that takes a referral code, looks up the matching user over the network and,
 * on confirm, passes that user's id to a listener. Typing drives the lookup: each edit that leaves
 * exactly 11 characters sends the text to UserInfo/CheckBDUserInfo, and any other length hides the
 * user row and clears uId. A successful reply decrypts the payload, fills uId and shows the avatar
 * and name; the exchange button forwards uId only when it is non-empty. Replies that arrive after
 * the view is gone or after the text has changed are dropped.
 */
package com.example.gexiaotu.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.databinding.DialogBindRecommendBinding
import com.example.gexiaotu.model.CheckUserModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

class BindRecommendDialog : DialogFragment() {
    interface OnButtonClickListener {
        fun onButtonClick(code: String)
    }

    /**
     * Receives the looked-up uId, not the typed code, when the exchange succeeds.
     */
    private var onButtonClickListener: OnButtonClickListener? = null
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    private var _binding: DialogBindRecommendBinding? = null
    internal val binding get() = _binding!!

    private var lastView: TextView? = null

    /**
     * Id from the last successful lookup. It is empty whenever the text isn't 11 characters or the
     * server returned no user.
     */
    var uId: String = ""

    /**
     * Both branches call hooks with empty bodies, so uId starts empty after any recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            arguments?.let { onInitInstance(it) }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBindRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Styling is applied in onStart, once the dialog window exists. The window is stretched to
     * full display width, pinned to the bottom and given the ActionSheetDialogAnimation style.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        dialog!!.window!!.apply {
            setLayout(metrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.ActionSheetDialogAnimation)
        }
    }

    private fun onInitInstance(arguments: Bundle) {
    }

    private fun onRestoreInstanceState(bundle: Bundle) {


    }

    private fun initInstance() {
        val context: Context? = dialog!!.context
        // 通过设置titleDivider属性的颜色为透明来去除
        val dividerId = dialog!!.context.resources.getIdentifier("android:id/titleDivider", null, null)
        val divider = dialog!!.findViewById<View>(dividerId)
        divider?.setBackgroundColor(Color.TRANSPARENT)

        binding.apply {
            //兑换推荐码
            btExchange.setOnClickListener {
                // An empty code stops here with a toast. A non-empty code still fails below until
                // a lookup has set uId; for example, 10 typed characters leave uId empty.
                if (etRecommendCode.text.toString().isEmpty()){
                    ToastUtil.showShort(context, "推荐码不能为空")
                    return@setOnClickListener
                }
                if (uId.isNullOrEmpty() || uId.isEmpty()){
                    ToastUtil.showShort(context, "请输入正确的推荐人号码")
                }else{
                    // The dialog closes only on this path, after the listener has the looked-up
                    // id.
                    onButtonClickListener?.onButtonClick(uId)
                    this@BindRecommendDialog.dismiss()
                }
            }

            //快递员
            tvDelivery.setOnClickListener {
                // Each tap toggles the list: a VISIBLE list becomes GONE, and any other state,
                // INVISIBLE included, becomes VISIBLE.
                recyclerArea.let {
                    it.visibility = if (it.isVisible) View.GONE else View.VISIBLE
                }
            }

            //关闭弹窗
            ivClose.setOnClickListener {
                this@BindRecommendDialog.dismiss()
            }
        }

        initListener()
    }

    private fun initListener(){
        binding.apply {
            //推荐码
            etRecommendCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each change that ends at exactly 11 characters fires a request, even if the same
                // code is typed again. Other lengths reset uId at once, so an old id can't be
                // confirmed.
                override fun afterTextChanged(s: Editable){
                    if (s.isEmpty() || s.length != 11){
                        llUser.visibility = View.INVISIBLE
                        uId = ""
                        return
                    }
                    checkUserInfo(s.toString())
                }
            })
        }
    }

    /**
     * 验证推荐码
     */
    private fun checkUserInfo(id: String){
        // Nothing is sent if getParams returns null or the fragment has no context.
        val params = OkClient.getParamsInstance().getParams()
        params?.put("keyword", id)

        context?.let{
            params?.let { it1 ->
                OkClient.instance?.post2(
                    it1,
                    "UserInfo/CheckBDUserInfo",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "CheckBDUserInfo",
                            it,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // A reply is used only while the view exists and the code it was sent for is still entered.
                            val currentBinding = _binding ?: return
                            // If the user edits the code from A to B before A's reply arrives, A's
                            // reply is ignored and only B's lookup can set uId.
                            if (currentBinding.etRecommendCode.text.toString() != id) return
                            // Only status "1" is used; any other status or a null body leaves uId
                            // and the user row unchanged.
                            val responseData = response!!.body()
                            if (responseData != null) {
                                if (responseData.status == "1") {
                                    val userModel: CheckUserModel = JSONObject.parseObject(
                                        EncryptUtil.httpdecrypt(responseData.data),
                                        CheckUserModel::class.java
                                    )
                                    // An empty or null id counts as no such user, so the row is
                                    // hidden and the exchange button stays blocked.
                                    if (userModel.u_id.isNullOrEmpty()){
                                        //数据设置为不存在
                                        binding.llUser.visibility = View.INVISIBLE
                                        uId = ""
                                    }else{
                                        uId = userModel.u_id.toString()
                                        //赋值
                                        binding.llUser.visibility = View.VISIBLE
                                        GlideUtils.loadAvatar(this@BindRecommendDialog.context, userModel.u_headimgurl, binding.ivUser)
                                        binding.tvUser.text = userModel.u_name
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Takes no options; build() returns the same thing as newInstance().
     */
    class Builder {
        fun build(): BindRecommendDialog {
            return newInstance()
        }
    }

    companion object {
        /**
         * No arguments bundle is set, so arguments?.let in onCreate does nothing.
         */
        fun newInstance(): BindRecommendDialog {
            return BindRecommendDialog()
        }
    }
}
