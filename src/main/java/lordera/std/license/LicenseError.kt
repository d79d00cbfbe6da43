/*
 * An error licence state that carries its message and optionally a user.
 */
package lordera.std.license

data class LicenseError(val errorMsg: String,
  val user: UserLogin? = null):LicenseState()
