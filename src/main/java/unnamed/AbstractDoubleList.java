package unnamed;

import java.util.RandomAccess;

/**
 * Random-access list base whose subclasses must implement addDouble for primitive appends.
 */
public abstract class AbstractDoubleList extends AbstractList implements DoubleListApi, RandomAccess, Extensions {
    public abstract void addDouble(double value);

    protected AbstractDoubleList() {
        super(false);
    }
}
