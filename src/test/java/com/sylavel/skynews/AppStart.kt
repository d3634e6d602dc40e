package com.sylavel.skynews

import com.sylavel.skynews.extentions.saveFirebaseConfig
import com.sylavel.skynews.util.AppPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on its host here (README: "Start the app"): not part of the test suite. Starts the
 * launcher activity of the manifest with SNApp, follows the activities it starts, then takes the
 * user's steps of the system property `app.steps` (`;` between steps; see AppDriver.step). After
 * the start and after each step it prints the screen's visible texts and saves the app's windows to
 * target/start-N.png (target/start.png is the last).
 * With `-Dapp.update` it starts as after an update of the app: the earlier version's run finished
 * onboarding and kept the app config it fetched, and it has not shown this version's What's New.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        if (System.getProperty("app.update") != null) {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            AppPreferences.setIsOnboardingCompleted(app, true)
            app.saveFirebaseConfig(File("../stubs/server/data/config/v1/app_config.json").readText())
        }
        val driver = AppDriver().launch()
        show(driver, 0, "start")
        System.getProperty("app.steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty)
            .forEachIndexed { i, step ->
                try {
                    driver.step(step)
                } finally {
                    show(driver, i + 1, step)
                }
            }
    }

    private fun show(driver: AppDriver, n: Int, step: String) {
        // Drawn first: a view that moves as it is drawn (a pager going to a tapped tab) then lists what the PNG shows.
        driver.savePng(File("target/start-$n.png"))
        driver.savePng(File("target/start.png"))
        println("== [$n] $step -> ${driver.activity.javaClass.simpleName}")
        println(driver.texts().joinToString("\n") { "   $it" })
    }
}
