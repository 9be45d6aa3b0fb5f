/*
 * Builds a form for creating a voucher that is either a fixed amount off with a spending threshold
 * or a percentage discount with a cap. Two checkboxes act as a pair: clicking one unchecks the
 * other and shows its own input section (ll1 or ll2) while hiding the other. The add button checks
 * the required fields in a fixed order and stops with a toast at the first empty one. Only then
 * does addVoucher post every field to "DtShop/AddVoucher". A status of "1" in the reply posts a
 * CouponsEvent on EventBus and closes the screen, and both date fields are filled from a date-only
 * picker.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddConponsBinding
import com.example.gexiaotu.event.CouponsEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddCouponsActivity : BaseActivity<ActivityAddConponsBinding>() {
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityAddConponsBinding = ActivityAddConponsBinding::inflate

    /**
     * Both date fields are written with this pattern, so each holds a four-digit year, two-digit
     * month and two-digit day joined by dashes, with no time part.
     */
    var format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun initData() {
        binding.titleBar.tvTitle.text = "添加优惠券"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // Clicking either checkbox clears the other, so the two pickers behave like radio buttons
        // deciding which set of inputs is visible and validated.
        binding.checkbox.setOnClickListener {
            binding.checkbox2.isChecked = false
            binding.ll1.visibility = View.VISIBLE
            binding.ll2.visibility = View.GONE
        }
        binding.checkbox2.setOnClickListener {
            binding.checkbox.isChecked = false
            binding.ll1.visibility = View.GONE
            binding.ll2.visibility = View.VISIBLE
        }
        // Validation runs top to bottom and returns at the first empty field. Only the inputs of
        // the checked type are required, so the amount and threshold are checked only for the
        // first type, and the discount and cap only for the second.
        binding.btnAdd.clickWithTrigger {
            if (binding.etShopName.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入券名称")
                return@clickWithTrigger
            }
            if (binding.checkbox.isChecked) {
                if (binding.etMoney.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入抵扣金额")
                    return@clickWithTrigger
                }
                if (binding.etNeedMoney.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入门槛金额")
                    return@clickWithTrigger
                }
            }

            if (binding.checkbox2.isChecked) {
                if (binding.etDiscount.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入折扣")
                    return@clickWithTrigger
                }
                if (binding.etMaxDiscount.text.isEmpty()) {
                    ToastUtil.showShort(context, "请输入最高抵扣xx折")
                    return@clickWithTrigger
                }
            }
            if (binding.etNumber.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入券数量")
                return@clickWithTrigger
            }
            if (binding.tvTimeStart.text.isEmpty()) {
                ToastUtil.showShort(context, "请选择开始时间")
                return@clickWithTrigger
            }
            if (binding.tvEndTime.text.isEmpty()) {
                ToastUtil.showShort(context, "请选择结束时间")
                return@clickWithTrigger
            }
            addVoucher()
        }
        binding.tvTimeStart.setOnClickListener {
            showTimePickerDialog(binding.tvTimeStart)
        }
        binding.tvEndTime.setOnClickListener {
            showTimePickerDialog(binding.tvEndTime)
        }
    }

    private fun addVoucher() {
        // The voucher fields are added to the params object taken from OkClient.paramsInstance,
        // and nothing is sent when that is null.
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("v_name", binding.etShopName.text.toString())
        // The type is "1" when the first checkbox is checked and "2" otherwise. Fields of both
        // types are sent whichever is chosen, so the unused section's text goes along as typed,
        // possibly empty.
        params?.put("dis_type", if (binding.checkbox.isChecked) "1" else "2")
        params?.put("v_amount", binding.etMoney.text.toString())
        params?.put("limit", binding.etNeedMoney.text.toString())
        params?.put("v_discount", binding.etDiscount.text.toString())
        params?.put("highest", binding.etMaxDiscount.text.toString())
        // Each usage checkbox maps to the string flag "1" when checked and "0" when not.
        params?.put("use_settle", if (binding.checkbox3.isChecked) "1" else "0")
        params?.put("use_shop", if (binding.checkbox4.isChecked) "1" else "0")
        params?.put("v_number", binding.etNumber.text.toString())
        params?.put("begin_time", binding.tvTimeStart.text.toString())
        params?.put("end_time", binding.tvEndTime.text.toString())
        params?.put("note", binding.etContent.text.toString())
        // The request is only made while a context is available, since the callback needs it.
        context?.let { context ->
            if (params != null) {
                OkClient.instance?.post(params, "DtShop/AddVoucher", object :
                    OkClient.EntityCallBack<NewServiceModel>("AddVoucher", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body: NewServiceModel? = response!!.body()
                        // The screen stays open unless the body is present and its status is
                        // exactly the string "1".
                        if (body != null && "1" == body.status) {
                            ToastUtil.showShort(this@AddCouponsActivity.context, "添加成功")
                            // Posted before finish so EventBus subscribers learn of the new
                            // voucher while this screen closes.
                            EventBus.getDefault().post(CouponsEvent())
                            finish()
                        }
                    }
                })
            }
        }
    }

    /**
     * Both the start and end fields use this picker, and each pick replaces the text of the field
     * that was tapped.
     */
    private fun showTimePickerDialog(textView: TextView) {
        TimePickerBuilder(context) { date: Date, v: View ->
            val ca: Calendar = Calendar.getInstance()
            // The chosen Date goes through a Calendar and is then formatted with the shared
            // yyyy-MM-dd pattern.
            ca.setTime(date)
            textView.text = format.format(ca.getTime())
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setCancelColor(resources.getColor(R.color.text_color))
            .setSubmitColor(resources.getColor(R.color.red))
            .build().show()
    }

}
