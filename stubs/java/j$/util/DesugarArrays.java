// Stand-in for j$.util.DesugarArrays (desugar_jdk_libs' home of Arrays.stream for D8-desugared
// code): stream(array) returns a j$ Stream whose calls go to java.util.Arrays.stream(array).
package j$.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class DesugarArrays {
    private DesugarArrays() {}

    @SuppressWarnings("unchecked")
    public static <T> j$.util.stream.Stream<T> stream(T[] array) {
        java.util.stream.Stream<T> real = java.util.Arrays.stream(array);
        return (j$.util.stream.Stream<T>) Proxy.newProxyInstance(
                DesugarArrays.class.getClassLoader(),
                new Class<?>[]{j$.util.stream.Stream.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
