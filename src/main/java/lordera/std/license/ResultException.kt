/*
 * Exception holding a numeric code and a message string, compared by value as a data class.
 */
package lordera.std.license

data class ResultException (val code: Int, val errorMsg: String): Exception()
