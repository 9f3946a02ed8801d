/*
 * Holds the views found in the activity_main layout as public final fields and offers the static
 * ways to get a binding for it. The inflate overloads create the view tree from
 * R.layout.activity_main, either under a parent or detached, and bind wraps a view that is already
 * inflated, with the subclass constructor supplying the views. Overloads without a component pass
 * the default component from DataBindingUtil to their deprecated counterparts, which do the work.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;
import com.normelia.battery.clear.view.DialView;

/**
 * Data binding base for the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final TextView anim;

    public final TextView appClear;

    public final DialView dial;

    public final ImageView huojian;

    public final TextView imgClear;

    public final TextView menu;

    public final TextView phoneClear;

    public final TextView speed;

    /**
     * The views arrive already located, and _localFieldCount is passed through to the base class
     * for observable field tracking.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView anim, TextView appClear, DialView dial, ImageView huojian, TextView imgClear, TextView menu, TextView phoneClear, TextView speed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anim = anim;
        this.appClear = appClear;
        this.dial = dial;
        this.huojian = huojian;
        this.imgClear = imgClear;
        this.menu = menu;
        this.phoneClear = phoneClear;
        this.speed = speed;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object component) {
        // Passes the activity_main layout id so the view is bound as that layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
