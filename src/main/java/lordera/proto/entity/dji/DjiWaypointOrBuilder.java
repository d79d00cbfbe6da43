/*
 * Read interface shared by a waypoint message and its builder.
 */
package lordera.proto.entity.dji;

public interface DjiWaypointOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Latitude and longitude have no has check, so an unset coordinate reads 0.0 and cannot be told
   * from a real zero.
   */
  double getLatitude();
  double getLongitude();
  boolean hasAltitudeAgl();
  double getAltitudeAgl();
  boolean hasHeading();
  int getHeading();
  boolean hasCurveSizeMeters();
  float getCurveSizeMeters();
  boolean hasGimbalPitchAngleDegrees();
  float getGimbalPitchAngleDegrees();
  boolean hasSpeedMetersPerSecond();
  float getSpeedMetersPerSecond();
  boolean hasPhotoTimeIntervalSeconds();
  float getPhotoTimeIntervalSeconds();
  boolean hasPhotoDistanceIntervalMeters();
  float getPhotoDistanceIntervalMeters();
}
