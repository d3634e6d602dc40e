package com.sylavel.skynews

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on its host here (README: "Start the app"): not part of the test suite. Resolves the
 * launcher activity from the manifest, runs it with SNApp, follows the activities it starts, and prints
 * the visible texts of each screen; the last screen's window goes to target/start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var last: Activity
        var screens = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            last = Robolectric.buildActivity(cls, intent).setup().get()
            println("== ${cls.simpleName}")
            val next = runUntilNextActivity(last)
            if (next == null || ++screens == 4) break
            println(visibleTexts(last.window.decorView).joinToString("\n") { "   $it" })
            intent = next
        }
        println("== on screen: ${last.javaClass.simpleName}")
        println(visibleTexts(last.window.decorView).joinToString("\n") { "   $it" })
        savePng(last.window.decorView, File("target/start.png"))
    }

    private fun runUntilNextActivity(activity: Activity, seconds: Int = 20): android.content.Intent? {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun visibleTexts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) collect(v.semanticsOwner.rootSemanticsNode, out)
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }

    private fun savePng(view: View, file: File) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window: ${file.absolutePath}")
    }
}
