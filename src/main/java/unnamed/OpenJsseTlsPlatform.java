/*
 * Supplies TLS plumbing from the OpenJSSE security provider: a static probe records whether its
 * class can be loaded, the constructor creates the provider, and both SSL contexts and the default
 * X509 trust manager come from that one instance. Socket configuration leaves the socket as it is
 * and no selected protocol is ever reported.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

/** Platform using OpenJSSE. */
public final class OpenJsseTlsPlatform extends TlsPlatform {

  /** An instance of the provider class. */
  public final Provider provider;

  /** Whether the OpenJSSE Security Provider is available. */
  public static final boolean openJsseAvailable;

  static {
    boolean isAvailable;
    // initialize=false loads the class without running its static setup. Check openJsseAvailable
    // before constructing, since the constructor names OpenJSSE directly and fails with
    // NoClassDefFoundError when it is absent.
    try {
      Class.forName(
          "org.openjsse.net.ssl.OpenJSSE", false, PlatformLoader.class.getClassLoader());
      isAvailable = true;
    } catch (ClassNotFoundException e) {
      isAvailable = false;
    }
    openJsseAvailable = isAvailable;
  }

  public OpenJsseTlsPlatform() {
    provider = new OpenJSSE();
  }

  @Override
  public void configureSocket(SSLSocket sslSocket, String hostname, List protocols) {
  }

  @Override
  public String getSelectedProtocol(SSLSocket sslSocket) {
    return null;
  }

  @Override
  public SSLContext createSslContext() throws NoSuchAlgorithmException {
    // Asks this provider, not the system default, for TLSv1.3, throwing NoSuchAlgorithmException
    // if it lacks that protocol.
    return SSLContext.getInstance("TLSv1.3", provider);
  }

  @Override
  public X509TrustManager getTrustManager() {
    try {
      TrustManagerFactory trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), provider);
      // A null KeyStore makes the factory use its default trusted certificates.
      trustManagerFactory.init((KeyStore) null);
      TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
      // Exactly one X509TrustManager is required; any other result goes to
      // ThrowHelper.throwIllegalState with the managers listed.
      if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
        ThrowHelper.throwIllegalState(
            "Unexpected default trust managers: ".concat(Arrays.toString(trustManagers)));
        return null;
      }
      X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
      return x509TrustManager;
    } catch (Throwable e) {
      // Checked failures such as NoSuchAlgorithmException or KeyStoreException propagate
      // unchanged.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
