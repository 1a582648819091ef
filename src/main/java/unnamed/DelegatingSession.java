/*
 * Keeps a session handle in delegate2 while the base class receives the scope.
 */
package unnamed;

public final class DelegatingSession extends DelegatingBase {
  public final SessionHandle delegate2;

  public DelegatingSession(SessionHandle e,
      Scope callback) {
    super(callback);
    this.delegate2 = e;
  }
}
