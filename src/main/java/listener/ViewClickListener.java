package listener;

import androidx.databinding.InverseBindingListener;

/**
 * Type of ActLoginBindingImpl's two-way listeners (phoneTextWatcher, checkListener,
 * codeTextWatcher): told when the user changed a bound view, so the binding writes the view's state
 * back into the view model. Implemented by {@link callback.ClickListener}.
 */
public interface ViewClickListener extends InverseBindingListener {
}
