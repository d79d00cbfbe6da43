/*
 * Converts LicenseValidationResult to and from a JSON object with the members meta and data. Each
 * member is handed to an adapter obtained from the Moshi instance at construction, so nested
 * parsing and its errors come from those adapters. Both members are required: an explicit null
 * fails during the read loop, and an absent one fails after endObject.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LicenseValidationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LicenseValidationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

  /**
   * Looked up once when this adapter is built, so a missing adapter for LicenseValidationDetails
   * surfaces at construction rather than on the first read.
   */
  private val licenseValidationDetailsAdapter: JsonAdapter<LicenseValidationDetails> =
      moshi.adapter(LicenseValidationDetails::class.java, emptySet(), "meta")

  private val licenseDataAdapter: JsonAdapter<LicenseData> = moshi.adapter(LicenseData::class.java,
      emptySet(), "data")

  /**
   * Capacity 45: 21 prefix characters, 23 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LicenseValidationResult").append(')') }

  override fun fromJson(reader: JsonReader): LicenseValidationResult {
    var meta: LicenseValidationDetails? = null
    var data_: LicenseData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = licenseValidationDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "meta", "meta", reader)
        // The Kotlin local is data_, so error messages name data_ as the property and data as the
        // JSON key.
        1 -> data_ = licenseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LicenseValidationResult(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LicenseValidationResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    licenseValidationDetailsAdapter.toJson(writer, value.meta)
    writer.name("data")
    licenseDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
