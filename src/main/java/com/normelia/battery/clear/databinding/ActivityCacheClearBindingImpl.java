/*
 * Concrete binding for activity_cache_clear that only wires views. mapBindings fills twelve slots
 * (root at 0, then the eleven id-mapped views at 1 to 11), and the constructor hands them to the
 * parent in its parameter order. With no variables or observed fields, a rebind only clears the
 * dirty flags.
 */
package com.normelia.battery.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;

public class ActivityCacheClearBindingImpl extends ActivityCacheClearBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the view receives in the bindings array. The constructor turns
        // slot 1 into a LayoutHeadBinding.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.progressFl, 2);
        sViewsWithIds.put(R.id.waveProgress, 3);
        sViewsWithIds.put(R.id.loading_process_pic, 4);
        sViewsWithIds.put(R.id.contentFl, 5);
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.white_back, 7);
        sViewsWithIds.put(R.id.size, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.clear, 11);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set, so a fresh binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCacheClearBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCacheClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, matching onFieldChange, which never has anything to
        // mark.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[1] != null ? com.normelia.battery.clear.databinding.LayoutHeadBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.normelia.battery.clear.view.WaveLoadingView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then links the root to this binding, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; hasPendingBindings reports true until executeBindings
                // resets it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound to data, so a pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
