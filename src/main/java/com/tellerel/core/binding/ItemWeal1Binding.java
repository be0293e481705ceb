/*
 * View binding for the item_weal1 layout, whose root view is itself the RecyclerView. bind wraps
 * that single view, so rootView and recyclerView refer to the same object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

import java.util.Objects;

public final class ItemWeal1Binding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RecyclerView rootView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private ItemWeal1Binding(@androidx.annotation.NonNull RecyclerView rootView,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemWeal1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemWeal1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_weal1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemWeal1Binding bind(@androidx.annotation.NonNull View rootView) {
    // A null view fails here with the message "rootView", before the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is made: the root is cast directly, which throws ClassCastException if the
    // layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemWeal1Binding((RecyclerView) rootView, recyclerView);
  }
}
