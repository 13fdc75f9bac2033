package app.support;

import java.util.Collection;

/**
 * Two operations: create from a name and a location, and collect with a filter and a function.
 */
public interface DataSource {
    fz create(y12 name, e52 location);

    Collection collect(qg0 filter, OneArgFunction oneArgFunction);
}
