/*
 * Builds a list of the launchable, non-system apps installed on the device, leaving out this app
 * itself, and opens the system uninstall screen for a given package. queryAllAppForPhone walks
 * every package the package manager reports, skips entries with no application info or package
 * name, and fills one AppListEntity per remaining app with its label, icon and package name. If
 * anything in the scan throws, it returns an empty list rather than the entries already collected.
 * uninstallApp starts the intent built by getUninstallAppIntent through App.context.
 */
package com.normelia.battery.clear.util

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.normelia.battery.clear.app.App
import com.normelia.battery.clear.data.AppListEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList

object AppListManager {
    fun queryAllAppForPhone(): List<AppListEntity> {
        return try {
            val appInfoList = ArrayList<AppListEntity>()
            val context = App.context
            val packageManager = context.packageManager
            val packageInfoList =
                packageManager.getInstalledPackages(0)
            val selfPkgName = App.context.packageName
            for (info in packageInfoList) {
                if (info != null && info.applicationInfo != null && !TextUtils.isEmpty(info.applicationInfo.packageName)) {
                    // Skips this app's own package so it never lists itself.
                    if (selfPkgName == info.applicationInfo.packageName) {
                        continue
                    }
                    //过滤系统应用
                    packageManager.getLaunchIntentForPackage(info.applicationInfo.packageName)
                        ?: continue
                    // This runs after the launch-intent check, so a system app is dropped even
                    // when it has a launcher entry. The bitwise and is nonzero only when
                    // FLAG_SYSTEM is set in flags.
                    if (ApplicationInfo.FLAG_SYSTEM and info.applicationInfo.flags != 0) continue
                    val entity =
                        AppListEntity()
                    entity.appName =
                        info.applicationInfo.loadLabel(packageManager).toString()
                    entity.appIcon = info.applicationInfo.loadIcon(packageManager)
                    entity.packageName = info.applicationInfo.packageName
                    appInfoList.add(entity)
                }
            }
            appInfoList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }


    fun uninstallApp(packageName: String) {
        App.context.startActivity(getUninstallAppIntent(packageName = packageName))
    }

    /**
     * 解除安装app的intent
     */
    fun getUninstallAppIntent(packageName: String): Intent {
        val intent =
            Intent(Intent.ACTION_DELETE)
        // The package: URI names the target app for ACTION_DELETE. For package com.example.x, the
        // data becomes package:com.example.x.
        intent.data = Uri.parse("package:$packageName")
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a Context that is not an Activity, and
        // uninstallApp relies on this when it uses App.context.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Uses the last-modified time of the APK at sourceDir, in epoch milliseconds.
     * File.lastModified also gives 0 for a missing file, so 0 means unknown in both cases.
     */
    private fun getInstallTime(info: ApplicationInfo): Long {
        return try {
            val sourceDir = info.sourceDir // 得到源码文件路径
            val file = File(sourceDir)
            file.lastModified() // 长整型 ：最近修改时间
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Formats epoch milliseconds in the default time zone. For example, 0 in UTC gives 1970-01-01
     * 00:00:00.
     */
    private fun getTime(installTime: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(installTime)
    }
}
