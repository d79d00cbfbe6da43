/*
 * Reads and writes License as a JSON object of eight keys. licenseId, userId, key, expiry and
 * entitlements must be present and non-null, while scheme, lastValidated and user may be null.
 * fromJson keeps a bitmask of which of user and entitlements appeared. If both did, it calls the
 * constructor directly; otherwise it calls, through reflection, the constructor that takes a mask
 * and a marker, so the class supplies defaults for the rest. That constructor is looked up once
 * and cached for later calls.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class LicenseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<License>() {
  /**
   * The position of each name is the index selectName returns, so the numbered branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licenseId", "userId", "key",
      "expiry", "scheme", "lastValidated", "user", "entitlements")

  /**
   * Shared by licenseId, userId and key; a JSON null for any of them is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "licenseId")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "expiry")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "scheme")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "lastValidated")

  private val collectionOfEntitlementAdapter: JsonAdapter<Collection<Entitlement>> =
      moshi.adapter(Types.newParameterizedType(Collection::class.java, Entitlement::class.java),
          emptySet(), "entitlements")

  /**
   * Filled by the first fromJson that needs defaults and reused after that; it is volatile so
   * other threads see the stored value, and a race at worst looks the constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<License>? = null

  override fun toString(): String {
    val result = StringBuilder(29)
    result.append("GeneratedJsonAdapter(")
        .append("License")
        .append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): License {
    reader.beginObject()
    // All bits start set, meaning take the default; bit 6 stands for user and bit 7 for
    // entitlements, matching their parameter positions.
    var mask0 = -1
    var licenseId: String? = null
    var userId: String? = null
    var key: String? = null
    var expiry: Date? = null
    var scheme: String? = null
    var lastValidated: Date? = null
    var user: String? = null
    var entitlements: Collection<Entitlement>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> licenseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseId",
            "licenseId", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        3 -> expiry = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry", "expiry",
            reader)
        // These two keys clear no mask bit, so when absent they stay null and are passed as null.
        4 -> scheme = nullableStringAdapter.fromJson(reader)
        5 -> lastValidated = nullableDateAdapter.fromJson(reader)
        6 -> {
          // The bit is cleared even when the value read is an explicit null, so a null that is
          // present overrides the default.
          user = nullableStringAdapter.fromJson(reader)
          // $mask is the inverse of the null bit we're looking to unset
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          entitlements = collectionOfEntitlementAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("entitlements", "entitlements", reader)
          // $mask is the inverse of the null bit we're looking to unset
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when bits 6 and 7 were both cleared: -1 with 0x40 and 0x80 cleared is 0xFFFFFF3F,
    // the same as 0xC0.inv(). entitlements is then non-null, since its bit is cleared only after a
    // non-null read.
    if (mask0 == 0xC0.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return License(
          licenseId = licenseId ?: throw Util.missingProperty("licenseId", "licenseId", reader),
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader),
          expiry = expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
          scheme = scheme,
          lastValidated = lastValidated,
          user = user,
          entitlements = entitlements!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<License> = this.constructorRef ?:
          License::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Date::class.java, String::class.java, Date::class.java, String::class.java,
          Collection::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; for example, with
      // only entitlements present mask0 is 0xFFFFFF7F, so bit 6 is still set and user takes its
      // default. The final null fills the marker parameter.
      return localConstructor.newInstance(
          licenseId ?: throw Util.missingProperty("licenseId", "licenseId", reader),
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
          scheme,
          lastValidated,
          user,
          entitlements,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: License?) {
    // Writing a null License throws; all eight keys are written in the same order as options.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("licenseId")
    stringAdapter.toJson(writer, value.licenseId)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("expiry")
    dateAdapter.toJson(writer, value.expiry)
    writer.name("scheme")
    nullableStringAdapter.toJson(writer, value.scheme)
    writer.name("lastValidated")
    nullableDateAdapter.toJson(writer, value.lastValidated)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value.user)
    writer.name("entitlements")
    collectionOfEntitlementAdapter.toJson(writer, value.entitlements)
    writer.endObject()
  }
}
