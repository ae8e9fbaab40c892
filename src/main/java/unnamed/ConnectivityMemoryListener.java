/*
 * Watches network connectivity and memory-trim callbacks for an owner that it holds only through a
 * weak reference. The constructor picks a monitor: a BridgeHost wired to the ConnectivityManager
 * and to this listener, with a NetworkCallbackAdapter registered for internet-capable networks. It
 * uses a ColumnMapper(11) instead when the manager is missing, the permission is not granted, or
 * registration throws. Trim callbacks reach the owner's cache and store while the owner is alive.
 * Once the owner has been collected, a callback leads to unregister, which does its work at most
 * once.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ConnectivityMemoryListener
implements ComponentCallbacks2 {

    public final Context context;
    public final WeakReference owner;
    public final ConnectivityMonitor monitor;
    public volatile boolean connected;
    public final AtomicBoolean isUnregistered;

    public ConnectivityMemoryListener(ConnectivityOwner owner, Context context) {
        this.context = context;
        this.owner = new WeakReference(owner);

        final ConnectivityManager connectivityManager =
                ContextCompat.getSystemService(
                        context,
                        ConnectivityManager.class
                );

        ConnectivityMonitor monitor;

        // Falls back to a fixed monitor when the network state can't be observed
        if (connectivityManager != null
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                BridgeHost bridgeHost = new BridgeHost();
                monitor = bridgeHost;
                bridgeHost.context = connectivityManager;
                bridgeHost.state = this;

                NetworkCallbackAdapter networkCallbackAdapter = new NetworkCallbackAdapter(monitor, 0);
                bridgeHost.pending = networkCallbackAdapter;

                // Capability 12 is NET_CAPABILITY_INTERNET, so only networks that offer internet
                // access reach the adapter.
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addCapability(12)
                        .build();

                connectivityManager.registerNetworkCallback(
                        networkRequest,
                        networkCallbackAdapter
                );
            }
            catch (final Exception ignored) {
                monitor = new ColumnMapper(11);
            }
        } else {
            monitor = new ColumnMapper(11);
        }
        this.monitor = monitor;
        // This is read after the monitor has been chosen, so the first value comes from whichever
        // branch succeeded.
        this.connected = this.monitor.isConnected();
        this.isUnregistered = new AtomicBoolean(false);
    }

    public final void unregister() {
        // getAndSet lets only the first caller on any thread go on to tear down; every later call
        // returns at once.
        if (this.isUnregistered.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.monitor.shutdown();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        if (this.owner.get() == null) {
            this.unregister();
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, so low memory takes the strongest trim path, which also
        // clears the store.
        this.onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(final int n) {
        final ConnectivityOwner connectivityOwner = (ConnectivityOwner) this.owner.get();
        Unit result = null;
        if (connectivityOwner != null) {
            final OwnerHolder ownerHolder = (OwnerHolder) connectivityOwner.holder.getValue();
            if (ownerHolder != null) {
                ownerHolder.cache.trimMemory(n);
                final MemoryStore store = ownerHolder.store;
                synchronized (store) {
                    // Levels of 10 or more clear the store, except exactly 20
                    // (TRIM_MEMORY_UI_HIDDEN). So 15 and 80 clear it, while 5 and 20 keep it.
                    if (n >= 10 && n != 20) {
                        store.clear();
                    }
                }
            }
            // This is set whenever the owner is alive, even when its holder is null, so only a
            // collected owner triggers unregister below.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            this.unregister();
        }
    }
}
