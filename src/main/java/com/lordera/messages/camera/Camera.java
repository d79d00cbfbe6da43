package com.lordera.messages.camera;

import com.google.protobuf.GeneratedMessageLite;

public final class Camera extends
    GeneratedMessageLite<
        Camera, Camera.Builder> implements
    CameraOrBuilder {
  private Camera() {
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  /**
   * @return Whether the timestamp field is set.
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The timestamp.
   */
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    bitField0_ |= 0x00000001;
    timestamp_ = value;
  }
  private void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
  }

  public static final int VEHICLE_ID_HI_FIELD_NUMBER = 2;
  private long vehicleIdHi_;
  /**
   * @return Whether the vehicleIdHi field is set.
   */
  @java.lang.Override
  public boolean hasVehicleIdHi() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The vehicleIdHi.
   */
  @java.lang.Override
  public long getVehicleIdHi() {
    return vehicleIdHi_;
  }
  /**
   * @param value The vehicleIdHi to set.
   */
  private void setVehicleIdHi(long value) {
    bitField0_ |= 0x00000002;
    vehicleIdHi_ = value;
  }
  private void clearVehicleIdHi() {
    bitField0_ = (bitField0_ & ~0x00000002);
    vehicleIdHi_ = 0L;
  }

  public static final int VEHICLE_ID_LO_FIELD_NUMBER = 4;
  private long vehicleIdLo_;
  /**
   * @return Whether the vehicleIdLo field is set.
   */
  @java.lang.Override
  public boolean hasVehicleIdLo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The vehicleIdLo.
   */
  @java.lang.Override
  public long getVehicleIdLo() {
    return vehicleIdLo_;
  }
  /**
   * @param value The vehicleIdLo to set.
   */
  private void setVehicleIdLo(long value) {
    bitField0_ |= 0x00000004;
    vehicleIdLo_ = value;
  }
  private void clearVehicleIdLo() {
    bitField0_ = (bitField0_ & ~0x00000004);
    vehicleIdLo_ = 0L;
  }

  public static final int CAMERA_ID_FIELD_NUMBER = 3;
  private int cameraId_;
  /**
   * @return Whether the cameraId field is set.
   */
  @java.lang.Override
  public boolean hasCameraId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The cameraId.
   */
  @java.lang.Override
  public int getCameraId() {
    return cameraId_;
  }
  /**
   * @param value The cameraId to set.
   */
  private void setCameraId(int value) {
    bitField0_ |= 0x00000008;
    cameraId_ = value;
  }
  private void clearCameraId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    cameraId_ = 0;
  }

  public static final int MODE_FIELD_NUMBER = 10;
  private int mode_;
  /**
   * @return Whether the mode field is set.
   */
  @java.lang.Override
  public boolean hasMode() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The mode.
   */
  @java.lang.Override
  public CameraMode.Enum getMode() {
    CameraMode.Enum result = CameraMode.Enum.forNumber(mode_);
    return result == null ? CameraMode.Enum.UNKNOWN : result;
  }
  /**
   * @param value The mode to set.
   */
  private void setMode(CameraMode.Enum value) {
    mode_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }
  private void clearMode() {
    bitField0_ = (bitField0_ & ~0x00000010);
    mode_ = 0;
  }

  public static final int STORAGE_LOCATION_FIELD_NUMBER = 11;
  private int storageLocation_;
  /**
   * @return Whether the storageLocation field is set.
   */
  @java.lang.Override
  public boolean hasStorageLocation() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The storageLocation.
   */
  @java.lang.Override
  public StorageLocation.Enum getStorageLocation() {
    StorageLocation.Enum result = StorageLocation.Enum.forNumber(storageLocation_);
    return result == null ? StorageLocation.Enum.UNKNOWN : result;
  }
  /**
   * @param value The storageLocation to set.
   */
  private void setStorageLocation(StorageLocation.Enum value) {
    storageLocation_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }
  private void clearStorageLocation() {
    bitField0_ = (bitField0_ & ~0x00000020);
    storageLocation_ = 0;
  }

  public static final int STORAGE_TOTAL_MB_FIELD_NUMBER = 12;
  private int storageTotalMb_;
  /**
   * @return Whether the storageTotalMb field is set.
   */
  @java.lang.Override
  public boolean hasStorageTotalMb() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The storageTotalMb.
   */
  @java.lang.Override
  public int getStorageTotalMb() {
    return storageTotalMb_;
  }
  /**
   * @param value The storageTotalMb to set.
   */
  private void setStorageTotalMb(int value) {
    bitField0_ |= 0x00000040;
    storageTotalMb_ = value;
  }
  private void clearStorageTotalMb() {
    bitField0_ = (bitField0_ & ~0x00000040);
    storageTotalMb_ = 0;
  }

  public static final int STORAGE_FREE_MB_FIELD_NUMBER = 13;
  private int storageFreeMb_;
  /**
   * @return Whether the storageFreeMb field is set.
   */
  @java.lang.Override
  public boolean hasStorageFreeMb() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * @return The storageFreeMb.
   */
  @java.lang.Override
  public int getStorageFreeMb() {
    return storageFreeMb_;
  }
  /**
   * @param value The storageFreeMb to set.
   */
  private void setStorageFreeMb(int value) {
    bitField0_ |= 0x00000080;
    storageFreeMb_ = value;
  }
  private void clearStorageFreeMb() {
    bitField0_ = (bitField0_ & ~0x00000080);
    storageFreeMb_ = 0;
  }

  public static final int STORAGE_FULL_FIELD_NUMBER = 14;
  private boolean storageFull_;
  /**
   * @return Whether the storageFull field is set.
   */
  @java.lang.Override
  public boolean hasStorageFull() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * @return The storageFull.
   */
  @java.lang.Override
  public boolean getStorageFull() {
    return storageFull_;
  }
  /**
   * @param value The storageFull to set.
   */
  private void setStorageFull(boolean value) {
    bitField0_ |= 0x00000100;
    storageFull_ = value;
  }
  private void clearStorageFull() {
    bitField0_ = (bitField0_ & ~0x00000100);
    storageFull_ = false;
  }

  public static final int STORAGE_ERROR_FIELD_NUMBER = 15;
  private boolean storageError_;
  /**
   * @return Whether the storageError field is set.
   */
  @java.lang.Override
  public boolean hasStorageError() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * @return The storageError.
   */
  @java.lang.Override
  public boolean getStorageError() {
    return storageError_;
  }
  /**
   * @param value The storageError to set.
   */
  private void setStorageError(boolean value) {
    bitField0_ |= 0x00000200;
    storageError_ = value;
  }
  private void clearStorageError() {
    bitField0_ = (bitField0_ & ~0x00000200);
    storageError_ = false;
  }

  public static final int IS_SHOOTING_PHOTO_FIELD_NUMBER = 20;
  private boolean isShootingPhoto_;
  /**
   * @return Whether the isShootingPhoto field is set.
   */
  @java.lang.Override
  public boolean hasIsShootingPhoto() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * @return The isShootingPhoto.
   */
  @java.lang.Override
  public boolean getIsShootingPhoto() {
    return isShootingPhoto_;
  }
  /**
   * @param value The isShootingPhoto to set.
   */
  private void setIsShootingPhoto(boolean value) {
    bitField0_ |= 0x00000400;
    isShootingPhoto_ = value;
  }
  private void clearIsShootingPhoto() {
    bitField0_ = (bitField0_ & ~0x00000400);
    isShootingPhoto_ = false;
  }

  public static final int REMAINING_PHOTO_CAPTURE_COUNT_FIELD_NUMBER = 21;
  private int remainingPhotoCaptureCount_;
  /**
   * @return Whether the remainingPhotoCaptureCount field is set.
   */
  @java.lang.Override
  public boolean hasRemainingPhotoCaptureCount() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * @return The remainingPhotoCaptureCount.
   */
  @java.lang.Override
  public int getRemainingPhotoCaptureCount() {
    return remainingPhotoCaptureCount_;
  }
  /**
   * @param value The remainingPhotoCaptureCount to set.
   */
  private void setRemainingPhotoCaptureCount(int value) {
    bitField0_ |= 0x00000800;
    remainingPhotoCaptureCount_ = value;
  }
  private void clearRemainingPhotoCaptureCount() {
    bitField0_ = (bitField0_ & ~0x00000800);
    remainingPhotoCaptureCount_ = 0;
  }

  public static final int PHOTO_SHOOT_MODE_FIELD_NUMBER = 22;
  private int photoShootMode_;
  /**
   * @return Whether the photoShootMode field is set.
   */
  @java.lang.Override
  public boolean hasPhotoShootMode() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * @return The photoShootMode.
   */
  @java.lang.Override
  public PhotoShootMode.Enum getPhotoShootMode() {
    PhotoShootMode.Enum result = PhotoShootMode.Enum.forNumber(photoShootMode_);
    return result == null ? PhotoShootMode.Enum.UNKNOWN : result;
  }
  /**
   * @param value The photoShootMode to set.
   */
  private void setPhotoShootMode(PhotoShootMode.Enum value) {
    photoShootMode_ = value.getNumber();
    bitField0_ |= 0x00001000;
  }
  private void clearPhotoShootMode() {
    bitField0_ = (bitField0_ & ~0x00001000);
    photoShootMode_ = 0;
  }

  public static final int SHUTTER_SPEED_NUMERATOR_FIELD_NUMBER = 30;
  private int shutterSpeedNumerator_;
  /**
   * @return Whether the shutterSpeedNumerator field is set.
   */
  @java.lang.Override
  public boolean hasShutterSpeedNumerator() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  /**
   * @return The shutterSpeedNumerator.
   */
  @java.lang.Override
  public int getShutterSpeedNumerator() {
    return shutterSpeedNumerator_;
  }
  /**
   * @param value The shutterSpeedNumerator to set.
   */
  private void setShutterSpeedNumerator(int value) {
    bitField0_ |= 0x00002000;
    shutterSpeedNumerator_ = value;
  }
  private void clearShutterSpeedNumerator() {
    bitField0_ = (bitField0_ & ~0x00002000);
    shutterSpeedNumerator_ = 0;
  }

  public static final int SHUTTER_SPEED_DENOMINATOR_FIELD_NUMBER = 31;
  private float shutterSpeedDenominator_;
  /**
   * @return Whether the shutterSpeedDenominator field is set.
   */
  @java.lang.Override
  public boolean hasShutterSpeedDenominator() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  /**
   * @return The shutterSpeedDenominator.
   */
  @java.lang.Override
  public float getShutterSpeedDenominator() {
    return shutterSpeedDenominator_;
  }
  /**
   * @param value The shutterSpeedDenominator to set.
   */
  private void setShutterSpeedDenominator(float value) {
    bitField0_ |= 0x00004000;
    shutterSpeedDenominator_ = value;
  }
  private void clearShutterSpeedDenominator() {
    bitField0_ = (bitField0_ & ~0x00004000);
    shutterSpeedDenominator_ = 0F;
  }

  public static final int ISO_FIELD_NUMBER = 32;
  private int iso_;
  /**
   * @return Whether the iso field is set.
   */
  @java.lang.Override
  public boolean hasIso() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  /**
   * @return The iso.
   */
  @java.lang.Override
  public ISO.Enum getIso() {
    ISO.Enum result = ISO.Enum.forNumber(iso_);
    return result == null ? ISO.Enum.UNKNOWN : result;
  }
  /**
   * @param value The iso to set.
   */
  private void setIso(ISO.Enum value) {
    iso_ = value.getNumber();
    bitField0_ |= 0x00008000;
  }
  private void clearIso() {
    bitField0_ = (bitField0_ & ~0x00008000);
    iso_ = 0;
  }

  public static final int APERTURE_FIELD_NUMBER = 33;
  private float aperture_;
  /**
   * @return Whether the aperture field is set.
   */
  @java.lang.Override
  public boolean hasAperture() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  /**
   * @return The aperture.
   */
  @java.lang.Override
  public float getAperture() {
    return aperture_;
  }
  /**
   * @param value The aperture to set.
   */
  private void setAperture(float value) {
    bitField0_ |= 0x00010000;
    aperture_ = value;
  }
  private void clearAperture() {
    bitField0_ = (bitField0_ & ~0x00010000);
    aperture_ = 0F;
  }

  public static final int PHOTO_FILE_FORMAT_FIELD_NUMBER = 34;
  private int photoFileFormat_;
  /**
   * @return Whether the photoFileFormat field is set.
   */
  @java.lang.Override
  public boolean hasPhotoFileFormat() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  /**
   * @return The photoFileFormat.
   */
  @java.lang.Override
  public PhotoFileFormat.Enum getPhotoFileFormat() {
    PhotoFileFormat.Enum result = PhotoFileFormat.Enum.forNumber(photoFileFormat_);
    return result == null ? PhotoFileFormat.Enum.UNKNOWN : result;
  }
  /**
   * @param value The photoFileFormat to set.
   */
  private void setPhotoFileFormat(PhotoFileFormat.Enum value) {
    photoFileFormat_ = value.getNumber();
    bitField0_ |= 0x00020000;
  }
  private void clearPhotoFileFormat() {
    bitField0_ = (bitField0_ & ~0x00020000);
    photoFileFormat_ = 0;
  }

  public static final int PHOTO_ASPECT_RATIO_FIELD_NUMBER = 35;
  private int photoAspectRatio_;
  /**
   * @return Whether the photoAspectRatio field is set.
   */
  @java.lang.Override
  public boolean hasPhotoAspectRatio() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  /**
   * @return The photoAspectRatio.
   */
  @java.lang.Override
  public PhotoAspectRatio.Enum getPhotoAspectRatio() {
    PhotoAspectRatio.Enum result = PhotoAspectRatio.Enum.forNumber(photoAspectRatio_);
    return result == null ? PhotoAspectRatio.Enum.UNKNOWN : result;
  }
  /**
   * @param value The photoAspectRatio to set.
   */
  private void setPhotoAspectRatio(PhotoAspectRatio.Enum value) {
    photoAspectRatio_ = value.getNumber();
    bitField0_ |= 0x00040000;
  }
  private void clearPhotoAspectRatio() {
    bitField0_ = (bitField0_ & ~0x00040000);
    photoAspectRatio_ = 0;
  }

  public static final int IS_RECORDING_VIDEO_FIELD_NUMBER = 40;
  private boolean isRecordingVideo_;
  /**
   * @return Whether the isRecordingVideo field is set.
   */
  @java.lang.Override
  public boolean hasIsRecordingVideo() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  /**
   * @return The isRecordingVideo.
   */
  @java.lang.Override
  public boolean getIsRecordingVideo() {
    return isRecordingVideo_;
  }
  /**
   * @param value The isRecordingVideo to set.
   */
  private void setIsRecordingVideo(boolean value) {
    bitField0_ |= 0x00080000;
    isRecordingVideo_ = value;
  }
  private void clearIsRecordingVideo() {
    bitField0_ = (bitField0_ & ~0x00080000);
    isRecordingVideo_ = false;
  }

  public static final int REMAINING_VIDEO_CAPTURE_SEC_FIELD_NUMBER = 41;
  private int remainingVideoCaptureSec_;
  /**
   * @return Whether the remainingVideoCaptureSec field is set.
   */
  @java.lang.Override
  public boolean hasRemainingVideoCaptureSec() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  /**
   * @return The remainingVideoCaptureSec.
   */
  @java.lang.Override
  public int getRemainingVideoCaptureSec() {
    return remainingVideoCaptureSec_;
  }
  /**
   * @param value The remainingVideoCaptureSec to set.
   */
  private void setRemainingVideoCaptureSec(int value) {
    bitField0_ |= 0x00100000;
    remainingVideoCaptureSec_ = value;
  }
  private void clearRemainingVideoCaptureSec() {
    bitField0_ = (bitField0_ & ~0x00100000);
    remainingVideoCaptureSec_ = 0;
  }

  public static final int CURRENT_VIDEO_RECORDING_SEC_FIELD_NUMBER = 42;
  private int currentVideoRecordingSec_;
  /**
   * @return Whether the currentVideoRecordingSec field is set.
   */
  @java.lang.Override
  public boolean hasCurrentVideoRecordingSec() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  /**
   * @return The currentVideoRecordingSec.
   */
  @java.lang.Override
  public int getCurrentVideoRecordingSec() {
    return currentVideoRecordingSec_;
  }
  /**
   * @param value The currentVideoRecordingSec to set.
   */
  private void setCurrentVideoRecordingSec(int value) {
    bitField0_ |= 0x00200000;
    currentVideoRecordingSec_ = value;
  }
  private void clearCurrentVideoRecordingSec() {
    bitField0_ = (bitField0_ & ~0x00200000);
    currentVideoRecordingSec_ = 0;
  }

  public static final int VIDEO_RESOLUTION_WIDTH_FIELD_NUMBER = 50;
  private int videoResolutionWidth_;
  /**
   * @return Whether the videoResolutionWidth field is set.
   */
  @java.lang.Override
  public boolean hasVideoResolutionWidth() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  /**
   * @return The videoResolutionWidth.
   */
  @java.lang.Override
  public int getVideoResolutionWidth() {
    return videoResolutionWidth_;
  }
  /**
   * @param value The videoResolutionWidth to set.
   */
  private void setVideoResolutionWidth(int value) {
    bitField0_ |= 0x00400000;
    videoResolutionWidth_ = value;
  }
  private void clearVideoResolutionWidth() {
    bitField0_ = (bitField0_ & ~0x00400000);
    videoResolutionWidth_ = 0;
  }

  public static final int VIDEO_RESOLUTION_HEIGHT_FIELD_NUMBER = 51;
  private int videoResolutionHeight_;
  /**
   * @return Whether the videoResolutionHeight field is set.
   */
  @java.lang.Override
  public boolean hasVideoResolutionHeight() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  /**
   * @return The videoResolutionHeight.
   */
  @java.lang.Override
  public int getVideoResolutionHeight() {
    return videoResolutionHeight_;
  }
  /**
   * @param value The videoResolutionHeight to set.
   */
  private void setVideoResolutionHeight(int value) {
    bitField0_ |= 0x00800000;
    videoResolutionHeight_ = value;
  }
  private void clearVideoResolutionHeight() {
    bitField0_ = (bitField0_ & ~0x00800000);
    videoResolutionHeight_ = 0;
  }

  public static final int VIDEO_FILE_FORMAT_FIELD_NUMBER = 52;
  private int videoFileFormat_;
  /**
   * @return Whether the videoFileFormat field is set.
   */
  @java.lang.Override
  public boolean hasVideoFileFormat() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  /**
   * @return The videoFileFormat.
   */
  @java.lang.Override
  public VideoFileFormat.Enum getVideoFileFormat() {
    VideoFileFormat.Enum result = VideoFileFormat.Enum.forNumber(videoFileFormat_);
    return result == null ? VideoFileFormat.Enum.UNKNOWN : result;
  }
  /**
   * @param value The videoFileFormat to set.
   */
  private void setVideoFileFormat(VideoFileFormat.Enum value) {
    videoFileFormat_ = value.getNumber();
    bitField0_ |= 0x01000000;
  }
  private void clearVideoFileFormat() {
    bitField0_ = (bitField0_ & ~0x01000000);
    videoFileFormat_ = 0;
  }

  public static final int VIDEO_FRAME_RATE_FIELD_NUMBER = 53;
  private float videoFrameRate_;
  /**
   * @return Whether the videoFrameRate field is set.
   */
  @java.lang.Override
  public boolean hasVideoFrameRate() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  /**
   * @return The videoFrameRate.
   */
  @java.lang.Override
  public float getVideoFrameRate() {
    return videoFrameRate_;
  }
  /**
   * @param value The videoFrameRate to set.
   */
  private void setVideoFrameRate(float value) {
    bitField0_ |= 0x02000000;
    videoFrameRate_ = value;
  }
  private void clearVideoFrameRate() {
    bitField0_ = (bitField0_ & ~0x02000000);
    videoFrameRate_ = 0F;
  }

  public static final int DUAL_VIDEO_MODE_FIELD_NUMBER = 60;
  private int dualVideoMode_;
  /**
   * @return Whether the dualVideoMode field is set.
   */
  @java.lang.Override
  public boolean hasDualVideoMode() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  /**
   * @return The dualVideoMode.
   */
  @java.lang.Override
  public DualVideoMode.Enum getDualVideoMode() {
    DualVideoMode.Enum result = DualVideoMode.Enum.forNumber(dualVideoMode_);
    return result == null ? DualVideoMode.Enum.UNKNOWN : result;
  }
  /**
   * @param value The dualVideoMode to set.
   */
  private void setDualVideoMode(DualVideoMode.Enum value) {
    dualVideoMode_ = value.getNumber();
    bitField0_ |= 0x04000000;
  }
  private void clearDualVideoMode() {
    bitField0_ = (bitField0_ & ~0x04000000);
    dualVideoMode_ = 0;
  }

  public static com.lordera.messages.camera.Camera parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.lordera.messages.camera.Camera parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lordera.messages.camera.Camera parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.lordera.messages.camera.Camera parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lordera.messages.camera.Camera parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.lordera.messages.camera.Camera parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lordera.messages.camera.Camera parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lordera.messages.camera.Camera parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lordera.messages.camera.Camera parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lordera.messages.camera.Camera parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lordera.messages.camera.Camera parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lordera.messages.camera.Camera parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lordera.messages.camera.Camera prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.lordera.messages.camera.Camera();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "vehicleIdHi_",
            "cameraId_",
            "vehicleIdLo_",
            "mode_",
            CameraMode.Enum.internalGetVerifier(),
            "storageLocation_",
            StorageLocation.Enum.internalGetVerifier(),
            "storageTotalMb_",
            "storageFreeMb_",
            "storageFull_",
            "storageError_",
            "isShootingPhoto_",
            "remainingPhotoCaptureCount_",
            "photoShootMode_",
            PhotoShootMode.Enum.internalGetVerifier(),
            "shutterSpeedNumerator_",
            "shutterSpeedDenominator_",
            "iso_",
            ISO.Enum.internalGetVerifier(),
            "aperture_",
            "photoFileFormat_",
            PhotoFileFormat.Enum.internalGetVerifier(),
            "photoAspectRatio_",
            PhotoAspectRatio.Enum.internalGetVerifier(),
            "isRecordingVideo_",
            "remainingVideoCaptureSec_",
            "currentVideoRecordingSec_",
            "videoResolutionWidth_",
            "videoResolutionHeight_",
            "videoFileFormat_",
            VideoFileFormat.Enum.internalGetVerifier(),
            "videoFrameRate_",
            "dualVideoMode_",
            DualVideoMode.Enum.internalGetVerifier(),
          };
          String info =
              "\u0001\u001b\u0000\u0001\u0001<\u001b\u0000\u0000\u0003\u0001\u1503\u0000\u0002\u1505"
              + "\u0001\u0003\u1504\u0003\u0004\u1005\u0002\n\u180c\u0004\u000b\u180c\u0005\f\u1004"
              + "\u0006\r\u1004\u0007\u000e\u1007\b\u000f\u1007\t\u0014\u1007\n\u0015\u1004\u000b\u0016"
              + "\u180c\f\u001e\u1004\r\u001f\u1001\u000e \u180c\u000f!\u1001\u0010\"\u180c\u0011"
              + "#\u180c\u0012(\u1007\u0013)\u1004\u0014*\u1004\u00152\u1004\u00163\u1004\u00174"
              + "\u180c\u00185\u1001\u0019<\u180c\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.lordera.messages.camera.Camera> parser = PARSER;
        if (parser == null) {
          synchronized (com.lordera.messages.camera.Camera.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final com.lordera.messages.camera.Camera DEFAULT_INSTANCE;
  static {
    Camera defaultInstance = new Camera();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Camera.class, defaultInstance);
  }

  public static com.lordera.messages.camera.Camera getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Camera> PARSER;

  public static com.google.protobuf.Parser<Camera> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.lordera.messages.camera.Camera, Builder> implements
      com.lordera.messages.camera.CameraOrBuilder {
    // Construct using com.lordera.messages.camera.Camera.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * @return Whether the vehicleIdHi field is set.
     */
    @java.lang.Override
    public boolean hasVehicleIdHi() {
      return instance.hasVehicleIdHi();
    }
    /**
     * @return The vehicleIdHi.
     */
    @java.lang.Override
    public long getVehicleIdHi() {
      return instance.getVehicleIdHi();
    }
    /**
     * @param value The vehicleIdHi to set.
     * @return This builder for chaining.
     */
    public Builder setVehicleIdHi(long value) {
      copyOnWrite();
      instance.setVehicleIdHi(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVehicleIdHi() {
      copyOnWrite();
      instance.clearVehicleIdHi();
      return this;
    }

    /**
     * @return Whether the vehicleIdLo field is set.
     */
    @java.lang.Override
    public boolean hasVehicleIdLo() {
      return instance.hasVehicleIdLo();
    }
    /**
     * @return The vehicleIdLo.
     */
    @java.lang.Override
    public long getVehicleIdLo() {
      return instance.getVehicleIdLo();
    }
    /**
     * @param value The vehicleIdLo to set.
     * @return This builder for chaining.
     */
    public Builder setVehicleIdLo(long value) {
      copyOnWrite();
      instance.setVehicleIdLo(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVehicleIdLo() {
      copyOnWrite();
      instance.clearVehicleIdLo();
      return this;
    }

    /**
     * @return Whether the cameraId field is set.
     */
    @java.lang.Override
    public boolean hasCameraId() {
      return instance.hasCameraId();
    }
    /**
     * @return The cameraId.
     */
    @java.lang.Override
    public int getCameraId() {
      return instance.getCameraId();
    }
    /**
     * @param value The cameraId to set.
     * @return This builder for chaining.
     */
    public Builder setCameraId(int value) {
      copyOnWrite();
      instance.setCameraId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCameraId() {
      copyOnWrite();
      instance.clearCameraId();
      return this;
    }

    /**
     * @return Whether the mode field is set.
     */
    @java.lang.Override
    public boolean hasMode() {
      return instance.hasMode();
    }
    /**
     * @return The mode.
     */
    @java.lang.Override
    public CameraMode.Enum getMode() {
      return instance.getMode();
    }
    /**
     * @param value The mode to set.
     * @return This builder for chaining.
     */
    public Builder setMode(CameraMode.Enum value) {
      copyOnWrite();
      instance.setMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMode() {
      copyOnWrite();
      instance.clearMode();
      return this;
    }

    /**
     * @return Whether the storageLocation field is set.
     */
    @java.lang.Override
    public boolean hasStorageLocation() {
      return instance.hasStorageLocation();
    }
    /**
     * @return The storageLocation.
     */
    @java.lang.Override
    public StorageLocation.Enum getStorageLocation() {
      return instance.getStorageLocation();
    }
    /**
     * @param value The storageLocation to set.
     * @return This builder for chaining.
     */
    public Builder setStorageLocation(StorageLocation.Enum value) {
      copyOnWrite();
      instance.setStorageLocation(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStorageLocation() {
      copyOnWrite();
      instance.clearStorageLocation();
      return this;
    }

    /**
     * @return Whether the storageTotalMb field is set.
     */
    @java.lang.Override
    public boolean hasStorageTotalMb() {
      return instance.hasStorageTotalMb();
    }
    /**
     * @return The storageTotalMb.
     */
    @java.lang.Override
    public int getStorageTotalMb() {
      return instance.getStorageTotalMb();
    }
    /**
     * @param value The storageTotalMb to set.
     * @return This builder for chaining.
     */
    public Builder setStorageTotalMb(int value) {
      copyOnWrite();
      instance.setStorageTotalMb(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStorageTotalMb() {
      copyOnWrite();
      instance.clearStorageTotalMb();
      return this;
    }

    /**
     * @return Whether the storageFreeMb field is set.
     */
    @java.lang.Override
    public boolean hasStorageFreeMb() {
      return instance.hasStorageFreeMb();
    }
    /**
     * @return The storageFreeMb.
     */
    @java.lang.Override
    public int getStorageFreeMb() {
      return instance.getStorageFreeMb();
    }
    /**
     * @param value The storageFreeMb to set.
     * @return This builder for chaining.
     */
    public Builder setStorageFreeMb(int value) {
      copyOnWrite();
      instance.setStorageFreeMb(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStorageFreeMb() {
      copyOnWrite();
      instance.clearStorageFreeMb();
      return this;
    }

    /**
     * @return Whether the storageFull field is set.
     */
    @java.lang.Override
    public boolean hasStorageFull() {
      return instance.hasStorageFull();
    }
    /**
     * @return The storageFull.
     */
    @java.lang.Override
    public boolean getStorageFull() {
      return instance.getStorageFull();
    }
    /**
     * @param value The storageFull to set.
     * @return This builder for chaining.
     */
    public Builder setStorageFull(boolean value) {
      copyOnWrite();
      instance.setStorageFull(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStorageFull() {
      copyOnWrite();
      instance.clearStorageFull();
      return this;
    }

    /**
     * @return Whether the storageError field is set.
     */
    @java.lang.Override
    public boolean hasStorageError() {
      return instance.hasStorageError();
    }
    /**
     * @return The storageError.
     */
    @java.lang.Override
    public boolean getStorageError() {
      return instance.getStorageError();
    }
    /**
     * @param value The storageError to set.
     * @return This builder for chaining.
     */
    public Builder setStorageError(boolean value) {
      copyOnWrite();
      instance.setStorageError(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearStorageError() {
      copyOnWrite();
      instance.clearStorageError();
      return this;
    }

    /**
     * @return Whether the isShootingPhoto field is set.
     */
    @java.lang.Override
    public boolean hasIsShootingPhoto() {
      return instance.hasIsShootingPhoto();
    }
    /**
     * @return The isShootingPhoto.
     */
    @java.lang.Override
    public boolean getIsShootingPhoto() {
      return instance.getIsShootingPhoto();
    }
    /**
     * @param value The isShootingPhoto to set.
     * @return This builder for chaining.
     */
    public Builder setIsShootingPhoto(boolean value) {
      copyOnWrite();
      instance.setIsShootingPhoto(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIsShootingPhoto() {
      copyOnWrite();
      instance.clearIsShootingPhoto();
      return this;
    }

    /**
     * @return Whether the remainingPhotoCaptureCount field is set.
     */
    @java.lang.Override
    public boolean hasRemainingPhotoCaptureCount() {
      return instance.hasRemainingPhotoCaptureCount();
    }
    /**
     * @return The remainingPhotoCaptureCount.
     */
    @java.lang.Override
    public int getRemainingPhotoCaptureCount() {
      return instance.getRemainingPhotoCaptureCount();
    }
    /**
     * @param value The remainingPhotoCaptureCount to set.
     * @return This builder for chaining.
     */
    public Builder setRemainingPhotoCaptureCount(int value) {
      copyOnWrite();
      instance.setRemainingPhotoCaptureCount(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRemainingPhotoCaptureCount() {
      copyOnWrite();
      instance.clearRemainingPhotoCaptureCount();
      return this;
    }

    /**
     * @return Whether the photoShootMode field is set.
     */
    @java.lang.Override
    public boolean hasPhotoShootMode() {
      return instance.hasPhotoShootMode();
    }
    /**
     * @return The photoShootMode.
     */
    @java.lang.Override
    public PhotoShootMode.Enum getPhotoShootMode() {
      return instance.getPhotoShootMode();
    }
    /**
     * @param value The photoShootMode to set.
     * @return This builder for chaining.
     */
    public Builder setPhotoShootMode(PhotoShootMode.Enum value) {
      copyOnWrite();
      instance.setPhotoShootMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPhotoShootMode() {
      copyOnWrite();
      instance.clearPhotoShootMode();
      return this;
    }

    /**
     * @return Whether the shutterSpeedNumerator field is set.
     */
    @java.lang.Override
    public boolean hasShutterSpeedNumerator() {
      return instance.hasShutterSpeedNumerator();
    }
    /**
     * @return The shutterSpeedNumerator.
     */
    @java.lang.Override
    public int getShutterSpeedNumerator() {
      return instance.getShutterSpeedNumerator();
    }
    /**
     * @param value The shutterSpeedNumerator to set.
     * @return This builder for chaining.
     */
    public Builder setShutterSpeedNumerator(int value) {
      copyOnWrite();
      instance.setShutterSpeedNumerator(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearShutterSpeedNumerator() {
      copyOnWrite();
      instance.clearShutterSpeedNumerator();
      return this;
    }

    /**
     * @return Whether the shutterSpeedDenominator field is set.
     */
    @java.lang.Override
    public boolean hasShutterSpeedDenominator() {
      return instance.hasShutterSpeedDenominator();
    }
    /**
     * @return The shutterSpeedDenominator.
     */
    @java.lang.Override
    public float getShutterSpeedDenominator() {
      return instance.getShutterSpeedDenominator();
    }
    /**
     * @param value The shutterSpeedDenominator to set.
     * @return This builder for chaining.
     */
    public Builder setShutterSpeedDenominator(float value) {
      copyOnWrite();
      instance.setShutterSpeedDenominator(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearShutterSpeedDenominator() {
      copyOnWrite();
      instance.clearShutterSpeedDenominator();
      return this;
    }

    /**
     * @return Whether the iso field is set.
     */
    @java.lang.Override
    public boolean hasIso() {
      return instance.hasIso();
    }
    /**
     * @return The iso.
     */
    @java.lang.Override
    public ISO.Enum getIso() {
      return instance.getIso();
    }
    /**
     * @param value The iso to set.
     * @return This builder for chaining.
     */
    public Builder setIso(ISO.Enum value) {
      copyOnWrite();
      instance.setIso(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIso() {
      copyOnWrite();
      instance.clearIso();
      return this;
    }

    /**
     * @return Whether the aperture field is set.
     */
    @java.lang.Override
    public boolean hasAperture() {
      return instance.hasAperture();
    }
    /**
     * @return The aperture.
     */
    @java.lang.Override
    public float getAperture() {
      return instance.getAperture();
    }
    /**
     * @param value The aperture to set.
     * @return This builder for chaining.
     */
    public Builder setAperture(float value) {
      copyOnWrite();
      instance.setAperture(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAperture() {
      copyOnWrite();
      instance.clearAperture();
      return this;
    }

    /**
     * @return Whether the photoFileFormat field is set.
     */
    @java.lang.Override
    public boolean hasPhotoFileFormat() {
      return instance.hasPhotoFileFormat();
    }
    /**
     * @return The photoFileFormat.
     */
    @java.lang.Override
    public PhotoFileFormat.Enum getPhotoFileFormat() {
      return instance.getPhotoFileFormat();
    }
    /**
     * @param value The photoFileFormat to set.
     * @return This builder for chaining.
     */
    public Builder setPhotoFileFormat(PhotoFileFormat.Enum value) {
      copyOnWrite();
      instance.setPhotoFileFormat(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPhotoFileFormat() {
      copyOnWrite();
      instance.clearPhotoFileFormat();
      return this;
    }

    /**
     * @return Whether the photoAspectRatio field is set.
     */
    @java.lang.Override
    public boolean hasPhotoAspectRatio() {
      return instance.hasPhotoAspectRatio();
    }
    /**
     * @return The photoAspectRatio.
     */
    @java.lang.Override
    public PhotoAspectRatio.Enum getPhotoAspectRatio() {
      return instance.getPhotoAspectRatio();
    }
    /**
     * @param value The photoAspectRatio to set.
     * @return This builder for chaining.
     */
    public Builder setPhotoAspectRatio(PhotoAspectRatio.Enum value) {
      copyOnWrite();
      instance.setPhotoAspectRatio(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPhotoAspectRatio() {
      copyOnWrite();
      instance.clearPhotoAspectRatio();
      return this;
    }

    /**
     * @return Whether the isRecordingVideo field is set.
     */
    @java.lang.Override
    public boolean hasIsRecordingVideo() {
      return instance.hasIsRecordingVideo();
    }
    /**
     * @return The isRecordingVideo.
     */
    @java.lang.Override
    public boolean getIsRecordingVideo() {
      return instance.getIsRecordingVideo();
    }
    /**
     * @param value The isRecordingVideo to set.
     * @return This builder for chaining.
     */
    public Builder setIsRecordingVideo(boolean value) {
      copyOnWrite();
      instance.setIsRecordingVideo(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIsRecordingVideo() {
      copyOnWrite();
      instance.clearIsRecordingVideo();
      return this;
    }

    /**
     * @return Whether the remainingVideoCaptureSec field is set.
     */
    @java.lang.Override
    public boolean hasRemainingVideoCaptureSec() {
      return instance.hasRemainingVideoCaptureSec();
    }
    /**
     * @return The remainingVideoCaptureSec.
     */
    @java.lang.Override
    public int getRemainingVideoCaptureSec() {
      return instance.getRemainingVideoCaptureSec();
    }
    /**
     * @param value The remainingVideoCaptureSec to set.
     * @return This builder for chaining.
     */
    public Builder setRemainingVideoCaptureSec(int value) {
      copyOnWrite();
      instance.setRemainingVideoCaptureSec(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRemainingVideoCaptureSec() {
      copyOnWrite();
      instance.clearRemainingVideoCaptureSec();
      return this;
    }

    /**
     * @return Whether the currentVideoRecordingSec field is set.
     */
    @java.lang.Override
    public boolean hasCurrentVideoRecordingSec() {
      return instance.hasCurrentVideoRecordingSec();
    }
    /**
     * @return The currentVideoRecordingSec.
     */
    @java.lang.Override
    public int getCurrentVideoRecordingSec() {
      return instance.getCurrentVideoRecordingSec();
    }
    /**
     * @param value The currentVideoRecordingSec to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentVideoRecordingSec(int value) {
      copyOnWrite();
      instance.setCurrentVideoRecordingSec(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCurrentVideoRecordingSec() {
      copyOnWrite();
      instance.clearCurrentVideoRecordingSec();
      return this;
    }

    /**
     * @return Whether the videoResolutionWidth field is set.
     */
    @java.lang.Override
    public boolean hasVideoResolutionWidth() {
      return instance.hasVideoResolutionWidth();
    }
    /**
     * @return The videoResolutionWidth.
     */
    @java.lang.Override
    public int getVideoResolutionWidth() {
      return instance.getVideoResolutionWidth();
    }
    /**
     * @param value The videoResolutionWidth to set.
     * @return This builder for chaining.
     */
    public Builder setVideoResolutionWidth(int value) {
      copyOnWrite();
      instance.setVideoResolutionWidth(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVideoResolutionWidth() {
      copyOnWrite();
      instance.clearVideoResolutionWidth();
      return this;
    }

    /**
     * @return Whether the videoResolutionHeight field is set.
     */
    @java.lang.Override
    public boolean hasVideoResolutionHeight() {
      return instance.hasVideoResolutionHeight();
    }
    /**
     * @return The videoResolutionHeight.
     */
    @java.lang.Override
    public int getVideoResolutionHeight() {
      return instance.getVideoResolutionHeight();
    }
    /**
     * @param value The videoResolutionHeight to set.
     * @return This builder for chaining.
     */
    public Builder setVideoResolutionHeight(int value) {
      copyOnWrite();
      instance.setVideoResolutionHeight(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVideoResolutionHeight() {
      copyOnWrite();
      instance.clearVideoResolutionHeight();
      return this;
    }

    /**
     * @return Whether the videoFileFormat field is set.
     */
    @java.lang.Override
    public boolean hasVideoFileFormat() {
      return instance.hasVideoFileFormat();
    }
    /**
     * @return The videoFileFormat.
     */
    @java.lang.Override
    public VideoFileFormat.Enum getVideoFileFormat() {
      return instance.getVideoFileFormat();
    }
    /**
     * @param value The videoFileFormat to set.
     * @return This builder for chaining.
     */
    public Builder setVideoFileFormat(VideoFileFormat.Enum value) {
      copyOnWrite();
      instance.setVideoFileFormat(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVideoFileFormat() {
      copyOnWrite();
      instance.clearVideoFileFormat();
      return this;
    }

    /**
     * @return Whether the videoFrameRate field is set.
     */
    @java.lang.Override
    public boolean hasVideoFrameRate() {
      return instance.hasVideoFrameRate();
    }
    /**
     * @return The videoFrameRate.
     */
    @java.lang.Override
    public float getVideoFrameRate() {
      return instance.getVideoFrameRate();
    }
    /**
     * @param value The videoFrameRate to set.
     * @return This builder for chaining.
     */
    public Builder setVideoFrameRate(float value) {
      copyOnWrite();
      instance.setVideoFrameRate(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVideoFrameRate() {
      copyOnWrite();
      instance.clearVideoFrameRate();
      return this;
    }

    /**
     * @return Whether the dualVideoMode field is set.
     */
    @java.lang.Override
    public boolean hasDualVideoMode() {
      return instance.hasDualVideoMode();
    }
    /**
     * @return The dualVideoMode.
     */
    @java.lang.Override
    public DualVideoMode.Enum getDualVideoMode() {
      return instance.getDualVideoMode();
    }
    /**
     * @param value The dualVideoMode to set.
     * @return This builder for chaining.
     */
    public Builder setDualVideoMode(DualVideoMode.Enum value) {
      copyOnWrite();
      instance.setDualVideoMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDualVideoMode() {
      copyOnWrite();
      instance.clearDualVideoMode();
      return this;
    }
  }

}
