/*
 * Base activity that uses the two type arguments a subclass passes to build its screen by
 * reflection. It inflates a data-binding layout as the content view, gets an activity-scoped
 * ViewModel and hands that ViewModel to the binding's setViewModel. onCreate tints the status bar,
 * builds binding and vm, and only then calls initData, so subclasses can use both there. The class
 * also shows and hides a full-screen BallDialog that cannot be cancelled, and fills a title bar
 * from the layout.
 */
package com.normelia.battery.clear.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.normelia.battery.clear.R
import com.normelia.battery.clear.util.StatusBarUtil
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var vm: VM
    /**
     * This holds only the most recent dialog from showBallDialog. An earlier dialog that is still
     * showing can no longer be reached through it.
     */
    lateinit var dialogBall: BallDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.main_color), 0);
        buildBinding()
        initData()
    }

    fun showBallDialog() {
        dialogBall = BallDialog { }
        dialogBall.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
        dialogBall.isCancelable = false
        dialogBall.show(supportFragmentManager, "BallDialog")
    }

    fun dismissBallDialog() {
        // The check stops a call made before any showBallDialog from throwing on the unset
        // lateinit field.
        if (::dialogBall.isInitialized) dialogBall.dismiss()
    }

    abstract fun initData()


    private fun buildBinding() {
        @Suppress("UNCHECKED_CAST")
        val cls: Class<B>
        @Suppress("UNCHECKED_CAST")
        val vmCls: Class<VM>

        // This reads the arguments given to the direct superclass, so a subclass must extend this
        // class directly with concrete types, such as BaseBindingActivity<FooBinding,
        // FooViewModel>.
        val vbType = this.javaClass.genericSuperclass as ParameterizedType
        if (vbType.actualTypeArguments.size != 2) {
            throw IllegalArgumentException("actualTypeArguments.length != 2")
        }

        cls = vbType.actualTypeArguments[0] as Class<B>
        if (ViewDataBinding::class.java == cls || !ViewDataBinding::class.java.isAssignableFrom(cls)) {
            //如果没继承ViewBinding，就不需要走以下代码了
        } else {
            try {
                // Data binding generates a static inflate(LayoutInflater) on each binding class.
                // Any failure here is only printed and leaves binding unset.
                val inflateMethod = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
                inflateMethod.isAccessible = true
                binding = inflateMethod.invoke(null, layoutInflater) as B
                setContentView(binding.root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        vmCls = vbType.actualTypeArguments[1] as Class<VM>
        if (ViewModel::class.java == vmCls || !ViewModel::class.java.isAssignableFrom(vmCls)) {
            //如果没继承ViewModel，就不需要走以下代码了
        } else {
            // A ViewModelProvider scoped to this activity returns the same instance after a
            // configuration change.
            vm = ViewModelProvider(this)[vmCls]
        }
        // 绑定vm
        try {
            // The setter exists only when the layout declares a variable named viewModel of
            // exactly vmCls's type. Otherwise the lookup fails, and the error is printed.
            val setViewModelMethod = cls.getDeclaredMethod("setViewModel", vmCls)
            setViewModelMethod.isAccessible = true
            setViewModelMethod.invoke(binding, vm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 无需父类处理的功能方法写在这里
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 只有title的页面，默认没有返回键，设置标题头
     */
    protected open fun setHead(msg: String?) {
        // The bound layout needs a view with the id title, because this overload has no null-safe
        // call, unlike the ones that take back.
        binding.root.findViewById<TextView>(R.id.title).text = msg
    }

    protected open fun setHead(msg: Int) {
        binding.root.findViewById<TextView>(R.id.title).text = getString(msg)
    }

    protected open fun setHead(msg: String, back: Boolean) {
        binding.root.findViewById<TextView>(R.id.title)?.text = msg
        // When back is false, the back view keeps its layout visibility and gets no listener. When
        // it is true, the view appears and closes this activity on click.
        if (back) binding.root.findViewById<ImageView>(R.id.back).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
    }

    protected open fun setHead(msg: Int, back: Boolean) {
        binding.root.findViewById<TextView>(R.id.title)?.text = getString(msg)
        if (back) binding.root.findViewById<ImageView>(R.id.back).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
    }
}
