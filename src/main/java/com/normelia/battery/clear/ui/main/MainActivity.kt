/*
 * Home screen that puts each feature button behind a storage-permission request, then opens the
 * matching screen or runs the speed-up gif. The buttons and BatteryService are set up only inside
 * the block passed to isPrivacyPolicy. cacheTotal holds the value shown on the dial, and isSpeed
 * stops a second gif from starting; both permission and loadHuojian read and write them. The
 * result launcher registered in onCreate handles the return from the overlay-permission settings
 * page that gotoActivity opens.
 */
package com.normelia.battery.clear.ui.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import com.normelia.battery.clear.R
import com.normelia.battery.clear.app.App
import com.normelia.battery.clear.databinding.ActivityMainBinding
import com.normelia.battery.clear.ui.BatteryService
import com.normelia.battery.clear.ui.anim.AnimationActivity
import com.normelia.battery.clear.ui.base.BaseBindingActivity
import com.normelia.battery.clear.ui.clear.CacheClearActivity
import com.normelia.battery.clear.ui.imageclear.ImageClearActivity
import com.normelia.battery.clear.ui.setting.SettingActivity
import com.normelia.battery.clear.ui.uninstall.UninstallActivity
import com.normelia.battery.clear.util.extension.GifListener
import com.normelia.battery.clear.util.extension.gone
import com.normelia.battery.clear.util.extension.isPrivacyPolicy
import com.normelia.battery.clear.util.extension.playGif
import com.normelia.battery.clear.util.extension.showToast
import com.normelia.battery.clear.util.extension.visible
import com.permissionx.guolindev.PermissionX
import kotlin.random.Random

class MainActivity : BaseBindingActivity<ActivityMainBinding, ViewModel>() {

    /**
     * Set to true when a speed-up starts. Set back to false when the gif finishes or when
     * cacheTotal is already 100; if it stayed true, later taps would do nothing.
     */
    private var isSpeed = false
    private var registerActivity: ActivityResultLauncher<Intent>? = null
    /**
     * Stays between 30 and 100: initData sets 30 to 99, and loadHuojian caps it at 100.
     */
    private var cacheTotal:Int = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册回调函数，"当我们跳转别的Activity拿到结果时候，这个函数会被调用"
        registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!Settings.canDrawOverlays(this)) {
                "需要开启权限".showToast()
            }else{
                AnimationActivity.launch(this)
            }
        }
    }

    private fun loadHuojian() {
        // Once the value reaches 100 no gif plays, and isSpeed is cleared so the button still
        // responds later.
        if (cacheTotal>=100){
            "无需加速".showToast()
            binding.huojian.gone()
            isSpeed = false
           return
        }
        binding.dial.setHintCenterText(false)
        playGif(this, R.mipmap.huojian1, binding.huojian, object : GifListener {
            override fun gifPlayComplete() {
                binding.huojian.gone()
                isSpeed =false
                // draw falls between 30 and 99, so the value never goes down. With cacheTotal 80,
                // a draw of 50 gives 81 and a draw of 90 gives 90. With cacheTotal 99, a draw of
                // 40 gives 100.
                val draw = Random.nextInt(70) + 30
                if ( draw < cacheTotal ) {
                    cacheTotal += 1
                } else {
                    cacheTotal = draw
                }
                if (cacheTotal>=100){
                    cacheTotal =100
                }
                binding.dial.setValue(cacheTotal)
                binding.dial.setHintCenterText(true)
            }
        })
    }

     override fun initData() {
         isPrivacyPolicy(this){
             binding.huojian.gone()
             // nextInt(70) returns 0 to 69, so the starting value is 30 to 99 and never 100.
             cacheTotal = Random.nextInt(70) + 30
             binding.dial.setValue(cacheTotal)
             binding.dial.setHintCenterText(true)
             initService()
             binding.menu.setOnClickListener {
                 SettingActivity.launch(this)
             }
             //手机清理
             binding.phoneClear.setOnClickListener {
                 permission(0)
             }
             //图片清理
             binding.imgClear.setOnClickListener {
                 permission(1)
             }
             //卸载管理
             binding.appClear.setOnClickListener {
                 permission(2)
             }
             //极速加速
             binding.speed.setOnClickListener {
                 permission(3)
             }
             //动画特效
             binding.anim.setOnClickListener {
                 permission(4)
             }
         }
    }

    /**
     * index picks the action: 0 cache clean, 1 image clean, 2 uninstall, 3 speed-up, 4 animation.
     * Every index asks for WRITE_EXTERNAL_STORAGE first. PermissionX shows the reason dialog after
     * a denial and the settings dialog after a permanent denial.
     */
    private fun permission(index: Int) {
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.request_permissions_text)
                scope.showRequestReasonDialog(deniedList, message, getString(R.string.ok), getString(R.string.cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.request_permissions_setting)
                scope.showForwardToSettingsDialog(
                    deniedList,
                    message,
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (!allGranted) {
                    "没有权限".showToast()
                } else {
                    // An index outside 0 to 4 does nothing, even when permission is granted.
                    when (index) {
                        0 -> {
                            CacheClearActivity.launch(this)
                        }
                        1 -> {
                            ImageClearActivity.launch(this)
                        }
                        2 -> {
                            UninstallActivity.launch(this)
                        }
                        3 -> {
                                // While a gif is running, further taps are ignored.
                                if (!isSpeed){
                                    isSpeed =true
                                    binding.huojian.visible()
                                    loadHuojian()
                                }
                            }
                        4 -> {
                            gotoActivity()
                        }
                    }
                }
            }
    }

    private fun gotoActivity() {
        // Without overlay permission, this opens the system overlay settings page for this
        // package. The callback registered in onCreate then decides whether AnimationActivity
        // opens.
        if (!Settings.canDrawOverlays(this)) {
            //通过Intent跳转到悬浮权限界面
            registerActivity?.launch(Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + App.context.packageName)
            ))
        }else{
            AnimationActivity.launch(this)
        }
    }

    private fun initService() {
        // Starts BatteryService on each initData pass that reaches the privacy-policy block.
        startService(Intent(this, BatteryService::class.java))
    }

}
