package tls.provider;

import javax.net.ssl.SSLSocket;

/**
 * Tells whether a TLS socket is supported and builds an adapter for it.
 */
public interface SocketAdapterFactory {
    SocketAdapter createAdapter(SSLSocket sslSocket);

    boolean isSupported(SSLSocket sslSocket);
}
