package app.ads4;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * What SocketBufferFactory applies to each socket it creates: a receive buffer size (zero or less
 * keeps the system's), and the list of sockets created so far.
 */
public final class SocketConfig {
    public int receiveBufferSize;
    public final List<Socket> sockets = new ArrayList<>();
}
