/*
 * Has one abstract method mapping an object to an int, so a lambda can implement it.
 */
package app.ads4;

public interface IntResolver {
    int resolve(Object target);
}
