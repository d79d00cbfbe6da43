/*
 * Read interface shared by a sensor movement message and its builder, with every numeric field
 * behind its own presence check.
 */
package com.lordera.messages.sensor;

public interface SensorMovementOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();
  boolean hasSensorIdHi();
  long getSensorIdHi();
  boolean hasSensorIdLo();
  long getSensorIdLo();
  /**
   * An unset double reads 0.0, which is also a real value: latitude 0.0 lies on the equator, so
   * only hasLatitude tells the two apart.
   */
  boolean hasLatitude();
  double getLatitude();
  boolean hasLongitude();
  double getLongitude();
  boolean hasAltitudeAgl();
  double getAltitudeAgl();
  boolean hasAltitudeWgs84();
  double getAltitudeWgs84();
  boolean hasHeadingDeg();
  double getHeadingDeg();
  boolean hasPitchDeg();
  double getPitchDeg();
  boolean hasRollDeg();
  double getRollDeg();
  boolean hasSpeed();
  double getSpeed();
  boolean hasVelocityNorth();
  double getVelocityNorth();
  boolean hasVelocityEast();
  double getVelocityEast();
  boolean hasVelocityDown();
  double getVelocityDown();
}
