/*
 * Sets up process-wide state when the application starts. The companion keeps the Application as a
 * static context, and onCreate builds one shared OkHttp client and passes it to OkHttpUtils.
 */
package com.normelia.battery.clear.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.normelia.battery.clear.util.net.OkHttpUtils
import com.normelia.battery.clear.util.net.log.LoggerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@SuppressLint("StaticFieldLeak")
class App : Application() {

    companion object {
        /**
         * Assigned in onCreate; because it is lateinit, reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        val activities = mutableListOf<Activity>()


        fun killBackgroundProcess(context: Context?) {
            if (context != null) {
                try {
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        initOkHttp()
    }

    private fun initOkHttp() {
        // Connect and read timeouts are both 10000 ms, so a stalled phase fails after ten seconds,
        // and every request logs through the interceptor tagged "okhttp".
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                LoggerInterceptor(
                    "okhttp"
                )
            )
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .readTimeout(10000L, TimeUnit.MILLISECONDS)
            .build()

        OkHttpUtils.initClient(okHttpClient)
    }
}
