/*
 * Empty abstract base type with no members; subclasses supply all behavior.
 */
package app.loader;

public abstract class BaseLoaderManager {
}
