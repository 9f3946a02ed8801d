/*
 * Declares the binding for activity_cache_clear, which holds eleven views, including a nested
 * LayoutHeadBinding for the included header and a WaveLoadingView, and no data variables. The
 * protected constructor only stores the views handed in by the concrete subclass. The static
 * inflate and bind overloads resolve that subclass through ViewDataBinding with this layout id,
 * defaulting to DataBindingUtil's default component.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.battery.clear.R;
import com.normelia.battery.clear.view.WaveLoadingView;

public abstract class ActivityCacheClearBinding extends ViewDataBinding {

    public final TextView clear;

    public final ConstraintLayout contentFl;

    /**
     * This is a binding for the included header rather than a view. The subclass passes null when
     * that slot was not mapped, so check it before use.
     */
    public final LayoutHeadBinding head;

    public final ProgressBar loadingProcessPic;

    public final FrameLayout progressFl;

    public final RecyclerView rv;

    public final TextView size;

    /**
     * Typed as a plain View, so only generic View operations are available without a cast.
     */
    public final View topView;

    public final TextView unit;

    public final WaveLoadingView waveProgress;

    public final ImageView whiteBack;

    protected ActivityCacheClearBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView clear, ConstraintLayout contentFl, LayoutHeadBinding head,
                                        ProgressBar loadingProcessPic, FrameLayout progressFl,
                                        RecyclerView rv, TextView size, View topView, TextView unit,
                                        WaveLoadingView waveProgress, ImageView whiteBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.contentFl = contentFl;
        this.head = head;
        this.loadingProcessPic = loadingProcessPic;
        this.progressFl = progressFl;
        this.rv = rv;
        this.size = size;
        this.topView = topView;
        this.unit = unit;
        this.waveProgress = waveProgress;
        this.whiteBack = whiteBack;
    }

    
    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout params.
     */
    public static ActivityCacheClearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityCacheClearBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCacheClearBinding>inflateInternal(inflater, R.layout.activity_cache_clear, root, attachToRoot, component);
    }

    
    /**
     * Inflates detached with no parent; the caller attaches getRoot() itself.
     */
    public static ActivityCacheClearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityCacheClearBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCacheClearBinding>inflateInternal(inflater, R.layout.activity_cache_clear, null, false, component);
    }

    /**
     * Binds an already inflated view, which must come from activity_cache_clear.
     */
    public static ActivityCacheClearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCacheClearBinding bind(View view, Object component) {
        return (ActivityCacheClearBinding)bind(component, view, R.layout.activity_cache_clear);
    }
}
