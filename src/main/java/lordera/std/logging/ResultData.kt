/*
 * Carries an HTTP status code and an optional response body text.
 */
package lordera.std.logging

internal data class ResultData(val statusCode: Int, val data: String?)
