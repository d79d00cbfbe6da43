/*
 * Holds three protobuf enums used by the air link: video transmission mode, transmission band mode
 * and matching status. All three follow one pattern. Each constant has a fixed int, and forNumber
 * maps an int back to its constant or to null if the int is not listed. A value map and a verifier
 * both delegate to forNumber, and the UNRECOGNIZED constant throws from getNumber. No messages or
 * extensions are defined, so registerAllExtensions is empty.
 */
package ixteto.protocol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Holder class that cannot be instantiated; only its nested enums are used.
 */
public final class AirLinkDefine {
  private AirLinkDefine() {}
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
  
  /**
   * Video transmission modes numbered 0 to 3 with no gaps, so forNumber accepts exactly 0 through
   * 3.
   */
  public enum AIRLINK_VIDEO_TRANSMISSION_MODE implements Internal.EnumLite {
    AIRLINK_VIDEO_TRANSMISSION_MODE_UNKNOWN(0),
    AIRLINK_VIDEO_TRANSMISSION_MODE_LOWLATENCY(1),
    AIRLINK_VIDEO_TRANSMISSION_MODE_HIGH_QUALITY(2),
    AIRLINK_VIDEO_TRANSMISSION_MODE_SUPER(3),
    UNRECOGNIZED(-1);
    
    public static final int AIRLINK_VIDEO_TRANSMISSION_MODE_UNKNOWN_VALUE = 0;
    
    public static final int AIRLINK_VIDEO_TRANSMISSION_MODE_LOWLATENCY_VALUE = 1;
    
    public static final int AIRLINK_VIDEO_TRANSMISSION_MODE_HIGH_QUALITY_VALUE = 2;
    
    public static final int AIRLINK_VIDEO_TRANSMISSION_MODE_SUPER_VALUE = 3;
    
    /**
     * Throws for UNRECOGNIZED, so -1 is never handed out as a real number.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException("Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Deprecated alias that behaves exactly like forNumber, including the null result.
     */
    @Deprecated
    public static AIRLINK_VIDEO_TRANSMISSION_MODE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * For example 2 returns AIRLINK_VIDEO_TRANSMISSION_MODE_HIGH_QUALITY, while 4 or -1 return
     * null; UNRECOGNIZED is never returned here.
     */
    public static AIRLINK_VIDEO_TRANSMISSION_MODE forNumber(int value) {
      switch (value) {
        case 0:
          return AIRLINK_VIDEO_TRANSMISSION_MODE_UNKNOWN;
        case 1:
          return AIRLINK_VIDEO_TRANSMISSION_MODE_LOWLATENCY;
        case 2:
          return AIRLINK_VIDEO_TRANSMISSION_MODE_HIGH_QUALITY;
        case 3:
          return AIRLINK_VIDEO_TRANSMISSION_MODE_SUPER;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<AIRLINK_VIDEO_TRANSMISSION_MODE> internalGetValueMap() {
      return internalValueMap;
    }
    
    static {
      // Lookup table for the runtime; it delegates to forNumber, so the two always agree.
      internalValueMap = new Internal.EnumLiteMap<AIRLINK_VIDEO_TRANSMISSION_MODE>() {
          public AirLinkDefine.AIRLINK_VIDEO_TRANSMISSION_MODE findValueByNumber(int number) {
            return AirLinkDefine.AIRLINK_VIDEO_TRANSMISSION_MODE.forNumber(number);
          }
        };
    }
    private final int value;
    private static final Internal.EnumLiteMap<AIRLINK_VIDEO_TRANSMISSION_MODE> internalValueMap;
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return AIRLINK_VIDEO_TRANSMISSION_MODEVerifier.INSTANCE;
    }
    
    private static final class AIRLINK_VIDEO_TRANSMISSION_MODEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new AIRLINK_VIDEO_TRANSMISSION_MODEVerifier();
      
      /**
       * For example 3 is in range and 4 is not.
       */
      public boolean isInRange(int number) {
        return (AirLinkDefine.AIRLINK_VIDEO_TRANSMISSION_MODE.forNumber(number) != null);
      }
    }
    
    AIRLINK_VIDEO_TRANSMISSION_MODE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Band modes with numbers that are not contiguous: 0 to 8, then 11, 13, 15 and 65535.
   */
  public enum AIRLINK_TRANS_BAND_MODE_TYPE implements Internal.EnumLite {
    AIRLINK_TRANS_BAND_MODE_UNKNOWN(0),
    AIRLINK_TRANS_BAND_MODE_24G(1),
    AIRLINK_TRANS_BAND_MODE_52G(2),
    AIRLINK_TRANS_BAND_MODE_24_52G(3),
    AIRLINK_TRANS_BAND_MODE_58G(4),
    AIRLINK_TRANS_BAND_MODE_24_58G(5),
    AIRLINK_TRANS_BAND_MODE_52_58G(6),
    AIRLINK_TRANS_BAND_MODE_24_52_58G(7),
    AIRLINK_TRANS_BAND_MODE_900M(8),
    AIRLINK_TRANS_BAND_MODE_24G_52G_900M(11),
    AIRLINK_TRANS_BAND_MODE_24G_58G_900M(13),
    AIRLINK_TRANS_BAND_MODE_24G_52G_58G_900M(15),
    AIRLINK_TRANS_ALL_BAND(65535),
    UNRECOGNIZED(-1);
    
    public static final int AIRLINK_TRANS_BAND_MODE_UNKNOWN_VALUE = 0;
    
    public static final int AIRLINK_TRANS_BAND_MODE_24G_VALUE = 1;
    
    public static final int AIRLINK_TRANS_BAND_MODE_52G_VALUE = 2;
    
    public static final int AIRLINK_TRANS_BAND_MODE_24_52G_VALUE = 3;
    
    public static final int AIRLINK_TRANS_BAND_MODE_58G_VALUE = 4;
    
    public static final int AIRLINK_TRANS_BAND_MODE_24_58G_VALUE = 5;
    
    public static final int AIRLINK_TRANS_BAND_MODE_52_58G_VALUE = 6;
    
    public static final int AIRLINK_TRANS_BAND_MODE_24_52_58G_VALUE = 7;
    
    public static final int AIRLINK_TRANS_BAND_MODE_900M_VALUE = 8;
    
    public static final int AIRLINK_TRANS_BAND_MODE_24G_52G_900M_VALUE = 11;
    
    public static final int AIRLINK_TRANS_BAND_MODE_24G_58G_900M_VALUE = 13;
    
    public static final int AIRLINK_TRANS_BAND_MODE_24G_52G_58G_900M_VALUE = 15;
    
    public static final int AIRLINK_TRANS_ALL_BAND_VALUE = 65535;
    
    /**
     * Returns 65535 for AIRLINK_TRANS_ALL_BAND; for UNRECOGNIZED it throws instead of returning
     * -1.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException("Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    @Deprecated
    public static AIRLINK_TRANS_BAND_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * Only the listed numbers map to a constant; 9, 10, 12, 14, every value from 16 to 65534, all
     * negatives and anything above 65535 return null.
     */
    public static AIRLINK_TRANS_BAND_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return AIRLINK_TRANS_BAND_MODE_UNKNOWN;
        case 1:
          return AIRLINK_TRANS_BAND_MODE_24G;
        case 2:
          return AIRLINK_TRANS_BAND_MODE_52G;
        case 3:
          return AIRLINK_TRANS_BAND_MODE_24_52G;
        case 4:
          return AIRLINK_TRANS_BAND_MODE_58G;
        case 5:
          return AIRLINK_TRANS_BAND_MODE_24_58G;
        case 6:
          return AIRLINK_TRANS_BAND_MODE_52_58G;
        case 7:
          return AIRLINK_TRANS_BAND_MODE_24_52_58G;
        case 8:
          return AIRLINK_TRANS_BAND_MODE_900M;
        case 11:
          return AIRLINK_TRANS_BAND_MODE_24G_52G_900M;
        case 13:
          return AIRLINK_TRANS_BAND_MODE_24G_58G_900M;
        case 15:
          return AIRLINK_TRANS_BAND_MODE_24G_52G_58G_900M;
        case 65535:
          return AIRLINK_TRANS_ALL_BAND;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<AIRLINK_TRANS_BAND_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    static {
      // Delegates to forNumber, so the map has the same gaps as the switch.
      internalValueMap = new Internal.EnumLiteMap<AIRLINK_TRANS_BAND_MODE_TYPE>() {
          public AirLinkDefine.AIRLINK_TRANS_BAND_MODE_TYPE findValueByNumber(int number) {
            return AirLinkDefine.AIRLINK_TRANS_BAND_MODE_TYPE.forNumber(number);
          }
        };
    }
    private final int value;
    private static final Internal.EnumLiteMap<AIRLINK_TRANS_BAND_MODE_TYPE> internalValueMap;
    
    /**
     * Verifier the runtime uses to decide whether a parsed number matches a listed constant.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      return AIRLINK_TRANS_BAND_MODE_TYPEVerifier.INSTANCE;
    }
    
    private static final class AIRLINK_TRANS_BAND_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new AIRLINK_TRANS_BAND_MODE_TYPEVerifier();
      
      /**
       * For example 13 is in range but 12 is not, because forNumber has no case for 12.
       */
      public boolean isInRange(int number) {
        return (AirLinkDefine.AIRLINK_TRANS_BAND_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    AIRLINK_TRANS_BAND_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Matching status values numbered 0 to 4 with no gaps.
   */
  public enum AIRLINK_MATCHING_STATUS implements Internal.EnumLite {
    AIRLINK_MATCHING_STATUS_UNKNOWN(0),
    AIRLINK_MATCHING_STATUS_PAIRING(1),
    AIRLINK_MATCHING_STATUS_SUCCESS(2),
    AIRLINK_MATCHING_STATUS_FAILED(3),
    AIRLINK_MATCHING_STATUS_FINISH(4),
    UNRECOGNIZED(-1);
    
    public static final int AIRLINK_MATCHING_STATUS_UNKNOWN_VALUE = 0;
    
    public static final int AIRLINK_MATCHING_STATUS_PAIRING_VALUE = 1;
    
    public static final int AIRLINK_MATCHING_STATUS_SUCCESS_VALUE = 2;
    
    public static final int AIRLINK_MATCHING_STATUS_FAILED_VALUE = 3;
    
    public static final int AIRLINK_MATCHING_STATUS_FINISH_VALUE = 4;
    
    /**
     * Throws for UNRECOGNIZED; the other constants return 0 to 4.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException("Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    @Deprecated
    public static AIRLINK_MATCHING_STATUS valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * For example 4 returns AIRLINK_MATCHING_STATUS_FINISH and 5 returns null.
     */
    public static AIRLINK_MATCHING_STATUS forNumber(int value) {
      switch (value) {
        case 0:
          return AIRLINK_MATCHING_STATUS_UNKNOWN;
        case 1:
          return AIRLINK_MATCHING_STATUS_PAIRING;
        case 2:
          return AIRLINK_MATCHING_STATUS_SUCCESS;
        case 3:
          return AIRLINK_MATCHING_STATUS_FAILED;
        case 4:
          return AIRLINK_MATCHING_STATUS_FINISH;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<AIRLINK_MATCHING_STATUS> internalGetValueMap() {
      return internalValueMap;
    }
    
    static {
      internalValueMap = new Internal.EnumLiteMap<AIRLINK_MATCHING_STATUS>() {
          public AirLinkDefine.AIRLINK_MATCHING_STATUS findValueByNumber(int number) {
            return AirLinkDefine.AIRLINK_MATCHING_STATUS.forNumber(number);
          }
        };
    }
    /**
     * Number stored for each constant; UNRECOGNIZED holds -1, which getNumber never returns.
     */
    private final int value;
    private static final Internal.EnumLiteMap<AIRLINK_MATCHING_STATUS> internalValueMap;
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return AIRLINK_MATCHING_STATUSVerifier.INSTANCE;
    }
    
    private static final class AIRLINK_MATCHING_STATUSVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new AIRLINK_MATCHING_STATUSVerifier();
      
      /**
       * Delegates to forNumber, so 0 to 4 are in range and every other int is not.
       */
      public boolean isInRange(int number) {
        return (AirLinkDefine.AIRLINK_MATCHING_STATUS.forNumber(number) != null);
      }
    }
    
    AIRLINK_MATCHING_STATUS(int value) {
      this.value = value;
    }
  }
}
