// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime,
// not served by the Maven registry here). Written from the app's callers; the app has no components.
package androidx.databinding;

public interface DataBindingComponent {
}
