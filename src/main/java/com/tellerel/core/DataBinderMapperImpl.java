package com.tellerel.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.binding.DaijinqItemBinding;
import com.tellerel.core.binding.FragMeBinding;
import com.tellerel.core.binding.FragMeMenuDetailBinding;
import com.tellerel.core.binding.ItemSettingsSwitchBindingImpl;
import com.tellerel.core.binding.YuyueItemBinding;

/**
 * Builds the binding of a data binding layout from its root view. The root must carry the layout's tag
 * ("layout/NAME_0"), otherwise the view is not that layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    switch (layoutId) {
      case R.layout.frag_me:
        if ("layout/frag_me_0".equals(tag)) {
          return new FragMeBinding(component, view);
        }
        break;
      case R.layout.frag_me_menu_detail:
        if ("layout/frag_me_menu_detail_0".equals(tag)) {
          return new FragMeMenuDetailBinding(component, view);
        }
        break;
      case R.layout.daijinq_item:
        if ("layout/daijinq_item_0".equals(tag)) {
          return new DaijinqItemBinding(component, view);
        }
        break;
      case R.layout.yuyue_item:
        if ("layout/yuyue_item_0".equals(tag)) {
          return new YuyueItemBinding(component, view);
        }
        break;
      case R.layout.item_settings_switch:
        if ("layout/item_settings_switch_0".equals(tag)) {
          return new ItemSettingsSwitchBindingImpl(component, view);
        }
        break;
      default:
        return null;
    }
    throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
        + " is invalid. Received: " + tag);
  }
}
