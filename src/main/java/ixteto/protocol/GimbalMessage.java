package ixteto.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GimbalMessage {
    private GimbalMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class DroneGimbalState extends GeneratedMessageLite<DroneGimbalState, DroneGimbalState.Builder> implements DroneGimbalStateOrBuilder {
        private static final DroneGimbalState DEFAULT_INSTANCE = new DroneGimbalState();
        public static final int GIMBALCALIBRATEPERCENT_FIELD_NUMBER = 14;
        public static final int GIMBALCALIBRATESTATUS_FIELD_NUMBER = 13;
        public static final int ISATTITUDEVALID_FIELD_NUMBER = 1;
        public static final int ISCALIBRATING_FIELD_NUMBER = 3;
        public static final int ISHARDWAREFAIL_FIELD_NUMBER = 10;
        public static final int ISIMUNEEDCALIBRATE_FIELD_NUMBER = 7;
        public static final int ISOVERHEAT_FIELD_NUMBER = 6;
        public static final int ISROLLREACHMAX_FIELD_NUMBER = 5;
        public static final int ISSLEEPFORNOATTITUDE_FIELD_NUMBER = 11;
        public static final int ISSLEEPFORROLLREACHMAX_FIELD_NUMBER = 12;
        public static final int MOTORSTATUS_FIELD_NUMBER = 4;
        private static volatile Parser<DroneGimbalState> PARSER = null;
        public static final int ROTATEANGLERANGE_FIELD_NUMBER = 9;
        public static final int ROTATEANGLE_FIELD_NUMBER = 8;
        public static final int WORKMODE_FIELD_NUMBER = 2;
        private int gimbalCalibratePercent_;
        private int gimbalCalibrateStatus_;
        private boolean isAttitudeValid_;
        private boolean isCalibrating_;
        private boolean isHardwareFail_;
        private boolean isIMUNeedCalibrate_;
        private boolean isOverheat_;
        private boolean isRollReachMax_;
        private boolean isSleepForNoAttitude_;
        private boolean isSleepForRollReachMax_;
        private int motorStatus_;
        private float rotateAngleRange_;
        private float rotateAngle_;
        private int workMode_;

        public static final class Builder extends GeneratedMessageLite.Builder<DroneGimbalState, Builder> implements DroneGimbalStateOrBuilder {
            private Builder() {
                super(DroneGimbalState.DEFAULT_INSTANCE);
            }

            @Override
            public boolean getIsAttitudeValid() {
                return this.instance.getIsAttitudeValid();
            }

            public Builder setIsAttitudeValid(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsAttitudeValid(value);
                return this;
            }

            public Builder clearIsAttitudeValid() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsAttitudeValid();
                return this;
            }

            @Override
            public int getWorkModeValue() {
                return this.instance.getWorkModeValue();
            }

            public Builder setWorkModeValue(int value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setWorkModeValue(value);
                return this;
            }

            @Override
            public GimbalDefine.GIMBAL_WORK_MODE getWorkMode() {
                return this.instance.getWorkMode();
            }

            public Builder setWorkMode(GimbalDefine.GIMBAL_WORK_MODE value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setWorkMode(value);
                return this;
            }

            public Builder clearWorkMode() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearWorkMode();
                return this;
            }

            @Override
            public boolean getIsCalibrating() {
                return this.instance.getIsCalibrating();
            }

            public Builder setIsCalibrating(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsCalibrating(value);
                return this;
            }

            public Builder clearIsCalibrating() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsCalibrating();
                return this;
            }

            @Override
            public int getMotorStatusValue() {
                return this.instance.getMotorStatusValue();
            }

            public Builder setMotorStatusValue(int value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setMotorStatusValue(value);
                return this;
            }

            @Override
            public GimbalDefine.GIMBAL_MOTOR_STATUS getMotorStatus() {
                return this.instance.getMotorStatus();
            }

            public Builder setMotorStatus(GimbalDefine.GIMBAL_MOTOR_STATUS value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setMotorStatus(value);
                return this;
            }

            public Builder clearMotorStatus() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearMotorStatus();
                return this;
            }

            @Override
            public boolean getIsRollReachMax() {
                return this.instance.getIsRollReachMax();
            }

            public Builder setIsRollReachMax(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsRollReachMax(value);
                return this;
            }

            public Builder clearIsRollReachMax() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsRollReachMax();
                return this;
            }

            @Override
            public boolean getIsOverheat() {
                return this.instance.getIsOverheat();
            }

            public Builder setIsOverheat(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsOverheat(value);
                return this;
            }

            public Builder clearIsOverheat() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsOverheat();
                return this;
            }

            @Override
            public boolean getIsIMUNeedCalibrate() {
                return this.instance.getIsIMUNeedCalibrate();
            }

            public Builder setIsIMUNeedCalibrate(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsIMUNeedCalibrate(value);
                return this;
            }

            public Builder clearIsIMUNeedCalibrate() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsIMUNeedCalibrate();
                return this;
            }

            @Override
            public float getRotateAngle() {
                return this.instance.getRotateAngle();
            }

            public Builder setRotateAngle(float value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setRotateAngle(value);
                return this;
            }

            public Builder clearRotateAngle() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearRotateAngle();
                return this;
            }

            @Override
            public float getRotateAngleRange() {
                return this.instance.getRotateAngleRange();
            }

            public Builder setRotateAngleRange(float value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setRotateAngleRange(value);
                return this;
            }

            public Builder clearRotateAngleRange() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearRotateAngleRange();
                return this;
            }

            @Override
            public boolean getIsHardwareFail() {
                return this.instance.getIsHardwareFail();
            }

            public Builder setIsHardwareFail(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsHardwareFail(value);
                return this;
            }

            public Builder clearIsHardwareFail() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsHardwareFail();
                return this;
            }

            @Override
            public boolean getIsSleepForNoAttitude() {
                return this.instance.getIsSleepForNoAttitude();
            }

            public Builder setIsSleepForNoAttitude(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsSleepForNoAttitude(value);
                return this;
            }

            public Builder clearIsSleepForNoAttitude() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsSleepForNoAttitude();
                return this;
            }

            @Override
            public boolean getIsSleepForRollReachMax() {
                return this.instance.getIsSleepForRollReachMax();
            }

            public Builder setIsSleepForRollReachMax(boolean value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setIsSleepForRollReachMax(value);
                return this;
            }

            public Builder clearIsSleepForRollReachMax() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearIsSleepForRollReachMax();
                return this;
            }

            @Override
            public int getGimbalCalibrateStatus() {
                return this.instance.getGimbalCalibrateStatus();
            }

            public Builder setGimbalCalibrateStatus(int value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setGimbalCalibrateStatus(value);
                return this;
            }

            public Builder clearGimbalCalibrateStatus() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearGimbalCalibrateStatus();
                return this;
            }

            @Override
            public int getGimbalCalibratePercent() {
                return this.instance.getGimbalCalibratePercent();
            }

            public Builder setGimbalCalibratePercent(int value) {
                copyOnWrite();
                ((DroneGimbalState) this.instance).setGimbalCalibratePercent(value);
                return this;
            }

            public Builder clearGimbalCalibratePercent() {
                copyOnWrite();
                ((DroneGimbalState) this.instance).clearGimbalCalibratePercent();
                return this;
            }
        }

        private DroneGimbalState() {
        }

        @Override
        public boolean getIsAttitudeValid() {
            return this.isAttitudeValid_;
        }

        private void setIsAttitudeValid(boolean value) {
            this.isAttitudeValid_ = value;
        }

        private void clearIsAttitudeValid() {
            this.isAttitudeValid_ = false;
        }

        @Override
        public int getWorkModeValue() {
            return this.workMode_;
        }

        @Override
        public GimbalDefine.GIMBAL_WORK_MODE getWorkMode() {
            GimbalDefine.GIMBAL_WORK_MODE result = GimbalDefine.GIMBAL_WORK_MODE.forNumber(this.workMode_);
            return result == null ? GimbalDefine.GIMBAL_WORK_MODE.UNRECOGNIZED : result;
        }

        private void setWorkModeValue(int value) {
            this.workMode_ = value;
        }

        private void setWorkMode(GimbalDefine.GIMBAL_WORK_MODE value) {
            this.workMode_ = value.getNumber();
        }

        private void clearWorkMode() {
            this.workMode_ = 0;
        }

        @Override
        public boolean getIsCalibrating() {
            return this.isCalibrating_;
        }

        private void setIsCalibrating(boolean value) {
            this.isCalibrating_ = value;
        }

        private void clearIsCalibrating() {
            this.isCalibrating_ = false;
        }

        @Override
        public int getMotorStatusValue() {
            return this.motorStatus_;
        }

        @Override
        public GimbalDefine.GIMBAL_MOTOR_STATUS getMotorStatus() {
            GimbalDefine.GIMBAL_MOTOR_STATUS result = GimbalDefine.GIMBAL_MOTOR_STATUS.forNumber(this.motorStatus_);
            return result == null ? GimbalDefine.GIMBAL_MOTOR_STATUS.UNRECOGNIZED : result;
        }

        private void setMotorStatusValue(int value) {
            this.motorStatus_ = value;
        }

        private void setMotorStatus(GimbalDefine.GIMBAL_MOTOR_STATUS value) {
            this.motorStatus_ = value.getNumber();
        }

        private void clearMotorStatus() {
            this.motorStatus_ = 0;
        }

        @Override
        public boolean getIsRollReachMax() {
            return this.isRollReachMax_;
        }

        private void setIsRollReachMax(boolean value) {
            this.isRollReachMax_ = value;
        }

        private void clearIsRollReachMax() {
            this.isRollReachMax_ = false;
        }

        @Override
        public boolean getIsOverheat() {
            return this.isOverheat_;
        }

        private void setIsOverheat(boolean value) {
            this.isOverheat_ = value;
        }

        private void clearIsOverheat() {
            this.isOverheat_ = false;
        }

        @Override
        public boolean getIsIMUNeedCalibrate() {
            return this.isIMUNeedCalibrate_;
        }

        private void setIsIMUNeedCalibrate(boolean value) {
            this.isIMUNeedCalibrate_ = value;
        }

        private void clearIsIMUNeedCalibrate() {
            this.isIMUNeedCalibrate_ = false;
        }

        @Override
        public float getRotateAngle() {
            return this.rotateAngle_;
        }

        private void setRotateAngle(float value) {
            this.rotateAngle_ = value;
        }

        private void clearRotateAngle() {
            this.rotateAngle_ = 0.0f;
        }

        @Override
        public float getRotateAngleRange() {
            return this.rotateAngleRange_;
        }

        private void setRotateAngleRange(float value) {
            this.rotateAngleRange_ = value;
        }

        private void clearRotateAngleRange() {
            this.rotateAngleRange_ = 0.0f;
        }

        @Override
        public boolean getIsHardwareFail() {
            return this.isHardwareFail_;
        }

        private void setIsHardwareFail(boolean value) {
            this.isHardwareFail_ = value;
        }

        private void clearIsHardwareFail() {
            this.isHardwareFail_ = false;
        }

        @Override
        public boolean getIsSleepForNoAttitude() {
            return this.isSleepForNoAttitude_;
        }

        private void setIsSleepForNoAttitude(boolean value) {
            this.isSleepForNoAttitude_ = value;
        }

        private void clearIsSleepForNoAttitude() {
            this.isSleepForNoAttitude_ = false;
        }

        @Override
        public boolean getIsSleepForRollReachMax() {
            return this.isSleepForRollReachMax_;
        }

        private void setIsSleepForRollReachMax(boolean value) {
            this.isSleepForRollReachMax_ = value;
        }

        private void clearIsSleepForRollReachMax() {
            this.isSleepForRollReachMax_ = false;
        }

        @Override
        public int getGimbalCalibrateStatus() {
            return this.gimbalCalibrateStatus_;
        }

        private void setGimbalCalibrateStatus(int value) {
            this.gimbalCalibrateStatus_ = value;
        }

        private void clearGimbalCalibrateStatus() {
            this.gimbalCalibrateStatus_ = 0;
        }

        @Override
        public int getGimbalCalibratePercent() {
            return this.gimbalCalibratePercent_;
        }

        private void setGimbalCalibratePercent(int value) {
            this.gimbalCalibratePercent_ = value;
        }

        private void clearGimbalCalibratePercent() {
            this.gimbalCalibratePercent_ = 0;
        }

        public static DroneGimbalState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DroneGimbalState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DroneGimbalState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DroneGimbalState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DroneGimbalState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DroneGimbalState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DroneGimbalState parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DroneGimbalState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DroneGimbalState parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DroneGimbalState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DroneGimbalState parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DroneGimbalState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DroneGimbalState prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DroneGimbalState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0007\u0002\f\u0003\u0007\u0004\f\u0005\u0007\u0006\u0007\u0007\u0007\b\u0001\t\u0001\n\u0007\u000b\u0007\f\u0007\r\u0004\u000e\u0004", new Object[]{"isAttitudeValid_", "workMode_", "isCalibrating_", "motorStatus_", "isRollReachMax_", "isOverheat_", "isIMUNeedCalibrate_", "rotateAngle_", "rotateAngleRange_", "isHardwareFail_", "isSleepForNoAttitude_", "isSleepForRollReachMax_", "gimbalCalibrateStatus_", "gimbalCalibratePercent_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DroneGimbalState> parser = PARSER;
                    if (parser == null) {
                        synchronized (DroneGimbalState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(DroneGimbalState.class, DEFAULT_INSTANCE);
        }

        public static DroneGimbalState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DroneGimbalState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DroneGimbalStateOrBuilder extends MessageLiteOrBuilder {
        int getGimbalCalibratePercent();

        int getGimbalCalibrateStatus();

        boolean getIsAttitudeValid();

        boolean getIsCalibrating();

        boolean getIsHardwareFail();

        boolean getIsIMUNeedCalibrate();

        boolean getIsOverheat();

        boolean getIsRollReachMax();

        boolean getIsSleepForNoAttitude();

        boolean getIsSleepForRollReachMax();

        GimbalDefine.GIMBAL_MOTOR_STATUS getMotorStatus();

        int getMotorStatusValue();

        float getRotateAngle();

        float getRotateAngleRange();

        GimbalDefine.GIMBAL_WORK_MODE getWorkMode();

        int getWorkModeValue();
    }

    public static final class GimbalAngleConstraintMsg extends GeneratedMessageLite<GimbalAngleConstraintMsg, GimbalAngleConstraintMsg.Builder> implements GimbalAngleConstraintMsgOrBuilder {
        private static final GimbalAngleConstraintMsg DEFAULT_INSTANCE = new GimbalAngleConstraintMsg();
        private static volatile Parser<GimbalAngleConstraintMsg> PARSER = null;
        public static final int PITCH_MAX_FIELD_NUMBER = 4;
        public static final int PITCH_MIN_FIELD_NUMBER = 3;
        public static final int ROLL_MAX_FIELD_NUMBER = 2;
        public static final int ROLL_MIN_FIELD_NUMBER = 1;
        public static final int YAW_MAX_FIELD_NUMBER = 6;
        public static final int YAW_MIN_FIELD_NUMBER = 5;
        private int pitchMax_;
        private int pitchMin_;
        private int rollMax_;
        private int rollMin_;
        private int yawMax_;
        private int yawMin_;

        public static final class Builder extends GeneratedMessageLite.Builder<GimbalAngleConstraintMsg, Builder> implements GimbalAngleConstraintMsgOrBuilder {
            private Builder() {
                super(GimbalAngleConstraintMsg.DEFAULT_INSTANCE);
            }

            @Override
            public int getRollMin() {
                return this.instance.getRollMin();
            }

            public Builder setRollMin(int value) {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).setRollMin(value);
                return this;
            }

            public Builder clearRollMin() {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).clearRollMin();
                return this;
            }

            @Override
            public int getRollMax() {
                return this.instance.getRollMax();
            }

            public Builder setRollMax(int value) {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).setRollMax(value);
                return this;
            }

            public Builder clearRollMax() {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).clearRollMax();
                return this;
            }

            @Override
            public int getPitchMin() {
                return this.instance.getPitchMin();
            }

            public Builder setPitchMin(int value) {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).setPitchMin(value);
                return this;
            }

            public Builder clearPitchMin() {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).clearPitchMin();
                return this;
            }

            @Override
            public int getPitchMax() {
                return this.instance.getPitchMax();
            }

            public Builder setPitchMax(int value) {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).setPitchMax(value);
                return this;
            }

            public Builder clearPitchMax() {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).clearPitchMax();
                return this;
            }

            @Override
            public int getYawMin() {
                return this.instance.getYawMin();
            }

            public Builder setYawMin(int value) {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).setYawMin(value);
                return this;
            }

            public Builder clearYawMin() {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).clearYawMin();
                return this;
            }

            @Override
            public int getYawMax() {
                return this.instance.getYawMax();
            }

            public Builder setYawMax(int value) {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).setYawMax(value);
                return this;
            }

            public Builder clearYawMax() {
                copyOnWrite();
                ((GimbalAngleConstraintMsg) this.instance).clearYawMax();
                return this;
            }
        }

        private GimbalAngleConstraintMsg() {
        }

        @Override
        public int getRollMin() {
            return this.rollMin_;
        }

        private void setRollMin(int value) {
            this.rollMin_ = value;
        }

        private void clearRollMin() {
            this.rollMin_ = 0;
        }

        @Override
        public int getRollMax() {
            return this.rollMax_;
        }

        private void setRollMax(int value) {
            this.rollMax_ = value;
        }

        private void clearRollMax() {
            this.rollMax_ = 0;
        }

        @Override
        public int getPitchMin() {
            return this.pitchMin_;
        }

        private void setPitchMin(int value) {
            this.pitchMin_ = value;
        }

        private void clearPitchMin() {
            this.pitchMin_ = 0;
        }

        @Override
        public int getPitchMax() {
            return this.pitchMax_;
        }

        private void setPitchMax(int value) {
            this.pitchMax_ = value;
        }

        private void clearPitchMax() {
            this.pitchMax_ = 0;
        }

        @Override
        public int getYawMin() {
            return this.yawMin_;
        }

        private void setYawMin(int value) {
            this.yawMin_ = value;
        }

        private void clearYawMin() {
            this.yawMin_ = 0;
        }

        @Override
        public int getYawMax() {
            return this.yawMax_;
        }

        private void setYawMax(int value) {
            this.yawMax_ = value;
        }

        private void clearYawMax() {
            this.yawMax_ = 0;
        }

        public static GimbalAngleConstraintMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAngleConstraintMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAngleConstraintMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAngleConstraintMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAngleConstraintMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAngleConstraintMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAngleConstraintMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAngleConstraintMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalAngleConstraintMsg parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAngleConstraintMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalAngleConstraintMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAngleConstraintMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GimbalAngleConstraintMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GimbalAngleConstraintMsg();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004", new Object[]{"rollMin_", "rollMax_", "pitchMin_", "pitchMax_", "yawMin_", "yawMax_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GimbalAngleConstraintMsg> parser = PARSER;
                    if (parser == null) {
                        synchronized (GimbalAngleConstraintMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(GimbalAngleConstraintMsg.class, DEFAULT_INSTANCE);
        }

        public static GimbalAngleConstraintMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GimbalAngleConstraintMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GimbalAngleConstraintMsgOrBuilder extends MessageLiteOrBuilder {
        int getPitchMax();

        int getPitchMin();

        int getRollMax();

        int getRollMin();

        int getYawMax();

        int getYawMin();
    }

    public static final class GimbalAngleSpeed extends GeneratedMessageLite<GimbalAngleSpeed, GimbalAngleSpeed.Builder> implements GimbalAngleSpeedOrBuilder {
        private static final GimbalAngleSpeed DEFAULT_INSTANCE = new GimbalAngleSpeed();
        private static volatile Parser<GimbalAngleSpeed> PARSER = null;
        public static final int PITCHSPEED_FIELD_NUMBER = 1;
        public static final int ROLLSPEED_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        public static final int YAWSPEED_FIELD_NUMBER = 3;
        private float pitchSpeed_;
        private float rollSpeed_;
        private long timeStamp_;
        private float yawSpeed_;

        public static final class Builder extends GeneratedMessageLite.Builder<GimbalAngleSpeed, Builder> implements GimbalAngleSpeedOrBuilder {
            private Builder() {
                super(GimbalAngleSpeed.DEFAULT_INSTANCE);
            }

            @Override
            public float getPitchSpeed() {
                return this.instance.getPitchSpeed();
            }

            public Builder setPitchSpeed(float value) {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).setPitchSpeed(value);
                return this;
            }

            public Builder clearPitchSpeed() {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).clearPitchSpeed();
                return this;
            }

            @Override
            public float getRollSpeed() {
                return this.instance.getRollSpeed();
            }

            public Builder setRollSpeed(float value) {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).setRollSpeed(value);
                return this;
            }

            public Builder clearRollSpeed() {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).clearRollSpeed();
                return this;
            }

            @Override
            public float getYawSpeed() {
                return this.instance.getYawSpeed();
            }

            public Builder setYawSpeed(float value) {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).setYawSpeed(value);
                return this;
            }

            public Builder clearYawSpeed() {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).clearYawSpeed();
                return this;
            }

            @Override
            public long getTimeStamp() {
                return this.instance.getTimeStamp();
            }

            public Builder setTimeStamp(long value) {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).setTimeStamp(value);
                return this;
            }

            public Builder clearTimeStamp() {
                copyOnWrite();
                ((GimbalAngleSpeed) this.instance).clearTimeStamp();
                return this;
            }
        }

        private GimbalAngleSpeed() {
        }

        @Override
        public float getPitchSpeed() {
            return this.pitchSpeed_;
        }

        private void setPitchSpeed(float value) {
            this.pitchSpeed_ = value;
        }

        private void clearPitchSpeed() {
            this.pitchSpeed_ = 0.0f;
        }

        @Override
        public float getRollSpeed() {
            return this.rollSpeed_;
        }

        private void setRollSpeed(float value) {
            this.rollSpeed_ = value;
        }

        private void clearRollSpeed() {
            this.rollSpeed_ = 0.0f;
        }

        @Override
        public float getYawSpeed() {
            return this.yawSpeed_;
        }

        private void setYawSpeed(float value) {
            this.yawSpeed_ = value;
        }

        private void clearYawSpeed() {
            this.yawSpeed_ = 0.0f;
        }

        @Override
        public long getTimeStamp() {
            return this.timeStamp_;
        }

        private void setTimeStamp(long value) {
            this.timeStamp_ = value;
        }

        private void clearTimeStamp() {
            this.timeStamp_ = 0;
        }

        public static GimbalAngleSpeed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAngleSpeed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAngleSpeed parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAngleSpeed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAngleSpeed parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAngleSpeed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAngleSpeed parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAngleSpeed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalAngleSpeed parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAngleSpeed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalAngleSpeed parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAngleSpeed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GimbalAngleSpeed prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GimbalAngleSpeed();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0003", new Object[]{"pitchSpeed_", "rollSpeed_", "yawSpeed_", "timeStamp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GimbalAngleSpeed> parser = PARSER;
                    if (parser == null) {
                        synchronized (GimbalAngleSpeed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(GimbalAngleSpeed.class, DEFAULT_INSTANCE);
        }

        public static GimbalAngleSpeed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GimbalAngleSpeed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GimbalAngleSpeedOrBuilder extends MessageLiteOrBuilder {
        float getPitchSpeed();

        float getRollSpeed();

        long getTimeStamp();

        float getYawSpeed();
    }

    public static final class GimbalAttitude extends GeneratedMessageLite<GimbalAttitude, GimbalAttitude.Builder> implements GimbalAttitudeOrBuilder {
        private static final GimbalAttitude DEFAULT_INSTANCE = new GimbalAttitude();
        private static volatile Parser<GimbalAttitude> PARSER = null;
        public static final int PITCH_FIELD_NUMBER = 1;
        public static final int ROLL_FIELD_NUMBER = 2;
        public static final int YAW_FIELD_NUMBER = 3;
        private float pitch_;
        private float roll_;
        private float yaw_;

        public static final class Builder extends GeneratedMessageLite.Builder<GimbalAttitude, Builder> implements GimbalAttitudeOrBuilder {
            private Builder() {
                super(GimbalAttitude.DEFAULT_INSTANCE);
            }

            @Override
            public float getPitch() {
                return this.instance.getPitch();
            }

            public Builder setPitch(float value) {
                copyOnWrite();
                ((GimbalAttitude) this.instance).setPitch(value);
                return this;
            }

            public Builder clearPitch() {
                copyOnWrite();
                ((GimbalAttitude) this.instance).clearPitch();
                return this;
            }

            @Override
            public float getRoll() {
                return this.instance.getRoll();
            }

            public Builder setRoll(float value) {
                copyOnWrite();
                ((GimbalAttitude) this.instance).setRoll(value);
                return this;
            }

            public Builder clearRoll() {
                copyOnWrite();
                ((GimbalAttitude) this.instance).clearRoll();
                return this;
            }

            @Override
            public float getYaw() {
                return this.instance.getYaw();
            }

            public Builder setYaw(float value) {
                copyOnWrite();
                ((GimbalAttitude) this.instance).setYaw(value);
                return this;
            }

            public Builder clearYaw() {
                copyOnWrite();
                ((GimbalAttitude) this.instance).clearYaw();
                return this;
            }
        }

        private GimbalAttitude() {
        }

        @Override
        public float getPitch() {
            return this.pitch_;
        }

        private void setPitch(float value) {
            this.pitch_ = value;
        }

        private void clearPitch() {
            this.pitch_ = 0.0f;
        }

        @Override
        public float getRoll() {
            return this.roll_;
        }

        private void setRoll(float value) {
            this.roll_ = value;
        }

        private void clearRoll() {
            this.roll_ = 0.0f;
        }

        @Override
        public float getYaw() {
            return this.yaw_;
        }

        private void setYaw(float value) {
            this.yaw_ = value;
        }

        private void clearYaw() {
            this.yaw_ = 0.0f;
        }

        public static GimbalAttitude parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAttitude parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAttitude parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAttitude parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAttitude parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalAttitude parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalAttitude parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAttitude parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalAttitude parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAttitude parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalAttitude parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalAttitude parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GimbalAttitude prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GimbalAttitude();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001", new Object[]{"pitch_", "roll_", "yaw_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GimbalAttitude> parser = PARSER;
                    if (parser == null) {
                        synchronized (GimbalAttitude.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(GimbalAttitude.class, DEFAULT_INSTANCE);
        }

        public static GimbalAttitude getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GimbalAttitude> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GimbalAttitudeOrBuilder extends MessageLiteOrBuilder {
        float getPitch();

        float getRoll();

        float getYaw();
    }

    public static final class GimbalLaserSetAngleParams extends GeneratedMessageLite<GimbalLaserSetAngleParams, GimbalLaserSetAngleParams.Builder> implements GimbalLaserSetAngleParamsOrBuilder {
        private static final GimbalLaserSetAngleParams DEFAULT_INSTANCE = new GimbalLaserSetAngleParams();
        private static volatile Parser<GimbalLaserSetAngleParams> PARSER = null;
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        private int x_;
        private int y_;

        public static final class Builder extends GeneratedMessageLite.Builder<GimbalLaserSetAngleParams, Builder> implements GimbalLaserSetAngleParamsOrBuilder {
            private Builder() {
                super(GimbalLaserSetAngleParams.DEFAULT_INSTANCE);
            }

            @Override
            public int getX() {
                return this.instance.getX();
            }

            public Builder setX(int value) {
                copyOnWrite();
                ((GimbalLaserSetAngleParams) this.instance).setX(value);
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                ((GimbalLaserSetAngleParams) this.instance).clearX();
                return this;
            }

            @Override
            public int getY() {
                return this.instance.getY();
            }

            public Builder setY(int value) {
                copyOnWrite();
                ((GimbalLaserSetAngleParams) this.instance).setY(value);
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                ((GimbalLaserSetAngleParams) this.instance).clearY();
                return this;
            }
        }

        private GimbalLaserSetAngleParams() {
        }

        @Override
        public int getX() {
            return this.x_;
        }

        private void setX(int value) {
            this.x_ = value;
        }

        private void clearX() {
            this.x_ = 0;
        }

        @Override
        public int getY() {
            return this.y_;
        }

        private void setY(int value) {
            this.y_ = value;
        }

        private void clearY() {
            this.y_ = 0;
        }

        public static GimbalLaserSetAngleParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalLaserSetAngleParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalLaserSetAngleParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalLaserSetAngleParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalLaserSetAngleParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalLaserSetAngleParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalLaserSetAngleParams parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalLaserSetAngleParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalLaserSetAngleParams parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalLaserSetAngleParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalLaserSetAngleParams parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalLaserSetAngleParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GimbalLaserSetAngleParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GimbalLaserSetAngleParams();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"x_", "y_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GimbalLaserSetAngleParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (GimbalLaserSetAngleParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(GimbalLaserSetAngleParams.class, DEFAULT_INSTANCE);
        }

        public static GimbalLaserSetAngleParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GimbalLaserSetAngleParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GimbalLaserSetAngleParamsOrBuilder extends MessageLiteOrBuilder {
        int getX();

        int getY();
    }

    public static final class GimbalWorkModeMsg extends GeneratedMessageLite<GimbalWorkModeMsg, GimbalWorkModeMsg.Builder> implements GimbalWorkModeMsgOrBuilder {
        private static final GimbalWorkModeMsg DEFAULT_INSTANCE = new GimbalWorkModeMsg();
        public static final int MODE_FIELD_NUMBER = 1;
        private static volatile Parser<GimbalWorkModeMsg> PARSER = null;
        private int mode_;

        public static final class Builder extends GeneratedMessageLite.Builder<GimbalWorkModeMsg, Builder> implements GimbalWorkModeMsgOrBuilder {
            private Builder() {
                super(GimbalWorkModeMsg.DEFAULT_INSTANCE);
            }

            @Override
            public int getMode() {
                return this.instance.getMode();
            }

            public Builder setMode(int value) {
                copyOnWrite();
                ((GimbalWorkModeMsg) this.instance).setMode(value);
                return this;
            }

            public Builder clearMode() {
                copyOnWrite();
                ((GimbalWorkModeMsg) this.instance).clearMode();
                return this;
            }
        }

        private GimbalWorkModeMsg() {
        }

        @Override
        public int getMode() {
            return this.mode_;
        }

        private void setMode(int value) {
            this.mode_ = value;
        }

        private void clearMode() {
            this.mode_ = 0;
        }

        public static GimbalWorkModeMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalWorkModeMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalWorkModeMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalWorkModeMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalWorkModeMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GimbalWorkModeMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GimbalWorkModeMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalWorkModeMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalWorkModeMsg parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalWorkModeMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GimbalWorkModeMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GimbalWorkModeMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GimbalWorkModeMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GimbalWorkModeMsg();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"mode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GimbalWorkModeMsg> parser = PARSER;
                    if (parser == null) {
                        synchronized (GimbalWorkModeMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(GimbalWorkModeMsg.class, DEFAULT_INSTANCE);
        }

        public static GimbalWorkModeMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GimbalWorkModeMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GimbalWorkModeMsgOrBuilder extends MessageLiteOrBuilder {
        int getMode();
    }

    public static final class NestLocation extends GeneratedMessageLite<NestLocation, NestLocation.Builder> implements NestLocationOrBuilder {
        private static final NestLocation DEFAULT_INSTANCE = new NestLocation();
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private static volatile Parser<NestLocation> PARSER = null;
        private float height_;
        private double latitude_;
        private double longitude_;

        public static final class Builder extends GeneratedMessageLite.Builder<NestLocation, Builder> implements NestLocationOrBuilder {
            private Builder() {
                super(NestLocation.DEFAULT_INSTANCE);
            }

            @Override
            public double getLatitude() {
                return this.instance.getLatitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                ((NestLocation) this.instance).setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((NestLocation) this.instance).clearLatitude();
                return this;
            }

            @Override
            public double getLongitude() {
                return this.instance.getLongitude();
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((NestLocation) this.instance).setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((NestLocation) this.instance).clearLongitude();
                return this;
            }

            @Override
            public float getHeight() {
                return this.instance.getHeight();
            }

            public Builder setHeight(float value) {
                copyOnWrite();
                ((NestLocation) this.instance).setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((NestLocation) this.instance).clearHeight();
                return this;
            }
        }

        private NestLocation() {
        }

        @Override
        public double getLatitude() {
            return this.latitude_;
        }

        private void setLatitude(double value) {
            this.latitude_ = value;
        }

        private void clearLatitude() {
            this.latitude_ = 0.0d;
        }

        @Override
        public double getLongitude() {
            return this.longitude_;
        }

        private void setLongitude(double value) {
            this.longitude_ = value;
        }

        private void clearLongitude() {
            this.longitude_ = 0.0d;
        }

        @Override
        public float getHeight() {
            return this.height_;
        }

        private void setHeight(float value) {
            this.height_ = value;
        }

        private void clearHeight() {
            this.height_ = 0.0f;
        }

        public static NestLocation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NestLocation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NestLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NestLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NestLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NestLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NestLocation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NestLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NestLocation parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NestLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NestLocation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NestLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NestLocation prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NestLocation();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0001", new Object[]{"latitude_", "longitude_", "height_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NestLocation> parser = PARSER;
                    if (parser == null) {
                        synchronized (NestLocation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(NestLocation.class, DEFAULT_INSTANCE);
        }

        public static NestLocation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NestLocation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NestLocationOrBuilder extends MessageLiteOrBuilder {
        float getHeight();

        double getLatitude();

        double getLongitude();
    }

    public static final class RotateFourAxisParams extends GeneratedMessageLite<RotateFourAxisParams, RotateFourAxisParams.Builder> implements RotateFourAxisParamsOrBuilder {
        private static final RotateFourAxisParams DEFAULT_INSTANCE = new RotateFourAxisParams();
        private static volatile Parser<RotateFourAxisParams> PARSER = null;
        public static final int ROTATEDIRECTION_FIELD_NUMBER = 2;
        public static final int ROTATESPEED_FIELD_NUMBER = 1;
        public static final int ROTATE_FIELD_NUMBER = 3;
        private int rotateDirection_;
        private int rotateSpeed_;
        private int rotate_;

        public static final class Builder extends GeneratedMessageLite.Builder<RotateFourAxisParams, Builder> implements RotateFourAxisParamsOrBuilder {
            private Builder() {
                super(RotateFourAxisParams.DEFAULT_INSTANCE);
            }

            @Override
            public int getRotateSpeed() {
                return this.instance.getRotateSpeed();
            }

            public Builder setRotateSpeed(int value) {
                copyOnWrite();
                ((RotateFourAxisParams) this.instance).setRotateSpeed(value);
                return this;
            }

            public Builder clearRotateSpeed() {
                copyOnWrite();
                ((RotateFourAxisParams) this.instance).clearRotateSpeed();
                return this;
            }

            @Override
            public int getRotateDirection() {
                return this.instance.getRotateDirection();
            }

            public Builder setRotateDirection(int value) {
                copyOnWrite();
                ((RotateFourAxisParams) this.instance).setRotateDirection(value);
                return this;
            }

            public Builder clearRotateDirection() {
                copyOnWrite();
                ((RotateFourAxisParams) this.instance).clearRotateDirection();
                return this;
            }

            @Override
            public int getRotate() {
                return this.instance.getRotate();
            }

            public Builder setRotate(int value) {
                copyOnWrite();
                ((RotateFourAxisParams) this.instance).setRotate(value);
                return this;
            }

            public Builder clearRotate() {
                copyOnWrite();
                ((RotateFourAxisParams) this.instance).clearRotate();
                return this;
            }
        }

        private RotateFourAxisParams() {
        }

        @Override
        public int getRotateSpeed() {
            return this.rotateSpeed_;
        }

        private void setRotateSpeed(int value) {
            this.rotateSpeed_ = value;
        }

        private void clearRotateSpeed() {
            this.rotateSpeed_ = 0;
        }

        @Override
        public int getRotateDirection() {
            return this.rotateDirection_;
        }

        private void setRotateDirection(int value) {
            this.rotateDirection_ = value;
        }

        private void clearRotateDirection() {
            this.rotateDirection_ = 0;
        }

        @Override
        public int getRotate() {
            return this.rotate_;
        }

        private void setRotate(int value) {
            this.rotate_ = value;
        }

        private void clearRotate() {
            this.rotate_ = 0;
        }

        public static RotateFourAxisParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RotateFourAxisParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RotateFourAxisParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RotateFourAxisParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RotateFourAxisParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RotateFourAxisParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RotateFourAxisParams parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RotateFourAxisParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RotateFourAxisParams parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RotateFourAxisParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RotateFourAxisParams parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RotateFourAxisParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RotateFourAxisParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RotateFourAxisParams();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"rotateSpeed_", "rotateDirection_", "rotate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RotateFourAxisParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (RotateFourAxisParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(RotateFourAxisParams.class, DEFAULT_INSTANCE);
        }

        public static RotateFourAxisParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RotateFourAxisParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RotateFourAxisParamsOrBuilder extends MessageLiteOrBuilder {
        int getRotate();

        int getRotateDirection();

        int getRotateSpeed();
    }
}
