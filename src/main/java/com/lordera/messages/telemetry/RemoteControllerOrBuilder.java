/*
 * Read interface shared by the remote controller message and its builder: its own id and a vehicle
 * id, each as Hi and Lo longs, a position and a battery level.
 */
package com.lordera.messages.telemetry;

public interface RemoteControllerOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();
  boolean hasIdHi();
  long getIdHi();
  boolean hasIdLo();
  long getIdLo();
  boolean hasVehicleIdHi();
  long getVehicleIdHi();
  boolean hasVehicleIdLo();
  long getVehicleIdLo();
  boolean hasLatitude();
  double getLatitude();
  boolean hasLongitude();
  double getLongitude();
  boolean hasAltitudeWgs84();
  double getAltitudeWgs84();
  /**
   * Unset, getBatteryLevel returns 0.0f, so check hasBatteryLevel first.
   */
  boolean hasBatteryLevel();
  float getBatteryLevel();
}
