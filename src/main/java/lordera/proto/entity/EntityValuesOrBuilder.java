/*
 * Read interface shared by an entity's values message and its builder: position, motion, flight
 * flags and a nested DJI block.
 */
package lordera.proto.entity;

import lordera.proto.entity.dji.ValuesDji;
import lordera.proto.enums.EntityType;
import lordera.proto.enums.Platform;
import lordera.proto.id.Id;
import lordera.proto.motion.Altitude;
import lordera.proto.motion.Location;
import lordera.proto.motion.Orientation;
import lordera.proto.motion.Velocity;
import com.google.protobuf.Timestamp;

public interface EntityValuesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  Timestamp getTimestamp();
  boolean hasId();
  Id getId();
  int getEntityTypeValue();
  EntityType getEntityType();
  int getPlatformValue();
  Platform getPlatform();
  boolean hasPartOf();
  Id getPartOf();
  /**
   * Location, altitude, orientation and velocity are messages; when unset, each getter returns the
   * default instance, not null.
   */
  boolean hasLocation();
  Location getLocation();
  boolean hasAltitude();
  Altitude getAltitude();
  boolean hasOrientation();
  Orientation getOrientation();
  boolean hasVelocity();
  Velocity getVelocity();
  boolean hasHomeLocation();
  Location getHomeLocation();
  boolean hasIsArmed();
  boolean getIsArmed();
  boolean hasIsFlying();
  boolean getIsFlying();
  boolean hasIsLanding();
  boolean getIsLanding();
  boolean hasIsGoingHome();
  boolean getIsGoingHome();
  boolean hasSatelliteCount();
  int getSatelliteCount();
  /**
   * Unset floats and doubles read 0, which a battery level can also be, so check the has method
   * first.
   */
  boolean hasBatteryLevel();
  float getBatteryLevel();
  boolean hasMeasuredDistanceDown();
  float getMeasuredDistanceDown();
  boolean hasAirSpeed();
  double getAirSpeed();
  boolean hasValuesDji();
  ValuesDji getValuesDji();
}
