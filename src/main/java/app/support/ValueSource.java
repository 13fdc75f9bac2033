package app.support;

import kotlinx.coroutines.flow.Flow;

/**
 * Single-method source of an au0 value.
 */
public interface ValueSource {
    Flow getValue();
}
