/*
 * Wraps a function key reference so it equals any object that is both a SharedCallback and a
 * KeyHolder whose key equals the delegate. hashCode also comes from the delegate, which keeps
 * hashing consistent with equality.
 */
package app.support;

public final class SharedKeyWrapper implements SharedCallback, KeyHolder {
    public final FunctionKeyReference delegate;

    public SharedKeyWrapper(FunctionKeyReference delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FunctionKey getKey() {
        return delegate;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SharedCallback && object instanceof KeyHolder)) {
            return false;
        }

        FunctionKey that = ((KeyHolder) object).getKey();
        if (this.delegate.equals(that)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
