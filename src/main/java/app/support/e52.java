package app.support;

/** kotlin-reflect's LookupLocation, as DataSource takes it. */
public interface e52 {
}
