/*
 * Robolectric tests of the home activity's shell around the calculators. They cover the start
 * screen and its title, drawer navigation and up handling, the options menu's share, rate and
 * website actions, and the rule that back must be pressed twice to exit. Intents are checked in
 * two steps: resolve infos are registered with the shadow package manager so the activity finds or
 * misses a handler, then the next started activity is read. The exit rule is driven by moving the
 * main looper clock forward.
 */
package com.torleza.marginmarkupcalculator

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Vibrator
import androidx.appcompat.app.ActionBar
import androidx.drawerlayout.widget.DrawerLayout
import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment
import com.torleza.marginmarkupcalculator.ui.fragments.MarginMarkupFragment
import com.torleza.marginmarkupcalculator.ui.fragments.NetProfitMarginFragment
import com.torleza.marginmarkupcalculator.ui.fragments.OperatingMarginFragment
import com.torleza.marginmarkupcalculator.ui.fragments.ProfitLossMarkupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Test
    fun startShowsTheMarginMarkupScreenUnderItsTitle() {
        val activity = startHome()
        assertTrue(activity.screen is MarginMarkupFragment)
        val bar = activity.supportActionBar!!
        assertEquals("Margin & Markup", bar.title.toString())
        // The drawer icon stands where an up arrow would.
        assertTrue(bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun drawerItemsOpenEachCalculatorAndUpReturns() {
        val activity = startHome()
        // Each drawer item maps to its fragment class and to the title the action bar must show.
        val screens = mapOf(
            R.id.grossProfitMarginFragment to (GrossProfitMarginFragment::class.java to "Gross Profit Margin"),
            R.id.netProfitMarginFragment to (NetProfitMarginFragment::class.java to "Net Profit Margin"),
            R.id.operatingMarginFragment to (OperatingMarginFragment::class.java to "Operating Margin"),
            R.id.profitLossMarkupFragment to (ProfitLossMarkupFragment::class.java to "Profit / Loss Markup"),
        )
        for ((item, expected) in screens) {
            val screen = activity.open<androidx.fragment.app.Fragment>(item)
            assertEquals(expected.first, screen.javaClass)
            assertEquals(expected.second, activity.supportActionBar!!.title.toString())
            // Back away from the root navigates up to the start screen.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertTrue(activity.screen is MarginMarkupFragment)
        }
        // Up at a top-level screen opens the drawer instead of leaving it.
        var drawerState = DrawerLayout.STATE_IDLE
        // The listener keeps the latest drawer state, because the open animation does not finish
        // without idling.
        activity.binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { drawerState = newState }
        })
        activity.onSupportNavigateUp()
        // Settling means the drawer has begun to open, while the screen itself stays the same.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState)
        assertTrue(activity.screen is MarginMarkupFragment)
    }

    @Test
    fun optionsMenuSharesRatesAndOpensTheWebsite() {
        val activity = startHome()
        val packages = shadowOf(activity.packageManager)
        // With no app to take them, Share and Our Website say so.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.share))
        assertEquals("No Apps Found", lastToast())
        activity.onOptionsItemSelected(RoboMenuItem(R.id.ourWebsite))
        assertEquals("No Apps Found", lastToast())
        // Neither action started an activity while no handler resolved.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Registering text/plain handlers for both actions lets the share intent resolve.
        for (action in listOf(Intent.ACTION_SEND, Intent.ACTION_VIEW)) {
            packages.addResolveInfoForIntent(Intent(action).setType("text/plain"), handler())
        }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.share))
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text ends with the store details path for the app's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.torleza.marginmarkupcalculator"))

        // The activity's own builder produces the intent, so the handler registered for it matches
        // what the rate action starts.
        val market = activity.buildStoreIntent("market://details")
        packages.addResolveInfoForIntent(market, handler())
        activity.onOptionsItemSelected(RoboMenuItem(R.id.rateApp))
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.torleza.marginmarkupcalculator", rate.dataString)
        // Only these three flags are checked; others may be set as well.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        assertEquals(flags, rate.flags and flags)

        // The website intent is rebuilt here so its handler matches the URI the activity opens.
        val site = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://www.app-developer.example"))
        packages.addResolveInfoForIntent(site, handler())
        activity.onOptionsItemSelected(RoboMenuItem(R.id.ourWebsite))
        assertEquals(site.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun backAtTheRootExitsOnlyOnASecondPressWithinTwoSeconds() {
        val activity = startHome()
        // The vibrator shadow reports the last vibration length, which is 0 until a vibration
        // happens.
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Press Back Again To Exit", lastToast())
        assertFalse(activity.isFinishing)

        // After two seconds the first press is forgotten.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        // A first press does not vibrate.
        assertEquals(0L, vibrator.milliseconds)

        // A second press within the window vibrates for 80 ms and finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(80L, vibrator.milliseconds)
        assertTrue(activity.isFinishing)
    }

    /**
     * A minimal resolve info: any package and class name are enough for the intent to resolve.
     */
    private fun handler() = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = "handler"; name = "Handler" }
    }
}
