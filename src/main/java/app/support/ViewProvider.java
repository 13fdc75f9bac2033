/*
 * Abstract source of child views by index, with a query for attachment.
 */
package app.support;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getChildView(int index);

    public abstract boolean isAttached();
}
