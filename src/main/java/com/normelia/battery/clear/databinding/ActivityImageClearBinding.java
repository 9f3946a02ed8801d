/*
 * Declares the binding for activity_image_clear: the bottom LinearLayoutCompat, clear and select
 * texts, a RecyclerView and a nested LayoutHeadBinding for the included header, with no data
 * variables. The static inflate and bind overloads resolve the concrete subclass through
 * ViewDataBinding using this layout id, defaulting to DataBindingUtil's default component.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.battery.clear.R;

public abstract class ActivityImageClearBinding extends ViewDataBinding {

    public final LinearLayoutCompat bottom;

    public final TextView clear;

    /**
     * May be null when the subclass found no view for the header slot.
     */
    public final LayoutHeadBinding head;

    public final RecyclerView rv;

    /**
     * Typed as AppCompatTextView, unlike clear, which is a plain TextView.
     */
    public final AppCompatTextView select;

    protected ActivityImageClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayoutCompat bottom, TextView clear, LayoutHeadBinding head,
                                        RecyclerView rv, AppCompatTextView select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.clear = clear;
        this.head = head;
        this.rv = rv;
        this.select = select;
    }

    
    /**
     * With attachToRoot false the layout is returned detached, and root only supplies layout
     * params.
     */
    public static ActivityImageClearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityImageClearBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityImageClearBinding>inflateInternal(inflater, R.layout.activity_image_clear, root, attachToRoot, component);
    }

    
    /**
     * Inflates with no parent and no attachment.
     */
    public static ActivityImageClearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityImageClearBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityImageClearBinding>inflateInternal(inflater, R.layout.activity_image_clear, null, false, component);
    }

    /**
     * Expects a view inflated from activity_image_clear.
     */
    public static ActivityImageClearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageClearBinding bind(View view, Object component) {
        return (ActivityImageClearBinding)bind(component, view, R.layout.activity_image_clear);
    }
}
