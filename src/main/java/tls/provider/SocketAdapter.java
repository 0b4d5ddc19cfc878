/*
 * Hooks for recognising a TLS socket, setting its protocol list and reading a selected protocol
 * from it.
 */
package tls.provider;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void configureProtocols(SSLSocket sslSocket, String str, List<String> list);

    boolean isSupported(SSLSocket sslSocket);

    String selectProtocol(SSLSocket sslSocket);

    boolean supportsAlpn();
}
