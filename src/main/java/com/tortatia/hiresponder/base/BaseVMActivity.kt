/*
 * Gives subclasses a ready binding and view model and runs a long, fixed chain of open hooks in
 * onCreate. The view model exists before super.onCreate, so the intent hooks and BaseActivity's
 * window hooks can already use it, while the binding exists only after super.onCreate. The view
 * model's loadingChange drives BaseActivity's loading dialog for as long as the activity lives.
 */
package com.tortatia.hiresponder.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Activity with a data-binding layout (getLayoutId) and a view model of type VM (created from the
 * type argument). After the window hooks it binds, sets the content, then runs the init hooks.
 */
abstract class BaseVMActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity() {

    /**
     * Without the JvmName, the property's getter would clash on the JVM with the getBinding()
     * function below.
     */
    @get:JvmName("binding")
    lateinit var binding: B

    /**
     * Likewise keeps this getter from clashing with getViewModel() below.
     */
    @get:JvmName("vmField")
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads VM from the direct superclass's type arguments, so the subclass must extend
        // BaseVMActivity directly with concrete types; for XiongjiAct this yields XiongjiActVM.
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // A provider keyed on this activity returns the same instance after a configuration
        // change.
        viewModel = ViewModelProvider(this)[vmClass]
        // These hooks run before super.onCreate, so the window hooks and the binding do not exist
        // yet.
        loadIntentData()
        readIntentExtras()
        initTitleFromIntent()
        super.onCreate(savedInstanceState)
        // Until this assignment, any hook that reads binding throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // The initial false is delivered at once, and dismissing a dialog that was never created
        // does nothing; the observer ends with the activity.
        viewModel.loadingChange.observe(this) { showLoading(it) }
        bindViewModel(binding, viewModel)
        bindData(binding, viewModel)
        initObserver(binding, viewModel)
        bindViewAndModel(binding, viewModel)
        // Compose hooks run after binding, so a subclass can reach getBinding().composeView, as
        // XiongjiAct does.
        initComposeContent()
        setComposeContent()
        setupContent()
        initContent()
        initComposeView()
        setupContentView()
        initView()
        initListener()
        initListeners()
        window.decorView.post { registerKeyboardListener() } // after the first layout
        setupDragSwipe()
        populateAdapters()
        initObservers()
        observeData()
        onDataObserved()
        // The data hooks come last, after views, listeners and observers are in place, so results
        // they produce are seen.
        initData()
        requestData()
        loadData()
        loadSearchData()
        startAnalysis()
    }

    // The files read the binding and the view model under these names.
    fun getBinding(): B = binding
    fun getViewBinding(): B = binding
    fun obtainBinding(): B = binding
    /**
     * The JvmName avoids a clash with getViewBinding() above.
     */
    @get:JvmName("viewBindingProp")
    val viewBinding: B get() = binding

    fun getViewModel(): VM = viewModel
    fun viewModel(): VM = viewModel
    fun getVM(): VM = viewModel
    fun obtainViewModel(): VM = viewModel
    /**
     * The property's default getter would be getVm, which clashes with the getVm() function below.
     */
    @get:JvmName("vmProp")
    val vm: VM get() = viewModel
    @get:JvmName("modelProp")
    val model: VM get() = viewModel
    val vmInst: VM get() = viewModel
    fun getVm(): VM = viewModel

    open fun bindViewModel(viewBinding: B, viewMode: VM) {}
    open fun bindData(viewBinding: B, viewMode: VM) {}
    open fun initObserver(viewBinding: B, viewMode: VM) {}
    open fun bindViewAndModel(viewBinding: B, viewMode: VM) {}

    open fun loadIntentData() {}
    open fun readIntentExtras() {}
    open fun initTitleFromIntent() {}
    open fun initComposeContent() {}
    open fun setComposeContent() {}
    open fun setupContent() {}
    open fun initContent() {}
    open fun initComposeView() {}
    open fun setupContentView() {}
    open fun initView() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun registerKeyboardListener() {}
    open fun setupDragSwipe() {}
    open fun populateAdapters() {}
    open fun initObservers() {}
    open fun observeData() {}
    open fun onDataObserved() {}
    open fun initData() {}
    open fun requestData() {}
    open fun loadData() {}
    open fun loadSearchData() {}
    open fun startAnalysis() {}
    open fun openFilePicker() {}
}
