// Part of the device stand-in (see DeviceStandIn): builds the app's protobuf-lite report messages
// from plain maps of field name -> value, through the generated builders' setX/addX methods, so
// the stand-in needs no compile-time tie to each report's schema; reads the first number of a
// parameter payload (CommonMessage.Parameter* keep their value in field 1).
package standin.device;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

final class ProtoValues {
    private ProtoValues() {
    }

    /** Builds message class `className` (e.g. "ixteto.protocol.Foo$Bar") from fields; null if absent. */
    static com.google.protobuf.MessageLite build(String className, Map<String, Object> fields) {
        try {
            Class<?> c = Class.forName(className);
            Object builder = c.getMethod("newBuilder").invoke(null);
            fill(builder, fields);
            return (com.google.protobuf.MessageLite) builder.getClass().getMethod("build").invoke(builder);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static void fill(Object builder, Map<String, Object> fields) throws ReflectiveOperationException {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            String cap = Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
            Object v = e.getValue();
            if (v instanceof List) {
                for (Object item : (List<Object>) v) {
                    call(builder, "add" + cap, item);
                }
            } else {
                call(builder, "set" + cap, v);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void call(Object builder, String name, Object v) throws ReflectiveOperationException {
        for (Method m : builder.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != 1) continue;
            Class<?> p = m.getParameterTypes()[0];
            Object arg = convert(p, v);
            if (arg != null) {
                m.invoke(builder, arg);
                return;
            }
        }
        // Fields that this schema does not have are left out.
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Class<?> p, Object v) throws ReflectiveOperationException {
        if (v instanceof Map) {
            if (!com.google.protobuf.MessageLite.class.isAssignableFrom(p)) return null;
            Object b = p.getMethod("newBuilder").invoke(null);
            fill(b, (Map<String, Object>) v);
            return b.getClass().getMethod("build").invoke(b);
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (p == int.class) return n.intValue();
            if (p == long.class) return n.longValue();
            if (p == float.class) return n.floatValue();
            if (p == double.class) return n.doubleValue();
            if (p == boolean.class) return n.intValue() != 0;
            if (p.isEnum()) {
                try {
                    return p.getMethod("forNumber", int.class).invoke(null, n.intValue());
                } catch (NoSuchMethodException ignored) {
                    return null;
                }
            }
            return null;
        }
        if (v instanceof Boolean) {
            if (p == boolean.class) return v;
            if (p == int.class) return ((Boolean) v) ? 1 : 0;
            return null;
        }
        if (v instanceof String) {
            if (p == String.class) return v;
            if (p == ByteString.class) return ByteString.copyFromUtf8((String) v);
            return null;
        }
        if (v instanceof byte[] && p == ByteString.class) return ByteString.copyFrom((byte[]) v);
        return null;
    }

    /**
     * The value of field 1 of a parameter payload (ParameterInt32/Int64/Float/Double/Bool/String),
     * as Integer, Long, Float, Double or String; null when there is none.
     */
    static Object firstField(ByteString bytes) {
        if (bytes == null || bytes.isEmpty()) return null;
        try {
            CodedInputStream in = bytes.newCodedInput();
            int tag;
            while ((tag = in.readTag()) != 0) {
                if (WireFormat.getTagFieldNumber(tag) != 1) {
                    in.skipField(tag);
                    continue;
                }
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT: return in.readInt64();
                    case WireFormat.WIRETYPE_FIXED32: return in.readFloat();
                    case WireFormat.WIRETYPE_FIXED64: return in.readDouble();
                    case WireFormat.WIRETYPE_LENGTH_DELIMITED: return in.readStringRequireUtf8();
                    default: return null;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
