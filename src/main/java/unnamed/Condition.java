/*
 * Callback interface whose single no-argument method answers a yes-or-no check.
 */
package unnamed;

public interface Condition {
   boolean check();
}
