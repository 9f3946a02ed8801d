/*
 * Shows the device's images in a four-column grid, lets the user tick them and deletes the ticked
 * files. Data flows from the view model's images LiveData into the adapter, and every load shows a
 * progress dialog that the observer dismisses once the list arrives. The check flags on the
 * adapter's items are the shared selection state. The select button, the delete button and the
 * per-item callback each recount those flags to update the delete label and the select icon. After
 * a delete, the labels are reset and the list is queried again.
 */
package com.normelia.battery.clear.ui.imageclear

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.normelia.battery.clear.R
import com.normelia.battery.clear.databinding.ActivityImageClearBinding
import com.normelia.battery.clear.ui.base.BaseBindingActivity
import com.normelia.battery.clear.util.FileUtil
import com.normelia.battery.clear.util.UpdateDataBaseUtil
import com.normelia.battery.clear.util.extension.clickWithTrigger

class ImageClearActivity : BaseBindingActivity<ActivityImageClearBinding,ImageClearViewModel>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ImageClearActivity::class.java))
        }
    }

    val imgAdapter by lazy {
        ImgAdapter(
            this,
            R.layout.item_img
        )
    }

    private val select by lazy {
        getDrawable(R.mipmap.all_select)
    }

    private val normal by lazy {
        getDrawable(R.mipmap.all_normal)
    }

    override fun initData() {

        setHead("相册清理", true)

        // setCompoundDrawables draws a drawable at its current bounds, so both icons get bounds
        // from their minimum size once here, before any button uses them.
        select?.apply {
            setBounds(0 , 0 , minimumWidth , minimumHeight)
        }
        normal?.apply {
            setBounds(0 , 0 , minimumWidth , minimumHeight)
        }

        binding.rv.apply {
            layoutManager = GridLayoutManager(this@ImageClearActivity , 4)
            adapter = imgAdapter
        }

        loadImage()

        // Each emission replaces the adapter's data with a fresh copy and closes the dialog opened
        // by loadImage.
        vm.images.observe(this){
            imgAdapter.setNewData(it.toMutableList())
            dismissBallDialog()
        }

        // Removes every checked path from the media database and from storage, then resets the
        // label and icon and reloads so the deleted entries disappear.
        binding.clear.clickWithTrigger {
            val filter = imgAdapter.list.filter {
                it.check
            }
            filter.forEach {
                UpdateDataBaseUtil.deleteVideoDataBase(this, it.path)
                FileUtil.delete(it.path)
            }

            defaultBtn()

            loadImage()
        }

        binding.select.setOnClickListener {
            val filter = imgAdapter.list.filter {
                it.check
            }

            // Toggle rule: if every item is checked, all are unchecked; if none or only some are,
            // all are checked. For example, with 3 of 10 checked, all 10 become checked and the
            // label reads 删除10张.
            if (filter.isNotEmpty()){
                if (filter.size == imgAdapter.list.size){
                    imgAdapter.list.forEach {
                        it.check = false
                    }

                    defaultBtn()
                }else{
                    allSelect()
                }
            }else{
                allSelect()
            }

            imgAdapter.notifyDataSetChanged()
        }

        // The adapter flips the tapped item's flag before calling this, so the recount already
        // includes that change.
        imgAdapter.onItemClick = { view, i ->
            val filter = imgAdapter.list.filter {
                it.check
            }

            binding.clear.text = "删除"+filter.size+"张"

            if (filter.isNotEmpty()){
                binding.select.setCompoundDrawables(null , select , null , null)
            }else{
                binding.select.setCompoundDrawables(null , normal , null , null)
            }
        }

    }

    private fun defaultBtn() {
        binding.clear.text = "删除0张"
        binding.select.setCompoundDrawables(null , normal , null , null)
    }

    /**
     * The dialog stays up until the images observer receives the result.
     */
    private fun loadImage() {
        showBallDialog()
        vm.loadImage()
    }

    private fun allSelect(){
        imgAdapter.list.forEach {
            it.check = true
        }
        binding.clear.text = "删除"+imgAdapter.list.size+"张"
        binding.select.setCompoundDrawables(null , select , null , null)
    }

}
