/*
 * Holds seven TextViews of the activity_system_details layout as public final fields, along with
 * the static methods that inflate or bind it. Inflating builds the tree from
 * R.layout.activity_system_details, optionally under a parent, while bind wraps a view that is
 * already inflated, with the subclass constructor supplying the located views. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones.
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
 * Data binding base for the activity_system_details layout.
 */
public abstract class ActivitySystemDetailsBinding extends ViewDataBinding {

    public final TextView batteryType;

    public final TextView batteryVolt;

    public final TextView curBattery;

    public final TextView isCharging;

    public final TextView manufacturer;

    public final TextView model;

    public final TextView temperature;

    /**
     * The parameters are stored as given, in the same order the subclass reads them from its
     * slots.
     */
    protected ActivitySystemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView batteryType, TextView batteryVolt, TextView curBattery, TextView isCharging, TextView manufacturer, TextView model, TextView temperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryType = batteryType;
        this.batteryVolt = batteryVolt;
        this.curBattery = curBattery;
        this.isCharging = isCharging;
        this.manufacturer = manufacturer;
        this.model = model;
        this.temperature = temperature;
    }

    public static ActivitySystemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, passing the caller's root and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivitySystemDetailsBinding>inflateInternal(inflater, R.layout.activity_system_details, root, attachToRoot, component);
    }

    public static ActivitySystemDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivitySystemDetailsBinding>inflateInternal(inflater, R.layout.activity_system_details, null, false, component);
    }

    public static ActivitySystemDetailsBinding bind(View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemDetailsBinding bind(View view, Object component) {
        // The layout id picks activity_system_details as the layout the view is bound as.
        return (ActivitySystemDetailsBinding)bind(component, view, R.layout.activity_system_details);
    }
}
