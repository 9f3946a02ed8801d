/*
 * Drives the animation settings screen's progress label from a BatteryAnimation. setData stores
 * the item and marks it dirty. executeBindings then registers an observer on the item's progress
 * field, so each later progress.set lands in onFieldChange and marks another dirty bit. Each
 * rebind reads progress once, writes "download progress N", and shows the label only when N is
 * neither 0 nor 99 or more. mDirtyFlags is read and changed only under the object's lock.
 */
package com.normelia.battery.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.normelia.battery.clear.R;
import com.normelia.battery.clear.data.BatteryAnimation;

public class ActivityAnimationSettingBindingImpl extends ActivityAnimationSettingBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv and apply are looked up by id, into slots 3 and 4. mapBindings fills the
        // remaining slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.apply, 4);
    }
    
    private final android.widget.RelativeLayout rootLayout;
    private final com.normelia.battery.clear.databinding.LayoutHeadGreyBinding headGreyBinding;

    private long mDirtyFlags = -1L;

    public ActivityAnimationSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, progress at 1, the included grey header at 2, then iv at 3 and
        // apply at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAnimationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: data.progress, registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.headGreyBinding = bindings[2] != null ? com.normelia.battery.clear.databinding.LayoutHeadGreyBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. It falls inside the 0x7 mask that
                // executeBindings tests, so every value is recomputed.
                mDirtyFlags = 0x4L;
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
        // variable id 1: data
        if (1 == variableId) {
            setData((BatteryAnimation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BatteryAnimation Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new data object, and notifyPropertyChanged(1) uses the data
            // variable's id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Integer> DataProgress, int fieldId) {
        // Only a whole-field change (id 0, which ObservableField.set reports) marks bit 0x1. Other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during the bind
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatteryAnimation Data = mData;
        int dataProgressGetZero = 0;
        boolean dataProgressFinished = false;
        java.lang.String dataProgressText = null;
        int dataProgressVisibility = 0;
        ObservableField<java.lang.Integer> dataProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Data != null) {
                // read data.progress
                dataProgress = Data.progress;
            }
            // Registering a null field drops any observer on a previous item's progress, so an old
            // item no longer triggers rebinds.
            updateRegistration(0, dataProgress);

            // read data.progress.get()
            dataProgressGetZero = ViewDataBinding.safeUnbox(dataProgress != null ? dataProgress.get() : null);
            // read data.progress.get() >= 99
            dataProgressFinished = dataProgressGetZero >= 99;
            if (dataProgressFinished) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            dataProgressText = "download progress " + String.valueOf(dataProgressGetZero);
        }
        // the progress text is hidden once finished, or while it is still zero
        boolean dataProgressNotStarted = (dirtyFlags & 0x8L) != 0 && dataProgressGetZero == 0;

        // Example: progress 99 is finished, so GONE. Progress 0 is not finished and not started,
        // so GONE. Progress 50 sets bit 0x8 with a non-zero value, so the label is VISIBLE with
        // "download progress 50".
        if ((dirtyFlags & 0x7L) != 0) {
            boolean hideProgress = dataProgressFinished ? true : dataProgressNotStarted;
            dirtyFlags |= hideProgress ? 0x40L : 0x20L;
            dataProgressVisibility = hideProgress ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.progress, dataProgressText);
            this.progress.setVisibility(dataProgressVisibility);
        }
    }
}
