/*
 * Provides the static ways to get a binding for the dialog_ball layout, which exposes no view
 * fields. inflate builds the tree from R.layout.dialog_ball under an optional parent, and bind
 * wraps a view that is already inflated. The overloads lacking a component pass DataBindingUtil's
 * default to the deprecated ones, which do the work.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;

/**
 * Data binding base for the dialog_ball layout.
 */
public abstract class DialogBallBinding extends ViewDataBinding {

    /**
     * Only the root and the local field count go to the base class.
     */
    protected DialogBallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogBallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBallBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogBallBinding>inflateInternal(inflater, R.layout.dialog_ball, root, attachToRoot, component);
    }

    public static DialogBallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBallBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<DialogBallBinding>inflateInternal(inflater, R.layout.dialog_ball, null, false, component);
    }

    public static DialogBallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBallBinding bind(View view, Object component) {
        // The layout id makes the view bind as dialog_ball.
        return (DialogBallBinding)bind(component, view, R.layout.dialog_ball);
    }
}
