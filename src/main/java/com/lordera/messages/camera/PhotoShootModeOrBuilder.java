/*
 * Declares no accessors, so message and builder share only the base read interface.
 */
package com.lordera.messages.camera;

public interface PhotoShootModeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
