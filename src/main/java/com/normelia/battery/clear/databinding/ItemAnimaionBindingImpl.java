/*
 * Binds a BatteryAnimation item to a layout of two nested FrameLayouts, an ImageView and a
 * progress TextView, and updates only the views whose inputs changed. Calling setData or
 * invalidateAll, or a change in one of the item's three observable fields (picUrl, progress,
 * select), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and pushes new values to the views: the URL goes to an image loader, select drives
 * the inner frame's background, and progress becomes the label text and its visibility. Flag reads
 * and writes hold the instance lock, so a change from another thread can mark work while a pass
 * runs.
 */
package com.normelia.battery.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAnimaionBindingImpl extends ItemAnimaionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects views from their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Outer FrameLayout at bindings[0], the root of the item layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inner FrameLayout at bindings[1], whose background follows data.select.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Pending-work bits: 0x1 picUrl, 0x2 progress, 0x4 select, 0x8 data object, 0x10 full refresh;
     * 0x20/0x40 and 0x80/0x100 are branch bits set inside executeBindings. Starting at -1 marks
     * everything dirty until the first pass.
     */
    private  long mDirtyFlags = -1L;

    public ItemAnimaionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 tagged views; each view's index in the returned array decides
        // which cast it gets below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnimaionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers from the views, and setRootTag then ties
        // this binding to the root view.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first pass fills them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 falls inside every mask tested in
                // executeBindings, so it alone redoes all three view groups.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setData; any other id returns false so the
        // caller knows it was ignored.
        if (1 == variableId) {
            setData((com.normelia.battery.clear.data.BatteryAnimation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.normelia.battery.clear.data.BatteryAnimation Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 lies in all three masks (0x19, 0x1a, 0x1c), so a new item rebinds the image,
            // progress and selection views and re-registers all three field listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 picUrl, 1 progress, 2
        // select. Returning true marks the binding dirty and schedules a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPicUrl(androidx.databinding.ObservableField<java.lang.String> DataPicUrl, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other property
        // id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Integer> DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelect(androidx.databinding.ObservableField<java.lang.Boolean> DataSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normelia.battery.clear.data.BatteryAnimation data = mData;
        // Locals start as null, 0 or false, and those are the values the views receive when data
        // or one of its fields is null.
        androidx.databinding.ObservableField<java.lang.String> dataPicUrl = null;
        java.lang.String dataPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataProgress = null;
        java.lang.Integer dataProgressGet = null;
        int dataProgressValue = 0;
        java.lang.String stringValueOfDataProgress = null;
        boolean dataProgressAtLeast99 = false;
        boolean dataProgressZero = false;
        boolean progressHidden = false;
        int progressVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> dataSelect = null;
        java.lang.Boolean dataSelectGet = null;
        boolean dataSelectValue = false;

        // 0x1f covers all five input bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.picUrl
                        dataPicUrl = data.picUrl;
                    }
                    // Registering under id 0 moves the listener to the current picUrl field, or
                    // drops it when the field is null, so later set calls come back through
                    // onFieldChange.
                    updateRegistration(0, dataPicUrl);
                if (dataPicUrl != null) {
                    // read data.picUrl.get()
                    dataPicUrlGet = dataPicUrl.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.progress
                        dataProgress = data.progress;
                    }
                    updateRegistration(1, dataProgress);
                if (dataProgress != null) {
                    // read data.progress.get()
                    dataProgressGet = dataProgress.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing progress value behaves like
                // 0 and hides the label.
                dataProgressValue = ViewDataBinding.safeUnbox(dataProgressGet);
                stringValueOfDataProgress = java.lang.String.valueOf(dataProgressValue);
                dataProgressAtLeast99 = dataProgressValue >= 99;
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Records which branch was taken: 0x100 for 99 or more, 0x80 otherwise; only
                    // the 0x80 branch needs the zero test below.
                    if(dataProgressAtLeast99) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.select
                        dataSelect = data.select;
                    }
                    updateRegistration(2, dataSelect);
                if (dataSelect != null) {
                    // read data.select.get()
                    dataSelectGet = dataSelect.get();
                }
                // A null select unboxes to false.
                dataSelectValue = ViewDataBinding.safeUnbox(dataSelectGet);
            }
        }

        // Example: progress 100 sets 0x100, skips this test and hides the label; progress 50 sets
        // 0x80, zero is false and the label shows "50"; progress 0 sets 0x80, zero is true and the
        // label is hidden.
        if ((dirtyFlags & 0x80L) != 0) {
            dataProgressZero = dataProgressValue == 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the progress label is hidden at 0 and from 99 on
            progressHidden = ((dataProgressAtLeast99) ? (true) : (dataProgressZero));
            if ((dirtyFlags & 0x1aL) != 0) {
                if(progressHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // GONE takes the label out of layout instead of leaving blank space.
            progressVisibility = ((progressHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The URL is null when data or picUrl is null, and it is handed to the image helper as
            // is.
            com.normelia.battery.clear.util.extension.ImageViewKt.loadImage(this.iv, dataPicUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.normelia.battery.clear.util.extension.ImageViewKt.showAnimBackground(this.mboundView1, dataSelectValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Text and visibility both come from the progress value read in this pass, under the
            // same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, stringValueOfDataProgress);
            this.progress.setVisibility(progressVisibility);
        }
    }
}
