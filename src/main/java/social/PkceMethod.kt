/*
 * The two PKCE code challenge methods: SHA-256 hashed and plain.
 */
package social

enum class PkceMethod {
    S256,
    PLAIN
}
