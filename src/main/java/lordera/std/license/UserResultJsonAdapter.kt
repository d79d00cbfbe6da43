/*
 * Reads and writes the outer UserResult object, whose only key, data, is passed to the UserData
 * adapter from the given Moshi, so the whole id, type and attributes tree is checked there. Other
 * top-level keys are skipped, and a null or absent data throws. toJson refuses a null value.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val userDataAdapter: JsonAdapter<UserData> = moshi.adapter(UserData::class.java, setOf(),
            "data")

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter").append('(').append("UserResult").append(')')
        }

    public override fun fromJson(reader: JsonReader): UserResult {
        var data: UserData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for data and -1 for any other key; for example, a top-level
            // meta entry is skipped.
            when (reader.selectName(options)) {
                0 -> data = userDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // If data appears twice, the last one read is kept.
        return UserResult(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        userDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
