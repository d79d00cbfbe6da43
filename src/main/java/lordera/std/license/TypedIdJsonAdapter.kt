/*
 * Converts TypedId to and from a JSON object with the keys type and id, using one shared String
 * adapter for both. fromJson accepts the keys in either order and ignores any others. toJson
 * always writes type before id.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TypedIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypedId>() {
  /**
   * type maps to index 0 and id to index 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TypedId").append(')') }

  public override fun fromJson(reader: JsonReader): TypedId {
    var type: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Given {"id":"7","type":"user"}, selectName returns 1 and then 0, and both locals are set.
      // An object such as {"type":null} throws on the null.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw here, with type checked before id.
    return TypedId(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TypedId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
