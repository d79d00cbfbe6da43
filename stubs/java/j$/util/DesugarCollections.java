// Stand-in for j$.util.DesugarCollections: on Android, D8/L8 rename the java.util.DesugarCollections
// class of com.android.tools:desugar_jdk_libs into the j$ package; that jar itself only holds the
// java.util name, which javac on a module JDK will not take from the class path. The generated
// protocol classes only call unmodifiableList, which this forwards to java.util.Collections.
package j$.util;

import java.util.Collections;
import java.util.List;

public final class DesugarCollections {
    private DesugarCollections() {}

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }
}
