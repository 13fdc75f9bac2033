/*
 * Interface for an indexed item list: count, keys, content types, key lookup and composing each
 * item.
 */
package app.support;

import androidx.compose.runtime.Composer;

public interface LazyItemProvider {
    void Item(int index, Object key, Composer composer, int changed);

    int getItemCount();

    Object getContentType(int index);

    Object getKey(int index);

    int indexOf(Object key);
}
