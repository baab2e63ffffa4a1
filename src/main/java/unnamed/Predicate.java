/*
 * Single-method test whose implementation may throw any Throwable, checked ones included.
 */
package unnamed;

@FunctionalInterface
public interface Predicate<T> {

    boolean test(T t) throws Throwable;

}
