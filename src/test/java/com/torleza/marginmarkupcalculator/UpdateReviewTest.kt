/*
 * Drives the home screen's in-app update and review handling under Robolectric, with the Play Core
 * library's fake managers in place of real ones. The update manager is a private field inside
 * InAppUpdateManager, so a reflection helper swaps in a fake or a recording wrapper after the
 * activity has started. The wrappers delegate every call to their fake and only count or remember
 * the calls a test checks. The tests cover starting a flexible update, the restart prompt for a
 * downloaded update, completion on resume, result logging, release on destroy, and the review
 * launched by Back.
 */
package com.torleza.marginmarkupcalculator

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ads.InAppUpdateManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpdateReviewTest {
    /** Records what the app asks of the update manager, and lets the fake answer. */
    private class RecordingUpdateManager(val fake: FakeAppUpdateManager) : AppUpdateManager by fake {
        /**
         * Holds the listener last passed to unregisterListener and stays null until the activity
         * releases it.
         */
        var unregistered: InstallStateUpdatedListener? = null
        override fun unregisterListener(listener: InstallStateUpdatedListener) {
            unregistered = listener
            // Forwarded so the fake drops the listener as well.
            fake.unregisterListener(listener)
        }
    }

    /**
     * Counts review launches; every other call goes straight to FakeReviewManager through
     * delegation.
     */
    private class RecordingReviewManager(val fake: FakeReviewManager) : ReviewManager by fake {
        var launched = 0
        override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
            launched++
            return fake.launchReviewFlow(activity, info)
        }
    }

    /** The update manager is built inside InAppUpdateManager; tests put the library's fake in its place. */
    private fun InAppUpdateManager.use(manager: AppUpdateManager) =
        InAppUpdateManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(this, manager)

    /**
     * Walks the fake through offer, flow start, acceptance and a finished download, so it ends in
     * the downloaded state before the app sees it.
     */
    private fun downloadedUpdate(activity: Activity) = FakeAppUpdateManager(activity).apply {
        setUpdateAvailable(2)
        // The flexible flow is started first so the fake has a flow for the user to accept.
        startUpdateFlowForResult(appUpdateInfo.result, AppUpdateType.FLEXIBLE, activity, 500)
        userAcceptsUpdate(); downloadStarts(); downloadCompletes()
    }

    /**
     * InstallState is abstract, so this minimal one carries only the status; every other field is
     * zero.
     */
    private fun state(status: Int) = object : InstallState() {
        override fun installErrorCode() = 0
        override fun installStatus() = status
        override fun bytesDownloaded() = 0L
        override fun totalBytesToDownload() = 0L
        override fun packageName() = "com.torleza.marginmarkupcalculator"
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, or null if there is
     * none; buttons are TextViews, so it finds them too.
     */
    private fun View.find(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun startingAnUpdateUsesRequestCode500AndStoresTheDate() {
        val activity = startHome()
        val available = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        activity.inAppUpdateManager.startUpdate(available.appUpdateInfo.result, AppUpdateType.FLEXIBLE)
        assertEquals(500, shadowOf(activity).lastIntentSenderRequest.requestCode)
        // Waits for the first non-null date, so the test does not race the asynchronous DataStore
        // write.
        val stored = runBlocking { activity.datastoreManager.readDate.first { it != null } }
        // The stored date has two digits, a dash, two digits, a dash, four digits, then a time as
        // hh:mm:ss.
        assertTrue(stored!!.matches(Regex("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun aDownloadedUpdateOffersARestartThatCompletesIt() {
        val activity = startHome()
        val fake = downloadedUpdate(activity)
        activity.inAppUpdateManager.use(fake)
        val root = activity.findViewById<View>(R.id.rootLayout)!!
        // A download still in progress must not bring up the prompt.
        activity.inAppUpdateManager.onStateUpdate(state(InstallStatus.DOWNLOADING))
        idle()
        assertNull(root.find("An update has just been downloaded."))

        activity.inAppUpdateManager.onStateUpdate(state(InstallStatus.DOWNLOADED))
        idle()
        assertTrue(root.find("An update has just been downloaded.")!!.isShown)
        val restart = root.find("RESTART") as Button
        assertEquals(Color.WHITE, restart.currentTextColor)
        restart.performClick()
        // The fake marks its install splash visible when completeUpdate is called, so this shows
        // that RESTART completed the update.
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun homeCompletesOnResumeLogsFailedResultsAndReleasesTheUpdateManagerOnDestroy() {
        // Built through a controller so the test can drive pause, resume and destroy itself.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        val recording = RecordingUpdateManager(downloadedUpdate(activity))
        activity.inAppUpdateManager.use(recording)
        // Resuming with a downloaded update already waiting is expected to complete it at once.
        controller.pause().resume()
        idle()
        assertTrue(recording.fake.isInstallSplashScreenVisible)

        // Of these three results, only request 500 with a non-OK result is logged; RESULT_CANCELED
        // is 0, which gives "Result code: 0".
        shadowOf(activity).callOnActivityResult(500, Activity.RESULT_OK, null)
        shadowOf(activity).callOnActivityResult(7, Activity.RESULT_CANCELED, null)
        shadowOf(activity).callOnActivityResult(500, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("Update flow failed! Result code: 0"),
            ShadowLog.getLogsForTag("MarginMarkup").filter { it.msg.startsWith("Update") }.map { it.msg })

        controller.pause().stop().destroy()
        // The InAppUpdateManager itself is the registered install-state listener, so destroy must
        // unregister it.
        assertSame(activity.inAppUpdateManager, recording.unregistered)
        assertTrue(activity.inAppUpdateManager.dateCollector.isCancelled)
    }

    @Test
    fun theFirstBackAtTheRootLaunchesTheReviewOnlyWithReviewInfo() {
        val activity = startHome()
        val review = activity.inAppReviewManager
        // Without a Play Store the review request fails, so no review info is kept.
        assertNull(review.reviewInfo)
        val recording = RecordingReviewManager(FakeReviewManager(activity))
        // reviewManager is writable, so no reflection is needed to replace it.
        review.reviewManager = recording
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, recording.launched)

        // Lets what the first press posted on the main looper run, so the second press is checked
        // after those tasks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // FakeReviewManager completes requestReviewFlow at once, so its result can be read without
        // waiting.
        review.reviewInfo = recording.fake.requestReviewFlow().result
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, recording.launched)
        assertEquals("Press Back Again To Exit", lastToast())
    }
}
