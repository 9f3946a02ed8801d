/*
 * Tests the charging overlay that BatteryService shows. The service is built from the intent the
 * app started once consent was given. After ACTION_POWER_CONNECTED is broadcast, the test finds
 * the single TYPE_APPLICATION_OVERLAY view among the window manager's views and waits for Glide to
 * put a GifDrawable in its image. It then dismisses the overlay by a tap or the back key and
 * checks the overlay is gone. The first frame's height-to-width ratio tells which gif played: the
 * bundled one, or the file whose path is stored under Flag.cul_anim.
 */
package com.normelia.battery.clear

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.edit
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.normelia.battery.clear.AppDriver.app
import com.normelia.battery.clear.AppDriver.idleUntil
import com.normelia.battery.clear.AppDriver.mainScreen
import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.ui.BatteryService
import com.normelia.battery.clear.ui.setting.BatteryReceiver
import com.normelia.battery.clear.util.extension.sharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChargingOverlayTest {

    /** The service as the app starts it once the user has agreed. */
    private fun startedService(): ServiceController<BatteryService> {
        mainScreen()
        val intent = shadowOf(app).nextStartedService
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, after create has
        // run.
        return Robolectric.buildService(BatteryService::class.java, intent).create().startCommand(0, 1)
    }

    /** Plugs the phone in, dismisses the overlay, and gives the height-to-width ratio of its gif. */
    private fun plugIn(service: BatteryService, dismiss: (ImageView) -> Unit): Float {
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        // A lambda, so each call reads the window manager's current views: once after plugging in
        // and once after dismissing.
        val overlays = {
            windows.views.filter {
                (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }
        }
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        AppDriver.idle()
        val overlay = overlays().single()
        val iv = overlay.findViewById<ImageView>(R.id.iv)!!
        // Glide decodes off the main thread, so this polls until the image's drawable has become a
        // GifDrawable.
        idleUntil { iv.drawable is GifDrawable }
        val gif = iv.drawable as GifDrawable
        dismiss(iv)
        AppDriver.idle()
        assertTrue(overlays().isEmpty())
        // For example, a frame 32 wide and 48 tall gives 48 / 32 = 1.5.
        return gif.firstFrame.height.toFloat() / gif.firstFrame.width
    }

    @Test
    fun powerConnectedShowsTheBundledAnimationUntilTapped() {
        val controller = startedService()
        val ratio = plugIn(controller.get()) { it.performClick() }
        // A ratio of 1.5 within 0.05 identifies the bundled gif.
        assertEquals(48f / 32, ratio, 0.05f)

        // Destroying the service must also unregister its BatteryReceiver.
        controller.destroy()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BatteryReceiver })
    }

    @Test
    fun powerConnectedShowsTheChosenAnimation() {
        val chosen = File(app.filesDir, "bolt.gif")
        File("stubs/host/anims/bolt.gif").copyTo(chosen)
        // Stores the copied file's path under Flag.cul_anim for the service to load instead of the
        // bundled gif.
        sharedPreferences.edit { putString(Flag.cul_anim, chosen.path) }
        val ratio = plugIn(startedService().get()) {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        }
        // A ratio near 1, unlike the bundled 1.5, shows the chosen file was played.
        assertEquals(1f, ratio, 0.05f)
    }
}
