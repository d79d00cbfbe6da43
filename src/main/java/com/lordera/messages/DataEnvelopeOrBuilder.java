/*
 * Read view, shared by the envelope message and its builder, over a set of optional message
 * fields, each with a has check and a getter. A reader tests hasX to learn which payloads came in,
 * then calls getX. An unset field's getter returns that type's default instance, not null, so
 * skipping the check yields an empty message that looks real.
 */
package com.lordera.messages;

import lordera.proto.entity.EntityMeta;
import lordera.proto.entity.EntityValues;
import com.lordera.messages.camera.Camera;
import com.lordera.messages.license.License;
import com.lordera.messages.mission.Mission;
import com.lordera.messages.mission.Points;
import com.lordera.messages.sensor.Sensor;
import com.lordera.messages.sensor.SensorMeasurement;
import com.lordera.messages.sensor.SensorMovement;
import com.lordera.messages.telemetry.Gimbal;
import com.lordera.messages.telemetry.RemoteController;
import com.lordera.messages.telemetry.Vehicle;
import com.lordera.messages.telemetry.VehicleTelemetry;

public interface DataEnvelopeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasVehicle();
  Vehicle getVehicle();
  boolean hasVehicleTelemetry();
  VehicleTelemetry getVehicleTelemetry();
  boolean hasRemoteController();
  RemoteController getRemoteController();
  boolean hasGimbal();
  Gimbal getGimbal();
  boolean hasCamera();
  Camera getCamera();
  boolean hasMission();
  Mission getMission();
  boolean hasMissionPoints();
  Points getMissionPoints();
  boolean hasLicense();
  License getLicense();
  boolean hasSensor();
  Sensor getSensor();
  boolean hasSensorMovement();
  SensorMovement getSensorMovement();
  boolean hasSensorMeasurement();
  SensorMeasurement getSensorMeasurement();
  boolean hasEntityMeta();
  EntityMeta getEntityMeta();
  boolean hasEntityValues();
  EntityValues getEntityValues();
}
