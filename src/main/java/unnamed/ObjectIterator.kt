/*
 * Iterator over nullable Any values, adding no members of its own.
 */
package unnamed

interface ObjectIterator : Iterator<Any?>
