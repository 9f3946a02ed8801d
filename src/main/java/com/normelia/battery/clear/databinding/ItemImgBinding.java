/*
 * Abstract binding for the item_img layout, holding its two image views, check and iv, with no
 * variables. Each inflate and bind overload ends in a ViewDataBinding helper, called with the
 * item_img layout id; the overloads without a component use DataBindingUtil's default component.
 * ItemImgBindingImpl supplies the concrete constructor that finds the two views.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;

/**
 * Data binding base for the item_img layout.
 */
public abstract class ItemImgBinding extends ViewDataBinding {

    public final ImageView check;

    public final ImageView iv;

    /**
     * Both views are final and set once, so a binding keeps the same view objects for its whole
     * life.
     */
    protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.iv = iv;
    }

    public static ItemImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImgBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
    }

    public static ItemImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImgBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the root's layout_ attributes are not applied, so the container that
        // later takes the view decides its params.
        return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
    }

    public static ItemImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImgBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from item_img, whose layout id is passed here.
        return (ItemImgBinding)bind(component, view, R.layout.item_img);
    }
}
