/*
 * Reads and writes LicenseValidationDetails as a JSON object through Moshi. fromJson walks the
 * object's names and fills one nullable local per field. It skips names it does not know and
 * builds the data class only after endObject, so all four fields must be present and non-null.
 * toJson writes the same four names in a fixed order, reusing one String adapter for three fields
 * and one Boolean adapter for valid.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LicenseValidationDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LicenseValidationDetails>() {
  /**
   * The order of the names sets the indices selectName returns: ts is 0, valid 1, detail 2,
   * constant 3, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ts", "valid", "detail",
      "constant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "valid")

  /**
   * Capacity 46 equals the output length: 21 characters of prefix, 24 for the class name, one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LicenseValidationDetails").append(')') }

  override fun fromJson(reader: JsonReader): LicenseValidationDetails {
    var ts: String? = null
    var valid: Boolean? = null
    var detail: String? = null
    var constant: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name lands in the same branch again, so the last value read wins.
      when (reader.selectName(options)) {
        0 -> ts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts",
            reader)
        1 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid",
            "valid", reader)
        2 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        3 -> constant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constant",
            "constant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here never appeared in the object and raises a missing-property error; an
    // explicit JSON null was already rejected inside the loop.
    return LicenseValidationDetails(
        ts = ts ?: throw Util.missingProperty("ts", "ts", reader),
        valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
        constant = constant ?: throw Util.missingProperty("constant", "constant", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LicenseValidationDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ts")
    stringAdapter.toJson(writer, value.ts)
    writer.name("valid")
    booleanAdapter.toJson(writer, value.valid)
    writer.name("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.name("constant")
    stringAdapter.toJson(writer, value.constant)
    writer.endObject()
  }
}
