/*
 * Package-private callback with no arguments and no result, run for its side effects.
 */
package unnamed;

interface VoidAction {
   void run();
}
