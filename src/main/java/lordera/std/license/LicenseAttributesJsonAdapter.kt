/*
 * Converts LicenseAttributes to and from JSON with Moshi. One String adapter is shared by key and
 * expiry, and one nullable String adapter is shared by scheme and lastValidated. fromJson reads
 * known names in any order into nullable locals, skips unknown ones, and constructs the object
 * after endObject. toJson writes all five names in a fixed order.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LicenseAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<LicenseAttributes>() {
  /**
   * The position in this list is the index selectName returns: key 0, expiry 1, scheme 2,
   * encrypted 3, lastValidated 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "expiry", "scheme",
      "encrypted", "lastValidated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scheme")

  /**
   * Looked up with the primitive boolean class rather than the boxed one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "encrypted")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LicenseAttributes").append(')')
    }

  override fun fromJson(reader: JsonReader): LicenseAttributes {
    var key: String? = null
    var expiry: String? = null
    var scheme: String? = null
    var encrypted: Boolean? = null
    var lastValidated: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> expiry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry", "expiry",
            reader)
        // scheme and lastValidated accept JSON null and stay null when absent, unlike the three
        // required fields.
        2 -> scheme = nullableStringAdapter.fromJson(reader)
        3 -> encrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encrypted",
            "encrypted", reader)
        4 -> lastValidated = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that are missing fail here; for example, a payload without encrypted throws
    // missingProperty even when key and expiry are present.
    return LicenseAttributes(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        expiry = expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
        scheme = scheme,
        encrypted = encrypted ?: throw Util.missingProperty("encrypted", "encrypted", reader),
        lastValidated = lastValidated
    )
  }

  override fun toJson(writer: JsonWriter, value_: LicenseAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("expiry")
    stringAdapter.toJson(writer, value_.expiry)
    writer.name("scheme")
    nullableStringAdapter.toJson(writer, value_.scheme)
    writer.name("encrypted")
    booleanAdapter.toJson(writer, value_.encrypted)
    writer.name("lastValidated")
    nullableStringAdapter.toJson(writer, value_.lastValidated)
    writer.endObject()
  }
}
