// Stand-in for androidx.databinding.InverseBindingListener (androidx.databinding:databinding-runtime,
// not served by the Maven registry here): told when a two-way bound view attribute changed.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
