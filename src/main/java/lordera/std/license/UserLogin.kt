/*
 * Login credentials as a LicenseState; toString shows at most three username characters, never the
 * password.
 */
package lordera.std.license

data class UserLogin(
    val username: String,
    val password: String
) : LicenseState() {
    override fun toString(): String {
        return "UserLogin(username=${username.take(3)}xxx, password=xxx)"
    }

}
