/*
 * Checks that every generated view-binding class can inflate its layout under the app theme, and
 * gathers all failures into one assertion message so a single run reports every broken layout.
 */
package com.example.gexiaotu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Inflates every layout through its binding class, so a missing or mistyped view fails. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Layouts are inflated under AppTheme so that the theme attributes they reference can
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory; if the folder is absent, list() returns
        // null and the !! fails the test.
        val dir = File("target/classes/com/example/gexiaotu/databinding")
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.example.gexiaotu.databinding.$name")
            try {
                // Bindings for layouts whose root is a merge tag have only the two-argument
                // inflate.
                val merge = cls.methods.none { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (merge) {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                } else {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, FrameLayout(context), false)
                }
                // Null marks success; the catch keeps the cause because reflection wraps the
                // layout's own error.
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue(names.size > 300)
    }
}
