package com.example.gexiaotu

import android.view.WindowManagerGlobal
import com.lzy.okgo.OkGo
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Keeps what the last test left running away from the next one. Its screens stay in their windows
 * after it ends, and an answer (from its server, or an image) that arrives late would lay them out
 * while the next test's application is still being set up. So their windows are closed, the calls
 * still under way are waited for (at most 10 s), and what they posted to the main looper is dropped.
 */
class LateAnswers : TestEnvironmentLifecyclePlugin {
    private var windows: WindowManagerGlobal? = null // the last test's; none before the first test

    override fun onSetupApplicationState() {
        windows?.let { last ->
            for (name in last.viewRootNames) last.getRootView(name)?.let { runCatching { last.removeView(it, true) } }
            val calls = OkGo.getInstance().okHttpClient.dispatcher()
            val until = System.currentTimeMillis() + 10_000
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < until) Thread.sleep(10)
            ShadowPausedLooper.resetLoopers()
        }
        windows = WindowManagerGlobal.getInstance()
    }
}
