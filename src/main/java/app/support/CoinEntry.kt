package app.support

/** A coin line of the licence purchase screen: its symbol (USDT_ERC20, USDT_TRC20, BTC, XMR, ...) and amount, if known. */
class CoinEntry(@JvmField val symbol: String, @JvmField val amount: Number?)
