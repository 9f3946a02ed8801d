/*
 * Tests the settings screen, the consent dialog's policy link and the system details screen.
 * Settings opens from the main menu, and each entry is checked by the next intent taken from the
 * started-activity queue. The policy link is the only ClickableSpan in the dialog's content text.
 * The details screen reads a sticky ACTION_BATTERY_CHANGED sent before the screen is built,
 * updates on a later broadcast, and must unregister its BatteryReceiver when destroyed.
 */
package com.normelia.battery.clear

import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.normelia.battery.clear.AppDriver.app
import com.normelia.battery.clear.AppDriver.back
import com.normelia.battery.clear.AppDriver.click
import com.normelia.battery.clear.AppDriver.follow
import com.normelia.battery.clear.AppDriver.idle
import com.normelia.battery.clear.AppDriver.launch
import com.normelia.battery.clear.AppDriver.mainScreen
import com.normelia.battery.clear.AppDriver.privacyBinding
import com.normelia.battery.clear.common.privacy.PrivacyPolicyActivity
import com.normelia.battery.clear.ui.setting.BatteryReceiver
import com.normelia.battery.clear.ui.setting.SettingActivity
import com.normelia.battery.clear.ui.setting.SystemDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Reads the TextView with id R.id.title, which both SettingActivity and PrivacyPolicyActivity
     * have.
     */
    private fun title(activity: android.app.Activity) =
        activity.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun settingEntriesOpenWhatTheyName() {
        click(mainScreen().binding.menu)
        val setting = follow<SettingActivity>()
        assertEquals("设置", title(setting))

        click(setting.binding.toDetails)
        // Each click is checked only by the intent it starts. The target screen is never built.
        assertEquals(SystemDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        click(setting.binding.ystk)
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        click(setting.binding.toShiyong)
        // This entry opens the system's power usage summary by its action, with no component
        // named.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(app).nextStartedActivity.action)

        back(setting)
    }

    @Test
    fun policyLinkInConsentDialogOpensPolicy() {
        val main = launch()
        idle()
        val content = privacyBinding(main).contentTv
        val text = content.text as Spanned
        // single() requires exactly one link span. Calling its onClick directly stands in for a
        // tap on the link.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(content)

        val policy = follow<PrivacyPolicyActivity>()
        assertEquals("隐私政策", title(policy))
        // The policy text resource itself must begin with the same title.
        assertTrue(policy.getString(R.string.privacy_policy).startsWith("隐私政策"))
    }

    /**
     * Level, scale, temperature and voltage are fixed, and only status and plugged vary between
     * broadcasts.
     */
    private fun battery(status: Int, plugged: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", 45).putExtra("scale", 100)
        .putExtra("temperature", 315).putExtra("voltage", 4200)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)

    @Test
    fun detailsShowTheBatteryBroadcast() {
        // Sent sticky so the screen receives it as soon as it registers its receiver.
        app.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB))
        val controller = org.robolectric.Robolectric.buildActivity(SystemDetailsActivity::class.java).setup()
        idle()
        val b = controller.get().binding
        // 45 of scale 100 gives 45.0%. Temperature 315 tenths of a degree gives 31.5 ℃, and 4200
        // mV gives 4.200 V.
        assertEquals("45.0%", b.curBattery.text.toString())
        assertEquals("USB充电", b.batteryType.text.toString())
        assertEquals("充电中", b.isCharging.text.toString())
        // The expected text uses String.format in the same locale, so the decimal separator
        // matches.
        assertEquals(String.format("%.1f ℃", 31.5), b.temperature.text.toString())
        assertEquals(String.format("%.3f V", 4.2), b.batteryVolt.text.toString())
        assertEquals(Build.MODEL, b.model.text.toString())
        assertEquals(Build.MANUFACTURER, b.manufacturer.text.toString())

        // A plain broadcast with plugged 0 and status discharging changes the charging text.
        app.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0))
        idle()
        assertEquals("未充电", b.isCharging.text.toString())

        controller.destroy()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BatteryReceiver })
    }
}
