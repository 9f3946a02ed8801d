package com.normelia.battery.clear.util.extension

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.normelia.battery.clear.R
import com.normelia.battery.clear.app.App
import com.normelia.battery.clear.util.PrivacyPolicyDialogFragment

/**
 * The app's one preferences file: consent under "first", the chosen animation under cul_anim.
 */
val sharedPreferences: SharedPreferences
    get() = App.context.getSharedPreferences(App.context.packageName, Context.MODE_PRIVATE)

val appName: String
    get() = App.context.getString(R.string.app_name)

val screenWidth: Int
    get() = App.context.resources.displayMetrics.widthPixels

val screenHeight: Int
    get() = App.context.resources.displayMetrics.heightPixels

fun dp2px(dp: Float): Int = (dp * App.context.resources.displayMetrics.density + 0.5f).toInt()

fun String.showToast() {
    Toast.makeText(App.context, this, Toast.LENGTH_SHORT).show()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Runs block on a click, but not again within time milliseconds of the last run.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= time) {
            lastClick = now
            block(this)
        }
    }
}

/**
 * Runs block once the user has agreed to the privacy policy; until then the policy dialog asks,
 * and cancelling it finishes the activity.
 */
fun isPrivacyPolicy(activity: FragmentActivity, block: () -> Unit) {
    if (sharedPreferences.getBoolean("first", false)) {
        block()
    } else {
        PrivacyPolicyDialogFragment({ activity.finish() }, block)
            .show(activity.supportFragmentManager, "PrivacyPolicyDialogFragment")
    }
}

private val units = arrayOf("B", "KB", "MB", "GB", "TB")

/**
 * A byte count as number and unit: 512 gives "512" and "B", 1536 gives "1.50" and "KB".
 */
private fun Long.sizeAndUnit(): Pair<String, String> {
    var size = toDouble()
    var unit = 0
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    return Pair(if (unit == 0) toString() else String.format("%.2f", size), units[unit])
}

fun Long.transformUnit(): String = sizeAndUnit().let { it.first + it.second }

fun Long.transformToSize(): String = sizeAndUnit().first

fun Long.transformToUnit(): String = sizeAndUnit().second

interface GifListener {
    fun gifPlayComplete()
}

/**
 * Plays the gif resource once in view, then tells listener.
 */
fun playGif(context: Context, resId: Int, view: ImageView, listener: GifListener) {
    Glide.with(context).asGif().load(resId).listener(object : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean
        ) = false

        override fun onResourceReady(
            resource: GifDrawable, model: Any, target: Target<GifDrawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            resource.setLoopCount(1)
            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    listener.gifPlayComplete()
                }
            })
            return false
        }
    }).into(view)
}
