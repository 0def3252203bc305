/*
 * Empty concrete class with no fields or methods of its own.
 */
package app.pager;

public class PagerBase {
}
