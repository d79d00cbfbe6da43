package ixteto.smc;

public final class SmcMessage {
  private SmcMessage() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public enum smcTopicID
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SMC_TOPIC_UNKNOW = 0;</code>
     */
    SMC_TOPIC_UNKNOW(0),
    /**
     * <code>SMC_TOPIC = 10000;</code>
     */
    SMC_TOPIC(10000),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SMC_TOPIC_UNKNOW = 0;</code>
     */
    public static final int SMC_TOPIC_UNKNOW_VALUE = 0;
    /**
     * <code>SMC_TOPIC = 10000;</code>
     */
    public static final int SMC_TOPIC_VALUE = 10000;


    @Override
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
    public static smcTopicID valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static smcTopicID forNumber(int value) {
      switch (value) {
        case 0: return SMC_TOPIC_UNKNOW;
        case 10000: return SMC_TOPIC;
          default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<smcTopicID>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        smcTopicID> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<smcTopicID>() {
            @java.lang.Override
            public smcTopicID findValueByNumber(int number) {
              return smcTopicID.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return smcTopicIDVerifier.INSTANCE;
    }

    private static final class smcTopicIDVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new smcTopicIDVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return smcTopicID.forNumber(number) != null;
      }
    };

    private final int value;

    private smcTopicID(int value) {
      this.value = value;
    }
  }

  public interface smcMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 task_id = 1;</code>
     * @return The taskId.
     */
    int getTaskId();

    /**
     * <code>.google.protobuf.Any data = 2;</code>
     * @return Whether the data field is set.
     */
    boolean hasData();
    /**
     * <code>.google.protobuf.Any data = 2;</code>
     * @return The data.
     */
    com.google.protobuf.Any getData();
  }
  public  static final class smcMessage extends
      com.google.protobuf.GeneratedMessageLite<
          smcMessage, smcMessage.Builder> implements
      smcMessageOrBuilder {
    private smcMessage() {
    }
    public static final int TASK_ID_FIELD_NUMBER = 1;
    private int taskId_;
    /**
     * <code>int32 task_id = 1;</code>
     * @return The taskId.
     */
    @java.lang.Override
    public int getTaskId() {
      return taskId_;
    }
    /**
     * <code>int32 task_id = 1;</code>
     * @param value The taskId to set.
     */
    private void setTaskId(int value) {
      
      taskId_ = value;
    }
    /**
     * <code>int32 task_id = 1;</code>
     */
    private void clearTaskId() {
      
      taskId_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.Any data_;
    /**
     * <code>.google.protobuf.Any data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>.google.protobuf.Any data = 2;</code>
     * @return The data.
     */
    @java.lang.Override
    public com.google.protobuf.Any getData() {
      return data_ == null ? com.google.protobuf.Any.getDefaultInstance() : data_;
    }
    /**
     * <code>.google.protobuf.Any data = 2;</code>
     */
    private void setData(com.google.protobuf.Any value) {
      value.getClass();
    data_ = value;
      
      }
    /**
     * <code>.google.protobuf.Any data = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeData(com.google.protobuf.Any value) {
      value.getClass();
    if (data_ != null &&
        data_ != com.google.protobuf.Any.getDefaultInstance()) {
      data_ =
        com.google.protobuf.Any.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
      
    }
    /**
     * <code>.google.protobuf.Any data = 2;</code>
     */
    private void clearData() {  data_ = null;
      
    }

    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ixteto.smc.SmcMessage.smcMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ixteto.smc.SmcMessage.smcMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ixteto.smc.SmcMessage.smcMessage, Builder> implements
        ixteto.smc.SmcMessage.smcMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 task_id = 1;</code>
       * @return The taskId.
       */
      @java.lang.Override
      public int getTaskId() {
        return instance.getTaskId();
      }
      /**
       * <code>int32 task_id = 1;</code>
       * @param value The taskId to set.
       * @return This builder for chaining.
       */
      public Builder setTaskId(int value) {
        copyOnWrite();
        instance.setTaskId(value);
        return this;
      }
      /**
       * <code>int32 task_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTaskId() {
        copyOnWrite();
        instance.clearTaskId();
        return this;
      }

      /**
       * <code>.google.protobuf.Any data = 2;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>.google.protobuf.Any data = 2;</code>
       * @return The data.
       */
      @java.lang.Override
      public com.google.protobuf.Any getData() {
        return instance.getData();
      }
      /**
       * <code>.google.protobuf.Any data = 2;</code>
       */
      public Builder setData(com.google.protobuf.Any value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Any data = 2;</code>
       */
      public Builder setData(
          com.google.protobuf.Any.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Any data = 2;</code>
       */
      public Builder mergeData(com.google.protobuf.Any value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Any data = 2;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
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
          return new ixteto.smc.SmcMessage.smcMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "taskId_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ixteto.smc.SmcMessage.smcMessage> parser = PARSER;
          if (parser == null) {
            synchronized (ixteto.smc.SmcMessage.smcMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ixteto.smc.SmcMessage.smcMessage>(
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


    private static final ixteto.smc.SmcMessage.smcMessage DEFAULT_INSTANCE;
    static {
      smcMessage defaultInstance = new smcMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        smcMessage.class, defaultInstance);
    }

    public static ixteto.smc.SmcMessage.smcMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<smcMessage> PARSER;

    public static com.google.protobuf.Parser<smcMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
