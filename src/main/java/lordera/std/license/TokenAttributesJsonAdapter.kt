/*
 * Converts TokenAttributes to and from a JSON object with the keys kind, token and expiry, using
 * Moshi's streaming reader and writer. fromJson accepts the keys in any order, storing them in
 * nullable locals and skipping unknown keys, and builds the object only after the closing brace is
 * consumed. toJson writes the three keys in a fixed order. One String adapter taken from the Moshi
 * instance at construction serves every field.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenAttributes>() {
  /**
   * The indexes here drive the when branches in fromJson: kind is 0, token 1 and expiry 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "token", "expiry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kind")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TokenAttributes").append(')') }

  public override fun fromJson(reader: JsonReader): TokenAttributes {
    var kind: String? = null
    var token: String? = null
    var expiry: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"kind":"a","x":1,"token":"t","expiry":"e"}, selectName yields 0, -1, 1, 2. A repeated
      // key overwrites the earlier value, and an explicit JSON null throws.
      when (reader.selectName(options)) {
        0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> expiry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry", "expiry",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so the error is raised here, after the
    // whole object has been read.
    return TokenAttributes(
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expiry = expiry ?: throw Util.missingProperty("expiry", "expiry", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    stringAdapter.toJson(writer, value_.kind)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expiry")
    stringAdapter.toJson(writer, value_.expiry)
    writer.endObject()
  }
}
