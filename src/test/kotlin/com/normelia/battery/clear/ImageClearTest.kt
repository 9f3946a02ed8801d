/*
 * Tests the image-clearing screen against MediaStoreStub, which is registered under
 * MediaStore.AUTHORITY before each test. photo() writes a real image file and inserts its path
 * into the external images table. The screen opens from the main screen's imgClear button, and
 * loaded() waits until the adapter holds the expected count and the BallDialog fragment has gone.
 * The tests cover deleting checked photos from disk and from the store, opening a photo from the
 * application context, and select-all on an empty list.
 */
package com.normelia.battery.clear

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import com.normelia.battery.clear.AppDriver.app
import com.normelia.battery.clear.AppDriver.click
import com.normelia.battery.clear.AppDriver.follow
import com.normelia.battery.clear.AppDriver.idleUntil
import com.normelia.battery.clear.AppDriver.mainScreen
import com.normelia.battery.clear.AppDriver.rows
import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.databinding.ItemImgBinding
import com.normelia.battery.clear.stubs.MediaStoreStub
import com.normelia.battery.clear.ui.imageclear.ImageClearActivity
import com.normelia.battery.clear.util.FileUtil
import com.normelia.battery.clear.util.extension.dp2px
import com.normelia.battery.clear.util.extension.screenWidth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageClearTest {
    /**
     * The external images table, used both for inserts and for the final row count.
     */
    private val images = MediaStore.Images.Media.getContentUri("external")

    @Before
    fun mediaProvider() {
        Robolectric.setupContentProvider(MediaStoreStub::class.java, MediaStore.AUTHORITY)
    }

    private fun photo(name: String): File {
        val file = File(app.getExternalFilesDir("DCIM"), name)
        // Copies a bundled mipmap's bytes so each file holds a real image.
        file.writeBytes(app.resources.openRawResource(R.mipmap.sing_select).readBytes())
        // Only the DATA column, holding the file path, is set.
        app.contentResolver.insert(images, ContentValues().apply { put(MediaStore.MediaColumns.DATA, file.path) })
        return file
    }

    private fun openImageClear(): ImageClearActivity {
        click(mainScreen().binding.imgClear)
        return follow()
    }

    private fun loaded(screen: ImageClearActivity, cells: Int): List<ItemImgBinding> {
        // Both conditions are needed: the count can be reached while the loading dialog still
        // shows.
        idleUntil { screen.imgAdapter.itemCount == cells && screen.supportFragmentManager.findFragmentByTag("BallDialog") == null }
        return rows(screen.binding.rv).map { it.tag as ItemImgBinding }
    }

    @Test
    fun checkedPhotosAreDeletedFromDiskAndMediaStore() {
        val files = listOf(photo("a.png"), photo("b.png"), photo("c.png"))
        val screen = openImageClear()
        val cells = loaded(screen, 3)
        assertEquals(3, cells.size)
        // Cells are quarters of the width less 20 dp. With screenWidth 400 and dp2px(20f) 40, for
        // example, each cell is (400 - 40) / 4 = 90 tall.
        assertEquals((screenWidth - dp2px(20f)) / 4, cells[0].root.layoutParams.height)
        // The list is in reverse order of insertion, so cells[0] and cells[1] are c.png and b.png,
        // and a.png should survive.
        assertEquals(screen.imgAdapter.list.map { it.path }, files.reversed().map { it.path })

        click(cells[0].check)
        click(cells[1].check)
        assertEquals("删除2张", screen.binding.clear.text.toString())

        click(screen.binding.clear)
        // The label drops to 0 as soon as clear is tapped, before the deletion has finished.
        assertEquals("删除0张", screen.binding.clear.text.toString())
        loaded(screen, 1)
        assertEquals(files[0].path, screen.imgAdapter.list.single().path)
        assertFalse(files[2].exists())
        assertFalse(files[1].exists())
        assertTrue(files[0].exists())
        // The store rows for the deleted photos must be gone too, leaving only a.png's row.
        app.contentResolver.query(images, null, null, null, null)!!.use { assertEquals(1, it.count) }
    }

    /** A photo opens in a viewer from the application context: a new task, allowed to read it. */
    @Test
    fun photoOpensFromTheApplicationContext() {
        // Placed under Flag.external_path. Eight bytes are enough, since only the intent is
        // checked.
        val photo = File(Flag.external_path, "DCIM/a.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        FileUtil.openResourceForIntent(app, photo.path, "image/png")
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and the
        // viewer needs a read grant for the file's uri.
        assertTrue(viewer.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun selectAllOnEmptyListSelectsNothing() {
        val screen = openImageClear()
        loaded(screen, 0)
        // Select-all over zero items leaves the delete count at 0.
        click(screen.binding.select)
        assertEquals("删除0张", screen.binding.clear.text.toString())
    }
}
