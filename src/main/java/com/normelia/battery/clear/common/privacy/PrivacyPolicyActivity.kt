/*
 * Defines an activity that sets its header title in initData, while the companion's launch starts
 * it from any Context with an explicit Intent.
 */
package com.normelia.battery.clear.common.privacy

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.normelia.battery.clear.databinding.ActivityPrivacyPolicyBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity

/**
 * Shows the privacy policy text.
 */
class PrivacyPolicyActivity : BaseBindingActivity<ActivityPrivacyPolicyBinding, ViewModel>() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
        }
    }

    override fun initData() {
        // Passes the fixed Chinese title string, together with true, to setHead.
        setHead("隐私政策", true)
    }
}
