/*
 * Gives callers typed access to the single text view of the item_uninstall layout and to the
 * AppListEntity bound to it. The entity is kept in the protected @Bindable field mData. getData
 * reads it, while setData is left abstract so the concrete binding can both store the entity and
 * mark the view for refresh. The static inflate and bind overloads use DataBindingUtil's default
 * component when none is given, then create or look up the binding for R.layout.item_uninstall.
 */
package com.normelia.battery.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.R;
import com.normelia.battery.clear.data.AppListEntity;

public abstract class ItemUninstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  /**
   * Written only through setData; null is allowed and leaves the name text empty.
   */
  @Bindable
  protected AppListEntity mData;

  protected ItemUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * The implementation stores the entity and requests a rebind, so the text changes on the next
   * binding pass, not during this call.
   */
  public abstract void setData(@Nullable AppListEntity data);

  @Nullable
  public AppListEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_uninstall, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_uninstall, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the returned root to a hierarchy is up to the caller.
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, null, false, component);
  }

  public static ItemUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the matching binding be chosen; the cast assumes the view came from
    // item_uninstall.
    return (ItemUninstallBinding)bind(component, view, R.layout.item_uninstall);
  }
}
