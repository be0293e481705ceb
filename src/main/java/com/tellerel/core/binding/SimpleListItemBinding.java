/*
 * View binding for the simple_list_item_1 layout. The root LinearLayout is exposed both as the
 * root and as content, and a required TextView with id text is looked up by bind. A missing
 * TextView causes a NullPointerException that names its id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellerel.core.R;

public final class SimpleListItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout content;

  @androidx.annotation.NonNull
  public final TextView textView;

  private SimpleListItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout content, @androidx.annotation.NonNull TextView textView) {
    this.rootView = rootView;
    this.content = content;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SimpleListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SimpleListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Same pattern as the other bindings: inflate unattached, then add to the parent only when
    // asked; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.simple_list_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SimpleListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, cast before any lookup; a non-LinearLayout root throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout content = (LinearLayout) rootView;

      // id is set before the lookup so that, if the view is absent, the error path reports
      // R.id.text.
      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new SimpleListItemBinding((LinearLayout) rootView, content, textView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
