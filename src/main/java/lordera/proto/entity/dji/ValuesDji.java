package lordera.proto.entity.dji;

import lordera.proto.motion.Location;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ValuesDji extends GeneratedMessageLite<ValuesDji, ValuesDji.Builder>
    implements ValuesDjiOrBuilder {
  private ValuesDji() {
  }
  private int bitField0_;
  private int bitField1_;
  private int bitField2_;
  public static final int IS_HOME_LOCATION_SET_FIELD_NUMBER = 101;
  private boolean isHomeLocationSet_;
  public boolean hasIsHomeLocationSet() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public boolean getIsHomeLocationSet() {
    return isHomeLocationSet_;
  }
  private void setIsHomeLocationSet(boolean value) {
    bitField0_ |= 0x00000001;
    isHomeLocationSet_ = value;
  }
  private void clearIsHomeLocationSet() {
    bitField0_ = (bitField0_ & ~0x00000001);
    isHomeLocationSet_ = false;
  }

  public static final int IS_SYSTEM_STATUS_URGENT_FIELD_NUMBER = 102;
  private boolean isSystemStatusUrgent_;
  public boolean hasIsSystemStatusUrgent() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public boolean getIsSystemStatusUrgent() {
    return isSystemStatusUrgent_;
  }
  private void setIsSystemStatusUrgent(boolean value) {
    bitField0_ |= 0x00000002;
    isSystemStatusUrgent_ = value;
  }
  private void clearIsSystemStatusUrgent() {
    bitField0_ = (bitField0_ & ~0x00000002);
    isSystemStatusUrgent_ = false;
  }

  public static final int IS_RTK_BEING_USED_FIELD_NUMBER = 103;
  private boolean isRtkBeingUsed_;
  public boolean hasIsRtkBeingUsed() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public boolean getIsRtkBeingUsed() {
    return isRtkBeingUsed_;
  }
  private void setIsRtkBeingUsed(boolean value) {
    bitField0_ |= 0x00000004;
    isRtkBeingUsed_ = value;
  }
  private void clearIsRtkBeingUsed() {
    bitField0_ = (bitField0_ & ~0x00000004);
    isRtkBeingUsed_ = false;
  }

  public static final int IS_RTK_MAINTAINING_ACCURACY_FIELD_NUMBER = 104;
  private boolean isRtkMaintainingAccuracy_;
  public boolean hasIsRtkMaintainingAccuracy() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public boolean getIsRtkMaintainingAccuracy() {
    return isRtkMaintainingAccuracy_;
  }
  private void setIsRtkMaintainingAccuracy(boolean value) {
    bitField0_ |= 0x00000008;
    isRtkMaintainingAccuracy_ = value;
  }
  private void clearIsRtkMaintainingAccuracy() {
    bitField0_ = (bitField0_ & ~0x00000008);
    isRtkMaintainingAccuracy_ = false;
  }

  public static final int IS_MISSION_NEXT_TARGET_REACHED_FIELD_NUMBER = 105;
  private boolean isMissionNextTargetReached_;
  public boolean hasIsMissionNextTargetReached() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public boolean getIsMissionNextTargetReached() {
    return isMissionNextTargetReached_;
  }
  private void setIsMissionNextTargetReached(boolean value) {
    bitField0_ |= 0x00000010;
    isMissionNextTargetReached_ = value;
  }
  private void clearIsMissionNextTargetReached() {
    bitField0_ = (bitField0_ & ~0x00000010);
    isMissionNextTargetReached_ = false;
  }

  public static final int IS_STORAGE_FULL_FIELD_NUMBER = 106;
  private boolean isStorageFull_;
  public boolean hasIsStorageFull() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public boolean getIsStorageFull() {
    return isStorageFull_;
  }
  private void setIsStorageFull(boolean value) {
    bitField0_ |= 0x00000020;
    isStorageFull_ = value;
  }
  private void clearIsStorageFull() {
    bitField0_ = (bitField0_ & ~0x00000020);
    isStorageFull_ = false;
  }

  public static final int IS_STORAGE_ERROR_FIELD_NUMBER = 107;
  private boolean isStorageError_;
  public boolean hasIsStorageError() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public boolean getIsStorageError() {
    return isStorageError_;
  }
  private void setIsStorageError(boolean value) {
    bitField0_ |= 0x00000040;
    isStorageError_ = value;
  }
  private void clearIsStorageError() {
    bitField0_ = (bitField0_ & ~0x00000040);
    isStorageError_ = false;
  }

  public static final int IS_SHOOTING_PHOTO_FIELD_NUMBER = 108;
  private boolean isShootingPhoto_;
  public boolean hasIsShootingPhoto() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public boolean getIsShootingPhoto() {
    return isShootingPhoto_;
  }
  private void setIsShootingPhoto(boolean value) {
    bitField0_ |= 0x00000080;
    isShootingPhoto_ = value;
  }
  private void clearIsShootingPhoto() {
    bitField0_ = (bitField0_ & ~0x00000080);
    isShootingPhoto_ = false;
  }

  public static final int IS_RECORDING_VIDEO_FIELD_NUMBER = 109;
  private boolean isRecordingVideo_;
  public boolean hasIsRecordingVideo() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public boolean getIsRecordingVideo() {
    return isRecordingVideo_;
  }
  private void setIsRecordingVideo(boolean value) {
    bitField0_ |= 0x00000100;
    isRecordingVideo_ = value;
  }
  private void clearIsRecordingVideo() {
    bitField0_ = (bitField0_ & ~0x00000100);
    isRecordingVideo_ = false;
  }

  public static final int REMAINING_FLIGHT_TIME_SEC_FIELD_NUMBER = 200;
  private int remainingFlightTimeSec_;
  public boolean hasRemainingFlightTimeSec() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public int getRemainingFlightTimeSec() {
    return remainingFlightTimeSec_;
  }
  private void setRemainingFlightTimeSec(int value) {
    bitField0_ |= 0x00000200;
    remainingFlightTimeSec_ = value;
  }
  private void clearRemainingFlightTimeSec() {
    bitField0_ = (bitField0_ & ~0x00000200);
    remainingFlightTimeSec_ = 0;
  }

  public static final int BATTERY_NEEDED_TO_GO_HOME_PRC_FIELD_NUMBER = 201;
  private int batteryNeededToGoHomePrc_;
  public boolean hasBatteryNeededToGoHomePrc() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public int getBatteryNeededToGoHomePrc() {
    return batteryNeededToGoHomePrc_;
  }
  private void setBatteryNeededToGoHomePrc(int value) {
    bitField0_ |= 0x00000400;
    batteryNeededToGoHomePrc_ = value;
  }
  private void clearBatteryNeededToGoHomePrc() {
    bitField0_ = (bitField0_ & ~0x00000400);
    batteryNeededToGoHomePrc_ = 0;
  }

  public static final int BATTERY_NEEDED_TO_LAND_PRC_FIELD_NUMBER = 202;
  private int batteryNeededToLandPrc_;
  public boolean hasBatteryNeededToLandPrc() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  public int getBatteryNeededToLandPrc() {
    return batteryNeededToLandPrc_;
  }
  private void setBatteryNeededToLandPrc(int value) {
    bitField0_ |= 0x00000800;
    batteryNeededToLandPrc_ = value;
  }
  private void clearBatteryNeededToLandPrc() {
    bitField0_ = (bitField0_ & ~0x00000800);
    batteryNeededToLandPrc_ = 0;
  }

  public static final int MISSION_NEXT_TARGET_FIELD_NUMBER = 203;
  private int missionNextTarget_;
  public boolean hasMissionNextTarget() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  public int getMissionNextTarget() {
    return missionNextTarget_;
  }
  private void setMissionNextTarget(int value) {
    bitField0_ |= 0x00001000;
    missionNextTarget_ = value;
  }
  private void clearMissionNextTarget() {
    bitField0_ = (bitField0_ & ~0x00001000);
    missionNextTarget_ = 0;
  }

  public static final int STORAGE_TOTAL_MB_FIELD_NUMBER = 204;
  private int storageTotalMb_;
  public boolean hasStorageTotalMb() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  public int getStorageTotalMb() {
    return storageTotalMb_;
  }
  private void setStorageTotalMb(int value) {
    bitField0_ |= 0x00002000;
    storageTotalMb_ = value;
  }
  private void clearStorageTotalMb() {
    bitField0_ = (bitField0_ & ~0x00002000);
    storageTotalMb_ = 0;
  }

  public static final int STORAGE_FREE_MB_FIELD_NUMBER = 205;
  private int storageFreeMb_;
  public boolean hasStorageFreeMb() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  public int getStorageFreeMb() {
    return storageFreeMb_;
  }
  private void setStorageFreeMb(int value) {
    bitField0_ |= 0x00004000;
    storageFreeMb_ = value;
  }
  private void clearStorageFreeMb() {
    bitField0_ = (bitField0_ & ~0x00004000);
    storageFreeMb_ = 0;
  }

  public static final int REMAINING_PHOTO_CAPTURE_COUNT_FIELD_NUMBER = 206;
  private int remainingPhotoCaptureCount_;
  public boolean hasRemainingPhotoCaptureCount() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  public int getRemainingPhotoCaptureCount() {
    return remainingPhotoCaptureCount_;
  }
  private void setRemainingPhotoCaptureCount(int value) {
    bitField0_ |= 0x00008000;
    remainingPhotoCaptureCount_ = value;
  }
  private void clearRemainingPhotoCaptureCount() {
    bitField0_ = (bitField0_ & ~0x00008000);
    remainingPhotoCaptureCount_ = 0;
  }

  public static final int SHUTTER_SPEED_NUMERATOR_FIELD_NUMBER = 207;
  private int shutterSpeedNumerator_;
  public boolean hasShutterSpeedNumerator() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  public int getShutterSpeedNumerator() {
    return shutterSpeedNumerator_;
  }
  private void setShutterSpeedNumerator(int value) {
    bitField0_ |= 0x00010000;
    shutterSpeedNumerator_ = value;
  }
  private void clearShutterSpeedNumerator() {
    bitField0_ = (bitField0_ & ~0x00010000);
    shutterSpeedNumerator_ = 0;
  }

  public static final int REMAINING_VIDEO_CAPTURE_SEC_FIELD_NUMBER = 208;
  private int remainingVideoCaptureSec_;
  public boolean hasRemainingVideoCaptureSec() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  public int getRemainingVideoCaptureSec() {
    return remainingVideoCaptureSec_;
  }
  private void setRemainingVideoCaptureSec(int value) {
    bitField0_ |= 0x00020000;
    remainingVideoCaptureSec_ = value;
  }
  private void clearRemainingVideoCaptureSec() {
    bitField0_ = (bitField0_ & ~0x00020000);
    remainingVideoCaptureSec_ = 0;
  }

  public static final int CURRENT_VIDEO_RECORDING_SEC_FIELD_NUMBER = 209;
  private int currentVideoRecordingSec_;
  public boolean hasCurrentVideoRecordingSec() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  public int getCurrentVideoRecordingSec() {
    return currentVideoRecordingSec_;
  }
  private void setCurrentVideoRecordingSec(int value) {
    bitField0_ |= 0x00040000;
    currentVideoRecordingSec_ = value;
  }
  private void clearCurrentVideoRecordingSec() {
    bitField0_ = (bitField0_ & ~0x00040000);
    currentVideoRecordingSec_ = 0;
  }

  public static final int VIDEO_RESOLUTION_WIDTH_FIELD_NUMBER = 210;
  private int videoResolutionWidth_;
  public boolean hasVideoResolutionWidth() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  public int getVideoResolutionWidth() {
    return videoResolutionWidth_;
  }
  private void setVideoResolutionWidth(int value) {
    bitField0_ |= 0x00080000;
    videoResolutionWidth_ = value;
  }
  private void clearVideoResolutionWidth() {
    bitField0_ = (bitField0_ & ~0x00080000);
    videoResolutionWidth_ = 0;
  }

  public static final int VIDEO_RESOLUTION_HEIGHT_FIELD_NUMBER = 211;
  private int videoResolutionHeight_;
  public boolean hasVideoResolutionHeight() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  public int getVideoResolutionHeight() {
    return videoResolutionHeight_;
  }
  private void setVideoResolutionHeight(int value) {
    bitField0_ |= 0x00100000;
    videoResolutionHeight_ = value;
  }
  private void clearVideoResolutionHeight() {
    bitField0_ = (bitField0_ & ~0x00100000);
    videoResolutionHeight_ = 0;
  }

  public static final int IMU_INDEX_FIELD_NUMBER = 212;
  private int imuIndex_;
  public boolean hasImuIndex() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  public int getImuIndex() {
    return imuIndex_;
  }
  private void setImuIndex(int value) {
    bitField0_ |= 0x00200000;
    imuIndex_ = value;
  }
  private void clearImuIndex() {
    bitField0_ = (bitField0_ & ~0x00200000);
    imuIndex_ = 0;
  }

  public static final int ADSB_DISTANCE_FIELD_NUMBER = 213;
  private int adsbDistance_;
  public boolean hasAdsbDistance() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  public int getAdsbDistance() {
    return adsbDistance_;
  }
  private void setAdsbDistance(int value) {
    bitField0_ |= 0x00400000;
    adsbDistance_ = value;
  }
  private void clearAdsbDistance() {
    bitField0_ = (bitField0_ & ~0x00400000);
    adsbDistance_ = 0;
  }

  public static final int DIAGNOSTIC_COMPONENT_INDEX_FIELD_NUMBER = 214;
  private int diagnosticComponentIndex_;
  public boolean hasDiagnosticComponentIndex() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  public int getDiagnosticComponentIndex() {
    return diagnosticComponentIndex_;
  }
  private void setDiagnosticComponentIndex(int value) {
    bitField0_ |= 0x00800000;
    diagnosticComponentIndex_ = value;
  }
  private void clearDiagnosticComponentIndex() {
    bitField0_ = (bitField0_ & ~0x00800000);
    diagnosticComponentIndex_ = 0;
  }

  public static final int DIAGNOSTIC_CODE_FIELD_NUMBER = 215;
  private int diagnosticCode_;
  public boolean hasDiagnosticCode() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  public int getDiagnosticCode() {
    return diagnosticCode_;
  }
  private void setDiagnosticCode(int value) {
    bitField0_ |= 0x01000000;
    diagnosticCode_ = value;
  }
  private void clearDiagnosticCode() {
    bitField0_ = (bitField0_ & ~0x01000000);
    diagnosticCode_ = 0;
  }

  public static final int UPLINK_SIGNAL_QUALITY_FIELD_NUMBER = 300;
  private float uplinkSignalQuality_;
  public boolean hasUplinkSignalQuality() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  public float getUplinkSignalQuality() {
    return uplinkSignalQuality_;
  }
  private void setUplinkSignalQuality(float value) {
    bitField0_ |= 0x02000000;
    uplinkSignalQuality_ = value;
  }
  private void clearUplinkSignalQuality() {
    bitField0_ = (bitField0_ & ~0x02000000);
    uplinkSignalQuality_ = 0F;
  }

  public static final int DOWNLINK_SIGNAL_QUALITY_FIELD_NUMBER = 301;
  private float downlinkSignalQuality_;
  public boolean hasDownlinkSignalQuality() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  public float getDownlinkSignalQuality() {
    return downlinkSignalQuality_;
  }
  private void setDownlinkSignalQuality(float value) {
    bitField0_ |= 0x04000000;
    downlinkSignalQuality_ = value;
  }
  private void clearDownlinkSignalQuality() {
    bitField0_ = (bitField0_ & ~0x04000000);
    downlinkSignalQuality_ = 0F;
  }

  public static final int GNSS_SIGNAL_QUALITY_FIELD_NUMBER = 302;
  private float gnssSignalQuality_;
  public boolean hasGnssSignalQuality() {
    return ((bitField0_ & 0x08000000) != 0);
  }
  public float getGnssSignalQuality() {
    return gnssSignalQuality_;
  }
  private void setGnssSignalQuality(float value) {
    bitField0_ |= 0x08000000;
    gnssSignalQuality_ = value;
  }
  private void clearGnssSignalQuality() {
    bitField0_ = (bitField0_ & ~0x08000000);
    gnssSignalQuality_ = 0F;
  }

  public static final int RTK_ALTITUDE_STD_FIELD_NUMBER = 303;
  private float rtkAltitudeStd_;
  public boolean hasRtkAltitudeStd() {
    return ((bitField0_ & 0x10000000) != 0);
  }
  public float getRtkAltitudeStd() {
    return rtkAltitudeStd_;
  }
  private void setRtkAltitudeStd(float value) {
    bitField0_ |= 0x10000000;
    rtkAltitudeStd_ = value;
  }
  private void clearRtkAltitudeStd() {
    bitField0_ = (bitField0_ & ~0x10000000);
    rtkAltitudeStd_ = 0F;
  }

  public static final int MAX_RADIUS_CAN_FLY_AND_GO_HOME_MTR_FIELD_NUMBER = 304;
  private float maxRadiusCanFlyAndGoHomeMtr_;
  public boolean hasMaxRadiusCanFlyAndGoHomeMtr() {
    return ((bitField0_ & 0x20000000) != 0);
  }
  public float getMaxRadiusCanFlyAndGoHomeMtr() {
    return maxRadiusCanFlyAndGoHomeMtr_;
  }
  private void setMaxRadiusCanFlyAndGoHomeMtr(float value) {
    bitField0_ |= 0x20000000;
    maxRadiusCanFlyAndGoHomeMtr_ = value;
  }
  private void clearMaxRadiusCanFlyAndGoHomeMtr() {
    bitField0_ = (bitField0_ & ~0x20000000);
    maxRadiusCanFlyAndGoHomeMtr_ = 0F;
  }

  public static final int SHUTTER_SPEED_DENOMINATOR_FIELD_NUMBER = 305;
  private float shutterSpeedDenominator_;
  public boolean hasShutterSpeedDenominator() {
    return ((bitField0_ & 0x40000000) != 0);
  }
  public float getShutterSpeedDenominator() {
    return shutterSpeedDenominator_;
  }
  private void setShutterSpeedDenominator(float value) {
    bitField0_ |= 0x40000000;
    shutterSpeedDenominator_ = value;
  }
  private void clearShutterSpeedDenominator() {
    bitField0_ = (bitField0_ & ~0x40000000);
    shutterSpeedDenominator_ = 0F;
  }

  public static final int VIDEO_FRAME_RATE_FIELD_NUMBER = 306;
  private float videoFrameRate_;
  public boolean hasVideoFrameRate() {
    return ((bitField0_ & 0x80000000) != 0);
  }
  public float getVideoFrameRate() {
    return videoFrameRate_;
  }
  private void setVideoFrameRate(float value) {
    bitField0_ |= 0x80000000;
    videoFrameRate_ = value;
  }
  private void clearVideoFrameRate() {
    bitField0_ = (bitField0_ & ~0x80000000);
    videoFrameRate_ = 0F;
  }

  public static final int APERTURE_FIELD_NUMBER = 307;
  private float aperture_;
  public boolean hasAperture() {
    return ((bitField1_ & 0x00000001) != 0);
  }
  public float getAperture() {
    return aperture_;
  }
  private void setAperture(float value) {
    bitField1_ |= 0x00000001;
    aperture_ = value;
  }
  private void clearAperture() {
    bitField1_ = (bitField1_ & ~0x00000001);
    aperture_ = 0F;
  }

  public static final int ADSB_HEADING_DEG_FIELD_NUMBER = 309;
  private float adsbHeadingDeg_;
  public boolean hasAdsbHeadingDeg() {
    return ((bitField1_ & 0x00000002) != 0);
  }
  public float getAdsbHeadingDeg() {
    return adsbHeadingDeg_;
  }
  private void setAdsbHeadingDeg(float value) {
    bitField1_ |= 0x00000002;
    adsbHeadingDeg_ = value;
  }
  private void clearAdsbHeadingDeg() {
    bitField1_ = (bitField1_ & ~0x00000002);
    adsbHeadingDeg_ = 0F;
  }

  public static final int ADSB_LATITUDE_FIELD_NUMBER = 400;
  private double adsbLatitude_;
  public boolean hasAdsbLatitude() {
    return ((bitField1_ & 0x00000004) != 0);
  }
  public double getAdsbLatitude() {
    return adsbLatitude_;
  }
  private void setAdsbLatitude(double value) {
    bitField1_ |= 0x00000004;
    adsbLatitude_ = value;
  }
  private void clearAdsbLatitude() {
    bitField1_ = (bitField1_ & ~0x00000004);
    adsbLatitude_ = 0D;
  }

  public static final int ADSB_LONGITUDE_FIELD_NUMBER = 401;
  private double adsbLongitude_;
  public boolean hasAdsbLongitude() {
    return ((bitField1_ & 0x00000008) != 0);
  }
  public double getAdsbLongitude() {
    return adsbLongitude_;
  }
  private void setAdsbLongitude(double value) {
    bitField1_ |= 0x00000008;
    adsbLongitude_ = value;
  }
  private void clearAdsbLongitude() {
    bitField1_ = (bitField1_ & ~0x00000008);
    adsbLongitude_ = 0D;
  }

  public static final int SYSTEM_STATUS_MESSAGE_FIELD_NUMBER = 500;
  private String systemStatusMessage_ = "";
  public boolean hasSystemStatusMessage() {
    return ((bitField1_ & 0x00000010) != 0);
  }
  public String getSystemStatusMessage() {
    return systemStatusMessage_;
  }
  public ByteString getSystemStatusMessageBytes() {
    return ByteString.copyFromUtf8(systemStatusMessage_);
  }
  private void setSystemStatusMessage(
      String value) {
    value.getClass();
  bitField1_ |= 0x00000010;
    systemStatusMessage_ = value;
  }
  private void clearSystemStatusMessage() {
    bitField1_ = (bitField1_ & ~0x00000010);
    systemStatusMessage_ = getDefaultInstance().getSystemStatusMessage();
  }
  private void setSystemStatusMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    systemStatusMessage_ = value.toStringUtf8();
    bitField1_ |= 0x00000010;
  }

  public static final int MISSION_ERROR_MSG_FIELD_NUMBER = 501;
  private String missionErrorMsg_ = "";
  public boolean hasMissionErrorMsg() {
    return ((bitField1_ & 0x00000020) != 0);
  }
  public String getMissionErrorMsg() {
    return missionErrorMsg_;
  }
  public ByteString getMissionErrorMsgBytes() {
    return ByteString.copyFromUtf8(missionErrorMsg_);
  }
  private void setMissionErrorMsg(
      String value) {
    value.getClass();
  bitField1_ |= 0x00000020;
    missionErrorMsg_ = value;
  }
  private void clearMissionErrorMsg() {
    bitField1_ = (bitField1_ & ~0x00000020);
    missionErrorMsg_ = getDefaultInstance().getMissionErrorMsg();
  }
  private void setMissionErrorMsgBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    missionErrorMsg_ = value.toStringUtf8();
    bitField1_ |= 0x00000020;
  }

  public static final int ADSB_ICAO_CODE_FIELD_NUMBER = 502;
  private String adsbIcaoCode_ = "";
  public boolean hasAdsbIcaoCode() {
    return ((bitField1_ & 0x00000040) != 0);
  }
  public String getAdsbIcaoCode() {
    return adsbIcaoCode_;
  }
  public ByteString getAdsbIcaoCodeBytes() {
    return ByteString.copyFromUtf8(adsbIcaoCode_);
  }
  private void setAdsbIcaoCode(
      String value) {
    value.getClass();
  bitField1_ |= 0x00000040;
    adsbIcaoCode_ = value;
  }
  private void clearAdsbIcaoCode() {
    bitField1_ = (bitField1_ & ~0x00000040);
    adsbIcaoCode_ = getDefaultInstance().getAdsbIcaoCode();
  }
  private void setAdsbIcaoCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    adsbIcaoCode_ = value.toStringUtf8();
    bitField1_ |= 0x00000040;
  }

  public static final int DIAGNOSTIC_REASON_FIELD_NUMBER = 503;
  private String diagnosticReason_ = "";
  public boolean hasDiagnosticReason() {
    return ((bitField1_ & 0x00000080) != 0);
  }
  public String getDiagnosticReason() {
    return diagnosticReason_;
  }
  public ByteString getDiagnosticReasonBytes() {
    return ByteString.copyFromUtf8(diagnosticReason_);
  }
  private void setDiagnosticReason(
      String value) {
    value.getClass();
  bitField1_ |= 0x00000080;
    diagnosticReason_ = value;
  }
  private void clearDiagnosticReason() {
    bitField1_ = (bitField1_ & ~0x00000080);
    diagnosticReason_ = getDefaultInstance().getDiagnosticReason();
  }
  private void setDiagnosticReasonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    diagnosticReason_ = value.toStringUtf8();
    bitField1_ |= 0x00000080;
  }

  public static final int DIAGNOSTIC_SOLUTION_FIELD_NUMBER = 504;
  private String diagnosticSolution_ = "";
  public boolean hasDiagnosticSolution() {
    return ((bitField1_ & 0x00000100) != 0);
  }
  public String getDiagnosticSolution() {
    return diagnosticSolution_;
  }
  public ByteString getDiagnosticSolutionBytes() {
    return ByteString.copyFromUtf8(diagnosticSolution_);
  }
  private void setDiagnosticSolution(
      String value) {
    value.getClass();
  bitField1_ |= 0x00000100;
    diagnosticSolution_ = value;
  }
  private void clearDiagnosticSolution() {
    bitField1_ = (bitField1_ & ~0x00000100);
    diagnosticSolution_ = getDefaultInstance().getDiagnosticSolution();
  }
  private void setDiagnosticSolutionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    diagnosticSolution_ = value.toStringUtf8();
    bitField1_ |= 0x00000100;
  }

  public static final int SYSTEM_STATUS_WARNING_LEVEL_FIELD_NUMBER = 600;
  private int systemStatusWarningLevel_;
  public boolean hasSystemStatusWarningLevel() {
    return ((bitField1_ & 0x00000200) != 0);
  }
  public int getSystemStatusWarningLevelValue() {
    return systemStatusWarningLevel_;
  }
  public DjiSystemStatusWarningLevel.Enum getSystemStatusWarningLevel() {
    DjiSystemStatusWarningLevel.Enum result = DjiSystemStatusWarningLevel.Enum.forNumber(systemStatusWarningLevel_);
    return result == null ? DjiSystemStatusWarningLevel.Enum.UNRECOGNIZED : result;
  }
  private void setSystemStatusWarningLevelValue(int value) {
      bitField1_ |= 0x00000200;
    systemStatusWarningLevel_ = value;
  }
  private void setSystemStatusWarningLevel(DjiSystemStatusWarningLevel.Enum value) {
    systemStatusWarningLevel_ = value.getNumber();
    bitField1_ |= 0x00000200;
  }
  private void clearSystemStatusWarningLevel() {
    bitField1_ = (bitField1_ & ~0x00000200);
    systemStatusWarningLevel_ = 0;
  }

  public static final int MISSION_STATE_FIELD_NUMBER = 601;
  private int missionState_;
  public boolean hasMissionState() {
    return ((bitField1_ & 0x00000400) != 0);
  }
  public int getMissionStateValue() {
    return missionState_;
  }
  public DjiMissionState.Enum getMissionState() {
    DjiMissionState.Enum result = DjiMissionState.Enum.forNumber(missionState_);
    return result == null ? DjiMissionState.Enum.UNRECOGNIZED : result;
  }
  private void setMissionStateValue(int value) {
      bitField1_ |= 0x00000400;
    missionState_ = value;
  }
  private void setMissionState(DjiMissionState.Enum value) {
    missionState_ = value.getNumber();
    bitField1_ |= 0x00000400;
  }
  private void clearMissionState() {
    bitField1_ = (bitField1_ & ~0x00000400);
    missionState_ = 0;
  }

  public static final int MISSION_RUN_STATE_FIELD_NUMBER = 602;
  private int missionRunState_;
  public boolean hasMissionRunState() {
    return ((bitField1_ & 0x00000800) != 0);
  }
  public int getMissionRunStateValue() {
    return missionRunState_;
  }
  public DjiMissionRunState.Enum getMissionRunState() {
    DjiMissionRunState.Enum result = DjiMissionRunState.Enum.forNumber(missionRunState_);
    return result == null ? DjiMissionRunState.Enum.UNRECOGNIZED : result;
  }
  private void setMissionRunStateValue(int value) {
      bitField1_ |= 0x00000800;
    missionRunState_ = value;
  }
  private void setMissionRunState(DjiMissionRunState.Enum value) {
    missionRunState_ = value.getNumber();
    bitField1_ |= 0x00000800;
  }
  private void clearMissionRunState() {
    bitField1_ = (bitField1_ & ~0x00000800);
    missionRunState_ = 0;
  }

  public static final int COMPASS_SENSOR_STATE_FIELD_NUMBER = 603;
  private int compassSensorState_;
  public boolean hasCompassSensorState() {
    return ((bitField1_ & 0x00001000) != 0);
  }
  public int getCompassSensorStateValue() {
    return compassSensorState_;
  }
  public DjiCompassSensorState.Enum getCompassSensorState() {
    DjiCompassSensorState.Enum result = DjiCompassSensorState.Enum.forNumber(compassSensorState_);
    return result == null ? DjiCompassSensorState.Enum.UNRECOGNIZED : result;
  }
  private void setCompassSensorStateValue(int value) {
      bitField1_ |= 0x00001000;
    compassSensorState_ = value;
  }
  private void setCompassSensorState(DjiCompassSensorState.Enum value) {
    compassSensorState_ = value.getNumber();
    bitField1_ |= 0x00001000;
  }
  private void clearCompassSensorState() {
    bitField1_ = (bitField1_ & ~0x00001000);
    compassSensorState_ = 0;
  }

  public static final int FLIGHT_MODE_M2_FIELD_NUMBER = 604;
  private int flightModeM2_;
  public boolean hasFlightModeM2() {
    return ((bitField1_ & 0x00002000) != 0);
  }
  public int getFlightModeM2Value() {
    return flightModeM2_;
  }
  public DjiFlightModeM2.Enum getFlightModeM2() {
    DjiFlightModeM2.Enum result = DjiFlightModeM2.Enum.forNumber(flightModeM2_);
    return result == null ? DjiFlightModeM2.Enum.UNRECOGNIZED : result;
  }
  private void setFlightModeM2Value(int value) {
      bitField1_ |= 0x00002000;
    flightModeM2_ = value;
  }
  private void setFlightModeM2(DjiFlightModeM2.Enum value) {
    flightModeM2_ = value.getNumber();
    bitField1_ |= 0x00002000;
  }
  private void clearFlightModeM2() {
    bitField1_ = (bitField1_ & ~0x00002000);
    flightModeM2_ = 0;
  }

  public static final int FLIGHT_MODE_M3_FIELD_NUMBER = 605;
  private int flightModeM3_;
  public boolean hasFlightModeM3() {
    return ((bitField1_ & 0x00004000) != 0);
  }
  public int getFlightModeM3Value() {
    return flightModeM3_;
  }
  public DjiFlightModeM3.Enum getFlightModeM3() {
    DjiFlightModeM3.Enum result = DjiFlightModeM3.Enum.forNumber(flightModeM3_);
    return result == null ? DjiFlightModeM3.Enum.UNRECOGNIZED : result;
  }
  private void setFlightModeM3Value(int value) {
      bitField1_ |= 0x00004000;
    flightModeM3_ = value;
  }
  private void setFlightModeM3(DjiFlightModeM3.Enum value) {
    flightModeM3_ = value.getNumber();
    bitField1_ |= 0x00004000;
  }
  private void clearFlightModeM3() {
    bitField1_ = (bitField1_ & ~0x00004000);
    flightModeM3_ = 0;
  }

  public static final int IMU_CALIBRATION_STATE_FIELD_NUMBER = 606;
  private int imuCalibrationState_;
  public boolean hasImuCalibrationState() {
    return ((bitField1_ & 0x00008000) != 0);
  }
  public int getImuCalibrationStateValue() {
    return imuCalibrationState_;
  }
  public DjiImuCalibrationState.Enum getImuCalibrationState() {
    DjiImuCalibrationState.Enum result = DjiImuCalibrationState.Enum.forNumber(imuCalibrationState_);
    return result == null ? DjiImuCalibrationState.Enum.UNRECOGNIZED : result;
  }
  private void setImuCalibrationStateValue(int value) {
      bitField1_ |= 0x00008000;
    imuCalibrationState_ = value;
  }
  private void setImuCalibrationState(DjiImuCalibrationState.Enum value) {
    imuCalibrationState_ = value.getNumber();
    bitField1_ |= 0x00008000;
  }
  private void clearImuCalibrationState() {
    bitField1_ = (bitField1_ & ~0x00008000);
    imuCalibrationState_ = 0;
  }

  public static final int IMU_GYROSCOPE_STATE_FIELD_NUMBER = 607;
  private int imuGyroscopeState_;
  public boolean hasImuGyroscopeState() {
    return ((bitField1_ & 0x00010000) != 0);
  }
  public int getImuGyroscopeStateValue() {
    return imuGyroscopeState_;
  }
  public DjiImuSensorState.Enum getImuGyroscopeState() {
    DjiImuSensorState.Enum result = DjiImuSensorState.Enum.forNumber(imuGyroscopeState_);
    return result == null ? DjiImuSensorState.Enum.UNRECOGNIZED : result;
  }
  private void setImuGyroscopeStateValue(int value) {
      bitField1_ |= 0x00010000;
    imuGyroscopeState_ = value;
  }
  private void setImuGyroscopeState(DjiImuSensorState.Enum value) {
    imuGyroscopeState_ = value.getNumber();
    bitField1_ |= 0x00010000;
  }
  private void clearImuGyroscopeState() {
    bitField1_ = (bitField1_ & ~0x00010000);
    imuGyroscopeState_ = 0;
  }

  public static final int IMU_ACCELEROMETER_STATE_FIELD_NUMBER = 608;
  private int imuAccelerometerState_;
  public boolean hasImuAccelerometerState() {
    return ((bitField1_ & 0x00020000) != 0);
  }
  public int getImuAccelerometerStateValue() {
    return imuAccelerometerState_;
  }
  public DjiImuSensorState.Enum getImuAccelerometerState() {
    DjiImuSensorState.Enum result = DjiImuSensorState.Enum.forNumber(imuAccelerometerState_);
    return result == null ? DjiImuSensorState.Enum.UNRECOGNIZED : result;
  }
  private void setImuAccelerometerStateValue(int value) {
      bitField1_ |= 0x00020000;
    imuAccelerometerState_ = value;
  }
  private void setImuAccelerometerState(DjiImuSensorState.Enum value) {
    imuAccelerometerState_ = value.getNumber();
    bitField1_ |= 0x00020000;
  }
  private void clearImuAccelerometerState() {
    bitField1_ = (bitField1_ & ~0x00020000);
    imuAccelerometerState_ = 0;
  }

  public static final int ADSB_WARNING_LEVEL_FIELD_NUMBER = 609;
  private int adsbWarningLevel_;
  public boolean hasAdsbWarningLevel() {
    return ((bitField1_ & 0x00040000) != 0);
  }
  public int getAdsbWarningLevelValue() {
    return adsbWarningLevel_;
  }
  public DjiAdsbWarningLevel.Enum getAdsbWarningLevel() {
    DjiAdsbWarningLevel.Enum result = DjiAdsbWarningLevel.Enum.forNumber(adsbWarningLevel_);
    return result == null ? DjiAdsbWarningLevel.Enum.UNRECOGNIZED : result;
  }
  private void setAdsbWarningLevelValue(int value) {
      bitField1_ |= 0x00040000;
    adsbWarningLevel_ = value;
  }
  private void setAdsbWarningLevel(DjiAdsbWarningLevel.Enum value) {
    adsbWarningLevel_ = value.getNumber();
    bitField1_ |= 0x00040000;
  }
  private void clearAdsbWarningLevel() {
    bitField1_ = (bitField1_ & ~0x00040000);
    adsbWarningLevel_ = 0;
  }

  public static final int ADSB_RELATIVE_DIRECTION_FIELD_NUMBER = 610;
  private int adsbRelativeDirection_;
  public boolean hasAdsbRelativeDirection() {
    return ((bitField1_ & 0x00080000) != 0);
  }
  public int getAdsbRelativeDirectionValue() {
    return adsbRelativeDirection_;
  }
  public DjiAdsbRelativeDirection.Enum getAdsbRelativeDirection() {
    DjiAdsbRelativeDirection.Enum result = DjiAdsbRelativeDirection.Enum.forNumber(adsbRelativeDirection_);
    return result == null ? DjiAdsbRelativeDirection.Enum.UNRECOGNIZED : result;
  }
  private void setAdsbRelativeDirectionValue(int value) {
      bitField1_ |= 0x00080000;
    adsbRelativeDirection_ = value;
  }
  private void setAdsbRelativeDirection(DjiAdsbRelativeDirection.Enum value) {
    adsbRelativeDirection_ = value.getNumber();
    bitField1_ |= 0x00080000;
  }
  private void clearAdsbRelativeDirection() {
    bitField1_ = (bitField1_ & ~0x00080000);
    adsbRelativeDirection_ = 0;
  }

  public static final int DIAGNOSTIC_TYPE_FIELD_NUMBER = 611;
  private int diagnosticType_;
  public boolean hasDiagnosticType() {
    return ((bitField1_ & 0x00100000) != 0);
  }
  public int getDiagnosticTypeValue() {
    return diagnosticType_;
  }
  public DjiDiagnosticType.Enum getDiagnosticType() {
    DjiDiagnosticType.Enum result = DjiDiagnosticType.Enum.forNumber(diagnosticType_);
    return result == null ? DjiDiagnosticType.Enum.UNRECOGNIZED : result;
  }
  private void setDiagnosticTypeValue(int value) {
      bitField1_ |= 0x00100000;
    diagnosticType_ = value;
  }
  private void setDiagnosticType(DjiDiagnosticType.Enum value) {
    diagnosticType_ = value.getNumber();
    bitField1_ |= 0x00100000;
  }
  private void clearDiagnosticType() {
    bitField1_ = (bitField1_ & ~0x00100000);
    diagnosticType_ = 0;
  }

  public static final int CAMERA_MODE_FIELD_NUMBER = 612;
  private int cameraMode_;
  public boolean hasCameraMode() {
    return ((bitField1_ & 0x00200000) != 0);
  }
  public int getCameraModeValue() {
    return cameraMode_;
  }
  public DjiCameraMode.Enum getCameraMode() {
    DjiCameraMode.Enum result = DjiCameraMode.Enum.forNumber(cameraMode_);
    return result == null ? DjiCameraMode.Enum.UNRECOGNIZED : result;
  }
  private void setCameraModeValue(int value) {
      bitField1_ |= 0x00200000;
    cameraMode_ = value;
  }
  private void setCameraMode(DjiCameraMode.Enum value) {
    cameraMode_ = value.getNumber();
    bitField1_ |= 0x00200000;
  }
  private void clearCameraMode() {
    bitField1_ = (bitField1_ & ~0x00200000);
    cameraMode_ = 0;
  }

  public static final int STORAGE_LOCATION_FIELD_NUMBER = 613;
  private int storageLocation_;
  public boolean hasStorageLocation() {
    return ((bitField1_ & 0x00400000) != 0);
  }
  public int getStorageLocationValue() {
    return storageLocation_;
  }
  public DjiStorageLocation.Enum getStorageLocation() {
    DjiStorageLocation.Enum result = DjiStorageLocation.Enum.forNumber(storageLocation_);
    return result == null ? DjiStorageLocation.Enum.UNRECOGNIZED : result;
  }
  private void setStorageLocationValue(int value) {
      bitField1_ |= 0x00400000;
    storageLocation_ = value;
  }
  private void setStorageLocation(DjiStorageLocation.Enum value) {
    storageLocation_ = value.getNumber();
    bitField1_ |= 0x00400000;
  }
  private void clearStorageLocation() {
    bitField1_ = (bitField1_ & ~0x00400000);
    storageLocation_ = 0;
  }

  public static final int PHOTO_SHOOT_MODE_FIELD_NUMBER = 614;
  private int photoShootMode_;
  public boolean hasPhotoShootMode() {
    return ((bitField1_ & 0x00800000) != 0);
  }
  public int getPhotoShootModeValue() {
    return photoShootMode_;
  }
  public DjiPhotoShootMode.Enum getPhotoShootMode() {
    DjiPhotoShootMode.Enum result = DjiPhotoShootMode.Enum.forNumber(photoShootMode_);
    return result == null ? DjiPhotoShootMode.Enum.UNRECOGNIZED : result;
  }
  private void setPhotoShootModeValue(int value) {
      bitField1_ |= 0x00800000;
    photoShootMode_ = value;
  }
  private void setPhotoShootMode(DjiPhotoShootMode.Enum value) {
    photoShootMode_ = value.getNumber();
    bitField1_ |= 0x00800000;
  }
  private void clearPhotoShootMode() {
    bitField1_ = (bitField1_ & ~0x00800000);
    photoShootMode_ = 0;
  }

  public static final int PHOTO_FILE_FORMAT_FIELD_NUMBER = 615;
  private int photoFileFormat_;
  public boolean hasPhotoFileFormat() {
    return ((bitField1_ & 0x01000000) != 0);
  }
  public int getPhotoFileFormatValue() {
    return photoFileFormat_;
  }
  public DjiPhotoFileFormat.Enum getPhotoFileFormat() {
    DjiPhotoFileFormat.Enum result = DjiPhotoFileFormat.Enum.forNumber(photoFileFormat_);
    return result == null ? DjiPhotoFileFormat.Enum.UNRECOGNIZED : result;
  }
  private void setPhotoFileFormatValue(int value) {
      bitField1_ |= 0x01000000;
    photoFileFormat_ = value;
  }
  private void setPhotoFileFormat(DjiPhotoFileFormat.Enum value) {
    photoFileFormat_ = value.getNumber();
    bitField1_ |= 0x01000000;
  }
  private void clearPhotoFileFormat() {
    bitField1_ = (bitField1_ & ~0x01000000);
    photoFileFormat_ = 0;
  }

  public static final int PHOTO_ASPECT_RATIO_FIELD_NUMBER = 616;
  private int photoAspectRatio_;
  public boolean hasPhotoAspectRatio() {
    return ((bitField1_ & 0x02000000) != 0);
  }
  public int getPhotoAspectRatioValue() {
    return photoAspectRatio_;
  }
  public DjiPhotoAspectRatio.Enum getPhotoAspectRatio() {
    DjiPhotoAspectRatio.Enum result = DjiPhotoAspectRatio.Enum.forNumber(photoAspectRatio_);
    return result == null ? DjiPhotoAspectRatio.Enum.UNRECOGNIZED : result;
  }
  private void setPhotoAspectRatioValue(int value) {
      bitField1_ |= 0x02000000;
    photoAspectRatio_ = value;
  }
  private void setPhotoAspectRatio(DjiPhotoAspectRatio.Enum value) {
    photoAspectRatio_ = value.getNumber();
    bitField1_ |= 0x02000000;
  }
  private void clearPhotoAspectRatio() {
    bitField1_ = (bitField1_ & ~0x02000000);
    photoAspectRatio_ = 0;
  }

  public static final int VIDEO_FILE_FORMAT_FIELD_NUMBER = 617;
  private int videoFileFormat_;
  public boolean hasVideoFileFormat() {
    return ((bitField1_ & 0x04000000) != 0);
  }
  public int getVideoFileFormatValue() {
    return videoFileFormat_;
  }
  public DjiVideoFileFormat.Enum getVideoFileFormat() {
    DjiVideoFileFormat.Enum result = DjiVideoFileFormat.Enum.forNumber(videoFileFormat_);
    return result == null ? DjiVideoFileFormat.Enum.UNRECOGNIZED : result;
  }
  private void setVideoFileFormatValue(int value) {
      bitField1_ |= 0x04000000;
    videoFileFormat_ = value;
  }
  private void setVideoFileFormat(DjiVideoFileFormat.Enum value) {
    videoFileFormat_ = value.getNumber();
    bitField1_ |= 0x04000000;
  }
  private void clearVideoFileFormat() {
    bitField1_ = (bitField1_ & ~0x04000000);
    videoFileFormat_ = 0;
  }

  public static final int DUAL_VIDEO_MODE_FIELD_NUMBER = 618;
  private int dualVideoMode_;
  public boolean hasDualVideoMode() {
    return ((bitField1_ & 0x08000000) != 0);
  }
  public int getDualVideoModeValue() {
    return dualVideoMode_;
  }
  public DjiDualVideoMode.Enum getDualVideoMode() {
    DjiDualVideoMode.Enum result = DjiDualVideoMode.Enum.forNumber(dualVideoMode_);
    return result == null ? DjiDualVideoMode.Enum.UNRECOGNIZED : result;
  }
  private void setDualVideoModeValue(int value) {
      bitField1_ |= 0x08000000;
    dualVideoMode_ = value;
  }
  private void setDualVideoMode(DjiDualVideoMode.Enum value) {
    dualVideoMode_ = value.getNumber();
    bitField1_ |= 0x08000000;
  }
  private void clearDualVideoMode() {
    bitField1_ = (bitField1_ & ~0x08000000);
    dualVideoMode_ = 0;
  }

  public static final int ISO_FIELD_NUMBER = 619;
  private int iso_;
  public boolean hasIso() {
    return ((bitField1_ & 0x10000000) != 0);
  }
  public int getIsoValue() {
    return iso_;
  }
  public DjiISO.Enum getIso() {
    DjiISO.Enum result = DjiISO.Enum.forNumber(iso_);
    return result == null ? DjiISO.Enum.UNRECOGNIZED : result;
  }
  private void setIsoValue(int value) {
      bitField1_ |= 0x10000000;
    iso_ = value;
  }
  private void setIso(DjiISO.Enum value) {
    iso_ = value.getNumber();
    bitField1_ |= 0x10000000;
  }
  private void clearIso() {
    bitField1_ = (bitField1_ & ~0x10000000);
    iso_ = 0;
  }

  public static final int OBSTACLE_SENSOR_INFRARED_FIELD_NUMBER = 620;
  private DjiObstacleSensorInfrared obstacleSensorInfrared_;
  public boolean hasObstacleSensorInfrared() {
    return ((bitField1_ & 0x20000000) != 0);
  }
  public DjiObstacleSensorInfrared getObstacleSensorInfrared() {
    return obstacleSensorInfrared_ == null ? DjiObstacleSensorInfrared.getDefaultInstance() : obstacleSensorInfrared_;
  }
  private void setObstacleSensorInfrared(DjiObstacleSensorInfrared value) {
    value.getClass();
      obstacleSensorInfrared_ = value;
      bitField1_ |= 0x20000000;
  }
  private void mergeObstacleSensorInfrared(DjiObstacleSensorInfrared value) {
    value.getClass();
  if (obstacleSensorInfrared_ != null &&
        obstacleSensorInfrared_ != DjiObstacleSensorInfrared.getDefaultInstance()) {
      obstacleSensorInfrared_ =
        DjiObstacleSensorInfrared.newBuilder(obstacleSensorInfrared_).mergeFrom(value).buildPartial();
    } else {
      obstacleSensorInfrared_ = value;
    }
    bitField1_ |= 0x20000000;
  }
  private void clearObstacleSensorInfrared() {  obstacleSensorInfrared_ = null;
    bitField1_ = (bitField1_ & ~0x20000000);
  }

  public static final int OBSTACLE_SENSOR_1SECTOR_FIELD_NUMBER = 621;
  private DjiObstacleSensor1Sector obstacleSensor1Sector_;
  public boolean hasObstacleSensor1Sector() {
    return ((bitField1_ & 0x40000000) != 0);
  }
  public DjiObstacleSensor1Sector getObstacleSensor1Sector() {
    return obstacleSensor1Sector_ == null ? DjiObstacleSensor1Sector.getDefaultInstance() : obstacleSensor1Sector_;
  }
  private void setObstacleSensor1Sector(DjiObstacleSensor1Sector value) {
    value.getClass();
      obstacleSensor1Sector_ = value;
      bitField1_ |= 0x40000000;
  }
  private void mergeObstacleSensor1Sector(DjiObstacleSensor1Sector value) {
    value.getClass();
  if (obstacleSensor1Sector_ != null &&
        obstacleSensor1Sector_ != DjiObstacleSensor1Sector.getDefaultInstance()) {
      obstacleSensor1Sector_ =
        DjiObstacleSensor1Sector.newBuilder(obstacleSensor1Sector_).mergeFrom(value).buildPartial();
    } else {
      obstacleSensor1Sector_ = value;
    }
    bitField1_ |= 0x40000000;
  }
  private void clearObstacleSensor1Sector() {  obstacleSensor1Sector_ = null;
    bitField1_ = (bitField1_ & ~0x40000000);
  }

  public static final int OBSTACLE_SENSOR_4SECTOR_FIELD_NUMBER = 622;
  private DjiObstacleSensor4Sector obstacleSensor4Sector_;
  public boolean hasObstacleSensor4Sector() {
    return ((bitField1_ & 0x80000000) != 0);
  }
  public DjiObstacleSensor4Sector getObstacleSensor4Sector() {
    return obstacleSensor4Sector_ == null ? DjiObstacleSensor4Sector.getDefaultInstance() : obstacleSensor4Sector_;
  }
  private void setObstacleSensor4Sector(DjiObstacleSensor4Sector value) {
    value.getClass();
      obstacleSensor4Sector_ = value;
      bitField1_ |= 0x80000000;
  }
  private void mergeObstacleSensor4Sector(DjiObstacleSensor4Sector value) {
    value.getClass();
  if (obstacleSensor4Sector_ != null &&
        obstacleSensor4Sector_ != DjiObstacleSensor4Sector.getDefaultInstance()) {
      obstacleSensor4Sector_ =
        DjiObstacleSensor4Sector.newBuilder(obstacleSensor4Sector_).mergeFrom(value).buildPartial();
    } else {
      obstacleSensor4Sector_ = value;
    }
    bitField1_ |= 0x80000000;
  }
  private void clearObstacleSensor4Sector() {  obstacleSensor4Sector_ = null;
    bitField1_ = (bitField1_ & ~0x80000000);
  }

  public static final int RTK_LOCATION_FIELD_NUMBER = 700;
  private Location rtkLocation_;
  public boolean hasRtkLocation() {
    return ((bitField2_ & 0x00000001) != 0);
  }
  public Location getRtkLocation() {
    return rtkLocation_ == null ? Location.getDefaultInstance() : rtkLocation_;
  }
  private void setRtkLocation(Location value) {
    value.getClass();
      rtkLocation_ = value;
      bitField2_ |= 0x00000001;
  }
  private void mergeRtkLocation(Location value) {
    value.getClass();
  if (rtkLocation_ != null &&
        rtkLocation_ != Location.getDefaultInstance()) {
      rtkLocation_ =
        Location.newBuilder(rtkLocation_).mergeFrom(value).buildPartial();
    } else {
      rtkLocation_ = value;
    }
    bitField2_ |= 0x00000001;
  }
  private void clearRtkLocation() {  rtkLocation_ = null;
    bitField2_ = (bitField2_ & ~0x00000001);
  }

  public static final int WAYPOINTS_FIELD_NUMBER = 701;
  private DjiWaypoints waypoints_;
  public boolean hasWaypoints() {
    return ((bitField2_ & 0x00000002) != 0);
  }
  public DjiWaypoints getWaypoints() {
    return waypoints_ == null ? DjiWaypoints.getDefaultInstance() : waypoints_;
  }
  private void setWaypoints(DjiWaypoints value) {
    value.getClass();
      waypoints_ = value;
      bitField2_ |= 0x00000002;
  }
  private void mergeWaypoints(DjiWaypoints value) {
    value.getClass();
  if (waypoints_ != null &&
        waypoints_ != DjiWaypoints.getDefaultInstance()) {
      waypoints_ =
        DjiWaypoints.newBuilder(waypoints_).mergeFrom(value).buildPartial();
    } else {
      waypoints_ = value;
    }
    bitField2_ |= 0x00000002;
  }
  private void clearWaypoints() {  waypoints_ = null;
    bitField2_ = (bitField2_ & ~0x00000002);
  }

  public static ValuesDji parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValuesDji parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValuesDji parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValuesDji parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValuesDji parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValuesDji parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValuesDji parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ValuesDji parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ValuesDji parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ValuesDji parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ValuesDji parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ValuesDji parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ValuesDji prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ValuesDji, Builder> implements
      ValuesDjiOrBuilder {
    // Construct using lordera.proto.entity.dji.ValuesDji.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasIsHomeLocationSet() {
      return instance.hasIsHomeLocationSet();
    }
    public boolean getIsHomeLocationSet() {
      return instance.getIsHomeLocationSet();
    }
    public Builder setIsHomeLocationSet(boolean value) {
      copyOnWrite();
      instance.setIsHomeLocationSet(value);
      return this;
    }
    public Builder clearIsHomeLocationSet() {
      copyOnWrite();
      instance.clearIsHomeLocationSet();
      return this;
    }

    public boolean hasIsSystemStatusUrgent() {
      return instance.hasIsSystemStatusUrgent();
    }
    public boolean getIsSystemStatusUrgent() {
      return instance.getIsSystemStatusUrgent();
    }
    public Builder setIsSystemStatusUrgent(boolean value) {
      copyOnWrite();
      instance.setIsSystemStatusUrgent(value);
      return this;
    }
    public Builder clearIsSystemStatusUrgent() {
      copyOnWrite();
      instance.clearIsSystemStatusUrgent();
      return this;
    }

    public boolean hasIsRtkBeingUsed() {
      return instance.hasIsRtkBeingUsed();
    }
    public boolean getIsRtkBeingUsed() {
      return instance.getIsRtkBeingUsed();
    }
    public Builder setIsRtkBeingUsed(boolean value) {
      copyOnWrite();
      instance.setIsRtkBeingUsed(value);
      return this;
    }
    public Builder clearIsRtkBeingUsed() {
      copyOnWrite();
      instance.clearIsRtkBeingUsed();
      return this;
    }

    public boolean hasIsRtkMaintainingAccuracy() {
      return instance.hasIsRtkMaintainingAccuracy();
    }
    public boolean getIsRtkMaintainingAccuracy() {
      return instance.getIsRtkMaintainingAccuracy();
    }
    public Builder setIsRtkMaintainingAccuracy(boolean value) {
      copyOnWrite();
      instance.setIsRtkMaintainingAccuracy(value);
      return this;
    }
    public Builder clearIsRtkMaintainingAccuracy() {
      copyOnWrite();
      instance.clearIsRtkMaintainingAccuracy();
      return this;
    }

    public boolean hasIsMissionNextTargetReached() {
      return instance.hasIsMissionNextTargetReached();
    }
    public boolean getIsMissionNextTargetReached() {
      return instance.getIsMissionNextTargetReached();
    }
    public Builder setIsMissionNextTargetReached(boolean value) {
      copyOnWrite();
      instance.setIsMissionNextTargetReached(value);
      return this;
    }
    public Builder clearIsMissionNextTargetReached() {
      copyOnWrite();
      instance.clearIsMissionNextTargetReached();
      return this;
    }

    public boolean hasIsStorageFull() {
      return instance.hasIsStorageFull();
    }
    public boolean getIsStorageFull() {
      return instance.getIsStorageFull();
    }
    public Builder setIsStorageFull(boolean value) {
      copyOnWrite();
      instance.setIsStorageFull(value);
      return this;
    }
    public Builder clearIsStorageFull() {
      copyOnWrite();
      instance.clearIsStorageFull();
      return this;
    }

    public boolean hasIsStorageError() {
      return instance.hasIsStorageError();
    }
    public boolean getIsStorageError() {
      return instance.getIsStorageError();
    }
    public Builder setIsStorageError(boolean value) {
      copyOnWrite();
      instance.setIsStorageError(value);
      return this;
    }
    public Builder clearIsStorageError() {
      copyOnWrite();
      instance.clearIsStorageError();
      return this;
    }

    public boolean hasIsShootingPhoto() {
      return instance.hasIsShootingPhoto();
    }
    public boolean getIsShootingPhoto() {
      return instance.getIsShootingPhoto();
    }
    public Builder setIsShootingPhoto(boolean value) {
      copyOnWrite();
      instance.setIsShootingPhoto(value);
      return this;
    }
    public Builder clearIsShootingPhoto() {
      copyOnWrite();
      instance.clearIsShootingPhoto();
      return this;
    }

    public boolean hasIsRecordingVideo() {
      return instance.hasIsRecordingVideo();
    }
    public boolean getIsRecordingVideo() {
      return instance.getIsRecordingVideo();
    }
    public Builder setIsRecordingVideo(boolean value) {
      copyOnWrite();
      instance.setIsRecordingVideo(value);
      return this;
    }
    public Builder clearIsRecordingVideo() {
      copyOnWrite();
      instance.clearIsRecordingVideo();
      return this;
    }

    public boolean hasRemainingFlightTimeSec() {
      return instance.hasRemainingFlightTimeSec();
    }
    public int getRemainingFlightTimeSec() {
      return instance.getRemainingFlightTimeSec();
    }
    public Builder setRemainingFlightTimeSec(int value) {
      copyOnWrite();
      instance.setRemainingFlightTimeSec(value);
      return this;
    }
    public Builder clearRemainingFlightTimeSec() {
      copyOnWrite();
      instance.clearRemainingFlightTimeSec();
      return this;
    }

    public boolean hasBatteryNeededToGoHomePrc() {
      return instance.hasBatteryNeededToGoHomePrc();
    }
    public int getBatteryNeededToGoHomePrc() {
      return instance.getBatteryNeededToGoHomePrc();
    }
    public Builder setBatteryNeededToGoHomePrc(int value) {
      copyOnWrite();
      instance.setBatteryNeededToGoHomePrc(value);
      return this;
    }
    public Builder clearBatteryNeededToGoHomePrc() {
      copyOnWrite();
      instance.clearBatteryNeededToGoHomePrc();
      return this;
    }

    public boolean hasBatteryNeededToLandPrc() {
      return instance.hasBatteryNeededToLandPrc();
    }
    public int getBatteryNeededToLandPrc() {
      return instance.getBatteryNeededToLandPrc();
    }
    public Builder setBatteryNeededToLandPrc(int value) {
      copyOnWrite();
      instance.setBatteryNeededToLandPrc(value);
      return this;
    }
    public Builder clearBatteryNeededToLandPrc() {
      copyOnWrite();
      instance.clearBatteryNeededToLandPrc();
      return this;
    }

    public boolean hasMissionNextTarget() {
      return instance.hasMissionNextTarget();
    }
    public int getMissionNextTarget() {
      return instance.getMissionNextTarget();
    }
    public Builder setMissionNextTarget(int value) {
      copyOnWrite();
      instance.setMissionNextTarget(value);
      return this;
    }
    public Builder clearMissionNextTarget() {
      copyOnWrite();
      instance.clearMissionNextTarget();
      return this;
    }

    public boolean hasStorageTotalMb() {
      return instance.hasStorageTotalMb();
    }
    public int getStorageTotalMb() {
      return instance.getStorageTotalMb();
    }
    public Builder setStorageTotalMb(int value) {
      copyOnWrite();
      instance.setStorageTotalMb(value);
      return this;
    }
    public Builder clearStorageTotalMb() {
      copyOnWrite();
      instance.clearStorageTotalMb();
      return this;
    }

    public boolean hasStorageFreeMb() {
      return instance.hasStorageFreeMb();
    }
    public int getStorageFreeMb() {
      return instance.getStorageFreeMb();
    }
    public Builder setStorageFreeMb(int value) {
      copyOnWrite();
      instance.setStorageFreeMb(value);
      return this;
    }
    public Builder clearStorageFreeMb() {
      copyOnWrite();
      instance.clearStorageFreeMb();
      return this;
    }

    public boolean hasRemainingPhotoCaptureCount() {
      return instance.hasRemainingPhotoCaptureCount();
    }
    public int getRemainingPhotoCaptureCount() {
      return instance.getRemainingPhotoCaptureCount();
    }
    public Builder setRemainingPhotoCaptureCount(int value) {
      copyOnWrite();
      instance.setRemainingPhotoCaptureCount(value);
      return this;
    }
    public Builder clearRemainingPhotoCaptureCount() {
      copyOnWrite();
      instance.clearRemainingPhotoCaptureCount();
      return this;
    }

    public boolean hasShutterSpeedNumerator() {
      return instance.hasShutterSpeedNumerator();
    }
    public int getShutterSpeedNumerator() {
      return instance.getShutterSpeedNumerator();
    }
    public Builder setShutterSpeedNumerator(int value) {
      copyOnWrite();
      instance.setShutterSpeedNumerator(value);
      return this;
    }
    public Builder clearShutterSpeedNumerator() {
      copyOnWrite();
      instance.clearShutterSpeedNumerator();
      return this;
    }

    public boolean hasRemainingVideoCaptureSec() {
      return instance.hasRemainingVideoCaptureSec();
    }
    public int getRemainingVideoCaptureSec() {
      return instance.getRemainingVideoCaptureSec();
    }
    public Builder setRemainingVideoCaptureSec(int value) {
      copyOnWrite();
      instance.setRemainingVideoCaptureSec(value);
      return this;
    }
    public Builder clearRemainingVideoCaptureSec() {
      copyOnWrite();
      instance.clearRemainingVideoCaptureSec();
      return this;
    }

    public boolean hasCurrentVideoRecordingSec() {
      return instance.hasCurrentVideoRecordingSec();
    }
    public int getCurrentVideoRecordingSec() {
      return instance.getCurrentVideoRecordingSec();
    }
    public Builder setCurrentVideoRecordingSec(int value) {
      copyOnWrite();
      instance.setCurrentVideoRecordingSec(value);
      return this;
    }
    public Builder clearCurrentVideoRecordingSec() {
      copyOnWrite();
      instance.clearCurrentVideoRecordingSec();
      return this;
    }

    public boolean hasVideoResolutionWidth() {
      return instance.hasVideoResolutionWidth();
    }
    public int getVideoResolutionWidth() {
      return instance.getVideoResolutionWidth();
    }
    public Builder setVideoResolutionWidth(int value) {
      copyOnWrite();
      instance.setVideoResolutionWidth(value);
      return this;
    }
    public Builder clearVideoResolutionWidth() {
      copyOnWrite();
      instance.clearVideoResolutionWidth();
      return this;
    }

    public boolean hasVideoResolutionHeight() {
      return instance.hasVideoResolutionHeight();
    }
    public int getVideoResolutionHeight() {
      return instance.getVideoResolutionHeight();
    }
    public Builder setVideoResolutionHeight(int value) {
      copyOnWrite();
      instance.setVideoResolutionHeight(value);
      return this;
    }
    public Builder clearVideoResolutionHeight() {
      copyOnWrite();
      instance.clearVideoResolutionHeight();
      return this;
    }

    public boolean hasImuIndex() {
      return instance.hasImuIndex();
    }
    public int getImuIndex() {
      return instance.getImuIndex();
    }
    public Builder setImuIndex(int value) {
      copyOnWrite();
      instance.setImuIndex(value);
      return this;
    }
    public Builder clearImuIndex() {
      copyOnWrite();
      instance.clearImuIndex();
      return this;
    }

    public boolean hasAdsbDistance() {
      return instance.hasAdsbDistance();
    }
    public int getAdsbDistance() {
      return instance.getAdsbDistance();
    }
    public Builder setAdsbDistance(int value) {
      copyOnWrite();
      instance.setAdsbDistance(value);
      return this;
    }
    public Builder clearAdsbDistance() {
      copyOnWrite();
      instance.clearAdsbDistance();
      return this;
    }

    public boolean hasDiagnosticComponentIndex() {
      return instance.hasDiagnosticComponentIndex();
    }
    public int getDiagnosticComponentIndex() {
      return instance.getDiagnosticComponentIndex();
    }
    public Builder setDiagnosticComponentIndex(int value) {
      copyOnWrite();
      instance.setDiagnosticComponentIndex(value);
      return this;
    }
    public Builder clearDiagnosticComponentIndex() {
      copyOnWrite();
      instance.clearDiagnosticComponentIndex();
      return this;
    }

    public boolean hasDiagnosticCode() {
      return instance.hasDiagnosticCode();
    }
    public int getDiagnosticCode() {
      return instance.getDiagnosticCode();
    }
    public Builder setDiagnosticCode(int value) {
      copyOnWrite();
      instance.setDiagnosticCode(value);
      return this;
    }
    public Builder clearDiagnosticCode() {
      copyOnWrite();
      instance.clearDiagnosticCode();
      return this;
    }

    public boolean hasUplinkSignalQuality() {
      return instance.hasUplinkSignalQuality();
    }
    public float getUplinkSignalQuality() {
      return instance.getUplinkSignalQuality();
    }
    public Builder setUplinkSignalQuality(float value) {
      copyOnWrite();
      instance.setUplinkSignalQuality(value);
      return this;
    }
    public Builder clearUplinkSignalQuality() {
      copyOnWrite();
      instance.clearUplinkSignalQuality();
      return this;
    }

    public boolean hasDownlinkSignalQuality() {
      return instance.hasDownlinkSignalQuality();
    }
    public float getDownlinkSignalQuality() {
      return instance.getDownlinkSignalQuality();
    }
    public Builder setDownlinkSignalQuality(float value) {
      copyOnWrite();
      instance.setDownlinkSignalQuality(value);
      return this;
    }
    public Builder clearDownlinkSignalQuality() {
      copyOnWrite();
      instance.clearDownlinkSignalQuality();
      return this;
    }

    public boolean hasGnssSignalQuality() {
      return instance.hasGnssSignalQuality();
    }
    public float getGnssSignalQuality() {
      return instance.getGnssSignalQuality();
    }
    public Builder setGnssSignalQuality(float value) {
      copyOnWrite();
      instance.setGnssSignalQuality(value);
      return this;
    }
    public Builder clearGnssSignalQuality() {
      copyOnWrite();
      instance.clearGnssSignalQuality();
      return this;
    }

    public boolean hasRtkAltitudeStd() {
      return instance.hasRtkAltitudeStd();
    }
    public float getRtkAltitudeStd() {
      return instance.getRtkAltitudeStd();
    }
    public Builder setRtkAltitudeStd(float value) {
      copyOnWrite();
      instance.setRtkAltitudeStd(value);
      return this;
    }
    public Builder clearRtkAltitudeStd() {
      copyOnWrite();
      instance.clearRtkAltitudeStd();
      return this;
    }

    public boolean hasMaxRadiusCanFlyAndGoHomeMtr() {
      return instance.hasMaxRadiusCanFlyAndGoHomeMtr();
    }
    public float getMaxRadiusCanFlyAndGoHomeMtr() {
      return instance.getMaxRadiusCanFlyAndGoHomeMtr();
    }
    public Builder setMaxRadiusCanFlyAndGoHomeMtr(float value) {
      copyOnWrite();
      instance.setMaxRadiusCanFlyAndGoHomeMtr(value);
      return this;
    }
    public Builder clearMaxRadiusCanFlyAndGoHomeMtr() {
      copyOnWrite();
      instance.clearMaxRadiusCanFlyAndGoHomeMtr();
      return this;
    }

    public boolean hasShutterSpeedDenominator() {
      return instance.hasShutterSpeedDenominator();
    }
    public float getShutterSpeedDenominator() {
      return instance.getShutterSpeedDenominator();
    }
    public Builder setShutterSpeedDenominator(float value) {
      copyOnWrite();
      instance.setShutterSpeedDenominator(value);
      return this;
    }
    public Builder clearShutterSpeedDenominator() {
      copyOnWrite();
      instance.clearShutterSpeedDenominator();
      return this;
    }

    public boolean hasVideoFrameRate() {
      return instance.hasVideoFrameRate();
    }
    public float getVideoFrameRate() {
      return instance.getVideoFrameRate();
    }
    public Builder setVideoFrameRate(float value) {
      copyOnWrite();
      instance.setVideoFrameRate(value);
      return this;
    }
    public Builder clearVideoFrameRate() {
      copyOnWrite();
      instance.clearVideoFrameRate();
      return this;
    }

    public boolean hasAperture() {
      return instance.hasAperture();
    }
    public float getAperture() {
      return instance.getAperture();
    }
    public Builder setAperture(float value) {
      copyOnWrite();
      instance.setAperture(value);
      return this;
    }
    public Builder clearAperture() {
      copyOnWrite();
      instance.clearAperture();
      return this;
    }

    public boolean hasAdsbHeadingDeg() {
      return instance.hasAdsbHeadingDeg();
    }
    public float getAdsbHeadingDeg() {
      return instance.getAdsbHeadingDeg();
    }
    public Builder setAdsbHeadingDeg(float value) {
      copyOnWrite();
      instance.setAdsbHeadingDeg(value);
      return this;
    }
    public Builder clearAdsbHeadingDeg() {
      copyOnWrite();
      instance.clearAdsbHeadingDeg();
      return this;
    }

    public boolean hasAdsbLatitude() {
      return instance.hasAdsbLatitude();
    }
    public double getAdsbLatitude() {
      return instance.getAdsbLatitude();
    }
    public Builder setAdsbLatitude(double value) {
      copyOnWrite();
      instance.setAdsbLatitude(value);
      return this;
    }
    public Builder clearAdsbLatitude() {
      copyOnWrite();
      instance.clearAdsbLatitude();
      return this;
    }

    public boolean hasAdsbLongitude() {
      return instance.hasAdsbLongitude();
    }
    public double getAdsbLongitude() {
      return instance.getAdsbLongitude();
    }
    public Builder setAdsbLongitude(double value) {
      copyOnWrite();
      instance.setAdsbLongitude(value);
      return this;
    }
    public Builder clearAdsbLongitude() {
      copyOnWrite();
      instance.clearAdsbLongitude();
      return this;
    }

    public boolean hasSystemStatusMessage() {
      return instance.hasSystemStatusMessage();
    }
    public String getSystemStatusMessage() {
      return instance.getSystemStatusMessage();
    }
    public ByteString getSystemStatusMessageBytes() {
      return instance.getSystemStatusMessageBytes();
    }
    public Builder setSystemStatusMessage(
        String value) {
      copyOnWrite();
      instance.setSystemStatusMessage(value);
      return this;
    }
    public Builder clearSystemStatusMessage() {
      copyOnWrite();
      instance.clearSystemStatusMessage();
      return this;
    }
    public Builder setSystemStatusMessageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSystemStatusMessageBytes(value);
      return this;
    }

    public boolean hasMissionErrorMsg() {
      return instance.hasMissionErrorMsg();
    }
    public String getMissionErrorMsg() {
      return instance.getMissionErrorMsg();
    }
    public ByteString getMissionErrorMsgBytes() {
      return instance.getMissionErrorMsgBytes();
    }
    public Builder setMissionErrorMsg(
        String value) {
      copyOnWrite();
      instance.setMissionErrorMsg(value);
      return this;
    }
    public Builder clearMissionErrorMsg() {
      copyOnWrite();
      instance.clearMissionErrorMsg();
      return this;
    }
    public Builder setMissionErrorMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMissionErrorMsgBytes(value);
      return this;
    }

    public boolean hasAdsbIcaoCode() {
      return instance.hasAdsbIcaoCode();
    }
    public String getAdsbIcaoCode() {
      return instance.getAdsbIcaoCode();
    }
    public ByteString getAdsbIcaoCodeBytes() {
      return instance.getAdsbIcaoCodeBytes();
    }
    public Builder setAdsbIcaoCode(
        String value) {
      copyOnWrite();
      instance.setAdsbIcaoCode(value);
      return this;
    }
    public Builder clearAdsbIcaoCode() {
      copyOnWrite();
      instance.clearAdsbIcaoCode();
      return this;
    }
    public Builder setAdsbIcaoCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdsbIcaoCodeBytes(value);
      return this;
    }

    public boolean hasDiagnosticReason() {
      return instance.hasDiagnosticReason();
    }
    public String getDiagnosticReason() {
      return instance.getDiagnosticReason();
    }
    public ByteString getDiagnosticReasonBytes() {
      return instance.getDiagnosticReasonBytes();
    }
    public Builder setDiagnosticReason(
        String value) {
      copyOnWrite();
      instance.setDiagnosticReason(value);
      return this;
    }
    public Builder clearDiagnosticReason() {
      copyOnWrite();
      instance.clearDiagnosticReason();
      return this;
    }
    public Builder setDiagnosticReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDiagnosticReasonBytes(value);
      return this;
    }

    public boolean hasDiagnosticSolution() {
      return instance.hasDiagnosticSolution();
    }
    public String getDiagnosticSolution() {
      return instance.getDiagnosticSolution();
    }
    public ByteString getDiagnosticSolutionBytes() {
      return instance.getDiagnosticSolutionBytes();
    }
    public Builder setDiagnosticSolution(
        String value) {
      copyOnWrite();
      instance.setDiagnosticSolution(value);
      return this;
    }
    public Builder clearDiagnosticSolution() {
      copyOnWrite();
      instance.clearDiagnosticSolution();
      return this;
    }
    public Builder setDiagnosticSolutionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDiagnosticSolutionBytes(value);
      return this;
    }

    public boolean hasSystemStatusWarningLevel() {
      return instance.hasSystemStatusWarningLevel();
    }
    public int getSystemStatusWarningLevelValue() {
      return instance.getSystemStatusWarningLevelValue();
    }
    public Builder setSystemStatusWarningLevelValue(int value) {
      copyOnWrite();
      instance.setSystemStatusWarningLevelValue(value);
      return this;
    }
    public DjiSystemStatusWarningLevel.Enum getSystemStatusWarningLevel() {
      return instance.getSystemStatusWarningLevel();
    }
    public Builder setSystemStatusWarningLevel(DjiSystemStatusWarningLevel.Enum value) {
      copyOnWrite();
      instance.setSystemStatusWarningLevel(value);
      return this;
    }
    public Builder clearSystemStatusWarningLevel() {
      copyOnWrite();
      instance.clearSystemStatusWarningLevel();
      return this;
    }

    public boolean hasMissionState() {
      return instance.hasMissionState();
    }
    public int getMissionStateValue() {
      return instance.getMissionStateValue();
    }
    public Builder setMissionStateValue(int value) {
      copyOnWrite();
      instance.setMissionStateValue(value);
      return this;
    }
    public DjiMissionState.Enum getMissionState() {
      return instance.getMissionState();
    }
    public Builder setMissionState(DjiMissionState.Enum value) {
      copyOnWrite();
      instance.setMissionState(value);
      return this;
    }
    public Builder clearMissionState() {
      copyOnWrite();
      instance.clearMissionState();
      return this;
    }

    public boolean hasMissionRunState() {
      return instance.hasMissionRunState();
    }
    public int getMissionRunStateValue() {
      return instance.getMissionRunStateValue();
    }
    public Builder setMissionRunStateValue(int value) {
      copyOnWrite();
      instance.setMissionRunStateValue(value);
      return this;
    }
    public DjiMissionRunState.Enum getMissionRunState() {
      return instance.getMissionRunState();
    }
    public Builder setMissionRunState(DjiMissionRunState.Enum value) {
      copyOnWrite();
      instance.setMissionRunState(value);
      return this;
    }
    public Builder clearMissionRunState() {
      copyOnWrite();
      instance.clearMissionRunState();
      return this;
    }

    public boolean hasCompassSensorState() {
      return instance.hasCompassSensorState();
    }
    public int getCompassSensorStateValue() {
      return instance.getCompassSensorStateValue();
    }
    public Builder setCompassSensorStateValue(int value) {
      copyOnWrite();
      instance.setCompassSensorStateValue(value);
      return this;
    }
    public DjiCompassSensorState.Enum getCompassSensorState() {
      return instance.getCompassSensorState();
    }
    public Builder setCompassSensorState(DjiCompassSensorState.Enum value) {
      copyOnWrite();
      instance.setCompassSensorState(value);
      return this;
    }
    public Builder clearCompassSensorState() {
      copyOnWrite();
      instance.clearCompassSensorState();
      return this;
    }

    public boolean hasFlightModeM2() {
      return instance.hasFlightModeM2();
    }
    public int getFlightModeM2Value() {
      return instance.getFlightModeM2Value();
    }
    public Builder setFlightModeM2Value(int value) {
      copyOnWrite();
      instance.setFlightModeM2Value(value);
      return this;
    }
    public DjiFlightModeM2.Enum getFlightModeM2() {
      return instance.getFlightModeM2();
    }
    public Builder setFlightModeM2(DjiFlightModeM2.Enum value) {
      copyOnWrite();
      instance.setFlightModeM2(value);
      return this;
    }
    public Builder clearFlightModeM2() {
      copyOnWrite();
      instance.clearFlightModeM2();
      return this;
    }

    public boolean hasFlightModeM3() {
      return instance.hasFlightModeM3();
    }
    public int getFlightModeM3Value() {
      return instance.getFlightModeM3Value();
    }
    public Builder setFlightModeM3Value(int value) {
      copyOnWrite();
      instance.setFlightModeM3Value(value);
      return this;
    }
    public DjiFlightModeM3.Enum getFlightModeM3() {
      return instance.getFlightModeM3();
    }
    public Builder setFlightModeM3(DjiFlightModeM3.Enum value) {
      copyOnWrite();
      instance.setFlightModeM3(value);
      return this;
    }
    public Builder clearFlightModeM3() {
      copyOnWrite();
      instance.clearFlightModeM3();
      return this;
    }

    public boolean hasImuCalibrationState() {
      return instance.hasImuCalibrationState();
    }
    public int getImuCalibrationStateValue() {
      return instance.getImuCalibrationStateValue();
    }
    public Builder setImuCalibrationStateValue(int value) {
      copyOnWrite();
      instance.setImuCalibrationStateValue(value);
      return this;
    }
    public DjiImuCalibrationState.Enum getImuCalibrationState() {
      return instance.getImuCalibrationState();
    }
    public Builder setImuCalibrationState(DjiImuCalibrationState.Enum value) {
      copyOnWrite();
      instance.setImuCalibrationState(value);
      return this;
    }
    public Builder clearImuCalibrationState() {
      copyOnWrite();
      instance.clearImuCalibrationState();
      return this;
    }

    public boolean hasImuGyroscopeState() {
      return instance.hasImuGyroscopeState();
    }
    public int getImuGyroscopeStateValue() {
      return instance.getImuGyroscopeStateValue();
    }
    public Builder setImuGyroscopeStateValue(int value) {
      copyOnWrite();
      instance.setImuGyroscopeStateValue(value);
      return this;
    }
    public DjiImuSensorState.Enum getImuGyroscopeState() {
      return instance.getImuGyroscopeState();
    }
    public Builder setImuGyroscopeState(DjiImuSensorState.Enum value) {
      copyOnWrite();
      instance.setImuGyroscopeState(value);
      return this;
    }
    public Builder clearImuGyroscopeState() {
      copyOnWrite();
      instance.clearImuGyroscopeState();
      return this;
    }

    public boolean hasImuAccelerometerState() {
      return instance.hasImuAccelerometerState();
    }
    public int getImuAccelerometerStateValue() {
      return instance.getImuAccelerometerStateValue();
    }
    public Builder setImuAccelerometerStateValue(int value) {
      copyOnWrite();
      instance.setImuAccelerometerStateValue(value);
      return this;
    }
    public DjiImuSensorState.Enum getImuAccelerometerState() {
      return instance.getImuAccelerometerState();
    }
    public Builder setImuAccelerometerState(DjiImuSensorState.Enum value) {
      copyOnWrite();
      instance.setImuAccelerometerState(value);
      return this;
    }
    public Builder clearImuAccelerometerState() {
      copyOnWrite();
      instance.clearImuAccelerometerState();
      return this;
    }

    public boolean hasAdsbWarningLevel() {
      return instance.hasAdsbWarningLevel();
    }
    public int getAdsbWarningLevelValue() {
      return instance.getAdsbWarningLevelValue();
    }
    public Builder setAdsbWarningLevelValue(int value) {
      copyOnWrite();
      instance.setAdsbWarningLevelValue(value);
      return this;
    }
    public DjiAdsbWarningLevel.Enum getAdsbWarningLevel() {
      return instance.getAdsbWarningLevel();
    }
    public Builder setAdsbWarningLevel(DjiAdsbWarningLevel.Enum value) {
      copyOnWrite();
      instance.setAdsbWarningLevel(value);
      return this;
    }
    public Builder clearAdsbWarningLevel() {
      copyOnWrite();
      instance.clearAdsbWarningLevel();
      return this;
    }

    public boolean hasAdsbRelativeDirection() {
      return instance.hasAdsbRelativeDirection();
    }
    public int getAdsbRelativeDirectionValue() {
      return instance.getAdsbRelativeDirectionValue();
    }
    public Builder setAdsbRelativeDirectionValue(int value) {
      copyOnWrite();
      instance.setAdsbRelativeDirectionValue(value);
      return this;
    }
    public DjiAdsbRelativeDirection.Enum getAdsbRelativeDirection() {
      return instance.getAdsbRelativeDirection();
    }
    public Builder setAdsbRelativeDirection(DjiAdsbRelativeDirection.Enum value) {
      copyOnWrite();
      instance.setAdsbRelativeDirection(value);
      return this;
    }
    public Builder clearAdsbRelativeDirection() {
      copyOnWrite();
      instance.clearAdsbRelativeDirection();
      return this;
    }

    public boolean hasDiagnosticType() {
      return instance.hasDiagnosticType();
    }
    public int getDiagnosticTypeValue() {
      return instance.getDiagnosticTypeValue();
    }
    public Builder setDiagnosticTypeValue(int value) {
      copyOnWrite();
      instance.setDiagnosticTypeValue(value);
      return this;
    }
    public DjiDiagnosticType.Enum getDiagnosticType() {
      return instance.getDiagnosticType();
    }
    public Builder setDiagnosticType(DjiDiagnosticType.Enum value) {
      copyOnWrite();
      instance.setDiagnosticType(value);
      return this;
    }
    public Builder clearDiagnosticType() {
      copyOnWrite();
      instance.clearDiagnosticType();
      return this;
    }

    public boolean hasCameraMode() {
      return instance.hasCameraMode();
    }
    public int getCameraModeValue() {
      return instance.getCameraModeValue();
    }
    public Builder setCameraModeValue(int value) {
      copyOnWrite();
      instance.setCameraModeValue(value);
      return this;
    }
    public DjiCameraMode.Enum getCameraMode() {
      return instance.getCameraMode();
    }
    public Builder setCameraMode(DjiCameraMode.Enum value) {
      copyOnWrite();
      instance.setCameraMode(value);
      return this;
    }
    public Builder clearCameraMode() {
      copyOnWrite();
      instance.clearCameraMode();
      return this;
    }

    public boolean hasStorageLocation() {
      return instance.hasStorageLocation();
    }
    public int getStorageLocationValue() {
      return instance.getStorageLocationValue();
    }
    public Builder setStorageLocationValue(int value) {
      copyOnWrite();
      instance.setStorageLocationValue(value);
      return this;
    }
    public DjiStorageLocation.Enum getStorageLocation() {
      return instance.getStorageLocation();
    }
    public Builder setStorageLocation(DjiStorageLocation.Enum value) {
      copyOnWrite();
      instance.setStorageLocation(value);
      return this;
    }
    public Builder clearStorageLocation() {
      copyOnWrite();
      instance.clearStorageLocation();
      return this;
    }

    public boolean hasPhotoShootMode() {
      return instance.hasPhotoShootMode();
    }
    public int getPhotoShootModeValue() {
      return instance.getPhotoShootModeValue();
    }
    public Builder setPhotoShootModeValue(int value) {
      copyOnWrite();
      instance.setPhotoShootModeValue(value);
      return this;
    }
    public DjiPhotoShootMode.Enum getPhotoShootMode() {
      return instance.getPhotoShootMode();
    }
    public Builder setPhotoShootMode(DjiPhotoShootMode.Enum value) {
      copyOnWrite();
      instance.setPhotoShootMode(value);
      return this;
    }
    public Builder clearPhotoShootMode() {
      copyOnWrite();
      instance.clearPhotoShootMode();
      return this;
    }

    public boolean hasPhotoFileFormat() {
      return instance.hasPhotoFileFormat();
    }
    public int getPhotoFileFormatValue() {
      return instance.getPhotoFileFormatValue();
    }
    public Builder setPhotoFileFormatValue(int value) {
      copyOnWrite();
      instance.setPhotoFileFormatValue(value);
      return this;
    }
    public DjiPhotoFileFormat.Enum getPhotoFileFormat() {
      return instance.getPhotoFileFormat();
    }
    public Builder setPhotoFileFormat(DjiPhotoFileFormat.Enum value) {
      copyOnWrite();
      instance.setPhotoFileFormat(value);
      return this;
    }
    public Builder clearPhotoFileFormat() {
      copyOnWrite();
      instance.clearPhotoFileFormat();
      return this;
    }

    public boolean hasPhotoAspectRatio() {
      return instance.hasPhotoAspectRatio();
    }
    public int getPhotoAspectRatioValue() {
      return instance.getPhotoAspectRatioValue();
    }
    public Builder setPhotoAspectRatioValue(int value) {
      copyOnWrite();
      instance.setPhotoAspectRatioValue(value);
      return this;
    }
    public DjiPhotoAspectRatio.Enum getPhotoAspectRatio() {
      return instance.getPhotoAspectRatio();
    }
    public Builder setPhotoAspectRatio(DjiPhotoAspectRatio.Enum value) {
      copyOnWrite();
      instance.setPhotoAspectRatio(value);
      return this;
    }
    public Builder clearPhotoAspectRatio() {
      copyOnWrite();
      instance.clearPhotoAspectRatio();
      return this;
    }

    public boolean hasVideoFileFormat() {
      return instance.hasVideoFileFormat();
    }
    public int getVideoFileFormatValue() {
      return instance.getVideoFileFormatValue();
    }
    public Builder setVideoFileFormatValue(int value) {
      copyOnWrite();
      instance.setVideoFileFormatValue(value);
      return this;
    }
    public DjiVideoFileFormat.Enum getVideoFileFormat() {
      return instance.getVideoFileFormat();
    }
    public Builder setVideoFileFormat(DjiVideoFileFormat.Enum value) {
      copyOnWrite();
      instance.setVideoFileFormat(value);
      return this;
    }
    public Builder clearVideoFileFormat() {
      copyOnWrite();
      instance.clearVideoFileFormat();
      return this;
    }

    public boolean hasDualVideoMode() {
      return instance.hasDualVideoMode();
    }
    public int getDualVideoModeValue() {
      return instance.getDualVideoModeValue();
    }
    public Builder setDualVideoModeValue(int value) {
      copyOnWrite();
      instance.setDualVideoModeValue(value);
      return this;
    }
    public DjiDualVideoMode.Enum getDualVideoMode() {
      return instance.getDualVideoMode();
    }
    public Builder setDualVideoMode(DjiDualVideoMode.Enum value) {
      copyOnWrite();
      instance.setDualVideoMode(value);
      return this;
    }
    public Builder clearDualVideoMode() {
      copyOnWrite();
      instance.clearDualVideoMode();
      return this;
    }

    public boolean hasIso() {
      return instance.hasIso();
    }
    public int getIsoValue() {
      return instance.getIsoValue();
    }
    public Builder setIsoValue(int value) {
      copyOnWrite();
      instance.setIsoValue(value);
      return this;
    }
    public DjiISO.Enum getIso() {
      return instance.getIso();
    }
    public Builder setIso(DjiISO.Enum value) {
      copyOnWrite();
      instance.setIso(value);
      return this;
    }
    public Builder clearIso() {
      copyOnWrite();
      instance.clearIso();
      return this;
    }

    public boolean hasObstacleSensorInfrared() {
      return instance.hasObstacleSensorInfrared();
    }
    public DjiObstacleSensorInfrared getObstacleSensorInfrared() {
      return instance.getObstacleSensorInfrared();
    }
    public Builder setObstacleSensorInfrared(DjiObstacleSensorInfrared value) {
      copyOnWrite();
      instance.setObstacleSensorInfrared(value);
      return this;
    }
    public Builder setObstacleSensorInfrared(
        DjiObstacleSensorInfrared.Builder builderForValue) {
      copyOnWrite();
      instance.setObstacleSensorInfrared(builderForValue.build());
      return this;
    }
    public Builder mergeObstacleSensorInfrared(DjiObstacleSensorInfrared value) {
      copyOnWrite();
      instance.mergeObstacleSensorInfrared(value);
      return this;
    }
    public Builder clearObstacleSensorInfrared() {  copyOnWrite();
      instance.clearObstacleSensorInfrared();
      return this;
    }

    public boolean hasObstacleSensor1Sector() {
      return instance.hasObstacleSensor1Sector();
    }
    public DjiObstacleSensor1Sector getObstacleSensor1Sector() {
      return instance.getObstacleSensor1Sector();
    }
    public Builder setObstacleSensor1Sector(DjiObstacleSensor1Sector value) {
      copyOnWrite();
      instance.setObstacleSensor1Sector(value);
      return this;
    }
    public Builder setObstacleSensor1Sector(
        DjiObstacleSensor1Sector.Builder builderForValue) {
      copyOnWrite();
      instance.setObstacleSensor1Sector(builderForValue.build());
      return this;
    }
    public Builder mergeObstacleSensor1Sector(DjiObstacleSensor1Sector value) {
      copyOnWrite();
      instance.mergeObstacleSensor1Sector(value);
      return this;
    }
    public Builder clearObstacleSensor1Sector() {  copyOnWrite();
      instance.clearObstacleSensor1Sector();
      return this;
    }

    public boolean hasObstacleSensor4Sector() {
      return instance.hasObstacleSensor4Sector();
    }
    public DjiObstacleSensor4Sector getObstacleSensor4Sector() {
      return instance.getObstacleSensor4Sector();
    }
    public Builder setObstacleSensor4Sector(DjiObstacleSensor4Sector value) {
      copyOnWrite();
      instance.setObstacleSensor4Sector(value);
      return this;
    }
    public Builder setObstacleSensor4Sector(
        DjiObstacleSensor4Sector.Builder builderForValue) {
      copyOnWrite();
      instance.setObstacleSensor4Sector(builderForValue.build());
      return this;
    }
    public Builder mergeObstacleSensor4Sector(DjiObstacleSensor4Sector value) {
      copyOnWrite();
      instance.mergeObstacleSensor4Sector(value);
      return this;
    }
    public Builder clearObstacleSensor4Sector() {  copyOnWrite();
      instance.clearObstacleSensor4Sector();
      return this;
    }

    public boolean hasRtkLocation() {
      return instance.hasRtkLocation();
    }
    public Location getRtkLocation() {
      return instance.getRtkLocation();
    }
    public Builder setRtkLocation(Location value) {
      copyOnWrite();
      instance.setRtkLocation(value);
      return this;
    }
    public Builder setRtkLocation(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.setRtkLocation(builderForValue.build());
      return this;
    }
    public Builder mergeRtkLocation(Location value) {
      copyOnWrite();
      instance.mergeRtkLocation(value);
      return this;
    }
    public Builder clearRtkLocation() {  copyOnWrite();
      instance.clearRtkLocation();
      return this;
    }

    public boolean hasWaypoints() {
      return instance.hasWaypoints();
    }
    public DjiWaypoints getWaypoints() {
      return instance.getWaypoints();
    }
    public Builder setWaypoints(DjiWaypoints value) {
      copyOnWrite();
      instance.setWaypoints(value);
      return this;
    }
    public Builder setWaypoints(
        DjiWaypoints.Builder builderForValue) {
      copyOnWrite();
      instance.setWaypoints(builderForValue.build());
      return this;
    }
    public Builder mergeWaypoints(DjiWaypoints value) {
      copyOnWrite();
      instance.mergeWaypoints(value);
      return this;
    }
    public Builder clearWaypoints() {  copyOnWrite();
      instance.clearWaypoints();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ValuesDji();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "bitField1_",
            "bitField2_",
            "isHomeLocationSet_",
            "isSystemStatusUrgent_",
            "isRtkBeingUsed_",
            "isRtkMaintainingAccuracy_",
            "isMissionNextTargetReached_",
            "isStorageFull_",
            "isStorageError_",
            "isShootingPhoto_",
            "isRecordingVideo_",
            "remainingFlightTimeSec_",
            "batteryNeededToGoHomePrc_",
            "batteryNeededToLandPrc_",
            "missionNextTarget_",
            "storageTotalMb_",
            "storageFreeMb_",
            "remainingPhotoCaptureCount_",
            "shutterSpeedNumerator_",
            "remainingVideoCaptureSec_",
            "currentVideoRecordingSec_",
            "videoResolutionWidth_",
            "videoResolutionHeight_",
            "imuIndex_",
            "adsbDistance_",
            "diagnosticComponentIndex_",
            "diagnosticCode_",
            "uplinkSignalQuality_",
            "downlinkSignalQuality_",
            "gnssSignalQuality_",
            "rtkAltitudeStd_",
            "maxRadiusCanFlyAndGoHomeMtr_",
            "shutterSpeedDenominator_",
            "videoFrameRate_",
            "aperture_",
            "adsbHeadingDeg_",
            "adsbLatitude_",
            "adsbLongitude_",
            "systemStatusMessage_",
            "missionErrorMsg_",
            "adsbIcaoCode_",
            "diagnosticReason_",
            "diagnosticSolution_",
            "systemStatusWarningLevel_",
            "missionState_",
            "missionRunState_",
            "compassSensorState_",
            "flightModeM2_",
            "flightModeM3_",
            "imuCalibrationState_",
            "imuGyroscopeState_",
            "imuAccelerometerState_",
            "adsbWarningLevel_",
            "adsbRelativeDirection_",
            "diagnosticType_",
            "cameraMode_",
            "storageLocation_",
            "photoShootMode_",
            "photoFileFormat_",
            "photoAspectRatio_",
            "videoFileFormat_",
            "dualVideoMode_",
            "iso_",
            "obstacleSensorInfrared_",
            "obstacleSensor1Sector_",
            "obstacleSensor4Sector_",
            "rtkLocation_",
            "waypoints_",
          };
          String info =
              "\u0000B\u0000\u0003e\u02bdB\u0000\u0000\u0000e\u1007\u0000f\u1007\u0001g\u1007"
              + "\u0002h\u1007\u0003i\u1007\u0004j\u1007\u0005k\u1007\u0006l\u1007\u0007m\u1007"
              + "\b\u00c8\u1004\t\u00c9\u1004\n\u00ca\u1004\u000b\u00cb\u1004\f\u00cc\u1004\r\u00cd"
              + "\u1004\u000e\u00ce\u1004\u000f\u00cf\u1004\u0010\u00d0\u1004\u0011\u00d1\u1004\u0012"
              + "\u00d2\u1004\u0013\u00d3\u1004\u0014\u00d4\u1004\u0015\u00d5\u1004\u0016\u00d6\u1004"
              + "\u0017\u00d7\u1004\u0018\u012c\u1001\u0019\u012d\u1001\u001a\u012e\u1001\u001b"
              + "\u012f\u1001\u001c\u0130\u1001\u001d\u0131\u1001\u001e\u0132\u1001\u001f\u0133\u1001"
              + " \u0135\u1001!\u0190\u1000\"\u0191\u1000#\u01f4\u1208$\u01f5\u1208%\u01f6\u1208"
              + "&\u01f7\u1208\'\u01f8\u1208(\u0258\u100c)\u0259\u100c*\u025a\u100c+\u025b"
              + "\u100c,\u025c\u100c-\u025d\u100c.\u025e\u100c/\u025f\u100c0\u0260\u100c1\u0261"
              + "\u100c2\u0262\u100c3\u0263\u100c4\u0264\u100c5\u0265\u100c6\u0266\u100c7\u0267"
              + "\u100c8\u0268\u100c9\u0269\u100c:\u026a\u100c;\u026b\u100c<\u026c\u1009=\u026d"
              + "\u1009>\u026e\u1009?\u02bc\u1009@\u02bd\u1009A";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ValuesDji> parser = PARSER;
        if (parser == null) {
          synchronized (ValuesDji.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ValuesDji>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ValuesDji DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ValuesDji();
    GeneratedMessageLite.registerDefaultInstance(
      ValuesDji.class, DEFAULT_INSTANCE);
  }

  public static ValuesDji getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ValuesDji> PARSER;

  public static Parser<ValuesDji> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
