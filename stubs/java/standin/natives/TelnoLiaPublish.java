// NATIVE STAND-IN, Java side of the WebRTC publisher in libautelmediacenter (stubs/native forwards
// the static natives of com.ixteto.publisher.rtc.TelnoLiaPublisher here). The native publisher
// pushes over WebRTC to a remote media server; there is no WebRTC transport on this host, so a
// start reports connecting and then connect-failed to the publisher's listener (its onState(int)
// with the InternalState ordinals 1 and 3), a stop reports stopped (6), and frames are counted.
package standin.natives;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class TelnoLiaPublish {
    private static final int CONNECTING = 1, CONNECT_FAILED = 3, STOP = 6;
    private static final AtomicLong ids = new AtomicLong(1);
    private static final Map<Long, Object> listeners = new ConcurrentHashMap<>();
    private static final Map<Long, AtomicLong> frames = new ConcurrentHashMap<>();

    private TelnoLiaPublish() {
    }

    public static long nativeSetup() {
        long id = ids.getAndIncrement();
        frames.put(id, new AtomicLong());
        return id;
    }

    public static int nativeConfigure(long ctx, Object param, Object config) {
        return frames.containsKey(ctx) ? 0 : -1;
    }

    public static void nativeAddListener(long ctx, Object listener) {
        if (listener != null) listeners.put(ctx, listener);
    }

    public static void nativePutFrame(long ctx, Object frame) {
        AtomicLong n = frames.get(ctx);
        if (n != null) n.incrementAndGet();
    }

    private static void state(long ctx, int state) {
        Object l = listeners.get(ctx);
        if (l == null) return;
        try {
            Method m = l.getClass().getDeclaredMethod("onState", int.class);
            m.setAccessible(true);
            m.invoke(l, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void nativeStart(long ctx) {
        state(ctx, CONNECTING);
        state(ctx, CONNECT_FAILED);
    }

    public static void nativeStop(long ctx) {
        state(ctx, STOP);
    }

    public static void nativeRelease(long ctx) {
        listeners.remove(ctx);
        frames.remove(ctx);
    }
}
