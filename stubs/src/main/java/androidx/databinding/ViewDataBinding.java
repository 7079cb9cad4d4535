// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime, not
// served by the Maven registry here). Written from what the app's generated-style binding classes
// (com.tortatia.hiresponder.databinding.*) and its DataBinderMapperImpl call:
//  - mapBindings() finds a layout's bound views by "binding_N" tag or by id (sViewsWithIds);
//  - updateRegistration() observes an ObservableField so that its set() re-runs executeBindings();
//  - requestRebind()/executePendingBindings() run the bindings at once on the main thread (posted
//    there from other threads);
//  - mapBindings(), setRootTag() and mDirtyFlags are public because the app's mapper, which is not a
//    subclass, calls/sets them on every binding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private WeakPropertyListener[] mLocalFieldObservers;
    private boolean mIsExecutingPendingBindings;
    private boolean mRebindRequested;
    private volatile boolean mRebindPosted;

    /**
     * Set to -1 by the app's DataBinderMapperImpl right after it creates a binding (before
     * invalidateAll()); bindings that keep their flags under another name ignore it.
     */
    public long mDirtyFlags;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new WeakPropertyListener[Math.max(localFieldCount, 0)];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Marks the view as the root of this binding (DataBindingUtil.bind finds it there again). */
    public void setRootTag(View view) {
        // This overwrites the view's plain tag, including its "layout/..." string, and getBinding
        // reads it back from there; the library keeps the binding under the R.id.dataBinding keyed
        // tag instead.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view != null ? view.getTag() : null;
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** Runs the pending bindings now, on the main thread; from another thread it is posted there. */
    protected void requestRebind() {
        Looper main = Looper.getMainLooper();
        // On the main thread this runs the bindings at once; the library always defers a rebind to
        // the next frame.
        if (main == null || main.isCurrentThread()) {
            executePendingBindings();
        } else if (!mRebindPosted) {
            mRebindPosted = true;
            new Handler(main).post(() -> {
                mRebindPosted = false;
                executePendingBindings();
            });
        }
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            // a binding changed a bound field while executing: run again once this pass ends
            mRebindRequested = true;
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // Stops after 100 passes even while rebinds are still requested; the library instead
            // posts a new rebind when called during execution.
            int passes = 0;
            do {
                mRebindRequested = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mRebindRequested && ++passes < 100);
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Observes {@code observable} as local field {@code localFieldId} (replacing what was observed
     * there before; null stops observing). A change calls onFieldChange and, if that returns true,
     * requestRebind().
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        // Grows the array for an id past the constructor's count, where the library's fixed-size
        // array would throw.
        if (localFieldId >= mLocalFieldObservers.length) {
            WeakPropertyListener[] grown = new WeakPropertyListener[localFieldId + 1];
            System.arraycopy(mLocalFieldObservers, 0, grown, 0, mLocalFieldObservers.length);
            mLocalFieldObservers = grown;
        }
        WeakPropertyListener old = mLocalFieldObservers[localFieldId];
        if (old != null && old.target == observable) {
            return false;
        }
        if (old != null) {
            old.target.removeOnPropertyChangedCallback(old);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        WeakPropertyListener listener = new WeakPropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Collects the views of a binding layout: index 0 is the root (tag "layout/..._0"), a view
     * tagged "binding_N" goes to index N, and an untagged view whose id is a key of
     * {@code viewsWithIds} goes to the index stored for that id. {@code includes} is not supported
     * (the app passes null).
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
                                       int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
                                    boolean isRoot) {
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        boolean bound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = parseIndex(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            bound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndex(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            bound = true;
        }
        if (!bound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Holds the binding weakly, so an observable that outlives the views does not keep them. */
    private static final class WeakPropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable target;

        WeakPropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (sender == target) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }
}
