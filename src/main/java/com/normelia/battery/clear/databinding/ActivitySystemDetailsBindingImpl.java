/*
 * Locates seven TextViews under a LinearLayout root and passes them to the base class without
 * binding any data. The constructor maps the tree once, clears the root tag, stores this binding
 * on the root and invalidates. invalidateAll sets a single dirty bit and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set.
 */
package com.normelia.battery.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;

/**
 * Has no variables and no observable fields. This binding only locates views.
 */
public class ActivitySystemDetailsBindingImpl extends ActivitySystemDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the ids in order and slot 0 to the root, so mapBindings receives a
        // size of 8.
        sViewsWithIds.put(R.id.batteryType, 1);
        sViewsWithIds.put(R.id.batteryVolt, 2);
        sViewsWithIds.put(R.id.curBattery, 3);
        sViewsWithIds.put(R.id.isCharging, 4);
        sViewsWithIds.put(R.id.manufacturer, 5);
        sViewsWithIds.put(R.id.model, 6);
        sViewsWithIds.put(R.id.temperature, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at the start, and the constructor's invalidateAll reduces the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySystemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above, so for example slot 5 becomes manufacturer and
        // slot 7 temperature.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
