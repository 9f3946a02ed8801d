package com.normelia.battery.clear.util

import android.content.Context
import android.provider.MediaStore

object UpdateDataBaseUtil {
    /**
     * Removes the media store's row of the file at path, so galleries stop listing it.
     */
    fun deleteVideoDataBase(context: Context, path: String) {
        context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            MediaStore.MediaColumns.DATA + "=?",
            arrayOf(path)
        )
    }
}
