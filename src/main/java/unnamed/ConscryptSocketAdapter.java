/*
 * Applies TLS extension settings through the Conscrypt API, acting only on sockets that Conscrypt
 * recognizes as its own.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements TlsSocketAdapter {

    public static final ConscryptSocketFactory instance = new ConscryptSocketFactory();

    /**
     * Leaves non-Conscrypt sockets untouched. On Conscrypt sockets it turns on session tickets and
     * sets the ALPN name list derived from protocols.
     */
    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            TlsPlatform.Companion platform = TlsPlatform.Companion;
            Object[] protocolNames = LogKey.alpnProtocolNames(protocols).toArray(new String[0]);
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) protocolNames);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // Returns null for sockets this adapter does not handle, and otherwise the protocol
        // Conscrypt reports.
        return matchesSocket(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }

    @Override
    public final boolean isSupported() {
        boolean supported = ConscryptSupport.available;
        return ConscryptSupport.available;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }
}
