/*
 * Exposes the three TextViews of the activity_setting layout, toDetails, toShiyong and ystk, along
 * with the static ways to get a binding for it. The inflate methods build the tree from
 * R.layout.activity_setting, and bind wraps an existing view. Each overload lacking a component
 * passes DataBindingUtil's default one on to its deprecated twin.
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
 * Data binding base for the activity_setting layout.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final TextView toDetails;

    public final TextView toShiyong;

    public final TextView ystk;

    /**
     * The views come from the subclass already located, and this constructor only stores them.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toDetails, TextView toShiyong, TextView ystk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toDetails = toDetails;
        this.toShiyong = toShiyong;
        this.ystk = ystk;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Root may be null, and attachToRoot decides whether the new tree is added to it.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(View view, Object component) {
        // The layout id selects activity_setting when wrapping the given view.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
