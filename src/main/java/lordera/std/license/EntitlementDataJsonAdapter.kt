/*
 * Maps EntitlementData to and from a JSON object with keys id, type and attributes. The two
 * strings share one String adapter. The nested attributes object goes to an adapter that Moshi
 * resolves for EntitlementAttributes, so that adapter's rules apply inside it. A missing or null
 * required key stops parsing with an exception that names it, and unknown keys are skipped.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntitlementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntitlementData>() {
  /**
   * Positions 0, 1 and 2 here must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * This adapter is requested from Moshi at construction, so Moshi must be able to resolve it at
   * that point.
   */
  private val entitlementAttributesAdapter:
      JsonAdapter<EntitlementAttributes> =
      moshi.adapter<EntitlementAttributes>(EntitlementAttributes::class.java, emptySet(),
      "attributes")

  public override fun toString(): String = buildString (37) {
      append("GeneratedJsonAdapter(").append("EntitlementData").append(')')
    }

  public override fun fromJson(reader: JsonReader): EntitlementData {
    var id_: String? = null
    var type_: String? = null
    var attributes_: EntitlementAttributes? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          1 -> type_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          // For example, {"id":"a","type":"b","attributes":{"name":"n","code":"c"}} parses fully,
          // while "attributes":null throws here rather than at the end.
          2 -> attributes_ = entitlementAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attributes", "attributes", reader)
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Missing keys are checked only after the object is closed, so the keys may appear in any
      // order.
      return EntitlementData(
          id = id_ ?: throw Util.missingProperty("id", "id", reader),
          type = type_ ?: throw Util.missingProperty("type", "type", reader),
          attributes = attributes_ ?: throw Util.missingProperty("attributes", "attributes",
              reader)
      )
    }

  public override fun toJson(writer: JsonWriter, value_: EntitlementData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.name("attributes")
      entitlementAttributesAdapter.toJson(writer, value_.attributes)
      writer.endObject()
    }
}
