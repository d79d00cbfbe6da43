/*
 * Read interface shared by the mission points message and its builder: ids, part counters and a
 * repeated list of Points.Point.
 */
package com.lordera.messages.mission;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface PointsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();
  boolean hasMissionIdHi();
  long getMissionIdHi();
  boolean hasMissionIdLo();
  long getMissionIdLo();
  boolean hasVehicleIdHi();
  long getVehicleIdHi();
  boolean hasVehicleIdLo();
  long getVehicleIdLo();
  boolean hasPointsId();
  long getPointsId();
  boolean hasPartCount();
  int getPartCount();
  boolean hasPartIndex();
  int getPartIndex();
  /**
   * getPoints(index) is valid only for an index below getPointsCount; an empty list gives count 0.
   */
  List<Points.Point> getPointsList();
  int getPointsCount();
  Points.Point getPoints(int index);
}
