/*
 * Lets a load balancer act through its ManagedChannelImpl. The getters expose the channel's
 * logger, scheduled executor and synchronization context. Balancing-state updates, name-resolution
 * refreshes and subchannel creation each require the caller to already be on that context. The
 * first two then queue their actual work on the same context, so they run in order with the
 * channel's other tasks.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class LoadBalancerHelper extends HelperBase {
    public DownloadDatabase subchannel;
    public final ManagedChannelImpl channel;

    public LoadBalancerHelper(ManagedChannelImpl managedChannelImpl) {
        this.channel = managedChannelImpl;
    }

    @Override
    public final void updateBalancingState(ConnectivityState state, SubchannelPicker picker) {
        SyncContext syncContext = this.channel.syncContext;
        // Throws if called off the channel's synchronization context. Null state or picker is
        // rejected before any task is queued.
        syncContext.checkInContext();
        Preconditions.checkNotNull(state, "newState");
        Preconditions.checkNotNull(picker, "newPicker");
        // The picker and state are delivered later by a DeliveryTask (case 4) run on the sync
        // context, not applied directly here.
        syncContext.execute(new DeliveryTask(this, picker, state, 4));
    }

    @Override
    public final ChannelLogger getChannelLogger() {
        return this.channel.channelLogger;
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return this.channel.scheduledExecutor;
    }

    @Override
    public final SyncContext getSynchronizationContext() {
        return this.channel.syncContext;
    }

    @Override
    public final void refreshNameResolution() {
        SyncContext syncContext = this.channel.syncContext;
        syncContext.checkInContext();
        // The refresh runs as a DispatchRunnable (case 15) queued on the sync context.
        syncContext.execute(new DispatchRunnable(this, 15));
    }

    @Override
    public final SubchannelBase createSubchannel(SubchannelArgs args) {
        ManagedChannelImpl managedChannelImpl = this.channel;
        managedChannelImpl.syncContext.checkInContext();
        // Once the channel is terminating, creation fails with IllegalStateException and no
        // subchannel is built.
        Preconditions.checkState(!managedChannelImpl.terminating, "Channel is being terminated");
        return new SubchannelImpl(managedChannelImpl, args);
    }
}
