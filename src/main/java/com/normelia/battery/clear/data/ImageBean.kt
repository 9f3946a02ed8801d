/*
 * Serializable image record with a path, a Long size and a selection flag, all defaulted.
 */
package com.normelia.battery.clear.data

import java.io.Serializable

data class ImageBean(
        val path: String = "",
        var size: Long = 0L,
        var check: Boolean = false) : Serializable
