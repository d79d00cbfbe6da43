/*
 * Reads and writes Relationships as a JSON object that holds one required member, bearer. The
 * contents of bearer are handled entirely by the Bearer adapter fetched from Moshi. The read loop
 * skips any other member, and the object is built only after the whole object has been consumed.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelationshipsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Relationships>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bearer")

  private val bearerAdapter: JsonAdapter<Bearer> = moshi.adapter(Bearer::class.java, emptySet(),
      "bearer")

  /**
   * Capacity 35: 21 prefix characters, 13 for Relationships, one parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Relationships").append(')') }

  override fun fromJson(reader: JsonReader): Relationships {
    var bearer: Bearer? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the nested adapter means the JSON held an explicit null, which is rejected
        // because the field is non-null.
        0 -> bearer = bearerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer", "bearer",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Relationships(
        bearer = bearer ?: throw Util.missingProperty("bearer", "bearer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Relationships?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearer")
    bearerAdapter.toJson(writer, value.bearer)
    writer.endObject()
  }
}
