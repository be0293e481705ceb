package com.tellerel.core.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.http.bean.DaiJinData;

/**
 * Base of DaijinqItemBinding (daijinq_item): the two buttons of a voucher row and its DaiJinData.
 */
public abstract class DaijinqBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lingquBtn;

  @NonNull
  public final TextView useBtn;

  @Bindable
  protected DaiJinData mDaiJinData;

  protected DaijinqBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout lingquBtn, TextView useBtn) {
    super(bindingComponent, root, localFieldCount);
    this.lingquBtn = lingquBtn;
    this.useBtn = useBtn;
  }

  public abstract void setDaiJinData(@Nullable DaiJinData daiJinData);
}
