/*
 * Client for a Keygen-style licensing API, plus an offline check of signed licence keys. Each
 * network function builds a URL from `licenseServer`, sends one request on the shared `client`,
 * and suspends until the callback resumes the coroutine with a value built from the parsed JSON
 * body. `getUserToken` supplies the `Token` whose bearer token and user id the user, licence and
 * entitlement calls need. `getLatestLicense` chains three of those calls. `verifyLicense` needs no
 * network and checks a key's RSA signature against `PUBLIC_KEY`.
 */
package lordera.std.license

import lordera.std.logging.getLogger
import lordera.std.tools.decodeBase64
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import io.netty.handler.codec.base64.Base64Dialect
import java.io.IOException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mu.KLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

const val ACCOUNT_ID = "YOUR_KEYGEN_ACCOUNT_ID"


/**
 * The licence server; a setting (runs here point it at the refusing stand-in on 127.0.0.1).
 */
var licenseServer: HttpUrl = "https://api.keygen.sh/".toHttpUrl()

// Base64 body of the PEM key, without header, footer and line breaks
val PUBLIC_KEY = ("-----BEGIN PUBLIC KEY-----\n" +
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4oFcUjJFnCW6QUmPgve6\n" +
    "B5J3KDtHneDiOeaTWz/UYaiQbIiu4NqweNmgg9KtbyjHrM5DcwKN+7VhSBboKHde\n" +
    "OMYTaK+MV7LDDA1CIF86QOE3tNks1M30BjJJpDl+CqLAjaLFabajDwqkK2NEK871\n" +
    "4XziOL/sTx+H7oG7ciD+N/lSQeen2uG/Lf+aR3I4jNMI26oa4Vf6BLhzUmomWtZi\n" +
    "vfXFwNN21v2VKhXVAykURw7os6RvmuQin1cX36DRHtxjcbdud4SFf6JuBwSMh4IV\n" +
    "BgefBZk0esBKHjt37jFLVLQvGAXUiz7d76E7ADxYTMGsauHd1c7rW0WTQ+GCnLgJ\n" +
    "AQIDAQAB\n" +
    "-----END PUBLIC KEY-----")
    .replace("\n", "")
    .replace("-----BEGIN PUBLIC KEY-----", "")
    .replace("-----END PUBLIC KEY-----", "")

/**
 * One OkHttpClient is shared by every request in this file, so they all share its connection pool
 * and dispatcher.
 */
private val client = OkHttpClient()

/**
 * Adapters are built once and reused for every response; the `internal` ones can also be used by
 * other files in this module.
 */
private val jsonAdapter = Moshi.Builder().build()
internal val errorJson = jsonAdapter.adapter(KeygenError::class.java)
internal val tokenResultJson = jsonAdapter.adapter(TokenResult::class.java)
private val licenseResultJson = jsonAdapter.adapter(LicenseResult::class.java)
private val licenseValidationResultJson = jsonAdapter.adapter(LicenseValidationResult::class.java)
internal val userResultJson = jsonAdapter.adapter(UserResult::class.java)
internal val entitlementResultJson = jsonAdapter.adapter(EntitlementResult::class.java)

/**
 * Builds a separate Moshi for each call with an RFC 3339 date adapter. Each date attribute is
 * wrapped in quotes so it can be parsed as a JSON string literal. A null result for `expiry`
 * throws, because `License.expiry` must be set. A null `lastValidated` is never parsed and stays
 * null.
 */
@Throws(Exception::class)
private fun toLicense(
    licenseData: LicenseData,
    userId: String
): License = Moshi.Builder()
    .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
    .build().adapter<Date>(Date::class.java)
    .let { adapter ->
        License(
            licenseId = licenseData.id,
            userId = userId,
            key = licenseData.attributes.key,
            expiry = (adapter.fromJson("\"" + licenseData.attributes.expiry + "\"")
                ?: throw Exception("License expiry date parsing failed")),
            scheme = licenseData.attributes.scheme,
            lastValidated = licenseData.attributes.lastValidated?.let {
                // Parsed only when the attribute is present; otherwise `let` is skipped and the
                // field is null.
                adapter.fromJson("\"" + it + "\"")
            }
        )
    }

/**
 * POSTs the licence key to the `validate-key` action without authorization. The response does not
 * supply the user id, so the licence rebuilt from the response takes `userId` from the `license`
 * argument, and `valid` and `constant` come from the response's `meta`.
 */
suspend fun validateLicense(accountId: String, license: License) : LicenseValidation =
    HttpUrl.Builder()
        .scheme(licenseServer.scheme)
        .host(licenseServer.host).port(licenseServer.port)
        .addPathSegment("v1")
        .addPathSegment("accounts")
        .addPathSegment(accountId)
        .addPathSegment("licenses")
        .addPathSegment("actions")
        .addPathSegment("validate-key")
        .build()
    .let { url -> Request.Builder()
        .post("{\"meta\":{\"key\":\"${license.key}\"}}".toRequestBody())
        .url(url)
        .header("content-type", "application/vnd.api+json")
        .header("accept", "application/vnd.api+json")
        .build()
    }.let { request ->
        suspendCoroutine<LicenseValidation> { continuation ->
            client.newCall(request).enqueue(LicenseApiBodyHandler(continuation) { body ->
                (licenseValidationResultJson.fromJson(body.source())
                    ?: throw Exception("Unexpected error: Missing validation response data"))
                    .let { LicenseValidation(toLicense(it.data, license.userId), it.meta.valid, it.meta.constant) }
            })
        }
    }

/**
 * Makes three requests in order: licences, then user details, then entitlements for the chosen
 * licence. `maxByOrNull` keeps the licence with the latest expiry; on a tie it keeps the first in
 * response order. For example, with licences expiring in one month and in three months, the second
 * is kept and gets `user` set to "Name (email)". An empty licence list makes `maxByOrNull` return
 * null, and the elvis operator then throws.
 */
suspend fun getLatestLicense(accountId: String, token: Token) : License =
    getUserLicenses(accountId, token).maxByOrNull { it.expiry }?.let { license ->
        getUserDetails(accountId, token).let { user ->
            license.copy(user = "${user.name} (${user.email})")
        }.let { it.copy(entitlements = getEntitlements(accountId, token, it.licenseId)) }
    } ?: throw Exception("User does not have any licenses")

/**
 * Fetches the entitlements of one licence with the bearer token and keeps only each entitlement's
 * name and code, in response order.
 */
suspend fun getEntitlements(accountId: String, token: Token, licenseId: String) : List<Entitlement> =
    HttpUrl.Builder()
        .scheme(licenseServer.scheme)
        .host(licenseServer.host).port(licenseServer.port)
        .addPathSegment("v1")
        .addPathSegment("accounts")
        .addPathSegment(accountId)
        .addPathSegment("licenses")
        .addPathSegment(licenseId)
        .addPathSegment("entitlements")
        .build()
    .let { url -> Request.Builder()
        .url(url)
        .header("accept", "application/vnd.api+json")
        .header("authorization", "Bearer ${token.token}")
        .build()
    }.let { request ->
        suspendCoroutine<List<Entitlement>> { continuation ->
            client.newCall(request).enqueue(LicenseApiBodyHandler(continuation) { body ->
                (entitlementResultJson.fromJson(body.source())
                    ?: throw Exception("Unexpected error: Missing entitlements response data"))
                    .let { it.data.map { e -> Entitlement(e.attributes.name, e.attributes.code) } }
            })
        }
    }

/**
 * Lists licences filtered by the `user` query parameter set to the token's user id. Each licence
 * is converted by `toLicense`, so one bad expiry date fails the whole list.
 */
suspend fun getUserLicenses(accountId: String, token: Token) : List<License> =
    HttpUrl.Builder()
        .scheme(licenseServer.scheme)
        .host(licenseServer.host).port(licenseServer.port)
        .addPathSegment("v1")
        .addPathSegment("accounts")
        .addPathSegment(accountId)
        .addPathSegment("licenses")
        .addQueryParameter("user", token.userId)
        .build()
    .let { url -> Request.Builder()
        .get()
        .url(url)
        .header("accept", "application/vnd.api+json")
        .header("authorization", "Bearer ${token.token}")
        .build()
    }.let { request ->
        suspendCoroutine<List<License>> { continuation ->
            client.newCall(request).enqueue(LicenseApiBodyHandler(continuation) { body ->
                (licenseResultJson.fromJson(body.source())
                    ?: throw Exception("Unexpected error: Missing token response data"))
                    .let { it.data.map { l -> toLicense(l, token.userId) } }
            })
        }
    }

/**
 * Fetches the user record named by the token's user id. The attribute `fullName` becomes
 * `User.name`.
 */
suspend fun getUserDetails(accountId: String, token: Token) : User =
    HttpUrl.Builder()
        .scheme(licenseServer.scheme)
        .host(licenseServer.host).port(licenseServer.port)
        .addPathSegment("v1")
        .addPathSegment("accounts")
        .addPathSegment(accountId)
        .addPathSegment("users")
        .addPathSegment(token.userId)
        .build()
    .let { url -> Request.Builder()
        .get()
        .url(url)
        .header("accept", "application/vnd.api+json")
        .header("authorization", "Bearer ${token.token}")
        .build()
    }.let { request ->
        suspendCoroutine<User> { continuation ->
            client.newCall(request).enqueue(LicenseApiBodyHandler(continuation) { body ->
                (userResultJson.fromJson(body.source())
                    ?: throw Exception("Unexpected error: Missing user response data"))
                    .let { User(it.data.id, it.data.attributes.fullName, it.data.attributes.email) }
            })
        }
    }

/**
 * Probes the server by posting an empty key to the same endpoint that `validateLicense` uses.
 */
suspend fun isLicenseServerAvailable(accountId: String) : Boolean =
    HttpUrl.Builder()
        .scheme(licenseServer.scheme)
        .host(licenseServer.host).port(licenseServer.port)
        .addPathSegment("v1")
        .addPathSegment("accounts")
        .addPathSegment(accountId)
        .addPathSegment("licenses")
        .addPathSegment("actions")
        .addPathSegment("validate-key")
        .build()
    .let { url -> Request.Builder()
        .post("{\"meta\":{\"key\":\"\"}}".toRequestBody())
        .url(url)
        .header("content-type", "application/vnd.api+json")
        .header("accept", "application/vnd.api+json")
        .build()
    }.let { request ->
        suspendCoroutine<Boolean> { continuation ->
            // Any response, whatever its status, means the server is reachable
            client.newCall(request).enqueue(object : Callback {
                // Only transport failures arrive here, such as DNS errors, refused connections or
                // timeouts, so they report the server as unavailable.
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resume(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is never read, so the response is closed at once to release its
                    // connection.
                    response.close()
                    continuation.resume(true)
                }
            })
        }
    }

/**
 * Exchanges username and password, sent as HTTP Basic credentials, for a token. The token's user
 * id is taken from the `bearer` relationship, and the other calls in this file use it to address
 * the user. This function must therefore run before `getUserLicenses`, `getUserDetails`,
 * `getEntitlements` or `getLatestLicense`.
 */
suspend fun getUserToken(accountId: String, username: String, password: String) : Token {
    // Unlike the other functions, which rebuild the URL from scheme, host and port only, this one
    // keeps any path already in `licenseServer`. Slashes in `accountId` become extra path segments
    // here.
    val url = licenseServer.newBuilder().addPathSegments("v1/accounts/$accountId/tokens").build()
    val credentials = Credentials.basic(username, password)
    return Request.Builder()
        .post("".toRequestBody())
        .url(url)
        .header("accept", "application/vnd.api+json")
        .header("authorization", credentials)
        .build()
        .let { request ->
            suspendCoroutine<Token> { continuation ->
                client.newCall(request).enqueue(LicenseApiBodyHandler(continuation) { body ->
                    (tokenResultJson.fromJson(body.source())
                        ?: throw Exception("Unexpected error: Missing token response data"))
                        .let { Token(it.data.attributes.token, it.data.relationships.bearer.data.id) }
                })
            }
        }
}

/**
 * Expects a key of the form "alg/verifier.signature" and checks that the signature is
 * SHA256withRSA over "alg/verifier". Parts beyond those indexes are ignored. For example,
 * "a/b/x.c.d" gives alg "a", verifier "b" and signature "c", so the signed text checked is "a/b".
 * A key with no dot or no slash throws an index exception, which is caught and gives false.
 */
fun verifyLicense(key: String) : Boolean = try {
    key.split(".").let {
        val enc = it[0]
        val sig = it[1]
        enc.split("/").let {
            val alg = it[0]
            val codeVerifier = it[1]

            // The public key is decoded from standard Base64 into X.509 DER and rebuilt on every
            // call.
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(
                X509EncodedKeySpec(decodeBase64(PUBLIC_KEY, Base64Dialect.STANDARD)))
            val signer = Signature.getInstance("SHA256withRSA")
            signer.initVerify(publicKey)
            signer.update("${alg}/${codeVerifier}".toByteArray())
            // The signature part uses the URL-safe Base64 alphabet, unlike the embedded key.
            signer.verify(decodeBase64(sig, Base64Dialect.URL_SAFE))
        }
    }
} catch (e: Exception) {
    // Every failure, whether a malformed key, bad Base64 or a crypto setup error, is logged with
    // only its message and reported as an invalid key.
    logger.error("Failed to parse key: ${e.message}")
    false
}
