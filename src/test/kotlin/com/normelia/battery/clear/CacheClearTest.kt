package com.normelia.battery.clear

import com.normelia.battery.clear.AppDriver.app
import com.normelia.battery.clear.AppDriver.back
import com.normelia.battery.clear.AppDriver.click
import com.normelia.battery.clear.AppDriver.follow
import com.normelia.battery.clear.AppDriver.idle
import com.normelia.battery.clear.AppDriver.idleUntil
import com.normelia.battery.clear.AppDriver.mainScreen
import com.normelia.battery.clear.AppDriver.refuseStorage
import com.normelia.battery.clear.AppDriver.rows
import com.normelia.battery.clear.AppDriver.slowWork
import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.databinding.ItemCacheBinding
import com.normelia.battery.clear.ui.clear.CacheClearActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import android.view.View

@RunWith(RobolectricTestRunner::class)
class CacheClearTest {
    private val data = File(Flag.cache_dir)

    @Before
    fun noData() {
        data.deleteRecursively()
    }

    /**
     * Writes size zero bytes to <app>/cache/<name> and creates the folders first. A name such as
     * deep/y.bin adds a subfolder.
     */
    private fun cache(app: String, name: String, size: Int): File =
        File(data, "$app/cache/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun openCacheClear(): CacheClearActivity {
        click(mainScreen().binding.phoneClear)
        val screen = follow<CacheClearActivity>()
        // Advances the main looper's clock 5000 ms so the wave reaches 100, then polls until the
        // scan has posted its result.
        idle(5000)
        idleUntil { screen.binding.contentFl.visibility == View.VISIBLE }
        assertEquals("100", screen.binding.waveProgress.centerTitle)
        assertEquals(View.GONE, screen.binding.progressFl.visibility)
        return screen
    }

    /**
     * Sorted so the check does not depend on the order the scan lists packages in.
     */
    private fun titles(screen: CacheClearActivity) =
        rows(screen.binding.rv).map { (it.tag as ItemCacheBinding).title.text.toString() }.sorted()

    @Test
    fun checkedCacheIsClearedAndOthersStay() {
        val a = cache("com.a", "x.bin", 1024)
        val b = cache("com.b", "deep/y.bin", 2048)
        // This package has a cache folder but no files. The expected titles leave it out, so an
        // empty cache gives no row.
        File(data, "com.empty/cache").mkdirs()
        val screen = openCacheClear()

        assertEquals(listOf("com.a", "com.b"), titles(screen))
        // 1024 + 2048 = 3072 bytes, shown as 3.00 with the unit KB.
        assertEquals("3.00", screen.binding.size.text.toString())
        assertEquals("KB", screen.binding.unit.text.toString())

        val rowA = rows(screen.binding.rv).map { it.tag as ItemCacheBinding }.single { it.title.text == "com.a" }
        assertEquals("1.00KB", rowA.size.text.toString())
        // Tapping the row's size checks it. The clear button then names only the checked total,
        // 1024 B = 1.00KB.
        click(rowA.size)
        assertEquals("立即清理1.00KB", screen.binding.clear.text.toString())

        click(screen.binding.clear)
        // Clearing finishes through background work, so the test polls until only com.b is left.
        // The total then drops to 2048 B = 2.00.
        idleUntil { titles(screen) == listOf("com.b") }
        assertFalse(a.exists())
        assertTrue(b.exists())
        assertEquals("2.00", screen.binding.size.text.toString())

        back(screen, screen.binding.whiteBack)
    }

    /** A scan that outlasts the 5 s animation still ends on the list. */
    @Test
    fun scanSlowerThanTheAnimationStillShowsTheList() {
        cache("com.a", "x.bin", 1024)
        val main = mainScreen()
        // slowWork holds back every post to the main thread until the block ends, so the scan's
        // result arrives only after the 5 s animation has reached 100 with the content still GONE.
        val screen = slowWork {
            click(main.binding.phoneClear)
            follow<CacheClearActivity>().also {
                idle(5000)
                assertEquals("100", it.binding.waveProgress.centerTitle)
                assertEquals(View.GONE, it.binding.contentFl.visibility)
            }
        }
        // Once the held posts are released, the list must still appear and the progress view must
        // hide.
        idleUntil { screen.binding.contentFl.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.progressFl.visibility)
        assertEquals(listOf("com.a"), titles(screen))
    }

    @Test
    fun noDataFolderShowsEmptyListAndZeroTotal() {
        val screen = openCacheClear()
        // With no data folder at all, there are no rows and the total is 0 in unit B.
        assertEquals(0, rows(screen.binding.rv).size)
        assertEquals("0", screen.binding.size.text.toString())
        assertEquals("B", screen.binding.unit.text.toString())
    }

    @Test
    fun refusedStorageShowsToastAndOpensNothing() {
        val main = mainScreen(grantStorage = false)
        click(main.binding.phoneClear)
        // Denies every permission in PermissionX's last request and dismisses its go-to-settings
        // dialog.
        refuseStorage(main)
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast())
        // Drains every started intent. None may name a component, so CacheClearActivity was never
        // started.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component != null })
    }
}
