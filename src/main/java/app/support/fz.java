package app.support;

/** kotlin-reflect's ClassifierDescriptor, as DataSource returns it. */
public interface fz {
}
