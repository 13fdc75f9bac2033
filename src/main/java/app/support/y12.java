package app.support;

/** kotlin-reflect's Name, as DataSource takes it. */
public interface y12 {
}
