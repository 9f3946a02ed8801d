/*
 * Helpers for opening a local file in another app, deleting files or whole directory trees,
 * copying a bundled asset to a path, and locating a pictures folder in the app's external files
 * area. openResourceForIntent uses a FileProvider content URI with read permission on Android N
 * and later, and a plain file URI on older versions. delete recurses depth-first, so each
 * directory is emptied before it is removed. The asset copy and the folder lookup catch exceptions
 * and report them through printStackTrace, and getGifDir returns null when it fails.
 */
package com.normelia.battery.clear.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    fun openResourceForIntent(context: Context, filePath: String, type: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a provider declared as packageName plus ".fileProvider".
            // getUriForFile throws IllegalArgumentException for paths outside that provider's
            // configured roots.
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                File(filePath)
            )
            Log.i("alice", "$uri   $type")
            intent.setDataAndType(uri, type)
        } else {
            uri = Uri.fromFile(File(filePath))
            intent.setDataAndType(uri, type)
        }
        // Throws ActivityNotFoundException when no installed app handles this type.
        context.startActivity(intent)
    }


    fun delete(file: File) {
        if (file.isFile) {
            file.delete()
            return
        }

        if (file.isDirectory) {
            //得到当前文件夹下面的文件或者文件夹的集合
            val files: Array<File>? = file.listFiles()
            // listFiles returns null for an unreadable directory. Both that case and an empty
            // listing go straight to deleting the directory itself.
            if (files.isNullOrEmpty()) {
                file.delete()
            } else {
                for (f in files) {
                    delete(f)
                }
                // The directory is deleted only after its children, because File.delete fails on a
                // non-empty directory.
                file.delete()
            }
        }
    }

    fun delete(path: String) {
        delete(File(path))
    }

    fun putAssetsToSDCard(context: Context, fileName: String, sdCardPath: String?) {
        try {
            val inputStream = context.assets.open(fileName)
            var len: Int
            val buffer = ByteArray(1024)
            val file = File(sdCardPath)
            // An existing target is left untouched, so each path receives the asset at most once.
            if (!file.exists()) {
                file.createNewFile()
                val fos = FileOutputStream(file)
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
                fos.flush()
                inputStream.close()
                fos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getGifDir(context: Context): String? {
        return try {
            val absoluteFile = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // getExternalFilesDir can return null when shared storage is unavailable. The !! then
            // throws, and the catch turns that into a null result.
            val externalFilePath = absoluteFile!!.absolutePath
            val file = File(externalFilePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            externalFilePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
