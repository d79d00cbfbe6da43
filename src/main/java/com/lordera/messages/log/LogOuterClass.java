package com.lordera.messages.log;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LogOuterClass {
  private LogOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * A single log record.
   */
  public static final class Log extends
      GeneratedMessageLite<Log, Log.Builder> implements
      LogOrBuilder {
    /**
     * Enum to represent the log level.
     */
    public enum Level implements com.google.protobuf.Internal.EnumLite {
      /** <code>UNKNOWN = 0;</code> */
      UNKNOWN(0),
      /** <code>DEBUG = 1;</code> */
      DEBUG(1),
      /** <code>INFO = 2;</code> */
      INFO(2),
      /** <code>WARN = 3;</code> */
      WARN(3),
      /** <code>ERROR = 4;</code> */
      ERROR(4),
      ;

      /** <code>UNKNOWN = 0;</code> */
      public static final int UNKNOWN_VALUE = 0;

      /** <code>DEBUG = 1;</code> */
      public static final int DEBUG_VALUE = 1;

      /** <code>INFO = 2;</code> */
      public static final int INFO_VALUE = 2;

      /** <code>WARN = 3;</code> */
      public static final int WARN_VALUE = 3;

      /** <code>ERROR = 4;</code> */
      public static final int ERROR_VALUE = 4;

      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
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
    }

    private Log() {}

    // Cached result of the initialization check; 2 means not yet computed.
    private byte memoizedIsInitialized = 2;

    private int bitField0_;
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

    public static final int SOURCE_ID_HI_FIELD_NUMBER = 2;
    private long sourceIdHi_;
    /**
     * @return Whether the sourceIdHi field is set.
     */
    @java.lang.Override
    public boolean hasSourceIdHi() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The sourceIdHi.
     */
    @java.lang.Override
    public long getSourceIdHi() {
      return sourceIdHi_;
    }
    /**
     * @param value The sourceIdHi to set.
     */
    private void setSourceIdHi(long value) {
      bitField0_ |= 0x00000002;
      sourceIdHi_ = value;
    }
    private void clearSourceIdHi() {
      bitField0_ = (bitField0_ & ~0x00000002);
      sourceIdHi_ = 0L;
    }

    public static final int SOURCE_ID_LO_FIELD_NUMBER = 3;
    private long sourceIdLo_;
    /**
     * @return Whether the sourceIdLo field is set.
     */
    @java.lang.Override
    public boolean hasSourceIdLo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The sourceIdLo.
     */
    @java.lang.Override
    public long getSourceIdLo() {
      return sourceIdLo_;
    }
    /**
     * @param value The sourceIdLo to set.
     */
    private void setSourceIdLo(long value) {
      bitField0_ |= 0x00000004;
      sourceIdLo_ = value;
    }
    private void clearSourceIdLo() {
      bitField0_ = (bitField0_ & ~0x00000004);
      sourceIdLo_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 10;
    private int level_;
    /**
     * @return Whether the level field is set.
     */
    @java.lang.Override
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The level.
     */
    @java.lang.Override
    public Level getLevel() {
      Level result = Level.forNumber(level_);
      return result == null ? Level.UNKNOWN : result;
    }
    /**
     * @param value The level to set.
     */
    private void setLevel(Level value) {
      level_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearLevel() {
      bitField0_ = (bitField0_ & ~0x00000008);
      level_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 11;
    private String message_ = "";
    /**
     * @return Whether the message field is set.
     */
    @java.lang.Override
    public boolean hasMessage() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The message.
     */
    @java.lang.Override
    public String getMessage() {
      return message_;
    }
    /**
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * @param value The message to set.
     */
    private void setMessage(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      message_ = value;
    }
    private void clearMessage() {
      bitField0_ = (bitField0_ & ~0x00000010);
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      message_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int LOGGER_NAME_FIELD_NUMBER = 12;
    private String loggerName_ = "";
    /**
     * @return Whether the loggerName field is set.
     */
    @java.lang.Override
    public boolean hasLoggerName() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return The loggerName.
     */
    @java.lang.Override
    public String getLoggerName() {
      return loggerName_;
    }
    /**
     * @return The bytes for loggerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLoggerNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(loggerName_);
    }
    /**
     * @param value The loggerName to set.
     */
    private void setLoggerName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      loggerName_ = value;
    }
    private void clearLoggerName() {
      bitField0_ = (bitField0_ & ~0x00000020);
      loggerName_ = getDefaultInstance().getLoggerName();
    }
    /**
     * @param value The bytes for loggerName to set.
     */
    private void setLoggerNameBytes(
        com.google.protobuf.ByteString value) {
      loggerName_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int THREAD_NAME_FIELD_NUMBER = 13;
    private String threadName_ = "";
    /**
     * @return Whether the threadName field is set.
     */
    @java.lang.Override
    public boolean hasThreadName() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * @return The threadName.
     */
    @java.lang.Override
    public String getThreadName() {
      return threadName_;
    }
    /**
     * @return The bytes for threadName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThreadNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(threadName_);
    }
    /**
     * @param value The threadName to set.
     */
    private void setThreadName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      threadName_ = value;
    }
    private void clearThreadName() {
      bitField0_ = (bitField0_ & ~0x00000040);
      threadName_ = getDefaultInstance().getThreadName();
    }
    /**
     * @param value The bytes for threadName to set.
     */
    private void setThreadNameBytes(
        com.google.protobuf.ByteString value) {
      threadName_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static Log parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Log parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Log parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Log parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Log parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Log parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Log parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Log parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Log parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Log parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Log parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Log parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Log prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link Log}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Log, Builder> implements
        LogOrBuilder {
      // Construct using com.lordera.messages.log.LogOuterClass.Log.newBuilder()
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
       * @return Whether the sourceIdHi field is set.
       */
      @java.lang.Override
      public boolean hasSourceIdHi() {
        return instance.hasSourceIdHi();
      }
      /**
       * @return The sourceIdHi.
       */
      @java.lang.Override
      public long getSourceIdHi() {
        return instance.getSourceIdHi();
      }
      /**
       * @param value The sourceIdHi to set.
       * @return This builder for chaining.
       */
      public Builder setSourceIdHi(long value) {
        copyOnWrite();
        instance.setSourceIdHi(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSourceIdHi() {
        copyOnWrite();
        instance.clearSourceIdHi();
        return this;
      }

      /**
       * @return Whether the sourceIdLo field is set.
       */
      @java.lang.Override
      public boolean hasSourceIdLo() {
        return instance.hasSourceIdLo();
      }
      /**
       * @return The sourceIdLo.
       */
      @java.lang.Override
      public long getSourceIdLo() {
        return instance.getSourceIdLo();
      }
      /**
       * @param value The sourceIdLo to set.
       * @return This builder for chaining.
       */
      public Builder setSourceIdLo(long value) {
        copyOnWrite();
        instance.setSourceIdLo(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSourceIdLo() {
        copyOnWrite();
        instance.clearSourceIdLo();
        return this;
      }

      /**
       * @return Whether the level field is set.
       */
      @java.lang.Override
      public boolean hasLevel() {
        return instance.hasLevel();
      }
      /**
       * @return The level.
       */
      @java.lang.Override
      public Level getLevel() {
        return instance.getLevel();
      }
      /**
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(Level value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * @return Whether the message field is set.
       */
      @java.lang.Override
      public boolean hasMessage() {
        return instance.hasMessage();
      }
      /**
       * @return The message.
       */
      @java.lang.Override
      public String getMessage() {
        return instance.getMessage();
      }
      /**
       * @return The bytes for message.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * @return Whether the loggerName field is set.
       */
      @java.lang.Override
      public boolean hasLoggerName() {
        return instance.hasLoggerName();
      }
      /**
       * @return The loggerName.
       */
      @java.lang.Override
      public String getLoggerName() {
        return instance.getLoggerName();
      }
      /**
       * @return The bytes for loggerName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLoggerNameBytes() {
        return instance.getLoggerNameBytes();
      }
      /**
       * @param value The loggerName to set.
       * @return This builder for chaining.
       */
      public Builder setLoggerName(
          String value) {
        copyOnWrite();
        instance.setLoggerName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLoggerName() {
        copyOnWrite();
        instance.clearLoggerName();
        return this;
      }
      /**
       * @param value The bytes for loggerName to set.
       * @return This builder for chaining.
       */
      public Builder setLoggerNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLoggerNameBytes(value);
        return this;
      }

      /**
       * @return Whether the threadName field is set.
       */
      @java.lang.Override
      public boolean hasThreadName() {
        return instance.hasThreadName();
      }
      /**
       * @return The threadName.
       */
      @java.lang.Override
      public String getThreadName() {
        return instance.getThreadName();
      }
      /**
       * @return The bytes for threadName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getThreadNameBytes() {
        return instance.getThreadNameBytes();
      }
      /**
       * @param value The threadName to set.
       * @return This builder for chaining.
       */
      public Builder setThreadName(
          String value) {
        copyOnWrite();
        instance.setThreadName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearThreadName() {
        copyOnWrite();
        instance.clearThreadName();
        return this;
      }
      /**
       * @param value The bytes for threadName to set.
       * @return This builder for chaining.
       */
      public Builder setThreadNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setThreadNameBytes(value);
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
          return new Log();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = {"bitField0_", "timestamp_", "sourceIdHi_", "sourceIdLo_", "level_",
                Level.internalGetVerifier(), "message_", "loggerName_", "threadName_"};
            String info =
                "\u0001\u0007\0\u0001\u0001\r\u0007\0\0\u0003\u0001\u1503\0\u0002\u1505\u0001"
                +"\u0003\u1505\u0002\n\u180c\u0003\u000b\u1008\u0004\f\u1008\u0005\r\u1008\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Log> parser = PARSER;
          if (parser == null) {
            synchronized (Log.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Log>(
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
        byte isInitialized = (byte) (arg0 == null ? 0 : 1);
        memoizedIsInitialized = isInitialized;
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final Log DEFAULT_INSTANCE;
    public static Log getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Log> PARSER;

    public static com.google.protobuf.Parser<Log> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      Log defaultInstance = new Log();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Log.class, defaultInstance);
    }
  }

  public interface LogOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * @return Whether the sourceIdHi field is set.
     */
    boolean hasSourceIdHi();
    /**
     * @return The sourceIdHi.
     */
    long getSourceIdHi();

    /**
     * @return Whether the sourceIdLo field is set.
     */
    boolean hasSourceIdLo();
    /**
     * @return The sourceIdLo.
     */
    long getSourceIdLo();

    /**
     * @return Whether the level field is set.
     */
    boolean hasLevel();
    /**
     * @return The level.
     */
    Log.Level getLevel();

    /**
     * @return Whether the message field is set.
     */
    boolean hasMessage();
    /**
     * @return The message.
     */
    String getMessage();
    /**
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * @return Whether the loggerName field is set.
     */
    boolean hasLoggerName();
    /**
     * @return The loggerName.
     */
    String getLoggerName();
    /**
     * @return The bytes for loggerName.
     */
    com.google.protobuf.ByteString
        getLoggerNameBytes();

    /**
     * @return Whether the threadName field is set.
     */
    boolean hasThreadName();
    /**
     * @return The threadName.
     */
    String getThreadName();
    /**
     * @return The bytes for threadName.
     */
    com.google.protobuf.ByteString
        getThreadNameBytes();
  }
}
