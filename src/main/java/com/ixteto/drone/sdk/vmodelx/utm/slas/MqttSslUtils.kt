/*
 * Builds a TLS socket factory for a client connection from three streams: a CA certificate, a
 * client certificate and a PEM private key. getSocketFactory parses them through the two private
 * helpers and puts them into one in-memory key store, which feeds both the key and trust managers.
 * Without a key, the context authenticates only the server. The streams are read here but not
 * closed.
 */
package com.ixteto.drone.sdk.vmodelx.utm.slas

import android.os.Build
import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.KeyFactory
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import kotlin.text.Charsets
import org.bouncycastle.util.io.pem.PemReader

object MqttSslUtils {

    private const val TAG = "MqttSslUtils"
    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * The client certificate and key are paired into one key entry. A null key, possible only
     * below Android N, selects the trust-only branch.
     */
    fun getSocketFactory(
        caInputStream: InputStream,
        clientCertInputStream: InputStream,
        privateKeyInputStream: InputStream
    ): SSLSocketFactory {
        // Load CA certificate
        val caCert = loadCertificate(caInputStream)

        // Load Client certificate
        val clientCert = loadCertificate(clientCertInputStream)

        // Load Private key
        val privateKey: PrivateKey? = getPrivateKey(privateKeyInputStream)

        // Create SSLContext
        val context = SSLContext.getInstance("TLSv1.2")

        // Key and trust manager factories
        val kmf: KeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

        // Create a KeyStore containing the CA certificate
        val caStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // A KeyStore must be loaded before entries can be set; loading from null creates an empty
        // store.
        caStore.load(null, null) // Load empty keystore

        caStore.setCertificateEntry("caCert", caCert)

        // Initialize the SSLContext
        if (privateKey != null) {
            // The client certificate becomes the chain of the key entry, so the key manager can
            // present it during the handshake.
            caStore.setKeyEntry("clientCert", privateKey, null, arrayOf<Certificate>(clientCert))
            kmf.init(caStore, null)
            // The trust manager factory uses trusted certificate entries, so the CA certificate
            // decides which servers are accepted.
            tmf.init(caStore)
            context.init(kmf.keyManagers, tmf.trustManagers, null)
        } else {
            tmf.init(caStore)
            // Null key managers leave the context with no client identity to send.
            context.init(null, tmf.trustManagers, null)
        }

        // Return the SSLSocketFactory instance
        return context.socketFactory
    }

    @Throws(CertificateException::class)
    private fun loadCertificate(inputStream: InputStream): X509Certificate {
        // The X.509 factory accepts DER or PEM input and reads one certificate from the current
        // stream position.
        val factory = CertificateFactory.getInstance("X.509")
        return factory.generateCertificate(inputStream) as X509Certificate
    }

    private fun getPrivateKey(inputStream: InputStream): PrivateKey? {
        // Read private key from the input stream
        val pemReader = PemReader(InputStreamReader(inputStream, Charsets.UTF_8).buffered())
        // Only the first PEM block is read; its decoded body must be an unencrypted PKCS#8 key to
        // match the spec below.
        val keyBytes: ByteArray = pemReader.readPemObject().content
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA") // Adjust based on your key type
        // On Android N and above, parse errors propagate to getSocketFactory's caller; below N
        // they are logged and become a null key.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            keyFactory.generatePrivate(PKCS8EncodedKeySpec(keyBytes))
        } else {
            var key: PrivateKey? = null //exception is logged
            try {
                key = keyFactory.generatePrivate(PKCS8EncodedKeySpec(keyBytes))
            } catch (e: Exception) {
                Log.e(TAG, "Failed to parse private key", e)
            }
            // This check also catches the null left by a failed parse, so both failure cases log
            // and return null.
            if (key is RSAPrivateKey) {
                key
            } else {
                Log.e(TAG, "Private key is not an RSAPrivateKey")
                null
            }
        }
    }
}
