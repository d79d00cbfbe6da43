/*
 * Reads and writes KeygenError JSON through Moshi, handing the meta object and the error list to
 * adapters obtained from the given Moshi instance. Parsing walks the object's names in any order,
 * keeps each value in a nullable local, and builds the data class only after the object is closed.
 * Both fields are required, and neither may be null.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KeygenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<KeygenError>() {
  /**
   * The position in this list is the index that selectName returns below: meta is 0 and errors is
   * 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "errors")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  private val listOfErrorAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("KeygenError").append(')')
    }

  override fun fromJson(reader: JsonReader): KeygenError {
    var meta: Meta? = null
    var errors: List<Error>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
        1 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, while an explicit JSON null was
    // already rejected above with unexpectedNull.
    return KeygenError(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeygenError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("errors")
    listOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
