/*
 * Robolectric tests for choosing, downloading and applying an animation, driven through
 * AppDriver's screen helpers. serve installs a client built on an AnimationServer over a folder as
 * OkHttpUtils' client. The client carries the server's redirect interceptor, a LoggerInterceptor
 * tagged "okhttp" and any extra interceptors. hold is one such extra: it stalls a gif body partway
 * so the download can be observed mid-way. choose walks from the main screen through the animation
 * list to a setting screen, and stop closes the server after each test.
 */
package com.normelia.battery.clear

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.normelia.battery.clear.AppDriver.back
import com.normelia.battery.clear.AppDriver.click
import com.normelia.battery.clear.AppDriver.follow
import com.normelia.battery.clear.AppDriver.idle
import com.normelia.battery.clear.AppDriver.idleUntil
import com.normelia.battery.clear.AppDriver.mainScreen
import com.normelia.battery.clear.AppDriver.rows
import com.normelia.battery.clear.AppDriver.waitUntil
import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.databinding.ItemAnimaionBinding
import com.normelia.battery.clear.stubs.AnimationServer
import com.normelia.battery.clear.ui.anim.AnimationActivity
import com.normelia.battery.clear.ui.anim.AnimationSettingActivity
import com.normelia.battery.clear.util.FileUtil
import com.normelia.battery.clear.util.extension.sharedPreferences
import com.normelia.battery.clear.util.net.OkHttpUtils
import com.normelia.battery.clear.util.net.log.LoggerInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnimationTest {
    /**
     * Nullable so that stop also runs cleanly after a test that never called serve.
     */
    private var server: AnimationServer? = null
    private lateinit var client: OkHttpClient

    @After
    fun stop() {
        server?.close()
    }

    /**
     * Application interceptors run in the order added: the logger sees the request as redirect
     * passes it on, and interceptors in more sit closest to the network.
     */
    private fun serve(folder: File, vararg more: Interceptor) {
        server = AnimationServer(folder)
        client = OkHttpClient.Builder().addInterceptor(server!!.redirect).addInterceptor(LoggerInterceptor("okhttp"))
            .apply { more.forEach { addInterceptor(it) } }.build()
        // This replaces OkHttpUtils' shared instance, so requests the app sends through
        // OkHttpUtils during the test use this client.
        OkHttpUtils.initClient(client)
    }

    /** Lets the first bytes of a gif through at once and the rest only when the gate opens. */
    private fun hold(bytes: Long, gate: CountDownLatch) = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val body = response.body!!
        // Only gif downloads are throttled; other responses, such as the list request, pass
        // through unchanged.
        if (!chain.request().url.encodedPath.endsWith(".gif")) return@Interceptor response
        val source = object : ForwardingSource(body.source()) {
            var passed = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                // Once the allowance is used up, each further read waits for the gate, for at most
                // 10 seconds, so a test that never opens it still finishes.
                if (passed >= bytes) gate.await(10, TimeUnit.SECONDS)
                // Reads before the gate are capped at what is left of the allowance. Worked: with
                // bytes 2048, a request for 8192 is cut to 2048, and the next read blocks.
                return super.read(sink, if (passed < bytes) minOf(byteCount, bytes - passed) else byteCount)
                    .also { passed += it }
            }
        }
        // The wrapped body keeps the original content type and length, so FileCallBack still sees
        // the full total and measures progress against the whole file.
        response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), body.contentLength())).build()
    }

    /** From the main screen to the chosen animation's setting screen. */
    private fun choose(name: String): AnimationSettingActivity {
        // Overlay permission is granted first; otherwise clicking anim asks for it instead, as the
        // last test shows.
        ShadowSettings.setCanDrawOverlays(true)
        click(mainScreen().binding.anim)
        val list = follow<AnimationActivity>()
        // The list arrives asynchronously, so the looper is run until the view model holds it.
        idleUntil { list.vm.animList.value != null }
        val items = rows(list.binding.rv).map { it.tag as ItemAnimaionBinding }
        // The served items must be bolt and wave, in that order, as named by their gif URLs' file
        // names.
        assertEquals(listOf("bolt", "wave"), items.map { File(it.data!!.gifUrl.get()!!).nameWithoutExtension })
        val item = items.single { it.data!!.gifUrl.get()!!.endsWith("/$name.gif") }
        click(item.root)
        assertTrue(item.data!!.select.get()!!)
        // Clicking selects the chosen item, and the count of 1 confirms no other item stays
        // selected.
        assertEquals(1, items.count { it.data!!.select.get()!! })
        // follow takes the expected activity type from choose's return type.
        return follow()
    }

    @Test
    fun chosenAnimationIsDownloadedAndApplied() {
        val gate = CountDownLatch(1)
        // The gif stops after its first 2048 bytes until gate is opened, holding the screen in its
        // downloading state.
        serve(File("stubs/host/anims"), hold(2048, gate))
        val setting = choose("bolt")
        // Waits until the progress label shows the held point; the exact figure depends on the
        // stub gif's length.
        idleUntil { setting.binding.progress.text.toString() == "download progress 54" }
        assertEquals(View.VISIBLE, setting.binding.progress.visibility)
        assertEquals(View.GONE, setting.binding.apply.visibility)

        // The main thread waits until the download has ended, so its last progress and the success
        // arrive merged into one update.
        gate.countDown()
        // The download finishes on OkHttp's thread, so the test waits for the dispatcher to have
        // no running call and only then drains the main looper.
        waitUntil { client.dispatcher.runningCallsCount() == 0 }
        idle()
        assertEquals(View.VISIBLE, setting.binding.apply.visibility)
        val gif = File(FileUtil.getGifDir(setting), "bolt.gif")
        // The saved gif must equal the served file byte for byte, so the gate lost or repeated
        // nothing.
        assertTrue(File("stubs/host/anims/bolt.gif").readBytes().contentEquals(gif.readBytes()))
        assertEquals(View.GONE, setting.binding.progress.visibility)

        click(setting.binding.apply)
        // Applying stores the gif's path under cul_anim and finishes the setting screen.
        assertEquals(gif.path, sharedPreferences.getString(Flag.cul_anim, null))
        assertTrue(setting.isFinishing)
        // The "okhttp" tag is the LoggerInterceptor's from serve, and its response line ends with
        // the URL, so this confirms bolt.gif came back with 200.
        assertTrue(ShadowLog.getLogsForTag("okhttp").any { it.msg.contains("200") && it.msg.endsWith("/bolt.gif") })
    }

    @Test
    fun failedDownloadLeavesNoFileAndNoApply() {
        val folder = File(FileUtil.getGifDir(AppDriver.app), "../served").apply { mkdirs() }
        // Every stub file except wave.gif is copied, so the list still loads and both items
        // appear, but the wave download fails.
        File("stubs/host/anims").listFiles()!!.filter { it.name != "wave.gif" }.forEach { it.copyTo(File(folder, it.name)) }
        serve(folder)
        val setting = choose("wave")
        // Waits on the view model's download result until it carries the error status.
        idleUntil { setting.vm.downloadResult.value?.let { it.status == it.status_error } == true }
        // If the failure comes back as a non-2xx code, OkHttpUtils raises it before FileCallBack
        // opens the file, so no wave.gif can exist.
        assertFalse(File(FileUtil.getGifDir(setting), "wave.gif").exists())
        assertEquals(View.GONE, setting.binding.apply.visibility)
        assertNull(sharedPreferences.getString(Flag.cul_anim, null))
        back(setting)
    }

    @Test
    fun withoutOverlayPermissionAsksForItFirst() {
        // No overlay permission is granted here, so clicking anim starts the system settings
        // screen for it instead of the list.
        val main = mainScreen()
        click(main.binding.anim)
        val ask = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        // The settings request names this app through a package: URI.
        assertEquals("package:" + main.packageName, ask.intent.dataString)

        // The settings screen returns RESULT_CANCELED, the path taken when the permission is
        // refused.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_CANCELED, Intent())
        assertEquals("需要开启权限", ShadowToast.getTextOfLatestToast())
        // The sequence drains every further started activity. None may have a component, so no app
        // screen opened after the refusal.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component != null })
    }
}
