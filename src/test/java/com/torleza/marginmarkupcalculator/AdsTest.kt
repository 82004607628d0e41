/*
 * Robolectric tests for the ad wiring. They build a NativeAdManager or start the home activity,
 * fire ad events by hand, and check the results in three places: log lines counted under the
 * "MarginMarkup" tag, the interstitial the activity holds, and the native ad view on each
 * calculator screen. Log counts add up within a test, so each count includes every matching line
 * written since the test started.
 */
package com.torleza.marginmarkupcalculator

import android.view.View
import app.ads.InterstitialLoadCallback
import app.ads.NativeAdManager
import app.home.FullScreenAdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.internal.client.zzej
import com.google.android.gms.ads.nativead.NativeAdView
import com.torleza.marginmarkupcalculator.ui.fragments.GrossProfitMarginFragment
import org.junit.Assert.assertEquals
import margin.GrossProfitMarginLoadCallback
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Counts exact message matches, not substrings, so the failed-load check must give the whole
     * formatted text with its braces.
     */
    private fun logged(message: String) = ShadowLog.getLogsForTag("MarginMarkup").count { it.msg == message }

    @Test
    fun theAdsSdkStartsOnceAndLaterManagersOnlyWait() {
        val context = RuntimeEnvironment.getApplication()
        NativeAdManager(context)
        val sdk = zzej.c()
        assertTrue(sdk.d)
        val client = sdk.f
        NativeAdManager(context)
        // Building a second manager must leave the same object in place; the check is by identity,
        // not equality.
        assertSame(client, sdk.f)
        // While start-up is still running, a later manager's listener is queued.
        sdk.c = true
        // The size is read first so the check holds whatever was queued before; the one extra
        // entry comes from the third manager.
        val waiting = sdk.b.size
        NativeAdManager(context)
        assertEquals(waiting + 1, sdk.b.size)
        // This step is expected to drain every queued entry and reset the flag forced above.
        sdk.e(context)
        assertTrue(sdk.b.isEmpty() && !sdk.c)
    }

    @Test
    fun nativeAdEventsReachTheCallbacks() {
        val manager = NativeAdManager(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        // A dynamic proxy records each listener method name in call order and returns null for
        // every call. The final list therefore checks both the event mapping and its order without
        // a hand-written listener.
        manager.adCallBacks = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(NativeAdManager.NativeAdListener::class.java)) { _, method, _ -> events += method.name; null }
            as NativeAdManager.NativeAdListener
        manager.loadNativeAd {}
        // The SDK reports these to the loader's listener; the stand-in keeps it in a private field.
        val listener = AdLoader::class.java.getDeclaredField("adListener")
            .apply { isAccessible = true }.get(manager.loader) as AdListener
        // Each event is fired once. The expected list shows that a plain click reaches
        // onNativeAdClicked, while a swipe-gesture click reaches onAdClicked.
        listener.onAdClicked(); listener.onAdSwipeGestureClicked(); listener.onAdImpression()
        listener.onAdOpened(); listener.onAdClosed(); listener.onAdFailedToLoad(LoadAdError(3, "No fill", "test"))
        assertEquals(listOf("onNativeAdClicked", "onAdClicked", "onAdImpression", "onAdOpened", "onAdClosed",
            "onNativeAdLoadFailed"), events)
    }

    @Test
    fun startLoadsTheBannerAndAnInterstitialAndLogsThroughThePlantedTree() {
        // The count relies on both loads finishing during startHome's looper idle.
        val activity = startHome()
        // One line for the banner, one for the interstitial.
        assertEquals(2, logged("Ad: onAdLoaded"))
        val interstitial = activity.interstitialAd!!
        assertTrue(interstitial.fullScreenContentCallback is FullScreenAdCallback)

        // A failed load clears the held interstitial and logs the error in its brace-wrapped form,
        // for example code 3 with its message and domain.
        InterstitialLoadCallback(activity.adManager).onAdFailedToLoad(LoadAdError(3, "No fill", "test"))
        assertNull(activity.interstitialAd)
        assertEquals(1, logged("Ad: { Code: 3, Message: No fill, Domain: test }"))
    }

    @Test
    fun everyOtherSuccessfulCalculationShowsTheInterstitial() {
        val activity = startHome()
        val screen = activity.open<GrossProfitMarginFragment>(R.id.grossProfitMarginFragment)
        with(screen.binding) {
            calculateBtn.performClick()
            // A click with empty fields is not a calculation, so the counter stays at zero.
            assertEquals(0, activity.singletonData.calculationCount)
            // Each pair is the expected counter and the running number of shows. The first and
            // third calculations show the ad and the second does not, so odd counts show it.
            for ((count, shows) in listOf(1 to 1, 2 to 1, 3 to 2)) {
                // The held ad is captured before the click so the identity check below can tell a
                // replacement from the same object.
                val held = activity.interstitialAd
                netSalesTil.type("200"); cogsTil.type("150")
                calculateBtn.performClick()
                // Idling runs whatever the click queued on the main looper before the checks.
                idle()
                assertEquals(count, activity.singletonData.calculationCount)
                assertEquals(shows, logged("Ad showed fullscreen content."))
                // A shown ad is followed by the next one; otherwise the held one stays.
                if (count % 2 != 0) assertNotSame(held, activity.interstitialAd)
                else assertSame(held, activity.interstitialAd)
                // Clearing unlocks the fields so the next round can type again.
                clearButton.performClick()
            }
        }
        assertEquals(3, activity.singletonData.calculationCount)
    }

    @Test
    fun eachScreenShowsItsNativeAdAndDropsOneThatArrivesTooLate() {
        val activity = startHome()
        for (item in listOf(R.id.marginMarkupFragment, R.id.grossProfitMarginFragment, R.id.netProfitMarginFragment,
            R.id.operatingMarginFragment, R.id.profitLossMarkupFragment)) {
            val screen = activity.open<androidx.fragment.app.Fragment>(item)
            // Each calculator layout must hold a NativeAdView with this id that is visible and
            // already has an ad bound once the screen is open.
            val ad = screen.requireView().findViewById<NativeAdView>(R.id.nativeAdSmall)!!
            assertEquals(View.VISIBLE, ad.visibility)
            assertNotNull(ad.nativeAd)
        }
        // An ad that arrives once the screen's view is gone is dropped.
        val gross = activity.open<GrossProfitMarginFragment>(R.id.grossProfitMarginFragment)
        // Going back destroys the gross screen's view while the test still holds the fragment.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(gross.view)
        // No assertion follows: the test passes when handing an ad to a screen with no view does
        // not throw.
        activity.adManager.loadNativeAd(GrossProfitMarginLoadCallback(gross))
        idle()
    }
}
