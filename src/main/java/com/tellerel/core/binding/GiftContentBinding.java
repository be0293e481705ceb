/*
 * View binding for the gift_content_xml_tjh layout. The inflate methods inflate the layout and
 * pass it to bind, which looks up four required child views by id and wraps them together with the
 * root LinearLayout. If any required view is absent, bind throws a NullPointerException that names
 * the missing id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellerel.core.R;

public final class GiftContentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView category;

  @androidx.annotation.NonNull
  public final LinearLayout leftContent;

  @androidx.annotation.NonNull
  public final TextView lingquBtn;

  @androidx.annotation.NonNull
  public final TextView titleContent;

  private GiftContentBinding(
      @androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView category, @androidx.annotation.NonNull LinearLayout leftContent,
      @androidx.annotation.NonNull TextView lingquBtn, @androidx.annotation.NonNull TextView titleContent
  ) {
    this.rootView = rootView;
    this.category = category;
    this.leftContent = leftContent;
    this.lingquBtn = lingquBtn;
    this.titleContent = titleContent;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GiftContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the layout params of the root come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GiftContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the returned root is the
    // layout's root and not the parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_content_xml_tjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GiftContentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path. id is set before each
    // lookup, so after the break it holds the first missing id, checked in the order category,
    // left_content, lingqu_btn, title_content.
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.left_content;
      LinearLayout leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.lingqu_btn;
      TextView lingquBtn = rootView.findViewById(id);
      if (lingquBtn == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // of another type.
      return new GiftContentBinding((LinearLayout) rootView, category, leftContent, lingquBtn,
          titleContent);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
