/*
 * Lets Java rethrow the exception held in a failed kotlin.Result value; a success returns quietly.
 */
package app.support;

/** kotlin.ResultKt.throwOnFailure under the name the payment blocks call. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
