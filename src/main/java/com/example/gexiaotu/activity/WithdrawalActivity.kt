/*
 * Withdrawal screen. On start it fetches the user's linked Alipay account and the server's fee
 * rule; both replies must carry status "1" and have their data decoded with
 * EncryptUtil.httpdecrypt, and they fill the bankId, fee and t0DF fields. As the amount is typed,
 * a TextWatcher passes those fields to formatNewFen and shows the credited amount, or 0.00 until
 * both rule values parse. Submitting requires a bankId and an amount, then either opens password
 * setup or a password popup whose code goes to submitCashApply. A BankCardEvent re-fetches the
 * account, and a successful apply posts WithdrawalEvent and closes the screen.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWithdrawalBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.event.WithdrawalEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.model.RuleModel
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.NoSuchAlgorithmException

class WithdrawalActivity : BaseActivity<ActivityWithdrawalBinding>(), View.OnClickListener {
    private var balance = ""
    /**
     * Holds the bound alipay_id; stays empty until bankCardAll finds one, and the submit button
     * refuses to proceed while it is empty.
     */
    private var bankId="";
    /**
     * Fixed charge subtracted after the percentage fee; kept as text and empty until
     * getWithdrawalRule succeeds.
     */
    private var t0DF="";
    /**
     * Percentage fee rate, divided by 100 in formatNewFen; empty until the rule arrives.
     */
    private var fee="";

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.titleBar.tvTitle.text="提现"
        binding.titleBar.tvRight.text="提现记录"
        binding.titleBar.tvRight.visibility=View.VISIBLE
        binding.titleBar.tvRight.setOnClickListener {
            val intent = Intent()
            intent.setClass(context!!, WithdrawalRecordActivity::class.java)
            startActivity(intent)
        }

        balance= intent.getStringExtra("balance").toString()
        binding.tvMoney.text="可提现余额："+balance+"元"
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Rejects empty text, the exact text "0" and anything that is not a number (such
                // as "." alone), and also waits for both rule values; "0.0" still passes and is
                // computed normally.
                if (s.toString().isNotEmpty() &&s.toString() !="0" && s.toString().toBigDecimalOrNull() != null && fee.toBigDecimalOrNull() != null && t0DF.toBigDecimalOrNull() != null){
                    binding.tvRealMoney.text="实际到账："+formatNewFen(s.toString(),fee,t0DF)+"元"
                }else{
                    binding.tvRealMoney.text="实际到账：0.00元"
                }
            }
        })
        // Setting the text fires the watcher above, so the credited amount updates for the full
        // balance too.
        binding.tvAllMoney.setOnClickListener {
            binding.etMoney.setText(balance)
        }
        binding.btnSubmit.clickWithTrigger {
            KeyBoardUtils.hideKeyboard(binding.btnSubmit)
            // Checks run in order: linked account, then non-empty amount, then password state; the
            // first failure shows a toast and stops.
            if (bankId.isEmpty()){
                ToastUtil.showShort(context,"请先绑定支付宝")
                return@clickWithTrigger
            }
            if (binding.etMoney.text.toString().isEmpty()){
                ToastUtil.showShort(context,"请先输入金额")
                return@clickWithTrigger
            }
           // A stored flag of "0" sends the user to SetPayPasswordActivity instead of asking for a
           // password; any other value opens the popup.
           if( StorageAppInfoUtil.getInfo("flag_pwd",context!!) =="0"){
               ToastUtil.showShort(context,"请先设置操作密码")
               val intent = Intent()
               intent.setClass(context!!, SetPayPasswordActivity::class.java)
               startActivity(intent)
           }else{
               PassValitationPopwindow(
                   context, binding.btnSubmit,
                   object : PassValitationPopwindow.OnInputNumberCodeCallback {
                       override fun onSuccess(code: String?) {
                           // A null code from the popup is ignored and nothing is submitted.
                           if (code != null) {
                               submitCashApply(code)
                           }
                       }
                   }
               )
           }

        }
        // Both requests start together with no set order of replies; an amount typed before the
        // rule arrives keeps showing 0.00 until the field is edited again.
        bankCardAll()
        getWithdrawalRule()
    }

    private fun bankCardAll() {
        val params = OkClient.getParamsInstance().params
        val context = context
        if (context == null || params == null) return
        val okClient = OkClient.getInstance()
        if (okClient != null) {
            okClient.post2(
                params, "LoginRegist/GetUserInfo",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetUserInfo",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val newServiceModel = response!!.body()
                        // An empty body or any status other than "1" returns silently, leaving the
                        // labels and bankId as they were.
                        if (null == newServiceModel || "1" != newServiceModel.status) return
                        val newServiceData = newServiceModel.data
                        val result = EncryptUtil.httpdecrypt(newServiceData)
                        val userInfo = Gson().fromJson(result, NewUserInfo::class.java)
                        // With no Alipay id the labels switch to the bind prompt, but bankId is
                        // not reset here.
                        if ((userInfo.m_UserInfo?.alipay_id.isNullOrEmpty())){
                            binding.bankTv.text="支付宝提现"
                            binding.tvBankAccount.text="去绑定"

                        }else{
                            bankId=userInfo.m_UserInfo?.alipay_id.toString();
                            binding.bankTv.text=userInfo.m_UserInfo?.alipay_name
                            binding.tvBankAccount.text="修改"
                        }

                    }


                })

        }

    }
    private fun getWithdrawalRule(){
        val params = OkClient.getParamsInstance().params
        val context = context
        if (context == null || params == null) return
        val okClient = OkClient.getInstance()
        if (okClient != null) {
            okClient.post2(
                params, "UserInfo/GetTiXianRule",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetTiXianRule",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val newServiceModel = response!!.body()
                        if (null == newServiceModel || "1" != newServiceModel.status) return
                        val newServiceData = newServiceModel.data
                        val result = EncryptUtil.httpdecrypt(newServiceData)
                        val rule = JSONObject.parseObject(result, RuleModel::class.java)
                        // A null rule value becomes the text "null", which fails
                        // toBigDecimalOrNull, so the watcher keeps showing 0.00.
                        fee=rule. t0Cost.toString()
                        t0DF=rule. t0DF.toString()
                        binding.tvRule.text=rule.note
                    }
                })
        }
    }
    /**
     * Example: money 100, fee 0.6, t0DF 2 gives 100 − 100×0.6/100 = 99.4, then 99.4 − 2 = 97.4,
     * shown as 97.40. Dividing by 100 always terminates, so the unscaled divide cannot throw;
     * HALF_DOWN rounds a trailing 5 down, so 97.405 becomes 97.40. Callers must pass numeric text,
     * since the BigDecimal constructors throw otherwise.
     */
    fun formatNewFen(money: String, fee: String,t0DF:String): String {
        //实际到账 = 总提现金额 - 总提现金额 * 手续费 / 100 - 提现T0大额费用，保留两位小数
        val m = BigDecimal(money)
        val t = BigDecimal(fee)
        val f = BigDecimal(t0DF)
        return m.subtract(m.multiply(t).divide(BigDecimal("100"))).subtract(f).setScale(2,RoundingMode.HALF_DOWN).toString();
    }


    fun submitCashApply(pwd:String){
        val params = OkClient.getParamsInstance().params
        // The amount the user typed is sent, not the fee-adjusted figure.
        params?.put("amount", binding.etMoney.text.toString())
        // A "type" extra of "1" maps to "Wages"; any other value, including a missing extra, maps
        // to "Perk".
        params?.put("typeID", if (intent.getStringExtra("type")=="1")  "Wages" else  "Perk")
        try {
            params?.put("pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val context = context
        if (context == null || params == null) return
        val okClient = OkClient.getInstance()
        if (okClient != null) {
            okClient.post2(
                params, "UserInfo/SubmitCashApply",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "SubmitCashApply",
                        context,
                        NewServiceModel::class.java
                    ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val newServiceModel = response!!.body()
                        // On an empty body or a non-"1" status nothing happens: no toast, and the
                        // screen stays open.
                        if (null == newServiceModel || "1" != newServiceModel.status) return
                        ToastUtil.showShort(this@WithdrawalActivity.context, "申请成功")
                        // The event is posted before finish so other subscribers can refresh their
                        // withdrawal data.
                        EventBus.getDefault().post(WithdrawalEvent())
                        this@WithdrawalActivity.finish()

                    }


                })

        }

    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, so the check avoids registering
        // twice; unregistering happens only in onDestroy, so events still arrive while the screen
        // is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun getBindingInflater(): (LayoutInflater) -> ActivityWithdrawalBinding {
        return ActivityWithdrawalBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BankCardEvent) {
        bankCardAll();
    }

    override fun onClick(p0: View?) {
        // Back finishes the screen, the agreement view opens the withdrawal rules URL in
        // X5WebViewActivity, and the bank row opens BindAliActivity.
        when (p0?.id) {
            R.id.iv_back ->
                finish()

            R.id.tv_agreement -> {
              startActivity(Intent(context, X5WebViewActivity::class.java).putExtra("url", Constant.withdrawal_url).putExtra("title", "提现规则"))
            }

            R.id.bank_llt -> {
              startActivity(Intent(context,BindAliActivity::class.java))
            }
        }
    }
}
