/*
 * Draws an activity's decor view into an ARGB bitmap at its current size, writes it as a PNG under
 * target/screenshots, and returns the absolute file.
 */
package com.torleza.marginmarkupcalculator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

/** Test helper: a PNG screenshot of an activity's window (needs @GraphicsMode(NATIVE)). */
object Screens {
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // Throws if the view has not been laid out yet, since a bitmap cannot have zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        // The quality value is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
