/*
 * Screen that scans app cache folders, lists them with toggles and deletes the checked ones. It
 * starts a five-second progress animation and a cache scan at the same time. The content frame
 * replaces the progress frame only after both have finished, which it tracks with the animFinish
 * flag and the view model's loading value. The scan result fills the adapter and the total size
 * header, and each toggle recomputes the clear button's label from the checked items.
 */
package com.normelia.battery.clear.ui.clear

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.battery.clear.R
import com.normelia.battery.clear.databinding.ActivityCacheClearBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity
import com.normelia.battery.clear.ui.setting.BatteryReceiver
import com.normelia.battery.clear.util.FileUtil
import com.normelia.battery.clear.util.StatusBarUtil
import com.normelia.battery.clear.util.extension.clickWithTrigger
import com.normelia.battery.clear.util.extension.gone
import com.normelia.battery.clear.util.extension.transformToSize
import com.normelia.battery.clear.util.extension.transformToUnit
import com.normelia.battery.clear.util.extension.transformUnit
import com.normelia.battery.clear.util.extension.visible

class CacheClearActivity: BaseBindingActivity<ActivityCacheClearBinding,CacheClearViewModel>() {
    companion object{
        fun launch(context: Context){
            val intent=Intent(context,CacheClearActivity::class.java);
            context.startActivity(intent);
        }
    }

    private val cacheAdapter by lazy {
        CacheClearAdapter(this,R.layout.item_cache,0)
    }
    private var animFinish = false //用于记录动画是否结束的标志位
    private var receiver: BatteryReceiver? = null
    override fun initData() {
        StatusBarUtil.setColor(this, Color.parseColor("#8EFF30"),0)
        binding.rv.run {
            layoutManager= LinearLayoutManager(this@CacheClearActivity)
            adapter = cacheAdapter
        }
        // Both arguments are ignored and the label is rebuilt from every checked item. For
        // example, checked sizes 2048 and 1024 give 3072 before unit formatting, and with nothing
        // checked the sum is 0.
        cacheAdapter.onItemClick={_,_->
            binding.clear.text="立即清理"+cacheAdapter.list.filter { it.check }.fold(0L){acc,bean->
                acc+bean.size.toLong()
            }.transformUnit();
        }
        // Deletes each checked item's path, then rescans, so the list and totals come from the
        // file system again rather than from the adapter.
        binding.clear.clickWithTrigger{
            cacheAdapter.list.filter { it.check }.forEach{
                FileUtil.delete(it.path)
                binding.clear.text="立即清理";
            }
            loadData()
        }
        binding.whiteBack.setOnClickListener {
            finish()
        }
        loadData()
        // The same total is folded twice so the number and its unit can go in separate text views.
        vm.cache.observe(this){
            cacheAdapter.setNewData(it.cacheList);
            binding.size.text=it.cacheList.fold(0L){acc,bean->
                acc+bean.size.toLong()
            }.transformToSize()
            binding.unit.text=it.cacheList.fold(0L){acc,bean->
                acc+bean.size.toLong()
            }.transformToUnit()
        }
        // Content shows when loading ends after the animation; otherwise the animation's end shows it.
        vm.loading.observe(this){
            if(it){
                binding.progressFl.visible()
                binding.contentFl.gone()
            } else if (animFinish) {
                binding.progressFl.gone()
                binding.contentFl.visible()
            }
        }
        // Runs from 1 to 100 over 5000 ms, and each frame writes the value as both the wave view's
        // title and its progress.
        ValueAnimator.ofInt(1,100).apply {
            duration=5000;
            addUpdateListener {
                Log.i("wangxin",it.animatedValue.toString())
                binding.waveProgress.apply {
                    this.centerTitle=it.animatedValue.toString()
                    setProgressValue(it.animatedValue as Int)
                }
            }
            addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // 记录动画结束标志位
                    animFinish = true
                    // This checks the current value; while the scan is still running it is true,
                    // so the switch waits for the loading observer, which now sees animFinish set.
                    if (vm.loading.value == false){
                        binding.progressFl.gone()
                        binding.contentFl.visible()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * Each call queues a new scan on the view model's single worker thread.
     */
    private fun loadData(){
        vm.cacheLoad()

    }
}
