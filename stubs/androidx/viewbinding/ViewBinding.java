// Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: the one-method interface the
// view bindings (GiftContentBinding, ItemWeal1Binding, SimpleListItemBinding) and ViewDataBinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
