/*
 * Base activity that fixes the setup order for subclasses: theme, content view, back-press
 * handling and system bar layout run in onCreate, followed by the onSetupViews, onSetupObservers
 * and onHandleArguments hooks. Subclasses cannot override onCreate, so they extend it only through
 * those hooks. goBack pops the fragment back stack, or finishes the activity when the stack is
 * empty.
 */
package ru.melronia.threads.downloader.core.mvvm.base.presentation.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import callback.BackPressCallback
import io.bidmachine.media3.exoplayer.source.h
import navigation.BackPressHandler
import scope.ScopeHolderType
import theme.ThemeHolder
import viewmodel.LifecycleProvider
import viewmodel.ViewModelBase

abstract class BaseViewModelActivity<ViewModel : ViewModelBase> :
    AppCompatActivity(),
    LifecycleProvider,
    BackPressHandler
{

    // Created on first access, which happens in onCreate before super.onCreate.
    private val themeConfig: ThemeHolder by lazy {
        ThemeHolder()
    }
    val scopeHolder: ScopeHolderType by lazy {
        ScopeHolderType(this)
    }
    // Built eagerly at construction with this activity and registered with the dispatcher in
    // onCreate.
    private val backPressCallback: BackPressCallback = BackPressCallback(this)

    companion object {
        // goBack uses this as its back-stack threshold: a count above zero means there is a
        // fragment entry to pop.
        const val NO_VALUE_FLAG = 0
    }

    //region @LifecycleProvider
    final override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }
    //endregion

    @LayoutRes
    abstract fun getLayoutRes(): Int

    @LayoutRes
    abstract fun getContentLayoutRes(): Int

    //region @Lifecycle methods:
    final override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView; otherwise the views
        // inflate with the manifest theme.
        setTheme(this.themeConfig.getTheme().themeRes)
        super.onCreate(savedInstanceState)
        setContentView(getContentLayoutRes())
        // Passing this as the LifecycleOwner ties the callback to the activity lifecycle, so it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Below API 30 the system UI flags lay content out behind the status and navigation bars.
        // From API 30 up to but excluding 35, h.h(window) runs instead. On API 35 and later
        // neither branch runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            with(window) {
                with(decorView) {
                    // The or keeps any flags already set on the decor view.
                    systemUiVisibility = systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            h.h(window)
        }

        // The hooks run after the content view exists: views are set up first, then observers
        // attach, and arguments are handled last, with a non-null savedInstanceState when the
        // activity is recreated.
        onSetupViews()
        onSetupObservers()
        onHandleArguments(savedInstanceState)
    }

    //endregion

    //region @Common Methods:
    open fun onSetupViews() { }

    open fun onSetupObservers() {
    }

    open fun onHandleArguments(savedInstanceState: Bundle?) {

    }

    //endregion

    fun goBack() {
        if (scopeHolder.activity.supportFragmentManager.backStackEntryCount > NO_VALUE_FLAG) {
            scopeHolder.activity.supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
