/*
 * Lets the user choose one of two bonus-rate options for the record whose id arrives as the "s_id"
 * intent extra, loading its current state from the server and posting the choice back. initData
 * attaches the click handlers and then calls getBonusRateInit. That callback decrypts and parses
 * the reply, seeds bonus_rate and is_edit, and styles the option panels, reason rows and submit
 * button. Panel taps change bonus_rate, and the submit handler checks is_edit before editBonusRate
 * sends both the rate and the reason.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySetRightsBinding
import com.example.gexiaotu.model.BonusRateInitModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class SetRightsActivity : BaseActivity<ActivitySetRightsBinding>() {
    /**
     * Selected option: 1 for the left panel and 2 for the right. It starts at 1, is replaced by
     * the server value and by panel taps, and is sent as text in editBonusRate.
     */
    var bonus_rate = 1
    /**
     * Holds the server's is_edit() as a string. It stays empty until the init request succeeds, so
     * until then the submit button demands a reason.
     */
    var is_edit = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySetRightsBinding
        = ActivitySetRightsBinding::inflate

    override fun initData() {

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The selected panel gets the stroke background, the other gets the solid one, and the two
        // type images swap. The server callback repeats this same styling for value 1.
        binding.llLeft.setOnClickListener {
            bonus_rate = 1
            binding.llLeft.setBackgroundResource(R.drawable.shape_stroke_set_rights_corner_5)
            binding.llRight.setBackgroundResource(R.drawable.shape_solid_set_rights_corner_5)
            binding.ivType.setImageResource(R.mipmap.set_rights_type_1)
            binding.ivType2.setImageResource(R.mipmap.set_rights_type_2)
        }

        binding.llRight.setOnClickListener {
            bonus_rate = 2
            binding.llLeft.setBackgroundResource(R.drawable.shape_solid_set_rights_corner_5)
            binding.llRight.setBackgroundResource(R.drawable.shape_stroke_set_rights_corner_5)
            binding.ivType.setImageResource(R.mipmap.set_rights_type_2)
            binding.ivType2.setImageResource(R.mipmap.set_rights_type_1)
        }

        binding.btnAdd.setOnClickListener {
            // A reason is required unless is_edit is "1". For example, with is_edit "0" and an
            // empty reason field, a toast asks for a reason and no request goes out.
            if (is_edit != "1" && binding.etReason.text.toString().isEmpty()){
                ToastUtil.showShort(context,"请输入修改原因")
                return@setOnClickListener
            }
            editBonusRate()
        }

        getBonusRateInit()
    }

    private fun editBonusRate() {
        // Parameters come from OkClient's shared params instance, and nothing is sent if it or the
        // context is null.
        val params = OkClient.getParamsInstance().params
        params?.put("s_id", intent.getStringExtra("s_id"))
        params?.put("bonus_rate", "$bonus_rate")
        params?.put("apply_reason", binding.etReason.text.toString())
        val c = context
        if (c != null && params != null) {
            OkClient.getInstance()?.post2(params,
                "UserInfo/EditBonusRate",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "EditBonusRate",
                    c,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        // Only status "1" counts as success: it shows a toast and closes the
                        // screen, while any other reply keeps the screen open.
                        if (body != null && "1" == body.status) {
                            ToastUtil.showShort(context, "提交成功")
                            finish()
                        }
                    }
                })
        }
    }

    private fun getBonusRateInit() {
        val params = OkClient.getParamsInstance().params
        params?.put("s_id", intent.getStringExtra("s_id"))
        val c = context
        if (c != null && params != null) {
            OkClient.getInstance()?.post2(params,
                "UserInfo/GetBonusRateInit",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetBonusRateInit",
                    c,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {
                            // The data field arrives encrypted and is decrypted with EncryptUtil
                            // before Gson maps it to BonusRateInitModel.
                            val json = EncryptUtil.httpdecrypt(body.data)
                            val model = Gson().fromJson(json, BonusRateInitModel::class.java)

                            bonus_rate = model.bonus_rate
                            is_edit = model.is_edit().toString()
                            // Any value other than 1 gets the right-hand styling, while bonus_rate
                            // keeps the raw server value.
                            if (model.bonus_rate == 1) {
                                binding.llLeft.setBackgroundResource(R.drawable.shape_stroke_set_rights_corner_5)
                                binding.llRight.setBackgroundResource(R.drawable.shape_solid_set_rights_corner_5)
                                binding.ivType.setImageResource(R.mipmap.set_rights_type_1)
                                binding.ivType2.setImageResource(R.mipmap.set_rights_type_2)
                            } else {
                                binding.llLeft.setBackgroundResource(R.drawable.shape_solid_set_rights_corner_5)
                                binding.llRight.setBackgroundResource(R.drawable.shape_stroke_set_rights_corner_5)
                                binding.ivType.setImageResource(R.mipmap.set_rights_type_2)
                                binding.ivType2.setImageResource(R.mipmap.set_rights_type_1)
                            }
                            // The editable reason row shows only when is_edit() is "0". The
                            // rejection row with the server remark shows only when apply_zt is
                            // "3".
                            binding.llReason.visibility =
                                if (model.is_edit() == "0") View.VISIBLE else View.GONE
                            binding.llRejectReason.visibility =
                                if (model.apply_zt == "3") View.VISIBLE else View.GONE
                            binding.etReason.setText(model.apply_reason)
                            binding.tvRejectReason.setText(model.remark)

                            // apply_zt "0" and "3" leave the button active, and "1" grays it and
                            // blocks clicks. Any other value leaves the button unchanged.
                            when (model.apply_zt) {
                                "0" -> {
                                    // The label depends on is_edit(): "0" gives the
                                    // submit-for-review text, and anything else gives the save
                                    // text.
                                    binding.btnAdd.text =
                                        (if (model.is_edit() == "0") "提交审核" else "保存")
                                    binding.btnAdd.setBackgroundResource(R.drawable.shape_solid_classify_corner_5)
                                    binding.btnAdd.isClickable = true
                                }
                                "1" -> {
                                    binding.btnAdd.text = "审核中..."
                                    binding.btnAdd.setBackgroundResource(R.drawable.shape_solid_gray_cb_corner_5)
                                    binding.btnAdd.isClickable = false
                                }
                                "3" -> {
                                    binding.btnAdd.text = "重新申请"
                                    binding.btnAdd.setBackgroundResource(R.drawable.shape_solid_classify_corner_5)
                                    binding.btnAdd.isClickable = true
                                }
                            }
                        }
                    }
                })
        }
    }
}
