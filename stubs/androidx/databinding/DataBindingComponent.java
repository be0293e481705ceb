// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding), which no registry
// serves: the component handed through inflate/bind to the bindings. This app has no instance adapters, so
// it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
