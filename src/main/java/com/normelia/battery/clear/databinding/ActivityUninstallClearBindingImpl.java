/*
 * Finds a TextView and a RecyclerView under a LinearLayout root and passes them to the base class
 * with no data bound. The constructor maps the tree, clears the root tag, stores this binding on
 * the root and invalidates. A one-bit dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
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
public class ActivityUninstallClearBindingImpl extends ActivityUninstallClearBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clear takes slot 1 and rv takes slot 2, and slot 0 is the root, so mapBindings gets a
        // size of 3.
        sViewsWithIds.put(R.id.clear, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 marks the binding dirty from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityUninstallClearBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUninstallClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the TextView and slot 2 the RecyclerView, matching the ids above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
