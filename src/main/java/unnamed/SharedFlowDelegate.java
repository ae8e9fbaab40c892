/*
 * Wraps a MutableSharedFlow, together with a parent job, and exposes it only through the
 * SharedFlow type. Collection goes straight to the wrapped flow, and fusion with a context,
 * capacity or overflow policy is handed to MediaHelper.flowWithBuffer with this wrapper as the
 * source.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.Nullable;

/**
 * Shared flow that delegates collection to a wrapped shared flow.
 */
public final class SharedFlowDelegate implements SharedFlow, AppFlow, ChannelFlow {

    public final SharedFlow delegate;
    @Nullable
    private final Job job;

    public SharedFlowDelegate(MutableSharedFlow sharedFlow, ParentJob parentJob) {
        this.delegate = sharedFlow;
        this.job = parentJob;
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return MediaHelper.flowWithBuffer(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
