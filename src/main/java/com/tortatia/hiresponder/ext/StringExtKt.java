/*
 * Text helpers: showToastIfValid shows a short toast only for strings isValidText accepts, so null
 * or empty input shows nothing.
 */
package com.tortatia.hiresponder.ext;

import android.text.TextUtils;

import com.tortatia.hiresponder.util.Tos;

public abstract class StringExtKt {
    // The literal text "null" counts as no text
    public static final boolean isValidText(String str) {
        return (TextUtils.isEmpty(str) || "null".equals(str)) ? false : true;
    }

    public static final void showToastIfValid(String str) {
        if (isValidText(str)) {
            Tos tos = Tos.INSTANCE;
            tos.showToastShort(str);
        }
    }
}
