// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding), which no registry
// serves: the app implements it as <package>.DataBinderMapperImpl to build the binding of a layout id.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding of layoutId for its root view, or null when the layout has no data binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
