/*
 * Collects a top-up amount and a bonus percentage, shows a live preview of the amount plus that
 * bonus, and passes both values on to ShowSaveCodeActivity. Each of the two text watchers
 * recomputes the preview through formatNewFen, but only when both fields are filled. The add
 * button checks that neither field is empty and then sends the typed strings, unparsed, under the
 * keys "money" and "rate".
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySaveCodeBinding
import com.example.gexiaotu.myUtils.ToastUtil
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode

class SaveCodeActivity : BaseActivity<ActivitySaveCodeBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySaveCodeBinding ={
        ActivitySaveCodeBinding.inflate(it)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { this.finish() }
        // Each empty-field check only returns from this click lambda, so the listener stays
        // attached and the user can retry; nothing is converted to a number before the extras are
        // sent.
        binding.btnAdd.setOnClickListener {
            if (binding.etMoney.text.toString().isEmpty()){
                ToastUtil.showShort(context, "请输入充值金额")
                return@setOnClickListener
            }
            if (binding.etGiveMoney.text.toString().isEmpty()){
                ToastUtil.showShort(context, "请输入赠送比列")
                return@setOnClickListener
            }
            startActivity(
                Intent(context, ShowSaveCodeActivity::class.java)
                    .putExtra("money", binding.etMoney.text.toString())
                    .putExtra("rate", binding.etGiveMoney.text.toString())

            )
        }
        binding.etMoney.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The preview needs both fields, so clearing either one resets the label to "0.00"
            // rather than showing a partial value; for example, money "200" with an empty rate
            // shows "0.00".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && binding.etGiveMoney.text.toString().isNotEmpty()){
                    binding.tvGetMoney.text = formatNewFen(s.toString(), binding.etGiveMoney.text.toString())
                }else{
                    binding.tvGetMoney.text = "0.00"
                }
            }

        })
        binding.etGiveMoney.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && binding.etMoney.text.toString().isNotEmpty()){
                    // Arguments are swapped relative to s so that the money text is always the
                    // first argument of formatNewFen, as in the other watcher.
                    binding.tvGetMoney.text = formatNewFen(binding.etMoney.text.toString(), s.toString())
                }else{
                    binding.tvGetMoney.text = "0.00"
                }
            }

        })
    }

    // Amount plus the given percentage of it, rounded to two decimals
     fun formatNewFen(money:String,fee:String): String {
        // Adds fee percent of money to money, e.g. "100" and "5" give 100 + 100×5/100 = "105.00".
        // HALF_DOWN rounds a tie toward zero, so 0.125 becomes 0.12. A string BigDecimal cannot
        // parse gives "0.00".
        return try {
            BigDecimal(money).run {
                // divide without a MathContext throws on non-terminating quotients, but dividing
                // by 100 always terminates, so the result is exact before setScale. Only
                // NumberFormatException is caught below.
                add(multiply(BigDecimal(fee)).divide(BigDecimal("100")))
                    .setScale(2, RoundingMode.HALF_DOWN).toString()
            }
        } catch (e: NumberFormatException) {
            "0.00"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
