/*
 * Holds a repository and a scope, and each createViewModel call builds a new Presenter with a
 * fresh PresenterState and a false flag.
 */
package unnamed;

public final class PresenterFactory {
    public final Repository repository;
    public final Scope scope;

    public PresenterFactory(Repository repository, Scope scope) {
        this.repository = repository;
        this.scope = scope;
    }

    public final Presenter createViewModel() {
        return new Presenter(this.scope, false, this.repository, new PresenterState());
    }
}
