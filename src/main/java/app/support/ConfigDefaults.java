package app.support;

public final class ConfigDefaults {

    /**
     * Built once at class initialization. Callers must handle a null delegate.
     */
    public static final WalletRiskAnalyzer defaults;

    static {
        WalletRiskAnalyzer walletRiskAnalyzer = new WalletRiskAnalyzer(19, false);
        // The delegate is only created where the feature is available
        walletRiskAnalyzer.delegate = FeatureSupport.isAvailable() ? walletRiskAnalyzer.createDelegate() : null;
        defaults = walletRiskAnalyzer;
    }
}
