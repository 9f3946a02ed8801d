/*
 * Tests the rocket speed-up on the main screen. A first tap on speed shows the huojian view and
 * clears the dial's center hint. A second tap is made while it shows, then the test waits for the
 * view to hide and checks the dial rose. The loop repeats until the dial reaches 100, after which
 * each tap only shows a toast and leaves the rocket hidden.
 */
package com.normelia.battery.clear

import android.view.View
import com.normelia.battery.clear.AppDriver.click
import com.normelia.battery.clear.AppDriver.idleUntil
import com.normelia.battery.clear.AppDriver.mainScreen
import com.normelia.battery.clear.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeedUpTest {

    /** One rocket: it shows while the gif plays, then the dial takes its new value. */
    private fun speedUp(main: MainActivity) {
        val before = main.binding.dial.value
        click(main.binding.speed)
        assertEquals(View.VISIBLE, main.binding.huojian.visibility)
        assertFalse(main.binding.dial.isHintCenterText)
        // The second tap lands while the rocket still shows. The test then waits for the rocket to
        // hide, and the dial must take its new value.
        click(main.binding.speed)
        idleUntil { main.binding.huojian.visibility == View.GONE }
        val after = main.binding.dial.value
        // The dial must rise by one or land in max(before, 30)..99. Before 40, for example, passes
        // with 41 or any value in 40..99.
        assertTrue("$before -> $after", after == before + 1 || after in maxOf(before, 30)..99)
        assertTrue(main.binding.dial.isHintCenterText)
    }

    @Test
    fun rocketRaisesTheDialUntilItIsFull() {
        val main = mainScreen()
        while (main.binding.dial.value < 100) speedUp(main)
        // Resets the toast record so only the taps at 100 are counted.
        ShadowToast.reset()

        click(main.binding.speed)
        assertEquals("无需加速", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, main.binding.huojian.visibility)
        assertEquals(100, main.binding.dial.value)
        click(main.binding.speed)
        // Both taps at 100 showed a toast, so the count is 2.
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
