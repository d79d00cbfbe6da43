/*
 * Defines forty integer-coded enums that implement the protobuf lite Internal.EnumLite contract,
 * each mapping a fixed set of wire numbers to named constants and sharing no state with the
 * others. Inside each enum the data path runs both ways through two methods: getNumber turns a
 * constant into the number its constructor stored, and forNumber turns an incoming int back into a
 * constant through a switch, returning null for any number it does not list. The static value map,
 * the deprecated valueOf(int) and the nested verifier all delegate to that switch, so it alone
 * decides which numbers a type accepts. Every enum closes with UNRECOGNIZED(-1), which forNumber
 * never returns and whose getNumber throws.
 */
package ixteto.protocol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Serves only as a namespace: it declares no fields of its own, and all behaviour lives in the
 * nested enums, which callers reach as CameraDefine.NAME and which are static, so none of them
 * needs an enclosing instance.
 */
public final class CameraDefine {
  /**
   * The private constructor stops instances being made, since every member is static and there is
   * nothing for an instance to hold.
   */
  private CameraDefine() {}
  
  /**
   * Leaves the registry untouched because the body is empty, so calling it once, many times or not
   * at all has the same effect, and passing null does not throw here since the argument is never
   * read.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
  
  /**
   * Maps the numbers 0, 1 and 255 to constants; its layout is repeated by every later enum in this
   * class, so the notes here on the constants, forNumber, getNumber, the value map and the
   * verifier describe how each of them works and differ only in the numbers listed.
   */
  public enum CAMERA_WORK_MODE_TYPE implements Internal.EnumLite {
    CAMERA_WORK_MODE_RECORD(0),
    CAMERA_WORK_MODE_PHOTO(1),
    /**
     * The number 255 is not one past the last real value, so ordinal() and getNumber() differ:
     * this constant has ordinal 2 but number 255, and code that stored ordinals instead of numbers
     * would send 2, which forNumber maps to null.
     */
    CAMERA_WORK_UNKNOWN(255),
    /**
     * UNRECOGNIZED sits last with -1, a number no case in forNumber matches, so it is never
     * produced by the switch below; values() still includes it, so any loop over values() that
     * calls getNumber() must skip it or the loop throws on its final element.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Compile-time copies of the constructor arguments, usable as case labels when switching on a
     * raw int; they must stay equal to the numbers passed to the constants above and to the cases
     * in forNumber, because nothing in the enum checks that they agree.
     */
    public static final int CAMERA_WORK_MODE_PHOTO_VALUE = 1;
    
    public static final int CAMERA_WORK_MODE_RECORD_VALUE = 0;
    
    public static final int CAMERA_WORK_UNKNOWN_VALUE = 255;
    
    /**
     * Lookup object handed out by internalGetValueMap; its only body is a call to forNumber, so a
     * null result for an unlisted number such as 2 passes straight through to whoever queries the
     * map.
     */
    private static final Internal.EnumLiteMap<CAMERA_WORK_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_WORK_MODE_TYPE>() {
        public CAMERA_WORK_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_WORK_MODE_TYPE.forNumber(number);
        }
      };
    
    /**
     * Wire number stored by the constructor; final, so each constant keeps the same number for the
     * life of the program and getNumber can return it without further work.
     */
    private final int value;
    
    /**
     * An int-based alias of forNumber with the same null result for unlisted numbers; it is a
     * separate overload from the implicit valueOf(String), which looks up by constant name and
     * throws IllegalArgumentException on an unknown name instead of returning null.
     */
    @Deprecated
    public static CAMERA_WORK_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * Returns the stored wire number, for example 1 for CAMERA_WORK_MODE_PHOTO and 255 for
     * CAMERA_WORK_UNKNOWN; final, so no constant body can change this mapping.
     */
    public final int getNumber() {
      // The guard means -1 is never handed out: asking UNRECOGNIZED for its number throws
      // IllegalArgumentException, so a caller holding a value of unknown origin should compare it
      // against UNRECOGNIZED before calling getNumber.
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Reverse of getNumber for the real constants: 0 gives CAMERA_WORK_MODE_RECORD, 1 gives
     * CAMERA_WORK_MODE_PHOTO and 255 gives CAMERA_WORK_UNKNOWN; any other int, including -1, 2 and
     * negative values, matches no case and falls out of the switch.
     */
    public static CAMERA_WORK_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_WORK_MODE_RECORD;
        case 1:
          return CAMERA_WORK_MODE_PHOTO;
        case 255:
          return CAMERA_WORK_UNKNOWN;
      } 
      // Null rather than UNRECOGNIZED marks an unlisted number, so every direct caller must
      // null-check the result; the verifier below turns this same null into false.
      return null;
    }
    
    /**
     * Exposes the single static map built during class initialisation; the same instance comes
     * back on every call.
     */
    public static Internal.EnumLiteMap<CAMERA_WORK_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    /**
     * Holder class: INSTANCE is created when this nested class is first initialised, which the JVM
     * does on the first access through internalGetVerifier rather than when the enum itself loads.
     */
    private static final class CAMERA_WORK_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_WORK_MODE_TYPEVerifier();
      
      /**
       * Accepts exactly the numbers forNumber knows, so 0, 1 and 255 pass while 2 and -1 fail; a
       * case added to the switch widens this check with no other edit.
       */
      public boolean isInRange(int number) {
        return (CameraDefine.CAMERA_WORK_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    /**
     * Returns the singleton verifier, so repeated calls give the same object and no per-call
     * allocation happens.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_WORK_MODE_TYPEVerifier.INSTANCE;
    }
    
    /**
     * Enum constructors are implicitly private; each constant above calls this once during class
     * initialisation, and the constants are set up before the later static map field is assigned.
     */
    CAMERA_WORK_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Same layout as CAMERA_WORK_MODE_TYPE with one more real value: 0, 1, 2 and 255 map to
   * constants, so forNumber(3) through forNumber(254) return null.
   */
  public enum CAMERA_STORAGE_MODE_TYPE implements Internal.EnumLite {
    CAMERA_STORAGE_MODE_RECORD(0),
    CAMERA_STORAGE_MODE_PHOTO(1),
    /**
     * Number 2 has a constant here, whereas CAMERA_WORK_MODE_TYPE has none for 2, so a number
     * valid in one enum is not automatically valid in the other even where the constant names look
     * alike.
     */
    CAMERA_STORAGE_MODE_RECORD_PHOTO(2),
    CAMERA_STORAGE_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_STORAGE_MODE_PHOTO_VALUE = 1;
    
    public static final int CAMERA_STORAGE_MODE_RECORD_PHOTO_VALUE = 2;
    
    public static final int CAMERA_STORAGE_MODE_RECORD_VALUE = 0;
    
    public static final int CAMERA_STORAGE_MODE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_STORAGE_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_STORAGE_MODE_TYPE>() {
        public CAMERA_STORAGE_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_STORAGE_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    /**
     * Delegates to forNumber, so valueOf(2) gives CAMERA_STORAGE_MODE_RECORD_PHOTO and valueOf(3)
     * gives null.
     */
    @Deprecated
    public static CAMERA_STORAGE_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      // Throws only for UNRECOGNIZED; every other constant returns the number it was built with,
      // for example 2 for CAMERA_STORAGE_MODE_RECORD_PHOTO.
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * For each real constant c, forNumber(c.getNumber()) returns c; for UNRECOGNIZED the round
     * trip never reaches this method because getNumber throws first.
     */
    public static CAMERA_STORAGE_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_STORAGE_MODE_RECORD;
        case 1:
          return CAMERA_STORAGE_MODE_PHOTO;
        case 2:
          return CAMERA_STORAGE_MODE_RECORD_PHOTO;
        case 255:
          return CAMERA_STORAGE_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_STORAGE_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_STORAGE_MODE_TYPEVerifier implements Internal.EnumVerifier {
      /**
       * Same lazily created singleton pattern as in CAMERA_WORK_MODE_TYPE, scoped to this enum's
       * numbers.
       */
      static final Internal.EnumVerifier INSTANCE = new CAMERA_STORAGE_MODE_TYPEVerifier();
      
      /**
       * True for 0, 1, 2 and 255; false for everything else, including -1, the number held by
       * UNRECOGNIZED.
       */
      public boolean isInRange(int number) {
        return (CameraDefine.CAMERA_STORAGE_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_STORAGE_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_STORAGE_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Five real values, 0 to 3 and 255; ordinals equal numbers for the first four constants, but
   * CAMERA_SYSTEM_STATUS_UNKNOWN has ordinal 4 and number 255.
   */
  public enum CAMERA_SYSTEM_STATUS implements Internal.EnumLite {
    CAMERA_SYSTEM_STATUS_IDLE(0),
    CAMERA_SYSTEM_STATUS_RECORDING(1),
    CAMERA_SYSTEM_STATUS_TAKINGPHOTO(2),
    CAMERA_SYSTEM_STATUS_UNREADY(3),
    CAMERA_SYSTEM_STATUS_UNKNOWN(255),
    /**
     * Ordinal 5 but number -1; as in every enum here, forNumber(-1) returns null instead of this
     * constant.
     */
    UNRECOGNIZED(-1);
    
    /**
     * The _VALUE fields are declared in name order, not number order, so the field for 3 follows
     * the field for 255; the constant list above is the place to read numeric order.
     */
    public static final int CAMERA_SYSTEM_STATUS_IDLE_VALUE = 0;
    
    public static final int CAMERA_SYSTEM_STATUS_RECORDING_VALUE = 1;
    
    public static final int CAMERA_SYSTEM_STATUS_TAKINGPHOTO_VALUE = 2;
    
    public static final int CAMERA_SYSTEM_STATUS_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_SYSTEM_STATUS_UNREADY_VALUE = 3;
    
    private static final Internal.EnumLiteMap<CAMERA_SYSTEM_STATUS> internalValueMap = new Internal.EnumLiteMap<CAMERA_SYSTEM_STATUS>() {
        public CAMERA_SYSTEM_STATUS findValueByNumber(int number) {
          return CameraDefine.CAMERA_SYSTEM_STATUS.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_SYSTEM_STATUS valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * For example CAMERA_SYSTEM_STATUS_TAKINGPHOTO returns 2 and CAMERA_SYSTEM_STATUS_UNREADY
     * returns 3.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: a raw 3 matches the fourth case and returns CAMERA_SYSTEM_STATUS_UNREADY, while a raw
     * 4 matches nothing and returns null.
     */
    public static CAMERA_SYSTEM_STATUS forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_SYSTEM_STATUS_IDLE;
        case 1:
          return CAMERA_SYSTEM_STATUS_RECORDING;
        case 2:
          return CAMERA_SYSTEM_STATUS_TAKINGPHOTO;
        case 3:
          return CAMERA_SYSTEM_STATUS_UNREADY;
        case 255:
          return CAMERA_SYSTEM_STATUS_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_SYSTEM_STATUS> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_SYSTEM_STATUSVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_SYSTEM_STATUSVerifier();
      
      /**
       * Because it delegates to forNumber, this accepts exactly 0, 1, 2, 3 and 255.
       */
      public boolean isInRange(int number) {
        return (CameraDefine.CAMERA_SYSTEM_STATUS.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_SYSTEM_STATUSVerifier.INSTANCE;
    }
    
    CAMERA_SYSTEM_STATUS(int value) {
      this.value = value;
    }
  }
  
  /**
   * Eight real values, 0 to 6 without gaps plus 255, so every int from 0 to 6 resolves to a
   * constant and 7 to 254 resolve to null.
   */
  public enum CAMERA_TAKE_PHOTO_MODE_TYPE implements Internal.EnumLite {
    CAMERA_TAKE_PHOTO_MODE_SINGLE(0),
    /**
     * The constant name is used by callers as it stands; renaming it changes the identifier they
     * compile against but not the number 1 it carries.
     */
    CAMERA_TAKE_PHOTO_MODE_BUST(1),
    CAMERA_TAKE_PHOTO_MODE_INTERVAL(2),
    CAMERA_TAKE_PHOTO_MODE_AEB(3),
    CAMERA_TAKE_PHOTO_MODE_HYPERSEN(4),
    CAMERA_TAKE_PHOTO_MODE_PANORAMA(5),
    CAMERA_TAKE_PHOTO_MODE_MATRIX(6),
    /**
     * Ordinal 7 but number 255, so this is the constant whose ordinal and number disagree in this
     * enum apart from UNRECOGNIZED.
     */
    CAMERA_TAKE_PHOTO_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_TAKE_PHOTO_MODE_AEB_VALUE = 3;
    
    public static final int CAMERA_TAKE_PHOTO_MODE_BUST_VALUE = 1;
    
    public static final int CAMERA_TAKE_PHOTO_MODE_HYPERSEN_VALUE = 4;
    
    public static final int CAMERA_TAKE_PHOTO_MODE_INTERVAL_VALUE = 2;
    
    public static final int CAMERA_TAKE_PHOTO_MODE_MATRIX_VALUE = 6;
    
    public static final int CAMERA_TAKE_PHOTO_MODE_PANORAMA_VALUE = 5;
    
    public static final int CAMERA_TAKE_PHOTO_MODE_SINGLE_VALUE = 0;
    
    public static final int CAMERA_TAKE_PHOTO_MODE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_TAKE_PHOTO_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_TAKE_PHOTO_MODE_TYPE>() {
        public CAMERA_TAKE_PHOTO_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_TAKE_PHOTO_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_TAKE_PHOTO_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_TAKE_PHOTO_MODE_AEB returns 3 and CAMERA_TAKE_PHOTO_MODE_MATRIX returns 6; only
     * UNRECOGNIZED throws.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: forNumber(5) returns CAMERA_TAKE_PHOTO_MODE_PANORAMA, forNumber(6) returns
     * CAMERA_TAKE_PHOTO_MODE_MATRIX and forNumber(7) falls through to null.
     */
    public static CAMERA_TAKE_PHOTO_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_TAKE_PHOTO_MODE_SINGLE;
        case 1:
          return CAMERA_TAKE_PHOTO_MODE_BUST;
        case 2:
          return CAMERA_TAKE_PHOTO_MODE_INTERVAL;
        case 3:
          return CAMERA_TAKE_PHOTO_MODE_AEB;
        case 4:
          return CAMERA_TAKE_PHOTO_MODE_HYPERSEN;
        case 5:
          return CAMERA_TAKE_PHOTO_MODE_PANORAMA;
        case 6:
          return CAMERA_TAKE_PHOTO_MODE_MATRIX;
        case 255:
          return CAMERA_TAKE_PHOTO_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_TAKE_PHOTO_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_TAKE_PHOTO_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_TAKE_PHOTO_MODE_TYPEVerifier();
      
      /**
       * Accepts 0 through 6 and 255, the eight numbers listed in forNumber.
       */
      public boolean isInRange(int number) {
        return (CameraDefine.CAMERA_TAKE_PHOTO_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_TAKE_PHOTO_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_TAKE_PHOTO_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 2 and 255, the same shape as CAMERA_STORAGE_MODE_TYPE, but the constants are
   * distinct types, so a value moves between the two only by getNumber on one and forNumber on the
   * other.
   */
  public enum CAMERA_RECORD_MODE_TYPE implements Internal.EnumLite {
    CAMERA_RECORD_MODE_STANDARD(0),
    CAMERA_RECORD_MODE_SLOW_MOTION(1),
    CAMERA_RECORD_MODE_ULTRA_PIXEL(2),
    CAMERA_RECORD_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_RECORD_MODE_SLOW_MOTION_VALUE = 1;
    
    public static final int CAMERA_RECORD_MODE_STANDARD_VALUE = 0;
    
    public static final int CAMERA_RECORD_MODE_ULTRA_PIXEL_VALUE = 2;
    
    public static final int CAMERA_RECORD_MODE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_RECORD_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_RECORD_MODE_TYPE>() {
        public CAMERA_RECORD_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_RECORD_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_RECORD_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 2 returns CAMERA_RECORD_MODE_ULTRA_PIXEL, 255 returns CAMERA_RECORD_MODE_UNKNOWN, and
     * any other number returns null.
     */
    public static CAMERA_RECORD_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_RECORD_MODE_STANDARD;
        case 1:
          return CAMERA_RECORD_MODE_SLOW_MOTION;
        case 2:
          return CAMERA_RECORD_MODE_ULTRA_PIXEL;
        case 255:
          return CAMERA_RECORD_MODE_UNKNOWN;
      } 
      return null;
    }
    
    /**
     * The returned map and forNumber agree on every input, since the map's only body is a call to
     * forNumber.
     */
    public static Internal.EnumLiteMap<CAMERA_RECORD_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_RECORD_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_RECORD_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True only for 0, 1, 2 and 255.
        return (CameraDefine.CAMERA_RECORD_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_RECORD_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_RECORD_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbering has a gap: 0 to 4, then 6 and 7, then 255, with no constant for 5.
   */
  public enum CAMERA_PATTERN_MODE_TYPE implements Internal.EnumLite {
    CAMERA_PATTERN_MODE_MANUAL(0),
    CAMERA_PATTERN_MODE_MISSION_FLY(1),
    CAMERA_PATTERN_MODE_TRACK(2),
    CAMERA_PATTERN_MODE_DELAY_SHOOT(3),
    CAMERA_PATTERN_MODE_VISION_ORBIT(4),
    /**
     * Number 6 follows 4 directly here, so forNumber(5) returns null and the verifier rejects 5; a
     * 5 arriving from elsewhere is handled like any other unknown number.
     */
    CAMERA_PATTERN_MODE_PANORAMIC(6),
    /**
     * Ordinal 6 but number 7, because of the skipped 5; from this constant on, ordinals cannot
     * stand in for numbers.
     */
    CAMERA_PATTERN_MODE_MISSION_RECORD(7),
    CAMERA_PATTERN_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_PATTERN_MODE_DELAY_SHOOT_VALUE = 3;
    
    public static final int CAMERA_PATTERN_MODE_MANUAL_VALUE = 0;
    
    public static final int CAMERA_PATTERN_MODE_MISSION_FLY_VALUE = 1;
    
    public static final int CAMERA_PATTERN_MODE_MISSION_RECORD_VALUE = 7;
    
    public static final int CAMERA_PATTERN_MODE_PANORAMIC_VALUE = 6;
    
    public static final int CAMERA_PATTERN_MODE_TRACK_VALUE = 2;
    
    public static final int CAMERA_PATTERN_MODE_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_PATTERN_MODE_VISION_ORBIT_VALUE = 4;
    
    private static final Internal.EnumLiteMap<CAMERA_PATTERN_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_PATTERN_MODE_TYPE>() {
        public CAMERA_PATTERN_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_PATTERN_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_PATTERN_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 4 returns CAMERA_PATTERN_MODE_VISION_ORBIT, 5 matches no case and returns null, 6
     * returns CAMERA_PATTERN_MODE_PANORAMIC and 7 returns CAMERA_PATTERN_MODE_MISSION_RECORD.
     */
    public static CAMERA_PATTERN_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_PATTERN_MODE_MANUAL;
        case 1:
          return CAMERA_PATTERN_MODE_MISSION_FLY;
        case 2:
          return CAMERA_PATTERN_MODE_TRACK;
        case 3:
          return CAMERA_PATTERN_MODE_DELAY_SHOOT;
        case 4:
          return CAMERA_PATTERN_MODE_VISION_ORBIT;
        case 6:
          return CAMERA_PATTERN_MODE_PANORAMIC;
        case 7:
          return CAMERA_PATTERN_MODE_MISSION_RECORD;
        case 255:
          return CAMERA_PATTERN_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_PATTERN_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_PATTERN_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_PATTERN_MODE_TYPEVerifier();
      
      /**
       * Accepts 0 to 4, 6, 7 and 255, and rejects 5.
       */
      public boolean isInRange(int number) {
        return (CameraDefine.CAMERA_PATTERN_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_PATTERN_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_PATTERN_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Three real values, 0, 1 and 255; unlike most enums in this class, its constant names do not
   * start with the enum's own name, so lookups use STORAGE_TYPE_SD and the like.
   */
  public enum CAMERA_STORAGE_TYPE implements Internal.EnumLite {
    STORAGE_TYPE_SD(0),
    STORAGE_TYPE_EMMC(1),
    STORAGE_TYPE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int STORAGE_TYPE_EMMC_VALUE = 1;
    
    public static final int STORAGE_TYPE_SD_VALUE = 0;
    
    public static final int STORAGE_TYPE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_STORAGE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_STORAGE_TYPE>() {
        public CAMERA_STORAGE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_STORAGE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_STORAGE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * STORAGE_TYPE_EMMC returns 1; UNRECOGNIZED throws instead of returning -1.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns STORAGE_TYPE_SD, 1 returns STORAGE_TYPE_EMMC, 255 returns
     * STORAGE_TYPE_UNKNOWN, and 2 returns null.
     */
    public static CAMERA_STORAGE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return STORAGE_TYPE_SD;
        case 1:
          return STORAGE_TYPE_EMMC;
        case 255:
          return STORAGE_TYPE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_STORAGE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_STORAGE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_STORAGE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 255 only.
        return (CameraDefine.CAMERA_STORAGE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_STORAGE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_STORAGE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Twelve real values: 0 to 10 without gaps, then 100 for STORAGE_STATUS_TYPE_UNKNOWN instead of
   * the 255 most other enums here use.
   */
  public enum CAMERA_STORAGE_STATUS_TYPE implements Internal.EnumLite {
    STORAGE_STATUS_TYPE_READY(0),
    STORAGE_STATUS_TYPE_ERROR(1),
    STORAGE_STATUS_TYPE_LOWSPEED(2),
    STORAGE_STATUS_TYPE_PROTECTED(3),
    STORAGE_STATUS_TYPE_FULL(4),
    STORAGE_STATUS_TYPE_NOCARD(5),
    STORAGE_STATUS_TYPE_UNKNOWNFILESYSTEM(6),
    STORAGE_STATUS_TYPE_LOOPRECORDLACKOFSPACE(7),
    /**
     * The mixed-case name STORAGE_STATUS_TYPE_FOMATTing is the identifier callers must use, and
     * its _VALUE field keeps the same casing.
     */
    STORAGE_STATUS_TYPE_FOMATTing(8),
    STORAGE_STATUS_TYPE_FOMATFAIL(9),
    STORAGE_STATUS_TYPE_FOMATSUCESS(10),
    /**
     * Because this constant is 100, forNumber(255) returns null for this type; code that treats
     * 255 as the unknown number across all these enums gets null here instead of a constant.
     */
    STORAGE_STATUS_TYPE_UNKNOWN(100),
    UNRECOGNIZED(-1);
    
    public static final int STORAGE_STATUS_TYPE_ERROR_VALUE = 1;
    
    public static final int STORAGE_STATUS_TYPE_FOMATFAIL_VALUE = 9;
    
    public static final int STORAGE_STATUS_TYPE_FOMATSUCESS_VALUE = 10;
    
    public static final int STORAGE_STATUS_TYPE_FOMATTing_VALUE = 8;
    
    public static final int STORAGE_STATUS_TYPE_FULL_VALUE = 4;
    
    public static final int STORAGE_STATUS_TYPE_LOOPRECORDLACKOFSPACE_VALUE = 7;
    
    public static final int STORAGE_STATUS_TYPE_LOWSPEED_VALUE = 2;
    
    public static final int STORAGE_STATUS_TYPE_NOCARD_VALUE = 5;
    
    public static final int STORAGE_STATUS_TYPE_PROTECTED_VALUE = 3;
    
    public static final int STORAGE_STATUS_TYPE_READY_VALUE = 0;
    
    public static final int STORAGE_STATUS_TYPE_UNKNOWNFILESYSTEM_VALUE = 6;
    
    public static final int STORAGE_STATUS_TYPE_UNKNOWN_VALUE = 100;
    
    private static final Internal.EnumLiteMap<CAMERA_STORAGE_STATUS_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_STORAGE_STATUS_TYPE>() {
        public CAMERA_STORAGE_STATUS_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_STORAGE_STATUS_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_STORAGE_STATUS_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * STORAGE_STATUS_TYPE_FULL returns 4 and STORAGE_STATUS_TYPE_UNKNOWN returns 100.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 10 returns STORAGE_STATUS_TYPE_FOMATSUCESS, 11 to 99 return null, 100 returns
     * STORAGE_STATUS_TYPE_UNKNOWN, and 101 and above return null.
     */
    public static CAMERA_STORAGE_STATUS_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return STORAGE_STATUS_TYPE_READY;
        case 1:
          return STORAGE_STATUS_TYPE_ERROR;
        case 2:
          return STORAGE_STATUS_TYPE_LOWSPEED;
        case 3:
          return STORAGE_STATUS_TYPE_PROTECTED;
        case 4:
          return STORAGE_STATUS_TYPE_FULL;
        case 5:
          return STORAGE_STATUS_TYPE_NOCARD;
        case 6:
          return STORAGE_STATUS_TYPE_UNKNOWNFILESYSTEM;
        case 7:
          return STORAGE_STATUS_TYPE_LOOPRECORDLACKOFSPACE;
        case 8:
          return STORAGE_STATUS_TYPE_FOMATTing;
        case 9:
          return STORAGE_STATUS_TYPE_FOMATFAIL;
        case 10:
          return STORAGE_STATUS_TYPE_FOMATSUCESS;
        case 100:
          return STORAGE_STATUS_TYPE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_STORAGE_STATUS_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_STORAGE_STATUS_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_STORAGE_STATUS_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // Accepts 0 to 10 and 100; 255 is rejected here.
        return (CameraDefine.CAMERA_STORAGE_STATUS_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_STORAGE_STATUS_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_STORAGE_STATUS_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Three real values, 0, 1 and 255, with the default proto3 number 0 on the first constant.
   */
  public enum CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE implements Internal.EnumLite {
    CAMERA_VIDEO_COMPRESSION_STANDARD_H264(0),
    CAMERA_VIDEO_COMPRESSION_STANDARD_H265(1),
    CAMERA_VIDEO_COMPRESSION_STANDARD_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_VIDEO_COMPRESSION_STANDARD_H264_VALUE = 0;
    
    public static final int CAMERA_VIDEO_COMPRESSION_STANDARD_H265_VALUE = 1;
    
    public static final int CAMERA_VIDEO_COMPRESSION_STANDARD_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE>() {
        public CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_VIDEO_COMPRESSION_STANDARD_H265 returns 1; UNRECOGNIZED throws rather than returning
     * -1.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 and 1 return the two named standards, 255 returns
     * CAMERA_VIDEO_COMPRESSION_STANDARD_UNKNOWN, and 2 returns null.
     */
    public static CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_VIDEO_COMPRESSION_STANDARD_H264;
        case 1:
          return CAMERA_VIDEO_COMPRESSION_STANDARD_H265;
        case 255:
          return CAMERA_VIDEO_COMPRESSION_STANDARD_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_VIDEO_COMPRESSION_STANDARD_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_VIDEO_COMPRESSION_STANDARD_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 255.
        return (CameraDefine.CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_VIDEO_COMPRESSION_STANDARD_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_VIDEO_COMPRESSION_STANDARD_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 3 and 255, with no constant for 2.
   */
  public enum CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE implements Internal.EnumLite {
    CAMERA_VIDEO_COMPRESSION_PROFILE_LINE(0),
    CAMERA_VIDEO_COMPRESSION_PROFILE_MAIN(1),
    /**
     * Number 3 follows 1 directly, so this constant has ordinal 2 but number 3, and forNumber(2)
     * returns null.
     */
    CAMERA_VIDEO_COMPRESSION_PROFILE_HIGH(3),
    CAMERA_VIDEO_COMPRESSION_PROFILE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_VIDEO_COMPRESSION_PROFILE_HIGH_VALUE = 3;
    
    public static final int CAMERA_VIDEO_COMPRESSION_PROFILE_LINE_VALUE = 0;
    
    public static final int CAMERA_VIDEO_COMPRESSION_PROFILE_MAIN_VALUE = 1;
    
    public static final int CAMERA_VIDEO_COMPRESSION_PROFILE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE>() {
        public CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 1 returns CAMERA_VIDEO_COMPRESSION_PROFILE_MAIN, 2 matches no case and returns null,
     * 3 returns CAMERA_VIDEO_COMPRESSION_PROFILE_HIGH.
     */
    public static CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_VIDEO_COMPRESSION_PROFILE_LINE;
        case 1:
          return CAMERA_VIDEO_COMPRESSION_PROFILE_MAIN;
        case 3:
          return CAMERA_VIDEO_COMPRESSION_PROFILE_HIGH;
        case 255:
          return CAMERA_VIDEO_COMPRESSION_PROFILE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_VIDEO_COMPRESSION_PROFILE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_VIDEO_COMPRESSION_PROFILE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // Rejects 2 along with every other number outside 0, 1, 3 and 255.
        return (CameraDefine.CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_VIDEO_COMPRESSION_PROFILE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_VIDEO_COMPRESSION_PROFILE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Three real values: 0, 1 and 255.
   */
  public enum CAMERA_VIDEO_BITRATE_TYPE implements Internal.EnumLite {
    CAMERA_VIDEO_BITRATE_VBR(0),
    CAMERA_VIDEO_BITRATE_CBR(1),
    CAMERA_VIDEO_BITRATE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_VIDEO_BITRATE_CBR_VALUE = 1;
    
    public static final int CAMERA_VIDEO_BITRATE_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_VIDEO_BITRATE_VBR_VALUE = 0;
    
    private static final Internal.EnumLiteMap<CAMERA_VIDEO_BITRATE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_VIDEO_BITRATE_TYPE>() {
        public CAMERA_VIDEO_BITRATE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_VIDEO_BITRATE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_VIDEO_BITRATE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_VIDEO_BITRATE_CBR returns 1 and CAMERA_VIDEO_BITRATE_VBR returns 0.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_VIDEO_BITRATE_VBR, 1 returns CAMERA_VIDEO_BITRATE_CBR, 255 returns
     * CAMERA_VIDEO_BITRATE_UNKNOWN, and 2 returns null.
     */
    public static CAMERA_VIDEO_BITRATE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_VIDEO_BITRATE_VBR;
        case 1:
          return CAMERA_VIDEO_BITRATE_CBR;
        case 255:
          return CAMERA_VIDEO_BITRATE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_VIDEO_BITRATE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_VIDEO_BITRATE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_VIDEO_BITRATE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 255.
        return (CameraDefine.CAMERA_VIDEO_BITRATE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_VIDEO_BITRATE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_VIDEO_BITRATE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 3 without gaps, plus 255.
   */
  public enum CAMERA_VIDEO_ANTIFLICKER_TYPE implements Internal.EnumLite {
    CAMERA_VIDEO_ANTIFLICKER_AUTO(0),
    CAMERA_VIDEO_ANTIFLICKER_50HZ(1),
    CAMERA_VIDEO_ANTIFLICKER_60HZ(2),
    CAMERA_VIDEO_ANTIFLICKER_CLOSE(3),
    CAMERA_VIDEO_ANTIFLICKER_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    /**
     * The 50 and 60 in these names are part of the identifiers, not the wire numbers:
     * CAMERA_VIDEO_ANTIFLICKER_50HZ is 1 and CAMERA_VIDEO_ANTIFLICKER_60HZ is 2.
     */
    public static final int CAMERA_VIDEO_ANTIFLICKER_50HZ_VALUE = 1;
    
    public static final int CAMERA_VIDEO_ANTIFLICKER_60HZ_VALUE = 2;
    
    public static final int CAMERA_VIDEO_ANTIFLICKER_AUTO_VALUE = 0;
    
    public static final int CAMERA_VIDEO_ANTIFLICKER_CLOSE_VALUE = 3;
    
    public static final int CAMERA_VIDEO_ANTIFLICKER_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_VIDEO_ANTIFLICKER_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_VIDEO_ANTIFLICKER_TYPE>() {
        public CAMERA_VIDEO_ANTIFLICKER_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_VIDEO_ANTIFLICKER_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_VIDEO_ANTIFLICKER_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 3 returns CAMERA_VIDEO_ANTIFLICKER_CLOSE, 4 returns null, 255 returns
     * CAMERA_VIDEO_ANTIFLICKER_UNKNOWN.
     */
    public static CAMERA_VIDEO_ANTIFLICKER_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_VIDEO_ANTIFLICKER_AUTO;
        case 1:
          return CAMERA_VIDEO_ANTIFLICKER_50HZ;
        case 2:
          return CAMERA_VIDEO_ANTIFLICKER_60HZ;
        case 3:
          return CAMERA_VIDEO_ANTIFLICKER_CLOSE;
        case 255:
          return CAMERA_VIDEO_ANTIFLICKER_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_VIDEO_ANTIFLICKER_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_VIDEO_ANTIFLICKER_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_VIDEO_ANTIFLICKER_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 3 and 255.
        return (CameraDefine.CAMERA_VIDEO_ANTIFLICKER_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_VIDEO_ANTIFLICKER_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_VIDEO_ANTIFLICKER_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Three real values: 0, 1 and 255.
   */
  public enum CAMERA_VIDEO_STANDARD_TYPE implements Internal.EnumLite {
    CAMERA_VIDEO_STANDARD_PAL(0),
    CAMERA_VIDEO_STANDARD_NTSC(1),
    CAMERA_VIDEO_STANDARD_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_VIDEO_STANDARD_NTSC_VALUE = 1;
    
    public static final int CAMERA_VIDEO_STANDARD_PAL_VALUE = 0;
    
    public static final int CAMERA_VIDEO_STANDARD_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_VIDEO_STANDARD_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_VIDEO_STANDARD_TYPE>() {
        public CAMERA_VIDEO_STANDARD_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_VIDEO_STANDARD_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_VIDEO_STANDARD_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_VIDEO_STANDARD_PAL, 1 returns CAMERA_VIDEO_STANDARD_NTSC, 255
     * returns CAMERA_VIDEO_STANDARD_UNKNOWN, and 2 returns null.
     */
    public static CAMERA_VIDEO_STANDARD_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_VIDEO_STANDARD_PAL;
        case 1:
          return CAMERA_VIDEO_STANDARD_NTSC;
        case 255:
          return CAMERA_VIDEO_STANDARD_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_VIDEO_STANDARD_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_VIDEO_STANDARD_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_VIDEO_STANDARD_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 255.
        return (CameraDefine.CAMERA_VIDEO_STANDARD_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_VIDEO_STANDARD_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_VIDEO_STANDARD_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 3 without gaps, plus 255.
   */
  public enum CAMERA_EXPOSURE_MODE_TYPE implements Internal.EnumLite {
    CAMERA_EXPOSURE_AUTO(0),
    CAMERA_EXPOSURE_MANUAL(1),
    CAMERA_EXPOSURE_SHUTTER_PRIORITY(2),
    CAMERA_EXPOSURE_APERTURE_PRIORITY(3),
    CAMERA_EXPOSURE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_EXPOSURE_APERTURE_PRIORITY_VALUE = 3;
    
    public static final int CAMERA_EXPOSURE_AUTO_VALUE = 0;
    
    public static final int CAMERA_EXPOSURE_MANUAL_VALUE = 1;
    
    public static final int CAMERA_EXPOSURE_SHUTTER_PRIORITY_VALUE = 2;
    
    public static final int CAMERA_EXPOSURE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_EXPOSURE_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_EXPOSURE_MODE_TYPE>() {
        public CAMERA_EXPOSURE_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_EXPOSURE_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_EXPOSURE_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_EXPOSURE_APERTURE_PRIORITY returns 3; UNRECOGNIZED throws.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 2 returns CAMERA_EXPOSURE_SHUTTER_PRIORITY, 3 returns
     * CAMERA_EXPOSURE_APERTURE_PRIORITY, and 4 returns null.
     */
    public static CAMERA_EXPOSURE_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_EXPOSURE_AUTO;
        case 1:
          return CAMERA_EXPOSURE_MANUAL;
        case 2:
          return CAMERA_EXPOSURE_SHUTTER_PRIORITY;
        case 3:
          return CAMERA_EXPOSURE_APERTURE_PRIORITY;
        case 255:
          return CAMERA_EXPOSURE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_EXPOSURE_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_EXPOSURE_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_EXPOSURE_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 3 and 255.
        return (CameraDefine.CAMERA_EXPOSURE_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_EXPOSURE_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_EXPOSURE_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 3 without gaps, plus 255.
   */
  public enum CAMERA_DISPLAY_MODE_TYPE implements Internal.EnumLite {
    CAMERA_DISPLAY_MODE_VISIBLE(0),
    CAMERA_DISPLAY_MODE_PICTURE(1),
    CAMERA_DISPLAY_MODE_INFRARED(2),
    CAMERA_DISPLAY_MODE_OVERLAP(3),
    CAMERA_DISPLAY_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_DISPLAY_MODE_INFRARED_VALUE = 2;
    
    public static final int CAMERA_DISPLAY_MODE_OVERLAP_VALUE = 3;
    
    public static final int CAMERA_DISPLAY_MODE_PICTURE_VALUE = 1;
    
    public static final int CAMERA_DISPLAY_MODE_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_DISPLAY_MODE_VISIBLE_VALUE = 0;
    
    private static final Internal.EnumLiteMap<CAMERA_DISPLAY_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_DISPLAY_MODE_TYPE>() {
        public CAMERA_DISPLAY_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_DISPLAY_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_DISPLAY_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 2 returns CAMERA_DISPLAY_MODE_INFRARED, 3 returns CAMERA_DISPLAY_MODE_OVERLAP, and 4
     * returns null.
     */
    public static CAMERA_DISPLAY_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_DISPLAY_MODE_VISIBLE;
        case 1:
          return CAMERA_DISPLAY_MODE_PICTURE;
        case 2:
          return CAMERA_DISPLAY_MODE_INFRARED;
        case 3:
          return CAMERA_DISPLAY_MODE_OVERLAP;
        case 255:
          return CAMERA_DISPLAY_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_DISPLAY_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_DISPLAY_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_DISPLAY_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 3 and 255.
        return (CameraDefine.CAMERA_DISPLAY_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_DISPLAY_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_DISPLAY_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Only two real values, 0 and 1, and no constant for 255, so forNumber(255) returns null here,
   * unlike most enums in this class.
   */
  public enum GIMBALE_ROTATE_DIRECTION_TYPE implements Internal.EnumLite {
    GIMBALE_ROTATE_DIRECTION_CLOCKWISE(0),
    GIMBALE_ROTATE_DIRECTION_COUNTER_CLOCKWISE(1),
    UNRECOGNIZED(-1);
    
    public static final int GIMBALE_ROTATE_DIRECTION_CLOCKWISE_VALUE = 0;
    
    public static final int GIMBALE_ROTATE_DIRECTION_COUNTER_CLOCKWISE_VALUE = 1;
    
    private static final Internal.EnumLiteMap<GIMBALE_ROTATE_DIRECTION_TYPE> internalValueMap = new Internal.EnumLiteMap<GIMBALE_ROTATE_DIRECTION_TYPE>() {
        public GIMBALE_ROTATE_DIRECTION_TYPE findValueByNumber(int number) {
          return CameraDefine.GIMBALE_ROTATE_DIRECTION_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static GIMBALE_ROTATE_DIRECTION_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * GIMBALE_ROTATE_DIRECTION_COUNTER_CLOCKWISE returns 1; UNRECOGNIZED throws.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns GIMBALE_ROTATE_DIRECTION_CLOCKWISE, 1 returns
     * GIMBALE_ROTATE_DIRECTION_COUNTER_CLOCKWISE, and 2 or 255 returns null.
     */
    public static GIMBALE_ROTATE_DIRECTION_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return GIMBALE_ROTATE_DIRECTION_CLOCKWISE;
        case 1:
          return GIMBALE_ROTATE_DIRECTION_COUNTER_CLOCKWISE;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<GIMBALE_ROTATE_DIRECTION_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class GIMBALE_ROTATE_DIRECTION_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new GIMBALE_ROTATE_DIRECTION_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 and 1 only.
        return (CameraDefine.GIMBALE_ROTATE_DIRECTION_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return GIMBALE_ROTATE_DIRECTION_TYPEVerifier.INSTANCE;
    }
    
    GIMBALE_ROTATE_DIRECTION_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 4 without gaps, plus 255.
   */
  public enum CAMERA_PHOTO_FILE_FORMAT_TYPE implements Internal.EnumLite {
    CAMERA_PHOTO_FILE_FORMAT_JPG(0),
    CAMERA_PHOTO_FILE_FORMAT_DNG(1),
    CAMERA_PHOTO_FILE_FORMAT_JPGDNG(2),
    CAMERA_PHOTO_FILE_FORMAT_RJPEG(3),
    CAMERA_PHOTO_FILE_FORMAT_RJPEGTIFF(4),
    CAMERA_PHOTO_FILE_FORMAT_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_PHOTO_FILE_FORMAT_DNG_VALUE = 1;
    
    public static final int CAMERA_PHOTO_FILE_FORMAT_JPGDNG_VALUE = 2;
    
    public static final int CAMERA_PHOTO_FILE_FORMAT_JPG_VALUE = 0;
    
    public static final int CAMERA_PHOTO_FILE_FORMAT_RJPEGTIFF_VALUE = 4;
    
    public static final int CAMERA_PHOTO_FILE_FORMAT_RJPEG_VALUE = 3;
    
    public static final int CAMERA_PHOTO_FILE_FORMAT_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_PHOTO_FILE_FORMAT_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_PHOTO_FILE_FORMAT_TYPE>() {
        public CAMERA_PHOTO_FILE_FORMAT_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_PHOTO_FILE_FORMAT_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_PHOTO_FILE_FORMAT_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_PHOTO_FILE_FORMAT_JPGDNG returns 2 and CAMERA_PHOTO_FILE_FORMAT_RJPEGTIFF returns 4.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 3 returns CAMERA_PHOTO_FILE_FORMAT_RJPEG, 4 returns
     * CAMERA_PHOTO_FILE_FORMAT_RJPEGTIFF, and 5 returns null.
     */
    public static CAMERA_PHOTO_FILE_FORMAT_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_PHOTO_FILE_FORMAT_JPG;
        case 1:
          return CAMERA_PHOTO_FILE_FORMAT_DNG;
        case 2:
          return CAMERA_PHOTO_FILE_FORMAT_JPGDNG;
        case 3:
          return CAMERA_PHOTO_FILE_FORMAT_RJPEG;
        case 4:
          return CAMERA_PHOTO_FILE_FORMAT_RJPEGTIFF;
        case 255:
          return CAMERA_PHOTO_FILE_FORMAT_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_PHOTO_FILE_FORMAT_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_PHOTO_FILE_FORMAT_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_PHOTO_FILE_FORMAT_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 4 and 255.
        return (CameraDefine.CAMERA_PHOTO_FILE_FORMAT_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_PHOTO_FILE_FORMAT_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_PHOTO_FILE_FORMAT_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 2 and 255.
   */
  public enum CAMERA_VIDEO_FILE_FORMAT_TYPE implements Internal.EnumLite {
    CAMERA_VIDEO_FILE_FORMAT_MOV(0),
    CAMERA_VIDEO_FILE_FORMAT_MP4(1),
    CAMERA_VIDEO_FILE_FORMAT_TIFF(2),
    CAMERA_VIDEO_FILE_FORMAT_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_VIDEO_FILE_FORMAT_MOV_VALUE = 0;
    
    public static final int CAMERA_VIDEO_FILE_FORMAT_MP4_VALUE = 1;
    
    public static final int CAMERA_VIDEO_FILE_FORMAT_TIFF_VALUE = 2;
    
    public static final int CAMERA_VIDEO_FILE_FORMAT_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_VIDEO_FILE_FORMAT_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_VIDEO_FILE_FORMAT_TYPE>() {
        public CAMERA_VIDEO_FILE_FORMAT_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_VIDEO_FILE_FORMAT_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_VIDEO_FILE_FORMAT_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_VIDEO_FILE_FORMAT_MOV, 2 returns CAMERA_VIDEO_FILE_FORMAT_TIFF, and
     * 3 returns null.
     */
    public static CAMERA_VIDEO_FILE_FORMAT_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_VIDEO_FILE_FORMAT_MOV;
        case 1:
          return CAMERA_VIDEO_FILE_FORMAT_MP4;
        case 2:
          return CAMERA_VIDEO_FILE_FORMAT_TIFF;
        case 255:
          return CAMERA_VIDEO_FILE_FORMAT_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_VIDEO_FILE_FORMAT_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_VIDEO_FILE_FORMAT_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_VIDEO_FILE_FORMAT_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1, 2 and 255.
        return (CameraDefine.CAMERA_VIDEO_FILE_FORMAT_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_VIDEO_FILE_FORMAT_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_VIDEO_FILE_FORMAT_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * The largest enum here: twenty-one real values, 0 to 19 without gaps, plus 255.
   */
  public enum CAMERA_IMAGE_STYLE_TYPE implements Internal.EnumLite {
    CAMERA_IMAGE_STYLE_STANDARD(0),
    CAMERA_IMAGE_STYLE_CUSTOM(1),
    CAMERA_IMAGE_STYLE_LANDSCAPE(2),
    CAMERA_IMAGE_STYLE_SOFT(3),
    CAMERA_IMAGE_STYLE_FAIR(4),
    CAMERA_IMAGE_STYLE_CONTRAST(5),
    CAMERA_IMAGE_STYLE_JAPAN(6),
    CAMERA_IMAGE_STYLE_MOISTURE(7),
    CAMERA_IMAGE_STYLE_FRESH(8),
    CAMERA_IMAGE_STYLE_GOLDVIBES(9),
    /**
     * Digits inside a constant name are part of the identifier and unrelated to its number:
     * CAMERA_IMAGE_STYLE_GOLDVIBES03 is 10, CAMERA_IMAGE_STYLE_GOLDVIBES04 is 11 and
     * CAMERA_IMAGE_STYLE_GOLDVIBES05 is 12.
     */
    CAMERA_IMAGE_STYLE_GOLDVIBES03(10),
    CAMERA_IMAGE_STYLE_GOLDVIBES04(11),
    CAMERA_IMAGE_STYLE_GOLDVIBES05(12),
    CAMERA_IMAGE_STYLE_BW(13),
    CAMERA_IMAGE_STYLE_NOSTALGIC(14),
    CAMERA_IMAGE_STYLE_NATUREJ(15),
    CAMERA_IMAGE_STYLE_HKMOVIE01(16),
    CAMERA_IMAGE_STYLE_ANTIAUITY01(17),
    CAMERA_IMAGE_STYLE_BRIGHT(18),
    CAMERA_IMAGE_STYLE_CLASSICLUT(19),
    /**
     * Ordinal 20 but number 255.
     */
    CAMERA_IMAGE_STYLE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_IMAGE_STYLE_ANTIAUITY01_VALUE = 17;
    
    public static final int CAMERA_IMAGE_STYLE_BRIGHT_VALUE = 18;
    
    public static final int CAMERA_IMAGE_STYLE_BW_VALUE = 13;
    
    public static final int CAMERA_IMAGE_STYLE_CLASSICLUT_VALUE = 19;
    
    public static final int CAMERA_IMAGE_STYLE_CONTRAST_VALUE = 5;
    
    public static final int CAMERA_IMAGE_STYLE_CUSTOM_VALUE = 1;
    
    public static final int CAMERA_IMAGE_STYLE_FAIR_VALUE = 4;
    
    public static final int CAMERA_IMAGE_STYLE_FRESH_VALUE = 8;
    
    public static final int CAMERA_IMAGE_STYLE_GOLDVIBES03_VALUE = 10;
    
    public static final int CAMERA_IMAGE_STYLE_GOLDVIBES04_VALUE = 11;
    
    public static final int CAMERA_IMAGE_STYLE_GOLDVIBES05_VALUE = 12;
    
    public static final int CAMERA_IMAGE_STYLE_GOLDVIBES_VALUE = 9;
    
    public static final int CAMERA_IMAGE_STYLE_HKMOVIE01_VALUE = 16;
    
    public static final int CAMERA_IMAGE_STYLE_JAPAN_VALUE = 6;
    
    public static final int CAMERA_IMAGE_STYLE_LANDSCAPE_VALUE = 2;
    
    public static final int CAMERA_IMAGE_STYLE_MOISTURE_VALUE = 7;
    
    public static final int CAMERA_IMAGE_STYLE_NATUREJ_VALUE = 15;
    
    public static final int CAMERA_IMAGE_STYLE_NOSTALGIC_VALUE = 14;
    
    public static final int CAMERA_IMAGE_STYLE_SOFT_VALUE = 3;
    
    public static final int CAMERA_IMAGE_STYLE_STANDARD_VALUE = 0;
    
    public static final int CAMERA_IMAGE_STYLE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_IMAGE_STYLE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_IMAGE_STYLE_TYPE>() {
        public CAMERA_IMAGE_STYLE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_IMAGE_STYLE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_IMAGE_STYLE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * For example CAMERA_IMAGE_STYLE_BW returns 13 and CAMERA_IMAGE_STYLE_CLASSICLUT returns 19.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 9 returns CAMERA_IMAGE_STYLE_GOLDVIBES, 19 returns CAMERA_IMAGE_STYLE_CLASSICLUT, 20
     * to 254 return null, and 255 returns CAMERA_IMAGE_STYLE_UNKNOWN.
     */
    public static CAMERA_IMAGE_STYLE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_IMAGE_STYLE_STANDARD;
        case 1:
          return CAMERA_IMAGE_STYLE_CUSTOM;
        case 2:
          return CAMERA_IMAGE_STYLE_LANDSCAPE;
        case 3:
          return CAMERA_IMAGE_STYLE_SOFT;
        case 4:
          return CAMERA_IMAGE_STYLE_FAIR;
        case 5:
          return CAMERA_IMAGE_STYLE_CONTRAST;
        case 6:
          return CAMERA_IMAGE_STYLE_JAPAN;
        case 7:
          return CAMERA_IMAGE_STYLE_MOISTURE;
        case 8:
          return CAMERA_IMAGE_STYLE_FRESH;
        case 9:
          return CAMERA_IMAGE_STYLE_GOLDVIBES;
        case 10:
          return CAMERA_IMAGE_STYLE_GOLDVIBES03;
        case 11:
          return CAMERA_IMAGE_STYLE_GOLDVIBES04;
        case 12:
          return CAMERA_IMAGE_STYLE_GOLDVIBES05;
        case 13:
          return CAMERA_IMAGE_STYLE_BW;
        case 14:
          return CAMERA_IMAGE_STYLE_NOSTALGIC;
        case 15:
          return CAMERA_IMAGE_STYLE_NATUREJ;
        case 16:
          return CAMERA_IMAGE_STYLE_HKMOVIE01;
        case 17:
          return CAMERA_IMAGE_STYLE_ANTIAUITY01;
        case 18:
          return CAMERA_IMAGE_STYLE_BRIGHT;
        case 19:
          return CAMERA_IMAGE_STYLE_CLASSICLUT;
        case 255:
          return CAMERA_IMAGE_STYLE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_IMAGE_STYLE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_IMAGE_STYLE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_IMAGE_STYLE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 19 and 255.
        return (CameraDefine.CAMERA_IMAGE_STYLE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_IMAGE_STYLE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_IMAGE_STYLE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 5 without gaps, plus 255.
   */
  public enum CAMERA_WHITE_BALANCE_TYPE implements Internal.EnumLite {
    CAMERA_WHITE_BALANCE_AUTO(0),
    CAMERA_WHITE_BALANCE_SUNNY(1),
    CAMERA_WHITE_BALANCE_CLOUDY(2),
    CAMERA_WHITE_BALANCE_INCANDESCENT(3),
    CAMERA_WHITE_BALANCE_FLUORESCENT(4),
    CAMERA_WHITE_BALANCE_CUSTOM(5),
    CAMERA_WHITE_BALANCE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_WHITE_BALANCE_AUTO_VALUE = 0;
    
    public static final int CAMERA_WHITE_BALANCE_CLOUDY_VALUE = 2;
    
    public static final int CAMERA_WHITE_BALANCE_CUSTOM_VALUE = 5;
    
    public static final int CAMERA_WHITE_BALANCE_FLUORESCENT_VALUE = 4;
    
    public static final int CAMERA_WHITE_BALANCE_INCANDESCENT_VALUE = 3;
    
    public static final int CAMERA_WHITE_BALANCE_SUNNY_VALUE = 1;
    
    public static final int CAMERA_WHITE_BALANCE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_WHITE_BALANCE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_WHITE_BALANCE_TYPE>() {
        public CAMERA_WHITE_BALANCE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_WHITE_BALANCE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_WHITE_BALANCE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_WHITE_BALANCE_CUSTOM returns 5 and CAMERA_WHITE_BALANCE_AUTO returns 0.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 4 returns CAMERA_WHITE_BALANCE_FLUORESCENT, 5 returns CAMERA_WHITE_BALANCE_CUSTOM,
     * and 6 returns null.
     */
    public static CAMERA_WHITE_BALANCE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_WHITE_BALANCE_AUTO;
        case 1:
          return CAMERA_WHITE_BALANCE_SUNNY;
        case 2:
          return CAMERA_WHITE_BALANCE_CLOUDY;
        case 3:
          return CAMERA_WHITE_BALANCE_INCANDESCENT;
        case 4:
          return CAMERA_WHITE_BALANCE_FLUORESCENT;
        case 5:
          return CAMERA_WHITE_BALANCE_CUSTOM;
        case 255:
          return CAMERA_WHITE_BALANCE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_WHITE_BALANCE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_WHITE_BALANCE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_WHITE_BALANCE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 5 and 255.
        return (CameraDefine.CAMERA_WHITE_BALANCE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_WHITE_BALANCE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_WHITE_BALANCE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 9 without gaps, plus 255.
   */
  public enum CAMERA_DIGITAL_FILTER_TYPE implements Internal.EnumLite {
    CAMERA_DIGITAL_FILTER_NONE(0),
    CAMERA_DIGITAL_FILTER_LOG(1),
    CAMERA_DIGITAL_FILTER_VIVID(2),
    CAMERA_DIGITAL_FILTER_BLACKANDWHITE(3),
    CAMERA_DIGITAL_FILTER_ART(4),
    CAMERA_DIGITAL_FILTER_FILM(5),
    CAMERA_DIGITAL_FILTER_BEACH(6),
    CAMERA_DIGITAL_FILTER_DREAM(7),
    CAMERA_DIGITAL_FILTER_CLASSIC(8),
    CAMERA_DIGITAL_FILTER_NOSTALGIC(9),
    CAMERA_DIGITAL_FILTER_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_DIGITAL_FILTER_ART_VALUE = 4;
    
    public static final int CAMERA_DIGITAL_FILTER_BEACH_VALUE = 6;
    
    public static final int CAMERA_DIGITAL_FILTER_BLACKANDWHITE_VALUE = 3;
    
    public static final int CAMERA_DIGITAL_FILTER_CLASSIC_VALUE = 8;
    
    public static final int CAMERA_DIGITAL_FILTER_DREAM_VALUE = 7;
    
    public static final int CAMERA_DIGITAL_FILTER_FILM_VALUE = 5;
    
    public static final int CAMERA_DIGITAL_FILTER_LOG_VALUE = 1;
    
    public static final int CAMERA_DIGITAL_FILTER_NONE_VALUE = 0;
    
    public static final int CAMERA_DIGITAL_FILTER_NOSTALGIC_VALUE = 9;
    
    public static final int CAMERA_DIGITAL_FILTER_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_DIGITAL_FILTER_VIVID_VALUE = 2;
    
    private static final Internal.EnumLiteMap<CAMERA_DIGITAL_FILTER_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_DIGITAL_FILTER_TYPE>() {
        public CAMERA_DIGITAL_FILTER_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_DIGITAL_FILTER_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_DIGITAL_FILTER_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_DIGITAL_FILTER_NOSTALGIC returns 9 and CAMERA_DIGITAL_FILTER_NONE returns 0.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 3 returns CAMERA_DIGITAL_FILTER_BLACKANDWHITE, 9 returns
     * CAMERA_DIGITAL_FILTER_NOSTALGIC, and 10 returns null.
     */
    public static CAMERA_DIGITAL_FILTER_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_DIGITAL_FILTER_NONE;
        case 1:
          return CAMERA_DIGITAL_FILTER_LOG;
        case 2:
          return CAMERA_DIGITAL_FILTER_VIVID;
        case 3:
          return CAMERA_DIGITAL_FILTER_BLACKANDWHITE;
        case 4:
          return CAMERA_DIGITAL_FILTER_ART;
        case 5:
          return CAMERA_DIGITAL_FILTER_FILM;
        case 6:
          return CAMERA_DIGITAL_FILTER_BEACH;
        case 7:
          return CAMERA_DIGITAL_FILTER_DREAM;
        case 8:
          return CAMERA_DIGITAL_FILTER_CLASSIC;
        case 9:
          return CAMERA_DIGITAL_FILTER_NOSTALGIC;
        case 255:
          return CAMERA_DIGITAL_FILTER_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_DIGITAL_FILTER_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_DIGITAL_FILTER_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_DIGITAL_FILTER_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 9 and 255.
        return (CameraDefine.CAMERA_DIGITAL_FILTER_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_DIGITAL_FILTER_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_DIGITAL_FILTER_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Three real values: 0, 1 and 255.
   */
  public enum CAMERA_SHUTTER_MODE_TYPE implements Internal.EnumLite {
    CAMERA_SHUTTER_MODE_AUTO(0),
    CAMERA_SHUTTER_MODE_MANUAL(1),
    CAMERA_SHUTTER_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_SHUTTER_MODE_AUTO_VALUE = 0;
    
    public static final int CAMERA_SHUTTER_MODE_MANUAL_VALUE = 1;
    
    public static final int CAMERA_SHUTTER_MODE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_SHUTTER_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_SHUTTER_MODE_TYPE>() {
        public CAMERA_SHUTTER_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_SHUTTER_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_SHUTTER_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_SHUTTER_MODE_AUTO, 1 returns CAMERA_SHUTTER_MODE_MANUAL, 255 returns
     * CAMERA_SHUTTER_MODE_UNKNOWN, and 2 returns null.
     */
    public static CAMERA_SHUTTER_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_SHUTTER_MODE_AUTO;
        case 1:
          return CAMERA_SHUTTER_MODE_MANUAL;
        case 255:
          return CAMERA_SHUTTER_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_SHUTTER_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_SHUTTER_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_SHUTTER_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 255.
        return (CameraDefine.CAMERA_SHUTTER_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_SHUTTER_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_SHUTTER_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 2 and 255.
   */
  public enum CAMERA_AFLENS_METER_MODE_TYPE implements Internal.EnumLite {
    CAMERA_AFLENS_METER_MODE_AVERAGE(0),
    CAMERA_AFLENS_METER_MODE_CENTER(1),
    CAMERA_AFLENS_METER_MODE_SPOT(2),
    CAMERA_AFLENS_METER_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_AFLENS_METER_MODE_AVERAGE_VALUE = 0;
    
    public static final int CAMERA_AFLENS_METER_MODE_CENTER_VALUE = 1;
    
    public static final int CAMERA_AFLENS_METER_MODE_SPOT_VALUE = 2;
    
    public static final int CAMERA_AFLENS_METER_MODE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_AFLENS_METER_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_AFLENS_METER_MODE_TYPE>() {
        public CAMERA_AFLENS_METER_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_AFLENS_METER_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_AFLENS_METER_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 1 returns CAMERA_AFLENS_METER_MODE_CENTER, 2 returns CAMERA_AFLENS_METER_MODE_SPOT,
     * and 3 returns null.
     */
    public static CAMERA_AFLENS_METER_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_AFLENS_METER_MODE_AVERAGE;
        case 1:
          return CAMERA_AFLENS_METER_MODE_CENTER;
        case 2:
          return CAMERA_AFLENS_METER_MODE_SPOT;
        case 255:
          return CAMERA_AFLENS_METER_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_AFLENS_METER_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_AFLENS_METER_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_AFLENS_METER_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1, 2 and 255.
        return (CameraDefine.CAMERA_AFLENS_METER_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_AFLENS_METER_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_AFLENS_METER_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Only 0 and 1 have constants and there is none for 255, so forNumber(255) returns null here.
   */
  public enum CAMERA_APERTURE_MODE_TYPE implements Internal.EnumLite {
    CAMERA_APERTURE_MODE_AUTO(0),
    CAMERA_APERTURE_MODE_MANUAL(1),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_APERTURE_MODE_AUTO_VALUE = 0;
    
    public static final int CAMERA_APERTURE_MODE_MANUAL_VALUE = 1;
    
    private static final Internal.EnumLiteMap<CAMERA_APERTURE_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_APERTURE_MODE_TYPE>() {
        public CAMERA_APERTURE_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_APERTURE_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_APERTURE_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_APERTURE_MODE_AUTO, 1 returns CAMERA_APERTURE_MODE_MANUAL, and any
     * other number returns null.
     */
    public static CAMERA_APERTURE_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_APERTURE_MODE_AUTO;
        case 1:
          return CAMERA_APERTURE_MODE_MANUAL;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_APERTURE_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_APERTURE_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_APERTURE_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 and 1 only.
        return (CameraDefine.CAMERA_APERTURE_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_APERTURE_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_APERTURE_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Only 0 and 1 have constants, with no constant for 255, matching CAMERA_APERTURE_MODE_TYPE in
   * shape but not in type.
   */
  public enum CAMERA_ISO_MODE_TYPE implements Internal.EnumLite {
    CAMERA_ISO_MODE_AUTO(0),
    CAMERA_ISO_MODE_MANUAL(1),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_ISO_MODE_AUTO_VALUE = 0;
    
    public static final int CAMERA_ISO_MODE_MANUAL_VALUE = 1;
    
    private static final Internal.EnumLiteMap<CAMERA_ISO_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_ISO_MODE_TYPE>() {
        public CAMERA_ISO_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_ISO_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_ISO_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_ISO_MODE_AUTO, 1 returns CAMERA_ISO_MODE_MANUAL, and 2 or 255
     * returns null.
     */
    public static CAMERA_ISO_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_ISO_MODE_AUTO;
        case 1:
          return CAMERA_ISO_MODE_MANUAL;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_ISO_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_ISO_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_ISO_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 and 1 only.
        return (CameraDefine.CAMERA_ISO_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_ISO_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_ISO_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1 and 2 with no constant for 255.
   */
  public enum CAMERA_STORAGE_FORMAT_TYPE implements Internal.EnumLite {
    CAMERA_STORAGE_FORMAT_SDFAT(0),
    CAMERA_STORAGE_FORMAT_EMMCFAT(1),
    CAMERA_STORAGE_FORMAT_SDEXTFAT(2),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_STORAGE_FORMAT_EMMCFAT_VALUE = 1;
    
    public static final int CAMERA_STORAGE_FORMAT_SDEXTFAT_VALUE = 2;
    
    public static final int CAMERA_STORAGE_FORMAT_SDFAT_VALUE = 0;
    
    private static final Internal.EnumLiteMap<CAMERA_STORAGE_FORMAT_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_STORAGE_FORMAT_TYPE>() {
        public CAMERA_STORAGE_FORMAT_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_STORAGE_FORMAT_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_STORAGE_FORMAT_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 2 returns CAMERA_STORAGE_FORMAT_SDEXTFAT, while 3 and 255 both return null.
     */
    public static CAMERA_STORAGE_FORMAT_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_STORAGE_FORMAT_SDFAT;
        case 1:
          return CAMERA_STORAGE_FORMAT_EMMCFAT;
        case 2:
          return CAMERA_STORAGE_FORMAT_SDEXTFAT;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_STORAGE_FORMAT_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_STORAGE_FORMAT_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_STORAGE_FORMAT_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 2 only.
        return (CameraDefine.CAMERA_STORAGE_FORMAT_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_STORAGE_FORMAT_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_STORAGE_FORMAT_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbering has a gap: 0 to 4, then 6 to 12, then 255, with no constant for 5.
   */
  public enum CAMERA_IR_COLOR_TYPE implements Internal.EnumLite {
    CAMERA_IR_COLOR_WHITEHOT(0),
    CAMERA_IR_COLOR_BLACKHOT(1),
    CAMERA_IR_COLOR_RAINBOW(2),
    CAMERA_IR_COLOR_RAINHC(3),
    CAMERA_IR_COLOR_IRONBOW(4),
    /**
     * Number 6 follows 4 directly, so this constant has ordinal 5 but number 6, and forNumber(5)
     * returns null.
     */
    CAMERA_IR_COLOR_LAVA(6),
    CAMERA_IR_COLOR_ARCTIC(7),
    CAMERA_IR_COLOR_GLOWBOW(8),
    CAMERA_IR_COLOR_GRADEDFIRE(9),
    CAMERA_IR_COLOR_HOTTEST(10),
    CAMERA_IR_COLOR_DOUBLERAINBOW(11),
    /**
     * The lower-case final letter in CAMERA_IR_COLOR_COLORWHEEl is part of the identifier, and its
     * _VALUE field keeps that spelling.
     */
    CAMERA_IR_COLOR_COLORWHEEl(12),
    CAMERA_IR_COLOR_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_IR_COLOR_ARCTIC_VALUE = 7;
    
    public static final int CAMERA_IR_COLOR_BLACKHOT_VALUE = 1;
    
    public static final int CAMERA_IR_COLOR_COLORWHEEl_VALUE = 12;
    
    public static final int CAMERA_IR_COLOR_DOUBLERAINBOW_VALUE = 11;
    
    public static final int CAMERA_IR_COLOR_GLOWBOW_VALUE = 8;
    
    public static final int CAMERA_IR_COLOR_GRADEDFIRE_VALUE = 9;
    
    public static final int CAMERA_IR_COLOR_HOTTEST_VALUE = 10;
    
    public static final int CAMERA_IR_COLOR_IRONBOW_VALUE = 4;
    
    public static final int CAMERA_IR_COLOR_LAVA_VALUE = 6;
    
    public static final int CAMERA_IR_COLOR_RAINBOW_VALUE = 2;
    
    public static final int CAMERA_IR_COLOR_RAINHC_VALUE = 3;
    
    public static final int CAMERA_IR_COLOR_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_IR_COLOR_WHITEHOT_VALUE = 0;
    
    private static final Internal.EnumLiteMap<CAMERA_IR_COLOR_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_IR_COLOR_TYPE>() {
        public CAMERA_IR_COLOR_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_IR_COLOR_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_IR_COLOR_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_IR_COLOR_LAVA returns 6 and CAMERA_IR_COLOR_COLORWHEEl returns 12.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 4 returns CAMERA_IR_COLOR_IRONBOW, 5 matches no case and returns null, 6 returns
     * CAMERA_IR_COLOR_LAVA, 12 returns CAMERA_IR_COLOR_COLORWHEEl, and 13 returns null.
     */
    public static CAMERA_IR_COLOR_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_IR_COLOR_WHITEHOT;
        case 1:
          return CAMERA_IR_COLOR_BLACKHOT;
        case 2:
          return CAMERA_IR_COLOR_RAINBOW;
        case 3:
          return CAMERA_IR_COLOR_RAINHC;
        case 4:
          return CAMERA_IR_COLOR_IRONBOW;
        case 6:
          return CAMERA_IR_COLOR_LAVA;
        case 7:
          return CAMERA_IR_COLOR_ARCTIC;
        case 8:
          return CAMERA_IR_COLOR_GLOWBOW;
        case 9:
          return CAMERA_IR_COLOR_GRADEDFIRE;
        case 10:
          return CAMERA_IR_COLOR_HOTTEST;
        case 11:
          return CAMERA_IR_COLOR_DOUBLERAINBOW;
        case 12:
          return CAMERA_IR_COLOR_COLORWHEEl;
        case 255:
          return CAMERA_IR_COLOR_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_IR_COLOR_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_IR_COLOR_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_IR_COLOR_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // Accepts 0 to 4, 6 to 12 and 255, and rejects 5.
        return (CameraDefine.CAMERA_IR_COLOR_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_IR_COLOR_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_IR_COLOR_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 2 and 255.
   */
  public enum CAMERA_IR_IMAGE_MODE_TYPE implements Internal.EnumLite {
    CAMERA_IR_IMAGE_MODE_MANUAL(0),
    CAMERA_IR_IMAGE_MODE_AUTO1(1),
    CAMERA_IR_IMAGE_MODE_AUTO2(2),
    CAMERA_IR_IMAGE_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_IR_IMAGE_MODE_AUTO1_VALUE = 1;
    
    public static final int CAMERA_IR_IMAGE_MODE_AUTO2_VALUE = 2;
    
    public static final int CAMERA_IR_IMAGE_MODE_MANUAL_VALUE = 0;
    
    public static final int CAMERA_IR_IMAGE_MODE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_IR_IMAGE_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_IR_IMAGE_MODE_TYPE>() {
        public CAMERA_IR_IMAGE_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_IR_IMAGE_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_IR_IMAGE_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 1 returns CAMERA_IR_IMAGE_MODE_AUTO1, 2 returns CAMERA_IR_IMAGE_MODE_AUTO2, and 3
     * returns null.
     */
    public static CAMERA_IR_IMAGE_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_IR_IMAGE_MODE_MANUAL;
        case 1:
          return CAMERA_IR_IMAGE_MODE_AUTO1;
        case 2:
          return CAMERA_IR_IMAGE_MODE_AUTO2;
        case 255:
          return CAMERA_IR_IMAGE_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_IR_IMAGE_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_IR_IMAGE_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_IR_IMAGE_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1, 2 and 255.
        return (CameraDefine.CAMERA_IR_IMAGE_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_IR_IMAGE_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_IR_IMAGE_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 2 and 255; here number 0 belongs to CAMERA_IR_GAIN_HIGH, not to the AUTO
   * constant, which is 2.
   */
  public enum CAMERA_IR_GAIN_TYPE implements Internal.EnumLite {
    CAMERA_IR_GAIN_HIGH(0),
    CAMERA_IR_GAIN_LOW(1),
    CAMERA_IR_GAIN_AUTO(2),
    CAMERA_IR_GAIN_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_IR_GAIN_AUTO_VALUE = 2;
    
    public static final int CAMERA_IR_GAIN_HIGH_VALUE = 0;
    
    public static final int CAMERA_IR_GAIN_LOW_VALUE = 1;
    
    public static final int CAMERA_IR_GAIN_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_IR_GAIN_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_IR_GAIN_TYPE>() {
        public CAMERA_IR_GAIN_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_IR_GAIN_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_IR_GAIN_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_IR_GAIN_HIGH, 2 returns CAMERA_IR_GAIN_AUTO, and 3 returns null.
     */
    public static CAMERA_IR_GAIN_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_IR_GAIN_HIGH;
        case 1:
          return CAMERA_IR_GAIN_LOW;
        case 2:
          return CAMERA_IR_GAIN_AUTO;
        case 255:
          return CAMERA_IR_GAIN_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_IR_GAIN_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_IR_GAIN_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_IR_GAIN_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1, 2 and 255.
        return (CameraDefine.CAMERA_IR_GAIN_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_IR_GAIN_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_IR_GAIN_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 3 without gaps, plus 255.
   */
  public enum CAMERA_IR_ISO_THERM_TYPE implements Internal.EnumLite {
    CAMERA_IR_ISO_THERM_CLOSE(0),
    CAMERA_IR_ISO_THERM_PEOPLE(1),
    CAMERA_IR_ISO_THERM_FIRE(2),
    CAMERA_IR_ISO_THERM_CUSTOMIZE(3),
    CAMERA_IR_ISO_THERM_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_IR_ISO_THERM_CLOSE_VALUE = 0;
    
    public static final int CAMERA_IR_ISO_THERM_CUSTOMIZE_VALUE = 3;
    
    public static final int CAMERA_IR_ISO_THERM_FIRE_VALUE = 2;
    
    public static final int CAMERA_IR_ISO_THERM_PEOPLE_VALUE = 1;
    
    public static final int CAMERA_IR_ISO_THERM_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_IR_ISO_THERM_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_IR_ISO_THERM_TYPE>() {
        public CAMERA_IR_ISO_THERM_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_IR_ISO_THERM_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_IR_ISO_THERM_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 2 returns CAMERA_IR_ISO_THERM_FIRE, 3 returns CAMERA_IR_ISO_THERM_CUSTOMIZE, and 4
     * returns null.
     */
    public static CAMERA_IR_ISO_THERM_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_IR_ISO_THERM_CLOSE;
        case 1:
          return CAMERA_IR_ISO_THERM_PEOPLE;
        case 2:
          return CAMERA_IR_ISO_THERM_FIRE;
        case 3:
          return CAMERA_IR_ISO_THERM_CUSTOMIZE;
        case 255:
          return CAMERA_IR_ISO_THERM_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_IR_ISO_THERM_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_IR_ISO_THERM_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_IR_ISO_THERM_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 3 and 255.
        return (CameraDefine.CAMERA_IR_ISO_THERM_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_IR_ISO_THERM_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_IR_ISO_THERM_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbering has a gap: 0 to 5, then 7 to 9, then 255, with no constant for 6.
   */
  public enum CAMERA_IR_TEMP_MODE_TYPE implements Internal.EnumLite {
    CAMERA_IR_TEMP_MODE_NONE(0),
    CAMERA_IR_TEMP_MODE_CENTER(1),
    CAMERA_IR_TEMP_MODE_HOT(2),
    CAMERA_IR_TEMP_MODE_COLD(3),
    CAMERA_IR_TEMP_MODE_TOUCH(4),
    CAMERA_IR_TEMP_MODE_REGION(5),
    /**
     * Number 7 follows 5 directly, so this constant has ordinal 6 but number 7, and forNumber(6)
     * returns null.
     */
    CAMERA_IR_TEMP_MODE_TRACK(7),
    CAMERA_IR_TEMP_MODE_USER1(8),
    CAMERA_IR_TEMP_MODE_USER2(9),
    CAMERA_IR_TEMP_MODE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_IR_TEMP_MODE_CENTER_VALUE = 1;
    
    public static final int CAMERA_IR_TEMP_MODE_COLD_VALUE = 3;
    
    public static final int CAMERA_IR_TEMP_MODE_HOT_VALUE = 2;
    
    public static final int CAMERA_IR_TEMP_MODE_NONE_VALUE = 0;
    
    public static final int CAMERA_IR_TEMP_MODE_REGION_VALUE = 5;
    
    public static final int CAMERA_IR_TEMP_MODE_TOUCH_VALUE = 4;
    
    public static final int CAMERA_IR_TEMP_MODE_TRACK_VALUE = 7;
    
    public static final int CAMERA_IR_TEMP_MODE_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_IR_TEMP_MODE_USER1_VALUE = 8;
    
    public static final int CAMERA_IR_TEMP_MODE_USER2_VALUE = 9;
    
    private static final Internal.EnumLiteMap<CAMERA_IR_TEMP_MODE_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_IR_TEMP_MODE_TYPE>() {
        public CAMERA_IR_TEMP_MODE_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_IR_TEMP_MODE_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_IR_TEMP_MODE_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_IR_TEMP_MODE_TRACK returns 7 and CAMERA_IR_TEMP_MODE_USER2 returns 9.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 5 returns CAMERA_IR_TEMP_MODE_REGION, 6 matches no case and returns null, 7 returns
     * CAMERA_IR_TEMP_MODE_TRACK, and 10 returns null.
     */
    public static CAMERA_IR_TEMP_MODE_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_IR_TEMP_MODE_NONE;
        case 1:
          return CAMERA_IR_TEMP_MODE_CENTER;
        case 2:
          return CAMERA_IR_TEMP_MODE_HOT;
        case 3:
          return CAMERA_IR_TEMP_MODE_COLD;
        case 4:
          return CAMERA_IR_TEMP_MODE_TOUCH;
        case 5:
          return CAMERA_IR_TEMP_MODE_REGION;
        case 7:
          return CAMERA_IR_TEMP_MODE_TRACK;
        case 8:
          return CAMERA_IR_TEMP_MODE_USER1;
        case 9:
          return CAMERA_IR_TEMP_MODE_USER2;
        case 255:
          return CAMERA_IR_TEMP_MODE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_IR_TEMP_MODE_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_IR_TEMP_MODE_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_IR_TEMP_MODE_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // Accepts 0 to 5, 7 to 9 and 255, and rejects 6.
        return (CameraDefine.CAMERA_IR_TEMP_MODE_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_IR_TEMP_MODE_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_IR_TEMP_MODE_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Three real values: 0, 1 and 255.
   */
  public enum CAMERA_TAKE_PHOTO_STATUS implements Internal.EnumLite {
    CAMERA_TAKE_PHOTO_START(0),
    CAMERA_TAKE_PHOTO_END(1),
    CAMERA_TAKE_PHOTO_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_TAKE_PHOTO_END_VALUE = 1;
    
    public static final int CAMERA_TAKE_PHOTO_START_VALUE = 0;
    
    public static final int CAMERA_TAKE_PHOTO_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_TAKE_PHOTO_STATUS> internalValueMap = new Internal.EnumLiteMap<CAMERA_TAKE_PHOTO_STATUS>() {
        public CAMERA_TAKE_PHOTO_STATUS findValueByNumber(int number) {
          return CameraDefine.CAMERA_TAKE_PHOTO_STATUS.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_TAKE_PHOTO_STATUS valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_TAKE_PHOTO_START, 1 returns CAMERA_TAKE_PHOTO_END, and 2 returns
     * null.
     */
    public static CAMERA_TAKE_PHOTO_STATUS forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_TAKE_PHOTO_START;
        case 1:
          return CAMERA_TAKE_PHOTO_END;
        case 255:
          return CAMERA_TAKE_PHOTO_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_TAKE_PHOTO_STATUS> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_TAKE_PHOTO_STATUSVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_TAKE_PHOTO_STATUSVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 255.
        return (CameraDefine.CAMERA_TAKE_PHOTO_STATUS.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_TAKE_PHOTO_STATUSVerifier.INSTANCE;
    }
    
    CAMERA_TAKE_PHOTO_STATUS(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 2 and 255.
   */
  public enum CAMERA_RECORD_VIDEO_STATUS implements Internal.EnumLite {
    CAMERA_RECORD_VIDEO_START(0),
    CAMERA_RECORD_VIDEO_RECORDDING(1),
    CAMERA_RECORD_VIDEO_END(2),
    CAMERA_RECORD_VIDEO_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_RECORD_VIDEO_END_VALUE = 2;
    
    public static final int CAMERA_RECORD_VIDEO_RECORDDING_VALUE = 1;
    
    public static final int CAMERA_RECORD_VIDEO_START_VALUE = 0;
    
    public static final int CAMERA_RECORD_VIDEO_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_RECORD_VIDEO_STATUS> internalValueMap = new Internal.EnumLiteMap<CAMERA_RECORD_VIDEO_STATUS>() {
        public CAMERA_RECORD_VIDEO_STATUS findValueByNumber(int number) {
          return CameraDefine.CAMERA_RECORD_VIDEO_STATUS.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_RECORD_VIDEO_STATUS valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 1 returns CAMERA_RECORD_VIDEO_RECORDDING, 2 returns CAMERA_RECORD_VIDEO_END, and 3
     * returns null.
     */
    public static CAMERA_RECORD_VIDEO_STATUS forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_RECORD_VIDEO_START;
        case 1:
          return CAMERA_RECORD_VIDEO_RECORDDING;
        case 2:
          return CAMERA_RECORD_VIDEO_END;
        case 255:
          return CAMERA_RECORD_VIDEO_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_RECORD_VIDEO_STATUS> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_RECORD_VIDEO_STATUSVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_RECORD_VIDEO_STATUSVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1, 2 and 255.
        return (CameraDefine.CAMERA_RECORD_VIDEO_STATUS.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_RECORD_VIDEO_STATUSVerifier.INSTANCE;
    }
    
    CAMERA_RECORD_VIDEO_STATUS(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 7 without gaps, plus 255.
   */
  public enum CAMERA_RECORD_VIDEO_FILE_STATUS implements Internal.EnumLite {
    CAMERA_RECORD_VIDEO_FILE_SUCCESS(0),
    CAMERA_RECORD_VIDEO_FILE_WRITEERROR(1),
    CAMERA_RECORD_VIDEO_FILE_BUFFERFULL(2),
    CAMERA_RECORD_VIDEO_FILE_NOSPACE(3),
    CAMERA_RECORD_VIDEO_FILE_NOTSUPPORT(4),
    CAMERA_RECORD_VIDEO_FILE_SDREMOVE(5),
    CAMERA_RECORD_VIDEO_FILE_SPLIT(6),
    CAMERA_RECORD_VIDEO_FILE_FAILED(7),
    CAMERA_RECORD_VIDEO_FILE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_RECORD_VIDEO_FILE_BUFFERFULL_VALUE = 2;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_FAILED_VALUE = 7;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_NOSPACE_VALUE = 3;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_NOTSUPPORT_VALUE = 4;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_SDREMOVE_VALUE = 5;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_SPLIT_VALUE = 6;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_SUCCESS_VALUE = 0;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_RECORD_VIDEO_FILE_WRITEERROR_VALUE = 1;
    
    private static final Internal.EnumLiteMap<CAMERA_RECORD_VIDEO_FILE_STATUS> internalValueMap = new Internal.EnumLiteMap<CAMERA_RECORD_VIDEO_FILE_STATUS>() {
        public CAMERA_RECORD_VIDEO_FILE_STATUS findValueByNumber(int number) {
          return CameraDefine.CAMERA_RECORD_VIDEO_FILE_STATUS.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_RECORD_VIDEO_FILE_STATUS valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * CAMERA_RECORD_VIDEO_FILE_SPLIT returns 6 and CAMERA_RECORD_VIDEO_FILE_FAILED returns 7.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 5 returns CAMERA_RECORD_VIDEO_FILE_SDREMOVE, 7 returns
     * CAMERA_RECORD_VIDEO_FILE_FAILED, and 8 returns null.
     */
    public static CAMERA_RECORD_VIDEO_FILE_STATUS forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_RECORD_VIDEO_FILE_SUCCESS;
        case 1:
          return CAMERA_RECORD_VIDEO_FILE_WRITEERROR;
        case 2:
          return CAMERA_RECORD_VIDEO_FILE_BUFFERFULL;
        case 3:
          return CAMERA_RECORD_VIDEO_FILE_NOSPACE;
        case 4:
          return CAMERA_RECORD_VIDEO_FILE_NOTSUPPORT;
        case 5:
          return CAMERA_RECORD_VIDEO_FILE_SDREMOVE;
        case 6:
          return CAMERA_RECORD_VIDEO_FILE_SPLIT;
        case 7:
          return CAMERA_RECORD_VIDEO_FILE_FAILED;
        case 255:
          return CAMERA_RECORD_VIDEO_FILE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_RECORD_VIDEO_FILE_STATUS> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_RECORD_VIDEO_FILE_STATUSVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_RECORD_VIDEO_FILE_STATUSVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 7 and 255.
        return (CameraDefine.CAMERA_RECORD_VIDEO_FILE_STATUS.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_RECORD_VIDEO_FILE_STATUSVerifier.INSTANCE;
    }
    
    CAMERA_RECORD_VIDEO_FILE_STATUS(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1, 2 and 255; the double underscore in some constant names is part of the
   * identifiers callers use.
   */
  public enum CAMERA_PANORA_SHOOT_STAUE implements Internal.EnumLite {
    CAMERA_PANORA_SHOOT__STOP(0),
    CAMERA_PANORA_SHOOTING(1),
    CAMERA_PANORA_SHOOT__JOINING(2),
    CAMERA_PANORA_SHOOT_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_PANORA_SHOOTING_VALUE = 1;
    
    public static final int CAMERA_PANORA_SHOOT_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_PANORA_SHOOT__JOINING_VALUE = 2;
    
    public static final int CAMERA_PANORA_SHOOT__STOP_VALUE = 0;
    
    private static final Internal.EnumLiteMap<CAMERA_PANORA_SHOOT_STAUE> internalValueMap = new Internal.EnumLiteMap<CAMERA_PANORA_SHOOT_STAUE>() {
        public CAMERA_PANORA_SHOOT_STAUE findValueByNumber(int number) {
          return CameraDefine.CAMERA_PANORA_SHOOT_STAUE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_PANORA_SHOOT_STAUE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_PANORA_SHOOT__STOP, 1 returns CAMERA_PANORA_SHOOTING, 2 returns
     * CAMERA_PANORA_SHOOT__JOINING, and 3 returns null.
     */
    public static CAMERA_PANORA_SHOOT_STAUE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_PANORA_SHOOT__STOP;
        case 1:
          return CAMERA_PANORA_SHOOTING;
        case 2:
          return CAMERA_PANORA_SHOOT__JOINING;
        case 255:
          return CAMERA_PANORA_SHOOT_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_PANORA_SHOOT_STAUE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_PANORA_SHOOT_STAUEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_PANORA_SHOOT_STAUEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1, 2 and 255.
        return (CameraDefine.CAMERA_PANORA_SHOOT_STAUE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_PANORA_SHOOT_STAUEVerifier.INSTANCE;
    }
    
    CAMERA_PANORA_SHOOT_STAUE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 3 without gaps, plus 255; the constants for 2 and 3 use a different name prefix
   * from the others, and their _VALUE fields follow the constant names.
   */
  public enum CAMERA_PANORA_TYPE implements Internal.EnumLite {
    CAMERA_PANORA_TYPE_HORIZONTAL(0),
    CAMERA_PANORA_TYPE_VERTICAL(1),
    CAMERA_PANORA_STAUE_WIDEANGLE(2),
    CAMERA_PANORA_STAUE_SPHERICAL(3),
    CAMERA_PANORA_TYPE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_PANORA_STAUE_SPHERICAL_VALUE = 3;
    
    public static final int CAMERA_PANORA_STAUE_WIDEANGLE_VALUE = 2;
    
    public static final int CAMERA_PANORA_TYPE_HORIZONTAL_VALUE = 0;
    
    public static final int CAMERA_PANORA_TYPE_UNKNOWN_VALUE = 255;
    
    public static final int CAMERA_PANORA_TYPE_VERTICAL_VALUE = 1;
    
    private static final Internal.EnumLiteMap<CAMERA_PANORA_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_PANORA_TYPE>() {
        public CAMERA_PANORA_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_PANORA_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_PANORA_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 2 returns CAMERA_PANORA_STAUE_WIDEANGLE, 3 returns CAMERA_PANORA_STAUE_SPHERICAL, and
     * 4 returns null.
     */
    public static CAMERA_PANORA_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_PANORA_TYPE_HORIZONTAL;
        case 1:
          return CAMERA_PANORA_TYPE_VERTICAL;
        case 2:
          return CAMERA_PANORA_STAUE_WIDEANGLE;
        case 3:
          return CAMERA_PANORA_STAUE_SPHERICAL;
        case 255:
          return CAMERA_PANORA_TYPE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_PANORA_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_PANORA_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_PANORA_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 3 and 255.
        return (CameraDefine.CAMERA_PANORA_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_PANORA_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_PANORA_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Three real values: 0, 1 and 255.
   */
  public enum CAMERA_AFAE_STAUE implements Internal.EnumLite {
    CAMERA_AFAE_STAUE_CENTER(0),
    CAMERA_AFAE_STAUE_SPOT(1),
    CAMERA_AFAE_STAUE_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_AFAE_STAUE_CENTER_VALUE = 0;
    
    public static final int CAMERA_AFAE_STAUE_SPOT_VALUE = 1;
    
    public static final int CAMERA_AFAE_STAUE_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_AFAE_STAUE> internalValueMap = new Internal.EnumLiteMap<CAMERA_AFAE_STAUE>() {
        public CAMERA_AFAE_STAUE findValueByNumber(int number) {
          return CameraDefine.CAMERA_AFAE_STAUE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_AFAE_STAUE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_AFAE_STAUE_CENTER, 1 returns CAMERA_AFAE_STAUE_SPOT, and 2 returns
     * null.
     */
    public static CAMERA_AFAE_STAUE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_AFAE_STAUE_CENTER;
        case 1:
          return CAMERA_AFAE_STAUE_SPOT;
        case 255:
          return CAMERA_AFAE_STAUE_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_AFAE_STAUE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_AFAE_STAUEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_AFAE_STAUEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 255.
        return (CameraDefine.CAMERA_AFAE_STAUE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_AFAE_STAUEVerifier.INSTANCE;
    }
    
    CAMERA_AFAE_STAUE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 3 without gaps, plus 255.
   */
  public enum CAMERA_MOTION_DEALY_SHOOT_STAUE implements Internal.EnumLite {
    CAMERA_MOTION_DEALY_SHOOT_STOP(0),
    CAMERA_MOTION_DEALY_SHOOT_PAUSE(1),
    CAMERA_MOTION_DEALY_SHOOT_TAKING(2),
    CAMERA_MOTION_DEALY_SHOOT_JOINING(3),
    CAMERA_MOTION_DEALY_SHOOT_UNKNOWN(255),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_MOTION_DEALY_SHOOT_JOINING_VALUE = 3;
    
    public static final int CAMERA_MOTION_DEALY_SHOOT_PAUSE_VALUE = 1;
    
    public static final int CAMERA_MOTION_DEALY_SHOOT_STOP_VALUE = 0;
    
    public static final int CAMERA_MOTION_DEALY_SHOOT_TAKING_VALUE = 2;
    
    public static final int CAMERA_MOTION_DEALY_SHOOT_UNKNOWN_VALUE = 255;
    
    private static final Internal.EnumLiteMap<CAMERA_MOTION_DEALY_SHOOT_STAUE> internalValueMap = new Internal.EnumLiteMap<CAMERA_MOTION_DEALY_SHOOT_STAUE>() {
        public CAMERA_MOTION_DEALY_SHOOT_STAUE findValueByNumber(int number) {
          return CameraDefine.CAMERA_MOTION_DEALY_SHOOT_STAUE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_MOTION_DEALY_SHOOT_STAUE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 1 returns CAMERA_MOTION_DEALY_SHOOT_PAUSE, 3 returns
     * CAMERA_MOTION_DEALY_SHOOT_JOINING, and 4 returns null.
     */
    public static CAMERA_MOTION_DEALY_SHOOT_STAUE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_MOTION_DEALY_SHOOT_STOP;
        case 1:
          return CAMERA_MOTION_DEALY_SHOOT_PAUSE;
        case 2:
          return CAMERA_MOTION_DEALY_SHOOT_TAKING;
        case 3:
          return CAMERA_MOTION_DEALY_SHOOT_JOINING;
        case 255:
          return CAMERA_MOTION_DEALY_SHOOT_UNKNOWN;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_MOTION_DEALY_SHOOT_STAUE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_MOTION_DEALY_SHOOT_STAUEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_MOTION_DEALY_SHOOT_STAUEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 3 and 255.
        return (CameraDefine.CAMERA_MOTION_DEALY_SHOOT_STAUE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_MOTION_DEALY_SHOOT_STAUEVerifier.INSTANCE;
    }
    
    CAMERA_MOTION_DEALY_SHOOT_STAUE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0 to 4 without gaps and no constant for 255, so forNumber(255) returns null here.
   */
  public enum CAMERA_ENCRYPT_TYPE implements Internal.EnumLite {
    ENCRYPT_TYPE_CLOSE(0),
    ENCRYPT_TYPE_OPEN(1),
    ENCRYPT_TYPE_ALL(2),
    ENCRYPT_TYPE_STOP(3),
    ENCRYPT_TYPE_FORCE_CLOSE(4),
    UNRECOGNIZED(-1);
    
    public static final int ENCRYPT_TYPE_ALL_VALUE = 2;
    
    public static final int ENCRYPT_TYPE_CLOSE_VALUE = 0;
    
    public static final int ENCRYPT_TYPE_FORCE_CLOSE_VALUE = 4;
    
    public static final int ENCRYPT_TYPE_OPEN_VALUE = 1;
    
    public static final int ENCRYPT_TYPE_STOP_VALUE = 3;
    
    private static final Internal.EnumLiteMap<CAMERA_ENCRYPT_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_ENCRYPT_TYPE>() {
        public CAMERA_ENCRYPT_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_ENCRYPT_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_ENCRYPT_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    /**
     * ENCRYPT_TYPE_FORCE_CLOSE returns 4 and ENCRYPT_TYPE_CLOSE returns 0.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 3 returns ENCRYPT_TYPE_STOP, 4 returns ENCRYPT_TYPE_FORCE_CLOSE, and 5 or 255 returns
     * null.
     */
    public static CAMERA_ENCRYPT_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return ENCRYPT_TYPE_CLOSE;
        case 1:
          return ENCRYPT_TYPE_OPEN;
        case 2:
          return ENCRYPT_TYPE_ALL;
        case 3:
          return ENCRYPT_TYPE_STOP;
        case 4:
          return ENCRYPT_TYPE_FORCE_CLOSE;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_ENCRYPT_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_ENCRYPT_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_ENCRYPT_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0 to 4 only.
        return (CameraDefine.CAMERA_ENCRYPT_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_ENCRYPT_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_ENCRYPT_TYPE(int value) {
      this.value = value;
    }
  }
  
  /**
   * Numbers 0, 1 and 2 with no constant for 255; the digits in each constant name are part of the
   * identifier, not its wire number.
   */
  public enum CAMERA_PREVIEW_RESOLUTION_TYPE implements Internal.EnumLite {
    CAMERA_PREVIEW_RESOLUTION_480(0),
    CAMERA_PREVIEW_RESOLUTION_720(1),
    CAMERA_PREVIEW_RESOLUTION_1080(2),
    UNRECOGNIZED(-1);
    
    /**
     * For example CAMERA_PREVIEW_RESOLUTION_1080 carries 2 and CAMERA_PREVIEW_RESOLUTION_480
     * carries 0, so sending the digits from the name in place of these numbers would map to null
     * or to the wrong constant.
     */
    public static final int CAMERA_PREVIEW_RESOLUTION_1080_VALUE = 2;
    
    public static final int CAMERA_PREVIEW_RESOLUTION_480_VALUE = 0;
    
    public static final int CAMERA_PREVIEW_RESOLUTION_720_VALUE = 1;
    
    private static final Internal.EnumLiteMap<CAMERA_PREVIEW_RESOLUTION_TYPE> internalValueMap = new Internal.EnumLiteMap<CAMERA_PREVIEW_RESOLUTION_TYPE>() {
        public CAMERA_PREVIEW_RESOLUTION_TYPE findValueByNumber(int number) {
          return CameraDefine.CAMERA_PREVIEW_RESOLUTION_TYPE.forNumber(number);
        }
      };
    
    private final int value;
    
    @Deprecated
    public static CAMERA_PREVIEW_RESOLUTION_TYPE valueOf(int value) {
      return forNumber(value);
    }
    
    public final int getNumber() {
      if (this == UNRECOGNIZED)
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value."); 
      return this.value;
    }
    
    /**
     * Trace: 0 returns CAMERA_PREVIEW_RESOLUTION_480, 2 returns CAMERA_PREVIEW_RESOLUTION_1080,
     * and 480, 720 or 1080 themselves return null.
     */
    public static CAMERA_PREVIEW_RESOLUTION_TYPE forNumber(int value) {
      switch (value) {
        case 0:
          return CAMERA_PREVIEW_RESOLUTION_480;
        case 1:
          return CAMERA_PREVIEW_RESOLUTION_720;
        case 2:
          return CAMERA_PREVIEW_RESOLUTION_1080;
      } 
      return null;
    }
    
    public static Internal.EnumLiteMap<CAMERA_PREVIEW_RESOLUTION_TYPE> internalGetValueMap() {
      return internalValueMap;
    }
    
    private static final class CAMERA_PREVIEW_RESOLUTION_TYPEVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new CAMERA_PREVIEW_RESOLUTION_TYPEVerifier();
      
      public boolean isInRange(int number) {
        // True for 0, 1 and 2 only.
        return (CameraDefine.CAMERA_PREVIEW_RESOLUTION_TYPE.forNumber(number) != null);
      }
    }
    
    public static Internal.EnumVerifier internalGetVerifier() {
      return CAMERA_PREVIEW_RESOLUTION_TYPEVerifier.INSTANCE;
    }
    
    CAMERA_PREVIEW_RESOLUTION_TYPE(int value) {
      this.value = value;
    }
  }
}
