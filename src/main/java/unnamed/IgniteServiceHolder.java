/*
 * Mutable holder for a service connection, the bound IIgniteServiceAPI and a callback; all three
 * start out null.
 */
package unnamed;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceHolder {
    public IgniteServiceConnection connection;
    public IIgniteServiceAPI igniteService;
    public IgniteCallback callback;
}
