/*
 * Read interface shared by the sensor message and its builder; each string comes both as text and
 * as its UTF-8 bytes.
 */
package com.lordera.messages.sensor;

public interface SensorOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();
  /**
   * The id is read as IdHi and IdLo longs.
   */
  boolean hasIdHi();
  long getIdHi();
  boolean hasIdLo();
  long getIdLo();
  boolean hasName();
  String getName();
  com.google.protobuf.ByteString getNameBytes();
  boolean hasSerialCode();
  String getSerialCode();
  com.google.protobuf.ByteString getSerialCodeBytes();
  boolean hasModel();
  String getModel();
  com.google.protobuf.ByteString getModelBytes();
}
