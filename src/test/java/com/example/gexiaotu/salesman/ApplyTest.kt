/*
 * Drives the salesman application flow under Robolectric against a backend that is restarted
 * before each test, then checks both the screens and the server's user rows. Each test enters
 * through applyScreen, which waits for the four task rows. It then uses recommend, which opens the
 * recommender dialog by its "fragmentDialog" tag and types a phone. The tests cover a successful
 * application, a user with unfinished tasks whose button stays disabled, and a recommender check
 * that rejects an empty code and a phone that is not a salesman's.
 */
package com.example.gexiaotu.salesman

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.account.Steps.fromMineTab
import com.example.gexiaotu.account.Steps.next
import com.example.gexiaotu.account.Steps.row
import com.example.gexiaotu.account.Steps.tap
import com.example.gexiaotu.account.Steps.toast
import com.example.gexiaotu.activity.ApplyClerkActivity
import com.example.gexiaotu.activity.AuthActivity
import com.example.gexiaotu.dialog.BindRecommendDialog
import com.example.gexiaotu.merchanttools.MerchantTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 33: a consumer applies to become a salesman, naming a recommender. */
@RunWith(RobolectricTestRunner::class)
class ApplyTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // The backend starts fresh for each test, so store edits such as the avatar cleared below
        // do not reach other tests.
        server = Backend.start()
    }

    /** The apply screen of a seed user, from the "mine" tab, once its four tasks show. */
    private fun applyScreen(uid: String): ApplyClerkActivity {
        val apply = fromMineTab(Salesman.homeOf(uid), R.id.cl_tool_9, ApplyClerkActivity::class.java)
        // Waiting for all four rows keeps the assertions from reading a list that is still
        // loading.
        Backend.waitUntil { MerchantTools.rows(apply.findViewById(R.id.recycler)).size == 4 }
        return apply
    }

    /** Opens the recommender dialog and types [phone] into it. */
    private fun recommend(apply: ApplyClerkActivity, phone: String): View {
        apply.tap(R.id.btn_add)
        // The dialog's window and decor view exist only once it shows, so the non-null assertions
        // on the next line depend on this wait.
        Backend.waitUntil { (apply.supportFragmentManager.findFragmentByTag("fragmentDialog") as BindRecommendDialog?)?.dialog?.isShowing == true }
        val dialog = (apply.supportFragmentManager.findFragmentByTag("fragmentDialog") as BindRecommendDialog).dialog!!.window!!.decorView
        dialog.findViewById<EditText>(R.id.et_recommend_code).setText(phone)
        return dialog
    }

    @Test
    fun applyWithASalesmanAsRecommender() {
        val apply = applyScreen("180004")
        // Column 2 of each task row holds its status text; all four done is what enables the apply
        // button.
        assertEquals(List(4) { "已完成" }, MerchantTools.rows(apply.findViewById(R.id.recycler)).map { it[2] })
        assertEquals("立即申请", apply.findViewById<TextView>(R.id.btn_add).text.toString())

        val dialog = recommend(apply, "13800000001")
        // Typing the phone starts a lookup, and the confirm click waits for the recommender's name
        // so that it acts on a resolved recommender.
        Backend.waitUntil { dialog.findViewById<TextView>(R.id.tv_user).text.toString() == "张小兔" }
        dialog.findViewById<View>(R.id.bt_exchange).performClick()

        toast("申请成功")
        assertTrue(apply.isFinishing)
        val me = row(server, "users", "180004")
        // A successful application writes apply_state "1" and up_id "1001" to the applicant's row.
        assertEquals(listOf("1", "1001"), listOf(me["apply_state"], me["up_id"]))
    }

    @Test
    fun unfinishedTasksKeepTheButtonOffAndLeadToThem() {
        // this consumer has not uploaded an avatar (nor had their real name checked)
        server.store.byId("users", "90001")!!["u_headimgurl"] = ""
        // Clearing u_headimgurl makes the avatar task unfinished; the assertion below shows the
        // fourth task is unfinished for this user too.
        val apply = applyScreen("90001")
        val recycler = apply.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("去完成", "已完成", "已完成", "去完成"), MerchantTools.rows(recycler).map { it[2] })
        val button = apply.findViewById<View>(R.id.btn_add)
        // With tasks open, the button is both unclickable and dimmed to half opacity.
        assertFalse(button.isClickable)
        assertEquals(0.5f, button.alpha)
        // the real-name task opens the real-name screen
        MerchantTools.childClick(recycler, "实名认证", R.id.tv_awaken_type)
        next(apply, AuthActivity::class.java)
    }

    @Test
    fun theRecommenderMustBeASalesman() {
        val apply = applyScreen("180004")
        // An empty code is refused with a toast before any lookup.
        val dialog = recommend(apply, "")
        dialog.findViewById<View>(R.id.bt_exchange).performClick()
        toast("推荐码不能为空")
        // a salesman is found, then a consumer who is not one is not
        val code = dialog.findViewById<EditText>(R.id.et_recommend_code)
        val user = dialog.findViewById<View>(R.id.ll_user)
        code.setText("13800000001")
        Backend.waitUntil { dialog.findViewById<TextView>(R.id.tv_user).text.toString() == "张小兔" }
        code.setText("13800009002")
        // For a phone whose user is not a salesman, the user panel goes INVISIBLE rather than
        // showing a name.
        Backend.waitUntil { user.visibility == View.INVISIBLE }
        dialog.findViewById<View>(R.id.bt_exchange).performClick()
        toast("请输入正确的推荐人号码")
        // apply_state stays "0", so the refused confirm wrote nothing.
        assertEquals("0", row(server, "users", "180004")["apply_state"])
    }
}
