/*
 * Adds a commission-sharing user to the record whose "s_id" came in the intent. Typing an
 * 11-character number in etUser sends a "UserInfo/CheckUserInfo" lookup. Its data field is
 * decrypted and parsed into CheckUserModel, which fills in the avatar and name and sets uId. The
 * rate picker offers 1–100 and stores the choice in subsidyRate. The add button posts s_id, uId
 * and subsidyRate to "UserInfo/AddSharedUser". On status "1" it toasts, posts AddShareEvent and
 * closes. uId and subsidyRate start empty and are sent as they stand when the button is pressed.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddCommissionBinding
import com.example.gexiaotu.event.AddShareEvent
import com.example.gexiaotu.model.CheckUserModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class AddCommissionActivity : BaseActivity<ActivityAddCommissionBinding>() {

    private val subList = ArrayList<String>()
    /**
     * Holds the bare number, for example "25". The "%" is added only to the displayed text.
     */
    private var subsidyRate ="" // 佣金比例
    /**
     * Non-empty only after a lookup for the current input returned a u_id. Any edit that changes
     * the length away from 11 clears it.
     */
    var uId = ""

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnAdd.setOnClickListener { addSharedUser() }
        binding.tvRatio.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.tvRatio)
            showPicker()
        }
        initListener()
    }

    private fun initListener() {
        binding.etUser.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Each edit that lands on exactly 11 characters starts a new lookup. Any other
                // length hides the user row at once, so deleting one digit drops the earlier
                // match.
                if (s.isNotEmpty() && s.length == 11) {
                    checkUserInfo(s.toString())
                } else{
                    binding.llUser.visibility = View.INVISIBLE
                    uId = ""
                }
            }
        })
    }

    /**
     * 添加分佣对象
     */
    private fun addSharedUser() {
        // Nullable params. The puts are skipped when they are null, and the request is then
        // abandoned below without a message.
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("s_id", intent.getStringExtra("s_id"))
        params?.put("to_u_id", uId)
        params?.put("rate", subsidyRate)

        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(params, "UserInfo/AddSharedUser", object : OkClient.EntityCallBack<NewServiceModel>(
                "AddSharedUser", context, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val noListModelBeans = response.body() ?: return
                    // Only status "1" closes the screen and notifies AddShareEvent subscribers.
                    // Otherwise the form stays as it is.
                    if ("1" == noListModelBeans.status) {
                        ToastUtil.showShort(this@AddCommissionActivity.context, "添加成功")
                        EventBus.getDefault().post(AddShareEvent())
                        finish()
                    }
                }
            })
    }

    /**
     * 根据手机号查找用户
     */
    private fun checkUserInfo(id: String) {
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("keyword", id)

        val context = context
        if (context == null || params == null) return
        OkClient.instance?.post2(params, "UserInfo/CheckUserInfo", object : OkClient.EntityCallBack<NewServiceModel>(
                "CheckUserInfo", context, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val noListModelBeans = response.body() ?: return
                    // Compares with the field's current text, so a late reply for an earlier
                    // number is ignored. Without this check, a slow reply could set uId to the
                    // wrong user.
                    if (noListModelBeans.status=="1" && binding.etUser.text.toString() == id) {
                        val parseObject = JSONObject.parseObject(
                            EncryptUtil.httpdecrypt(noListModelBeans.data),
                            CheckUserModel::class.java
                        )
                        // A null or empty u_id means no matching user. The row is hidden and uId
                        // cleared, just as for an incomplete number.
                        if (parseObject.u_id == null || parseObject.u_id!!.length==0){
                            binding.llUser.visibility = View.INVISIBLE
                            uId = ""
                        }else{
                            uId = parseObject.u_id.toString()
                            binding.llUser.visibility = View.VISIBLE
                            GlideUtils.loadAvatar(
                                this@AddCommissionActivity.context,
                                parseObject.u_headimgurl, binding.ivUser
                            )
                            binding.tvUser.text = parseObject.u_name
                        }
                    }
                }
            })
    }

    /**
     * 显示佣金比例列表
     */
    private fun showPicker() {
        val subStrings= (1..100).map { it.toString() }
        // Rebuilt on each open, so the list always holds exactly "1" to "100" with no duplicates.
        subList.clear()
        subList.addAll(subStrings)

        val pickerView = OptionsPickerBuilder(context) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            subsidyRate = subList[options1]
            binding.tvRatio.text = subList[options1] + "%"
        }
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()

        pickerView.setNPicker(subList, null, null)
        // Before the first pick subsidyRate is empty, so indexOf gives -1. After a pick, the
        // picker reopens at that rate.
        pickerView.setSelectOptions(subList.indexOf(subsidyRate))
        pickerView.show()
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddCommissionBinding {
        return ActivityAddCommissionBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this) //反注册EventBus
    }

}
