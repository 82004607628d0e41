package app.ads

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.torleza.marginmarkupcalculator.R
import datastore.DatastoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Listens to update state changes and offers a restart once a download finishes. It starts an
 * update on creation when no download date is stored.
 */
class InAppUpdateManager(activity: Activity, private val datastore: DatastoreManager) :
    InstallStateUpdatedListener {
    private var updateType = 0
    val requestCode: Int = 500
    private val parentActivity: Activity = activity
    /**
     * The shared component is built at most once, under the class lock. The application context is
     * preferred, with the activity used only when it is null.
     */
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(parentActivity)
    /** Collects readDate until the activity's onDestroy cancels it. */
    val dateCollector: Job

    override fun onStateUpdate(state: InstallState) {
        // 11: the update has been downloaded
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar()
        }
    }

    fun showRestartSnackbar() {
        // Snackbar.make finds the nearest CoordinatorLayout, or else the content frame, to host it.
        // Indefinite, so the prompt stays until the user acts on it.
        Snackbar.make(
            parentActivity.findViewById<View>(R.id.rootLayout)!!,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).setAction("RESTART") {
            appUpdateManager.completeUpdate()
        }.setActionTextColor(Color.WHITE).show()
    }

    fun startUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, parentActivity, requestCode)
        // Saved after the call, so the latest flow's update type is kept.
        this.updateType = updateType
        val current = SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Date().time)
        CoroutineScope(Dispatchers.IO).launch {
            datastore.storeDate(date = current)
        }
    }

    /**
     * Placed after the property initializers, so appUpdateManager already exists. It reacts to
     * every readDate value, starting an update only when no date is stored. On the first run
     * updateType is 0, a flexible update. The listener is registered first, so the download's
     * progress reaches onStateUpdate.
     */
    init {
        appUpdateManager.registerListener(this)
        dateCollector = CoroutineScope(Dispatchers.IO).launch {
            datastore.readDate.collectLatest { fileDownloadDate ->
                appUpdateManager.appUpdateInfo.addOnSuccessListener { appInfo ->
                    if (fileDownloadDate == null) {
                        startUpdate(appInfo, updateType)
                    }
                }
            }
        }
    }
}
