/*
 * Declares no accessors, so message and builder share only the base read interface.
 */
package com.lordera.messages.camera;

public interface PhotoAspectRatioOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
