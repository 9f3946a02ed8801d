/*
 * Mutable holder for one app entry: a selection flag, icon, name and package.
 */
package com.normelia.battery.clear.data

import android.graphics.drawable.Drawable

class AppListEntity {
    var check: Boolean = false
    var appIcon: Drawable? = null
    var appName = ""
    var packageName = ""
}
