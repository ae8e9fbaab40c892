/*
 * Reacts to connectivity changes of one subchannel owned by a pick-first balancer, updating that
 * child's recorded state and the balancer's overall state and picker. Updates are ignored from
 * SHUTDOWN and from subchannels that are no longer the registered child for their first address.
 * On the ready path it keeps only the winning child and shuts down the rest. On failure it
 * advances the balancer's reconnect position, and it reports TRANSIENT_FAILURE once every child
 * has finished its attempt. It reads and writes the balancer's children map, reconnect state and
 * counters directly.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PickFirstStateListener implements SubchannelStateListener {

    public final PickFirstBalancer balancer;

    public final Subchannel subchannel;

    public PickFirstStateListener(PickFirstBalancer balancer, Subchannel subchannel) {
        this.balancer = balancer;
        this.subchannel = subchannel;
    }

    @Override
    public final void onSubchannelState(SubchannelState newState) {
        PickFirstBalancer balancer = this.balancer;
        Helper helper = balancer.helper;
        ConnectivityState state = newState.state;
        HashMap children = balancer.children;
        Subchannel subchannel = this.subchannel;
        // Children are keyed by the first address of their subchannel, so a subchannel with
        // several addresses is found only under its first one.
        ChildLbState child = (ChildLbState) children.get((SocketAddress) subchannel.getAddresses().addresses.get(0));
        if (child != null) {
            Subchannel childSubchannel = child.subchannel;
            // A stale subchannel, replaced in the map by a newer one for the same address, is
            // dropped here, as is any SHUTDOWN update.
            if (childSubchannel == subchannel && state != ConnectivityState.SHUTDOWN) {
                ConnectivityState idle = ConnectivityState.IDLE;
                if (state == idle) {
                    // Idle triggers a name re-resolution before the state is recorded or reported.
                    helper.refreshNameResolution();
                }

                child.setState(state);
                ConnectivityState current = balancer.currentState;
                ConnectivityState connecting = ConnectivityState.CONNECTING;
                ConnectivityState transientFailure = ConnectivityState.TRANSIENT_FAILURE;
                // While the balancer is in, or has reported, TRANSIENT_FAILURE, connecting updates
                // are swallowed so the failure stays reported. An idle child prompts a new
                // connection request instead of an idle report.
                if (current == transientFailure || balancer.reportedState == transientFailure) {
                    if (state == connecting) {
                        return;
                    }

                    if (state == idle) {
                        balancer.requestConnection();
                        return;
                    }
                }

                // Branches on the enum ordinal. The actions show 0 handled as connecting, 1 as
                // ready, 2 as failure and 3 as idle.
                switch (state.ordinal()) {
                    case 0:
                        balancer.currentState = connecting;
                        // Reports connecting with an ErrorPicker holding PickResult.NO_RESULT.
                        balancer.updateBalancingState(connecting, new ErrorPicker(PickResult.NO_RESULT));
                        return;
                    case 1: {
                        // Cancels any pending scheduled connection before the winning child is
                        // kept.
                        balancer.cancelScheduledConnection();
                        for (ChildLbState other : (Collection<ChildLbState>) children.values()) {
                            if (!other.subchannel.equals(childSubchannel)) {
                                other.subchannel.shutdown();
                            }
                        }

                        // The map is rebuilt with only the ready child, so later lookups for any
                        // other address return null and updates from those subchannels are
                        // ignored.
                        children.clear();
                        ConnectivityState ready = ConnectivityState.READY;
                        child.setState(ready);
                        children.put((SocketAddress) childSubchannel.getAddresses().addresses.get(0), child);
                        // Moves the reconnect position to this address so that later retries start
                        // from the connected one.
                        balancer.reconnectState.seekTo((SocketAddress) subchannel.getAddresses().addresses.get(0));
                        balancer.currentState = ready;
                        balancer.updateReadyState(child);
                        return;
                    }
                    case 2: {
                        // Advances to the next address only when this failing subchannel is the
                        // one currently being tried. A successful increment replaces any scheduled
                        // connection with an immediate request.
                        if (balancer.reconnectState.isValid()
                                && ((ChildLbState) children.get(balancer.reconnectState.getCurrentAddress())).subchannel == subchannel
                                && balancer.reconnectState.increment()) {
                            balancer.cancelScheduledConnection();
                            balancer.requestConnection();
                        }

                        ReconnectState reconnectState = balancer.reconnectState;
                        // The terminal failure check runs only after the reconnect position has
                        // run past the last address and there are at least as many children as
                        // address groups.
                        if (reconnectState != null && !reconnectState.isValid()) {
                            int size = children.size();
                            List groups = balancer.reconnectState.addressGroups;
                            if (size >= (groups != null ? groups.size() : 0)) {
                                Iterator iterator = children.values().iterator();

                                // report a failure only once every child has finished its attempt
                                do {
                                    // Reaching the end means every child's attemptCompleted was
                                    // true; the do-while exits early at the first child still
                                    // trying.
                                    if (!iterator.hasNext()) {
                                        balancer.currentState = transientFailure;
                                        balancer.updateBalancingState(transientFailure,
                                                new ErrorPicker(PickResult.withError(newState.status)));
                                        int failures = ++balancer.failureCount;
                                        List currentGroups = balancer.reconnectState.addressGroups;
                                        // Throttles re-resolution. With 3 address groups and
                                        // firstPass false, the first two failures return here, and
                                        // the third resets failureCount to 0 and refreshes. On the
                                        // first pass the refresh happens at once.
                                        if (failures < (currentGroups != null ? currentGroups.size() : 0) && !balancer.firstPass) {
                                            return;
                                        }

                                        balancer.firstPass = false;
                                        balancer.failureCount = 0;
                                        helper.refreshNameResolution();
                                        return;
                                    }
                                } while (((ChildLbState) iterator.next()).attemptCompleted);
                            }
                        }

                        return;
                    }
                    case 3: {
                        ReconnectState reconnectState = balancer.reconnectState;
                        // Resets the reconnect position to the first address of the first group
                        // before reporting idle.
                        reconnectState.groupIndex = 0;
                        reconnectState.addressIndex = 0;
                        balancer.currentState = idle;
                        balancer.updateBalancingState(idle, new PickFirstPicker(balancer, balancer));
                        return;
                    }
                }

                // Reached only for a non-SHUTDOWN ordinal outside 0–3; the state and a message go
                // to MultiCallbackAdapter2.reportUnsupported.
                MultiCallbackAdapter2.reportUnsupported(state, "Unsupported state:");
            }
        }

    }
}
