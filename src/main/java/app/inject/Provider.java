/*
 * Declares a supplier interface whose get method returns a value of type T.
 */
package app.inject;

public interface Provider<T> {
    T get();
}
