/*
 * Moshi adapter converting TokenResult to and from a JSON object with the string fields account_id
 * and access_token. fromJson gathers each known field into a local and skips any other name,
 * building the result only once the object has closed, so both fields must be present and
 * non-null.
 */
package lordera.std.airhudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResult>() {
  /**
   * selectName returns an index into this list: 0 for account_id, 1 for access_token, -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_id",
      "access_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "account_id")

  public override fun toString(): String {
    return buildString(33) {
        append("GeneratedJsonAdapter(").append("TokenResult").append(')')
        }
  }

  public override fun fromJson(reader: JsonReader): TokenResult {
    var account_id: String? = null
    var access_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, whereas an absent key is caught after the loop.
        0 -> account_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_id",
            "account_id", reader)
        1 -> access_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "access_token", "access_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty; a repeated key
    // keeps its last value.
    return TokenResult(
        account_id = account_id ?: throw Util.missingProperty("account_id", "account_id", reader),
        access_token = access_token ?: throw Util.missingProperty("access_token", "access_token",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.account_id)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.endObject()
  }
}
