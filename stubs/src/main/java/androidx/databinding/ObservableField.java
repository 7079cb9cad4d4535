// Stand-in for androidx.databinding.ObservableField (androidx.databinding:databinding-runtime, not
// served by the Maven registry here): a value holder whose set() notifies bound bindings/callbacks.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private volatile T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Stores the value and notifies observers when it is a different object. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
