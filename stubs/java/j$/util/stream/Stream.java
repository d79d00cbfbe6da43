// Stand-in for j$.util.stream.Stream (the j$ name D8/L8 give to desugar_jdk_libs' java.util.stream.Stream):
// the same interface as java.util.stream.Stream.
package j$.util.stream;

public interface Stream<T> extends java.util.stream.Stream<T> {
}
