/*
 * Maps UserAttributes to and from a JSON object of four strings, all read and written through one
 * String adapter taken from the given Moshi. fromJson fills nullable locals in any key order,
 * skips unknown keys and builds the object after the closing brace, so a JSON null or an absent
 * key both throw. toJson writes the fields in a fixed order and refuses a null value.
 */
package lordera.std.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAttributes>() {
    /**
     * Positions here are what selectName returns, so they must match the when branches below:
     * fullName 0 through email 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "firstName", "lastName",
            "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "fullName")

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("UserAttributes").append(')')
        }

    public override fun fromJson(reader: JsonReader): UserAttributes {
        var fullName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, two email entries keep the
            // last one.
            when (reader.selectName(options)) {
                0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
                        "fullName", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "lastName", reader)
                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                    // Both the name and its value, even a nested object, must be consumed before
                    // the next selectName.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Arguments are checked in order, so with fullName and email both absent the error names
        // fullName.
        return UserAttributes(
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
