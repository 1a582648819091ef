/*
 * Abstract random-access list base whose subclasses must add double values through addDouble.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class AbstractDoubleList extends AbstractList implements RandomAccess {
    public abstract void addDouble(double value);

    protected AbstractDoubleList() {
    }
}
