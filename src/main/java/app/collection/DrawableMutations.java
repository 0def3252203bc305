package app.collection;

/**
 * A growable list of values, of which the first size are in use.
 */
public final class DrawableMutations {
    public int size;
    public Object[] values = new Object[10];
}
