/*
 * An interface with no methods; implementing it only tags a type.
 */
package ui;

public interface NavigationHost {
}
