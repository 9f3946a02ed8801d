/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and binds each list
 * element into it under a single variable id. Callers replace or append to the backing list
 * through the data methods, and each of these refreshes the whole view. Row clicks go to the
 * optional onItemClick callback along with the bound position.
 */
package com.normelia.battery.clear.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T>(
    open val context: Context,
    open val layoutId: Int,
    open val brId: Int,
    open var onItemClick: ((View, Int) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {
    /**
     * Backing list shared by getItem, binding and item count; setNewData swaps in the caller's
     * list object itself, so later edits the caller makes to that list show up here.
     */
    var list: MutableList<T> = mutableListOf()

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setNewData(newList: MutableList<T>) {
        list = newList
        notifyDataSetChanged()
    }

    fun addNewData(newList: MutableList<T>) {
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addNewData(newList: T) {
        list.add(newList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return list[position];
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), layoutId, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonAdapter.ViewHolder, position: Int) {
        holder.binding.setVariable(brId, list[position]);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(it, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
