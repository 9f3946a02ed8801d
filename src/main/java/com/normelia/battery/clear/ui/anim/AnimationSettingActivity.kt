/*
 * Previews one charging animation passed in the "bean" extra and lets the user apply it. The still
 * picture from picUrl is shown first. If the GIF already exists at localPath, it replaces the
 * picture and the Apply button appears; otherwise vm.download starts, and downloadResult drives
 * the progress, the button and the GIF. Apply stores the local path under Flag.cul_anim and closes
 * the screen.
 */
package com.normelia.battery.clear.ui.anim

import android.view.View
import com.bumptech.glide.Glide
import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.data.BatteryAnimation
import com.normelia.battery.clear.databinding.ActivityAnimationSettingBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity
import com.normelia.battery.clear.util.extension.sharedPreferences
import java.io.File

class AnimationSettingActivity : BaseBindingActivity<ActivityAnimationSettingBinding, BatteryAnimationViewModel>() {
    private val bean by lazy {
        // The cast throws on first access in initData if the extra is absent or holds another
        // type.
        intent.getSerializableExtra("bean") as BatteryAnimation
    }

    override fun initData() {
        setHead("充电动画", true)
        binding.data = bean
        //加载到iv
        Glide.with(this).load(bean.picUrl.get()).into(binding.iv)

        if (File(bean.localPath.get()).exists()) {
            Glide.with(this)
                    .asGif()
                    .load(bean.localPath.get())
                    .into(binding.iv)
            //使用
            binding.apply.visibility = View.VISIBLE
        } else {
            vm.download(bean)
            vm.downloadResult.observe(this) {
                // downloadStatus is set true on every result and is reset to false only when the
                // status is neither success nor status_node.
                bean.downloadStatus.set(true)
                // status_success marks the progress finished and shows Apply, status_node carries
                // progress, and any other status counts as failure.
                if (it.status == it.status_success) {
                    bean.progress.set(100)
                    binding.apply.visibility = View.VISIBLE
                    if (File(bean.localPath.get()).exists()) {
                        Glide.with(this)
                                .asGif()
                                .load(bean.localPath.get())
                                .into(binding.iv)
                    }
                } else if (it.status == it.status_node) {
                    bean.progress.set(it.progress)
                } else {
                    bean.downloadStatus.set(false)
                }
            }

        }
        binding.apply.setOnClickListener {
            // Checking the file again means Apply does nothing unless the GIF is on disk.
            if (File(bean.localPath.get()).exists()) {
                val spf = sharedPreferences.edit()
                spf.putString(Flag.cul_anim, bean.localPath.get())
                spf.apply()

                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        vm.clear()
    }
}
