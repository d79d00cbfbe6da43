/*
 * Read view of one infrared reading: its position as a raw number or enum constant, and a
 * distance.
 */
package lordera.proto.entity.dji;

public interface DjiObstacleSensorInfraredOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getPositionValue();
  DjiObstacleSensorPosition.Enum getPosition();
  boolean hasDistanceMeters();
  double getDistanceMeters();
}
