package com.normelia.battery.clear.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.normelia.battery.clear.R
import com.normelia.battery.clear.databinding.DialogBallBinding

/**
 * Content comes from dialog_ball. The view is inflated unattached because DialogFragment adds it
 * to its own window.
 */
class BallDialog(private val finishListener: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogBallBinding

    /**
     * One the system restores after a restart is no longer the host's field, so nothing would close
     * it; the host shows a new one while it loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ball, container, false)
        return binding.root
    }
}
