/*
 * Holds off building a real socket adapter until the factory accepts a socket. From then on it
 * forwards protocol selection and configuration to that one adapter for every later socket.
 */
package tls.provider;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    /**
     * Created at most once, under this object's lock. It stays null until a supported socket
     * arrives.
     */
    public SocketAdapter delegate;

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override // tls.provider.SocketAdapter
    public final boolean isSupported(SSLSocket sslSocket) {
        return this.factory.isSupported(sslSocket);
    }

    @Override // tls.provider.SocketAdapter
    public final boolean supportsAlpn() {
        // Reports ALPN support without asking the factory.
        return true;
    }

    @Override // tls.provider.SocketAdapter
    public final String selectProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        synchronized (this) {
            // Once set, the delegate is reused even for sockets the factory would reject.
            if (this.delegate == null && this.factory.isSupported(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        // With no delegate, the result is null.
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.selectProtocol(sslSocket);
    }

    @Override // tls.provider.SocketAdapter
    public final void configureProtocols(SSLSocket sslSocket, String str, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter socketAdapter;
        synchronized (this) {
            if (this.delegate == null && this.factory.isSupported(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        // With no delegate, configuration is skipped without any error.
        if (socketAdapter != null) {
            socketAdapter.configureProtocols(sslSocket, str, list);
        }
    }
}
