/*
 * Runs a coroutine body in one of two modes, chosen by kind. Kind 0 calls a holder's suspending
 * callback with a page number. Kind 1 moves a view model to a page, updates the layout for the
 * item count, and prepares the selected media. invoke always builds a fresh instance through
 * create and starts it with invokeSuspend(Unit). label then tracks progress: 0 is the first run, 1
 * is the resume after a suspension, and any other value is an error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class PagedLoadContinuation : SuspendLambdaBase, Function2<Any?, Continuation<Any?>?, Any?> {

    var label: Int = 0

    /**
     * Set by the constructor that was used: 0 for a holder target and 1 for a view model target.
     */
    val kind: Int

    val target: Any

    /**
     * Kind 1 gets the page at construction. Kind 0 gets it in create from the value argument.
     */
    var page: Int = 0

    constructor(holder: CallbackHolder2, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 0
        target = holder
    }

    constructor(page: Int, viewModel: MediaViewerViewModel, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 1
        target = viewModel
        this.page = page
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Kind 1 ignores value and copies its own page. Kind 0 takes the page from value as any
        // Number, truncated by toInt, so for example 3L becomes 3.
        return when (kind) {
            1 -> {
                val viewModel = target as MediaViewerViewModel
                PagedLoadContinuation(page, viewModel, completion as Continuation<Any?>)
            }
            else -> {
                val holder = target as CallbackHolder2
                val continuation = PagedLoadContinuation(holder, completion as Continuation<Any?>)
                continuation.page = (value as Number).toInt()
                return continuation
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        return when (kind) {
            // For kind 1, p1 must be a CoroutineScope even though create ignores it.
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PagedLoadContinuation).invokeSuspend(Unit)
            else -> (create((p1 as Number).toInt(), p2 as Continuation<Any?>) as PagedLoadContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            1 -> {
                val viewModel = target as MediaViewerViewModel
                val itemsState = viewModel.itemsState
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // The current index is set before the layout is resized and the media is
                        // prepared, so both steps see the new page.
                        viewModel.currentIndex = page
                        viewModel.updateLayoutForCount((itemsState.current() as MediaItemsState).items.size)
                        val items = (itemsState.current() as MediaItemsState).items
                        // label is set before the suspending call, so a resume enters branch 1
                        // instead of running the body again.
                        label = 1
                        if (viewModel.prepareSelectedMedia(items, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // On resume, only a failure in the result is acted on, by rethrowing it. A
                    // successful result is discarded and the body returns Unit.
                    1 -> throwOnFailure(result)
                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            else -> {
                val holder = target as CallbackHolder2
                val currentPage = page
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val callback = holder.callback
                        // As in kind 1, label is set before the callback so that a resume goes to
                        // branch 1.
                        label = 1
                        if (callback.invoke(currentPage, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> throwOnFailure(result)
                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }
}
