/*
 * Declares no accessors, so message and builder share only the base read interface.
 */
package lordera.proto.entity.dji;

public interface DjiAdsbRelativeDirectionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
