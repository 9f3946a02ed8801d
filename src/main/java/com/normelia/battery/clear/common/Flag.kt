/*
 * Holds shared paths and key strings; cul_anim is the shared preferences key for the saved
 * animation path.
 */
package com.normelia.battery.clear.common

import android.os.Environment

object Flag {
    val external_path = Environment.getExternalStorageDirectory().absolutePath

    val cache_dir = "$external_path/Android/data/"

    const val cul_anim = "cul_anim"
    const val details = "details"

}
