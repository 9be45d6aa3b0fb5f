package com.example.gexiaotu

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Drops what reached the main looper between two tests: an answer from the last test's server that
 * arrived after Robolectric had reset, which would otherwise run on that test's screens while the next
 * test's application is still being set up.
 */
class LateAnswers : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        ShadowPausedLooper.resetLoopers()
    }
}
