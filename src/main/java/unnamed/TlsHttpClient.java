/*
 * HTTP client configuration. Its static block builds a shared modern TLS connection spec and a
 * default policy. The constructor fills in per-instance defaults and creates the FlowSource that
 * getSource returns. All instances share MODERN_TLS and DEFAULT_POLICY, while pingPolicy and
 * source are new for each instance.
 */
package unnamed;

import java.util.EnumSet;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

public final class TlsHttpClient extends HttpClientBase {
    public static final ConnectionSpec MODERN_TLS;
    public static final long KEEP_ALIVE_NANOS;
    public static final Policy DEFAULT_POLICY;
    public final Policy timeoutPolicy;
    public final Policy pingPolicy;
    public final ConnectionSpec connectionSpec;
    public final int priority;
    public final FlowSource source;
    public final EmptyKey clock;
    public long windowRemaining;
    public final long initialWindow;
    public final int windowSize;
    public final int maxFrameSize;
    public final int maxState;
    public SSLSocketFactory sslSocketFactory;

    static {
        Logger.getLogger(TlsHttpClient.class.getName());
        // Starts from the TLS defaults and limits them to six ECDHE suites using AES-GCM or
        // ChaCha20-Poly1305, with TLS 1.2 as the only version.
        ConnectionSpecBuilder builder = new ConnectionSpecBuilder(ConnectionSpec.TLS_DEFAULTS);
        CipherSuite[] suites = new CipherSuite[6];
        CipherSuite ecdsaChaCha = CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256;
        CipherSuite rsaChaCha = CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256;
        suites[0] = CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256;
        suites[1] = CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256;
        suites[2] = CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384;
        suites[3] = CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384;
        suites[4] = ecdsaChaCha;
        suites[5] = rsaChaCha;
        builder.cipherSuites(suites);
        builder.tlsVersions(TlsVersion.TLS_1_2);
        // ErrorUtil.fail is called when the builder reports no TLS support, before tlsEnabled is
        // set.
        if (!builder.supportsTls) {
            ErrorUtil.fail("no TLS extensions for cleartext connections");
        }
        builder.tlsEnabled = true;
        MODERN_TLS = new ConnectionSpec(builder);
        KEEP_ALIVE_NANOS = 86400000000000000L;
        ResourceHolder resourceHolder = new ResourceHolder(16);
        DEFAULT_POLICY = new Policy(resourceHolder, 25);
        EnumSet.of(TlsMode.MTLS, TlsMode.CUSTOM_MANAGERS);
    }

    public TlsHttpClient() {
        this.clock = SystemClocks.SYSTEM;
        this.timeoutPolicy = DEFAULT_POLICY;
        EmptyKey pingKey = Http2Defaults.PING_KEY;
        this.pingPolicy = new Policy(pingKey, 25);
        this.connectionSpec = MODERN_TLS;
        this.priority = 1;
        // The window starts unbounded, at Long.MAX_VALUE.
        this.windowRemaining = Long.MAX_VALUE;
        this.initialWindow = Http2Defaults.INITIAL_WINDOW;
        this.windowSize = 65535;
        this.maxFrameSize = 4194304;
        this.maxState = Integer.MAX_VALUE;
        // Built last, so this is handed to the policy objects only after every other field is set.
        this.source = new FlowSource(new Policy(this, 20), new PolicyFactory(this, 15));
    }

    @Override
    public final Layout2 getSource() {
        return this.source;
    }
}
