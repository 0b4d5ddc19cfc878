package tls.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import org.junit.Test;

public class SocketAdapterTest {
    @Test
    public void delegatingAdapterCreatesItsDelegateFromTheFirstSupportedSocket() throws Exception {
        int[] created = {0};
        SocketAdapterFactory platformSockets = new SocketAdapterFactory() {
            @Override
            public SocketAdapter createAdapter(SSLSocket sslSocket) {
                created[0]++;
                return new ReflectiveSocketAdapterFactory(PlatformSocket.class, null, null);
            }

            @Override
            public boolean isSupported(SSLSocket sslSocket) {
                return sslSocket instanceof PlatformSocket;
            }
        };
        DelegatingSocketAdapter adapter = new DelegatingSocketAdapter(platformSockets);
        SSLSocket otherSocket = new BareSocket() { };
        adapter.configureProtocols(otherSocket, "example.org", List.of("h2"));
        assertNull(adapter.selectProtocol(otherSocket));
        assertEquals(0, created[0]);

        PlatformSocket socket = new PlatformSocket();
        adapter.configureProtocols(socket, "example.org", List.of("h2", "http/1.1"));
        assertTrue(socket.sessionTickets);
        assertEquals("example.org", socket.hostname);
        assertArrayEquals("\u0002h2\u0008http/1.1".getBytes(), socket.alpn);
        socket.selected = "h2".getBytes();
        assertEquals("h2", adapter.selectProtocol(socket));
        assertEquals("h2", adapter.selectProtocol(new PlatformSocket() {{ selected = "h2".getBytes(); }}));
        assertEquals(1, created[0]);
    }

    @Test
    public void conscryptFactoryTakesOnlyConscryptSockets() throws Exception {
        ConscryptSocketAdapterFactory factory = new ConscryptSocketAdapterFactory();
        assertFalse(factory.isSupported(new PlatformSocket()));

        SSLSocket socket = (SSLSocket) conscrypt().getSocketFactory().createSocket();
        assertTrue(factory.isSupported(socket));
        socket.close();
    }

    private static SSLContext conscrypt() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        context.init(null, null, null);
        return context;
    }

    /** A platform socket with the ALPN methods that Android's sockets offer. */
    public static class PlatformSocket extends BareSocket {
        boolean sessionTickets;
        String hostname;
        byte[] alpn;
        byte[] selected;

        public void setUseSessionTickets(boolean use) { sessionTickets = use; }
        public void setHostname(String name) { hostname = name; }
        public void setAlpnProtocols(byte[] protocols) { alpn = protocols; }
        public byte[] getAlpnSelectedProtocol() { return selected; }
    }

    /** A socket with no ALPN methods. */
    public abstract static class BareSocket extends SSLSocket {
        @Override public String[] getSupportedCipherSuites() { return new String[0]; }
        @Override public String[] getEnabledCipherSuites() { return new String[0]; }
        @Override public void setEnabledCipherSuites(String[] suites) { }
        @Override public String[] getSupportedProtocols() { return new String[0]; }
        @Override public String[] getEnabledProtocols() { return new String[0]; }
        @Override public void setEnabledProtocols(String[] protocols) { }
        @Override public SSLSession getSession() { return null; }
        @Override public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { }
        @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { }
        @Override public void startHandshake() { }
        @Override public void setUseClientMode(boolean mode) { }
        @Override public boolean getUseClientMode() { return true; }
        @Override public void setNeedClientAuth(boolean need) { }
        @Override public boolean getNeedClientAuth() { return false; }
        @Override public void setWantClientAuth(boolean want) { }
        @Override public boolean getWantClientAuth() { return false; }
        @Override public void setEnableSessionCreation(boolean flag) { }
        @Override public boolean getEnableSessionCreation() { return true; }
    }
}
