/*
 * Sets and reads ALPN protocols on SSL sockets by calling two reflected methods supplied at
 * construction, one invoked on SSLParameters and one on the socket. setAlpnProtocols copies the
 * socket's parameters, fills in the protocol names, invokes the setter and then writes the
 * parameters back to the socket. getSelectedProtocol invokes the getter directly on the socket,
 * and failures of either reflective call are passed to DispatchHelper.throwAsRuntime.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnAwarePlatform extends Platform {
    public final Method getAlpnSelectedProtocolMethod;
    public final Method setAlpnProtocolsMethod;

    public AlpnAwarePlatform(final Provider provider, final Method setAlpnProtocolsMethod, final Method getAlpnSelectedProtocolMethod) {
        super(provider);
        this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
        this.getAlpnSelectedProtocolMethod = getAlpnSelectedProtocolMethod;
    }

    @Override
    public final void setAlpnProtocols(final SSLSocket sslSocket, final String hostname, final List list) {
        final SSLParameters sslParameters = sslSocket.getSSLParameters();
        final ArrayList list2 = new ArrayList(list.size());
        // Entries equal to HTTP_1_0 are dropped, so a list holding only HTTP_1_0 yields an empty
        // array, which is still passed to the setter.
        for (final AppProtocol protocol : (List<AppProtocol>) list) {
            // HTTP/1.0 has no ALPN identifier
            if (protocol == AppProtocol.HTTP_1_0) {
                continue;
            }
            list2.add(protocol.protocolName);
        }
        try {
            // The string array is wrapped in an Object[] so invoke passes it as one argument
            // instead of spreading its elements as separate arguments.
            this.setAlpnProtocolsMethod.invoke(sslParameters, new Object[] { list2.toArray(new String[list2.size()]) });
        }
        catch (InvocationTargetException ex) {
            DispatchHelper.throwAsRuntime(ex);
            return;
        }
        catch (IllegalAccessException ex2) {
            DispatchHelper.throwAsRuntime(ex2);
            return;
        }
        // Reached only after the setter succeeds, and the edited parameters reach the socket only
        // through this call.
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(final SSLSocket sslSocket) {
        try {
            // A null argument array calls the getter with no arguments, and its result is cast to
            // String.
            return (String)this.getAlpnSelectedProtocolMethod.invoke(sslSocket, null);
        }
        catch (InvocationTargetException ex) {
            DispatchHelper.throwAsRuntime(ex);
            return null;
        }
        catch (IllegalAccessException ex2) {
            DispatchHelper.throwAsRuntime(ex2);
            return null;
        }
    }

    @Override
    public final int platformKind() {
        return 1;
    }
}
