/*
 * Reads and writes LicenseResult as a JSON object whose only known key is data, a list of
 * LicenseData handled by a list adapter from Moshi. Unknown keys are skipped, and a null or absent
 * data list is an error.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LicenseResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LicenseResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfLicenseDataAdapter: JsonAdapter<List<LicenseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LicenseData::class.java),
      emptySet(), "data")

  override fun toString(): String {
    val result = StringBuilder(35)
    result.append("GeneratedJsonAdapter(")
        .append("LicenseResult")
        .append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): LicenseResult {
    var data_: List<LicenseData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The errors name the property data_ and the JSON key data; an explicit null fails here,
        // while an absent key fails after endObject.
        0 -> data_ = listOfLicenseDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LicenseResult(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LicenseResult?) {
    // Writing a null LicenseResult throws; callers that need nulls must wrap the adapter.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    listOfLicenseDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
