// Stands in for OkHttp's ConscryptSocketAdapter: sets and reads ALPN protocols of a Conscrypt socket through Conscrypt's API.
package tls.provider;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public boolean supportsAlpn() {
        return true;
    }

    @Override
    public String selectProtocol(SSLSocket sslSocket) {
        return isSupported(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }

    @Override
    public void configureProtocols(SSLSocket sslSocket, String hostname, List<String> protocols) {
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            if (hostname != null) {
                Conscrypt.setHostname(sslSocket, hostname);
            }
            // Every name in protocols goes to Conscrypt as given, while OkHttp first drops
            // HTTP/1.0 from the ALPN list.
            Conscrypt.setApplicationProtocols(sslSocket, protocols.toArray(new String[0]));
        }
    }
}
