package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.http.bean.YuYues;

/**
 * Base of YuyueItemBinding (yuyue_item): the row's views and its YuYues.
 */
public abstract class YuyueBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @Bindable
  protected YuYues mYuYues;

  protected YuyueBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView bq,
      ImageView iconImage, TextView tvDetail, TextView nameText, TextView descText) {
    super(bindingComponent, root, localFieldCount);
    this.bq = bq;
    this.iconImage = iconImage;
    this.tvDetail = tvDetail;
    this.nameText = nameText;
    this.descText = descText;
  }

  public abstract void setYuYues(@Nullable YuYues yuYues);
}
