/*
 * Tests the app's first start under Robolectric through AppDriver. Before consent the privacy
 * dialog shows and no service has started. Agreeing stores the "first" flag, sets up the dial and
 * starts BatteryService, and a later launch adds no dialog. Cancelling finishes main and stores
 * nothing, and turning the phone while consent is asked still leaves a single dialog. One test
 * reads the manifest's SDK levels and legacy storage flag from the installed application info.
 */
package com.normelia.battery.clear

import com.normelia.battery.clear.AppDriver.app
import com.normelia.battery.clear.AppDriver.idle
import com.normelia.battery.clear.AppDriver.launch
import com.normelia.battery.clear.AppDriver.privacyBinding
import com.normelia.battery.clear.AppDriver.privacyDialog
import com.normelia.battery.clear.AppDriver.recreate
import com.normelia.battery.clear.ui.BatteryService
import com.normelia.battery.clear.ui.main.MainActivity
import com.normelia.battery.clear.util.PrivacyPolicyDialogFragment
import com.normelia.battery.clear.util.extension.sharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstStartAsksConsentThenShowsDialAndStartsService() {
        val main = launch() as MainActivity
        idle()
        assertTrue(privacyDialog(main)!!.isVisible)
        // peekNextStartedService looks at the queue without taking from it, so this only proves
        // nothing was started before consent.
        assertNull(shadowOf(app).peekNextStartedService())

        privacyBinding(main).tvOK.performClick()
        idle()

        assertTrue(sharedPreferences.getBoolean("first", false))
        // Only the range 30..99 is pinned, not the exact value the dial takes once consent is
        // given.
        assertTrue(main.binding.dial.value in 30..99)
        assertTrue(main.binding.dial.isHintCenterText)
        assertEquals(BatteryService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // A second launch after consent reads the stored flag: no dialog fragment is added and the
        // activity keeps running.
        val second = launch()
        idle()
        assertNull(privacyDialog(second))
        assertFalse(second.isFinishing)
    }

    /** Storage, which every main entry asks for, stays grantable on phones: API 29's storage model. */
    @Test
    fun manifestTargetsLegacyStorage() {
        val info = app.packageManager.getApplicationInfo(app.packageName, 0)
        assertEquals(23, info.minSdkVersion)
        assertEquals(29, info.targetSdkVersion)
        assertTrue(info.hasRequestedLegacyExternalStorage())
    }

    /** Turning the phone while consent is asked leaves one dialog, and agreeing still sets up main. */
    @Test
    fun consentAskedOnceAfterTurningThePhone() {
        // recreate saves state, destroys the activity and builds it anew, so the fragment manager
        // restores the dialog. The count must stay one: a restored dialog plus a newly added one
        // would fail.
        val main = recreate(launch() as MainActivity)
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialogFragment>().size)
        privacyBinding(main).tvOK.performClick()
        idle()
        assertTrue(main.binding.dial.isHintCenterText)
        assertEquals(BatteryService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun cancellingConsentFinishesMain() {
        val main = launch()
        idle()
        privacyBinding(main).tvCancel.performClick()
        idle()
        assertTrue(main.isFinishing)
        // After cancelling, the "first" flag is still unset, so no consent is recorded.
        assertFalse(sharedPreferences.getBoolean("first", false))
    }
}
