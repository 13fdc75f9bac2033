package app.support;

/** kotlin-reflect's JvmMetadataVersion, as the lookup passes it along. */
public final class MetadataVersion {
    public final int[] numbers;

    public MetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
