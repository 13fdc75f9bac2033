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
    public final String address;
    public final WalletRiskAnalyzer analyzer;
    public Object scope;
    public final int kind;

    public BalanceFetchCoroutine(String address, WalletRiskAnalyzer analyzer, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.address = address;
        this.analyzer = analyzer;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Each call gets a fresh instance that carries the same address, client and kind,
                // with the scope argument stored in its scope field.
                BalanceFetchCoroutine copy = new BalanceFetchCoroutine(this.address, this.analyzer, continuation, 0);
                copy.scope = scope;
                return copy;
            }
            default: {
                // Every kind other than 0 is rebuilt as kind 1.
                BalanceFetchCoroutine copy = new BalanceFetchCoroutine(this.address, this.analyzer, continuation, 1);
                copy.scope = scope;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((BalanceFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(yg3.a);
            default:
                return ((BalanceFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(yg3.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        Object result;
        switch (this.kind) {
            case 0: {
                tn1.G(resumed);
                try {
                    String lowerAddress = this.address.toLowerCase(Locale.ROOT);
                    r91.n(lowerAddress, "toLowerCase(...)");
                    String hexAddress = n33.n0(lowerAddress, "0x");
                    // An address that is not exactly 40 characters at this point returns null
                    // before any request is sent.
                    if (hexAddress.length() != 40) {
                        return null;
                    }
                    // ERC-20 balanceOf call data
                    String callData = "0x70a08231".concat(n33.l0(64, hexAddress));
                    String requestJson = new JSONObject().put("jsonrpc", "2.0").put("method", "eth_call").put("params", new JSONArray().put(new JSONObject().put("to", "0xdAC17F958D2ee523a2206206994597C13D831ec7").put("data", callData)).put("latest")).put("id", 1).toString();
                    r91.n(requestJson, "toString(...)");
                    ng requestBody = fm1.k(requestJson, pl1.u("application/json"));
                    qo requestBuilder = new qo();
                    requestBuilder.r(ChainApis.getEthRpc());
                    requestBuilder.j("User-Agent", "BanWatch/2.0");
                    requestBuilder.l("POST", requestBody);
                    hg request = requestBuilder.e();
                    n72 httpClient = (n72) this.analyzer.delegate;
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
                            String resultHex = new JSONObject(bodyText).optString("result", "0x");
                            r91.n(resultHex, "optString(...)");
                            String hexValue = n33.n0(resultHex, "0x");
                            // The hex amount is divided by 1,000,000. For example, 0xF4240 is
                            // 1,000,000 and gives 1.0. Blank digits give a balance of 0.0.
                            balance = n33.i0(hexValue) ? new Double(0.0d) : new Double(new BigInteger(hexValue, 16).doubleValue() / 1000000.0d);
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } catch (Throwable rethrown) {
                            i8.o(response, failure);
                            throw rethrown;
                        }
                    }
                    // The response is closed here only on the success path.
                    response.close();
                    return balance;
                } catch (Throwable failure) {
                    // A failure is wrapped as a Result.Failure and becomes null; any other result
                    // is returned as it is.
                    result = tn1.i(failure);
                    if (result instanceof Result.Failure) {
                        return null;
                    }
                    return result;
                }
            }
            default: {
                tn1.G(resumed);
                try {
                    // The address is appended to the query exactly as given.
                    String url = ChainApis.getTronscan() + "/api/account?address=" + this.address;
                    qo requestBuilder = new qo();
                    requestBuilder.r(url);
                    requestBuilder.j("User-Agent", "BanWatch/2.0");
                    hg request = requestBuilder.e();
                    n72 httpClient = (n72) this.analyzer.delegate;
                    httpClient.getClass();
                    vo2 response = new tk2(httpClient, request, false).e();
                    Double balance;
                    try {
                        balance = null;
                        if (response.q()) {
                            xo2 body = response.g;
                            String bodyText = body != null ? body.s() : null;
                            if (bodyText == null) {
                                bodyText = "";
                            }
                            JSONArray tokenBalances = new JSONObject(bodyText).optJSONArray("trc20token_balances");
                            // If the array is absent the balance stays null. If it is present but
                            // nothing matches, the balance is 0.0.
                            if (tokenBalances != null) {
                                balance = new Double(0.0d);
                                int length = tokenBalances.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject token = tokenBalances.optJSONObject(i);
                                    if (token != null) {
                                        String tokenId = token.optString("tokenId");
                                        String tokenAbbr = token.optString("tokenAbbr");
                                        // The first entry that matches either on tokenId or on the
                                        // "USDT" abbreviation wins, and the loop stops there.
                                        if (u33.S(tokenId, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", true) || u33.S(tokenAbbr, "USDT", true)) {
                                            // The raw string is divided by 10 to the power
                                            // tokenDecimal, which defaults to 6. For example,
                                            // "2500000" with 6 decimals gives 2.5.
                                            balance = new Double(Double.parseDouble(token.optString("balance", "0")) / Math.pow(10.0d, token.optInt("tokenDecimal", 6)));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } catch (Throwable rethrown) {
                            i8.o(response, failure);
                            throw rethrown;
                        }
                    }
                    response.close();
                    return balance;
                } catch (Throwable failure) {
                    result = tn1.i(failure);
                    if (result instanceof Result.Failure) {
                        return null;
                    }
                    return result;
                }
            }
        }
    }
}
