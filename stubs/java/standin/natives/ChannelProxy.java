// NATIVE STAND-IN, Java side of libChannelProxy (stubs/native/ChannelProxy.c forwards the natives
// of com.ixteto.network.ChannelProxyJni here). On a device the proxy relays the app's loopback
// ports onto the link; the device stand-in listens on those loopback ports itself, so the proxy
// only keeps its running state.
package standin.natives;

public final class ChannelProxy {
    private static volatile boolean running;

    private ChannelProxy() {
    }

    public static void ProxyStart() {
        running = true;
    }

    public static void ProxyStop() {
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }
}
