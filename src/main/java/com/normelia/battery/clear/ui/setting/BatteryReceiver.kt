/*
 * Broadcast receiver that acts on power-connected, power-disconnected and battery-changed
 * broadcasts. On connect it finishes the activities listed in App.activities. It then adds a
 * full-screen overlay window showing a gif, which a tap or the back or home key removes. On
 * disconnect it only finishes those activities. On a battery change it turns the intent extras
 * into display strings in a SystemDetails and posts it under Flag.details. binding, winM and
 * winMLayoutParams are assigned only in the connect branch, before any listener that uses them is
 * set.
 */
package com.normelia.battery.clear.ui.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.normelia.battery.clear.R
import com.normelia.battery.clear.app.App
import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.data.SystemDetails
import com.normelia.battery.clear.databinding.ActivityAnimDisplayBinding
import com.normelia.battery.clear.util.LiveDataBus
import com.normelia.battery.clear.util.extension.screenHeight
import com.normelia.battery.clear.util.extension.screenWidth
import com.normelia.battery.clear.util.extension.sharedPreferences
import java.io.File

/**
 * 监听电池变化的广播接收者
 */
class BatteryReceiver : BroadcastReceiver() {
    private lateinit var binding: ActivityAnimDisplayBinding
    private lateinit var winM: WindowManager
    private lateinit var winMLayoutParams: WindowManager.LayoutParams

    /**
     * Builds fresh layout params on every connect. TYPE_APPLICATION_OVERLAY is needed from API 26;
     * older versions use TYPE_PHONE. The window is anchored top-left and sized to screenWidth by
     * screenHeight, so it covers the whole screen.
     */
    private fun initWindowManager(context: Context) {
        winM = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        winMLayoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {   // android8.0及以上系统需要使用新的常量
            winMLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            winMLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        winMLayoutParams.format = PixelFormat.RGBA_8888
        winMLayoutParams.gravity = Gravity.LEFT or Gravity.TOP
        winMLayoutParams.flags = (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_FULLSCREEN)
        winMLayoutParams.width = screenWidth
        winMLayoutParams.height = screenHeight
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (Intent.ACTION_POWER_CONNECTED == action) {

            // Tracked activities are finished before the overlay is shown.
            clearActivity()
            /** 初始化动画显示框  */
            try {
                Log.i("jdoe","1111111111111111111111111111111")
                binding = ActivityAnimDisplayBinding.inflate(LayoutInflater.from(App.context))
                initWindowManager(context)
                // The default is an empty string, so a missing preference falls through to the
                // bundled gif.
                val anim = sharedPreferences.getString(Flag.cul_anim, "")
                // The custom file from Flag.cul_anim is used only if the path is non-empty and the
                // file exists. Otherwise the bundled gif is shown.
                if (!TextUtils.isEmpty(anim) && File(anim).exists()){
                    Glide.with(context)
                        .asGif()
                        .load(anim)
                        .into(binding.iv)
                }else{
                    Glide.with(context)
                        .asGif()
                        .load(R.mipmap.anin6)
                        .into(binding.iv)
                }
                // A tap anywhere on the gif removes the overlay window.
                binding.iv.setOnClickListener{
                    winM.removeView(binding.root)
                }
                binding.iv.setOnKeyListener(object : View.OnKeyListener {

                    override fun onKey(v: View, keyCode:Int, event: KeyEvent): Boolean {
                        // Back and home both remove the overlay and return true, so the key is
                        // consumed. Any other key returns false and is passed on.
                        when (event.keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                winM.removeView(binding.root)
                                return true
                            }
                            KeyEvent.KEYCODE_HOME -> {
                                winM.removeView(binding.root)
                                return true
                            }
                            else -> return false
                        }
                    }
                })
                // Any exception from inflating, loading or adding the window is caught and
                // printed, so onReceive itself does not throw.
                winM.addView(binding.root, winMLayoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (Intent.ACTION_POWER_DISCONNECTED == action) {
            clearActivity()
        }
        // A separate if rather than else-if, but the actions differ, so at most one branch runs
        // per broadcast.
        if (Intent.ACTION_BATTERY_CHANGED == action) {// 电量发生变化
            // 剩余电量
            val curPower = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Level over scale as a percent. Level 45 with scale 100 gives 45.0, and level 90 with
            // scale 200 also gives 45.0. curBattery.toString() then yields "45.0".
            val curBattery = curPower * 100f / total
            // 电池温度
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            // 电池电压
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
            // 电池状态
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery counts as charging along with actively charging.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            // 充电类型
            val chargingType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            // When charging, anything other than USB, wireless included, is shown as AC.
            val isUSBCharge = chargingType == BatteryManager.BATTERY_PLUGGED_USB
            val result =  SystemDetails()
            result.isCharging = if (isCharging) context.getString(R.string.charging) else context.getString(R.string.no_charging)
            if (isCharging) {
                // batteryType is set only while charging; otherwise it keeps whatever
                // SystemDetails starts with.
                result.batteryType = if (isUSBCharge) context.getString(R.string.usb) else context.getString(R.string.ac)
            }
            result.curBattery =  curBattery.toString()
            // Temperature comes in tenths of a degree, so 315 becomes "31.5 ℃". Voltage comes in
            // millivolts, so 4123 becomes "4.123 V". String.format uses the default locale for the
            // decimal separator.
            result.temperature = String.format("%.1f ℃", temperature / 10.0)
            result.batteryVolt = String.format("%.3f V", voltage / 1000.0)
            // postValue works from any thread. Observers of Flag.details receive the latest value.
            LiveDataBus.instance.with(Flag.details, SystemDetails::class.java).postValue(result)
        }
    }

    /**
     * Finishes each recorded activity, then empties the list so later calls do not finish them
     * again.
     */
    private fun clearActivity() {
        // 关闭记录的activity
        for (activity in App.activities) {
            activity.finish()
        }
        // 清空list
        App.activities.clear()
    }
}
