package unnamed

import kotlin.reflect.KProperty

/** A view's binding, as a property of the view. */
abstract class BindingDelegate<out T> {
    abstract fun binding(owner: Any): T
}

/**
 * Lets a view declare its binding with by; each access goes through binding.
 */
operator fun <T> BindingDelegate<T>.getValue(thisRef: Any, property: KProperty<*>): T = binding(thisRef)

/** A view's binding made before it is asked for. */
class EagerBindingDelegate<T>(private val binding: T) : BindingDelegate<T>() {
    override fun binding(owner: Any): T = binding
}

/** A view's binding made from the view on first use, then kept. */
class LazyBindingDelegate<V, T>(private val create: (V) -> T) : BindingDelegate<T>() {
    private var binding: T? = null

    /**
     * owner must be a V, or the first read throws ClassCastException. The binding made for the
     * first owner is returned to any later one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun binding(owner: Any): T = binding ?: create(owner as V).also { binding = it }
}
