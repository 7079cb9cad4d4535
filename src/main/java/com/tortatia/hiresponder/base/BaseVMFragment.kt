/*
 * Creates the view model and binding in onCreateView. onViewCreated then runs the binding, view,
 * listener and data hooks in a fixed order and registers with EventBus last. Registration lasts
 * from onViewCreated to onDestroyView, so the three event hooks receive events on the main thread
 * only while the fragment has a view. mActivity is set on attach, and onStart and onResume forward
 * to their own hooks.
 */
package com.tortatia.hiresponder.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

/**
 * Fragment with a data-binding layout (getLayoutId) and a view model of type VM (created from
 * the type argument); runs the subclasses' hooks (each under the names the files use) and
 * delivers EventBus events.
 */
abstract class BaseVMFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment() {

    /**
     * The JvmName keeps this getter from clashing with getBinding() below.
     */
    @get:JvmName("binding")
    lateinit var binding: B

    /**
     * The JvmName keeps this getter from clashing with getViewModel() below.
     */
    @get:JvmName("vmField")
    lateinit var viewModel: VM

    lateinit var mActivity: AppCompatActivity

    abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needs a direct subclass with concrete type arguments, just as in BaseVMActivity; with an
        // intermediate generic class this cast fails.
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment rather than its activity, so sibling fragments do not share it.
        viewModel = ViewModelProvider(this)[vmClass]
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls the one-argument overload, so subclasses can hook in without calling super.
        onViewCreated(view)
        bindViewModel(binding, viewModel)
        bindData(binding, viewModel)
        initObserver(binding, viewModel)
        onBindViewModel(binding, viewModel)
        setupComposeContent()
        setComposeContent()
        initComposeView()
        initView()
        initListener()
        initListeners()
        initObservers()
        initPayUtils()
        initData()
        loadData()
        loadHomeData()
        // Registered after every hook, so no event arrives before the views are set up; the check
        // avoids a second registration error.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        onPageResume()
    }

    override fun onStart() {
        super.onStart()
        onPageStart()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated: a fragment kept on the back stack without
        // a view gets no events until its view is made again.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseEvent(event: BaseEvent) {
        // Each event reaches all three hooks, in this order.
        onEvent(event)
        onMessageEvent(event)
        onUiEvent(event)
    }

    open fun onEvent(event: BaseEvent) {}
    open fun onMessageEvent(event: BaseEvent) {}
    open fun onUiEvent(event: BaseEvent) {}

    open fun onViewCreated(view: View) {}
    open fun bindViewModel(viewBinding: B, viewMode: VM) {}
    open fun bindData(viewBinding: B, viewMode: VM) {}
    open fun initObserver(viewBinding: B, viewMode: VM) {}
    open fun onBindViewModel(viewBinding: B, viewMode: VM) {}
    open fun setupComposeContent() {}
    open fun setComposeContent() {}
    open fun initComposeView() {}
    open fun initView() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun initObservers() {}
    open fun initPayUtils() {}
    open fun initData() {}
    open fun loadData() {}
    open fun loadHomeData() {}
    open fun onPageStart() {}
    open fun onPageResume() {}
    open fun onPageSelected(position: Int) {}
    open fun refreshData() {}
    open fun onRetry() {}
    open fun onRefresh() {}
    open fun onViewClick(v: View) {}

    // The files read the binding, the view model and the host under these names.
    fun getBinding(): B = binding
    @get:JvmName("vmProp")
    val vm: VM get() = viewModel
    fun getViewModel(): VM = viewModel
    fun getVM(): VM = viewModel
    /**
     * requireContext throws when the fragment is not attached.
     */
    val hostContext: Context get() = requireContext()
    /**
     * Null when the fragment is detached; a non-AppCompat host would make the cast throw.
     */
    val hostActivity: AppCompatActivity? get() = activity as AppCompatActivity?

    fun openActivity(cls: Class<*>) = startActivity(Intent(requireContext(), cls))
    /**
     * Each of these three forwards to openActivity, which starts cls from the fragment's context
     * with an empty intent.
     */
    fun startAct(cls: Class<*>) = openActivity(cls)
    fun goToActivity(cls: Class<*>) = openActivity(cls)
    fun navigateTo(cls: Class<*>) = openActivity(cls)
}
