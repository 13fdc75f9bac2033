package app.support;

/** kotlin-reflect's DescriptorKindFilter, as DataSource takes it. */
public interface qg0 {
}
