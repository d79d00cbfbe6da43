/*
 * Enumerates video codecs for protobuf lite messages and maps each constant to its wire number.
 * forNumber does the number-to-constant lookup, and valueOf, the value map and the verifier all go
 * through it, so they agree on which numbers are valid. UNRECOGNIZED has no wire number of its
 * own.
 */
package lordera.proto.data;

/**
 * Protobuf enum {@code lordera.proto.data.VideoCodec}
 */
public enum VideoCodec
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>H264 = 0;</code>
   */
  H264(0),
  /**
   * <code>H265 = 1;</code>
   */
  H265(1),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>H264 = 0;</code>
   */
  public static final int H264_VALUE = 0;
  /**
   * <code>H265 = 1;</code>
   */
  public static final int H265_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Throwing keeps UNRECOGNIZED's -1 from ever being returned as if it were a real codec number.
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
  public static VideoCodec valueOf(int value) {
    return forNumber(value);
  }

  public static VideoCodec forNumber(int value) {
    switch (value) {
      case 0: return H264;
      case 1: return H265;
      // Any other number, such as 2 or -1, gives null, so callers must check the result before
      // using it.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VideoCodec>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VideoCodec> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VideoCodec>() {
          @java.lang.Override
          public VideoCodec findValueByNumber(int number) {
            return VideoCodec.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return VideoCodecVerifier.INSTANCE;
  }

  private static final class VideoCodecVerifier implements
       com.google.protobuf.Internal.EnumVerifier { 
          /**
           * A single stateless instance is shared by every caller of internalGetVerifier.
           */
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VideoCodecVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant: 0 and 1 pass, while 2
            // fails.
            return VideoCodec.forNumber(number) != null;
          }
        };

  private final int value;

  private VideoCodec(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:lordera.proto.data.VideoCodec)
}
