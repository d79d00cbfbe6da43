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
import com.google.protobuf.GeneratedMessageLite;

public final class DataEnvelope extends GeneratedMessageLite<
    DataEnvelope, DataEnvelope.Builder> implements
    DataEnvelopeOrBuilder {
  private DataEnvelope() {
  }
  public enum DataCase {
    VEHICLE(4),
    VEHICLE_TELEMETRY(5),
    REMOTE_CONTROLLER(6),
    GIMBAL(7),
    CAMERA(8),
    MISSION(9),
    MISSION_POINTS(10),
    LICENSE(11),
    SENSOR(13),
    SENSOR_MOVEMENT(14),
    SENSOR_MEASUREMENT(15),
    ENTITY_META(50),
    ENTITY_VALUES(51),
    DATA_NOT_SET(0);
    private final int value;
    private DataCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DataCase valueOf(int value) {
      return forNumber(value);
    }

    public static DataCase forNumber(int value) {
      switch (value) {
        case 4: return VEHICLE;
        case 5: return VEHICLE_TELEMETRY;
        case 6: return REMOTE_CONTROLLER;
        case 7: return GIMBAL;
        case 8: return CAMERA;
        case 9: return MISSION;
        case 10: return MISSION_POINTS;
        case 11: return LICENSE;
        case 13: return SENSOR;
        case 14: return SENSOR_MOVEMENT;
        case 15: return SENSOR_MEASUREMENT;
        case 50: return ENTITY_META;
        case 51: return ENTITY_VALUES;
        case 0: return DATA_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  private int dataCase_ = 0;
  private Object data_;
  private byte memoizedIsInitialized = 2;
  public DataCase
  getDataCase() {
    return DataCase.forNumber(
        dataCase_);
  }

  private void clearData() {
    dataCase_ = 0;
    data_ = null;
  }

  public static final int VEHICLE_FIELD_NUMBER = 4;
  public boolean hasVehicle() {
    return dataCase_ == 4;
  }
  public Vehicle getVehicle() {
    if (dataCase_ == 4) {
       return (Vehicle) data_;
    }
    return Vehicle.getDefaultInstance();
  }
  private void setVehicle(Vehicle value) {
    value.getClass();
  data_ = value;
    dataCase_ = 4;
  }
  private void mergeVehicle(Vehicle value) {
    value.getClass();
    if (dataCase_ == 4
        && data_ != Vehicle.getDefaultInstance()) {
      data_ = Vehicle.newBuilder((Vehicle) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 4;
  }
  private void clearVehicle() {
    if (dataCase_ == 4) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int VEHICLE_TELEMETRY_FIELD_NUMBER = 5;
  public boolean hasVehicleTelemetry() {
    return dataCase_ == 5;
  }
  public VehicleTelemetry getVehicleTelemetry() {
    if (dataCase_ == 5) {
       return (VehicleTelemetry) data_;
    }
    return VehicleTelemetry.getDefaultInstance();
  }
  private void setVehicleTelemetry(VehicleTelemetry value) {
    value.getClass();
  data_ = value;
    dataCase_ = 5;
  }
  private void mergeVehicleTelemetry(VehicleTelemetry value) {
    value.getClass();
    if (dataCase_ == 5
        && data_ != VehicleTelemetry.getDefaultInstance()) {
      data_ = VehicleTelemetry.newBuilder((VehicleTelemetry) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 5;
  }
  private void clearVehicleTelemetry() {
    if (dataCase_ == 5) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int REMOTE_CONTROLLER_FIELD_NUMBER = 6;
  public boolean hasRemoteController() {
    return dataCase_ == 6;
  }
  public RemoteController getRemoteController() {
    if (dataCase_ == 6) {
       return (RemoteController) data_;
    }
    return RemoteController.getDefaultInstance();
  }
  private void setRemoteController(RemoteController value) {
    value.getClass();
  data_ = value;
    dataCase_ = 6;
  }
  private void mergeRemoteController(RemoteController value) {
    value.getClass();
    if (dataCase_ == 6
        && data_ != RemoteController.getDefaultInstance()) {
      data_ = RemoteController.newBuilder((RemoteController) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 6;
  }
  private void clearRemoteController() {
    if (dataCase_ == 6) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int GIMBAL_FIELD_NUMBER = 7;
  public boolean hasGimbal() {
    return dataCase_ == 7;
  }
  public Gimbal getGimbal() {
    if (dataCase_ == 7) {
       return (Gimbal) data_;
    }
    return Gimbal.getDefaultInstance();
  }
  private void setGimbal(Gimbal value) {
    value.getClass();
  data_ = value;
    dataCase_ = 7;
  }
  private void mergeGimbal(Gimbal value) {
    value.getClass();
    if (dataCase_ == 7
        && data_ != Gimbal.getDefaultInstance()) {
      data_ = Gimbal.newBuilder((Gimbal) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 7;
  }
  private void clearGimbal() {
    if (dataCase_ == 7) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int CAMERA_FIELD_NUMBER = 8;
  public boolean hasCamera() {
    return dataCase_ == 8;
  }
  public Camera getCamera() {
    if (dataCase_ == 8) {
       return (Camera) data_;
    }
    return Camera.getDefaultInstance();
  }
  private void setCamera(Camera value) {
    value.getClass();
  data_ = value;
    dataCase_ = 8;
  }
  private void mergeCamera(Camera value) {
    value.getClass();
    if (dataCase_ == 8
        && data_ != Camera.getDefaultInstance()) {
      data_ = Camera.newBuilder((Camera) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 8;
  }
  private void clearCamera() {
    if (dataCase_ == 8) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int MISSION_FIELD_NUMBER = 9;
  public boolean hasMission() {
    return dataCase_ == 9;
  }
  public Mission getMission() {
    if (dataCase_ == 9) {
       return (Mission) data_;
    }
    return Mission.getDefaultInstance();
  }
  private void setMission(Mission value) {
    value.getClass();
  data_ = value;
    dataCase_ = 9;
  }
  private void mergeMission(Mission value) {
    value.getClass();
    if (dataCase_ == 9
        && data_ != Mission.getDefaultInstance()) {
      data_ = Mission.newBuilder((Mission) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 9;
  }
  private void clearMission() {
    if (dataCase_ == 9) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int MISSION_POINTS_FIELD_NUMBER = 10;
  public boolean hasMissionPoints() {
    return dataCase_ == 10;
  }
  public Points getMissionPoints() {
    if (dataCase_ == 10) {
       return (Points) data_;
    }
    return Points.getDefaultInstance();
  }
  private void setMissionPoints(Points value) {
    value.getClass();
  data_ = value;
    dataCase_ = 10;
  }
  private void mergeMissionPoints(Points value) {
    value.getClass();
    if (dataCase_ == 10
        && data_ != Points.getDefaultInstance()) {
      data_ = Points.newBuilder((Points) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 10;
  }
  private void clearMissionPoints() {
    if (dataCase_ == 10) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int LICENSE_FIELD_NUMBER = 11;
  public boolean hasLicense() {
    return dataCase_ == 11;
  }
  public License getLicense() {
    if (dataCase_ == 11) {
       return (License) data_;
    }
    return License.getDefaultInstance();
  }
  private void setLicense(License value) {
    value.getClass();
  data_ = value;
    dataCase_ = 11;
  }
  private void mergeLicense(License value) {
    value.getClass();
    if (dataCase_ == 11
        && data_ != License.getDefaultInstance()) {
      data_ = License.newBuilder((License) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 11;
  }
  private void clearLicense() {
    if (dataCase_ == 11) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int SENSOR_FIELD_NUMBER = 13;
  public boolean hasSensor() {
    return dataCase_ == 13;
  }
  public Sensor getSensor() {
    if (dataCase_ == 13) {
       return (Sensor) data_;
    }
    return Sensor.getDefaultInstance();
  }
  private void setSensor(Sensor value) {
    value.getClass();
  data_ = value;
    dataCase_ = 13;
  }
  private void mergeSensor(Sensor value) {
    value.getClass();
    if (dataCase_ == 13
        && data_ != Sensor.getDefaultInstance()) {
      data_ = Sensor.newBuilder((Sensor) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 13;
  }
  private void clearSensor() {
    if (dataCase_ == 13) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int SENSOR_MOVEMENT_FIELD_NUMBER = 14;
  public boolean hasSensorMovement() {
    return dataCase_ == 14;
  }
  public SensorMovement getSensorMovement() {
    if (dataCase_ == 14) {
       return (SensorMovement) data_;
    }
    return SensorMovement.getDefaultInstance();
  }
  private void setSensorMovement(SensorMovement value) {
    value.getClass();
  data_ = value;
    dataCase_ = 14;
  }
  private void mergeSensorMovement(SensorMovement value) {
    value.getClass();
    if (dataCase_ == 14
        && data_ != SensorMovement.getDefaultInstance()) {
      data_ = SensorMovement.newBuilder((SensorMovement) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 14;
  }
  private void clearSensorMovement() {
    if (dataCase_ == 14) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int SENSOR_MEASUREMENT_FIELD_NUMBER = 15;
  public boolean hasSensorMeasurement() {
    return dataCase_ == 15;
  }
  public SensorMeasurement getSensorMeasurement() {
    if (dataCase_ == 15) {
       return (SensorMeasurement) data_;
    }
    return SensorMeasurement.getDefaultInstance();
  }
  private void setSensorMeasurement(SensorMeasurement value) {
    value.getClass();
  data_ = value;
    dataCase_ = 15;
  }
  private void mergeSensorMeasurement(SensorMeasurement value) {
    value.getClass();
    if (dataCase_ == 15
        && data_ != SensorMeasurement.getDefaultInstance()) {
      data_ = SensorMeasurement.newBuilder((SensorMeasurement) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 15;
  }
  private void clearSensorMeasurement() {
    if (dataCase_ == 15) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int ENTITY_META_FIELD_NUMBER = 50;
  public boolean hasEntityMeta() {
    return dataCase_ == 50;
  }
  public EntityMeta getEntityMeta() {
    if (dataCase_ == 50) {
       return (EntityMeta) data_;
    }
    return EntityMeta.getDefaultInstance();
  }
  private void setEntityMeta(EntityMeta value) {
    value.getClass();
  data_ = value;
    dataCase_ = 50;
  }
  private void mergeEntityMeta(EntityMeta value) {
    value.getClass();
    if (dataCase_ == 50
        && data_ != EntityMeta.getDefaultInstance()) {
      data_ = EntityMeta.newBuilder((EntityMeta) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 50;
  }
  private void clearEntityMeta() {
    if (dataCase_ == 50) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static final int ENTITY_VALUES_FIELD_NUMBER = 51;
  public boolean hasEntityValues() {
    return dataCase_ == 51;
  }
  public EntityValues getEntityValues() {
    if (dataCase_ == 51) {
       return (EntityValues) data_;
    }
    return EntityValues.getDefaultInstance();
  }
  private void setEntityValues(EntityValues value) {
    value.getClass();
  data_ = value;
    dataCase_ = 51;
  }
  private void mergeEntityValues(EntityValues value) {
    value.getClass();
    if (dataCase_ == 51
        && data_ != EntityValues.getDefaultInstance()) {
      data_ = EntityValues.newBuilder((EntityValues) data_)
          .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 51;
  }
  private void clearEntityValues() {
    if (dataCase_ == 51) {
      dataCase_ = 0;
      data_ = null;
    }
  }

  public static DataEnvelope parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataEnvelope parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataEnvelope parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataEnvelope parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataEnvelope parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataEnvelope parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataEnvelope parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DataEnvelope parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataEnvelope parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DataEnvelope parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataEnvelope parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DataEnvelope parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lordera.messages.DataEnvelope prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.lordera.messages.DataEnvelope, Builder> implements
      DataEnvelopeOrBuilder {
    // Construct using com.lordera.messages.DataEnvelope.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public DataCase
        getDataCase() {
      return instance.getDataCase();
    }

    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }


    public boolean hasVehicle() {
      return instance.hasVehicle();
    }
    public Vehicle getVehicle() {
      return instance.getVehicle();
    }
    public Builder setVehicle(Vehicle value) {
      copyOnWrite();
      instance.setVehicle(value);
      return this;
    }
    public Builder setVehicle(
        Vehicle.Builder builderForValue) {
      copyOnWrite();
      instance.setVehicle(builderForValue.build());
      return this;
    }
    public Builder mergeVehicle(Vehicle value) {
      copyOnWrite();
      instance.mergeVehicle(value);
      return this;
    }
    public Builder clearVehicle() {
      copyOnWrite();
      instance.clearVehicle();
      return this;
    }

    public boolean hasVehicleTelemetry() {
      return instance.hasVehicleTelemetry();
    }
    public VehicleTelemetry getVehicleTelemetry() {
      return instance.getVehicleTelemetry();
    }
    public Builder setVehicleTelemetry(VehicleTelemetry value) {
      copyOnWrite();
      instance.setVehicleTelemetry(value);
      return this;
    }
    public Builder setVehicleTelemetry(
        VehicleTelemetry.Builder builderForValue) {
      copyOnWrite();
      instance.setVehicleTelemetry(builderForValue.build());
      return this;
    }
    public Builder mergeVehicleTelemetry(VehicleTelemetry value) {
      copyOnWrite();
      instance.mergeVehicleTelemetry(value);
      return this;
    }
    public Builder clearVehicleTelemetry() {
      copyOnWrite();
      instance.clearVehicleTelemetry();
      return this;
    }

    public boolean hasRemoteController() {
      return instance.hasRemoteController();
    }
    public RemoteController getRemoteController() {
      return instance.getRemoteController();
    }
    public Builder setRemoteController(RemoteController value) {
      copyOnWrite();
      instance.setRemoteController(value);
      return this;
    }
    public Builder setRemoteController(
        RemoteController.Builder builderForValue) {
      copyOnWrite();
      instance.setRemoteController(builderForValue.build());
      return this;
    }
    public Builder mergeRemoteController(RemoteController value) {
      copyOnWrite();
      instance.mergeRemoteController(value);
      return this;
    }
    public Builder clearRemoteController() {
      copyOnWrite();
      instance.clearRemoteController();
      return this;
    }

    public boolean hasGimbal() {
      return instance.hasGimbal();
    }
    public Gimbal getGimbal() {
      return instance.getGimbal();
    }
    public Builder setGimbal(Gimbal value) {
      copyOnWrite();
      instance.setGimbal(value);
      return this;
    }
    public Builder setGimbal(
        Gimbal.Builder builderForValue) {
      copyOnWrite();
      instance.setGimbal(builderForValue.build());
      return this;
    }
    public Builder mergeGimbal(Gimbal value) {
      copyOnWrite();
      instance.mergeGimbal(value);
      return this;
    }
    public Builder clearGimbal() {
      copyOnWrite();
      instance.clearGimbal();
      return this;
    }

    public boolean hasCamera() {
      return instance.hasCamera();
    }
    public Camera getCamera() {
      return instance.getCamera();
    }
    public Builder setCamera(Camera value) {
      copyOnWrite();
      instance.setCamera(value);
      return this;
    }
    public Builder setCamera(
        Camera.Builder builderForValue) {
      copyOnWrite();
      instance.setCamera(builderForValue.build());
      return this;
    }
    public Builder mergeCamera(Camera value) {
      copyOnWrite();
      instance.mergeCamera(value);
      return this;
    }
    public Builder clearCamera() {
      copyOnWrite();
      instance.clearCamera();
      return this;
    }

    public boolean hasMission() {
      return instance.hasMission();
    }
    public Mission getMission() {
      return instance.getMission();
    }
    public Builder setMission(Mission value) {
      copyOnWrite();
      instance.setMission(value);
      return this;
    }
    public Builder setMission(
        Mission.Builder builderForValue) {
      copyOnWrite();
      instance.setMission(builderForValue.build());
      return this;
    }
    public Builder mergeMission(Mission value) {
      copyOnWrite();
      instance.mergeMission(value);
      return this;
    }
    public Builder clearMission() {
      copyOnWrite();
      instance.clearMission();
      return this;
    }

    public boolean hasMissionPoints() {
      return instance.hasMissionPoints();
    }
    public Points getMissionPoints() {
      return instance.getMissionPoints();
    }
    public Builder setMissionPoints(Points value) {
      copyOnWrite();
      instance.setMissionPoints(value);
      return this;
    }
    public Builder setMissionPoints(
        Points.Builder builderForValue) {
      copyOnWrite();
      instance.setMissionPoints(builderForValue.build());
      return this;
    }
    public Builder mergeMissionPoints(Points value) {
      copyOnWrite();
      instance.mergeMissionPoints(value);
      return this;
    }
    public Builder clearMissionPoints() {
      copyOnWrite();
      instance.clearMissionPoints();
      return this;
    }

    public boolean hasLicense() {
      return instance.hasLicense();
    }
    public License getLicense() {
      return instance.getLicense();
    }
    public Builder setLicense(License value) {
      copyOnWrite();
      instance.setLicense(value);
      return this;
    }
    public Builder setLicense(
        License.Builder builderForValue) {
      copyOnWrite();
      instance.setLicense(builderForValue.build());
      return this;
    }
    public Builder mergeLicense(License value) {
      copyOnWrite();
      instance.mergeLicense(value);
      return this;
    }
    public Builder clearLicense() {
      copyOnWrite();
      instance.clearLicense();
      return this;
    }

    public boolean hasSensor() {
      return instance.hasSensor();
    }
    public Sensor getSensor() {
      return instance.getSensor();
    }
    public Builder setSensor(Sensor value) {
      copyOnWrite();
      instance.setSensor(value);
      return this;
    }
    public Builder setSensor(
        Sensor.Builder builderForValue) {
      copyOnWrite();
      instance.setSensor(builderForValue.build());
      return this;
    }
    public Builder mergeSensor(Sensor value) {
      copyOnWrite();
      instance.mergeSensor(value);
      return this;
    }
    public Builder clearSensor() {
      copyOnWrite();
      instance.clearSensor();
      return this;
    }

    public boolean hasSensorMovement() {
      return instance.hasSensorMovement();
    }
    public SensorMovement getSensorMovement() {
      return instance.getSensorMovement();
    }
    public Builder setSensorMovement(SensorMovement value) {
      copyOnWrite();
      instance.setSensorMovement(value);
      return this;
    }
    public Builder setSensorMovement(
        SensorMovement.Builder builderForValue) {
      copyOnWrite();
      instance.setSensorMovement(builderForValue.build());
      return this;
    }
    public Builder mergeSensorMovement(SensorMovement value) {
      copyOnWrite();
      instance.mergeSensorMovement(value);
      return this;
    }
    public Builder clearSensorMovement() {
      copyOnWrite();
      instance.clearSensorMovement();
      return this;
    }

    public boolean hasSensorMeasurement() {
      return instance.hasSensorMeasurement();
    }
    public SensorMeasurement getSensorMeasurement() {
      return instance.getSensorMeasurement();
    }
    public Builder setSensorMeasurement(SensorMeasurement value) {
      copyOnWrite();
      instance.setSensorMeasurement(value);
      return this;
    }
    public Builder setSensorMeasurement(
        SensorMeasurement.Builder builderForValue) {
      copyOnWrite();
      instance.setSensorMeasurement(builderForValue.build());
      return this;
    }
    public Builder mergeSensorMeasurement(SensorMeasurement value) {
      copyOnWrite();
      instance.mergeSensorMeasurement(value);
      return this;
    }
    public Builder clearSensorMeasurement() {
      copyOnWrite();
      instance.clearSensorMeasurement();
      return this;
    }

    public boolean hasEntityMeta() {
      return instance.hasEntityMeta();
    }
    public EntityMeta getEntityMeta() {
      return instance.getEntityMeta();
    }
    public Builder setEntityMeta(EntityMeta value) {
      copyOnWrite();
      instance.setEntityMeta(value);
      return this;
    }
    public Builder setEntityMeta(
        EntityMeta.Builder builderForValue) {
      copyOnWrite();
      instance.setEntityMeta(builderForValue.build());
      return this;
    }
    public Builder mergeEntityMeta(EntityMeta value) {
      copyOnWrite();
      instance.mergeEntityMeta(value);
      return this;
    }
    public Builder clearEntityMeta() {
      copyOnWrite();
      instance.clearEntityMeta();
      return this;
    }

    public boolean hasEntityValues() {
      return instance.hasEntityValues();
    }
    public EntityValues getEntityValues() {
      return instance.getEntityValues();
    }
    public Builder setEntityValues(EntityValues value) {
      copyOnWrite();
      instance.setEntityValues(value);
      return this;
    }
    public Builder setEntityValues(
        EntityValues.Builder builderForValue) {
      copyOnWrite();
      instance.setEntityValues(builderForValue.build());
      return this;
    }
    public Builder mergeEntityValues(EntityValues value) {
      copyOnWrite();
      instance.mergeEntityValues(value);
      return this;
    }
    public Builder clearEntityValues() {
      copyOnWrite();
      instance.clearEntityValues();
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataEnvelope();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "data_",
            "dataCase_",
            Vehicle.class,
            VehicleTelemetry.class,
            RemoteController.class,
            Gimbal.class,
            Camera.class,
            Mission.class,
            Points.class,
            License.class,
            Sensor.class,
            SensorMovement.class,
            SensorMeasurement.class,
            EntityMeta.class,
            EntityValues.class,
          };
          String info =
              "\u0001\r\u0001\0\u00043\r\0\0\u000b\u0004\u043c\0\u0005\u043c\0\u0006\u043c\0\u0007\u043c\0\b\u043c\0\t\u043c\0\n\u043c\0\u000b\u043c\0\r\u043c\0\u000e\u043c\0\u000f\u043c\u00002<\u00003<\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DataEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (DataEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DataEnvelope>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.lordera.messages.DataEnvelope DEFAULT_INSTANCE;
  static {
    DataEnvelope defaultInstance = new DataEnvelope();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DataEnvelope.class, defaultInstance);
  }

  public static com.lordera.messages.DataEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DataEnvelope> PARSER;

  public static com.google.protobuf.Parser<DataEnvelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
