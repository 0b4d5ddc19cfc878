// Stands in for OkHttp's AndroidSocketAdapter: sets and reads ALPN protocols through the methods that a platform socket class offers, found by reflection.
package tls.provider;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

public class ReflectiveSocketAdapter implements SocketAdapter {
    public final Class<?> socketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method setAlpnProtocols;
    private final Method getAlpnSelectedProtocol;

    public ReflectiveSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
        try {
            setUseSessionTickets = socketClass.getMethod("setUseSessionTickets", boolean.class);
            setHostname = socketClass.getMethod("setHostname", String.class);
            setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
            getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(socketClass.getName() + " has no ALPN methods", e);
        }
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return socketClass.isInstance(sslSocket);
    }

    @Override
    public boolean supportsAlpn() {
        return true;
    }

    @Override
    public String selectProtocol(SSLSocket sslSocket) {
        if (!isSupported(sslSocket)) {
            return null;
        }
        // A failing call throws here, while OkHttp returns null when the call fails with a
        // NullPointerException whose message is "ssl == null".
        byte[] protocol = (byte[]) invoke(getAlpnSelectedProtocol, sslSocket);
        return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
    }

    @Override
    public void configureProtocols(SSLSocket sslSocket, String hostname, List<String> protocols) {
        if (!isSupported(sslSocket)) {
            return;
        }
        invoke(setUseSessionTickets, sslSocket, true);
        if (hostname != null) {
            invoke(setHostname, sslSocket, hostname);
        }
        // ALPN's wire form: each protocol name preceded by its length in one byte.
        ByteArrayOutputStream alpn = new ByteArrayOutputStream();
        for (String protocol : protocols) {
            byte[] name = protocol.getBytes(StandardCharsets.UTF_8);
            alpn.write(name.length);
            alpn.write(name, 0, name.length);
        }
        invoke(setAlpnProtocols, sslSocket, (Object) alpn.toByteArray());
    }

    /**
     * Access and call failures are rethrown as IllegalStateException, while OkHttp's adapter
     * throws AssertionError for them.
     */
    private static Object invoke(Method method, SSLSocket sslSocket, Object... args) {
        try {
            return method.invoke(sslSocket, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(method.getName() + " failed", e);
        }
    }
}
