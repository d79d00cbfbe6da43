/*
 * Read view of video metadata and its builder; no field has a has check, so an unset width reads
 * 0.
 */
package lordera.proto.data;

import com.google.protobuf.ByteString;

public interface VideoMetaOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getCodecValue();
  VideoCodec getCodec();
  int getWidth();
  int getHeight();
  ByteString getCodecData();
  int getSentFrames();
}
