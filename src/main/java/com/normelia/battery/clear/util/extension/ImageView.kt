package com.normelia.battery.clear.util.extension

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.normelia.battery.clear.R

fun loadImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

/**
 * Marks an animation item selected or not by its background.
 */
fun showAnimBackground(view: View, selected: Boolean) {
    view.setBackgroundResource(if (selected) R.drawable.anim_select_bg else R.drawable.anim_normal_bg)
}
