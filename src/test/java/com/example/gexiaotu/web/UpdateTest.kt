package com.example.gexiaotu.web

import android.Manifest
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.HomeActivity
import com.example.gexiaotu.activity.LoginActivity
import com.example.gexiaotu.dialog.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import server.StandInServer
import java.io.File

/** Job 35: the update dialog downloads the new version from the server and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class UpdateTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val apk = "apk/gexiaotu-1.2.0.apk"

    @Before
    fun start() {
        server = Backend.start()
        // Clears kills recorded by earlier tests, so wasKilled reflects only this one.
        ShadowProcess.clearKilledProcesses()
        // FileProvider keeps the roots it read first, under an earlier test's files directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // the user allows the storage permissions the dialog asks for
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    /** The merchant home with the server offering version 1.2.0 at [path]; returns it and the dialog's view. */
    private fun offered(path: String = apk, forceUp: String = "0"): Pair<HomeActivity, View> {
        server.store.first("versions", "type", "0")!!.putAll(mapOf("version" to "1.2.0", "note" to "修复已知问题", "forceUp" to forceUp, "url" to server.store.url + path))
        val home = AppStart.merchantHome()
        // Waits until the dialog fragment tagged "update" exists and has a view.
        Backend.waitUntil { (home.supportFragmentManager.findFragmentByTag("update") as UpdateDialog?)?.view != null }
        return home to home.supportFragmentManager.findFragmentByTag("update")!!.requireView()
    }

    /**
     * Reads text from the dialog's views, not the activity's.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun updateDownloadsTheNewVersionAndInstallsIt() {
        // Lets the app request package installs, so the dialog goes on to start the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val (home, dialog) = offered()
        dialog.findViewById<View>(R.id.btn_update).performClick()

        Backend.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val install = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is shared through the app's own FileProvider authority, not as a plain file
        // path.
        assertEquals("com.example.gexiaotu.fileprovider", install.data!!.authority)
        assertEquals("gexiaotu-1.2.0.apk", install.data!!.lastPathSegment)
        // The download is written to the "gxt" external files directory under the file name of the
        // URL.
        val downloaded = File(app.getExternalFilesDir("gxt"), "gexiaotu-1.2.0.apk").readText()
        assertEquals(server.store.first("pages", "path", apk)!!["content"], downloaded)
        // After the download the button offers to install.
        assertEquals("安装", dialog.text(R.id.btn_update))
        // The process is killed once the installer has been started.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun withoutLeaveToInstallTheUserIsSentToThatSetting() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val (home, dialog) = offered()
        dialog.findViewById<View>(R.id.btn_update).performClick()

        Backend.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        // Without that permission the settings screen for unknown app sources is started instead,
        // and the process is left running.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(home).nextStartedActivity.action)
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun aPackageTheServerLacksFailsTheDownload() {
        // No pages row exists at this path, so the download fails.
        val (home, dialog) = offered("apk/none.apk")
        dialog.findViewById<View>(R.id.btn_update).performClick()

        // A failed download shows this text on the button and starts nothing.
        Backend.waitUntil { dialog.text(R.id.btn_update) == "请重新登录下载" }
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun closingAForcedUpdateReturnsToLoginAndAnOptionalOneJustCloses() {
        val (home, dialog) = offered(forceUp = "1")
        // Closing a forced update sends the user to the login screen.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // offered() again sets forceUp to "0" and opens a new merchant home, so this close only
        // removes the dialog.
        val (again, optional) = offered()
        optional.findViewById<View>(R.id.iv_close).performClick()
        Backend.waitUntil { again.supportFragmentManager.findFragmentByTag("update") == null }
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
