/*
 * Cache list adapter that adds a toggle to the generic binding adapter. After the base bind, each
 * row gets the item name, a formatted size and an end drawable chosen by the item's check flag.
 * Tapping the size text flips that flag, redraws the row and then calls onItemClick so the screen
 * can recount.
 */
package com.normelia.battery.clear.ui.clear

import android.content.Context
import android.view.View
import com.normelia.battery.clear.R
import com.normelia.battery.clear.data.CacheItemBean
import com.normelia.battery.clear.databinding.ItemCacheBinding
import com.normelia.battery.clear.ui.base.CommonAdapter
import com.normelia.battery.clear.util.extension.transformUnit

class CacheClearAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<CacheItemBean>(context, layoutId,brId, onItemClick) {

    private val select = context.getDrawable(R.mipmap.sing_select)
    private val normal = context.getDrawable(R.mipmap.sing_normal)
    /**
     * Compound drawables set this way use their existing bounds, so each one is sized to its
     * intrinsic minimum once here and then reused by every row.
     */
    init {
        select?.setBounds(0,0,select.minimumWidth,select.minimumHeight)
        normal?.setBounds(0,0,normal.minimumWidth,normal.minimumHeight)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding=holder.binding as ItemCacheBinding
        clickImg(getItem(position),binding)
        binding.title.text=getItem(position).name
        binding.size.text=getItem(position).size.toLong().transformUnit()
        // Only the size text toggles; the row click set by the base class calls onItemClick
        // without changing the flag.
        binding.size.setOnClickListener {
            list[position].check=!list[position].check
            clickImg(getItem(position),binding)
            notifyItemChanged(position)
            onItemClick?.invoke(it,position)
        }
    }

    private fun clickImg(item:CacheItemBean,binding: ItemCacheBinding ){
        if(item.check){
            binding.size.setCompoundDrawables(null,null,select,null)
        }else{
            binding.size.setCompoundDrawables(null,null,normal,null)
        }
    }
}
