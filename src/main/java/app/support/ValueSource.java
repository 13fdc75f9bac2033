package app.support;

import kotlinx.coroutines.flow.Flow;

/**
 * Single-method source of a Flow.
 */
public interface ValueSource {
    Flow getValue();
}
