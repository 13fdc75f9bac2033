/*
 * Holds one ViewStructure in a final field that only the constructor sets.
 */
package app.support;

import android.view.ViewStructure;

public final class ViewStructureHolder {
    public final ViewStructure structure;

    public ViewStructureHolder(ViewStructure structure) {
        this.structure = structure;
    }
}
