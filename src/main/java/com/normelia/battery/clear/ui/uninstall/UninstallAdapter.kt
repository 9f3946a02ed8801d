/*
 * Binds AppListEntity rows, drawing each app's icon to the left of its name and a selected or
 * unselected marker to the right. A tap on the name toggles the row's check flag and redraws its
 * marker. onItemClick lets the screen react to the new selection.
 */
package com.normelia.battery.clear.ui.uninstall

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.normelia.battery.clear.R
import com.normelia.battery.clear.data.AppListEntity
import com.normelia.battery.clear.databinding.ItemUninstallBinding
import com.normelia.battery.clear.ui.base.CommonAdapter
import com.normelia.battery.clear.util.extension.dp2px

class UninstallAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((view: View, position: Int) -> Unit)? = null
) :
    CommonAdapter<AppListEntity>(context, layoutId, brId, onItemClick) {

    /**
     * The two markers are loaded once per adapter; setCompoundDrawables draws with a drawable's
     * existing bounds, so their bounds are set to their intrinsic size here.
     */
    private val select: Drawable?
    private val normal: Drawable?

    init {
        select = context.getDrawable(R.mipmap.sing_select)
        normal = context.getDrawable(R.mipmap.sing_normal)
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemUninstallBinding
        val item = getItem(position)
        clickImg(item, binding)
        // A tap on the name flips check, redraws the marker, then calls the callback so the caller
        // can update its count. The holder's position is read at the tap, as removals shift rows.
        binding.name.setOnClickListener {
            val current = holder.bindingAdapterPosition
            list[current].check = !list[current].check
            clickImg(getItem(current), binding)
            notifyItemChanged(current)
            onItemClick?.invoke(it, current)
        }
    }

    private fun clickImg(item: AppListEntity, binding: ItemUninstallBinding) {
        // The app icon is also given bounds, a 35dp square, since setCompoundDrawables would
        // otherwise draw it with whatever bounds it already had.
        item.appIcon?.setBounds(0, 0, dp2px(35f), dp2px(35f))
        if (item.check) {
            binding.name.setCompoundDrawables(item.appIcon, null, select, null)
        } else {
            binding.name.setCompoundDrawables(item.appIcon, null, normal, null)
        }
    }
}
