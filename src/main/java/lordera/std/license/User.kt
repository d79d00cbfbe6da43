/*
 * Holds a user's id, name and email; unlike the other classes here, it carries no @JsonClass
 * annotation.
 */
package lordera.std.license

data class User(
        val userId: String,
        val name: String,
        val email: String
    )
