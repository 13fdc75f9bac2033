package app.support;

/** androidx.sqlite's statement under the name ResultMapper casts to. */
public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
}
