/*
 * Maps binding variable ids to names: id 0 is "_all" and id 1 is "vm".
 */
package com.tortatia.hiresponder;

import android.util.SparseArray;

public abstract class BindingVariableNames {
    public static final SparseArray<String> names = new SparseArray<>(2);
    static {
        names.put(0, "_all"); 
        names.put(1, "vm"); 
    }
}
