/*
 * Converts TokenData to and from a JSON object with the keys id, type, attributes and
 * relationships. The two string fields share one String adapter. The nested attributes and
 * relationships values go to the TokenAttributes and Relationships adapters supplied by the Moshi
 * instance, so those adapters do the nested parsing and raise its errors. Reading fills nullable
 * locals in any key order and builds TokenData after the object ends. Writing always emits the
 * four keys in that order.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenData>() {
  /**
   * Positions 0 to 3 select the branches in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes",
      "relationships")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Fetched once at construction and reused for every read and write of the attributes object.
   */
  private val tokenAttributesAdapter: JsonAdapter<TokenAttributes> =
      moshi.adapter(TokenAttributes::class.java, emptySet(), "attributes")

  private val relationshipsAdapter: JsonAdapter<Relationships> =
      moshi.adapter(Relationships::class.java, emptySet(), "relationships")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TokenData").append(')') }

  public override fun fromJson(reader: JsonReader): TokenData {
    var id: String? = null
    var type: String? = null
    var attributes: TokenAttributes? = null
    var relationships: Relationships? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Nested values are consumed in place, which leaves the reader positioned at the next key. A
      // JSON null for any of the four keys throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> attributes = tokenAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        3 -> relationships = relationshipsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relationships", "relationships", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of an unknown key, including nested objects and
          // arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so an object lacking both id and type reports id as the
    // missing property.
    return TokenData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        relationships = relationships ?: throw Util.missingProperty("relationships", "relationships", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenData?) {
    // A null TokenData throws at once rather than writing JSON null; the message points to
    // wrapping the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    tokenAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("relationships")
    relationshipsAdapter.toJson(writer, value_.relationships)
    writer.endObject()
  }
}
