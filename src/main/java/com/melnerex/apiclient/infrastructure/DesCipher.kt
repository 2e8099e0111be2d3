/*
 * Encrypts and decrypts strings with a shared text key and returns Base64 text. encryptDES and
 * decryptDES only forward to encrypt and decrypt.
 */
package com.melnerex.apiclient.infrastructure

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * The body cipher of the API clients: DES in ECB mode with PKCS#5 padding over the UTF-8 text,
 * carried as Base64 without line breaks. The key is the first eight bytes of the given text.
 */
object DesCipher {

    fun encrypt(text: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /**
     * Surrounding whitespace is trimmed before Base64 decoding. Input that does not decode to
     * whole 8-byte blocks makes doFinal throw.
     */
    fun decrypt(text: String, key: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text.trim(), Base64.NO_WRAP)), Charsets.UTF_8)

    fun encryptDES(text: String, key: String): String = encrypt(text, key)

    fun decryptDES(text: String, key: String): String = decrypt(text, key)

    /**
     * A new Cipher is built for each call, so concurrent callers never share cipher state.
     * DESKeySpec throws when the key's UTF-8 form is shorter than eight bytes.
     */
    private fun cipher(mode: Int, key: String): Cipher = Cipher.getInstance("DES/ECB/PKCS5Padding").apply {
        init(mode, SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray(Charsets.UTF_8))))
    }
}
