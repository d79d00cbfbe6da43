/*
 * Declares no accessors, so message and builder share only the base read interface.
 */
package com.lordera.messages.telemetry;

public interface ObstacleSensorPositionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
