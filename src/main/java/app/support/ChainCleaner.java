package app.support;

/** OkHttp's CertificateChainCleaner under the name CertificatePinner holds it by. */
public abstract class ChainCleaner {
}
