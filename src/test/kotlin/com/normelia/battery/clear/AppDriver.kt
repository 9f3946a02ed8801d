package com.normelia.battery.clear

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.os.Looper
import android.view.View
import android.view.ViewRootImpl
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.normelia.battery.clear.databinding.DialogPrivacyBinding
import com.normelia.battery.clear.ui.main.MainActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Drives the app as a user does: from the launcher intent, through the privacy dialog. */
object AppDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for background work (executors, OkHttp) that posts to the main thread. */
    fun idleUntil(condition: () -> Boolean) = waitUntil({ idle(50) }, condition)

    /** Waits for background work, doing between each time round; the main thread runs nothing else. */
    fun waitUntil(between: () -> Unit = {}, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            between()
        }
        check(condition()) { "condition not met in time" }
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Starts the activity that intent names, shown on screen. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return shownFrom(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Turns the phone: the system saves the screen's state, destroys it and builds it anew. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        shownFrom(controllers.remove(activity)!!.recreate()) as T

    /** Keeps the controller of the activity it built, so it can be turned later, and shows it. */
    private fun <T : Activity> shownFrom(controller: ActivityController<T>): T {
        controllers[controller.get()] = controller
        return controller.get().also { shown(it) }
    }

    /** Holds what background work posts to the main thread until during ends, as slow work would. */
    fun <T> slowWork(during: () -> T): T {
        val held = mutableListOf<Runnable>()
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun postToMainThread(runnable: Runnable) = synchronized(held) { held += runnable; Unit }
        })
        try {
            return during()
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
            synchronized(held) { held.forEach { ArchTaskExecutor.getInstance().postToMainThread(it) } }
        }
    }

    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Tells the activity's window that it is visible, as the window manager does on a device;
     * Robolectric's window session never does, and drawables such as gifs only run while shown.
     */
    fun shown(activity: Activity) {
        (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        idle()
    }

    fun privacyDialog(activity: Activity): DialogFragment? =
        (activity as AppCompatActivity).supportFragmentManager
            .findFragmentByTag("PrivacyPolicyDialogFragment") as DialogFragment?

    fun privacyBinding(activity: Activity): DialogPrivacyBinding =
        privacyDialog(activity)!!.view!!.tag as DialogPrivacyBinding

    /** Starts the app, agrees to the policy and grants storage: the main screen, ready. */
    fun mainScreen(grantStorage: Boolean = true): MainActivity {
        if (grantStorage) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = launch() as MainActivity
        privacyBinding(main).tvOK.performClick()
        idle()
        return main
    }

    /** Builds the activity that the app started last, from the intent it started it with. */
    fun <T : Activity> follow(): T = start(shadowOf(app).nextStartedActivity)

    /** Lays the list out at phone size, as a frame would, and gives its rows. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 720, 1280)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Refuses storage at PermissionX's request and dismisses its go-to-settings dialog. */
    fun refuseStorage(activity: Activity) {
        shadowOf(app.packageManager).addPermissionGroupInfo(
            PermissionGroupInfo().apply {
                name = "android.permission-group.STORAGE"
                labelRes = android.R.string.unknownName
            })
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle()
        ShadowDialog.getLatestDialog()?.findViewById<View>(com.permissionx.guolindev.R.id.negativeBtn)?.performClick()
        idle()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The back button shows its placeholder image with the word 返回, and a tap closes the screen. */
    fun back(activity: Activity, view: View = activity.findViewById(R.id.back)) {
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue((view as ImageView).drawable is BitmapDrawable)
        click(view)
        assertTrue(activity.isFinishing)
    }
}
