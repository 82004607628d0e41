package app.ads

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.SnackbarManager
import datastore.DatastoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import z9.j0_2
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Listens to update state changes and offers a restart once a download finishes. It starts an
 * update on creation when no download date is stored.
 */
class InAppUpdateManager(activity: Activity, private val datastore: DatastoreManager) :
    w5.a_2 {
    private var lastRequestCode = 0
    private val delayMillis: Int = 500
    private val parentActivity: Activity = activity
    /**
     * The shared component is built at most once, under the class lock. The application context is
     * preferred, with the activity used only when it is null.
     */
    private val appUpdateManager: s5.b_2 = run {
        // The shared update component is created once and reused
        val component = synchronized(s5.d_2::class.java) {
            if (s5.d_2.c == null) {
                val builder = e.t_2()
                val applicationContext = parentActivity.applicationContext
                val contextModule = h1.c_2(applicationContext ?: parentActivity)
                builder.a = contextModule
                s5.d_2.c = s5.p_2(contextModule)
            }
            s5.d_2.c
        }
        component.a.E() as s5.b_2
    }

    override fun a(state: u5.b_2) {
        // 11: the update has been downloaded
        if (state.c() == 11) {
            showRestartSnackbar()
        }
    }

    fun showRestartSnackbar() {
        // Find the nearest CoordinatorLayout, or else the content frame, to host the snackbar
        var view: View? = parentActivity.findViewById(R.id.rootLayout)
        var group: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) {
                group = view
                break
            }
            // The content frame ends the search. Any other FrameLayout is kept as a fallback while
            // the walk continues upward, so a CoordinatorLayout higher up still wins.
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    group = view
                    break
                }
                group = view
            }
            if (view != null) {
                val parent = view.parent
                view = if (parent is View) parent else null
            }
        } while (view != null)
        if (group == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val context = group.context
        val inflater = LayoutInflater.from(context)
        // The Material layout is used only when both theme attributes resolve. Otherwise the
        // design layout is inflated.
        val array = context.obtainStyledAttributes(Snackbar.B)
        val resourceId = array.getResourceId(0, -1)
        val resourceId1 = array.getResourceId(1, -1)
        array.recycle()
        val layout = inflater.inflate(
            if (resourceId != -1 && resourceId1 != -1) R.layout.mtrl_layout_snackbar_include
            else R.layout.design_layout_snackbar_include,
            group,
            false
        ) as SnackbarContentLayout
        val snackbar = Snackbar(context, group, layout, layout)
        (snackbar.i.getChildAt(0) as SnackbarContentLayout).messageView.text = "An update has just been downloaded."
        // Indefinite, so the prompt stays until the user acts on it.
        snackbar.k = Snackbar.LENGTH_INDEFINITE
        val restartListener = View.OnClickListener {
            // Uses the request code from the latest startUpdate call, or 0 if none was made.
            appUpdateManager.d(lastRequestCode)
        }
        val actionView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView
        if (!TextUtils.isEmpty("RESTART")) {
            snackbar.A = true
            actionView.visibility = View.VISIBLE
            actionView.text = "RESTART"
            actionView.setOnClickListener(m5.i_2(snackbar, 0, restartListener))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            snackbar.A = false
        }
        (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)

        // Queue the snackbar, replacing a pending one that belongs to the same snackbar
        val manager = SnackbarManager.getInstance()
        val duration = snackbar.g()
        val callback = snackbar.s
        synchronized(manager.a) {
            // If this snackbar is already showing, only its duration changes and its pending
            // timeout messages are removed.
            if (manager.c(callback)) {
                val current = manager.c
                current.b = duration
                manager.b.removeCallbacksAndMessages(current)
                manager.d(manager.c)
            } else {
                val next = manager.d
                if (next != null && callback != null && next.a.get() === callback) {
                    manager.d.b = duration
                } else {
                    manager.d = SnackbarManager.SnackbarRecord(duration, callback)
                }
                val current = manager.c
                // The queued record is shown at once when nothing is showing or the current
                // snackbar was not cancelled.
                if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                    manager.c = null
                    val queued = manager.d
                    if (queued != null) {
                        manager.c = queued
                        manager.d = null
                        val queuedCallback = queued.a.get()
                        if (queuedCallback != null) {
                            queuedCallback.show()
                        } else {
                            // The record holds its callback weakly; once collected, nothing is
                            // shown and the slot is cleared.
                            manager.c = null
                        }
                    }
                }
            }
        }
    }

    fun startUpdate(appUpdateInfo: s5.a_2, requestCode: Int) {
        appUpdateManager.a(appUpdateInfo, requestCode, parentActivity, delayMillis)
        // Saved after the call, so a restart triggered later uses this request code.
        lastRequestCode = requestCode
        val current = SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Date().time)
        CoroutineScope(j0_2.b).launch {
            datastore.storeDate(date = current)
        }
    }

    /**
     * Placed after the property initializers, so appUpdateManager already exists. It reacts to
     * every readDate value, starting an update only when no date is stored. On the first run
     * lastRequestCode is 0.
     */
    init {
        CoroutineScope(j0_2.b).launch {
            datastore.readDate.collectLatest { fileDownloadDate ->
                appUpdateManager.c().addOnSuccessListener { appInfo ->
                    if (fileDownloadDate == null) {
                        startUpdate(appInfo, lastRequestCode)
                    }
                }
            }
        }
    }
}
