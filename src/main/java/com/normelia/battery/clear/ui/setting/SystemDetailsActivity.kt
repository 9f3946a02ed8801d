/*
 * Shows battery details plus the device model and maker. initData registers a BatteryReceiver for
 * battery-change broadcasts, and onDestroy unregisters it. The battery fields are filled from
 * SystemDetails values that arrive on a LiveDataBus channel, so the views change only when a value
 * is posted there.
 */
package com.normelia.battery.clear.ui.setting

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.lifecycle.ViewModel

import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.data.SystemDetails
import com.normelia.battery.clear.databinding.ActivitySystemDetailsBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity
import com.normelia.battery.clear.util.LiveDataBus

/**
 * *功能:系统详情(主要显示电池信息)
 */
class SystemDetailsActivity : BaseBindingActivity<ActivitySystemDetailsBinding, ViewModel>() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SystemDetailsActivity::class.java))
        }
    }

    /**
     * Set only in initData; onDestroy unregisters it unconditionally, so initData must have run
     * first or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var receiver: BatteryReceiver

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    override fun initData() {
        setHead("电池详情", true)
        receiver = BatteryReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the system delivers the latest battery
        // state as soon as the receiver is registered.
        registerReceiver(receiver, intentFilter)
        // Updates arrive on the Flag.details bus channel and stop with the activity's lifecycle;
        // curBattery gets a percent sign, e.g. 85 shows "85%".
        LiveDataBus.instance.with(Flag.details, SystemDetails::class.java)
            .observe(this) {
                binding.curBattery.text = "${it.curBattery}%"
                binding.batteryType.text = it.batteryType
                binding.isCharging.text = it.isCharging
                binding.temperature.text = it.temperature
                binding.batteryVolt.text = it.batteryVolt
            }
        // Model and manufacturer are fixed for the device, so they are read once from Build rather
        // than from the bus.
        binding.model.text = Build.MODEL
        binding.manufacturer.text = Build.MANUFACTURER
    }
}
