/*
 * Declares the binding for activity_animation_setting: three views (apply, iv, progress) and one
 * bindable BatteryAnimation variable. Subclasses implement setData to store the variable and
 * schedule a rebind. The static inflate and bind overloads resolve the concrete class through
 * ViewDataBinding using this layout id and, by default, DataBindingUtil's default component.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;
import com.normelia.battery.clear.data.BatteryAnimation;

public abstract class ActivityAnimationSettingBinding extends ViewDataBinding {

    public final TextView apply;

    public final ImageView iv;

    /**
     * Read by the concrete subclass during executeBindings. Change it only through setData so the
     * property notification and rebind both happen.
     */
    @Bindable
    protected BatteryAnimation mData;

    public final TextView progress;

    protected ActivityAnimationSettingBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView apply, ImageView iv, TextView progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.iv = iv;
        this.progress = progress;
    }

    /**
     * Implementations store data in mData and request a rebind. The implementation shown accepts
     * null, which hides the progress text.
     */
    public abstract void setData(BatteryAnimation data);

    /**
     * Returns the last value passed to setData, or null before the first call.
     */
    public BatteryAnimation getData() {
        return mData;
    }

    
    public static ActivityAnimationSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityAnimationSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAnimationSettingBinding>inflateInternal(inflater, R.layout.activity_animation_setting, root, attachToRoot, component);
    }

    
    public static ActivityAnimationSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityAnimationSettingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAnimationSettingBinding>inflateInternal(inflater, R.layout.activity_animation_setting, null, false, component);
    }

    public static ActivityAnimationSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnimationSettingBinding bind(View view, Object component) {
        return (ActivityAnimationSettingBinding)bind(component, view, R.layout.activity_animation_setting);
    }
}
