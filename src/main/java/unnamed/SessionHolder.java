/*
 * Holds two mutable, untyped fields, account and credentials, and has no behaviour.
 */
package unnamed;

public final class SessionHolder {
    public Object account;
    public Object credentials;
}
