/*
 * Read interface shared by the mission message and its builder. Every field has a presence check,
 * because an unset getter returns 0, false, an empty string or the enum's default.
 */
package com.lordera.messages.mission;

public interface MissionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();
  /**
   * The mission id and the vehicle id are each read as a Hi and a Lo long.
   */
  boolean hasIdHi();
  long getIdHi();
  boolean hasIdLo();
  long getIdLo();
  boolean hasVehicleIdHi();
  long getVehicleIdHi();
  boolean hasVehicleIdLo();
  long getVehicleIdLo();
  boolean hasState();
  Mission.MissionState getState();
  boolean hasName();
  String getName();
  com.google.protobuf.ByteString getNameBytes();
  boolean hasErrorMsg();
  String getErrorMsg();
  com.google.protobuf.ByteString getErrorMsgBytes();
  boolean hasRunState();
  Mission.RunState getRunState();
  boolean hasNextTarget();
  int getNextTarget();
  boolean hasNextTargetReached();
  boolean getNextTargetReached();
}
