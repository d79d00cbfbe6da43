/*
 * Read interface shared by a log record message and its builder.
 */
package lordera.proto.data;

public interface LogOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  /**
   * The timestamp is a protobuf Timestamp message; when unset it reads as the default instance.
   */
  com.google.protobuf.Timestamp getTimestamp();
  boolean hasSourceId();
  lordera.proto.id.Id getSourceId();
  boolean hasLevel();
  /**
   * getLevelValue gives the raw enum number and getLevel its constant, which is UNRECOGNIZED for
   * numbers this build lacks.
   */
  int getLevelValue();
  lordera.proto.data.Log.Level getLevel();
  boolean hasMessage();
  java.lang.String getMessage();
  com.google.protobuf.ByteString getMessageBytes();
  boolean hasLoggerName();
  java.lang.String getLoggerName();
  com.google.protobuf.ByteString getLoggerNameBytes();
  boolean hasThreadName();
  java.lang.String getThreadName();
  com.google.protobuf.ByteString getThreadNameBytes();
}
