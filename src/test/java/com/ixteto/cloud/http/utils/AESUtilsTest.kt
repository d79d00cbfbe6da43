package com.ixteto.cloud.http.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The password-keyed AES text cipher: text encrypted under a password in another run decrypts
 * with the same password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AESUtilsTest {
    @Test
    fun textEncryptedInAnotherRunDecryptsWithTheSamePassword() {
        assertEquals("altitude 120 m", AESUtils.decrypt("flight-log", "hAN+CRCIzCehtMFGTVqYiQ=="))
    }
}
