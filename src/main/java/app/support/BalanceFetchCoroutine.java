package app.support;

import java.math.BigInteger;
import java.util.Locale;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 0 asks an Ethereum JSON-RPC node for a token balance through eth_call, and any other kind
 * reads the Tron account endpoint. Both return a Double balance or null.
 */
public final class BalanceFetchCoroutine extends y53 implements n01 {
    public final String $address;
    public final WalletRiskAnalyzer $client;
    public Object L$0;
    public final int kind;

    public BalanceFetchCoroutine(String str, WalletRiskAnalyzer walletRiskAnalyzer, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$address = str;
        this.$client = walletRiskAnalyzer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Each call gets a fresh instance that carries the same address, client and kind,
                // with the scope stored in L$0.
                BalanceFetchCoroutine walletClient = new BalanceFetchCoroutine(this.$address, this.$client, continuation, 0);
                walletClient.L$0 = obj;
                return walletClient;
            }
            default: {
                // Every kind other than 0 is rebuilt as kind 1.
                BalanceFetchCoroutine walletClient = new BalanceFetchCoroutine(this.$address, this.$client, continuation, 1);
                walletClient.L$0 = obj;
                return walletClient;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((BalanceFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(yg3.a);
            default:
                return ((BalanceFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(yg3.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                tn1.G(obj);
                try {
                    String lowerCase = this.$address.toLowerCase(Locale.ROOT);
                    r91.n(lowerCase, "toLowerCase(...)");
                    String strN0 = n33.n0(lowerCase, "0x");
                    // An address that is not exactly 40 characters at this point returns null
                    // before any request is sent.
                    if (strN0.length() != 40) {
                        return null;
                    }
                    // ERC-20 balanceOf call data
                    String str0x70a08231 = "0x70a08231".concat(n33.l0(64, strN0));
                    String string = new JSONObject().put("jsonrpc", "2.0").put("method", "eth_call").put("params", new JSONArray().put(new JSONObject().put("to", "0xdAC17F958D2ee523a2206206994597C13D831ec7").put("data", str0x70a08231)).put("latest")).put("id", 1).toString();
                    r91.n(string, "toString(...)");
                    ng jsonbody = fm1.k(string, pl1.u("application/json"));
                    qo requestBuilder = new qo();
                    requestBuilder.r(ChainApis.getEthRpc());
                    requestBuilder.j("User-Agent", "BanWatch/2.0");
                    requestBuilder.l("POST", jsonbody);
                    hg request = requestBuilder.e();
                    n72 httpClient = (n72) this.$client.delegate;
                    httpClient.getClass();
                    vo2 response = new tk2(httpClient, request, false).e();
                    Double balance;
                    try {
                        if (!response.q()) {
                            balance = null;
                        } else {
                            xo2 body = response.g;
                            String bodyText = body != null ? body.s() : null;
                            // A missing body becomes empty text. new JSONObject then throws on it,
                            // and the outer handler catches that.
                            if (bodyText == null) {
                                bodyText = "";
                            }
                            // If the node sends no "result" field, the value falls back to "0x".
                            String strOptString = new JSONObject(bodyText).optString("result", "0x");
                            r91.n(strOptString, "optString(...)");
                            String hexValue = n33.n0(strOptString, "0x");
                            // The hex amount is divided by 1,000,000. For example, 0xF4240 is
                            // 1,000,000 and gives 1.0. When n33.i0 holds for the digits, the
                            // balance is 0.0.
                            balance = n33.i0(hexValue) ? new Double(0.0d) : new Double(new BigInteger(hexValue, 16).doubleValue() / 1000000.0d);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable e2) {
                            i8.o(response, e);
                            throw e2;
                        }
                    }
                    // The response is closed here only on the success path.
                    response.close();
                    return balance;
                } catch (Throwable th2) {
                    // Failures are wrapped by tn1.i. An ap2 result becomes null, and any other
                    // result is returned as it is.
                    result = tn1.i(th2);
                    if (result instanceof Result.Failure) {
                        return null;
                    }
                    return result;
                }
            }
            default: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                tn1.G(obj);
                try {
                    // The address is appended to the query exactly as given.
                    String str = ChainApis.getTronscan() + "/api/account?address=" + this.$address;
                    qo requestBuilder2 = new qo();
                    requestBuilder2.r(str);
                    requestBuilder2.j("User-Agent", "BanWatch/2.0");
                    hg request2 = requestBuilder2.e();
                    n72 httpClient2 = (n72) this.$client.delegate;
                    httpClient2.getClass();
                    vo2 response2 = new tk2(httpClient2, request2, false).e();
                    Double balance2;
                    try {
                        balance2 = null;
                        if (response2.q()) {
                            xo2 body2 = response2.g;
                            String bodyText2 = body2 != null ? body2.s() : null;
                            if (bodyText2 == null) {
                                bodyText2 = "";
                            }
                            JSONArray tokenBalances = new JSONObject(bodyText2).optJSONArray("trc20token_balances");
                            // If the array is absent the balance stays null. If it is present but
                            // nothing matches, the balance is 0.0.
                            if (tokenBalances != null) {
                                balance2 = new Double(0.0d);
                                int length = tokenBalances.length();
                                for (int i2 = 0; i2 < length; i2++) {
                                    JSONObject token = tokenBalances.optJSONObject(i2);
                                    if (token != null) {
                                        String tokenId = token.optString("tokenId");
                                        String tokenAbbr = token.optString("tokenAbbr");
                                        // The first entry that matches either on tokenId or on the
                                        // "USDT" abbreviation wins, and the loop stops there.
                                        if (u33.S(tokenId, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", true) || u33.S(tokenAbbr, "USDT", true)) {
                                            // The raw string is divided by 10 to the power
                                            // tokenDecimal, which defaults to 6. For example,
                                            // "2500000" with 6 decimals gives 2.5.
                                            balance2 = new Double(Double.parseDouble(token.optString("balance", "0")) / Math.pow(10.0d, token.optInt("tokenDecimal", 6)));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } catch (Throwable th4) {
                            i8.o(response2, th3);
                            throw th4;
                        }
                    }
                    response2.close();
                    return balance2;
                } catch (Throwable th5) {
                    result = tn1.i(th5);
                    if (result instanceof Result.Failure) {
                        return null;
                    }
                    return result;
                }
            }
        }
    }
}
