package utils

import android.content.Context
import android.view.View
import android.widget.Toast

object MessageUtils {
    /** Shows the message in a short toast. */
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun View.showResult() {
    visibility = View.VISIBLE
}

/** Keeps the view's space, so the layout below does not move. */
fun View.hideResult() {
    visibility = View.INVISIBLE
}
