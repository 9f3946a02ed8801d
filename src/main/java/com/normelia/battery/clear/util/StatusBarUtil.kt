/*
 * Darkens a colour toward black by an alpha amount and uses it as the status bar colour.
 */
package com.normelia.battery.clear.util

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

object StatusBarUtil {
    /**
     * Colours the status bar, darkened by alpha (0 keeps the colour, 255 gives black).
     */
    fun setColor(activity: Activity, color: Int, alpha: Int) {
        // Worked: alpha 128 gives a ≈ 0.498, so red 100 becomes 49.8 + 0.5 = 50.3, truncated to
        // 50; the + 0.5 rounds instead of flooring.
        val a = 1 - alpha / 255f
        // The status bar colour is only drawn when the window draws system bar backgrounds, so the
        // flag is set first.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.rgb(
            (Color.red(color) * a + 0.5).toInt(),
            (Color.green(color) * a + 0.5).toInt(),
            (Color.blue(color) * a + 0.5).toInt()
        )
    }
}
