/*
 * A bottom-anchored, non-cancelable consent dialog that shows the privacy notice with a tappable
 * policy title and reports the user's choice through two callbacks. The title spans from the last
 * 《 to the last 》 in the text and gets a click span that opens PrivacyPolicyActivity, plus a color
 * span. Agreeing stores true under "first" in sharedPreferences before
 * privacyPolicySuccessListener runs. Declining only dismisses the dialog and calls finishListener.
 * The layout, text and listeners are set in onViewCreated, while the window gravity and width are
 * set in onStart.
 */
package com.normelia.battery.clear.util

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.normelia.battery.clear.R
import com.normelia.battery.clear.common.privacy.PrivacyPolicyActivity
import com.normelia.battery.clear.databinding.DialogPrivacyBinding
import com.normelia.battery.clear.util.extension.appName
import com.normelia.battery.clear.util.extension.sharedPreferences

class PrivacyPolicyDialogFragment(
    private val finishListener: () -> Unit = {},
    private val privacyPolicySuccessListener: () -> Unit = {}
) : DialogFragment() {
    private lateinit var binding: DialogPrivacyBinding

    /**
     * One the system restores after a restart has lost its listeners, and its activity asks again
     * with a new dialog, so the restored one closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so the two buttons are the only way out.
        isCancelable = false

        val s =
            "欢迎使用${appName}，为帮助您安全使用本产品，请您在使用前查看完整的《隐私政策》并确定了解我们对您个人信息的处理规则。基于您的明示授权，我们可能会申请一下权限：\n" +
                    "1.为提供攻击分析服务，请授权我们使用设备信息权限；\n" +
                    "2.为了清理手机垃圾等相关功能，请授权我们使用设备存储权限；\n" +
                    "您有权拒绝或取消以上授权。未经您的同意，我们不会从第三方处获取、共享或向其提供您的信息。如您同意此政策，请点击“同意”我们会尽全力保护您的个人信息安全。"
        val spanString = SpannableStringBuilder()
        spanString.append(s)
        // In a text that contains 《隐私政策》, start is the index of 《 and end is the index of 》. Span
        // ends are exclusive, so end + 1 keeps the closing bracket inside both spans.
        val start = s.lastIndexOf("《")
        val end = s.lastIndexOf("》")
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent =
                    Intent(activity, PrivacyPolicyActivity::class.java)
                activity?.startActivity(intent)

            }
        }, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            start,
            end + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps to the ClickableSpan. Without it, the title would not
        // respond to taps.
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()
        binding.contentTv.text = spanString
        binding.tvCancel.setOnClickListener {
            dismiss()
            finishListener()
        }
        binding.tvOK.setOnClickListener {
            dismiss()
            // This is written before the callback, so code run by privacyPolicySuccessListener
            // already reads the stored flag.
            sharedPreferences.edit {
                putBoolean("first", true)
            }
            privacyPolicySuccessListener()
        }
    }

    override fun onStart() {
        super.onStart()
        //设置窗口的位置及大小
        val window = dialog!!.window
        val windowParams = window!!.attributes
        windowParams.gravity = Gravity.BOTTOM
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = windowParams
    }

    var onItemClick: ((view: View, position: Int) -> Unit)? = null


}
