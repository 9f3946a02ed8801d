/*
 * Binds the activity_anim layout, which exposes its RecyclerView as rv and has no data variables.
 * Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with that
 * layout id. The shorter overloads supply DataBindingUtil's default component.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.battery.clear.R;

public abstract class ActivityAnimBinding extends ViewDataBinding {

    public final RecyclerView rv;

    protected ActivityAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    
    /**
     * Uses the default component; attachToRoot decides whether the inflated layout is added to
     * root or only takes its layout params.
     */
    public static ActivityAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityAnimBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAnimBinding>inflateInternal(inflater, R.layout.activity_anim, root, attachToRoot, component);
    }

    
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static ActivityAnimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityAnimBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAnimBinding>inflateInternal(inflater, R.layout.activity_anim, null, false, component);
    }

    public static ActivityAnimBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnimBinding bind(View view, Object component) {
        // Passes this layout id to the inherited static bind and casts the result, so the view
        // must come from activity_anim.
        return (ActivityAnimBinding)bind(component, view, R.layout.activity_anim);
    }
}
