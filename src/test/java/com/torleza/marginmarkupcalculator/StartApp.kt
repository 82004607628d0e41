package com.torleza.marginmarkupcalculator

import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Not a test: starts HomeActivity under Robolectric and saves a screenshot.
 * Run it with: bash build.sh start   (surefire skips it otherwise: no *Test name)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        println("Started ${activity.javaClass.name}, title '${activity.supportActionBar?.title}'")
        println("Screenshot: " + Screens.screenshot(activity, "start"))
    }
}
