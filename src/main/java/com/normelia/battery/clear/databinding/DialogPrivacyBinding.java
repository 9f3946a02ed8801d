/*
 * Holds the contentTv, tvCancel and tvOK TextViews of the dialog_privacy layout, along with the
 * static methods that inflate or bind it. Inflating builds the tree from R.layout.dialog_privacy
 * under an optional parent, and bind wraps an existing view, with the subclass constructor
 * supplying the located views. Each overload without a component passes DataBindingUtil's default
 * to its deprecated counterpart.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;

/**
 * Data binding base for the dialog_privacy layout.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {

    public final TextView contentTv;

    public final TextView tvCancel;

    public final TextView tvOK;

    /**
     * The three views are stored as given, after the subclass has located them.
     */
    protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, TextView tvCancel, TextView tvOK) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the tree is added to root, and with false root is used only for
        // layout parameters.
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
    }

    public static DialogPrivacyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyBinding bind(View view, Object component) {
        // Binds the view as dialog_privacy through its layout id.
        return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
    }
}
