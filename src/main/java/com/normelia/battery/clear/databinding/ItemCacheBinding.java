/*
 * Holds typed references to the four views of the item_cache layout, an image and three text
 * views, and offers static factories that create or attach the binding. Each inflate overload
 * without a component passes DataBindingUtil's default component to its counterpart, which calls
 * inflateInternal with R.layout.item_cache. bind works the same way on an existing view. Concrete
 * subclasses hand over the views and a count of observable fields through the protected
 * constructor, which stores the views in public final fields.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;

public abstract class ItemCacheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  protected ItemCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView head, TextView size, TextView subTitle, TextView title) {
    // _localFieldCount tells the base how many observable fields the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.size = size;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cache, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_cache through the given component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemCacheBinding>inflateInternal(inflater, R.layout.item_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cache, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ItemCacheBinding>inflateInternal(inflater, R.layout.item_cache, null, false, component);
  }

  public static ItemCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the matching binding is chosen for this view; the cast assumes
    // the view was inflated from item_cache.
    return (ItemCacheBinding)bind(component, view, R.layout.item_cache);
  }
}
