package com.normelia.battery.clear

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.normelia.battery.clear.databinding.DialogPrivacyBinding
import com.normelia.battery.clear.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Drives the app as a user does: from the launcher intent, through the privacy dialog. */
object AppDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for background work (executors, OkHttp) that posts to the main thread. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(50)
        }
        check(condition()) { "condition not met in time" }
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(): ActivityController<out Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun privacyDialog(activity: Activity): DialogFragment? =
        (activity as AppCompatActivity).supportFragmentManager
            .findFragmentByTag("PrivacyPolicyDialogFragment") as DialogFragment?

    fun privacyBinding(activity: Activity): DialogPrivacyBinding =
        privacyDialog(activity)!!.view!!.tag as DialogPrivacyBinding

    /** Starts the app, agrees to the policy and grants storage: the main screen, ready. */
    fun mainScreen(grantStorage: Boolean = true): MainActivity {
        if (grantStorage) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = launch().get() as MainActivity
        idle()
        privacyBinding(main).tvOK.performClick()
        idle()
        return main
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }
}
