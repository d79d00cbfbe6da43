package ixteto.warning;

public final class WarningMessage {
  private WarningMessage() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Maps the wire numbers 0 and 1 to topic ids. UNRECOGNIZED stands for any other number; its -1
   * is never sent on the wire.
   */
  public enum warningTopicID
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>WARNING_TOPIC_UNKNOW = 0;</code>
     */
    WARNING_TOPIC_UNKNOW(0),
    /**
     * <code>WARNING_TOPIC = 1;</code>
     */
    WARNING_TOPIC(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WARNING_TOPIC_UNKNOW = 0;</code>
     */
    public static final int WARNING_TOPIC_UNKNOW_VALUE = 0;
    /**
     * <code>WARNING_TOPIC = 1;</code>
     */
    public static final int WARNING_TOPIC_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      // UNRECOGNIZED has no real wire number, so asking for one throws rather than returning -1.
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
    public static warningTopicID valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static warningTopicID forNumber(int value) {
      // Unknown numbers give null, not UNRECOGNIZED, so callers must check for null. For example,
      // forNumber(2) returns null.
      switch (value) {
        case 0: return WARNING_TOPIC_UNKNOW;
        case 1: return WARNING_TOPIC;
          default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<warningTopicID>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * This map delegates to forNumber, so a new constant also needs a case there.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        warningTopicID> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<warningTopicID>() {
            @java.lang.Override
            public warningTopicID findValueByNumber(int number) {
              return warningTopicID.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return warningTopicIDVerifier.INSTANCE;
    }

    private static final class warningTopicIDVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new warningTopicIDVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        // The valid range is exactly the numbers forNumber knows: 0 and 1.
        return warningTopicID.forNumber(number) != null;
      }
    };

    private final int value;

    private warningTopicID(int value) {
      this.value = value;
    }
  }


}
