/*
 * Creates Conscrypt socket adapters and claims a socket only when Conscrypt support is flagged
 * available and the socket itself is a Conscrypt socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter create(SSLSocket sSLSocket) {
        return new ConscryptSocketAdapter();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return ConscryptSupport.available && Conscrypt.isConscrypt(sSLSocket);
    }
}
