/*
 * Sets up a themed activity whose onCreate runs subclass hooks in a fixed order: theme,
 * super.onCreate, initViewModel, back callback, ActivityUtils setup, initViews, initListeners,
 * process observer, then onRestoreState. Back presses and navigateBack pop the fragment back stack
 * and finish the activity once it is empty. navigate swaps fragments into the root layout and
 * pushes each one onto that stack. A process-wide lifecycle observer is registered on each
 * onCreate and removed in onDestroy.
 */
package ru.melronia.threads.downloader.core.mvvm.base.presentation.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import ru.melronia.threads.downloader.R
import unnamed.ActivityUtils
import unnamed.EventChannel
import unnamed.FragmentNavigator
import unnamed.LifecycleObserverImpl
import unnamed.LiveDataObserver
import unnamed.PreferencesHolder
import unnamed.PrefsSource
import unnamed.StateViewModel
import unnamed.ValueChangeListener

abstract class BaseActivity : AppCompatActivity(), FragmentNavigator, ValueChangeListener {

    private val themeHolder: PrefsSource by lazy {
        PreferencesHolder.instance.get()
    }

    private val stateViewModel: StateViewModel by lazy {
        StateViewModel(this)
    }

    private var processObserver: LifecycleObserverImpl? = null

    private val backPressCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun onChanged(defaultValue: Boolean) {

    }

    fun getStateHolder(): StateViewModel  = stateViewModel

    /**
     * Final, so subclasses cannot reorder these steps and must hook in through the open and
     * abstract methods.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {


        // The theme has to be set before super.onCreate so that views inflated afterwards take its
        // style.
        setTheme(themeHolder.getAppTheme().styleRes)

        super.onCreate(savedInstanceState)

        initViewModel()

        // With this activity as owner, the callback is removed on its own when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        ActivityUtils.setUp(this)

        initViews()

        initListeners()

        // A new observer is added on each onCreate, including after recreation, and removed in
        // onDestroy.
        processObserver = LifecycleObserverImpl(this).also {
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }

        onRestoreState(savedInstanceState)
    }

    override fun onDestroy() {
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        processObserver = null
        super.onDestroy()
    }

    fun navigateBack() {
        val fragmentActivity: FragmentActivity = getStateHolder().activity

        if (fragmentActivity.supportFragmentManager.backStackEntryCount > 0) {
            fragmentActivity.supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }


    override fun navigate(fragment: Fragment) {
        // Because of addToBackStack(null), navigateBack's popBackStack brings back the fragment
        // that was replaced here.
        supportFragmentManager.beginTransaction().replace(R.id.main_activity_root_layout, fragment)
            .addToBackStack(null).commit()
    }

    abstract fun getLayoutId(): Int

    open fun initViews() {

    }

    open fun initListeners() {

    }

    abstract fun initViewModel()

    open fun onRestoreState(savedInstanceState: Bundle?) {

    }



    fun <T> launchWithCallback(channel: EventChannel<T>, callback: (value: T)->Unit):
            LiveDataObserver<T> = LiveDataObserver(channel.source, this, callback)
}
