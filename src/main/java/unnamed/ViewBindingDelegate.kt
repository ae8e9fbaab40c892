package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/** A fragment's binding, made from its view on first use while the view lasts. */
class ViewBindingDelegate<T>(private val create: (View) -> T) {
    private var view: View? = null
    private var binding: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading the binding while the fragment has no view throws.
        val current = thisRef.requireView()
        // A new view after the old one is destroyed gets a fresh binding. The same view reuses its
        // binding.
        if (view !== current) {
            view = current
            binding = create(current)
        }
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }
}

/** A fragment's binding made by create from its view (ViewBindingDelegate). */
fun <T> viewBinding(create: (View) -> T) = ViewBindingDelegate(create)
