/*
 * Fetches one address's token balance as a Double inside a suspend lambda, and the kind field
 * picks the source. Kind 0 POSTs a JSON-RPC eth_call to the endpoint from ChainApis.getEthRpc. Any
 * other kind GETs an account record under ChainApis.getTronscan. invoke obtains a fresh copy
 * through create and runs its invokeSuspend at once with Unit. Copies share the address, analyzer
 * and kind, and each copy gets its own scope. Both paths make a blocking call on the OkHttpClient
 * held in analyzer.delegate and close the response. They return null when the status is not
 * successful or when anything is thrown.
 */
package app.support;

import java.math.BigInteger;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import org.json.JSONArray;
import org.json.JSONObject;

public final class BalanceFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kind 0 lowercases this, strips an optional 0x prefix and requires 40 characters. Kind 1
     * appends it unchanged to the query string.
     */
    public final String address;
    /**
     * Only its delegate field is read, cast to OkHttpClient inside the try. A delegate of another
     * type throws ClassCastException, which invokeSuspend turns into null.
     */
    public final WalletRiskAnalyzer analyzer;
    /**
     * Set by create on each copy; invokeSuspend never reads it.
     */
    public Object scope;
    /**
     * 0 selects the eth_call path and any other value the account lookup; create keeps 0 and maps
     * every other value to 1.
     */
    public final int kind;

    /**
     * The 2 given to super is the lambda's arity, matching the two arguments of Function2.
     */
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
            // Any kind other than 0 yields a copy with kind 1, so an instance built with kind 5
            // runs the account path once copied.
            default: {
                BalanceFetchCoroutine copy = new BalanceFetchCoroutine(this.address, this.analyzer, continuation, 1);
                copy.scope = scope;
                return copy;
            }
        }
    }

    /**
     * The arguments must be a CoroutineScope and a Continuation, or the casts throw
     * ClassCastException. Both branches do the same thing: copy through create and run the body
     * immediately, returning the balance or null.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((BalanceFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BalanceFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        Object result;
        switch (this.kind) {
            case 0: {
                // This runs before the try, so a failed resume value propagates as an exception
                // instead of becoming null.
                ResultKt.throwOnFailure(resumed);
                try {
                    // Locale.ROOT keeps the result independent of the device locale, so an
                    // uppercase 0X prefix is also removed below.
                    String lowerAddress = this.address.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerAddress, "toLowerCase(...)");
                    String hexAddress = StringsKt.removePrefix(lowerAddress, "0x");
                    // Only the length is checked, not whether the characters are hex. For example,
                    // 0x plus 40 characters leaves 40 and continues, while 39 or 41 returns null
                    // without any request.
                    if (hexAddress.length() != 40) {
                        return null;
                    }
                    // ERC-20 balanceOf call data
                    String callData = "0x70a08231".concat(StringsKt.padStart(hexAddress, 64, '0'));
                    // callData is the fixed prefix followed by the address left-padded with 24
                    // zeros to 64 characters. It goes into a JSON-RPC 2.0 request with id 1 whose
                    // params are the call object, with the fixed contract as to, and then the
                    // block tag latest.
                    String requestJson = new JSONObject().put("jsonrpc", "2.0").put("method", "eth_call").put("params", new JSONArray().put(new JSONObject().put("to", "0xdAC17F958D2ee523a2206206994597C13D831ec7").put("data", callData)).put("latest")).put("id", 1).toString();
                    Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                    RequestBody requestBody = RequestBody.create(requestJson, MediaType.get("application/json"));
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(ChainApis.getEthRpc());
                    requestBuilder.header("User-Agent", "BanWatch/2.0");
                    requestBuilder.method("POST", requestBody);
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = (OkHttpClient) this.analyzer.delegate;
                    // A null delegate throws NullPointerException here, and the outer catch turns
                    // that into null.
                    httpClient.getClass();
                    // execute blocks the calling thread until the reply arrives, and network
                    // errors are thrown to the outer catch.
                    Response response = new RealCall(httpClient, request, false).execute();
                    Double balance;
                    try {
                        if (!response.isSuccessful()) {
                            balance = null;
                        } else {
                            ResponseBody body = response.body();
                            String bodyText = body != null ? body.string() : null;
                            // A missing body becomes an empty string, which JSONObject rejects
                            // with a JSONException, so the call ends as null.
                            if (bodyText == null) {
                                bodyText = "";
                            }
                            // A reply without a result field, such as a JSON-RPC error object,
                            // falls back to 0x and yields 0.0 rather than null. Non-hex digits
                            // throw NumberFormatException and give null.
                            String resultHex = new JSONObject(bodyText).optString("result", "0x");
                            Intrinsics.checkNotNullExpressionValue(resultHex, "optString(...)");
                            String hexValue = StringsKt.removePrefix(resultHex, "0x");
                            // The hex amount is divided by 1,000,000. For example, 0xF4240 is
                            // 1,000,000 and gives 1.0. Blank digits give a balance of 0.0.
                            balance = StringsKt.isBlank(hexValue) ? new Double(0.0d) : new Double(new BigInteger(hexValue, 16).doubleValue() / 1000000.0d);
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } catch (Throwable rethrown) {
                            // Closes the response before the failure leaves this block, adding any
                            // close error to the original as suppressed. The rethrow then reaches
                            // the outer catch.
                            CloseableKt.closeFinally(response, failure);
                            throw rethrown;
                        }
                    }
                    // Reached for both successful and unsuccessful statuses, so every response
                    // that is obtained gets closed.
                    response.close();
                    return balance;
                } catch (Throwable failure) {
                    // A failure is wrapped as a Result.Failure and becomes null; any other result
                    // is returned as it is.
                    result = ResultKt.createFailure(failure);
                    if (result instanceof Result.Failure) {
                        return null;
                    }
                    return result;
                }
            }
            default: {
                ResultKt.throwOnFailure(resumed);
                try {
                    // The address is concatenated as given, with no URL encoding and no format
                    // check.
                    String url = ChainApis.getTronscan() + "/api/account?address=" + this.address;
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    requestBuilder.header("User-Agent", "BanWatch/2.0");
                    // No method is set, so the builder sends a GET.
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = (OkHttpClient) this.analyzer.delegate;
                    httpClient.getClass();
                    Response response = new RealCall(httpClient, request, false).execute();
                    Double balance;
                    try {
                        // Stays null on a non-success status or when the reply has no
                        // trc20token_balances array.
                        balance = null;
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            String bodyText = body != null ? body.string() : null;
                            if (bodyText == null) {
                                bodyText = "";
                            }
                            JSONArray tokenBalances = new JSONObject(bodyText).optJSONArray("trc20token_balances");
                            if (tokenBalances != null) {
                                // An array that is present but has no matching entry yields 0.0,
                                // not null.
                                balance = new Double(0.0d);
                                int length = tokenBalances.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject token = tokenBalances.optJSONObject(i);
                                    if (token != null) {
                                        String tokenId = token.optString("tokenId");
                                        String tokenAbbr = token.optString("tokenAbbr");
                                        // Matches on the token id or on the abbreviation, both
                                        // case-insensitive, and the first matching entry wins
                                        // because of the break.
                                        if (StringsKt.equals(tokenId, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", true) || StringsKt.equals(tokenAbbr, "USDT", true)) {
                                            // Divides the raw balance by ten to the token's
                                            // decimals, which default to 6. For example, balance
                                            // 2500000 with tokenDecimal 6 gives 2.5, and a missing
                                            // balance gives 0.0. A non-numeric balance throws and
                                            // yields null.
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
                            CloseableKt.closeFinally(response, failure);
                            throw rethrown;
                        }
                    }
                    response.close();
                    return balance;
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                    if (result instanceof Result.Failure) {
                        return null;
                    }
                    return result;
                }
            }
        }
    }
}
