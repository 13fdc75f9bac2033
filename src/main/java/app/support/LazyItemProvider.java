package app.support;

import androidx.compose.runtime.Composer;

/**
 * Item, content type and key are looked up by index among getItemCount entries; indexOf maps a key
 * back.
 */
public interface LazyItemProvider {
    void Item(int i, Object obj, Composer composer, int i2);

    int getItemCount();

    Object getContentType(int i);

    Object getKey(int i);

    int indexOf(Object obj);
}
