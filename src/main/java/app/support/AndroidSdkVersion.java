/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, when the class loads, so the class
 * also loads where that Android class is absent.
 */
package app.support;

/** Android SDK level read reflectively; null when unavailable or not positive. */
public abstract class AndroidSdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer sdkVersion;
        try {
            Object sdkInt =
                    Class.forName("android.os.Build$VERSION")
                            .getField("SDK_INT")
                            .get(null);

            sdkVersion = sdkInt instanceof Integer
                    ? (Integer) sdkInt
                    : null;

        } catch (Throwable unused) {
            sdkVersion = null;
        }
        // A value that is not an Integer, is zero or negative, or any reflection failure leaves
        // SDK_VERSION null.
        SDK_VERSION = sdkVersion != null && sdkVersion.intValue() > 0 ? sdkVersion : null;
    }
}
