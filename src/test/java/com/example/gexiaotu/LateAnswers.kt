package com.example.gexiaotu

import com.lzy.okgo.OkGo
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Drops the answers that the last test's server gave after that test had ended: they would otherwise
 * run on its screens while the next test's application is still being set up. It waits (at most 10 s)
 * for the calls still under way, whose callbacks post to the main looper, and then empties that looper.
 */
class LateAnswers : TestEnvironmentLifecyclePlugin {
    private var afterATest = false // before the first test there is no main looper yet, nor a call

    override fun onSetupApplicationState() {
        if (afterATest) {
            val calls = OkGo.getInstance().okHttpClient.dispatcher()
            val until = System.currentTimeMillis() + 10_000
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < until) Thread.sleep(10)
            ShadowPausedLooper.resetLoopers()
        }
        afterATest = true
    }
}
