/*
 * Result type whose string form is always the fixed word Failed.
 */
package app.support;

public class FailureResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
