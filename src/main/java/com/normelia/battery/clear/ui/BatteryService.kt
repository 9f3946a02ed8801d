package com.normelia.battery.clear.ui

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.normelia.battery.clear.ui.setting.BatteryReceiver

/**
 * Keeps BatteryReceiver registered for power connected and disconnected while it runs, since a
 * receiver in the manifest no longer gets them.
 */
class BatteryService : Service() {
    private val receiver = BatteryReceiver()

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
