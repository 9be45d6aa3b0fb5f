package com.example.gexiaotu

import android.os.Looper
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.Store

/** Test helpers: a fresh stand-in server per test, and waiting for its answers on the main looper. */
object Backend {
    private var running: StandInServer? = null

    /**
     * Starts a stand-in server with a fresh store from the seed and points the app's base URL at it; no screen
     * of an earlier test is left listening for the app's events.
     */
    fun start(): StandInServer {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        running?.stop()
        val server = StandInServer(Store.load())
        System.setProperty("gexiaotu.host", server.start(0))
        running = server
        return server
    }

    /** Runs the main looper until [done] holds (answers arrive from OkGo's background threads). */
    fun waitUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out waiting", done())
    }

    /** Runs the main looper until no call to the server is left in flight and every answer has been handled. */
    fun answered() {
        val calls = OkGo.getInstance().okHttpClient.dispatcher()
        repeat(3) {
            waitUntil { calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
