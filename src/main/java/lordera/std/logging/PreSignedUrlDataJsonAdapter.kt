/*
 * Converts PreSignedUrlData to and from a JSON object with two string fields, uploadUrl and
 * fileName, using a Moshi string adapter. Reading matches names against a prebuilt options table,
 * skips unknown keys, and rejects null or missing fields. Writing always emits both fields in a
 * fixed order.
 */
package lordera.std.logging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreSignedUrlDataJsonAdapter(moshi: Moshi) : JsonAdapter<PreSignedUrlData>() {
    /**
     * The order here sets the case numbers in fromJson: 0 is uploadUrl and 1 is fileName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uploadUrl", "fileName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uploadUrl")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PreSignedUrlData").append(')')
    }

    override fun fromJson(reader: JsonReader): PreSignedUrlData {
        var uploadUrl: String? = null
        var fileName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uploadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uploadUrl", "uploadUrl", reader
                )

                1 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fileName", "fileName", reader
                )

                -1 -> {
                    // An unknown key is consumed, both name and value, so the loop can move on.
                    // For example, {"x":1} adds nothing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local variable null, which becomes a
        // missing-property error here rather than a default value.
        return PreSignedUrlData(
            uploadUrl = uploadUrl ?: throw Util.missingProperty("uploadUrl", "uploadUrl", reader),
            fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreSignedUrlData?) {
        // Null is refused outright, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uploadUrl")
        stringAdapter.toJson(writer, value_.uploadUrl)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.endObject()
    }
}
