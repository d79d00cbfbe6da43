/*
 * Reads and writes Bearer as a JSON object with one key, data, and hands the TypedId value to an
 * adapter obtained from the Moshi instance. fromJson skips unknown keys and fails when data is
 * missing or null, while toJson refuses a null Bearer.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@ExperimentalUnsignedTypes
public class BearerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bearer>() {
  /**
   * Options lets selectName map "data" to index 0 and return -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val typedIdAdapter: JsonAdapter<TypedId> = moshi.adapter<TypedId>(TypedId::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString (28) {
      append("GeneratedJsonAdapter(").append("Bearer").append(')')
    }

  public override fun fromJson(reader: JsonReader): Bearer {
    var data_: TypedId? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> data_ = typedIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
          -1 -> {
            // Unknown keys are consumed whole so the loop can move on to the next name.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return Bearer(
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    }

  public override fun toJson(writer: JsonWriter, value_: Bearer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("data")
      typedIdAdapter.toJson(writer, value_.data)
      writer.endObject()
    }
}
