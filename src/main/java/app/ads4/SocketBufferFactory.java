/*
 * Extends SSLSocketFactory by passing each socket creation to the platform's default factory and
 * then configuring the new socket. configureSocket applies the receive buffer size from the shared
 * SocketConfig, when it is positive, and adds the socket to that config's sockets collection.
 * Because of this, the SocketConfig sees every socket this factory makes, and its
 * receiveBufferSize is read again on each creation, so changes to it apply to later sockets.
 * Cipher suite queries are answered by the delegate unchanged.
 */
package app.ads4;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class SocketBufferFactory extends SSLSocketFactory {
    /**
     * Fixed to SSLSocketFactory.getDefault() when the object is built, not supplied by callers.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory)SSLSocketFactory.getDefault();
    public final SocketConfig config;

    public SocketBufferFactory(SocketConfig config) {
        this.config = config;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing socket and configures the new wrapper, not the socket passed
        // in.
        Socket wrapped = this.delegate.createSocket(socket, host, port, autoClose);
        this.configureSocket(wrapped);
        return wrapped;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = this.delegate.createSocket(host, port);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket socket = this.delegate.createSocket(address, port);
        this.configureSocket(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
        this.configureSocket(socket);
        return socket;
    }

    public final void configureSocket(Socket socket) throws SocketException {
        SocketConfig socketConfig = this.config;
        int receiveBufferSize = socketConfig.receiveBufferSize;
        // Zero or a negative size leaves the platform's default buffer in place. For example,
        // 65536 is applied and 0 is skipped.
        if(receiveBufferSize > 0) {
            socket.setReceiveBufferSize(receiveBufferSize);
        }
        // Every created socket is added, whatever its buffer size. Nothing here ever removes one.
        socketConfig.sockets.add(socket);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
