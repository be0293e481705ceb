/*
 * Abstract data-binding base for the item_settings_switch layout. It holds the Switch and label
 * TextView plus the bindable title and subtitle variables, and subclasses implement the setters.
 * All inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind;
 * the overloads that take no component use DataBindingUtil's default component.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemSettingsSwitchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView labelText;

  // variables
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected ItemSettingsSwitchBinding(Object bindingComponent, View root, int localFieldCount,
      Switch switchButton, TextView labelText) {
    super(bindingComponent, root, localFieldCount);
    this.switchButton = switchButton;
    this.labelText = labelText;
  }

  /**
   * The getters below return only what an implementation of these setters has stored in mTitle and
   * mSubtitle; until then they return null.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The default component is whatever DataBindingUtil has set globally, and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding for it through the data-binding
    // library; attachToParent is passed straight through.
    return ViewDataBinding.<ItemSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_settings_switch, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_settings_switch, null, false, bindingComponent);
  }

  public static ItemSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsSwitchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_settings_switch; the result is cast to this type.
    return (ItemSettingsSwitchBinding)bind(bindingComponent, view, R.layout.item_settings_switch);
  }
}
