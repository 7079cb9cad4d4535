/*
 * Starts a runtime permission request when a dialog reports its result. It asks for every
 * permission in the given list and sends the outcome to a PermissionCallback for the same
 * activity.
 */
package com.tortatia.hiresponder.base;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import com.tortatia.hiresponder.dialog.DialogResultListener;

/**
 * 请求权限
 */
public final class PermissionRequester implements DialogResultListener {
    public final List<String> permissions;
    public final BaseActivity activity;

    public PermissionRequester(ArrayList permissions, BaseActivity activity) {
        this.permissions = permissions;
        this.activity = activity;
    }

    @Override
    public void onResult() {
        // The list is copied into a String array at call time, and the callback is attached before
        // request() is called.
        PermissionUtils.permission(this.permissions.toArray(new String[0])).callback(new PermissionCallback(this.activity)).request();
    }
}
