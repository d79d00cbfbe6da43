/*
 * Reads and writes LicenseData as a JSON object with keys id, type and attributes, handing the
 * strings and the nested attributes to adapters taken from Moshi. fromJson fills each field as its
 * key appears, rejects explicit nulls and skips unknown keys, then throws for any field that never
 * appeared once the object is closed. toJson writes all three keys in fixed order and rejects a
 * null LicenseData.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LicenseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LicenseData>() {
  /**
   * The position of each name in this list is the index selectName returns, so the branches 0, 1
   * and 2 in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val licenseAttributesAdapter: JsonAdapter<LicenseAttributes?> =
      moshi.adapter(LicenseAttributes::class.java, emptySet(), "attributes")

  override fun toString(): String {
    val result = StringBuilder(33)
    result.append("GeneratedJsonAdapter(")
        .append("LicenseData")
        .append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): LicenseData {
    var id: String? = null
    var type: String? = null
    var attributes: LicenseAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> attributes = licenseAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // An unknown key is dropped together with its whole value, so the reader is left at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON is still null here, so it raises a missing-property error
    // rather than an unexpected-null one.
    if (id == null) throw Util.missingProperty("id", "id", reader)
    if (type == null) throw Util.missingProperty("type", "type", reader)
    if (attributes == null) throw Util.missingProperty("attributes", "attributes", reader)
    return LicenseData(
        id = id,
        type = type,
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value: LicenseData?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("attributes")
    licenseAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
