package app.home

import android.content.Context
import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.OnBackPressedCallback
import androidx.datastore.preferences.protobuf.l1
import androidx.lifecycle.lifecycleScope
import com.applovin.exoplayer2.a0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.torleza.marginmarkupcalculator.ui.activities.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import p7.MessageUtils
import x5.d_2

class HomeBackPressCallback(
    private val activity: HomeActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(activity) {
            when {
                // At the root of the back stack a second press exits the app
                navController.g_4.e == 2 -> {
                    // isInitialized marks a recent first press. A second press vibrates for 80 ms
                    // and finishes the activity.
                    if (isInitialized) {
                        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                            .vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE))
                        finish()
                    } else {
                        // The flag is set before the review flow starts, so a quick second press
                        // still exits.
                        isInitialized = true
                        MessageUtils.showToast(this, "Press Back Again To Exit")
                        // Starts the in-app review flow once review info is available
                        val reviewInfo = inAppReviewManager.reviewInfo
                        // Without review info the task is null, so no completion listener is
                        // attached.
                        val task: Task<Void?>? = if (reviewInfo != null) {
                            val reviewManager = inAppReviewManager.reviewManager
                            // When d() is true, no dialog is launched and an already-completed
                            // task is returned instead.
                            if (reviewInfo.d()) {
                                Tasks.forResult(null)
                            } else {
                                val intent = Intent(this, PlayCoreDialogWrapperActivity::class.java)
                                intent.putExtra("confirmation_intent", reviewInfo.c())
                                intent.putExtra("window_flags", window.decorView.windowSystemUiVisibility)
                                // source is handed to the result receiver, so the returned task
                                // completes only through it.
                                val source = TaskCompletionSource<Void?>()
                                intent.putExtra("result_receiver", d_2(reviewManager.b, source))
                                startActivity(intent)
                                source.task
                            }
                        } else {
                            null
                        }
                        task?.addOnCompleteListener(a0_2(6))
                        // The flag clears after 2000 ms, so a second press exits only within that
                        // window. The coroutine is tied to the activity's lifecycle.
                        lifecycleScope.launch { delay(2000); isInitialized = false }
                    }
                }

                else -> l1.h(navController, appBarConfiguration)
            }
        }
    }
}
