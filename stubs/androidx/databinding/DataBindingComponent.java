// Stand-in for the data-binding runtime (androidx.databinding), which is not served here:
// the component interface the generated bindings pass along. This app declares no binding
// adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
