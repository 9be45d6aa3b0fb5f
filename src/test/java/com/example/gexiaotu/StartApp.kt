package com.example.gexiaotu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host (not a test: surefire runs it only when named, see README):
 * the stand-in server, then LaunchActivity; prints the screen it reaches and saves a picture of it
 * to target/start.png. -Dsession=merchant|consumer starts with that seed account's stored session,
 * -Dsession=none (the default) as a first start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Backend.start()
        AppStart.providers()
        val screen: Activity = when (System.getProperty("session", "none")) {
            "merchant" -> AppStart.merchantHome()
            "consumer" -> AppStart.consumerHome()
            else -> Robolectric.buildActivity(com.example.gexiaotu.activity.LaunchActivity::class.java).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Backend.waitUntil(3000) { true }
        val dialog = ShadowDialog.getLatestDialog()
        val root = if (dialog != null && dialog.isShowing) dialog.window!!.decorView else screen.window.decorView
        println("SCREEN " + screen.javaClass.name + (if (root !== screen.window.decorView) " (dialog shown)" else ""))
        texts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/start.png")
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
