// Stand-in for androidx.databinding.Observable (androidx.databinding:databinding-common, not served
// by the Maven registry here): what ObservableField and the bindings need to observe each other.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId 0 (BR._all) means "everything changed". */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
