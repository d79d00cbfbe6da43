/*
 * Why check refused a licence: a failed key signature, or the server's EXPIRED or SUSPENDED.
 */
package lordera.std.license

enum class InvalidLicenseReason { Expired, Suspended, Unverifiable }
