// Stand-in for the ByteDance novel SDK's payload crypto (com.bytedance.novel.encrypt), not the real
// SDK, named as the callers call it (Encrypt.b). The SDK's own scheme and its service key are not
// here; this one uses standard JCA parts: an EC P-256 key pair (i), its X.509 public key (b), a
// random 16-byte IV (a), AES/CBC sealing under a key (d, with h = a per-process random key), and
// decryption of a reply (c) under SHA-256 of the ECDH secret between our key pair and the peer's
// public key, with the reply's first 16 bytes as IV.
package com.bytedance.novel.encrypt

import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Encrypt {
    companion object b {
        private val random = SecureRandom()
        private val serviceKey = ByteArray(32).also { random.nextBytes(it) }

        fun i(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

        fun a(): ByteArray = ByteArray(16).also { random.nextBytes(it) }

        fun b(keyPair: KeyPair): ByteArray = keyPair.public.encoded

        fun h(): ByteArray = serviceKey

        fun d(key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray = aes(Cipher.ENCRYPT_MODE, key, iv, data)

        fun c(peerPublicKey: ByteArray, keyPair: KeyPair, cipherText: ByteArray, iv: ByteArray): ByteArray {
            val agreement = KeyAgreement.getInstance("ECDH")
            agreement.init(keyPair.private)
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(peerPublicKey)), true)
            val key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret())
            return aes(Cipher.DECRYPT_MODE, key, iv, cipherText.copyOfRange(iv.size, cipherText.size))
        }

        private fun aes(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray =
            Cipher.getInstance("AES/CBC/PKCS5Padding").run {
                init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
                doFinal(data)
            }
    }
}
