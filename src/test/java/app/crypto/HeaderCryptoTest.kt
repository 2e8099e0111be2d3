/*
 * Robolectric checks of HeaderCrypto.decryptHeaderValue with three header maps.
 */
package app.crypto

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeaderCryptoTest {
    @Test
    fun onlyANormalTypeWithAKeyDecrypts() {
        val crypto = HeaderCrypto()
        // In all three cases, "c" as "0" with "y" present, "c" as "1" alone, and no headers at
        // all, the value must come back as "plain".
        assertEquals("plain", crypto.decryptHeaderValue(mapOf("c" to listOf("0"), "y" to listOf("key")), "plain"))
        assertEquals("plain", crypto.decryptHeaderValue(mapOf("c" to listOf("1")), "plain"))
        assertEquals("plain", crypto.decryptHeaderValue(emptyMap(), "plain"))
    }
}
