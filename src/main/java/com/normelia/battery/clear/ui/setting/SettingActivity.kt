/*
 * Settings screen with a title bar and three entries: the system details screen, the privacy
 * policy and the system battery usage summary. Other screens open it through launch, which builds
 * an explicit intent from any Context.
 */
package com.normelia.battery.clear.ui.setting

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.normelia.battery.clear.common.privacy.PrivacyPolicyActivity
import com.normelia.battery.clear.databinding.ActivitySettingBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity

class SettingActivity : BaseBindingActivity<ActivitySettingBinding, ViewModel>() {
    override fun initData() {
        setHead("设置",true)
        binding.toDetails.setOnClickListener {
            SystemDetailsActivity.launch(this)
        }
        //《隐私协议》
        binding.ystk.setOnClickListener {
            PrivacyPolicyActivity.launch(this)
        }
        //使用详情
        binding.toShiyong.setOnClickListener {
            val intent = Intent()
            // Implicit intent to the system battery usage screen.
            intent.action = Intent.ACTION_POWER_USAGE_SUMMARY
            // If no activity on the device handles this action, startActivity throws
            // ActivityNotFoundException, and nothing here catches it.
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Takes any Context, not only an Activity, and starts this screen from it.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
