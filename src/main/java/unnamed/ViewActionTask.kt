/*
 * Packs a target object and a kind code into a no-argument function whose invoke runs one of many
 * unrelated actions on that target. Each kind casts the target to the type it needs, so a
 * mismatched target throws ClassCastException. Results differ by kind: Unit for side effects, or a
 * new helper, iterator, view, list or pair. Any kind outside 0 to 28 falls to the last branch.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.datastore.core.FileStorage
import androidx.lifecycle.CoroutineLiveData
import androidx.paging.DataSource
import androidx.paging.LegacyPagingSource
import androidx.paging.LivePagedList
import androidx.room.paging.CommonLimitOffsetImpl
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.inmobi.media.A0
import com.inmobi.media.Ed
import com.inmobi.media.Ic
import com.inmobi.media.L0

import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity
import ru.melronia.threads.downloader.screens.view.error.DownloadCounterView
import ru.melronia.threads.downloader.screens.view.error.ErrorCounterView

class ViewActionTask(
    @JvmField val target: Any?, @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> A0.b(target as A0)
            1 -> ArrayHelpers.fromArray(target as Array<Any?>)
            2 -> BaseActivityHelper(target as BaseActivity)
            // Both states are reset to false, and Unit is returned rather than a value.
            3 -> with(target as SettingsController) {
                primaryState.update(false)
                secondaryState.update(false)
                Unit
            }
            4 -> DelegatedScreenCallback(target as DelegatedScreen)
            // Each invoke returns a fresh iterator over the target.
            5 -> (target as Iterable<*>).iterator()
            6 -> CommonLimitOffsetImpl.a(target as CommonLimitOffsetImpl<*>)
            7 -> CoroutineLiveData.a(target as CoroutineLiveData<*>)
            8 -> DataSource.d(target as DataSource<*, *>)
            // Returns null if no view with that id is in the counter view's hierarchy.
            9 -> (target as DownloadCounterView).findViewById<AppCompatTextView>(
                2131363614
            )
            10 -> {
                ImageLoader.clear((target as PreviewItemBinding).image as ShapeableImageView)
                Unit
            }
            11 -> {
                val binding = target as DownloadItemBinding
                ImageLoader.clear(binding.avatar as ShapeableImageView)
                val container: ViewGroup = binding.mediaContainer as LinearLayout
                // Views are removed only when the container has some, so an empty container is
                // left untouched.
                if (container.childCount != 0) {
                    container.removeAllViews()
                }
                Unit
            }
            12 -> Ed.a(target as Ed)
            13 -> (target as ErrorCounterView).findViewById<AppCompatTextView>(
                2131363614
            )
            14 -> {
                val popupMenu = target as AppPopupMenu
                // The popup helper is only reachable through the private "mPopup" property.
                val property = PopupMenu::class.memberProperties.find { it.name == "mPopup" }!!
                property.isAccessible = true
                property.get(popupMenu)!! as MenuPopupHelper
            }
            15 -> FileStorage.a(target as File)
            16 -> {
                (target as Activity).finish()
                Unit
            }
            17 -> FrameworkSQLiteOpenHelper.a(target as FrameworkSQLiteOpenHelper)
            18 -> with(target as ListenerOwnerFragment) {
                val subscriptions = ArrayList<Any>()

                // With no context, the empty list is returned. Otherwise the list gets the context
                // itself, each fragment of its fragment manager, and each direct child fragment of
                // those, whenever they implement ResultListener. Deeper nesting is not searched.
                val baseContext = context ?: return@with subscriptions

                if (baseContext is ResultListener) subscriptions.add(baseContext)

                if (baseContext is AppCompatActivity) {
                    baseContext.supportFragmentManager.fragments.forEach { global ->
                        if (global is ResultListener) subscriptions.add(global)
                        global.childFragmentManager.fragments.forEach { local ->
                            if (local is ResultListener) subscriptions.add(local)
                        }
                    }
                }

                subscriptions
            }
            // Builds the same factory type that the fragment's viewModels delegate uses.
            19 -> HelpDetailsViewModelFactory(target as HelpDetailsFragment)
            20 -> {
                val fragment = target as HelpMenuFragment
                // Returns a one-item list whose click handler wraps a HelpMenuAction built on this
                // fragment.
                val action = HelpMenuAction(fragment, 3)
                val onClick = ActionLambda(action, 22)
                ListUtils.of(
                    SettingsItem(2131558738, 2131362387, InflaterLambda.ITEM, ItemLambda.DEFAULT, null, onClick)
                )
            }
            21 -> Ic.a(target as Ic)
            22 -> L0.a(target as L0)
            23 -> LegacyPagingSource.b(target as LegacyPagingSource<*, *>)
            24 -> {
                val binder = target as CountdownTextBinder
                val radioButton: RadioButton = binder.radioButton
                val action = CountdownTextAction(binder, 0)
                // Binds the binder's radio button to a CountdownTextAction built on the same
                // binder.
                CheckedChangeBinding(radioButton, action)
            }
            25 -> LivePagedList.b(target as LivePagedList<*, *>)
            26 -> {
                (target as Ref.ObjectRef<Any?>).element = null
                Unit
            }
            27 -> {
                val converters = (target as DownloadDatabase).store as LazyValue
                // The source is resolved before each converter is created.
                converters.value as ConverterSource
                val first = Converter(23)
                converters.value as ConverterSource
                val second = Converter(22)
                ConverterPair(first, second)
            }
            28 -> DownloadCleanerHelper(target as DownloadCleaner)
            else -> {
                // Removing the checkbox listener means later checked-state changes on this binding
                // no longer call the old callback.
                val binding = target as DownloadItemBinding
                ImageLoader.clear(binding.thumbnail as AppCompatImageView)
                (binding.checkBox as MaterialCheckBox).setOnCheckedChangeListener(null)
                Unit
            }
        }
    }
}
