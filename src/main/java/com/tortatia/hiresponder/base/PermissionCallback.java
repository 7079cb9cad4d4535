/*
 * Receives the outcome of a PermissionUtils request. A denial shows a fixed toast message, and a
 * grant calls back into the owning BaseActivity.
 */
package com.tortatia.hiresponder.base;

import com.blankj.utilcode.util.PermissionUtils;
import com.tortatia.hiresponder.ext.StringExtKt;

/**
 * 权限请求回调
 */
public final class PermissionCallback implements PermissionUtils.SimpleCallback {
    public final BaseActivity activity;

    public PermissionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onDenied() {
        // The text goes through showToastIfValid, so whether it appears depends on that helper's
        // check.
        StringExtKt.showToastIfValid("您拒绝了权限要求，无法为您提供服务");
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onGranted() {
        // The grant handling does nothing beyond this call; any follow-up work is done by the
        // activity.
        this.activity.onPermissionsGranted();
    }
}
