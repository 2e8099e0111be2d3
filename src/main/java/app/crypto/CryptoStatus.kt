/*
 * Numeric status codes that HeaderCrypto compares with a response header value.
 */
package app.crypto

enum class CryptoStatus(val code: Int) {
    NO(0),
    NORMAL(1),
    CLIENT_FAILED(2),
    SERVER_FAILED(3),
    PARA_FAILED(4)
}
