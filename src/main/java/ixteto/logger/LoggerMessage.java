/*
 * Defines a compact protobuf log record with an int payload id and two UTF-8 string fields, plus
 * an enum of report ids. Callers build a logMessage through its Builder. Each Builder setter runs
 * copyOnWrite and then calls the matching private setter on the instance the Builder holds. Both
 * the message and the Builder implement the logMessageOrBuilder getters, so either can be read.
 * The static parseFrom overloads all pass the shared DEFAULT_INSTANCE to the protobuf runtime. The
 * runtime then calls dynamicMethod to get new instances, the builder, the field layout and a
 * lazily created parser that is shared.
 */
package ixteto.logger;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LoggerMessage {
  private LoggerMessage() {}
  
  /**
   * Does nothing, because no extensions are declared here, so the registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
  
  /**
   * Report ids sent as plain ints; UNRECOGNIZED stands for a number with no listed constant and
   * has no number of its own.
   */
  public enum loggerReportID implements Internal.EnumLite {
    LOGGER_REPORT_UNKNOW(0),
    LOGGER_REPORT_WRITE(10001),
    UNRECOGNIZED(-1);
    
    public static final int LOGGER_REPORT_UNKNOW_VALUE = 0;
    
    public static final int LOGGER_REPORT_WRITE_VALUE = 10001;
    
    /**
     * Throws for UNRECOGNIZED instead of returning -1, so only the two listed constants ever yield
     * a number (0 or 10001).
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException("Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    @Deprecated
    public static loggerReportID valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * Maps a number back to its constant; any number other than 0 and 10001, including -1, returns
     * null rather than UNRECOGNIZED, so callers must handle null.
     */
    public static loggerReportID forNumber(int value) {
      switch (value) {
        case 0:
          return LOGGER_REPORT_UNKNOW;
        case 10001:
          return LOGGER_REPORT_WRITE;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<loggerReportID> internalGetValueMap() {
      return internalValueMap;
    }
    
    static {
      // The runtime's lookup map delegates to forNumber, so it also gives null for unlisted
      // numbers.
      internalValueMap = new Internal.EnumLiteMap<loggerReportID>() {
          public LoggerMessage.loggerReportID findValueByNumber(int number) {
            return LoggerMessage.loggerReportID.forNumber(number);
          }
        };
    }
    private final int value;
    private static final Internal.EnumLiteMap<loggerReportID> internalValueMap;
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return loggerReportIDVerifier.INSTANCE;
    }
    
    private static final class loggerReportIDVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new loggerReportIDVerifier();
      
      /**
       * True only for 0 and 10001; for example forNumber(10002) is null, so 10002 is out of range.
       */
      public boolean isInRange(int number) {
        return (LoggerMessage.loggerReportID.forNumber(number) != null);
      }
    }
    
    loggerReportID(int value) {
      this.value = value;
    }
  }
  
  /**
   * Fields can only be changed through Builder, because every setter and clearer on the message
   * itself is private.
   */
  public static final class logMessage extends GeneratedMessageLite<logMessage, logMessage.Builder> implements LoggerMessage.logMessageOrBuilder {
    private logMessage() {}
    
    public static final int PAYLOAD_ID_FIELD_NUMBER = 1;
    
    /**
     * Field 1, which defaults to 0; clearPayloadId puts 0 back.
     */
    private int payloadId_;
    
    public int getPayloadId() {
      return this.payloadId_;
    }
    
    private void setPayloadId(int value) {
      this.payloadId_ = value;
    }
    
    private void clearPayloadId() {
      this.payloadId_ = 0;
    }
    
    public static final int PAYLOAD_NAME_FIELD_NUMBER = 2;
    
    /**
     * Field 2; it starts as the empty string, and setPayloadName rejects null.
     */
    private String payloadName_ = "";
    
    public String getPayloadName() {
      return this.payloadName_;
    }
    
    /**
     * Encodes the string again on every call, so each call builds a new ByteString; for "é" it
     * holds two bytes.
     */
    public ByteString getPayloadNameBytes() {
      return ByteString.copyFromUtf8(this.payloadName_);
    }
    
    private void setPayloadName(String value) {
      // Throws NullPointerException for null before the assignment, so the old value stays.
      value.getClass();
      this.payloadName_ = value;
    }
    
    private void clearPayloadName() {
      // Resets to the default instance's value, which is the empty string set when that instance
      // was made.
      this.payloadName_ = getDefaultInstance().getPayloadName();
    }
    
    private void setPayloadNameBytes(ByteString value) {
      // Rejects byte strings that are not valid UTF-8 before decoding, so bad bytes never reach
      // the field.
      checkByteStringIsUtf8(value);
      this.payloadName_ = value.toStringUtf8();
    }
    
    public static final int CONTENT_FIELD_NUMBER = 3;
    
    /**
     * Field 3, with the same rules as payloadName_: empty by default, null rejected by setContent,
     * and invalid UTF-8 rejected by setContentBytes.
     */
    private String content_ = "";
    
    public String getContent() {
      return this.content_;
    }
    
    public ByteString getContentBytes() {
      return ByteString.copyFromUtf8(this.content_);
    }
    
    private void setContent(String value) {
      value.getClass();
      this.content_ = value;
    }
    
    private void clearContent() {
      this.content_ = getDefaultInstance().getContent();
    }
    
    private void setContentBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.content_ = value.toStringUtf8();
    }
    
    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE so the runtime knows the target type;
     * malformed input raises InvalidProtocolBufferException, and the stream variants can also
     * raise IOException.
     */
    public static logMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static logMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static logMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static logMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static logMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static logMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static logMessage parseFrom(InputStream input) throws IOException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static logMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; it returns null if the stream is already at its end.
     */
    public static logMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static logMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static logMessage parseFrom(CodedInputStream input) throws IOException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static logMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (logMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    /**
     * Both builder factories start from DEFAULT_INSTANCE; the prototype variant also merges in the
     * fields of the given message.
     */
    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(logMessage prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    /**
     * Each setter and clearer calls copyOnWrite first, so a message already returned by build() is
     * not changed afterwards; getters read the held instance without copying it.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<logMessage, Builder> implements LoggerMessage.logMessageOrBuilder {
      private Builder() {
        // Starts from the shared default; copyOnWrite replaces it with a fresh copy before the
        // first change, so the default itself is never mutated.
        super(LoggerMessage.logMessage.DEFAULT_INSTANCE);
      }
      
      public int getPayloadId() {
        return ((LoggerMessage.logMessage)this.instance).getPayloadId();
      }
      
      public Builder setPayloadId(int value) {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).setPayloadId(value);
        return this;
      }
      
      public Builder clearPayloadId() {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).clearPayloadId();
        return this;
      }
      
      public String getPayloadName() {
        return ((LoggerMessage.logMessage)this.instance).getPayloadName();
      }
      
      public ByteString getPayloadNameBytes() {
        return ((LoggerMessage.logMessage)this.instance).getPayloadNameBytes();
      }
      
      public Builder setPayloadName(String value) {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).setPayloadName(value);
        return this;
      }
      
      public Builder clearPayloadName() {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).clearPayloadName();
        return this;
      }
      
      public Builder setPayloadNameBytes(ByteString value) {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).setPayloadNameBytes(value);
        return this;
      }
      
      public String getContent() {
        return ((LoggerMessage.logMessage)this.instance).getContent();
      }
      
      public ByteString getContentBytes() {
        return ((LoggerMessage.logMessage)this.instance).getContentBytes();
      }
      
      public Builder setContent(String value) {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).setContent(value);
        return this;
      }
      
      public Builder clearContent() {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).clearContent();
        return this;
      }
      
      public Builder setContentBytes(ByteString value) {
        copyOnWrite();
        ((LoggerMessage.logMessage)this.instance).setContentBytes(value);
        return this;
      }
    }
    
    /**
     * The protobuf runtime calls this to pick its behaviour by MethodToInvoke; any value not
     * listed here throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new logMessage();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          // The runtime finds the fields by the names in this array, in this order, so renaming or
          // reordering a field variable breaks parsing and serializing.
          return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\004\002Ȉ\003Ȉ", new Object[] { "payloadId_", "payloadName_", "content_" });
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          // Lazily create the shared parser with double-checked locking.
          Parser<logMessage> parser = PARSER;
          if (parser == null) {
            synchronized (logMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<logMessage>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          // Always returns 1, meaning initialized, so isInitialized never fails; the SET case
          // returns null because there is nothing to cache.
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      } 
      throw new UnsupportedOperationException();
    }
    
    /**
     * Shared empty message, with payloadId 0 and both strings empty; parsing, builders and the
     * string clearers all rely on it.
     */
    private static final logMessage DEFAULT_INSTANCE = new logMessage();
    
    static {
      // Registers the default so the runtime can find it by class; this runs after
      // DEFAULT_INSTANCE is assigned because static initializers run in textual order.
      GeneratedMessageLite.registerDefaultInstance(logMessage.class, DEFAULT_INSTANCE);
    }
    
    /**
     * Volatile so that the double-checked creation in dynamicMethod hands other threads a parser
     * that is fully built.
     */
    private static volatile Parser<logMessage> PARSER;
    
    public static logMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the same lazily created parser that the GET_PARSER case builds.
     */
    public static Parser<logMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  /**
   * Read-only view shared by logMessage and its Builder, so code can read fields from either one.
   */
  public static interface logMessageOrBuilder extends MessageLiteOrBuilder {
    int getPayloadId();
    
    String getPayloadName();
    
    ByteString getPayloadNameBytes();
    
    String getContent();
    
    ByteString getContentBytes();
  }
}
