package com.example.gexiaotu.wallet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps
import com.example.gexiaotu.activity.BindAliActivity
import com.example.gexiaotu.activity.PrizePoolsActivity
import com.example.gexiaotu.activity.EarningListActivity
import com.example.gexiaotu.activity.SubsidyWagesActivity
import com.example.gexiaotu.activity.BusinessCenterActivity
import com.example.gexiaotu.activity.WagesActivity
import com.example.gexiaotu.activity.WithdrawalActivity
import com.example.gexiaotu.activity.WithdrawalMethodActivity
import com.example.gexiaotu.activity.WithdrawalRecordActivity
import com.example.gexiaotu.wallet.WalletSteps.text
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 28: withdrawing wages to Alipay, binding the account on the way. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    /**
     * Reassigned in start() before each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
        WalletSteps.payPassword(server)
    }

    /** Mine tab -> workbench. */
    private fun centre(): BusinessCenterActivity {
        val home = WalletSteps.mineTab()
        // cl_tool_1 on the mine tab opens the workbench.
        home.findViewById<View>(R.id.cl_tool_1).performClick()
        return AppStart.next(home, BusinessCenterActivity::class.java)
    }

    /** Mine tab -> workbench (its 工资 total 200.00) -> wages (balance 200.00) -> withdraw -> Alipay. */
    private fun withdrawal(): WithdrawalActivity {
        val center = centre()
        Backend.waitUntil { center.text(R.id.tv_money1) == "200.00" }
        center.findViewById<View>(R.id.ll_wages).performClick()
        val wages = AppStart.next(center, WagesActivity::class.java)
        Backend.waitUntil { wages.text(R.id.tv_money) == "200.00" }
        // tv_detail on the wages screen leads to the method chooser, not to a detail list.
        wages.findViewById<View>(R.id.tv_detail).performClick()
        val method = AppStart.next(wages, WithdrawalMethodActivity::class.java)
        method.findViewById<View>(R.id.ll_ali).performClick()
        val withdrawal = AppStart.next(method, WithdrawalActivity::class.java)
        // Both the withdrawal rule and the account label come from the server; the label reads 去绑定
        // while no account is bound.
        Backend.waitUntil { withdrawal.text(R.id.tv_rule).isNotEmpty() && withdrawal.text(R.id.tv_bank_account).isNotEmpty() }
        return withdrawal
    }

    /**
     * Stops before the pay pad, so a refusal that comes before the password can be checked.
     */
    private fun submit(withdrawal: WithdrawalActivity, amount: String) {
        withdrawal.findViewById<EditText>(R.id.et_money).setText(amount)
        withdrawal.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun wagesAreWithdrawnToANewlyBoundAlipayAccount() {
        val withdrawal = withdrawal()
        assertEquals("去绑定", withdrawal.text(R.id.tv_bank_account))
        withdrawal.findViewById<View>(R.id.bank_llt).performClick()
        val bind = AppStart.next(withdrawal, BindAliActivity::class.java)
        // Sending first makes the server hold a code for the consumer's phone number, which
        // Steps.code then reads back.
        bind.findViewById<View>(R.id.tv_send).performClick()
        val code = Steps.code(server, server.store.byId("users", AppStart.CONSUMER)["u_sj"].toString())
        bind.findViewById<EditText>(R.id.tv_id_card).setText("张小兔")
        bind.findViewById<EditText>(R.id.email_edit_text).setText("13800000001")
        bind.findViewById<EditText>(R.id.code_edit_text).setText(code)
        bind.findViewById<View>(R.id.btn_submit).performClick()
        // The bind screen hands the bound name back to the withdrawal screen, which shows it in
        // bank_tv.
        Backend.waitUntil { withdrawal.text(R.id.bank_tv) == "张小兔" }

        submit(withdrawal, "50")
        // 50 typed gives 48.50 paid out, 1.50 less than the amount.
        assertEquals("实际到账：48.50元", withdrawal.text(R.id.tv_real_money))
        WalletSteps.enterPayPassword()
        Backend.waitUntil { withdrawal.isFinishing }
        // The newest application is the last row of the table.
        val apply = server.store.table("cash_applies").last()
        assertEquals(listOf("1001", "50.00", "48.50", "工资提现"), listOf(apply["u_id"], apply["amount"], apply["bank_pay"], apply["title"]))

        withdrawal.findViewById<View>(R.id.tv_right).performClick()
        val records = AppStart.next(withdrawal, WithdrawalRecordActivity::class.java)
        // The record list is expected to load 3 rows.
        Backend.waitUntil { WalletSteps.size(records.findViewById<RecyclerView>(R.id.recycler)) == 3 }
        // the workbench's 工资 total is the wages balance the withdrawal lowered
        val center = centre()
        // 200.00 less the 50 withdrawn gives 150.00.
        Backend.waitUntil { center.text(R.id.tv_money1) == "150.00" }
    }

    @Test
    fun withoutAlipayOrAboveTheBalanceNothingIsWithdrawn() {
        val withdrawal = withdrawal()
        submit(withdrawal, "50")
        // With no Alipay account the screen refuses before any pay pad opens.
        WalletSteps.waitForToast("请先绑定支付宝")
        // Binds the account straight in the store, skipping the bind screen.
        server.store.byId("users", AppStart.CONSUMER).putAll(mapOf("alipay_id" to "13800000001", "alipay_name" to "张小兔"))
        // A fresh withdrawal screen, so it loads the account just bound.
        val again = withdrawal()
        // 200.01 is one cent above the 200.00 balance, so the server refuses it after the
        // password.
        submit(again, "200.01")
        WalletSteps.enterPayPassword()
        WalletSteps.waitForToast("余额不足")
        // Neither attempt may add a row to cash_applies.
        assertEquals(2, server.store.table("cash_applies").size)
    }

    @Test
    fun aWrongCodeDoesNotBindAlipay() {
        val withdrawal = withdrawal()
        withdrawal.findViewById<View>(R.id.bank_llt).performClick()
        val bind = AppStart.next(withdrawal, BindAliActivity::class.java)
        bind.findViewById<EditText>(R.id.tv_id_card).setText("张小兔")
        bind.findViewById<EditText>(R.id.email_edit_text).setText("13800000001")
        // "0000" is not a code the server sent; tv_send was never tapped.
        bind.findViewById<EditText>(R.id.code_edit_text).setText("0000")
        bind.findViewById<View>(R.id.btn_submit).performClick()
        WalletSteps.waitForToast("验证码错误")
        // The consumer's users row must still have no alipay_id.
        assertEquals(null, server.store.byId("users", AppStart.CONSUMER)["alipay_id"])
    }

    @Test
    fun subsidiesEarningsAndThePrizePoolOpenFromTheWorkbench() {
        val center = centre()
        center.findViewById<View>(R.id.ll_subsidy).performClick()
        val subsidy = AppStart.next(center, SubsidyWagesActivity::class.java)
        // The subsidy screen and the workbench's second total must both show 100.00.
        Backend.waitUntil { subsidy.text(R.id.tv_money) == "100.00" && center.text(R.id.tv_money2) == "100.00" }
        // Taps on the workbench still reach it while later screens are open on top.
        center.findViewById<View>(R.id.iv_tool_1).performClick()
        val earnings = AppStart.next(center, EarningListActivity::class.java)
        Backend.waitUntil { WalletSteps.size(earnings.findViewById<RecyclerView>(R.id.recycler)) == 2 }
        center.findViewById<View>(R.id.iv_tool_6).performClick()
        // Only checks that the prize pool screen opens.
        AppStart.next(center, PrizePoolsActivity::class.java)
    }
}
