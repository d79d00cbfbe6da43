package protobuf.traceruav;

public final class UavTracerMsg {
  private UavTracerMsg() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }


  public enum MessageType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TRACERUAVMSG_HEART_BEAT = 0;</code>
     */
    TRACERUAVMSG_HEART_BEAT(0),
    /**
     * <code>TRACERUAVMSG_WORK_MODE_TYPE = 1;</code>
     */
    TRACERUAVMSG_WORK_MODE_TYPE(1),
    /**
     * <code>TRACERUAVMSG_FLY_STATUS_TYPE = 2;</code>
     */
    TRACERUAVMSG_FLY_STATUS_TYPE(2),
    /**
     * <code>TRACERUAVMSG_MEASURE_INFO_TYPE = 3;</code>
     */
    TRACERUAVMSG_MEASURE_INFO_TYPE(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TRACERUAVMSG_HEART_BEAT = 0;</code>
     */
    public static final int TRACERUAVMSG_HEART_BEAT_VALUE = 0;
    /**
     * <code>TRACERUAVMSG_WORK_MODE_TYPE = 1;</code>
     */
    public static final int TRACERUAVMSG_WORK_MODE_TYPE_VALUE = 1;
    /**
     * <code>TRACERUAVMSG_FLY_STATUS_TYPE = 2;</code>
     */
    public static final int TRACERUAVMSG_FLY_STATUS_TYPE_VALUE = 2;
    /**
     * <code>TRACERUAVMSG_MEASURE_INFO_TYPE = 3;</code>
     */
    public static final int TRACERUAVMSG_MEASURE_INFO_TYPE_VALUE = 3;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageType forNumber(int value) {
      switch (value) {
        case 0: return TRACERUAVMSG_HEART_BEAT;
        case 1: return TRACERUAVMSG_WORK_MODE_TYPE;
        case 2: return TRACERUAVMSG_FLY_STATUS_TYPE;
        case 3: return TRACERUAVMSG_MEASURE_INFO_TYPE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MessageType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
            public MessageType findValueByNumber(int number) {
              return MessageType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return MessageTypeVerifier.INSTANCE;
    }

    private static final class MessageTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MessageType.forNumber(number) != null;
            }
          };

    private final int value;

    private MessageType(int value) {
      this.value = value;
    }
  }

  public interface TracerUavMessagePBOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 消息通道,本消息发布到的通道
     * </pre>
     *
     * <code>string msgChannel = 2;</code>
     * @return The msgChannel.
     */
    java.lang.String getMsgChannel();
    /**
     * <pre>
     * 消息通道,本消息发布到的通道
     * </pre>
     *
     * <code>string msgChannel = 2;</code>
     * @return The bytes for msgChannel.
     */
    com.google.protobuf.ByteString
        getMsgChannelBytes();

    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.MessageType msgType = 3;</code>
     * @return The enum numeric value on the wire for msgType.
     */
    int getMsgTypeValue();
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.MessageType msgType = 3;</code>
     * @return The msgType.
     */
    UavTracerMsg.MessageType getMsgType();

    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @return Whether the msgName field is set.
     */
    boolean hasMsgName();
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @return The msgName.
     */
    java.lang.String getMsgName();
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @return The bytes for msgName.
     */
    com.google.protobuf.ByteString
        getMsgNameBytes();

    /**
     * <pre>
     * 消息句柄,
     * </pre>
     *
     * <code>uint32 msgHandle = 5;</code>
     * @return The msgHandle.
     */
    int getMsgHandle();

    /**
     * <pre>
     * 消息序号
     * </pre>
     *
     * <code>uint32 msgSeq = 6;</code>
     * @return The msgSeq.
     */
    int getMsgSeq();

    /**
     * <pre>
     * 工作模式消息字段
     * </pre>
     *
     * <code>optional .CtrlWorkModePB workMode = 10;</code>
     * @return Whether the workMode field is set.
     */
    boolean hasWorkMode();
    /**
     * <pre>
     * 工作模式消息字段
     * </pre>
     *
     * <code>optional .CtrlWorkModePB workMode = 10;</code>
     * @return The workMode.
     */
    CtrlWorkModePB getWorkMode();

    /**
     * <pre>
     * 飞控状态消息字段
     * </pre>
     *
     * <code>optional .FlyStatusPB flyStatus = 11;</code>
     * @return Whether the flyStatus field is set.
     */
    boolean hasFlyStatus();
    /**
     * <pre>
     * 飞控状态消息字段
     * </pre>
     *
     * <code>optional .FlyStatusPB flyStatus = 11;</code>
     * @return The flyStatus.
     */
    FlyStatusPB getFlyStatus();

    /**
     * <pre>
     * 量测数据
     * </pre>
     *
     * <code>optional .MeasureInfoPb measureInfo = 12;</code>
     * @return Whether the measureInfo field is set.
     */
    boolean hasMeasureInfo();
    /**
     * <pre>
     * 量测数据
     * </pre>
     *
     * <code>optional .MeasureInfoPb measureInfo = 12;</code>
     * @return The measureInfo.
     */
    MeasureInfoPb getMeasureInfo();
  }
  /**
   * <pre>
   * 无人机遥测数据
   * </pre>
   */
  public static final class TracerUavMessagePB extends
      com.google.protobuf.GeneratedMessageLite<
          TracerUavMessagePB, TracerUavMessagePB.Builder> implements
      TracerUavMessagePBOrBuilder {
    private TracerUavMessagePB() {
      msgChannel_ = "";
      msgType_ = 0;
      msgName_ = "";
    }
    private int bitField0_;
    public static final int MSGCHANNEL_FIELD_NUMBER = 2;
    private java.lang.String msgChannel_;
    /**
     * <pre>
     * 消息通道,本消息发布到的通道
     * </pre>
     *
     * <code>string msgChannel = 2;</code>
     * @return The msgChannel.
     */
    @java.lang.Override
    public java.lang.String getMsgChannel() {
      return msgChannel_;
    }
    /**
     * <pre>
     * 消息通道,本消息发布到的通道
     * </pre>
     *
     * <code>string msgChannel = 2;</code>
     * @return The bytes for msgChannel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgChannelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msgChannel_);
    }
    /**
     * <pre>
     * 消息通道,本消息发布到的通道
     * </pre>
     *
     * <code>string msgChannel = 2;</code>
     * @param value The msgChannel to set.
     */
    private void setMsgChannel(
        java.lang.String value) {
      value.getClass();
    
      msgChannel_ = value;
    }
    /**
     * <pre>
     * 消息通道,本消息发布到的通道
     * </pre>
     *
     * <code>string msgChannel = 2;</code>
     */
    private void clearMsgChannel() {

      msgChannel_ = getDefaultInstance().getMsgChannel();
    }
    /**
     * <pre>
     * 消息通道,本消息发布到的通道
     * </pre>
     *
     * <code>string msgChannel = 2;</code>
     * @param value The bytes for msgChannel to set.
     */
    private void setMsgChannelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      msgChannel_ = value.toStringUtf8();
      
    }

    public static final int MSGTYPE_FIELD_NUMBER = 3;
    private int msgType_;
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.MessageType msgType = 3;</code>
     * @return The enum numeric value on the wire for msgType.
     */
    @java.lang.Override
    public int getMsgTypeValue() {
      return msgType_;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.MessageType msgType = 3;</code>
     * @return The msgType.
     */
    @java.lang.Override
    public UavTracerMsg.MessageType getMsgType() {
      UavTracerMsg.MessageType result = UavTracerMsg.MessageType.forNumber(msgType_);
      return result == null ? UavTracerMsg.MessageType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.MessageType msgType = 3;</code>
     * @param value The enum numeric value on the wire for msgType to set.
     */
    private void setMsgTypeValue(int value) {
        msgType_ = value;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.MessageType msgType = 3;</code>
     * @param value The msgType to set.
     */
    private void setMsgType(UavTracerMsg.MessageType value) {
      msgType_ = value.getNumber();
      
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.MessageType msgType = 3;</code>
     */
    private void clearMsgType() {
      
      msgType_ = 0;
    }

    public static final int MSGNAME_FIELD_NUMBER = 4;
    private java.lang.String msgName_;
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @return Whether the msgName field is set.
     */
    @java.lang.Override
    public boolean hasMsgName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @return The msgName.
     */
    @java.lang.Override
    public java.lang.String getMsgName() {
      return msgName_;
    }
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @return The bytes for msgName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msgName_);
    }
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @param value The msgName to set.
     */
    private void setMsgName(
        java.lang.String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      msgName_ = value;
    }
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     */
    private void clearMsgName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      msgName_ = getDefaultInstance().getMsgName();
    }
    /**
     * <pre>
     * 消息名称
     * </pre>
     *
     * <code>optional string msgName = 4;</code>
     * @param value The bytes for msgName to set.
     */
    private void setMsgNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      msgName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int MSGHANDLE_FIELD_NUMBER = 5;
    private int msgHandle_;
    /**
     * <pre>
     * 消息句柄,
     * </pre>
     *
     * <code>uint32 msgHandle = 5;</code>
     * @return The msgHandle.
     */
    @java.lang.Override
    public int getMsgHandle() {
      return msgHandle_;
    }
    /**
     * <pre>
     * 消息句柄,
     * </pre>
     *
     * <code>uint32 msgHandle = 5;</code>
     * @param value The msgHandle to set.
     */
    private void setMsgHandle(int value) {
      
      msgHandle_ = value;
    }
    /**
     * <pre>
     * 消息句柄,
     * </pre>
     *
     * <code>uint32 msgHandle = 5;</code>
     */
    private void clearMsgHandle() {
      
      msgHandle_ = 0;
    }

    public static final int MSGSEQ_FIELD_NUMBER = 6;
    private int msgSeq_;
    /**
     * <pre>
     * 消息序号
     * </pre>
     *
     * <code>uint32 msgSeq = 6;</code>
     * @return The msgSeq.
     */
    @java.lang.Override
    public int getMsgSeq() {
      return msgSeq_;
    }
    /**
     * <pre>
     * 消息序号
     * </pre>
     *
     * <code>uint32 msgSeq = 6;</code>
     * @param value The msgSeq to set.
     */
    private void setMsgSeq(int value) {
      
      msgSeq_ = value;
    }
    /**
     * <pre>
     * 消息序号
     * </pre>
     *
     * <code>uint32 msgSeq = 6;</code>
     */
    private void clearMsgSeq() {
      
      msgSeq_ = 0;
    }

    public static final int WORKMODE_FIELD_NUMBER = 10;
    private CtrlWorkModePB workMode_;
    /**
     * <pre>
     * 工作模式消息字段
     * </pre>
     *
     * <code>optional .CtrlWorkModePB workMode = 10;</code>
     * @return Whether the workMode field is set.
     */
    @java.lang.Override
    public boolean hasWorkMode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 工作模式消息字段
     * </pre>
     *
     * <code>optional .CtrlWorkModePB workMode = 10;</code>
     * @return The workMode.
     */
    @java.lang.Override
    public CtrlWorkModePB getWorkMode() {
      return workMode_ == null ? CtrlWorkModePB.getDefaultInstance() : workMode_;
    }
    /**
     * <pre>
     * 工作模式消息字段
     * </pre>
     *
     * <code>optional .CtrlWorkModePB workMode = 10;</code>
     */
    private void setWorkMode(CtrlWorkModePB value) {
      value.getClass();
    workMode_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * 工作模式消息字段
     * </pre>
     *
     * <code>optional .CtrlWorkModePB workMode = 10;</code>
     */
    private void mergeWorkMode(CtrlWorkModePB value) {
      value.getClass();
    if (workMode_ != null &&
        workMode_ != CtrlWorkModePB.getDefaultInstance()) {
      workMode_ =
        CtrlWorkModePB.newBuilder(workMode_).mergeFrom(value).buildPartial();
    } else {
      workMode_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * 工作模式消息字段
     * </pre>
     *
     * <code>optional .CtrlWorkModePB workMode = 10;</code>
     */
    private void clearWorkMode() {  workMode_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int FLYSTATUS_FIELD_NUMBER = 11;
    private FlyStatusPB flyStatus_;
    /**
     * <pre>
     * 飞控状态消息字段
     * </pre>
     *
     * <code>optional .FlyStatusPB flyStatus = 11;</code>
     * @return Whether the flyStatus field is set.
     */
    @java.lang.Override
    public boolean hasFlyStatus() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 飞控状态消息字段
     * </pre>
     *
     * <code>optional .FlyStatusPB flyStatus = 11;</code>
     * @return The flyStatus.
     */
    @java.lang.Override
    public FlyStatusPB getFlyStatus() {
      return flyStatus_ == null ? FlyStatusPB.getDefaultInstance() : flyStatus_;
    }
    /**
     * <pre>
     * 飞控状态消息字段
     * </pre>
     *
     * <code>optional .FlyStatusPB flyStatus = 11;</code>
     */
    private void setFlyStatus(FlyStatusPB value) {
      value.getClass();
    flyStatus_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * 飞控状态消息字段
     * </pre>
     *
     * <code>optional .FlyStatusPB flyStatus = 11;</code>
     */
    private void mergeFlyStatus(FlyStatusPB value) {
      value.getClass();
    if (flyStatus_ != null &&
        flyStatus_ != FlyStatusPB.getDefaultInstance()) {
      flyStatus_ =
        FlyStatusPB.newBuilder(flyStatus_).mergeFrom(value).buildPartial();
    } else {
      flyStatus_ = value;
    }
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * 飞控状态消息字段
     * </pre>
     *
     * <code>optional .FlyStatusPB flyStatus = 11;</code>
     */
    private void clearFlyStatus() {  flyStatus_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int MEASUREINFO_FIELD_NUMBER = 12;
    private MeasureInfoPb measureInfo_;
    /**
     * <pre>
     * 量测数据
     * </pre>
     *
     * <code>optional .MeasureInfoPb measureInfo = 12;</code>
     * @return Whether the measureInfo field is set.
     */
    @java.lang.Override
    public boolean hasMeasureInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 量测数据
     * </pre>
     *
     * <code>optional .MeasureInfoPb measureInfo = 12;</code>
     * @return The measureInfo.
     */
    @java.lang.Override
    public MeasureInfoPb getMeasureInfo() {
      return measureInfo_ == null ? MeasureInfoPb.getDefaultInstance() : measureInfo_;
    }
    /**
     * <pre>
     * 量测数据
     * </pre>
     *
     * <code>optional .MeasureInfoPb measureInfo = 12;</code>
     */
    private void setMeasureInfo(MeasureInfoPb value) {
      value.getClass();
    measureInfo_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * <pre>
     * 量测数据
     * </pre>
     *
     * <code>optional .MeasureInfoPb measureInfo = 12;</code>
     */
    private void mergeMeasureInfo(MeasureInfoPb value) {
      value.getClass();
    if (measureInfo_ != null &&
        measureInfo_ != MeasureInfoPb.getDefaultInstance()) {
      measureInfo_ =
        MeasureInfoPb.newBuilder(measureInfo_).mergeFrom(value).buildPartial();
    } else {
      measureInfo_ = value;
    }
      bitField0_ |= 0x00000008;
    }
    /**
     * <pre>
     * 量测数据
     * </pre>
     *
     * <code>optional .MeasureInfoPb measureInfo = 12;</code>
     */
    private void clearMeasureInfo() {  measureInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static TracerUavMessagePB parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TracerUavMessagePB parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TracerUavMessagePB parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TracerUavMessagePB parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TracerUavMessagePB parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TracerUavMessagePB parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TracerUavMessagePB parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TracerUavMessagePB parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TracerUavMessagePB parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TracerUavMessagePB parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TracerUavMessagePB parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TracerUavMessagePB parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TracerUavMessagePB prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 无人机遥测数据
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TracerUavMessagePB, Builder> implements
        TracerUavMessagePBOrBuilder {
      // Construct using UavTracerMsg.TracerUavMessagePB.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 消息通道,本消息发布到的通道
       * </pre>
       *
       * <code>string msgChannel = 2;</code>
       * @return The msgChannel.
       */
      @java.lang.Override
      public java.lang.String getMsgChannel() {
        return instance.getMsgChannel();
      }
      /**
       * <pre>
       * 消息通道,本消息发布到的通道
       * </pre>
       *
       * <code>string msgChannel = 2;</code>
       * @return The bytes for msgChannel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMsgChannelBytes() {
        return instance.getMsgChannelBytes();
      }
      /**
       * <pre>
       * 消息通道,本消息发布到的通道
       * </pre>
       *
       * <code>string msgChannel = 2;</code>
       * @param value The msgChannel to set.
       * @return This builder for chaining.
       */
      public Builder setMsgChannel(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgChannel(value);
        return this;
      }
      /**
       * <pre>
       * 消息通道,本消息发布到的通道
       * </pre>
       *
       * <code>string msgChannel = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgChannel() {
        copyOnWrite();
        instance.clearMsgChannel();
        return this;
      }
      /**
       * <pre>
       * 消息通道,本消息发布到的通道
       * </pre>
       *
       * <code>string msgChannel = 2;</code>
       * @param value The bytes for msgChannel to set.
       * @return This builder for chaining.
       */
      public Builder setMsgChannelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgChannelBytes(value);
        return this;
      }

      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>.MessageType msgType = 3;</code>
       * @return The enum numeric value on the wire for msgType.
       */
      @java.lang.Override
      public int getMsgTypeValue() {
        return instance.getMsgTypeValue();
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>.MessageType msgType = 3;</code>
       * @param value The msgType to set.
       * @return This builder for chaining.
       */
      public Builder setMsgTypeValue(int value) {
        copyOnWrite();
        instance.setMsgTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>.MessageType msgType = 3;</code>
       * @return The msgType.
       */
      @java.lang.Override
      public UavTracerMsg.MessageType getMsgType() {
        return instance.getMsgType();
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>.MessageType msgType = 3;</code>
       * @param value The enum numeric value on the wire for msgType to set.
       * @return This builder for chaining.
       */
      public Builder setMsgType(UavTracerMsg.MessageType value) {
        copyOnWrite();
        instance.setMsgType(value);
        return this;
      }
      /**
       * <pre>
       * 消息类型
       * </pre>
       *
       * <code>.MessageType msgType = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgType() {
        copyOnWrite();
        instance.clearMsgType();
        return this;
      }

      /**
       * <pre>
       * 消息名称
       * </pre>
       *
       * <code>optional string msgName = 4;</code>
       * @return Whether the msgName field is set.
       */
      @java.lang.Override
      public boolean hasMsgName() {
        return instance.hasMsgName();
      }
      /**
       * <pre>
       * 消息名称
       * </pre>
       *
       * <code>optional string msgName = 4;</code>
       * @return The msgName.
       */
      @java.lang.Override
      public java.lang.String getMsgName() {
        return instance.getMsgName();
      }
      /**
       * <pre>
       * 消息名称
       * </pre>
       *
       * <code>optional string msgName = 4;</code>
       * @return The bytes for msgName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMsgNameBytes() {
        return instance.getMsgNameBytes();
      }
      /**
       * <pre>
       * 消息名称
       * </pre>
       *
       * <code>optional string msgName = 4;</code>
       * @param value The msgName to set.
       * @return This builder for chaining.
       */
      public Builder setMsgName(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgName(value);
        return this;
      }
      /**
       * <pre>
       * 消息名称
       * </pre>
       *
       * <code>optional string msgName = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgName() {
        copyOnWrite();
        instance.clearMsgName();
        return this;
      }
      /**
       * <pre>
       * 消息名称
       * </pre>
       *
       * <code>optional string msgName = 4;</code>
       * @param value The bytes for msgName to set.
       * @return This builder for chaining.
       */
      public Builder setMsgNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 消息句柄,
       * </pre>
       *
       * <code>uint32 msgHandle = 5;</code>
       * @return The msgHandle.
       */
      @java.lang.Override
      public int getMsgHandle() {
        return instance.getMsgHandle();
      }
      /**
       * <pre>
       * 消息句柄,
       * </pre>
       *
       * <code>uint32 msgHandle = 5;</code>
       * @param value The msgHandle to set.
       * @return This builder for chaining.
       */
      public Builder setMsgHandle(int value) {
        copyOnWrite();
        instance.setMsgHandle(value);
        return this;
      }
      /**
       * <pre>
       * 消息句柄,
       * </pre>
       *
       * <code>uint32 msgHandle = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgHandle() {
        copyOnWrite();
        instance.clearMsgHandle();
        return this;
      }

      /**
       * <pre>
       * 消息序号
       * </pre>
       *
       * <code>uint32 msgSeq = 6;</code>
       * @return The msgSeq.
       */
      @java.lang.Override
      public int getMsgSeq() {
        return instance.getMsgSeq();
      }
      /**
       * <pre>
       * 消息序号
       * </pre>
       *
       * <code>uint32 msgSeq = 6;</code>
       * @param value The msgSeq to set.
       * @return This builder for chaining.
       */
      public Builder setMsgSeq(int value) {
        copyOnWrite();
        instance.setMsgSeq(value);
        return this;
      }
      /**
       * <pre>
       * 消息序号
       * </pre>
       *
       * <code>uint32 msgSeq = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgSeq() {
        copyOnWrite();
        instance.clearMsgSeq();
        return this;
      }

      /**
       * <pre>
       * 工作模式消息字段
       * </pre>
       *
       * <code>optional .CtrlWorkModePB workMode = 10;</code>
       * @return Whether the workMode field is set.
       */
      @java.lang.Override
      public boolean hasWorkMode() {
        return instance.hasWorkMode();
      }
      /**
       * <pre>
       * 工作模式消息字段
       * </pre>
       *
       * <code>optional .CtrlWorkModePB workMode = 10;</code>
       * @return The workMode.
       */
      @java.lang.Override
      public CtrlWorkModePB getWorkMode() {
        return instance.getWorkMode();
      }
      /**
       * <pre>
       * 工作模式消息字段
       * </pre>
       *
       * <code>optional .CtrlWorkModePB workMode = 10;</code>
       */
      public Builder setWorkMode(CtrlWorkModePB value) {
        copyOnWrite();
        instance.setWorkMode(value);
        return this;
        }
      /**
       * <pre>
       * 工作模式消息字段
       * </pre>
       *
       * <code>optional .CtrlWorkModePB workMode = 10;</code>
       */
      public Builder setWorkMode(
          CtrlWorkModePB.Builder builderForValue) {
        copyOnWrite();
        instance.setWorkMode(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 工作模式消息字段
       * </pre>
       *
       * <code>optional .CtrlWorkModePB workMode = 10;</code>
       */
      public Builder mergeWorkMode(CtrlWorkModePB value) {
        copyOnWrite();
        instance.mergeWorkMode(value);
        return this;
      }
      /**
       * <pre>
       * 工作模式消息字段
       * </pre>
       *
       * <code>optional .CtrlWorkModePB workMode = 10;</code>
       */
      public Builder clearWorkMode() {  copyOnWrite();
        instance.clearWorkMode();
        return this;
      }

      /**
       * <pre>
       * 飞控状态消息字段
       * </pre>
       *
       * <code>optional .FlyStatusPB flyStatus = 11;</code>
       * @return Whether the flyStatus field is set.
       */
      @java.lang.Override
      public boolean hasFlyStatus() {
        return instance.hasFlyStatus();
      }
      /**
       * <pre>
       * 飞控状态消息字段
       * </pre>
       *
       * <code>optional .FlyStatusPB flyStatus = 11;</code>
       * @return The flyStatus.
       */
      @java.lang.Override
      public FlyStatusPB getFlyStatus() {
        return instance.getFlyStatus();
      }
      /**
       * <pre>
       * 飞控状态消息字段
       * </pre>
       *
       * <code>optional .FlyStatusPB flyStatus = 11;</code>
       */
      public Builder setFlyStatus(FlyStatusPB value) {
        copyOnWrite();
        instance.setFlyStatus(value);
        return this;
        }
      /**
       * <pre>
       * 飞控状态消息字段
       * </pre>
       *
       * <code>optional .FlyStatusPB flyStatus = 11;</code>
       */
      public Builder setFlyStatus(
          FlyStatusPB.Builder builderForValue) {
        copyOnWrite();
        instance.setFlyStatus(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 飞控状态消息字段
       * </pre>
       *
       * <code>optional .FlyStatusPB flyStatus = 11;</code>
       */
      public Builder mergeFlyStatus(FlyStatusPB value) {
        copyOnWrite();
        instance.mergeFlyStatus(value);
        return this;
      }
      /**
       * <pre>
       * 飞控状态消息字段
       * </pre>
       *
       * <code>optional .FlyStatusPB flyStatus = 11;</code>
       */
      public Builder clearFlyStatus() {  copyOnWrite();
        instance.clearFlyStatus();
        return this;
      }

      /**
       * <pre>
       * 量测数据
       * </pre>
       *
       * <code>optional .MeasureInfoPb measureInfo = 12;</code>
       * @return Whether the measureInfo field is set.
       */
      @java.lang.Override
      public boolean hasMeasureInfo() {
        return instance.hasMeasureInfo();
      }
      /**
       * <pre>
       * 量测数据
       * </pre>
       *
       * <code>optional .MeasureInfoPb measureInfo = 12;</code>
       * @return The measureInfo.
       */
      @java.lang.Override
      public MeasureInfoPb getMeasureInfo() {
        return instance.getMeasureInfo();
      }
      /**
       * <pre>
       * 量测数据
       * </pre>
       *
       * <code>optional .MeasureInfoPb measureInfo = 12;</code>
       */
      public Builder setMeasureInfo(MeasureInfoPb value) {
        copyOnWrite();
        instance.setMeasureInfo(value);
        return this;
        }
      /**
       * <pre>
       * 量测数据
       * </pre>
       *
       * <code>optional .MeasureInfoPb measureInfo = 12;</code>
       */
      public Builder setMeasureInfo(
          MeasureInfoPb.Builder builderForValue) {
        copyOnWrite();
        instance.setMeasureInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 量测数据
       * </pre>
       *
       * <code>optional .MeasureInfoPb measureInfo = 12;</code>
       */
      public Builder mergeMeasureInfo(MeasureInfoPb value) {
        copyOnWrite();
        instance.mergeMeasureInfo(value);
        return this;
      }
      /**
       * <pre>
       * 量测数据
       * </pre>
       *
       * <code>optional .MeasureInfoPb measureInfo = 12;</code>
       */
      public Builder clearMeasureInfo() {  copyOnWrite();
        instance.clearMeasureInfo();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TracerUavMessagePB();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "msgChannel_",
            "msgType_",
            "msgName_",
            "msgHandle_",
            "msgSeq_",
            "workMode_",
            "flyStatus_",
            "measureInfo_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0001\u0002\f\b\u0000\u0000\u0000\u0002\u0208\u0003\f\u0004\u1208" +
              "\u0000\u0005\u000b\u0006\u000b\n\u1009\u0001\u000b\u1009\u0002\f\u1009\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TracerUavMessagePB> parser = PARSER;
          if (parser == null) {
            synchronized (TracerUavMessagePB.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TracerUavMessagePB>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final TracerUavMessagePB DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new TracerUavMessagePB();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          TracerUavMessagePB.class, DEFAULT_INSTANCE);
    }

    public static TracerUavMessagePB getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TracerUavMessagePB> PARSER;

    public static com.google.protobuf.Parser<TracerUavMessagePB> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FlyStatusPBOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 偏航角
     * </pre>
     *
     * <code>sint32 yaw = 2;</code>
     * @return The yaw.
     */
    int getYaw();

    /**
     * <pre>
     * 俯仰角
     * </pre>
     *
     * <code>sint32 pitch = 3;</code>
     * @return The pitch.
     */
    int getPitch();

    /**
     * <pre>
     * 横滚角
     * </pre>
     *
     * <code>sint32 roll = 4;</code>
     * @return The roll.
     */
    int getRoll();

    /**
     * <pre>
     * Y轴角速度
     * </pre>
     *
     * <code>sint32 wY = 5;</code>
     * @return The wY.
     */
    int getWY();

    /**
     * <pre>
     * P轴角速度
     * </pre>
     *
     * <code>sint32 wP = 6;</code>
     * @return The wP.
     */
    int getWP();

    /**
     * <pre>
     * R轴角速度
     * </pre>
     *
     * <code>sint32 wR = 7;</code>
     * @return The wR.
     */
    int getWR();

    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>sint64 longitude = 8;</code>
     * @return The longitude.
     */
    long getLongitude();

    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>sint64 latitude = 9;</code>
     * @return The latitude.
     */
    long getLatitude();

    /**
     * <pre>
     * 高度
     * </pre>
     *
     * <code>sint64 altitude = 10;</code>
     * @return The altitude.
     */
    long getAltitude();

    /**
     * <pre>
     * X轴速度
     * </pre>
     *
     * <code>sint32 vX = 11;</code>
     * @return The vX.
     */
    int getVX();

    /**
     * <pre>
     * Y轴速度
     * </pre>
     *
     * <code>sint32 vY = 12;</code>
     * @return The vY.
     */
    int getVY();

    /**
     * <pre>
     * Z轴速度
     * </pre>
     *
     * <code>sint32 vZ = 13;</code>
     * @return The vZ.
     */
    int getVZ();
  }
  /**
   * <pre>
   * 飞控状态摘要
   * </pre>
   */
  public static final class FlyStatusPB extends
      com.google.protobuf.GeneratedMessageLite<
          FlyStatusPB, FlyStatusPB.Builder> implements
      FlyStatusPBOrBuilder {
    private FlyStatusPB() {
    }
    public static final int YAW_FIELD_NUMBER = 2;
    private int yaw_;
    /**
     * <pre>
     * 偏航角
     * </pre>
     *
     * <code>sint32 yaw = 2;</code>
     * @return The yaw.
     */
    @java.lang.Override
    public int getYaw() {
      return yaw_;
    }
    /**
     * <pre>
     * 偏航角
     * </pre>
     *
     * <code>sint32 yaw = 2;</code>
     * @param value The yaw to set.
     */
    private void setYaw(int value) {

      yaw_ = value;
    }
    /**
     * <pre>
     * 偏航角
     * </pre>
     *
     * <code>sint32 yaw = 2;</code>
     */
    private void clearYaw() {

      yaw_ = 0;
    }

    public static final int PITCH_FIELD_NUMBER = 3;
    private int pitch_;
    /**
     * <pre>
     * 俯仰角
     * </pre>
     *
     * <code>sint32 pitch = 3;</code>
     * @return The pitch.
     */
    @java.lang.Override
    public int getPitch() {
      return pitch_;
    }
    /**
     * <pre>
     * 俯仰角
     * </pre>
     *
     * <code>sint32 pitch = 3;</code>
     * @param value The pitch to set.
     */
    private void setPitch(int value) {

      pitch_ = value;
    }
    /**
     * <pre>
     * 俯仰角
     * </pre>
     *
     * <code>sint32 pitch = 3;</code>
     */
    private void clearPitch() {

      pitch_ = 0;
    }

    public static final int ROLL_FIELD_NUMBER = 4;
    private int roll_;
    /**
     * <pre>
     * 横滚角
     * </pre>
     *
     * <code>sint32 roll = 4;</code>
     * @return The roll.
     */
    @java.lang.Override
    public int getRoll() {
      return roll_;
    }
    /**
     * <pre>
     * 横滚角
     * </pre>
     *
     * <code>sint32 roll = 4;</code>
     * @param value The roll to set.
     */
    private void setRoll(int value) {

      roll_ = value;
    }
    /**
     * <pre>
     * 横滚角
     * </pre>
     *
     * <code>sint32 roll = 4;</code>
     */
    private void clearRoll() {

      roll_ = 0;
    }

    public static final int WY_FIELD_NUMBER = 5;
    private int wY_;
    /**
     * <pre>
     * Y轴角速度
     * </pre>
     *
     * <code>sint32 wY = 5;</code>
     * @return The wY.
     */
    @java.lang.Override
    public int getWY() {
      return wY_;
    }
    /**
     * <pre>
     * Y轴角速度
     * </pre>
     *
     * <code>sint32 wY = 5;</code>
     * @param value The wY to set.
     */
    private void setWY(int value) {

      wY_ = value;
    }
    /**
     * <pre>
     * Y轴角速度
     * </pre>
     *
     * <code>sint32 wY = 5;</code>
     */
    private void clearWY() {

      wY_ = 0;
    }

    public static final int WP_FIELD_NUMBER = 6;
    private int wP_;
    /**
     * <pre>
     * P轴角速度
     * </pre>
     *
     * <code>sint32 wP = 6;</code>
     * @return The wP.
     */
    @java.lang.Override
    public int getWP() {
      return wP_;
    }
    /**
     * <pre>
     * P轴角速度
     * </pre>
     *
     * <code>sint32 wP = 6;</code>
     * @param value The wP to set.
     */
    private void setWP(int value) {

      wP_ = value;
    }
    /**
     * <pre>
     * P轴角速度
     * </pre>
     *
     * <code>sint32 wP = 6;</code>
     */
    private void clearWP() {

      wP_ = 0;
    }

    public static final int WR_FIELD_NUMBER = 7;
    private int wR_;
    /**
     * <pre>
     * R轴角速度
     * </pre>
     *
     * <code>sint32 wR = 7;</code>
     * @return The wR.
     */
    @java.lang.Override
    public int getWR() {
      return wR_;
    }
    /**
     * <pre>
     * R轴角速度
     * </pre>
     *
     * <code>sint32 wR = 7;</code>
     * @param value The wR to set.
     */
    private void setWR(int value) {

      wR_ = value;
    }
    /**
     * <pre>
     * R轴角速度
     * </pre>
     *
     * <code>sint32 wR = 7;</code>
     */
    private void clearWR() {

      wR_ = 0;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 8;
    private long longitude_;
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>sint64 longitude = 8;</code>
     * @return The longitude.
     */
    @java.lang.Override
    public long getLongitude() {
      return longitude_;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>sint64 longitude = 8;</code>
     * @param value The longitude to set.
     */
    private void setLongitude(long value) {

      longitude_ = value;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>sint64 longitude = 8;</code>
     */
    private void clearLongitude() {

      longitude_ = 0L;
    }

    public static final int LATITUDE_FIELD_NUMBER = 9;
    private long latitude_;
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>sint64 latitude = 9;</code>
     * @return The latitude.
     */
    @java.lang.Override
    public long getLatitude() {
      return latitude_;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>sint64 latitude = 9;</code>
     * @param value The latitude to set.
     */
    private void setLatitude(long value) {

      latitude_ = value;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>sint64 latitude = 9;</code>
     */
    private void clearLatitude() {

      latitude_ = 0L;
    }

    public static final int ALTITUDE_FIELD_NUMBER = 10;
    private long altitude_;
    /**
     * <pre>
     * 高度
     * </pre>
     *
     * <code>sint64 altitude = 10;</code>
     * @return The altitude.
     */
    @java.lang.Override
    public long getAltitude() {
      return altitude_;
    }
    /**
     * <pre>
     * 高度
     * </pre>
     *
     * <code>sint64 altitude = 10;</code>
     * @param value The altitude to set.
     */
    private void setAltitude(long value) {

      altitude_ = value;
    }
    /**
     * <pre>
     * 高度
     * </pre>
     *
     * <code>sint64 altitude = 10;</code>
     */
    private void clearAltitude() {

      altitude_ = 0L;
    }

    public static final int VX_FIELD_NUMBER = 11;
    private int vX_;
    /**
     * <pre>
     * X轴速度
     * </pre>
     *
     * <code>sint32 vX = 11;</code>
     * @return The vX.
     */
    @java.lang.Override
    public int getVX() {
      return vX_;
    }
    /**
     * <pre>
     * X轴速度
     * </pre>
     *
     * <code>sint32 vX = 11;</code>
     * @param value The vX to set.
     */
    private void setVX(int value) {

      vX_ = value;
    }
    /**
     * <pre>
     * X轴速度
     * </pre>
     *
     * <code>sint32 vX = 11;</code>
     */
    private void clearVX() {

      vX_ = 0;
    }

    public static final int VY_FIELD_NUMBER = 12;
    private int vY_;
    /**
     * <pre>
     * Y轴速度
     * </pre>
     *
     * <code>sint32 vY = 12;</code>
     * @return The vY.
     */
    @java.lang.Override
    public int getVY() {
      return vY_;
    }
    /**
     * <pre>
     * Y轴速度
     * </pre>
     *
     * <code>sint32 vY = 12;</code>
     * @param value The vY to set.
     */
    private void setVY(int value) {

      vY_ = value;
    }
    /**
     * <pre>
     * Y轴速度
     * </pre>
     *
     * <code>sint32 vY = 12;</code>
     */
    private void clearVY() {

      vY_ = 0;
    }

    public static final int VZ_FIELD_NUMBER = 13;
    private int vZ_;
    /**
     * <pre>
     * Z轴速度
     * </pre>
     *
     * <code>sint32 vZ = 13;</code>
     * @return The vZ.
     */
    @java.lang.Override
    public int getVZ() {
      return vZ_;
    }
    /**
     * <pre>
     * Z轴速度
     * </pre>
     *
     * <code>sint32 vZ = 13;</code>
     * @param value The vZ to set.
     */
    private void setVZ(int value) {

      vZ_ = value;
    }
    /**
     * <pre>
     * Z轴速度
     * </pre>
     *
     * <code>sint32 vZ = 13;</code>
     */
    private void clearVZ() {

      vZ_ = 0;
    }

    public static FlyStatusPB parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlyStatusPB parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlyStatusPB parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlyStatusPB parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlyStatusPB parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FlyStatusPB parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlyStatusPB parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FlyStatusPB parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlyStatusPB parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FlyStatusPB parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlyStatusPB parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FlyStatusPB parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FlyStatusPB prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 飞控状态摘要
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FlyStatusPB, Builder> implements
        FlyStatusPBOrBuilder {
      // Construct using UavTracerMsg.FlyStatusPB.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 偏航角
       * </pre>
       *
       * <code>sint32 yaw = 2;</code>
       * @return The yaw.
       */
      @java.lang.Override
      public int getYaw() {
        return instance.getYaw();
      }
      /**
       * <pre>
       * 偏航角
       * </pre>
       *
       * <code>sint32 yaw = 2;</code>
       * @param value The yaw to set.
       * @return This builder for chaining.
       */
      public Builder setYaw(int value) {
        copyOnWrite();
        instance.setYaw(value);
        return this;
      }
      /**
       * <pre>
       * 偏航角
       * </pre>
       *
       * <code>sint32 yaw = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearYaw() {
        copyOnWrite();
        instance.clearYaw();
        return this;
      }

      /**
       * <pre>
       * 俯仰角
       * </pre>
       *
       * <code>sint32 pitch = 3;</code>
       * @return The pitch.
       */
      @java.lang.Override
      public int getPitch() {
        return instance.getPitch();
      }
      /**
       * <pre>
       * 俯仰角
       * </pre>
       *
       * <code>sint32 pitch = 3;</code>
       * @param value The pitch to set.
       * @return This builder for chaining.
       */
      public Builder setPitch(int value) {
        copyOnWrite();
        instance.setPitch(value);
        return this;
      }
      /**
       * <pre>
       * 俯仰角
       * </pre>
       *
       * <code>sint32 pitch = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPitch() {
        copyOnWrite();
        instance.clearPitch();
        return this;
      }

      /**
       * <pre>
       * 横滚角
       * </pre>
       *
       * <code>sint32 roll = 4;</code>
       * @return The roll.
       */
      @java.lang.Override
      public int getRoll() {
        return instance.getRoll();
      }
      /**
       * <pre>
       * 横滚角
       * </pre>
       *
       * <code>sint32 roll = 4;</code>
       * @param value The roll to set.
       * @return This builder for chaining.
       */
      public Builder setRoll(int value) {
        copyOnWrite();
        instance.setRoll(value);
        return this;
      }
      /**
       * <pre>
       * 横滚角
       * </pre>
       *
       * <code>sint32 roll = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoll() {
        copyOnWrite();
        instance.clearRoll();
        return this;
      }

      /**
       * <pre>
       * Y轴角速度
       * </pre>
       *
       * <code>sint32 wY = 5;</code>
       * @return The wY.
       */
      @java.lang.Override
      public int getWY() {
        return instance.getWY();
      }
      /**
       * <pre>
       * Y轴角速度
       * </pre>
       *
       * <code>sint32 wY = 5;</code>
       * @param value The wY to set.
       * @return This builder for chaining.
       */
      public Builder setWY(int value) {
        copyOnWrite();
        instance.setWY(value);
        return this;
      }
      /**
       * <pre>
       * Y轴角速度
       * </pre>
       *
       * <code>sint32 wY = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearWY() {
        copyOnWrite();
        instance.clearWY();
        return this;
      }

      /**
       * <pre>
       * P轴角速度
       * </pre>
       *
       * <code>sint32 wP = 6;</code>
       * @return The wP.
       */
      @java.lang.Override
      public int getWP() {
        return instance.getWP();
      }
      /**
       * <pre>
       * P轴角速度
       * </pre>
       *
       * <code>sint32 wP = 6;</code>
       * @param value The wP to set.
       * @return This builder for chaining.
       */
      public Builder setWP(int value) {
        copyOnWrite();
        instance.setWP(value);
        return this;
      }
      /**
       * <pre>
       * P轴角速度
       * </pre>
       *
       * <code>sint32 wP = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearWP() {
        copyOnWrite();
        instance.clearWP();
        return this;
      }

      /**
       * <pre>
       * R轴角速度
       * </pre>
       *
       * <code>sint32 wR = 7;</code>
       * @return The wR.
       */
      @java.lang.Override
      public int getWR() {
        return instance.getWR();
      }
      /**
       * <pre>
       * R轴角速度
       * </pre>
       *
       * <code>sint32 wR = 7;</code>
       * @param value The wR to set.
       * @return This builder for chaining.
       */
      public Builder setWR(int value) {
        copyOnWrite();
        instance.setWR(value);
        return this;
      }
      /**
       * <pre>
       * R轴角速度
       * </pre>
       *
       * <code>sint32 wR = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearWR() {
        copyOnWrite();
        instance.clearWR();
        return this;
      }

      /**
       * <pre>
       * 经度
       * </pre>
       *
       * <code>sint64 longitude = 8;</code>
       * @return The longitude.
       */
      @java.lang.Override
      public long getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <pre>
       * 经度
       * </pre>
       *
       * <code>sint64 longitude = 8;</code>
       * @param value The longitude to set.
       * @return This builder for chaining.
       */
      public Builder setLongitude(long value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <pre>
       * 经度
       * </pre>
       *
       * <code>sint64 longitude = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * <code>sint64 latitude = 9;</code>
       * @return The latitude.
       */
      @java.lang.Override
      public long getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * <code>sint64 latitude = 9;</code>
       * @param value The latitude to set.
       * @return This builder for chaining.
       */
      public Builder setLatitude(long value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * <code>sint64 latitude = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <pre>
       * 高度
       * </pre>
       *
       * <code>sint64 altitude = 10;</code>
       * @return The altitude.
       */
      @java.lang.Override
      public long getAltitude() {
        return instance.getAltitude();
      }
      /**
       * <pre>
       * 高度
       * </pre>
       *
       * <code>sint64 altitude = 10;</code>
       * @param value The altitude to set.
       * @return This builder for chaining.
       */
      public Builder setAltitude(long value) {
        copyOnWrite();
        instance.setAltitude(value);
        return this;
      }
      /**
       * <pre>
       * 高度
       * </pre>
       *
       * <code>sint64 altitude = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearAltitude() {
        copyOnWrite();
        instance.clearAltitude();
        return this;
      }

      /**
       * <pre>
       * X轴速度
       * </pre>
       *
       * <code>sint32 vX = 11;</code>
       * @return The vX.
       */
      @java.lang.Override
      public int getVX() {
        return instance.getVX();
      }
      /**
       * <pre>
       * X轴速度
       * </pre>
       *
       * <code>sint32 vX = 11;</code>
       * @param value The vX to set.
       * @return This builder for chaining.
       */
      public Builder setVX(int value) {
        copyOnWrite();
        instance.setVX(value);
        return this;
      }
      /**
       * <pre>
       * X轴速度
       * </pre>
       *
       * <code>sint32 vX = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearVX() {
        copyOnWrite();
        instance.clearVX();
        return this;
      }

      /**
       * <pre>
       * Y轴速度
       * </pre>
       *
       * <code>sint32 vY = 12;</code>
       * @return The vY.
       */
      @java.lang.Override
      public int getVY() {
        return instance.getVY();
      }
      /**
       * <pre>
       * Y轴速度
       * </pre>
       *
       * <code>sint32 vY = 12;</code>
       * @param value The vY to set.
       * @return This builder for chaining.
       */
      public Builder setVY(int value) {
        copyOnWrite();
        instance.setVY(value);
        return this;
      }
      /**
       * <pre>
       * Y轴速度
       * </pre>
       *
       * <code>sint32 vY = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearVY() {
        copyOnWrite();
        instance.clearVY();
        return this;
      }

      /**
       * <pre>
       * Z轴速度
       * </pre>
       *
       * <code>sint32 vZ = 13;</code>
       * @return The vZ.
       */
      @java.lang.Override
      public int getVZ() {
        return instance.getVZ();
      }
      /**
       * <pre>
       * Z轴速度
       * </pre>
       *
       * <code>sint32 vZ = 13;</code>
       * @param value The vZ to set.
       * @return This builder for chaining.
       */
      public Builder setVZ(int value) {
        copyOnWrite();
        instance.setVZ(value);
        return this;
      }
      /**
       * <pre>
       * Z轴速度
       * </pre>
       *
       * <code>sint32 vZ = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearVZ() {
        copyOnWrite();
        instance.clearVZ();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FlyStatusPB();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "yaw_",
            "pitch_",
            "roll_",
            "wY_",
            "wP_",
            "wR_",
            "longitude_",
            "latitude_",
            "altitude_",
            "vX_",
            "vY_",
            "vZ_",
          };
          java.lang.String info =
              "\u0000\f\u0000\u0000\u0002\r\f\u0000\u0000\u0000\u0002\u000f\u0003\u000f\u0004\u000f" +
              "\u0005\u000f\u0006\u000f\u0007\u000f\b\u0010\t\u0010\n\u0010\u000b\u000f\f\u000f" +
              "\r\u000f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FlyStatusPB> parser = PARSER;
          if (parser == null) {
            synchronized (FlyStatusPB.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FlyStatusPB>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final FlyStatusPB DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new FlyStatusPB();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          FlyStatusPB.class, DEFAULT_INSTANCE);
    }

    public static FlyStatusPB getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FlyStatusPB> PARSER;

    public static com.google.protobuf.Parser<FlyStatusPB> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CtrlWorkModePBOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 工作模式
     * </pre>
     *
     * <code>uint32 workMode = 2;</code>
     * @return The workMode.
     */
    int getWorkMode();

    /**
     * <pre>
     * 抖动次数
     * </pre>
     *
     * <code>uint32 dxNum = 3;</code>
     * @return The dxNum.
     */
    int getDxNum();

    /**
     * <pre>
     * 抖动频率
     * </pre>
     *
     * <code>uint32 dxFreq = 4;</code>
     * @return The dxFreq.
     */
    int getDxFreq();
  }
  /**
   * <pre>
   * 工作模式
   * </pre>
   */
  public static final class CtrlWorkModePB extends
      com.google.protobuf.GeneratedMessageLite<
          CtrlWorkModePB, CtrlWorkModePB.Builder> implements
      CtrlWorkModePBOrBuilder {
    private CtrlWorkModePB() {
    }
    public static final int WORKMODE_FIELD_NUMBER = 2;
    private int workMode_;
    /**
     * <pre>
     * 工作模式
     * </pre>
     *
     * <code>uint32 workMode = 2;</code>
     * @return The workMode.
     */
    @java.lang.Override
    public int getWorkMode() {
      return workMode_;
    }
    /**
     * <pre>
     * 工作模式
     * </pre>
     *
     * <code>uint32 workMode = 2;</code>
     * @param value The workMode to set.
     */
    private void setWorkMode(int value) {

      workMode_ = value;
    }
    /**
     * <pre>
     * 工作模式
     * </pre>
     *
     * <code>uint32 workMode = 2;</code>
     */
    private void clearWorkMode() {

      workMode_ = 0;
    }

    public static final int DXNUM_FIELD_NUMBER = 3;
    private int dxNum_;
    /**
     * <pre>
     * 抖动次数
     * </pre>
     *
     * <code>uint32 dxNum = 3;</code>
     * @return The dxNum.
     */
    @java.lang.Override
    public int getDxNum() {
      return dxNum_;
    }
    /**
     * <pre>
     * 抖动次数
     * </pre>
     *
     * <code>uint32 dxNum = 3;</code>
     * @param value The dxNum to set.
     */
    private void setDxNum(int value) {

      dxNum_ = value;
    }
    /**
     * <pre>
     * 抖动次数
     * </pre>
     *
     * <code>uint32 dxNum = 3;</code>
     */
    private void clearDxNum() {

      dxNum_ = 0;
    }

    public static final int DXFREQ_FIELD_NUMBER = 4;
    private int dxFreq_;
    /**
     * <pre>
     * 抖动频率
     * </pre>
     *
     * <code>uint32 dxFreq = 4;</code>
     * @return The dxFreq.
     */
    @java.lang.Override
    public int getDxFreq() {
      return dxFreq_;
    }
    /**
     * <pre>
     * 抖动频率
     * </pre>
     *
     * <code>uint32 dxFreq = 4;</code>
     * @param value The dxFreq to set.
     */
    private void setDxFreq(int value) {

      dxFreq_ = value;
    }
    /**
     * <pre>
     * 抖动频率
     * </pre>
     *
     * <code>uint32 dxFreq = 4;</code>
     */
    private void clearDxFreq() {

      dxFreq_ = 0;
    }

    public static CtrlWorkModePB parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CtrlWorkModePB parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CtrlWorkModePB parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CtrlWorkModePB parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CtrlWorkModePB parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CtrlWorkModePB parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CtrlWorkModePB parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CtrlWorkModePB parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CtrlWorkModePB parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CtrlWorkModePB parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CtrlWorkModePB parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CtrlWorkModePB parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CtrlWorkModePB prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 工作模式
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CtrlWorkModePB, Builder> implements
        CtrlWorkModePBOrBuilder {
      // Construct using UavTracerMsg.CtrlWorkModePB.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 工作模式
       * </pre>
       *
       * <code>uint32 workMode = 2;</code>
       * @return The workMode.
       */
      @java.lang.Override
      public int getWorkMode() {
        return instance.getWorkMode();
      }
      /**
       * <pre>
       * 工作模式
       * </pre>
       *
       * <code>uint32 workMode = 2;</code>
       * @param value The workMode to set.
       * @return This builder for chaining.
       */
      public Builder setWorkMode(int value) {
        copyOnWrite();
        instance.setWorkMode(value);
        return this;
      }
      /**
       * <pre>
       * 工作模式
       * </pre>
       *
       * <code>uint32 workMode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWorkMode() {
        copyOnWrite();
        instance.clearWorkMode();
        return this;
      }

      /**
       * <pre>
       * 抖动次数
       * </pre>
       *
       * <code>uint32 dxNum = 3;</code>
       * @return The dxNum.
       */
      @java.lang.Override
      public int getDxNum() {
        return instance.getDxNum();
      }
      /**
       * <pre>
       * 抖动次数
       * </pre>
       *
       * <code>uint32 dxNum = 3;</code>
       * @param value The dxNum to set.
       * @return This builder for chaining.
       */
      public Builder setDxNum(int value) {
        copyOnWrite();
        instance.setDxNum(value);
        return this;
      }
      /**
       * <pre>
       * 抖动次数
       * </pre>
       *
       * <code>uint32 dxNum = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDxNum() {
        copyOnWrite();
        instance.clearDxNum();
        return this;
      }

      /**
       * <pre>
       * 抖动频率
       * </pre>
       *
       * <code>uint32 dxFreq = 4;</code>
       * @return The dxFreq.
       */
      @java.lang.Override
      public int getDxFreq() {
        return instance.getDxFreq();
      }
      /**
       * <pre>
       * 抖动频率
       * </pre>
       *
       * <code>uint32 dxFreq = 4;</code>
       * @param value The dxFreq to set.
       * @return This builder for chaining.
       */
      public Builder setDxFreq(int value) {
        copyOnWrite();
        instance.setDxFreq(value);
        return this;
      }
      /**
       * <pre>
       * 抖动频率
       * </pre>
       *
       * <code>uint32 dxFreq = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearDxFreq() {
        copyOnWrite();
        instance.clearDxFreq();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CtrlWorkModePB();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "workMode_",
            "dxNum_",
            "dxFreq_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u000b\u0003\u000b" +
              "\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CtrlWorkModePB> parser = PARSER;
          if (parser == null) {
            synchronized (CtrlWorkModePB.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CtrlWorkModePB>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final CtrlWorkModePB DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new CtrlWorkModePB();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          CtrlWorkModePB.class, DEFAULT_INSTANCE);
    }

    public static CtrlWorkModePB getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CtrlWorkModePB> PARSER;

    public static com.google.protobuf.Parser<CtrlWorkModePB> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MeasureInfoPbOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 工作状态
     * </pre>
     *
     * <code>uint32 workStatus = 2;</code>
     * @return The workStatus.
     */
    int getWorkStatus();

    /**
     * <pre>
     * 跟踪批次
     * </pre>
     *
     * <code>uint32 tarNum = 3;</code>
     * @return The tarNum.
     */
    int getTarNum();

    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    java.util.List<MeasureInfoPb.MeasureInfoData> 
        getMeaInfoDataList();
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    MeasureInfoPb.MeasureInfoData getMeaInfoData(int index);
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    int getMeaInfoDataCount();
  }
  /**
   * <pre>
   * 量测信息
   * </pre>
   */
  public static final class MeasureInfoPb extends
      com.google.protobuf.GeneratedMessageLite<
          MeasureInfoPb, MeasureInfoPb.Builder> implements
      MeasureInfoPbOrBuilder {
    private MeasureInfoPb() {
      meaInfoData_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 量测数据格式
     * </pre>
     */
    public static final class MeasureInfoData extends
        com.google.protobuf.GeneratedMessageLite<
            MeasureInfoData, MeasureInfoData.Builder> implements
        MeasureInfoDataOrBuilder {
      private MeasureInfoData() {
      }
      public static final int TNUM_FIELD_NUMBER = 2;
      private int tNum_;
      /**
       * <pre>
       * 当前时刻目标量测数
       * </pre>
       *
       * <code>uint32 tNum = 2;</code>
       * @return The tNum.
       */
      @java.lang.Override
      public int getTNum() {
        return tNum_;
      }
      /**
       * <pre>
       * 当前时刻目标量测数
       * </pre>
       *
       * <code>uint32 tNum = 2;</code>
       * @param value The tNum to set.
       */
      private void setTNum(int value) {
        
        tNum_ = value;
      }
      /**
       * <pre>
       * 当前时刻目标量测数
       * </pre>
       *
       * <code>uint32 tNum = 2;</code>
       */
      private void clearTNum() {
        
        tNum_ = 0;
      }

      public static final int TFREQ_FIELD_NUMBER = 3;
      private int tFreq_;
      /**
       * <pre>
       * 量测脉压频率
       * </pre>
       *
       * <code>uint32 tFreq = 3;</code>
       * @return The tFreq.
       */
      @java.lang.Override
      public int getTFreq() {
        return tFreq_;
      }
      /**
       * <pre>
       * 量测脉压频率
       * </pre>
       *
       * <code>uint32 tFreq = 3;</code>
       * @param value The tFreq to set.
       */
      private void setTFreq(int value) {
        
        tFreq_ = value;
      }
      /**
       * <pre>
       * 量测脉压频率
       * </pre>
       *
       * <code>uint32 tFreq = 3;</code>
       */
      private void clearTFreq() {
        
        tFreq_ = 0;
      }

      public static final int TAMP_FIELD_NUMBER = 4;
      private int tAmp_;
      /**
       * <pre>
       * 量测脉压幅度
       * </pre>
       *
       * <code>uint32 tAmp = 4;</code>
       * @return The tAmp.
       */
      @java.lang.Override
      public int getTAmp() {
        return tAmp_;
      }
      /**
       * <pre>
       * 量测脉压幅度
       * </pre>
       *
       * <code>uint32 tAmp = 4;</code>
       * @param value The tAmp to set.
       */
      private void setTAmp(int value) {
        
        tAmp_ = value;
      }
      /**
       * <pre>
       * 量测脉压幅度
       * </pre>
       *
       * <code>uint32 tAmp = 4;</code>
       */
      private void clearTAmp() {
        
        tAmp_ = 0;
      }

      public static final int TMFW_FIELD_NUMBER = 5;
      private int tmFw_;
      /**
       * <pre>
       * 量测方位
       * </pre>
       *
       * <code>sint32 tmFw = 5;</code>
       * @return The tmFw.
       */
      @java.lang.Override
      public int getTmFw() {
        return tmFw_;
      }
      /**
       * <pre>
       * 量测方位
       * </pre>
       *
       * <code>sint32 tmFw = 5;</code>
       * @param value The tmFw to set.
       */
      private void setTmFw(int value) {
        
        tmFw_ = value;
      }
      /**
       * <pre>
       * 量测方位
       * </pre>
       *
       * <code>sint32 tmFw = 5;</code>
       */
      private void clearTmFw() {
        
        tmFw_ = 0;
      }

      public static final int TMFY_FIELD_NUMBER = 6;
      private int tmFy_;
      /**
       * <pre>
       * 量测俯仰
       * </pre>
       *
       * <code>sint32 tmFy = 6;</code>
       * @return The tmFy.
       */
      @java.lang.Override
      public int getTmFy() {
        return tmFy_;
      }
      /**
       * <pre>
       * 量测俯仰
       * </pre>
       *
       * <code>sint32 tmFy = 6;</code>
       * @param value The tmFy to set.
       */
      private void setTmFy(int value) {
        
        tmFy_ = value;
      }
      /**
       * <pre>
       * 量测俯仰
       * </pre>
       *
       * <code>sint32 tmFy = 6;</code>
       */
      private void clearTmFy() {
        
        tmFy_ = 0;
      }

      public static final int TFFW_FIELD_NUMBER = 7;
      private int tfFw_;
      /**
       * <pre>
       * 跟踪方位
       * </pre>
       *
       * <code>sint32 tfFw = 7;</code>
       * @return The tfFw.
       */
      @java.lang.Override
      public int getTfFw() {
        return tfFw_;
      }
      /**
       * <pre>
       * 跟踪方位
       * </pre>
       *
       * <code>sint32 tfFw = 7;</code>
       * @param value The tfFw to set.
       */
      private void setTfFw(int value) {
        
        tfFw_ = value;
      }
      /**
       * <pre>
       * 跟踪方位
       * </pre>
       *
       * <code>sint32 tfFw = 7;</code>
       */
      private void clearTfFw() {
        
        tfFw_ = 0;
      }

      public static final int TFFY_FIELD_NUMBER = 8;
      private int tfFy_;
      /**
       * <pre>
       * 跟踪俯仰
       * </pre>
       *
       * <code>sint32 tfFy = 8;</code>
       * @return The tfFy.
       */
      @java.lang.Override
      public int getTfFy() {
        return tfFy_;
      }
      /**
       * <pre>
       * 跟踪俯仰
       * </pre>
       *
       * <code>sint32 tfFy = 8;</code>
       * @param value The tfFy to set.
       */
      private void setTfFy(int value) {
        
        tfFy_ = value;
      }
      /**
       * <pre>
       * 跟踪俯仰
       * </pre>
       *
       * <code>sint32 tfFy = 8;</code>
       */
      private void clearTfFy() {
        
        tfFy_ = 0;
      }

      public static MeasureInfoData parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static MeasureInfoData parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static MeasureInfoData parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static MeasureInfoData parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static MeasureInfoData parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static MeasureInfoData parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static MeasureInfoData parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static MeasureInfoData parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static MeasureInfoData parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static MeasureInfoData parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static MeasureInfoData parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static MeasureInfoData parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(MeasureInfoData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * <pre>
       * 量测数据格式
       * </pre>
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            MeasureInfoData, Builder> implements
          MeasureInfoDataOrBuilder {
        // Construct using UavTracerMsg.MeasureInfoPb.MeasureInfoData.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 当前时刻目标量测数
         * </pre>
         *
         * <code>uint32 tNum = 2;</code>
         * @return The tNum.
         */
        @java.lang.Override
        public int getTNum() {
          return instance.getTNum();
        }
        /**
         * <pre>
         * 当前时刻目标量测数
         * </pre>
         *
         * <code>uint32 tNum = 2;</code>
         * @param value The tNum to set.
         * @return This builder for chaining.
         */
        public Builder setTNum(int value) {
          copyOnWrite();
          instance.setTNum(value);
          return this;
        }
        /**
         * <pre>
         * 当前时刻目标量测数
         * </pre>
         *
         * <code>uint32 tNum = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTNum() {
          copyOnWrite();
          instance.clearTNum();
          return this;
        }

        /**
         * <pre>
         * 量测脉压频率
         * </pre>
         *
         * <code>uint32 tFreq = 3;</code>
         * @return The tFreq.
         */
        @java.lang.Override
        public int getTFreq() {
          return instance.getTFreq();
        }
        /**
         * <pre>
         * 量测脉压频率
         * </pre>
         *
         * <code>uint32 tFreq = 3;</code>
         * @param value The tFreq to set.
         * @return This builder for chaining.
         */
        public Builder setTFreq(int value) {
          copyOnWrite();
          instance.setTFreq(value);
          return this;
        }
        /**
         * <pre>
         * 量测脉压频率
         * </pre>
         *
         * <code>uint32 tFreq = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTFreq() {
          copyOnWrite();
          instance.clearTFreq();
          return this;
        }

        /**
         * <pre>
         * 量测脉压幅度
         * </pre>
         *
         * <code>uint32 tAmp = 4;</code>
         * @return The tAmp.
         */
        @java.lang.Override
        public int getTAmp() {
          return instance.getTAmp();
        }
        /**
         * <pre>
         * 量测脉压幅度
         * </pre>
         *
         * <code>uint32 tAmp = 4;</code>
         * @param value The tAmp to set.
         * @return This builder for chaining.
         */
        public Builder setTAmp(int value) {
          copyOnWrite();
          instance.setTAmp(value);
          return this;
        }
        /**
         * <pre>
         * 量测脉压幅度
         * </pre>
         *
         * <code>uint32 tAmp = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTAmp() {
          copyOnWrite();
          instance.clearTAmp();
          return this;
        }

        /**
         * <pre>
         * 量测方位
         * </pre>
         *
         * <code>sint32 tmFw = 5;</code>
         * @return The tmFw.
         */
        @java.lang.Override
        public int getTmFw() {
          return instance.getTmFw();
        }
        /**
         * <pre>
         * 量测方位
         * </pre>
         *
         * <code>sint32 tmFw = 5;</code>
         * @param value The tmFw to set.
         * @return This builder for chaining.
         */
        public Builder setTmFw(int value) {
          copyOnWrite();
          instance.setTmFw(value);
          return this;
        }
        /**
         * <pre>
         * 量测方位
         * </pre>
         *
         * <code>sint32 tmFw = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTmFw() {
          copyOnWrite();
          instance.clearTmFw();
          return this;
        }

        /**
         * <pre>
         * 量测俯仰
         * </pre>
         *
         * <code>sint32 tmFy = 6;</code>
         * @return The tmFy.
         */
        @java.lang.Override
        public int getTmFy() {
          return instance.getTmFy();
        }
        /**
         * <pre>
         * 量测俯仰
         * </pre>
         *
         * <code>sint32 tmFy = 6;</code>
         * @param value The tmFy to set.
         * @return This builder for chaining.
         */
        public Builder setTmFy(int value) {
          copyOnWrite();
          instance.setTmFy(value);
          return this;
        }
        /**
         * <pre>
         * 量测俯仰
         * </pre>
         *
         * <code>sint32 tmFy = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearTmFy() {
          copyOnWrite();
          instance.clearTmFy();
          return this;
        }

        /**
         * <pre>
         * 跟踪方位
         * </pre>
         *
         * <code>sint32 tfFw = 7;</code>
         * @return The tfFw.
         */
        @java.lang.Override
        public int getTfFw() {
          return instance.getTfFw();
        }
        /**
         * <pre>
         * 跟踪方位
         * </pre>
         *
         * <code>sint32 tfFw = 7;</code>
         * @param value The tfFw to set.
         * @return This builder for chaining.
         */
        public Builder setTfFw(int value) {
          copyOnWrite();
          instance.setTfFw(value);
          return this;
        }
        /**
         * <pre>
         * 跟踪方位
         * </pre>
         *
         * <code>sint32 tfFw = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearTfFw() {
          copyOnWrite();
          instance.clearTfFw();
          return this;
        }

        /**
         * <pre>
         * 跟踪俯仰
         * </pre>
         *
         * <code>sint32 tfFy = 8;</code>
         * @return The tfFy.
         */
        @java.lang.Override
        public int getTfFy() {
          return instance.getTfFy();
        }
        /**
         * <pre>
         * 跟踪俯仰
         * </pre>
         *
         * <code>sint32 tfFy = 8;</code>
         * @param value The tfFy to set.
         * @return This builder for chaining.
         */
        public Builder setTfFy(int value) {
          copyOnWrite();
          instance.setTfFy(value);
          return this;
        }
        /**
         * <pre>
         * 跟踪俯仰
         * </pre>
         *
         * <code>sint32 tfFy = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearTfFy() {
          copyOnWrite();
          instance.clearTfFy();
          return this;
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new MeasureInfoData();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
              "tNum_",
              "tFreq_",
              "tAmp_",
              "tmFw_",
              "tmFy_",
              "tfFw_",
              "tfFy_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0000\u0002\b\u0007\u0000\u0000\u0000\u0002\u000b\u0003\u000b" +
                "\u0004\u000b\u0005\u000f\u0006\u000f\u0007\u000f\b\u000f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<MeasureInfoData> parser = PARSER;
            if (parser == null) {
              synchronized (MeasureInfoData.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<MeasureInfoData>(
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
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      private static final MeasureInfoData DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new MeasureInfoData();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            MeasureInfoData.class, DEFAULT_INSTANCE);
      }

      public static MeasureInfoData getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<MeasureInfoData> PARSER;

      public static com.google.protobuf.Parser<MeasureInfoData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface MeasureInfoDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <pre>
       * 当前时刻目标量测数
       * </pre>
       *
       * <code>uint32 tNum = 2;</code>
       * @return The tNum.
       */
      int getTNum();

      /**
       * <pre>
       * 量测脉压频率
       * </pre>
       *
       * <code>uint32 tFreq = 3;</code>
       * @return The tFreq.
       */
      int getTFreq();

      /**
       * <pre>
       * 量测脉压幅度
       * </pre>
       *
       * <code>uint32 tAmp = 4;</code>
       * @return The tAmp.
       */
      int getTAmp();

      /**
       * <pre>
       * 量测方位
       * </pre>
       *
       * <code>sint32 tmFw = 5;</code>
       * @return The tmFw.
       */
      int getTmFw();

      /**
       * <pre>
       * 量测俯仰
       * </pre>
       *
       * <code>sint32 tmFy = 6;</code>
       * @return The tmFy.
       */
      int getTmFy();

      /**
       * <pre>
       * 跟踪方位
       * </pre>
       *
       * <code>sint32 tfFw = 7;</code>
       * @return The tfFw.
       */
      int getTfFw();

      /**
       * <pre>
       * 跟踪俯仰
       * </pre>
       *
       * <code>sint32 tfFy = 8;</code>
       * @return The tfFy.
       */
      int getTfFy();
    }
    public static final int WORKSTATUS_FIELD_NUMBER = 2;
    private int workStatus_;
    /**
     * <pre>
     * 工作状态
     * </pre>
     *
     * <code>uint32 workStatus = 2;</code>
     * @return The workStatus.
     */
    @java.lang.Override
    public int getWorkStatus() {
      return workStatus_;
    }
    /**
     * <pre>
     * 工作状态
     * </pre>
     *
     * <code>uint32 workStatus = 2;</code>
     * @param value The workStatus to set.
     */
    private void setWorkStatus(int value) {
      
      workStatus_ = value;
    }
    /**
     * <pre>
     * 工作状态
     * </pre>
     *
     * <code>uint32 workStatus = 2;</code>
     */
    private void clearWorkStatus() {
      
      workStatus_ = 0;
    }

    public static final int TARNUM_FIELD_NUMBER = 3;
    private int tarNum_;
    /**
     * <pre>
     * 跟踪批次
     * </pre>
     *
     * <code>uint32 tarNum = 3;</code>
     * @return The tarNum.
     */
    @java.lang.Override
    public int getTarNum() {
      return tarNum_;
    }
    /**
     * <pre>
     * 跟踪批次
     * </pre>
     *
     * <code>uint32 tarNum = 3;</code>
     * @param value The tarNum to set.
     */
    private void setTarNum(int value) {
      
      tarNum_ = value;
    }
    /**
     * <pre>
     * 跟踪批次
     * </pre>
     *
     * <code>uint32 tarNum = 3;</code>
     */
    private void clearTarNum() {
      
      tarNum_ = 0;
    }

    public static final int MEAINFODATA_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<MeasureInfoData> meaInfoData_;
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    @java.lang.Override
    public java.util.List<MeasureInfoData> getMeaInfoDataList() {
      return meaInfoData_;
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    public java.util.List<? extends MeasureInfoDataOrBuilder> 
        getMeaInfoDataOrBuilderList() {
      return meaInfoData_;
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    @java.lang.Override
    public int getMeaInfoDataCount() {
      return meaInfoData_.size();
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    @java.lang.Override
    public MeasureInfoData getMeaInfoData(int index) {
      return meaInfoData_.get(index);
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    public MeasureInfoDataOrBuilder getMeaInfoDataOrBuilder(
        int index) {
      return meaInfoData_.get(index);
    }
    private void ensureMeaInfoDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MeasureInfoData> tmp = meaInfoData_;
      if (!tmp.isModifiable()) {
        meaInfoData_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    private void setMeaInfoData(
        int index, MeasureInfoData value) {
      value.getClass();
    ensureMeaInfoDataIsMutable();
      meaInfoData_.set(index, value);
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    private void addMeaInfoData(
        MeasureInfoData value) {
      value.getClass();
    ensureMeaInfoDataIsMutable();
      meaInfoData_.add(value);
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    private void addMeaInfoData(
        int index, MeasureInfoData value) {
      value.getClass();
    ensureMeaInfoDataIsMutable();
      meaInfoData_.add(index, value);
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    private void addAllMeaInfoData(
        java.lang.Iterable<? extends MeasureInfoData> values) {
      ensureMeaInfoDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, meaInfoData_);
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    private void clearMeaInfoData() {
      meaInfoData_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 量测信息列表
     * </pre>
     *
     * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
     */
    private void removeMeaInfoData(
        int index) {
      ensureMeaInfoDataIsMutable();
      meaInfoData_.remove(index);
    }

    public static MeasureInfoPb parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MeasureInfoPb parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MeasureInfoPb parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MeasureInfoPb parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MeasureInfoPb parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MeasureInfoPb parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MeasureInfoPb parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MeasureInfoPb parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MeasureInfoPb parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MeasureInfoPb parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MeasureInfoPb parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MeasureInfoPb parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MeasureInfoPb prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 量测信息
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MeasureInfoPb, Builder> implements
        MeasureInfoPbOrBuilder {
      // Construct using UavTracerMsg.MeasureInfoPb.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 工作状态
       * </pre>
       *
       * <code>uint32 workStatus = 2;</code>
       * @return The workStatus.
       */
      @java.lang.Override
      public int getWorkStatus() {
        return instance.getWorkStatus();
      }
      /**
       * <pre>
       * 工作状态
       * </pre>
       *
       * <code>uint32 workStatus = 2;</code>
       * @param value The workStatus to set.
       * @return This builder for chaining.
       */
      public Builder setWorkStatus(int value) {
        copyOnWrite();
        instance.setWorkStatus(value);
        return this;
      }
      /**
       * <pre>
       * 工作状态
       * </pre>
       *
       * <code>uint32 workStatus = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWorkStatus() {
        copyOnWrite();
        instance.clearWorkStatus();
        return this;
      }

      /**
       * <pre>
       * 跟踪批次
       * </pre>
       *
       * <code>uint32 tarNum = 3;</code>
       * @return The tarNum.
       */
      @java.lang.Override
      public int getTarNum() {
        return instance.getTarNum();
      }
      /**
       * <pre>
       * 跟踪批次
       * </pre>
       *
       * <code>uint32 tarNum = 3;</code>
       * @param value The tarNum to set.
       * @return This builder for chaining.
       */
      public Builder setTarNum(int value) {
        copyOnWrite();
        instance.setTarNum(value);
        return this;
      }
      /**
       * <pre>
       * 跟踪批次
       * </pre>
       *
       * <code>uint32 tarNum = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTarNum() {
        copyOnWrite();
        instance.clearTarNum();
        return this;
      }

      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      @java.lang.Override
      public java.util.List<MeasureInfoData> getMeaInfoDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getMeaInfoDataList());
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      @java.lang.Override
      public int getMeaInfoDataCount() {
        return instance.getMeaInfoDataCount();
      }/**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      @java.lang.Override
      public MeasureInfoData getMeaInfoData(int index) {
        return instance.getMeaInfoData(index);
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder setMeaInfoData(
          int index, MeasureInfoData value) {
        copyOnWrite();
        instance.setMeaInfoData(index, value);
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder setMeaInfoData(
          int index, MeasureInfoData.Builder builderForValue) {
        copyOnWrite();
        instance.setMeaInfoData(index,
          builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder addMeaInfoData(MeasureInfoData value) {
        copyOnWrite();
        instance.addMeaInfoData(value);
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder addMeaInfoData(
          int index, MeasureInfoData value) {
        copyOnWrite();
        instance.addMeaInfoData(index, value);
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder addMeaInfoData(
          MeasureInfoData.Builder builderForValue) {
        copyOnWrite();
        instance.addMeaInfoData(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder addMeaInfoData(
          int index, MeasureInfoData.Builder builderForValue) {
        copyOnWrite();
        instance.addMeaInfoData(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder addAllMeaInfoData(
          java.lang.Iterable<? extends MeasureInfoData> values) {
        copyOnWrite();
        instance.addAllMeaInfoData(values);
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder clearMeaInfoData() {
        copyOnWrite();
        instance.clearMeaInfoData();
        return this;
      }
      /**
       * <pre>
       * 量测信息列表
       * </pre>
       *
       * <code>repeated .MeasureInfoPb.MeasureInfoData meaInfoData = 4;</code>
       */
      public Builder removeMeaInfoData(int index) {
        copyOnWrite();
        instance.removeMeaInfoData(index);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MeasureInfoPb();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "workStatus_",
            "tarNum_",
            "meaInfoData_",
            MeasureInfoData.class,
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0002\u0004\u0003\u0000\u0001\u0000\u0002\u000b\u0003\u000b" +
              "\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MeasureInfoPb> parser = PARSER;
          if (parser == null) {
            synchronized (MeasureInfoPb.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MeasureInfoPb>(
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final MeasureInfoPb DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new MeasureInfoPb();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          MeasureInfoPb.class, DEFAULT_INSTANCE);
    }

    public static MeasureInfoPb getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MeasureInfoPb> PARSER;

    public static com.google.protobuf.Parser<MeasureInfoPb> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
