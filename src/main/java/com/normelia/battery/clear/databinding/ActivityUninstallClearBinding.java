/*
 * Holds the clear TextView and the rv RecyclerView of the activity_uninstall_clear layout and
 * offers the static ways to get a binding for it. The inflate overloads create the tree from
 * R.layout.activity_uninstall_clear, under a parent or detached, and bind wraps an existing view,
 * with the subclass constructor supplying the views. Overloads without a component pass
 * DataBindingUtil's default to their deprecated counterparts.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.battery.clear.R;

/**
 * Data binding base for the activity_uninstall_clear layout.
 */
public abstract class ActivityUninstallClearBinding extends ViewDataBinding {

    public final TextView clear;

    public final RecyclerView rv;

    /**
     * Both views are passed in already located, and this constructor only stores them.
     */
    protected ActivityUninstallClearBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clear, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.rv = rv;
    }

    public static ActivityUninstallClearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUninstallClearBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the tree is added to root, and with false root is used only for
        // layout parameters.
        return ViewDataBinding.<ActivityUninstallClearBinding>inflateInternal(inflater, R.layout.activity_uninstall_clear, root, attachToRoot, component);
    }

    public static ActivityUninstallClearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUninstallClearBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityUninstallClearBinding>inflateInternal(inflater, R.layout.activity_uninstall_clear, null, false, component);
    }

    public static ActivityUninstallClearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUninstallClearBinding bind(View view, Object component) {
        // Binds the view as activity_uninstall_clear through its layout id.
        return (ActivityUninstallClearBinding)bind(component, view, R.layout.activity_uninstall_clear);
    }
}
