/*
 * A Moshi adapter that reads and writes EntitlementResult as a JSON object with one key, "data".
 * On reading, it matches names against the prebuilt options, hands the value to a list adapter for
 * EntitlementData and skips any other key. A null or missing "data" fails. Writing emits only that
 * key.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntitlementResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntitlementResult>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfEntitlementDataAdapter: JsonAdapter<List<EntitlementData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EntitlementData::class.java),
      emptySet(), "data")

  override fun toString(): String {
    // 39 is 21 for "GeneratedJsonAdapter(", 17 for "EntitlementResult" and 1 for ")".
    val result = StringBuilder(39)
    result.append("GeneratedJsonAdapter(")
        .append("EntitlementResult")
        .append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): EntitlementResult {
    var data_: List<EntitlementData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears twice, the last value wins.
        0 -> data_ = listOfEntitlementDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "data", such as {}, reaches this point with data_ null and throws.
    return EntitlementResult(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EntitlementResult?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    listOfEntitlementDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
