/*
 * Locates eight views under a FrameLayout root by id and passes them to the base class, with no
 * variables or observable fields to bind. Construction maps the tree once, clears the root's tag,
 * stores this binding on the root and invalidates. A single dirty bit, set by invalidateAll and
 * cleared by executeBindings, is all that hasPendingBindings reports, and executeBindings writes
 * to no view.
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
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, numbered 1 to 8, and slot 0 is the root,
        // hence the size of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim, 1);
        sViewsWithIds.put(R.id.appClear, 2);
        sViewsWithIds.put(R.id.dial, 3);
        sViewsWithIds.put(R.id.huojian, 4);
        sViewsWithIds.put(R.id.imgClear, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.phoneClear, 7);
        sViewsWithIds.put(R.id.speed, 8);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    /**
     * -1 marks everything dirty until invalidateAll sets it to 1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the slot numbers above, so for example slot 3 is the
        // DialView and slot 4 the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.normelia.battery.clear.view.DialView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
