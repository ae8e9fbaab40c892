/*
 * Answers reflective calls on a protocol negotiation proxy by method name, return type and
 * argument count, and records the outcome in its fields. supports, unsupported and protocols are
 * answered directly; a select-style call with one List argument picks an offered protocol found in
 * the configured list, else the list's first entry; a selected-style call with one argument stores
 * that value. Any other call is invoked reflectively on this handler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Proxy invocation handler that negotiates the application protocol from a fixed list of protocols.
 */
public final class AlpnInvocationHandler implements InvocationHandler {
    /**
     * Protocols this side accepts, in order; entry 0 is the answer when no offered protocol
     * matches.
     */
    public final ArrayList protocols;
    /**
     * Becomes true once the proxy's unsupported method is called.
     */
    public boolean unsupported;
    /**
     * Last protocol chosen by selection or reported through protocolSelected or selected.
     */
    public String selectedProtocol;

    public AlpnInvocationHandler(final ArrayList protocols) {
        super();
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        proxy.getClass();
        method.getClass();
        // A call with no parameters can arrive with null args; an empty array lets the length
        // checks below run the same way.
        if (args == null) {
            args = new Object[0];
        }

        final String name = method.getName();
        final Class returnType = method.getReturnType();
        if (Intrinsics.areEqual(name, "supports") && Intrinsics.areEqual(Boolean.TYPE, returnType)) {
            return Boolean.TRUE;
        } else if (Intrinsics.areEqual(name, "unsupported") && Intrinsics.areEqual(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        } else if (Intrinsics.areEqual(name, "protocols") && args.length == 0) {
            return this.protocols;
        } else if (!Intrinsics.areEqual(name, "selectProtocol") && !Intrinsics.areEqual(name, "select") || !String.class.equals(returnType) || args.length != 1 || !(args[0] instanceof List)) {
            if ((Intrinsics.areEqual(name, "protocolSelected") || Intrinsics.areEqual(name, "selected")) && args.length == 1) {
                final Object selected = args[0];
                selected.getClass();
                this.selectedProtocol = (String) selected;
                return null;
            } else {
                return method.invoke(this, Arrays.copyOf(args, args.length));
            }
        } else {
            final List offered = (List) args[0];
            final int count = offered.size();
            int index = 0;
            if (count > 0) {
                // pick the first offered protocol that is also supported
                while (true) {
                    final Object item = offered.get(index);
                    item.getClass();
                    final String protocol = (String) item;
                    if (this.protocols.contains(protocol)) {
                        this.selectedProtocol = protocol;
                        return protocol;
                    }

                    // Example: offered [h2, http/1.1] against protocols [http/1.1] skips h2 and
                    // returns http/1.1 at index 1; with no match the loop ends after the last
                    // index.
                    if (index == count - 1) {
                        break;
                    }

                    ++index;
                }
            }

            final Object fallback = this.protocols.get(0);
            this.selectedProtocol = (String) fallback;
            return fallback;
        }
    }
}
