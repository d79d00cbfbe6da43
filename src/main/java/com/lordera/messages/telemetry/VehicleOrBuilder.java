/*
 * Read interface shared by the vehicle message and its builder, with every field behind a has
 * check.
 */
package com.lordera.messages.telemetry;

public interface VehicleOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();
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
  boolean hasDescription();
  String getDescription();
  com.google.protobuf.ByteString getDescriptionBytes();
  /**
   * getEmulator returns false both when unset and when set to false; hasEmulator tells the two
   * apart.
   */
  boolean hasEmulator();
  boolean getEmulator();
  /**
   * An unset type reads as the enum's default constant.
   */
  boolean hasVehicleType();
  Vehicle.VehicleType getVehicleType();
}
