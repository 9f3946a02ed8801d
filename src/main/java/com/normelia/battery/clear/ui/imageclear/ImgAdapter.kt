/*
 * Binds ImageBean items to grid cells of fixed height, loads each picture with Glide and toggles
 * an item's check flag when its check icon is tapped. That flag on the bean is the selection the
 * activity reads. After a toggle, the cell is redrawn and onItemClick is called so the host can
 * recount.
 */
package com.normelia.battery.clear.ui.imageclear

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.normelia.battery.clear.R
import com.normelia.battery.clear.data.ImageBean
import com.normelia.battery.clear.databinding.ItemImgBinding
import com.normelia.battery.clear.ui.base.CommonAdapter
import com.normelia.battery.clear.util.extension.dp2px
import com.normelia.battery.clear.util.extension.screenWidth

class ImgAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int = 0,
    override var onItemClick: ((view: View, position: Int) -> Unit)? = null
) : CommonAdapter<ImageBean>(context, layoutId, brId, onItemClick) {

    /**
     * This is a quarter of the screen width minus 20dp. For example, a screen width of 1080 with
     * dp2px(20f) giving 60 yields 255.
     */
    private val height by lazy {
        (screenWidth - dp2px(20f)) / 4
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = holder.binding as ItemImgBinding

        // Makes each cell roughly as tall as one column of the four-column grid is wide.
        holder.itemView.layoutParams.height = height

        if (getItem(position).check){
            binding.check.setImageResource(R.mipmap.sing_select)
        }else{
            binding.check.setImageResource(R.mipmap.sing_normal)
        }

        Glide.with(context).load(getItem(position).path).into(binding.iv)

        // The listener is set again on every bind, so it uses the position this holder was last
        // bound to.
        binding.check.setOnClickListener {
            getItem(position).check = !getItem(position).check
            notifyItemChanged(position)
            onItemClick?.invoke(it , position)
        }

    }

}
