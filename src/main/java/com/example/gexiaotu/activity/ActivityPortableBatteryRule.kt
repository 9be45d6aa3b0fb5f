/*
 * Lets the user edit a power bank's rental rules (billing unit, amount, free time and the topoff
 * value) and save them to the server. initData reads the starting values from intent extras and
 * calls setList to match the unit. Tapping a value opens a single-column picker that writes the
 * chosen entry back into that text view. Save reads the four text views plus the unit into an
 * "UpdatCabineLeaseFee" request. On status "1" it posts DxlBindEvent and closes. The fields type
 * and listOne are shared state: the unit toggles rewrite both, and the amount picker reads listOne
 * when it is opened.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPortableBatteryRuleBinding
import com.example.gexiaotu.event.DxlBindEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class ActivityPortableBatteryRule:BaseActivity<ActivityPortableBatteryRuleBinding>(){
    /**
     * Amount options for the current unit. The same instance is passed to the picker, and setList
     * clears and refills it in place.
     */
    private var listOne = ArrayList<String>()
    private val list2 = listOf("0","1","2","3","4","5")
    private val list3 = listOf("20","30","40")
    private var type = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPortableBatteryRuleBinding {
        return ActivityPortableBatteryRuleBinding::inflate
    }
    override fun initData() {
        binding.titleBar.tvTitle.text = "充电宝规则"
        // A missing "type" extra falls back to "0", the hourly unit.
        type = intent.getStringExtra("type")?.toString() ?: "0"
        binding.tvNum2.text = intent.getStringExtra("freeTime")?.toString() ?: "0"

        val s = intent.getStringExtra("amount").toString()
        val s1 = intent.getStringExtra("topoff").toString()
        // Trims a value such as "2.00" to "2" so it matches a picker entry. "1.50" has no "00" and
        // is kept whole.
        binding.tvNum1.text = if (s.contains("00")) s.substringBefore(".") else s
        binding.tvNum3.text = if (s1.contains("00")) s1.substringBefore(".") else s1

        setList(type)
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding.checkbox1.setOnClickListener {
            type = "0"
            setList("0")
            // Resets the amount to the first hourly option, so the old half-hour amount does not
            // carry over.
            binding.tvNum1.text = "1"
        }
        binding.checkbox2.setOnClickListener {
            type = "1"
            setList("1")
            // Resets the amount to the first half-hour option, "0.5".
            binding.tvNum1.text = "0.5"
        }

        binding.tvNum1.setOnClickListener { showPicker(listOne,binding.tvNum1.text.toString(),binding.tvNum1) }
        binding.tvNum2.setOnClickListener { showPicker(list2,binding.tvNum2.text.toString(),binding.tvNum2) }
        binding.tvNum3.setOnClickListener { showPicker(list3,binding.tvNum3.text.toString(),binding.tvNum3) }

        binding.saveTv.setOnClickListener {
            loadDate()
        }
    }

    private fun loadDate() {
        // The params come back nullable. Each put is skipped while they are null, and the check
        // below then stops the request.
        val params: HttpParams? = DxlOkClient.paramsInstance.params
        params?.put("id", intent.getStringExtra("id"))
        params?.put("unit", type)
        params?.put("amount", binding.tvNum1.text.toString())
        params?.put("freeTime", binding.tvNum2.text.toString())
        params?.put("topoff", binding.tvNum3.text.toString())

        val context = context
        // Returns without a request or any message when there is no context or no params.
        if (context == null || params == null) return
        DxlOkClient.instance?.post(params,object : DxlOkClient.EntityCallBack<NewServiceModel>(
            "UpdatCabineLeaseFee", context, NewServiceModel::class.java
        ) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                val noListModelBeans = response.body() ?: return
                // Only status "1" counts as saved. For any other status the screen stays open and
                // nothing is posted.
                if ("1" == noListModelBeans.status) {
                    ToastUtil.showShort(this@ActivityPortableBatteryRule.context, "修改成功")
                    EventBus.getDefault().post(DxlBindEvent())
                    finish()
                }
            }
        })
    }

    /**
     * Unit "0" gives hourly options 1–10 with the label "1" plus the hourly text. Any other unit
     * gives 0.5–5 in steps of 0.5 with the label "30" plus the minutes text.
     */
    private fun setList(type: String) {
        val list = listOf("1","2","3","4","5","6","7","8","9","10")
        val list1 = listOf("0.5","1","1.5","2","2.5","3","3.5","4","4.5","5")
        listOne.clear()
        if (type=="0"){
            listOne.addAll(list)
            binding.checkbox1.setImageResource(R.mipmap.car_check)
            binding.checkbox2.setImageResource(R.mipmap.car_uncheck)
            binding.tv1.text = "1"
            binding.tv2.text = "小时收费"
        }else{
            listOne.addAll(list1)
            binding.checkbox1.setImageResource(R.mipmap.car_uncheck)
            binding.checkbox2.setImageResource(R.mipmap.car_check)
            binding.tv1.text = "30"
            binding.tv2.text = "分钟收费"
        }
    }

    /**
     * Opens the picker on the entry equal to the current text. Empty text opens at index 0. Text
     * not in the list makes indexOf return -1.
     */
    private fun showPicker(list:List<String>,s:String,textView: TextView) {
        KeyBoardUtils.hideKeyboard(binding.tv1)
        var s1 = 0
        if (s.isNotEmpty()) {
            s1 = list.indexOf(s)
        }
        val pickerView = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
            textView.text = list[options1]
        }
            .setDividerColor(Color.BLACK)
            .setTitleText("请选择")
            .setLineSpacingMultiplier(2f)
            .setTitleColor(Color.parseColor("#999999"))
            .setTitleSize(14)
            .setTextColorCenter(Color.BLACK)
            .setOutSideCancelable(false)
            .setSubCalSize(14)
            .setSubmitColor(Color.parseColor("#EC7430"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .setDividerColor(Color.parseColor("#cccccc"))
            .build<String>()

        pickerView.setNPicker(list, null, null)
        pickerView.setSelectOptions(s1)
        pickerView.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this) //反注册EventBus
    }
}
