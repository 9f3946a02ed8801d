/*
 * Base fragment that uses reflection over its two type arguments to inflate a data-binding layout,
 * unattached, for onCreateView and to get a fragment-scoped ViewModel. Binding the ViewModel to
 * the layout and calling initData both wait until the first onResume of each view, which
 * isFirstLoad tracks. onDestroyView resets that flag, so a recreated view is bound and initialized
 * again.
 */
package com.normelia.battery.clear.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.normelia.battery.clear.R
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B
    lateinit var vm: VM
    lateinit var dialogBall: BallDialog
    private var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        buildBindView(container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Without this reset, a view rebuilt from the back stack would get no ViewModel in its new
        // binding, and initData would be skipped.
        isFirstLoad = true
    }

    fun showBallDialog() {
        dialogBall = BallDialog { }
        dialogBall.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
        dialogBall.isCancelable = false
        // The dialog is shown through childFragmentManager, so it belongs to this fragment rather
        // than to the activity.
        dialogBall.show(childFragmentManager, "BallDialog")
    }

    fun dismissBallDialog() {
        if (::dialogBall.isInitialized) dialogBall.dismiss()
    }

    protected abstract fun initData()

    private fun buildBindView(container: ViewGroup?) {
        @Suppress("UNCHECKED_CAST")
        val cls: Class<B>
        @Suppress("UNCHECKED_CAST")
        val vmCls: Class<VM>

        val vbType = this.javaClass.genericSuperclass as ParameterizedType
        if (vbType.actualTypeArguments.size != 2) {
            // Unlike in the activity, a wrong argument count returns silently. Binding stays
            // unset, so reading binding.root in onCreateView throws.
            return
        }

        cls = vbType.actualTypeArguments[0] as Class<B>
        if (ViewDataBinding::class.java == cls || !ViewDataBinding::class.java.isAssignableFrom(cls)) {
            //如果没继承ViewBinding，就不需要走以下代码了
        } else {
            try {
                // This uses the generated three-argument inflate with attachToParent set to false,
                // because the fragment manager adds the returned root to the container itself.
                val inflate = cls.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                inflate.isAccessible = true
                binding = inflate.invoke(null, layoutInflater, container, false) as B
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        vmCls = vbType.actualTypeArguments[1] as Class<VM>
        if (ViewModel::class.java == vmCls || !ViewModel::class.java.isAssignableFrom(vmCls)) {
            //如果没继承ViewModel，就不需要走以下代码了
        } else {
            //创建ViewModel
            vm = ViewModelProvider(this)[vmCls]
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            if (::binding.isInitialized && ::vm.isInitialized) {
                try {
                    // The setter is looked up by the runtime classes of binding and vm. When no
                    // matching setter is found, the error is printed and initData still runs.
                    val method = binding.javaClass.getDeclaredMethod("setViewModel", vm.javaClass)
                    method.isAccessible = true
                    method.invoke(binding, vm)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            initData()
            isFirstLoad = false
        }
    }
}
