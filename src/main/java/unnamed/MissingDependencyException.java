/*
 * Unchecked exception holding the missing Dependency; its message is Missing followed by the
 * dependency's string form, or null.
 */
package unnamed;

import com.google.firebase.components.Dependency;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final Dependency dependency;

    public MissingDependencyException(Dependency dependency) {
        this.dependency = dependency;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.dependency));
    }
}
