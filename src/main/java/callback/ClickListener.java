package callback;

import listener.ViewClickListener;

/**
 * A binding's two-way listener number {@code sourceId}: onChange() hands the id back to the binding
 * ({@link Listener#_internalCallbackOnChange}), which copies that view's state into its view model.
 * DataBinderMapperImpl creates one per two-way bound view of act_login.
 */
public final class ClickListener implements ViewClickListener {
    public interface Listener {
        void _internalCallbackOnChange(int sourceId);
    }

    /**
     * The binding that owns this listener; sourceId tells it which two-way bound view changed, so
     * one callback method serves them all.
     */
    private final Listener listener;
    private final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onChange() {
        listener._internalCallbackOnChange(sourceId);
    }
}
