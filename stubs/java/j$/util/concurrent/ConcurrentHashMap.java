// Stand-in for j$.util.concurrent.ConcurrentHashMap: on Android, D8/L8 rewrite the desugared
// java.util.concurrent.ConcurrentHashMap of com.android.tools:desugar_jdk_libs into the j$ package.
// On the JVM the platform class serves, so this just extends it.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
        super();
    }

    public ConcurrentHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
