package io.delta.banwatch.security

/**
 * The feed and licence server's address, in one place. The system property
 * `banwatch.server.url` replaces it (tests point it at a loopback stand-in).
 */
object PinnedServerConfig {
    private const val DEFAULT_URL = "wss://feed.banwatch.invalid/v2"

    val wssUrl: String
        get() = System.getProperty("banwatch.server.url") ?: DEFAULT_URL
}
