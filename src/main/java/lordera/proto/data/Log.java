package lordera.proto.data;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * Represents a signle 'line' of a log
 * </pre>
 *
 * Protobuf type {@code lordera.proto.data.Log}
 */
public final class Log extends
    GeneratedMessageLite<Log, Log.Builder> implements
    // @@protoc_insertion_point(message_implements:lordera.proto.data.Log)
    LogOrBuilder {
  private Log() {
  }
  /**
   * <pre>
   * Level represent the log level of the line.
   * </pre>
   *
   * Protobuf enum {@code lordera.proto.data.Log.Level}
   */
  public enum Level
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * Processing encountered a problem or unknown state.
     * </pre>
     *
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <pre>
     * Log was produced for debugging.
     * </pre>
     *
     * <code>DEBUG = 1;</code>
     */
    DEBUG(1),
    /**
     * <pre>
     * Log was produced for informational purposes only.
     * </pre>
     *
     * <code>INFO = 2;</code>
     */
    INFO(2),
    /**
     * <pre>
     * Log is informing user of something that might be a problem.
     * </pre>
     *
     * <code>WARN = 3;</code>
     */
    WARN(3),
    /**
     * <pre>
     * Log is informing user of something that has generated an error.
     * </pre>
     *
     * <code>ERROR = 4;</code>
     */
    ERROR(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Processing encountered a problem or unknown state.
     * </pre>
     *
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <pre>
     * Log was produced for debugging.
     * </pre>
     *
     * <code>DEBUG = 1;</code>
     */
    public static final int DEBUG_VALUE = 1;
    /**
     * <pre>
     * Log was produced for informational purposes only.
     * </pre>
     *
     * <code>INFO = 2;</code>
     */
    public static final int INFO_VALUE = 2;
    /**
     * <pre>
     * Log is informing user of something that might be a problem.
     * </pre>
     *
     * <code>WARN = 3;</code>
     */
    public static final int WARN_VALUE = 3;
    /**
     * <pre>
     * Log is informing user of something that has generated an error.
     * </pre>
     *
     * <code>ERROR = 4;</code>
     */
    public static final int ERROR_VALUE = 4;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Level valueOf(int value) {
      return forNumber(value);
    }

    public static Level forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return DEBUG;
        case 2: return INFO;
        case 3: return WARN;
        case 4: return ERROR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Level>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Level> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Level>() {
            @java.lang.Override
            public Level findValueByNumber(int number) {
              return Level.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LevelVerifier.INSTANCE;
    }

    private static final class LevelVerifier implements
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LevelVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Level.forNumber(number) != null;
            }
          };

    private final int value;

    private Level(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:lordera.proto.data.Log.Level)
  }

  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private com.google.protobuf.Timestamp timestamp_;
  /**
   * <pre>
   * The timestamp of the log event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 1;</code>
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The timestamp of the log event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <pre>
   * The timestamp of the log event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 1;</code>
   */
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * The timestamp of the log event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * The timestamp of the log event.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp timestamp = 1;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SOURCE_ID_FIELD_NUMBER = 2;
  private lordera.proto.id.Id sourceId_;
  /**
   * <pre>
   * Id of the producing source of this log.
   * </pre>
   *
   * <code>.lordera.proto.id.Id source_id = 2;</code>
   */
  @java.lang.Override
  public boolean hasSourceId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Id of the producing source of this log.
   * </pre>
   *
   * <code>.lordera.proto.id.Id source_id = 2;</code>
   */
  @java.lang.Override
  public lordera.proto.id.Id getSourceId() {
    return sourceId_ == null ? lordera.proto.id.Id.getDefaultInstance() : sourceId_;
  }
  /**
   * <pre>
   * Id of the producing source of this log.
   * </pre>
   *
   * <code>.lordera.proto.id.Id source_id = 2;</code>
   */
  private void setSourceId(lordera.proto.id.Id value) {
    value.getClass();
  sourceId_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * Id of the producing source of this log.
   * </pre>
   *
   * <code>.lordera.proto.id.Id source_id = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSourceId(lordera.proto.id.Id value) {
    value.getClass();
  if (sourceId_ != null &&
        sourceId_ != lordera.proto.id.Id.getDefaultInstance()) {
      sourceId_ =
        lordera.proto.id.Id.newBuilder(sourceId_).mergeFrom(value).buildPartial();
    } else {
      sourceId_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * Id of the producing source of this log.
   * </pre>
   *
   * <code>.lordera.proto.id.Id source_id = 2;</code>
   */
  private void clearSourceId() {  sourceId_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int LEVEL_FIELD_NUMBER = 10;
  private int level_;
  /**
   * <pre>
   * Log level defaults to unknown.
   * </pre>
   *
   * <code>.lordera.proto.data.Log.Level level = 10;</code>
   */
  @java.lang.Override
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Log level defaults to unknown.
   * </pre>
   *
   * <code>.lordera.proto.data.Log.Level level = 10;</code>
   */
  @java.lang.Override
  public int getLevelValue() {
    return level_;
  }
  /**
   * <pre>
   * Log level defaults to unknown.
   * </pre>
   *
   * <code>.lordera.proto.data.Log.Level level = 10;</code>
   */
  @java.lang.Override
  public lordera.proto.data.Log.Level getLevel() {
    lordera.proto.data.Log.Level result = lordera.proto.data.Log.Level.forNumber(level_);
    return result == null ? lordera.proto.data.Log.Level.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Log level defaults to unknown.
   * </pre>
   *
   * <code>.lordera.proto.data.Log.Level level = 10;</code>
   */
  private void setLevelValue(int value) {
      bitField0_ |= 0x00000004;
    level_ = value;
  }
  /**
   * <pre>
   * Log level defaults to unknown.
   * </pre>
   *
   * <code>.lordera.proto.data.Log.Level level = 10;</code>
   */
  private void setLevel(lordera.proto.data.Log.Level value) {
    level_ = value.getNumber();
      bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   * Log level defaults to unknown.
   * </pre>
   *
   * <code>.lordera.proto.data.Log.Level level = 10;</code>
   */
  private void clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000004);
    level_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 11;
  private java.lang.String message_ = "";
  /**
   * <pre>
   * The log line
   * </pre>
   *
   * <code>string message = 11;</code>
   */
  @java.lang.Override
  public boolean hasMessage() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * The log line
   * </pre>
   *
   * <code>string message = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getMessage() {
    return message_;
  }
  /**
   * <pre>
   * The log line
   * </pre>
   *
   * <code>string message = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * <pre>
   * The log line
   * </pre>
   *
   * <code>string message = 11;</code>
   */
  private void setMessage(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    message_ = value;
  }
  /**
   * <pre>
   * The log line
   * </pre>
   *
   * <code>string message = 11;</code>
   */
  private void clearMessage() {
    bitField0_ = (bitField0_ & ~0x00000008);
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <pre>
   * The log line
   * </pre>
   *
   * <code>string message = 11;</code>
   */
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int LOGGER_NAME_FIELD_NUMBER = 12;
  private java.lang.String loggerName_ = "";
  /**
   * <pre>
   * If the producing source provides a logger, its name.
   * </pre>
   *
   * <code>string logger_name = 12;</code>
   */
  @java.lang.Override
  public boolean hasLoggerName() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * If the producing source provides a logger, its name.
   * </pre>
   *
   * <code>string logger_name = 12;</code>
   */
  @java.lang.Override
  public java.lang.String getLoggerName() {
    return loggerName_;
  }
  /**
   * <pre>
   * If the producing source provides a logger, its name.
   * </pre>
   *
   * <code>string logger_name = 12;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLoggerNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(loggerName_);
  }
  /**
   * <pre>
   * If the producing source provides a logger, its name.
   * </pre>
   *
   * <code>string logger_name = 12;</code>
   */
  private void setLoggerName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    loggerName_ = value;
  }
  /**
   * <pre>
   * If the producing source provides a logger, its name.
   * </pre>
   *
   * <code>string logger_name = 12;</code>
   */
  private void clearLoggerName() {
    bitField0_ = (bitField0_ & ~0x00000010);
    loggerName_ = getDefaultInstance().getLoggerName();
  }
  /**
   * <pre>
   * If the producing source provides a logger, its name.
   * </pre>
   *
   * <code>string logger_name = 12;</code>
   */
  private void setLoggerNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    loggerName_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int THREAD_NAME_FIELD_NUMBER = 13;
  private java.lang.String threadName_ = "";
  /**
   * <pre>
   * If the producing source provide a thread, its name.
   * </pre>
   *
   * <code>string thread_name = 13;</code>
   */
  @java.lang.Override
  public boolean hasThreadName() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * If the producing source provide a thread, its name.
   * </pre>
   *
   * <code>string thread_name = 13;</code>
   */
  @java.lang.Override
  public java.lang.String getThreadName() {
    return threadName_;
  }
  /**
   * <pre>
   * If the producing source provide a thread, its name.
   * </pre>
   *
   * <code>string thread_name = 13;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getThreadNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(threadName_);
  }
  /**
   * <pre>
   * If the producing source provide a thread, its name.
   * </pre>
   *
   * <code>string thread_name = 13;</code>
   */
  private void setThreadName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    threadName_ = value;
  }
  /**
   * <pre>
   * If the producing source provide a thread, its name.
   * </pre>
   *
   * <code>string thread_name = 13;</code>
   */
  private void clearThreadName() {
    bitField0_ = (bitField0_ & ~0x00000020);
    threadName_ = getDefaultInstance().getThreadName();
  }
  /**
   * <pre>
   * If the producing source provide a thread, its name.
   * </pre>
   *
   * <code>string thread_name = 13;</code>
   */
  private void setThreadNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    threadName_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static lordera.proto.data.Log parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.data.Log parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.data.Log parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.data.Log parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.data.Log parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.data.Log parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.data.Log parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.data.Log parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.data.Log parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.data.Log parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.data.Log parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.data.Log parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(lordera.proto.data.Log prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Represents a signle 'line' of a log
   * </pre>
   *
   * Protobuf type {@code lordera.proto.data.Log}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        lordera.proto.data.Log, Builder> implements
      // @@protoc_insertion_point(builder_implements:lordera.proto.data.Log)
      lordera.proto.data.LogOrBuilder {
    // Construct using lordera.proto.data.Log.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The timestamp of the log event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * <pre>
     * The timestamp of the log event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <pre>
     * The timestamp of the log event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    /**
     * <pre>
     * The timestamp of the log event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder setTimestamp(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The timestamp of the log event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    /**
     * <pre>
     * The timestamp of the log event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <pre>
     * Id of the producing source of this log.
     * </pre>
     *
     * <code>.lordera.proto.id.Id source_id = 2;</code>
     */
    @java.lang.Override
    public boolean hasSourceId() {
      return instance.hasSourceId();
    }
    /**
     * <pre>
     * Id of the producing source of this log.
     * </pre>
     *
     * <code>.lordera.proto.id.Id source_id = 2;</code>
     */
    @java.lang.Override
    public lordera.proto.id.Id getSourceId() {
      return instance.getSourceId();
    }
    /**
     * <pre>
     * Id of the producing source of this log.
     * </pre>
     *
     * <code>.lordera.proto.id.Id source_id = 2;</code>
     */
    public Builder setSourceId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.setSourceId(value);
      return this;
      }
    /**
     * <pre>
     * Id of the producing source of this log.
     * </pre>
     *
     * <code>.lordera.proto.id.Id source_id = 2;</code>
     */
    public Builder setSourceId(
        lordera.proto.id.Id.Builder builderForValue) {
      copyOnWrite();
      instance.setSourceId(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Id of the producing source of this log.
     * </pre>
     *
     * <code>.lordera.proto.id.Id source_id = 2;</code>
     */
    public Builder mergeSourceId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.mergeSourceId(value);
      return this;
    }
    /**
     * <pre>
     * Id of the producing source of this log.
     * </pre>
     *
     * <code>.lordera.proto.id.Id source_id = 2;</code>
     */
    public Builder clearSourceId() {  copyOnWrite();
      instance.clearSourceId();
      return this;
    }

    /**
     * <pre>
     * Log level defaults to unknown.
     * </pre>
     *
     * <code>.lordera.proto.data.Log.Level level = 10;</code>
     */
    @java.lang.Override
    public boolean hasLevel() {
      return instance.hasLevel();
    }
    /**
     * <pre>
     * Log level defaults to unknown.
     * </pre>
     *
     * <code>.lordera.proto.data.Log.Level level = 10;</code>
     */
    @java.lang.Override
    public int getLevelValue() {
      return instance.getLevelValue();
    }
    /**
     * <pre>
     * Log level defaults to unknown.
     * </pre>
     *
     * <code>.lordera.proto.data.Log.Level level = 10;</code>
     */
    public Builder setLevelValue(int value) {
      copyOnWrite();
      instance.setLevelValue(value);
      return this;
    }
    /**
     * <pre>
     * Log level defaults to unknown.
     * </pre>
     *
     * <code>.lordera.proto.data.Log.Level level = 10;</code>
     */
    @java.lang.Override
    public lordera.proto.data.Log.Level getLevel() {
      return instance.getLevel();
    }
    /**
     * <pre>
     * Log level defaults to unknown.
     * </pre>
     *
     * <code>.lordera.proto.data.Log.Level level = 10;</code>
     */
    public Builder setLevel(lordera.proto.data.Log.Level value) {
      copyOnWrite();
      instance.setLevel(value);
      return this;
    }
    /**
     * <pre>
     * Log level defaults to unknown.
     * </pre>
     *
     * <code>.lordera.proto.data.Log.Level level = 10;</code>
     */
    public Builder clearLevel() {
      copyOnWrite();
      instance.clearLevel();
      return this;
    }

    /**
     * <pre>
     * The log line
     * </pre>
     *
     * <code>string message = 11;</code>
     */
    @java.lang.Override
    public boolean hasMessage() {
      return instance.hasMessage();
    }
    /**
     * <pre>
     * The log line
     * </pre>
     *
     * <code>string message = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return instance.getMessage();
    }
    /**
     * <pre>
     * The log line
     * </pre>
     *
     * <code>string message = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <pre>
     * The log line
     * </pre>
     *
     * <code>string message = 11;</code>
     */
    public Builder setMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <pre>
     * The log line
     * </pre>
     *
     * <code>string message = 11;</code>
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <pre>
     * The log line
     * </pre>
     *
     * <code>string message = 11;</code>
     */
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <pre>
     * If the producing source provides a logger, its name.
     * </pre>
     *
     * <code>string logger_name = 12;</code>
     */
    @java.lang.Override
    public boolean hasLoggerName() {
      return instance.hasLoggerName();
    }
    /**
     * <pre>
     * If the producing source provides a logger, its name.
     * </pre>
     *
     * <code>string logger_name = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getLoggerName() {
      return instance.getLoggerName();
    }
    /**
     * <pre>
     * If the producing source provides a logger, its name.
     * </pre>
     *
     * <code>string logger_name = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLoggerNameBytes() {
      return instance.getLoggerNameBytes();
    }
    /**
     * <pre>
     * If the producing source provides a logger, its name.
     * </pre>
     *
     * <code>string logger_name = 12;</code>
     */
    public Builder setLoggerName(
        java.lang.String value) {
      copyOnWrite();
      instance.setLoggerName(value);
      return this;
    }
    /**
     * <pre>
     * If the producing source provides a logger, its name.
     * </pre>
     *
     * <code>string logger_name = 12;</code>
     */
    public Builder clearLoggerName() {
      copyOnWrite();
      instance.clearLoggerName();
      return this;
    }
    /**
     * <pre>
     * If the producing source provides a logger, its name.
     * </pre>
     *
     * <code>string logger_name = 12;</code>
     */
    public Builder setLoggerNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLoggerNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * If the producing source provide a thread, its name.
     * </pre>
     *
     * <code>string thread_name = 13;</code>
     */
    @java.lang.Override
    public boolean hasThreadName() {
      return instance.hasThreadName();
    }
    /**
     * <pre>
     * If the producing source provide a thread, its name.
     * </pre>
     *
     * <code>string thread_name = 13;</code>
     */
    @java.lang.Override
    public java.lang.String getThreadName() {
      return instance.getThreadName();
    }
    /**
     * <pre>
     * If the producing source provide a thread, its name.
     * </pre>
     *
     * <code>string thread_name = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThreadNameBytes() {
      return instance.getThreadNameBytes();
    }
    /**
     * <pre>
     * If the producing source provide a thread, its name.
     * </pre>
     *
     * <code>string thread_name = 13;</code>
     */
    public Builder setThreadName(
        java.lang.String value) {
      copyOnWrite();
      instance.setThreadName(value);
      return this;
    }
    /**
     * <pre>
     * If the producing source provide a thread, its name.
     * </pre>
     *
     * <code>string thread_name = 13;</code>
     */
    public Builder clearThreadName() {
      copyOnWrite();
      instance.clearThreadName();
      return this;
    }
    /**
     * <pre>
     * If the producing source provide a thread, its name.
     * </pre>
     *
     * <code>string thread_name = 13;</code>
     */
    public Builder setThreadNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setThreadNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:lordera.proto.data.Log)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new lordera.proto.data.Log();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "sourceId_",
            "level_",
            "message_",
            "loggerName_",
            "threadName_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0001\u0001\r\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
              "\u0001\n\u100c\u0002\u000b\u1208\u0003\f\u1208\u0004\r\u1208\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<lordera.proto.data.Log> parser = PARSER;
        if (parser == null) {
          synchronized (lordera.proto.data.Log.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<lordera.proto.data.Log>(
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


  // @@protoc_insertion_point(class_scope:lordera.proto.data.Log)
  private static final lordera.proto.data.Log DEFAULT_INSTANCE;
  static {
    Log defaultInstance = new Log();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Log.class, defaultInstance);
  }

  public static lordera.proto.data.Log getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Log> PARSER;

  public static com.google.protobuf.Parser<Log> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
