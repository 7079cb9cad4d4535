/*
 * Gives every activity a fixed start-up and tear-down order. onCreate runs five window hooks in
 * sequence and then registers with EventBus. onDestroy unregisters, drops pending handler work and
 * dismisses the loading dialog. Each BaseEvent goes to ten open hooks in a fixed order on the main
 * thread, and each activity result goes to two hooks. Many of the remaining functions only forward
 * to a few real ones for the status bar, starting screens, loading and back press.
 */
package com.tortatia.hiresponder.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.tortatia.hiresponder.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the app's activities: window and status-bar setup, a handler, the EventBus events,
 * activity results, starting screens, the loading dialog and back press. The subclasses name the
 * same hook differently; each name is an open no-op called at its place.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Bound to the main looper, so posted work runs on the UI thread; onDestroy removes all of it
     * so nothing runs after the activity is gone.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Starts an activity for a result; the result goes to handleActivityResult / onActivityResultBack. */
    val mIntentActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The contract gives no request code, so every result from this launcher reaches the hooks
        // with RESULT_REQUEST, which is 16.
        handleActivityResult(RESULT_REQUEST, it.resultCode, it.data)
        onActivityResultBack(RESULT_REQUEST, it.resultCode, it.data)
    }

    /**
     * Null until the first showLoading(true), which creates it; later calls reuse the same dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These window hooks run before BaseVMActivity sets its content view, because that happens
        // only after this super.onCreate returns.
        initWindow()
        initParams()
        setupWindow()
        initStatusBar()
        initImmersiveBar()
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering first means no event reaches the hooks while the activity is being torn
        // down.
        EventBus.getDefault().unregister(this)
        // A null token removes every pending callback and message, not one particular kind.
        handler.removeCallbacksAndMessages(null)
        // Dismissing here keeps the dialog's window from outliving the activity, which Android
        // would report as a leaked window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * MAIN mode delivers on the UI thread, so any of the hooks may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseEvent(event: BaseEvent) {
        // Every hook gets the same event in this order; a subclass overrides whichever name it
        // uses.
        onEvent(event)
        initEvents(event)
        handleEvent(event)
        handleUiEvent(event)
        onEventReceived(event)
        onInitListener(event)
        initListeners(event)
        initObserver(event)
        onMessageEvent(event)
        onRegisterEvents(event)
    }

    open fun onEvent(event: BaseEvent) {}
    open fun initEvents(event: BaseEvent) {}
    open fun handleEvent(event: BaseEvent) {}
    open fun handleUiEvent(event: BaseEvent) {}
    open fun onEventReceived(event: BaseEvent) {}
    open fun onInitListener(event: BaseEvent) {}
    open fun initListeners(event: BaseEvent) {}
    open fun initObserver(event: BaseEvent) {}
    open fun onMessageEvent(event: BaseEvent) {}
    open fun onRegisterEvents(event: BaseEvent) {}

    open fun initWindow() {}
    open fun initParams() {}
    open fun setupWindow() {}
    open fun initStatusBar() {}
    open fun initImmersiveBar() {}

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    open fun onActivityResultBack(requestCode: Int, resultCode: Int, data: Intent?) {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results started with startActivityForResult and a request code of the caller's choosing
        // end up in the same two hooks as launcher results.
        handleActivityResult(requestCode, resultCode, data)
        onActivityResultBack(requestCode, resultCode, data)
    }

    /** Called by PermissionCallback once the asked permissions are granted. */
    open fun onPermissionsGranted() {}

    /**
     * Starts cls with an explicit intent that has no extras or flags; the two functions below and
     * both launchActivity forms forward here.
     */
    fun openActivity(cls: Class<*>) = startActivity(Intent(this, cls))
    fun startAct(cls: Class<*>) = openActivity(cls)
    fun launchActivity(cls: Class<*>) = openActivity(cls)
    /**
     * Reified T lets a caller write launchActivity<WebUrlAct>() without passing a class object.
     */
    inline fun <reified T> launchActivity() = openActivity(T::class.java)

    fun setFullScreen(full: Boolean) {
        // With full set, content draws under the system bars and the status bar turns transparent;
        // with full cleared, fitting is restored but the bar colour stays as it was.
        WindowCompat.setDecorFitsSystemWindows(window, !full)
        if (full) window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    /** Dark status-bar icons on a light background when [light]. */
    fun setLightStatusBar(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /**
     * The argument is passed straight through, so dark = true gives light-bar appearance, that is
     * dark icons.
     */
    fun setStatusBarDark(dark: Boolean) = setLightStatusBar(dark)
    fun setImmersiveBar(light: Boolean) {
        // Full screen first, then the icon appearance, which is what XiongjiAct's initWindow
        // relies on.
        setFullScreen(true)
        setLightStatusBar(light)
    }
    fun setupStatusBar(light: Boolean) = setImmersiveBar(light)
    fun setTransparentStatusBar(light: Boolean) = setImmersiveBar(light)
    fun applyWindowStyle(light: Boolean) = setImmersiveBar(light)
    /**
     * colorRes is a colour resource id, resolved here against the current theme, not a packed
     * colour value.
     */
    fun setStatusBarColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    fun showLoading(show: Boolean) {
        // showLoading(false) before any show does nothing, because the dialog is still null.
        if (show) {
            if (loadingDialog == null) loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun setLoading(show: Boolean) = showLoading(show)

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(this)
        // Besides closing the keyboard now, this asks the window to keep the soft input hidden
        // where it would normally appear.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    // The files reach super.onBackPressed() under these names.
    fun callSuperOnBackPressed() = super.onBackPressed()
    fun invokeSuperOnBackPressed() = super.onBackPressed()
    fun invokeBackPressed() = super.onBackPressed()
    fun callOnBackPressed() = super.onBackPressed()
    fun invokeOnBackPressed() = super.onBackPressed()
    fun handleBackPressed() = super.onBackPressed()
    fun onBackClick() = super.onBackPressed()

    /** Clicks that pass the double-tap filter of ext.addClickListeners. */
    open fun singeClick(v: View) {}

    /** Every click. */
    open fun normalClick(v: View) {}

    companion object {
        /**
         * A subclass can tell launcher results from its own startActivityForResult calls by this
         * value, as long as it never uses 16 itself.
         */
        const val RESULT_REQUEST = 0x10
    }
}
