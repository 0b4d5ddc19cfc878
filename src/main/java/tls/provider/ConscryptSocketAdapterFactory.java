/*
 * Recognises sockets backed by Conscrypt and builds adapters for them.
 */
package tls.provider;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.ConscryptAvailability;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override // tls.provider.SocketAdapterFactory
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean loaded = ConscryptAvailability.loaded;
        // When Conscrypt is not available, every socket is rejected without calling into
        // Conscrypt.
        if (ConscryptAvailability.isAvailable()) {
            return Conscrypt.isConscrypt(sslSocket);
        }
        return false;
    }

    @Override // tls.provider.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        // The socket argument is ignored, and each call returns a new adapter.
        return new ConscryptSocketAdapter();
    }
}
