/*
 * Tests the uninstall screen against a package manager holding four packages: two launchable user
 * apps, a launchable system app and an app with no launcher activity. Only the two user launcher
 * apps are listed. Checking rows and tapping clear starts one ACTION_DELETE intent at a time. The
 * next one starts only after a package-removed broadcast without EXTRA_REPLACING arrives for that
 * package. The tests also cover unrelated removals, turning the phone during a slow load, and
 * clearing with nothing checked.
 */
package com.normelia.battery.clear

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import com.normelia.battery.clear.AppDriver.app
import com.normelia.battery.clear.AppDriver.click
import com.normelia.battery.clear.AppDriver.follow
import com.normelia.battery.clear.AppDriver.idle
import com.normelia.battery.clear.AppDriver.idleUntil
import com.normelia.battery.clear.AppDriver.mainScreen
import com.normelia.battery.clear.AppDriver.recreate
import com.normelia.battery.clear.AppDriver.rows
import com.normelia.battery.clear.AppDriver.slowWork
import com.normelia.battery.clear.databinding.ItemUninstallBinding
import com.normelia.battery.clear.ui.uninstall.UninstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallTest {

    /**
     * Installs a package labelled "App <pkg>". launcher adds a MAIN/LAUNCHER activity named
     * <pkg>.Main, and system sets FLAG_SYSTEM.
     */
    private fun install(pkg: String, launcher: Boolean, system: Boolean = false) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = "App $pkg"
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
        if (launcher) {
            val component = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            })
        }
    }

    @Before
    fun apps() {
        install("com.one", launcher = true)
        install("com.two", launcher = true)
        // com.system and com.service are the two that must stay off the list, leaving an itemCount
        // of 2.
        install("com.system", launcher = true, system = true)
        install("com.service", launcher = false)
    }

    private fun openUninstall(): UninstallActivity {
        click(mainScreen().binding.appClear)
        return loaded(follow())
    }

    /** Waits until the two listed apps show and the ball dialog has gone. */
    private fun loaded(screen: UninstallActivity): UninstallActivity {
        // Both conditions are needed, since the count can be reached while the BallDialog still
        // shows.
        idleUntil { screen.unadapter.itemCount == 2 && screen.supportFragmentManager.findFragmentByTag("BallDialog") == null }
        return screen
    }

    private fun names(screen: UninstallActivity) = rows(screen.binding.rv).map { it.tag as ItemUninstallBinding }

    private fun nextUninstall(): String? {
        // Takes started intents until the first ACTION_DELETE, dropping any others on the way.
        // Returns null if there is none.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_DELETE } ?: return null
        // For a data uri of package:com.one this gives com.one.
        return intent.data!!.schemeSpecificPart
    }

    /** The system's broadcast that pkg was removed, or only replaced by an update. */
    private fun removed(pkg: String, replacing: Boolean = false) {
        // EXTRA_REPLACING true marks a removal that is only part of an update.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg"))
            .putExtra(Intent.EXTRA_REPLACING, replacing))
        idle()
    }

    @Test
    fun checkedAppsAreUninstalledOneAfterAnother() {
        val screen = openUninstall()
        val rows = names(screen)
        assertEquals(listOf("App com.one", "App com.two"), rows.map { it.name.text.toString() }.sorted())

        rows.forEach { click(it.name) }
        assertEquals("卸载应用（2）个", screen.binding.clear.text.toString())
        click(screen.binding.clear)
        val first = nextUninstall()!!
        // The first uninstall targets the adapter's first entry.
        assertEquals(screen.unadapter.list[0].packageName, first)

        // A replacing removal keeps both rows and starts no second uninstall.
        removed(first, replacing = true)
        assertEquals(2, screen.unadapter.itemCount)
        assertNull(nextUninstall())

        // A real removal drops the row and resets the label with no count. It also starts the
        // second uninstall at once, for the one row left.
        removed(first)
        assertEquals("卸载应用", screen.binding.clear.text.toString())
        val second = screen.unadapter.list.single().packageName
        assertEquals(second, nextUninstall())
        assertEquals(listOf("App $second"), names(screen).map { it.name.text.toString() })
    }

    /** Another app's removal, before or during a run, leaves the rows, and taps follow the rows that stay. */
    @Test
    fun otherRemovalsLeaveTheRowsAndTapsFollowThem() {
        val screen = openUninstall()
        // com.service was never listed, so its removal leaves both rows.
        removed("com.service")
        assertEquals(2, screen.unadapter.itemCount)

        // These bindings are taken before any removal. After the first is removed, a tap on the
        // second binding must still check the entry that stays.
        val (first, second) = names(screen)
        click(first.name)
        click(screen.binding.clear)
        val uninstalled = nextUninstall()!!
        // An unrelated removal during a run keeps the rows and starts no next uninstall.
        removed("com.service")
        assertEquals(2, screen.unadapter.itemCount)
        assertNull(nextUninstall())

        removed(uninstalled)
        click(second.name)
        assertTrue(screen.unadapter.list.single().check)
        assertEquals("卸载应用（1）个", screen.binding.clear.text.toString())
    }

    /** Turning the phone while apps load: the list shows with no ball left over, and one removal receiver. */
    @Test
    fun turningThePhoneWhileLoadingShowsTheList() {
        val main = mainScreen()
        // slowWork holds back the loaded list while the screen is turned. The rebuilt screen must
        // still load with no BallDialog left.
        val screen = slowWork {
            click(main.binding.appClear)
            recreate(follow<UninstallActivity>())
        }
        loaded(screen)
        // The first instance was destroyed by the turn, so exactly one UnInstallReceiver must stay
        // registered.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is UninstallActivity.UnInstallReceiver })
    }

    @Test
    fun clearWithNothingCheckedStartsNothing() {
        val screen = openUninstall()
        click(screen.binding.clear)
        // With nothing checked, tapping clear starts no delete intent.
        assertNull(nextUninstall())
    }
}
