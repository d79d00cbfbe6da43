/*
 * Converts EntitlementAttributes to and from a JSON object with keys name and code, reading and
 * writing both through one shared String adapter. Reading accepts the keys in any order and
 * ignores other keys. The object is built only after endObject, so a missing key or an explicit
 * null fails with an exception that names the field.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@ExperimentalUnsignedTypes
public class EntitlementAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntitlementAttributes>() {
  /**
   * The order matters: index 0 maps to name and index 1 maps to code in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString (43) {
      append("GeneratedJsonAdapter(").append("EntitlementAttributes").append(')')
    }

  public override fun fromJson(reader: JsonReader): EntitlementAttributes {
    var name_: String? = null
    var code_: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          0 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          1 -> code_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return EntitlementAttributes(
          name = name_ ?: throw Util.missingProperty("name", "name", reader),
          code = code_ ?: throw Util.missingProperty("code", "code", reader)
      )
    }

  public override fun toJson(writer: JsonWriter, value_: EntitlementAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      // Keys are always written in the order name, then code.
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("code")
      stringAdapter.toJson(writer, value_.code)
      writer.endObject()
    }
}
