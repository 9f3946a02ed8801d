/*
 * Lists installed apps so the user can check several and uninstall them one after another.
 * UninstallViewModel loads the list off the main thread, and the observer hands it to the adapter
 * and hides the loading dialog. The clear button starts uninstalling the first checked row and
 * records its index in unInstallIndex. UnInstallReceiver listens for package-removed broadcasts;
 * when the pending app is gone, it drops that row and starts the next checked app. This chains the
 * uninstalls one at a time until no checked row remains.
 */
package com.normelia.battery.clear.ui.uninstall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.battery.clear.BR
import com.normelia.battery.clear.R
import com.normelia.battery.clear.databinding.ActivityUninstallClearBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity
import com.normelia.battery.clear.util.AppListManager
import com.normelia.battery.clear.util.extension.clickWithTrigger

class UninstallActivity : BaseBindingActivity<ActivityUninstallClearBinding, UninstallViewModel>() {

    /**
     * Public so UnInstallReceiver can read and edit the rows; BR.data is the binding variable each
     * row's item is bound to.
     */
    val unadapter: UninstallAdapter by lazy {
        UninstallAdapter(this, R.layout.item_uninstall, BR.data)
    }

    /**
     * Shared with the receiver: it is the list position of the app whose uninstall is pending.
     */
    private var unInstallIndex = -1
    private val unInstallReceiver = UnInstallReceiver(this)
    /**
     * Resets the button label without a count once a row has been removed.
     */
    fun clearText() {
        binding.clear.text = "卸载应用"
    }

    override fun initData() {
        setHead("应用清理", true)
        // The dialog stays up until the observer below receives the first loaded list.
        showBallDialog()
        vm.loadApp()
        vm.apps.observe(this) {
            // The list is copied into a mutable one because the receiver removes rows from it in
            // place.
            unadapter.setNewData(it.toMutableList())
            dismissBallDialog()
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@UninstallActivity)
            adapter = unadapter
        }
        binding.clear.clickWithTrigger {
            // The labelled run lets return@breaking leave forEachIndexed at the first checked row,
            // so only one uninstall is started per click; with nothing checked, nothing happens.
            run breaking@{
                unadapter.list.forEachIndexed { index, uninstallEntity ->
                    if (uninstallEntity.check) {
                        // The removal broadcast for this row's package drops it; the index stays -1
                        // until an uninstall has been started.
                        unInstallIndex = index
                        AppListManager.uninstallApp(uninstallEntity.packageName)
                        return@breaking
                    }
                }
            }
        }

        // The label shows how many rows are checked, e.g. three checked rows give "卸载应用（3）个".
        unadapter.onItemClick = { _: View, _: Int ->
            binding.clear.text =
                "卸载应用（${unadapter.list.filter { it.check }.size}）个"
        }

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package")
        registerReceiver(unInstallReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(unInstallReceiver)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UninstallActivity::class.java))
        }
    }

    class UnInstallReceiver(val uninstallActivity: UninstallActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (Intent.ACTION_PACKAGE_REMOVED == action) {
                //获取卸载成功的包名
                var `package` = intent.data?.schemeSpecificPart

                // Fallback for an empty scheme-specific part: the package is taken from the full
                // data string with its prefix cut, e.g. "package:com.x" becomes "com.x".
                if (TextUtils.isEmpty(`package`)) {
                    `package` = intent.dataString
                    if (!TextUtils.isEmpty(`package`) && `package`!!.contains("package:")) {
                        `package` = `package`.replace("package:", "")
                    }
                }
                // EXTRA_REPLACING is true when the package is being updated, not removed, and such
                // broadcasts are ignored.
                val isReplace = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                // Only the removal of the app this screen is uninstalling drops its row; others
                // leave the list alone.
                val current = uninstallActivity.unadapter.list.getOrNull(uninstallActivity.unInstallIndex)
                if (!TextUtils.isEmpty(`package`) && !isReplace && current?.packageName == `package`) {
                    uninstallActivity.clearText()
                    uninstallActivity.unadapter.notifyItemRemoved(uninstallActivity.unInstallIndex)
                    uninstallActivity.unadapter.list.removeAt(uninstallActivity.unInstallIndex)
                    // After the removal, the first still-checked row is uninstalled next and its
                    // index recorded, so each broadcast advances the chain by one app.
                    run breaking@{
                        uninstallActivity.unadapter.list.forEachIndexed { index, uninstallEntity ->
                            if (uninstallEntity.check) {
                                uninstallActivity.unInstallIndex = index
                                AppListManager.uninstallApp(uninstallEntity.packageName)
                                return@breaking
                            }
                        }
                    }
                }
            }

        }
    }
}
