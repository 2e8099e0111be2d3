/*
 * Decrypts response values with the key pair that generateToken creates, so generateToken must run
 * first on the same instance. A decrypt with status 1 before that reads the uninitialized lateinit
 * keyPair and throws. generateToken also returns the header name and the Base64 token to send.
 */
package app.crypto

import android.util.Base64
import com.bytedance.novel.encrypt.Encrypt
import java.security.KeyPair

class HeaderCrypto {
    private lateinit var keyPair: KeyPair
    private lateinit var randomIv: ByteArray
    companion object {
    }

    private fun  decryptPayload(typeHeader: String, keyHeader: String, data: String): String {
        val statusCode = typeHeader.toIntOrNull()

        if (statusCode == CryptoStatus.NORMAL.code && keyHeader.isNotEmpty()) {
            val cipherText = Base64.decode(data, Base64.DEFAULT)
            // slice(0..15) takes the first 16 decoded bytes and throws if fewer exist.
            val header = cipherText.slice(0..15)
            val keyBytes = Base64.decode(keyHeader, Base64.DEFAULT)

            val plainText = Encrypt.b.c(
                keyBytes,
                keyPair,
                cipherText,
                header.toByteArray()
            )
            return String(plainText, Charsets.UTF_8)
        }

        // A non-numeric or different status, or an empty key header, returns the value unchanged.
        return data
    }


    fun  decryptHeaderValue(headerMap: Map<String, List<String>>, value: String): String {
        val typeHeader = headerMap["c"]?.firstOrNull().orEmpty()
        val keyHeader = headerMap["y"]?.firstOrNull().orEmpty()
        return  decryptPayload(typeHeader, keyHeader, value)
    }

    fun generateToken():Pair<String, String> {
        val encrypt = Encrypt.b
        keyPair = encrypt.i()
        randomIv = encrypt.a()
        val publicKey = encrypt.b(keyPair)
        val payload =encrypt.d(
            encrypt.h(),
            randomIv,
            publicKey
        )
        // The IV bytes come before the payload, and NO_WRAP keeps the token on one line.
        val token = Base64.encode(randomIv + payload, Base64.NO_WRAP)
        return Pair(  "y", String(token, Charsets.UTF_8))
    }

}
