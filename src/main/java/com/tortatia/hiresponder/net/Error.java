/*
 * Error catalogue pairing a numeric code with user-facing message text; getKey and getValue expose
 * the pair, and getEntries returns the entry list built from values().
 */
package com.tortatia.hiresponder.net;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Error {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    TOKEN_ERROR(4003, "校验过时，请重新登录");

    /**
     * Built once when the enum class loads, so getEntries returns the same list on each call.
     */
    private static final EnumEntries<Error> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final String err;

    Error(int code, String err) {
        this.code = code;
        this.err = err;
    }

    public final int getKey() {
        return this.code;
    }

    public final String getValue() {
        return this.err;
    }

    public static EnumEntries<Error> getEntries() {
        return $ENTRIES;
    }

}
