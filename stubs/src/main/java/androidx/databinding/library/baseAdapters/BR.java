// Stand-in for androidx.databinding.library.baseAdapters.BR (generated inside androidx.databinding:
// databinding-adapters, not served by the Maven registry here): the library's binding variable ids.
package androidx.databinding.library.baseAdapters;

public class BR {
    /** "every property changed" */
    public static final int _all = 0;
}
