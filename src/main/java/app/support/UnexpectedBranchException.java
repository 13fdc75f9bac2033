package app.support;

/** kotlin.NoWhenBranchMatchedException, thrown by an exhaustive when that met an unknown value. */
public final class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
