/*
 * Single-method contract for starting an update check without blocking the caller.
 */
package lordera.std.airhudio

interface UpdateChecker {
    fun checkForUpdateAsync()
}
