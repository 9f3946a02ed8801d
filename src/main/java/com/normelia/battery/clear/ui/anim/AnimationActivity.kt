/*
 * Shows charging animations in a three-column grid loaded through the view model. Tapping one
 * marks it as the only selected item and opens AnimationSettingActivity with that item under the
 * "bean" extra. Leaving with Back calls vm.clear.
 */
package com.normelia.battery.clear.ui.anim

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.normelia.battery.clear.BR
import com.normelia.battery.clear.R
import com.normelia.battery.clear.data.BatteryAnimation
import com.normelia.battery.clear.databinding.ActivityAnimBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity
import com.normelia.battery.clear.ui.base.CommonAdapter

class AnimationActivity : BaseBindingActivity<ActivityAnimBinding, BatteryAnimationViewModel>() {

    private val animAdapter by lazy {
        CommonAdapter<BatteryAnimation>(this, R.layout.item_animaion, BR.data)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AnimationActivity::class.java))
        }
    }

    override fun initData() {
        setHead("充电动画", true)
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = animAdapter
        vm.getJson()
        // Each emission replaces the adapter contents with a mutable copy of the list.
        vm.animList.observe(this) {
            animAdapter.setNewData(it.toMutableList())
        }
        // Reuses the activity's own intent as the launch intent, so the "bean" extra is replaced
        // on every tap.
        animAdapter.onItemClick = { view, position ->
            changeBg(position)
            if (intent == null) {
                intent = Intent()
            }
            intent.putExtra("bean", animAdapter.getItem(position))
            intent.setClass(this, AnimationSettingActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Clears select on every item, then sets it on the tapped one; for example, tapping item 2
     * after item 0 leaves only item 2 selected.
     */
    private fun changeBg(position: Int) {
        if (animAdapter.list.isNotEmpty()) {
            repeat(animAdapter.list.size) {
                if (animAdapter.list[it].select.get() == true) {
                    animAdapter.list[it].select.set(false)
                }
            }
        }
        animAdapter.getItem(position).select.set(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        vm.clear()
    }
}
