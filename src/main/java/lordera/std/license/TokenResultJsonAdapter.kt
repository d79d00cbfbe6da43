/*
 * Converts TokenResult to and from a JSON object holding a single data key. The nested value is
 * handed to the TokenData adapter obtained from Moshi. Unknown keys are skipped when reading, and
 * the object is built only after its closing brace.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tokenDataAdapter: JsonAdapter<TokenData> = moshi.adapter(TokenData::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TokenResult").append(')') }

  public override fun fromJson(reader: JsonReader): TokenResult {
    var data: TokenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both error messages name the property data_ and the JSON key data.
        0 -> data = tokenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a data key, such as {}, throws here.
    return TokenResult(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenResult?) {
    // A null TokenResult throws NullPointerException instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tokenDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
