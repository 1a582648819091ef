/*
 * Enumerates three modes, FAKE, MTLS and CUSTOM_MANAGERS, with no other members.
 */
package unnamed;

public enum TlsMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS;
}
