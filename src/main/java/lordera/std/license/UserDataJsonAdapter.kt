/*
 * Maps UserData to and from a JSON object whose id and type are strings and whose attributes
 * object is handed to the UserAttributes adapter fetched from the same Moshi, so that adapter's
 * null and missing-field rules apply inside it. fromJson accepts keys in any order, skips unknown
 * ones, and throws on a JSON null or on any absent key. toJson writes id, type and attributes in
 * that order and refuses a null value.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {
    /**
     * selectName gives id 0, type 1 and attributes 2; this order must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    private val userAttributesAdapter: JsonAdapter<UserAttributes> =
        moshi.adapter(UserAttributes::class.java, setOf(), "attributes")

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter").append('(').append("UserData").append(')')
        }

    public override fun fromJson(reader: JsonReader): UserData {
        var id: String? = null
        var type: String? = null
        var attributes: UserAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> attributes = userAttributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    reader.skipName()
                    // skipValue drops the whole value of an unknown key, including nested arrays
                    // or objects.
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // An attributes object that lacks a field has already thrown inside the nested adapter
        // before this point.
        return UserData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        userAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
