/*
 * Resolves each chain API's base address, and one system property can override all of them.
 */
package app.support

/**
 * Every chain-API address the app calls, in one place. The system property `banwatch.chain.api`
 * (a base URL such as `http://127.0.0.1:8080`) sends all of them to that one host instead; the
 * host tells the APIs apart by path.
 */
object ChainApis {
    const val SETTING = "banwatch.chain.api"

    /**
     * The property is read on every call, so a value set at runtime takes effect on the next
     * access. Trailing slashes are trimmed so that paths can be appended.
     */
    private fun base(real: String): String = System.getProperty(SETTING)?.trimEnd('/') ?: real

    @JvmStatic val etherscan: String get() = base("https://api.etherscan.io")

    @JvmStatic val ethRpc: String get() = base("https://ethereum-rpc.publicnode.com")

    @JvmStatic val tronscan: String get() = base("https://apilist.tronscanapi.com")

    @JvmStatic val tronGrid: String get() = base("https://api.trongrid.io")
}
