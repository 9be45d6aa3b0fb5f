package com.example.gexiaotu.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.DividendsNextActivity
import com.example.gexiaotu.activity.GameActiveActivity
import com.example.gexiaotu.activity.MainTaskActivity
import com.example.gexiaotu.activity.MainTaskLogsActivity
import com.example.gexiaotu.activity.UserDividendsActivity
import com.example.gexiaotu.activity.UserDividendsDetailActivity
import com.example.gexiaotu.activity.UserDividendsNextActivity
import com.example.gexiaotu.wallet.WalletSteps.text
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.Store
import java.time.LocalDate

/** Job 27: equity rewards down to one task's payouts, rebate tasks, and the clock-in game. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    /**
     * Reassigned in start() before each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
        WalletSteps.payPassword(server)
    }

    /**
     * Shorthand, so the waits below read as row counts.
     */
    private fun rows(list: RecyclerView) = WalletSteps.size(list)

    @Test
    fun todaysRewardTaskIsFollowedToItsPayouts() {
        // LocalDate.toString gives yyyy-MM-dd, the date prefix the inserted create_time and
        // createtime values need to land on today's entry.
        val today = LocalDate.now().toString()
        // The o_dh B-TODAY ties this task row to the payout row inserted next.
        server.store.insert("user_bonus_tasks", Store.row("u_id", AppStart.CONSUMER, "o_dh", "B-TODAY", "task_zt", "0",
            "create_time", "$today 08:00:00", "total_money", "50", "send_money", "10", "send_count", "1"))
        // Keyed by the same o_dh, so the task's payout screen lists this one row.
        server.store.insert("bonus_details", Store.row("o_dh", "B-TODAY", "type_name", "权益奖励", "amount", "10", "createtime", "$today 09:00:00"))
        val home = WalletSteps.mineTab()
        home.findViewById<View>(R.id.cl_tool_4).performClick()
        val rewards = AppStart.next(home, UserDividendsActivity::class.java)
        // Waits until the server's figures have reached the rewards screen before checking the
        // in-progress and finished counts.
        Backend.waitUntil { rewards.text(R.id.tv_money_left) == "330.00" }
        assertEquals(listOf("320", "200"), listOf(rewards.text(R.id.tv_point_ing), rewards.text(R.id.tv_point_end)))
        // 已完成 opens the shop side's task list on purpose: it shows the consumer's finished tasks
        rewards.findViewById<View>(R.id.ll_point_end).performClick()
        val finished = AppStart.next(rewards, DividendsNextActivity::class.java)
        // Reads the screen's list field directly: only B160601 is finished, so the inserted task
        // with task_zt 0 is not among them.
        Backend.waitUntil { finished.mList.map { it.o_dh } == listOf("B160601") }

        val days = rewards.findViewById<RecyclerView>(R.id.recycler)
        // Row 0 of the days list is expected to be today, the day that holds the inserted task.
        WalletSteps.clickRow(days, 0)
        val tasks = AppStart.next(rewards, UserDividendsNextActivity::class.java)
        val list = tasks.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { rows(list) == 1 }
        WalletSteps.clickRow(list, 0)
        val payouts = AppStart.next(tasks, UserDividendsDetailActivity::class.java)
        val detail = payouts.findViewById<RecyclerView>(R.id.recycler)
        Backend.waitUntil { rows(detail) == 1 }
        val row = WalletSteps.row(detail, 0)
        // The amount shows as "10", the stored value without added decimals.
        assertEquals(listOf("权益奖励", "10"), listOf(R.id.tv_name, R.id.tv_bank_pay).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun rebateTasksAndTheirRecordsAreListed() {
        val home = WalletSteps.mineTab()
        home.findViewById<View>(R.id.cl_tool_6).performClick()
        val tasks = AppStart.next(home, MainTaskActivity::class.java)
        // The rebate task list and its log list are each expected to load 2 rows.
        Backend.waitUntil { rows(tasks.findViewById(R.id.recycler)) == 2 }
        tasks.findViewById<View>(R.id.iv_more).performClick()
        val logs = AppStart.next(tasks, MainTaskLogsActivity::class.java)
        Backend.waitUntil { rows(logs.findViewById(R.id.recycler)) == 2 }
    }

    /**
     * round is only checked against the label: the default 160703 expects "第160703期".
     */
    private fun game(round: String = "160703"): GameActiveActivity {
        val home = AppStart.consumerHome()
        home.findViewById<View>(R.id.rb_message).performClick()
        // The game button is looked up only after the message tab has been switched to, so the
        // wait allows for it to appear.
        Backend.waitUntil { home.findViewById<View>(R.id.iv_game) != null }
        home.findViewById<View>(R.id.iv_game).performClick()
        val game = AppStart.next(home, GameActiveActivity::class.java)
        Backend.waitUntil { game.text(R.id.tv_c_id) == "第${round}期" }
        return game
    }

    @Test
    fun aStakeIsPaidFromTheGeneralQuota() {
        val game = game()
        // Sign-up counts before the stake is placed.
        assertEquals("1人已打卡/1人未打卡", game.text(R.id.tv_people))
        game.findViewById<View>(R.id.view_confirm).performClick()
        WalletSteps.enterPayPassword()
        // After the correct password the stake gives one share, and the sign-ups go from 1 to 2
        // people.
        Backend.waitUntil { game.text(R.id.tv_tip_money) == "瓜分份额 1" }
        assertEquals("2人已报名", game.text(R.id.tv_bottom))
        // The stake's cost is checked on the server's users row.
        assertEquals("127.50", server.store.byId("users", AppStart.CONSUMER)["public_left"])
    }

    @Test
    fun aStakeWithAWrongPasswordIsRefused() {
        val game = game()
        game.findViewById<View>(R.id.view_confirm).performClick()
        // 111111 differs from the 123456 set in start(), so the server refuses the stake.
        WalletSteps.enterPayPassword("111111")
        WalletSteps.waitForToast("操作密码错误")
        // Counting the stake rows shows whether the refused stake was stored anyway.
        assertEquals(4, server.store.table("clock_stakes").size)
    }

    @Test
    fun whoStakedYesterdayClocksInToday() {
        // An unclocked stake (is_clock 0) by the consumer in round 160702.
        server.store.insert("clock_stakes", Store.row("c_id", "160702", "u_id", AppStart.CONSUMER, "joint_amount", "10.00",
            "create_time", "2026-12-15 10:00:00", "is_clock", "0", "reward_amount", "0", "loss_amount", "0"))
        // The screen is expected to show round 160702, the round this stake belongs to.
        val game = game("160702")
        game.findViewById<View>(R.id.btn_clock).performClick()
        // Polls the store until the consumer's one row for this round reads is_clock 1; single()
        // needs exactly one matching row.
        Backend.waitUntil { server.store.where("clock_stakes") { it["u_id"] == AppStart.CONSUMER && it["c_id"] == "160702" }.single()["is_clock"] == "1" }
    }
}
