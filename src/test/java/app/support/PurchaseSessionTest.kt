/*
 * Drives FeedClient against a local BanWatchServer, whose URL setUp puts in the
 * banwatch.server.url system property before any request. One test makes concurrent first requests
 * for payment coins, then creates a payment and a refused payment. The other test shows that an
 * unknown licence fails connect and leaves ping failing. The client has a fixed device id, and it
 * is closed together with the server after each test.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.BanWatchServer
import stubs.BanWatchTestRunner

// FeedClient's purchase session and licence ops against the loopback server stand-in
@RunWith(BanWatchTestRunner::class)
class PurchaseSessionTest {
    private lateinit var server: BanWatchServer
    private val client = FeedClient(CoroutineScope(Dispatchers.IO)) { "device-1" }

    @Before fun setUp() {
        server = BanWatchServer()
        System.setProperty("banwatch.server.url", server.url)
    }

    @After fun tearDown() {
        client.close()
        server.close()
    }

    @Test fun paymentCoinsAndPaymentComeOverThePurchaseSession() = runBlocking {
        // two first requests at once share one session: the second waits for its handshake
        val coins = List(2) { async(Dispatchers.IO) { client.getPaymentCoins(3) } }.awaitAll().first()
        assertEquals(ConnState.Connected("purchase", 0L), client.state.value)
        // Three units total 300 USD, so one unit is 100; the payment of 2 units of USDT_TRC20
        // below comes to 200.
        assertEquals(300.0, coins.usdTotal, 0.0)
        assertEquals(0.005, coins.coins.single { it.coin == "BTC" }.usdPerCoin!!, 1e-12)
        val payment = client.createPayment("USDT_TRC20", 2)
        assertEquals(200.0, payment.amount, 0.0)
        assertEquals(19, payment.requiredConfirms)
        // The server records the new payment as unpaid, so creating a payment does not mark it
        // paid.
        assertEquals("unpaid", server.payments.getValue(payment.paymentId).let { if (it.paid) "paid" else "unpaid" })
        // an error reply becomes an exception carrying the server's code
        val refused = runCatching { client.createPayment("DOGE", 1) }.exceptionOrNull()
        assertEquals("create_payment: unsupported_coin", refused?.message)
    }

    @Test fun feedConnectFailsForAnUnknownLicence() = runBlocking {
        val result = client.connect("NOT-A-LICENCE")
        assertEquals("auth: invalid_license", result.exceptionOrNull()?.message)
        // After the failed auth no session is open, so ping fails as well.
        assertTrue(runCatching { client.ping() }.isFailure)
    }
}
