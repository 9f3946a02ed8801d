/*
 * Abstract binding for the item_animaion layout: it holds the layout's image view, its progress
 * text and the BatteryAnimation they show. Every static inflate and bind overload ends in a
 * ViewDataBinding helper, called with the item_animaion layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. A subclass implements setData, and
 * getData reads mData back directly.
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

/**
 * Data binding base for item_animaion. It holds the BatteryAnimation variable whose preview,
 * selection and progress the item shows.
 */
public abstract class ItemAnimaionBinding extends ViewDataBinding {

    public final ImageView iv;

    @Bindable
    protected BatteryAnimation mData;

    public final TextView progress;

    /**
     * _localFieldCount goes straight to the base class as the number of observable fields the
     * concrete binding watches.
     */
    protected ItemAnimaionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iv, TextView progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.progress = progress;
    }

    public abstract void setData(BatteryAnimation data);

    public BatteryAnimation getData() {
        return mData;
    }

    public static ItemAnimaionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnimaionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned view itself.
        return ViewDataBinding.<ItemAnimaionBinding>inflateInternal(inflater, R.layout.item_animaion, root, attachToRoot, component);
    }

    public static ItemAnimaionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnimaionBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so the
        // container the view is later added to decides them.
        return ViewDataBinding.<ItemAnimaionBinding>inflateInternal(inflater, R.layout.item_animaion, null, false, component);
    }

    public static ItemAnimaionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnimaionBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from item_animaion, whose layout id is passed
        // here to pick the binding.
        return (ItemAnimaionBinding)bind(component, view, R.layout.item_animaion);
    }
}
