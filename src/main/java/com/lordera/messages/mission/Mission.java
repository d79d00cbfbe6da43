package com.lordera.messages.mission;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class Mission extends
  GeneratedMessageLite<Mission, Mission.Builder> implements
  MissionOrBuilder {
  private Mission() {
    name_ = "";
    errorMsg_ = "";
  }
  public enum MissionState
      implements Internal.EnumLite {
    UNKNOWN(0),
    ERROR(1),
    PLANNING(2),
    READY_TO_RUN(3),
    RUNNING(4),
    PAUSED(5),
    FINISHED(6),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int ERROR_VALUE = 1;
    public static final int PLANNING_VALUE = 2;
    public static final int READY_TO_RUN_VALUE = 3;
    public static final int RUNNING_VALUE = 4;
    public static final int PAUSED_VALUE = 5;
    public static final int FINISHED_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MissionState valueOf(int value) {
      return forNumber(value);
    }

    public static MissionState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ERROR;
        case 2: return PLANNING;
        case 3: return READY_TO_RUN;
        case 4: return RUNNING;
        case 5: return PAUSED;
        case 6: return FINISHED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<MissionState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        MissionState> internalValueMap =
          new Internal.EnumLiteMap<MissionState>() {
            @Override
            public MissionState findValueByNumber(int number) {
              return MissionState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return MissionStateVerifier.INSTANCE;
    }

    private static final class MissionStateVerifier implements 
        Internal.EnumVerifier { 
           static final Internal.EnumVerifier INSTANCE = new MissionStateVerifier();
           @Override
           public boolean isInRange(int number) {
             return MissionState.forNumber(number) != null;
           }
         };

    private final int value;

    private MissionState(int value) {
      this.value = value;
    }
  }

  public enum RunState
      implements Internal.EnumLite {
    UNKNOWN_RUN_STATE(0),
    MOVING_TO_START(1),
    MOVING(2),
    TURNING(3),
    ACTION_START(4),
    ACTION_IN_PROGRESS(5),
    ACTION_END(6),
    RETURN_TO_FIRST_WAYPOINT(7),
    ;

    public static final int UNKNOWN_RUN_STATE_VALUE = 0;
    public static final int MOVING_TO_START_VALUE = 1;
    public static final int MOVING_VALUE = 2;
    public static final int TURNING_VALUE = 3;
    public static final int ACTION_START_VALUE = 4;
    public static final int ACTION_IN_PROGRESS_VALUE = 5;
    public static final int ACTION_END_VALUE = 6;
    public static final int RETURN_TO_FIRST_WAYPOINT_VALUE = 7;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RunState valueOf(int value) {
      return forNumber(value);
    }

    public static RunState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_RUN_STATE;
        case 1: return MOVING_TO_START;
        case 2: return MOVING;
        case 3: return TURNING;
        case 4: return ACTION_START;
        case 5: return ACTION_IN_PROGRESS;
        case 6: return ACTION_END;
        case 7: return RETURN_TO_FIRST_WAYPOINT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<RunState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        RunState> internalValueMap =
          new Internal.EnumLiteMap<RunState>() {
            @Override
            public RunState findValueByNumber(int number) {
              return RunState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return RunStateVerifier.INSTANCE;
    }

    private static final class RunStateVerifier implements 
        Internal.EnumVerifier { 
           static final Internal.EnumVerifier INSTANCE = new RunStateVerifier();
           @Override
           public boolean isInRange(int number) {
             return RunState.forNumber(number) != null;
           }
         };

    private final int value;

    private RunState(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  private void setTimestamp(long value) {
      bitField0_ |= 0x00000001;
    timestamp_ = value;
  }
  private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
  }

  public static final int ID_HI_FIELD_NUMBER = 2;
  private long idHi_;
  @java.lang.Override
  public boolean hasIdHi() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public long getIdHi() {
    return idHi_;
  }
  private void setIdHi(long value) {
      bitField0_ |= 0x00000002;
    idHi_ = value;
  }
  private void clearIdHi() {
      bitField0_ = (bitField0_ & ~0x00000002);
    idHi_ = 0L;
  }

  public static final int ID_LO_FIELD_NUMBER = 4;
  private long idLo_;
  @java.lang.Override
  public boolean hasIdLo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public long getIdLo() {
    return idLo_;
  }
  private void setIdLo(long value) {
      bitField0_ |= 0x00000004;
    idLo_ = value;
  }
  private void clearIdLo() {
      bitField0_ = (bitField0_ & ~0x00000004);
    idLo_ = 0L;
  }

  public static final int VEHICLE_ID_HI_FIELD_NUMBER = 3;
  private long vehicleIdHi_;
  @java.lang.Override
  public boolean hasVehicleIdHi() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public long getVehicleIdHi() {
    return vehicleIdHi_;
  }
  private void setVehicleIdHi(long value) {
      bitField0_ |= 0x00000008;
    vehicleIdHi_ = value;
  }
  private void clearVehicleIdHi() {
      bitField0_ = (bitField0_ & ~0x00000008);
    vehicleIdHi_ = 0L;
  }

  public static final int VEHICLE_ID_LO_FIELD_NUMBER = 5;
  private long vehicleIdLo_;
  @java.lang.Override
  public boolean hasVehicleIdLo() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public long getVehicleIdLo() {
    return vehicleIdLo_;
  }
  private void setVehicleIdLo(long value) {
      bitField0_ |= 0x00000010;
    vehicleIdLo_ = value;
  }
  private void clearVehicleIdLo() {
      bitField0_ = (bitField0_ & ~0x00000010);
    vehicleIdLo_ = 0L;
  }

  public static final int STATE_FIELD_NUMBER = 10;
  private int state_;
  @java.lang.Override
  public boolean hasState() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public MissionState getState() {
    MissionState result = MissionState.forNumber(state_);
    return result == null ? MissionState.UNKNOWN : result;
  }
  private void setState(MissionState value) {
    state_ = value.getNumber();
      bitField0_ |= 0x00000020;
  }
  private void clearState() {
      bitField0_ = (bitField0_ & ~0x00000020);
    state_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 11;
  private String name_;
  @java.lang.Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public String getName() {
    return name_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000040;
    name_ = value;
  }
  private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000040);
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int ERROR_MSG_FIELD_NUMBER = 12;
  private String errorMsg_;
  @java.lang.Override
  public boolean hasErrorMsg() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public String getErrorMsg() {
    return errorMsg_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getErrorMsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errorMsg_);
  }
  private void setErrorMsg(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    errorMsg_ = value;
  }
  private void clearErrorMsg() {
      bitField0_ = (bitField0_ & ~0x00000080);
    errorMsg_ = getDefaultInstance().getErrorMsg();
  }
  private void setErrorMsgBytes(
      com.google.protobuf.ByteString value) {
    errorMsg_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static final int RUN_STATE_FIELD_NUMBER = 20;
  private int runState_;
  @java.lang.Override
  public boolean hasRunState() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @java.lang.Override
  public RunState getRunState() {
    RunState result = RunState.forNumber(runState_);
    return result == null ? RunState.UNKNOWN_RUN_STATE : result;
  }
  private void setRunState(RunState value) {
    runState_ = value.getNumber();
      bitField0_ |= 0x00000100;
  }
  private void clearRunState() {
      bitField0_ = (bitField0_ & ~0x00000100);
    runState_ = 0;
  }

  public static final int NEXT_TARGET_FIELD_NUMBER = 21;
  private int nextTarget_;
  @java.lang.Override
  public boolean hasNextTarget() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  @java.lang.Override
  public int getNextTarget() {
    return nextTarget_;
  }
  private void setNextTarget(int value) {
      bitField0_ |= 0x00000200;
    nextTarget_ = value;
  }
  private void clearNextTarget() {
      bitField0_ = (bitField0_ & ~0x00000200);
    nextTarget_ = 0;
  }

  public static final int NEXT_TARGET_REACHED_FIELD_NUMBER = 22;
  private boolean nextTargetReached_;
  @java.lang.Override
  public boolean hasNextTargetReached() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  @java.lang.Override
  public boolean getNextTargetReached() {
    return nextTargetReached_;
  }
  private void setNextTargetReached(boolean value) {
      bitField0_ |= 0x00000400;
    nextTargetReached_ = value;
  }
  private void clearNextTargetReached() {
      bitField0_ = (bitField0_ & ~0x00000400);
    nextTargetReached_ = false;
  }

  public static Mission parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Mission parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Mission parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Mission parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Mission parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Mission parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Mission parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Mission parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Mission parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Mission parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Mission parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Mission parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Mission prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Mission, Builder> implements
      MissionOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    @java.lang.Override
    public boolean hasIdHi() {
      return instance.hasIdHi();
    }
    @java.lang.Override
    public long getIdHi() {
      return instance.getIdHi();
    }
    public Builder setIdHi(long value) {
      copyOnWrite();
      instance.setIdHi(value);
      return this;
    }
    public Builder clearIdHi() {
      copyOnWrite();
      instance.clearIdHi();
      return this;
    }

    @java.lang.Override
    public boolean hasIdLo() {
      return instance.hasIdLo();
    }
    @java.lang.Override
    public long getIdLo() {
      return instance.getIdLo();
    }
    public Builder setIdLo(long value) {
      copyOnWrite();
      instance.setIdLo(value);
      return this;
    }
    public Builder clearIdLo() {
      copyOnWrite();
      instance.clearIdLo();
      return this;
    }

    @java.lang.Override
    public boolean hasVehicleIdHi() {
      return instance.hasVehicleIdHi();
    }
    @java.lang.Override
    public long getVehicleIdHi() {
      return instance.getVehicleIdHi();
    }
    public Builder setVehicleIdHi(long value) {
      copyOnWrite();
      instance.setVehicleIdHi(value);
      return this;
    }
    public Builder clearVehicleIdHi() {
      copyOnWrite();
      instance.clearVehicleIdHi();
      return this;
    }

    @java.lang.Override
    public boolean hasVehicleIdLo() {
      return instance.hasVehicleIdLo();
    }
    @java.lang.Override
    public long getVehicleIdLo() {
      return instance.getVehicleIdLo();
    }
    public Builder setVehicleIdLo(long value) {
      copyOnWrite();
      instance.setVehicleIdLo(value);
      return this;
    }
    public Builder clearVehicleIdLo() {
      copyOnWrite();
      instance.clearVehicleIdLo();
      return this;
    }

    @java.lang.Override
    public boolean hasState() {
      return instance.hasState();
    }
    @java.lang.Override
    public MissionState getState() {
      return instance.getState();
    }
    public Builder setState(MissionState value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
    public Builder clearState() {
      copyOnWrite();
      instance.clearState();
      return this;
    }

    @java.lang.Override
    public boolean hasName() {
      return instance.hasName();
    }
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasErrorMsg() {
      return instance.hasErrorMsg();
    }
    @java.lang.Override
    public String getErrorMsg() {
      return instance.getErrorMsg();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorMsgBytes() {
      return instance.getErrorMsgBytes();
    }
    public Builder setErrorMsg(
        String value) {
      copyOnWrite();
      instance.setErrorMsg(value);
      return this;
    }
    public Builder clearErrorMsg() {
      copyOnWrite();
      instance.clearErrorMsg();
      return this;
    }
    public Builder setErrorMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrorMsgBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasRunState() {
      return instance.hasRunState();
    }
    @java.lang.Override
    public RunState getRunState() {
      return instance.getRunState();
    }
    public Builder setRunState(RunState value) {
      copyOnWrite();
      instance.setRunState(value);
      return this;
    }
    public Builder clearRunState() {
      copyOnWrite();
      instance.clearRunState();
      return this;
    }

    @java.lang.Override
    public boolean hasNextTarget() {
      return instance.hasNextTarget();
    }
    @java.lang.Override
    public int getNextTarget() {
      return instance.getNextTarget();
    }
    public Builder setNextTarget(int value) {
      copyOnWrite();
      instance.setNextTarget(value);
      return this;
    }
    public Builder clearNextTarget() {
      copyOnWrite();
      instance.clearNextTarget();
      return this;
    }

    @java.lang.Override
    public boolean hasNextTargetReached() {
      return instance.hasNextTargetReached();
    }
    @java.lang.Override
    public boolean getNextTargetReached() {
      return instance.getNextTargetReached();
    }
    public Builder setNextTargetReached(boolean value) {
      copyOnWrite();
      instance.setNextTargetReached(value);
      return this;
    }
    public Builder clearNextTargetReached() {
      copyOnWrite();
      instance.clearNextTargetReached();
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Mission();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "idHi_",
            "vehicleIdHi_",
            "idLo_",
            "vehicleIdLo_",
            "state_",
            MissionState.internalGetVerifier(),
            "name_",
            "errorMsg_",
            "runState_",
            RunState.internalGetVerifier(),
            "nextTarget_",
            "nextTargetReached_",
          };
          // Encoded schema: header counts, then per field its number, type flags and has-bit index
          String info =
              "\u0001\u000b\u0000\u0001\u0001\u0016\u000b\u0000\u0000\u0002\u0001\u1503\u0000" +
              "\u0002\u1505\u0001\u0003\u1005\u0003\u0004\u1005\u0002\u0005\u1005\u0004\n\u180c" +
              "\u0005\u000b\u1008\u0006\f\u1008\u0007\u0014\u180c\b\u0015\u1004\t\u0016\u1007\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Mission> parser = PARSER;
        if (parser == null) {
          synchronized (Mission.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Mission>(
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


  private static final Mission DEFAULT_INSTANCE;
  static {
    Mission defaultInstance = new Mission();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Mission.class, defaultInstance);
  }

  public static Mission getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Mission> PARSER;

  public static com.google.protobuf.Parser<Mission> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
